// Stand-in (compile-only) for an obfuscated Google Mobile Ads internal.
package com.google.android.gms.ads.mediation.customevent;

public interface b {
}
