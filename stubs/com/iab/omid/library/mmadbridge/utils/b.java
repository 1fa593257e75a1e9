// Stand-in (compile-only) for an obfuscated OM SDK (open measurement) internal.
package com.iab.omid.library.mmadbridge.utils;

import org.json.JSONObject;

public class b {
    public static JSONObject a(int x, int y, int width, int height) {
        return null;
    }
}
