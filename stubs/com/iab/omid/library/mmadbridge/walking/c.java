// Stand-in (compile-only) for an obfuscated OM SDK (open measurement) internal.
package com.iab.omid.library.mmadbridge.walking;

public class c {
    public void f() {
    }
}
