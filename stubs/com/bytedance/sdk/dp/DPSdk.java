// Stand-in for the short-drama content SDK (stand-in): entry point; init reads the settings file from the app's assets.
package com.bytedance.sdk.dp;

import android.content.Context;

import com.bytedance.applog.AppLog;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

public final class DPSdk {
    static Context ctx;
    static boolean settings, started;
    static final IDPWidgetFactory FACTORY = new DPServer();

    public interface StartListener {
        void onStartComplete(boolean success, String msg);
    }

    public static void init(Context context, String settingsFile, DPSdkConfig config) {
        ctx = context.getApplicationContext();
        AppLog.init(ctx);
        try (InputStream in = ctx.getAssets().open(settingsFile)) {
            new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            settings = true;
        } catch (Exception e) {
            settings = false;
        }
    }

    public static void start(StartListener listener) {
        // Here the listener runs at once on the calling thread, and success only means init parsed
        // the settings file.
        started = settings;
        listener.onStartComplete(started, started ? "success" : "settings file missing or invalid");
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
