// Stand-in (compile-only) for an obfuscated Glide internal.
package com.bumptech.glide.load.engine.cache;

import java.security.MessageDigest;

public class l {
    public l(MessageDigest digest) {
    }
}
