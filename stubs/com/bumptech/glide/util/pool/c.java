// Stand-in (compile-only) for an obfuscated Glide internal.
package com.bumptech.glide.util.pool;

public interface c {
    Object k();
}
