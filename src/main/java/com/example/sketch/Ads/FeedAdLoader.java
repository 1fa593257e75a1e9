/*
 * Requests one draw-style feed ad as soon as the loader is built. The loader passes itself to the
 * DrawFeedLoadListener that receives the result and keeps a FeedAdListener in listener.
 */
package com.example.sketch.Ads;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.example.sketch.test.TestActivity;

public final class FeedAdLoader {
    public final FrameLayout container;
    public TTFeedAd feedAd;
    public FeedAdListener listener;

    public FeedAdLoader(TestActivity activity, FrameLayout container){
        this.container = container;
        // The accepted image size is the screen width less 8 pixels by the full height, so a 1080
        // by 2340 screen asks for 1072 by 2340.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setImageAcceptedSize(activity.getApplicationContext().getResources().getDisplayMetrics().widthPixels - 8,
                        activity.getApplicationContext().getResources().getDisplayMetrics().heightPixels)
                .setAdCount(1)
                .build();
        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity);
        DrawFeedLoadListener loadListener = new DrawFeedLoadListener(this);
        // listener is assigned before the load call is made.
        this.listener = new FeedAdListener(this);
        adNativeLoader.loadDrawFeedAd(adSlot, loadListener);
    }
}
