// Stand-in (compile-only) for an obfuscated crash-monitor internal.
package com.apm.insight.b;

import org.json.JSONObject;

public class i {
    public long h;
    public long f;
    public long g;
    public long e;

    public JSONObject a() {
        return null;
    }
}
