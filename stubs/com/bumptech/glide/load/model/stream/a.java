// Stand-in (compile-only) for an obfuscated Glide internal.
package com.bumptech.glide.load.model.stream;

import com.bumptech.glide.load.model.u;

public class a implements u {
    public a(com.airbnb.lottie.network.c opener) {
    }
}
