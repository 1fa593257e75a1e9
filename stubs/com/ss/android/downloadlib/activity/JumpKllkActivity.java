// Stand-in for the ad download library's activity of this name (empty; no download pages are shown).
package com.ss.android.downloadlib.activity;

import android.app.Activity;

public class JumpKllkActivity extends Activity {
}
