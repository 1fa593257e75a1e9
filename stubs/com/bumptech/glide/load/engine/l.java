// Stand-in (compile-only) for an obfuscated Glide internal.
package com.bumptech.glide.load.engine;

public class l {
}
