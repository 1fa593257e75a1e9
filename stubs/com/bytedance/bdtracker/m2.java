// Stand-in (compile-only) for an obfuscated AppLog (device-id tracker) internal.
package com.bytedance.bdtracker;

import org.json.JSONObject;

public class m2 {
    public JSONObject o;
}
