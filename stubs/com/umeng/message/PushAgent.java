// Stand-in for UMeng's PushAgent (no push server): keeps the start and hands out a device token on the main thread.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushAgent {
    static PushAgent instance;
    public boolean appStarted;
    public String deviceToken;
    public IUmengRegisterCallback callback;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
        appStarted = true;
    }

    /** Posts onSuccess with this device's token (made once). */
    public void register(IUmengRegisterCallback registerCallback) {
        callback = registerCallback;
        if (deviceToken == null) {
            // A random 32-hex-digit token made here and kept in memory only; UMeng's servers issue
            // real ones.
            deviceToken = UUID.randomUUID().toString().replace("-", "");
        }
        new Handler(Looper.getMainLooper()).post(() -> registerCallback.onSuccess(deviceToken));
    }
}
