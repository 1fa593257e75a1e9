// Stand-in (compile-only) for an obfuscated Glide internal.
package com.bumptech.glide;

import android.content.Context;

public class e {
    public static boolean o(Context context) {
        return false;
    }
}
