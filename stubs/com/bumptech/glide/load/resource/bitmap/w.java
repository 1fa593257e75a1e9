// Stand-in (compile-only) for an obfuscated Glide internal.
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.b;

import java.io.InputStream;

public class w {
    public w(InputStream in, b byteArrayPool) {
    }

    public void mark(int readLimit) {
    }

    public void o() {
    }

    public void reset() {
    }
}
