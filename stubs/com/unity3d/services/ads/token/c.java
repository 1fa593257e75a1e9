// Stand-in (compile-only) for a Unity Ads internal (ad service: not rebuilt).
package com.unity3d.services.ads.token;

import android.os.Handler;

public class c {
    public Handler b_3;
}
