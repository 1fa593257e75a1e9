// Stand-in (compile-only) for an obfuscated Glide internal.
package com.bumptech.glide.load.model;

public interface v {
    u r(c0 factory);
}
