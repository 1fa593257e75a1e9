// Stand-in for the ad download library's activity of this name (empty; no download pages are shown).
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;

public class AppDetailInfoActivity extends Activity {
}
