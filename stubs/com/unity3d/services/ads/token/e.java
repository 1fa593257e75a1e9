// Stand-in (compile-only) for a Unity Ads internal (ad service: not rebuilt).
package com.unity3d.services.ads.token;

public interface e {
    void a(String token);
}
