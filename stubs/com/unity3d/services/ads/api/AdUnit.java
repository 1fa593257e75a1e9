// Stand-in (compile-only) for a Unity Ads internal (ad service: not rebuilt).
package com.unity3d.services.ads.api;

import com.unity3d.services.ads.adunit.AdUnitActivity;

import org.json.JSONArray;

public class AdUnit {
    public static AdUnitActivity getAdUnitActivity() {
        return null;
    }

    public static String[] b(JSONArray views) {
        return null;
    }
}
