// Stand-in (compile-only) for an obfuscated Glide internal.
package com.bumptech.glide.load.model;

public class c0 {
    public u b(Class modelClass, Class dataClass) {
        return null;
    }
}
