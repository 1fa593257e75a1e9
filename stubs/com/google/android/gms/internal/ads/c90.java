// Stand-in (compile-only) for an obfuscated Google Mobile Ads internal.
package com.google.android.gms.internal.ads;

public class c90 {
    public boolean d;
}
