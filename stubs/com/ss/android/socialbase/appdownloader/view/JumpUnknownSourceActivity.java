// Stand-in for the ad download library's activity of this name (empty; no download pages are shown).
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;

public class JumpUnknownSourceActivity extends Activity {
}
