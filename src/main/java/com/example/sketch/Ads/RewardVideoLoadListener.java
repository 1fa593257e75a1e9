/*
 * Receives reward-video load results for a RewardVideoHolder. A loaded ad is stored in the holder;
 * once cached, it gets the holder's two reward listeners and is shown over the holder's activity.
 * Load errors are only logged.
 */
package com.example.sketch.Ads;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public final class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {

    public final RewardVideoHolder holder;

    public RewardVideoLoadListener(RewardVideoHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onError(int code, String msg) {
        Log.i("DDDReward", "reward load fail: errCode: " + code + ", errMsg: " + msg);
    }

    @Override
    public void onRewardVideoCached() {
        Log.i("DDDReward", "reward cached success");
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        Log.i("DDDReward", "reward load success");
        this.holder.rewardVideoAd = ttRewardVideoAd;
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        Log.i("DDDReward", "reward cached success 2");
        this.holder.rewardVideoAd = ad;
        // This covers the SDK passing no ad here, in which case showing is skipped.
        if (this.holder.rewardVideoAd == null) {
            Log.i("DDDReward", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        // Both listeners are attached before showRewardVideoAd, so the first round and the
        // play-again round each report to their own handler.
        this.holder.rewardVideoAd.setRewardAdInteractionListener(holder.rewardListener);
        this.holder.rewardVideoAd.setRewardPlayAgainInteractionListener(holder.playAgainListener);
        this.holder.rewardVideoAd.showRewardVideoAd(holder.activity);
    }

}
