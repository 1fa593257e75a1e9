// Stand-in (compile-only) for an obfuscated Glide internal.
package com.bumptech.glide;

public class c {
    public static void l(Object o) {
    }
}
