package com.example.sketch.Ads;

/**
 * Closes the countdown dialog once the ad load starts; DramaRewardListener casts it to DialogAdCallback.
 */
public interface ListTarget {
    void onListLoadAd();
}
