/*
 * Logs the ad SDK init result without starting anything else; unlike SdkInitCallback, it runs no
 * runnable, and on failure it only sets AdSdkHolder.initFailed.
 */
package com.example.sketch.Ads;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class SdkInitLogCallback implements TTAdSdk.Callback {

    @Override
    public final void success() {
        Log.v(AdSdkHolder.TAG, "success: " + TTAdSdk.isInitSuccess());

    }

    @Override
    public final void fail(int code, String msg) {
        AdSdkHolder.initFailed = true;
        Log.v(AdSdkHolder.TAG, "fail:  code = " + code + " msg = " + msg);
    }
}
