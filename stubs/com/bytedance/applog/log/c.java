// Stand-in (compile-only) for an obfuscated AppLog (device-id tracker) internal.
package com.bytedance.applog.log;

import org.json.JSONObject;

public interface c {
    JSONObject m();

    JSONObject d();
}
