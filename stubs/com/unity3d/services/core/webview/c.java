// Stand-in (compile-only) for a Unity Ads internal (ad service: not rebuilt).
package com.unity3d.services.core.webview;

public class c {
    public static c e_3;
    public WebView b;
}
