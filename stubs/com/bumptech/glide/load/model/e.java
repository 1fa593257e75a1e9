// Stand-in (compile-only) for an obfuscated Glide internal.
package com.bumptech.glide.load.model;

public class e implements u {
    public e(com.airbnb.lottie.network.c opener, int type) {
    }
}
