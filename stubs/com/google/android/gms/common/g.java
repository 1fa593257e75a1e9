// Stand-in (compile-only) for an obfuscated Google Play services internal.
package com.google.android.gms.common;

import android.content.Context;

public class g {
    public static Context a(Context context) {
        return null;
    }
}
