/*
 * Receives the result of a draw-feed ad load for a FeedAdLoader; on success it shows one ad in the
 * loader's container.
 */
package com.example.sketch.Ads;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

/**
 * Puts the first loaded draw-feed ad into the loader's container and registers it with the
 * loader's listener.
 */
public final class DrawFeedLoadListener implements TTAdNative.DrawFeedAdListener {

    public final FeedAdLoader loader;

    public DrawFeedLoadListener(FeedAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(int code, String msg) {
        Log.i("DDDFeed", "feed load fail: errCode: " + code + ", errMsg: " + msg);
    }

    @Override
    public void onDrawFeedAdLoad(List<TTFeedAd> ads) {
        Log.i("DDDFeed", "feed load success");
        // A null or empty result leaves the container and feedAd as they were.
        if (ads == null || ads.isEmpty()) {
            return;
        }
        // Only the first ad of the batch is used; the rest are dropped.
        TTFeedAd ad = ads.get(0);
        loader.feedAd = ad;
        View adView = ad.getAdView();
        // Clearing the container first keeps only one ad in it when loads repeat.
        loader.container.removeAllViews();
        loader.container.addView(adView);
        // Registration happens after addView, with the container as the clickable root.
        ad.registerViewForInteraction(loader.container, adView, loader.listener);
    }
}
