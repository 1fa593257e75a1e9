// Stand-in (compile-only) for an obfuscated OM SDK (open measurement) internal.
package com.iab.omid.library.mmadbridge.processor;

import android.view.View;

import org.json.JSONObject;

public interface b {
    JSONObject a(View view);

    void o(View view, JSONObject state, a walker, boolean traverseChildren, boolean video);
}
