// Stand-in (compile-only) for an obfuscated ad web-view teardown internal.
package com.alibaba.android.arouter.core;

import com.unity3d.services.core.webview.WebView;

public class b {
    public static void i(WebView view) {
    }
}
