/*
 * One-method callback that runs when a rewarded ad grants its reward.
 */
package com.example.sketch.Ads;

/**
 * Target that RewardVideoHolder.fragmentTarget holds; PlayerRewardListener casts it to DramaRewardCallback.
 */
public interface AdRewardCallback {
    void onAdRewardCallback();
}
