// Stand-in (compile-only) for an obfuscated AppLog (device-id tracker) internal.
package ca.da.da;

import android.content.Context;
import android.content.Intent;

import com.bytedance.bdtracker.q1;
import com.iab.omid.library.mmadbridge.walking.async.c;

public class r {
    public r(Context context, Intent intent, q1 handler) {
    }

    public Object f() {
        return null;
    }

    public void n(c listener) {
    }
}
