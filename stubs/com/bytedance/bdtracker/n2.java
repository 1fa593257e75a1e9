// Stand-in (compile-only) for an obfuscated AppLog (device-id tracker) internal.
package com.bytedance.bdtracker;

import android.content.Context;

public class n2 {
    public static String b(Context context, String name) {
        return null;
    }
}
