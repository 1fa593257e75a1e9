// Stand-in (compile-only) for an obfuscated OM SDK (open measurement) internal.
package com.iab.omid.library.mmadbridge.walking;

import android.view.View;

import com.iab.omid.library.mmadbridge.processor.b;

import org.json.JSONObject;

public class a implements com.iab.omid.library.mmadbridge.processor.a {
    public c e_3;

    public void a(View view, b processor, JSONObject state, boolean video) {
    }
}
