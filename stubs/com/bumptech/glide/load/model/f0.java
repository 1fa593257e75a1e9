// Stand-in (compile-only) for an obfuscated Glide internal.
package com.bumptech.glide.load.model;

import android.content.res.Resources;

public class f0 implements u {
    public f0(Resources resources, u uriLoader) {
    }
}
