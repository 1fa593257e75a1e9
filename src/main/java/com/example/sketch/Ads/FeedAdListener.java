/*
 * Receives the feed ad's click and show events and writes each one to the log, doing nothing else.
 */
package com.example.sketch.Ads;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;

/**
 * Logs the shows and clicks of the draw-feed ad.
 */
public final class FeedAdListener implements TTFeedAd.AdInteractionListener {

    public final FeedAdLoader loader;

    public FeedAdListener(FeedAdLoader loader) {
        this.loader = loader;
    }

    // 广告点击回调
    @Override
    public void onAdClicked(View view, TTFeedAd ad) {
        Log.i("DDDFeed", "feed click");
    }

    // 广告显示回调
    @Override
    public void onAdShow(TTFeedAd ad) {
        Log.i("DDDFeed", "feed show");
    }
}
