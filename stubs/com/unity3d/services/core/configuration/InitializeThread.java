// Stand-in (compile-only) for a Unity Ads internal (ad service: not rebuilt).
package com.unity3d.services.core.configuration;

public class InitializeThread {
    public static void reset() {
    }
}
