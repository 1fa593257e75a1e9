// Stand-in (compile-only) for an obfuscated device-id (OAID) reader internal.
package com.bytedance.dr;

import android.content.Context;

public interface a {
    ca.da.da.g c(Context context);

    boolean d(Context context);
}
