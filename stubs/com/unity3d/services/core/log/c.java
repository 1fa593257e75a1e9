// Stand-in (compile-only) for a Unity Ads internal (ad service: not rebuilt).
package com.unity3d.services.core.log;

import android.util.Log;

public class c {
    public static void b(String message, Exception e) {
        Log.e("UnityAds", message, e);
    }
}
