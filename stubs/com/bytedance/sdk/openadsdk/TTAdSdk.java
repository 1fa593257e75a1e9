// Stand-in for the ad SDK's entry point (no ad server): keeps the config and reports start on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.applog.AppLog;

public final class TTAdSdk {
    public static TTAdConfig config;
    public static boolean started;
    static final TTAdManager manager = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        AppLog.init(context.getApplicationContext());
    }

    /** Reports on the main thread: success once init has been called, fail otherwise. */
    public static void start(Callback callback) {
        post(() -> {
            if (config == null) {
                callback.fail(4000, "TTAdSdk.init was not called");
                return;
            }
            started = true;
            callback.success();
        });
    }

    public static boolean isInitSuccess() {
        return started;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
