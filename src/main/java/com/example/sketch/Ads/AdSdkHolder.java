/*
 * Starts the ad SDK with mediation enabled and passes the caller's runnable to SdkInitCallback,
 * which runs it after the drama SDK starts or the ad SDK fails.
 */
package com.example.sketch.Ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public abstract class AdSdkHolder {
    public static boolean initialized;
    public static boolean initFailed;
    final static String TAG = "TTAdManagerHolder";
    public static void init(Context context,Runnable callback) {
        // The flag is set right after init, so a second call returns at once and does not run its
        // callback.
        if (!initialized) {
            TTAdSdk.init(context, new TTAdConfig.Builder()
                    .appId("YOUR_APP_ID")
                    .appName("爱奇短剧")
                    .debug(true)
                    .useMediation(true)
                    .build());
            initialized = true;
            TTAdSdk.start(new SdkInitCallback(context,callback));
        }
    }
}
