// Stand-in (compile-only) for an obfuscated AppLog (device-id tracker) internal.
package com.bytedance.bdtracker;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public interface s1 {
    void a(JSONObject params) throws JSONException;

    String e();

    String b();

    int c();

    List f();

    List h();
}
