// Stand-in (compile-only) for an obfuscated Google Mobile Ads internal.
package com.google.ads.mediation.customevent;

public interface a {
}
