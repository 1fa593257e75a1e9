// Stand-in (compile-only) for an obfuscated Glide internal.
package com.bumptech.glide.load.data;

public interface g {
    Class i();

    void j();

    Object l();
}
