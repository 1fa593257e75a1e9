// Stand-in (compile-only) for an obfuscated video network-predictor internal.
package com.bytedance.vcloud.networkpredictor;

import org.json.JSONObject;

public class g {
    public void a(JSONObject info) {
    }
}
