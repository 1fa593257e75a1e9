/*
 * Runs the caller's runnable once the drama SDK start reports back. It then records the result in
 * the shared AppSettings and in SharedPreferences under isDPStarted.
 */
package com.example.sketch.Ads;

import android.util.Log;

import com.bytedance.sdk.dp.DPSdk;
import com.example.sketch.utils.AppSettings;

public final class DramaStartListener implements DPSdk.StartListener {

    public final SdkInitCallback owner;

    public DramaStartListener(SdkInitCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onStartComplete(boolean success, String msg) {
        // The runnable runs before dpStarted is updated, so it still sees the previous value.
        owner.callback.run();
        AppSettings settings = AppSettings.instance;
        if (settings == null) {
            settings = new AppSettings();
            AppSettings.instance = settings;
        }
        settings.dpStarted = success;
        com.blankj.utilcode.util.SPUtils.getInstance("").put("isDPStarted", success);
        Log.v("zzz---->", msg);
    }
}
