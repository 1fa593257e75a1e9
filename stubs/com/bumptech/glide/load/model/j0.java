// Stand-in (compile-only) for an obfuscated Glide internal.
package com.bumptech.glide.load.model;

public class j0 implements u {
    public j0(i0 factory) {
    }
}
