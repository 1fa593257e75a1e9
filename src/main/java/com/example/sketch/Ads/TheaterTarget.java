package com.example.sketch.Ads;

/**
 * Marker type with no methods. DramaRewardListener casts it to DramaAdLoadCallback.
 */
public interface TheaterTarget {
}
