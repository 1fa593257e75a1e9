// Stand-in for the SDKs' AppLog (no log server): keeps the application context it is started with.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {
    static Context context;

    public static void init(Context applicationContext) {
        context = applicationContext;
    }

    public static Context getContext() {
        return context;
    }
}
