// Stand-in (compile-only) for a Unity Ads internal (ad service: not rebuilt).
package com.unity3d.services.core.timer;

public class b {
    public long c_3;
    public long b;

    public void c() {
    }
}
