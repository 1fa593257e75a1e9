// Stand-in (compile-only) for an obfuscated Google Mobile Ads internal.
package com.google.android.gms.ads.internal.overlay;

public interface b {
    void p3();
}
