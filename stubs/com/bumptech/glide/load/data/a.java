// Stand-in (compile-only) for an obfuscated Glide internal.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class a implements e {
    public a(ContentResolver resolver, Uri uri, int type) {
    }
}
