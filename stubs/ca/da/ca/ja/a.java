// Stand-in (compile-only) for an obfuscated AppLog (device-id tracker) internal.
package ca.da.ca.ja;

import android.content.Context;

public abstract class a {
    public a(int type) {
    }

    public abstract Object a(Object[] args);

    public Object b() {
        return null;
    }

    public Object b(Context context) {
        return null;
    }
}
