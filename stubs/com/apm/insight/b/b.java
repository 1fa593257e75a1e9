// Stand-in (compile-only) for an obfuscated crash-monitor internal.
package com.apm.insight.b;

import android.content.Context;

import java.io.File;

public class b {
    public int y;
    public long v;
    public boolean u;

    public b(Context context) {
    }

    public File k() {
        return null;
    }
}
