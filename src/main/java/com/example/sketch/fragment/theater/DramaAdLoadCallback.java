/*
 * Keeps the drama, the event map and three numbers that PlayerDramaListener.showAdIfNeeded
 * captures for a locked episode. When the theater ad-load callback fires and the activity yields a
 * flow, it passes them to PlayerFlow.loadAd.
 */
package com.example.sketch.fragment.theater;

import com.bytedance.sdk.dp.DPDrama;

import java.util.Map;

public final class DramaAdLoadCallback implements com.example.sketch.Ads.TheaterTarget {
    public final PlayerDramaListener listener;
    public final DPDrama drama;
    public final Map extras;
    /**
     * Position of the matching item in episodeItems, whereas episodeId is the episode number from
     * the map's "index" entry.
     */
    public final int episodeIndex;
    public final int groupIndex;
    public final int episodeId;

    public DramaAdLoadCallback( PlayerDramaListener listener, DPDrama drama, Map extras,  int episodeIndex,
                      int groupIndex,  int episodeId) {
        this.listener = listener;
        this.drama = drama;
        this.extras = extras;
        this.episodeIndex = episodeIndex;
        this.groupIndex = groupIndex;
        this.episodeId = episodeId;
    }

    public void onTheaterAdLoad() {
        PlayerFlow flow = PlayerActivity.registerDramaLock(this.listener.activity);
        if (flow != null) {
            flow.loadAd(this.drama, this.extras,  this.episodeIndex,  this.groupIndex, this.episodeId);
        }
    }
}
