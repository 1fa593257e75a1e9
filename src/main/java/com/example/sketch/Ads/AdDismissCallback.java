/*
 * One-method callback that runs when a rewarded ad is dismissed.
 */
package com.example.sketch.Ads;

/**
 * Target that RewardVideoHolder.playerTarget holds; PlayerRewardListener casts it to DramaDismissCallback.
 */
public interface AdDismissCallback {
    void onDismissCallback();
}
