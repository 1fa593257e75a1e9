package com.example.sketch.Ads;

/**
 * Marker type with no methods. DramaRewardListener casts it to DialogAdCallback.
 */
public interface ListTarget {
}
