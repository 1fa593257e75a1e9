package com.example.sketch.Ads;

/**
 * Starts the reward ad load; DramaRewardListener casts it to DramaAdLoadCallback.
 */
public interface TheaterTarget {
    void onTheaterAdLoad();
}
