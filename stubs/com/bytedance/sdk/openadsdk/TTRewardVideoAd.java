// Stand-in for the ad SDK's reward video ad: showing it plays as a fully watched ad (no video).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public class TTRewardVideoAd {
    public RewardAdInteractionListener listener, playAgainListener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) {
        listener = l;
    }

    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener l) {
        playAgainListener = l;
    }

    /** Posts to the listener set before: show, complete, verify, reward, close. */
    public void showRewardVideoAd(Activity activity) {
        // activity and playAgainListener are unused here and no player opens, unlike the real SDK,
        // which starts a full-screen video.
        RewardAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        TTAdSdk.post(() -> {
            l.onAdShow();
            l.onVideoComplete();
            l.onRewardVerify(true, 1, "奖励", 0, "");
            l.onRewardArrived(true, 0, new Bundle());
            l.onAdClose();
        });
    }
}
