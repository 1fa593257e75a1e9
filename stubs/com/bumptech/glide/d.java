// Stand-in (compile-only) for an obfuscated Glide internal.
package com.bumptech.glide;

import java.util.Arrays;
import java.util.List;

public class d {
    public static long a() {
        return 0;
    }

    public static List F(String[] a) {
        return Arrays.asList(a);
    }
}
