// Stand-in (compile-only) for an obfuscated monitor-framework internal.
package com.bytedance.framwork.core.ef;

import android.content.Context;

public interface b {
    boolean a(Context context);

    Object g();
}
