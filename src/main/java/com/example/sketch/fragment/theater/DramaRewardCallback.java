/*
 * Serves as a RewardVideoHolder's fragmentTarget. It holds the same values as DramaAdLoadCallback
 * and makes the same PlayerFlow.loadAd call when the reward callback fires and the activity yields
 * a flow.
 */
package com.example.sketch.fragment.theater;

import com.bytedance.sdk.dp.DPDrama;

import java.util.Map;

public final class DramaRewardCallback implements com.example.sketch.Ads.AdRewardCallback {
    public final PlayerDramaListener listener;
    public final DPDrama drama;
    public final Map extras;
    /**
     * Position of the matching item in episodeItems, whereas episodeId holds the episode number
     * read from the map's "index" entry.
     */
    public final int episodeIndex;
    public final int groupIndex;
    public final int episodeId;

    public DramaRewardCallback(  PlayerDramaListener listener, DPDrama drama,  Map extras,
                               int episodeIndex,  int groupIndex,  int episodeId) {
        this.listener = listener;
        this.drama = drama;
        this.extras = extras;
        this.episodeIndex = episodeIndex;
        this.groupIndex = groupIndex;
        this.episodeId = episodeId;
    }


    public void onAdRewardCallback() {
        PlayerFlow flow = PlayerActivity.registerDramaLock(this.listener.activity);
        if (flow != null) {
            flow.loadAd(this.drama, this.extras, this.episodeIndex, this.groupIndex,  this.episodeId);
        }
    }
}
