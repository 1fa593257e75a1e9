// Stand-in (compile-only) for an obfuscated OM SDK (open measurement) internal.
package com.iab.omid.library.mmadbridge.processor;

public interface a {
}
