// Stand-in (compile-only) for a Unity Ads internal (ad service: not rebuilt).
package com.unity3d.services.ads.adunit;

import android.app.Activity;

public class AdUnitActivity extends Activity {
    public void c(String[] views) {
    }

    public void b(Boolean keepScreenOn) {
    }
}
