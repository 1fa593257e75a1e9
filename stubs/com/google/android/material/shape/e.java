// Stand-in (compile-only) for an obfuscated material internal.
package com.google.android.material.shape;

public class e {
    public static void c(String tag, Throwable t) {
    }
}
