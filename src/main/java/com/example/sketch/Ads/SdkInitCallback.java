/*
 * Runs the second startup step once the ad SDK reports its init result. On success it configures
 * and starts the drama SDK, whose DramaStartListener later runs the caller's runnable. On failure
 * it runs that runnable at once and sets AdSdkHolder.initFailed. Either way the runnable is
 * reached, but on success only after the drama SDK start completes.
 */
package com.example.sketch.Ads;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.example.sketch.App;

public final class SdkInitCallback implements TTAdSdk.Callback {

    public final Context context;
    public final Runnable callback;

    public SdkInitCallback(Context context,Runnable callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void success() {
        DPSdk.init(context, "SDK_Setting_5443845.json", new DPSdkConfig.Builder()
                .debug(false)
                .disableABTest(false)
                .newUser(true)
                .aliveSeconds(0)
                .fontStyle(DPSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL)
                .luckConfig(new DPSdkConfig.LuckConfig()
                                .application(App.instance)
                                .enableLuck(false))
                .build());
        DPSdk.start(new DramaStartListener(this));
        Log.v(AdSdkHolder.TAG, "success: " + TTAdSdk.isInitSuccess());
    }

    @Override
    public final void fail(int code, String msg) {
        // The runnable runs before initFailed is set, so code in it that checks the flag does not
        // yet see this failure.
        callback.run();
        AdSdkHolder.initFailed = true;
        Log.v(AdSdkHolder.TAG, "fail:  code = " + code + " msg = " + msg);
    }
}
