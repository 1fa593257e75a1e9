// Stand-in (compile-only) for a Unity Ads internal (ad service: not rebuilt).
package com.unity3d.services.core.properties;

public class d {
    public static void h() {
    }
}
