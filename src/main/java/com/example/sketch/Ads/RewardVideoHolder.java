/*
 * Holds the shared state for one reward-video flow, built by the player with its episode list,
 * adapter and drama callback. The target fields must be set before selectNextEpisode runs. That
 * method builds fresh listeners, which RewardVideoLoadListener attaches once the ad is cached.
 * Both reward listeners read the targets, adapter and rewardVerified from here.
 */
package com.example.sketch.Ads;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.example.sketch.adapter.PlayNumChilAdapter;
import com.example.sketch.fragment.theater.PlayerActivity;
import com.example.sketch.wight.CountdownTimer;

import java.util.ArrayList;
import java.util.List;

public final class RewardVideoHolder {
    public final Activity activity;
    public final List episodeItems;
    public final PlayNumChilAdapter adapter;
    public final IDPDramaListener.Callback callback;
    public TTRewardVideoAd rewardVideoAd;
    public DramaRewardListener rewardListener;
    public PlayerRewardListener playAgainListener;
    public TheaterTarget theaterTarget;
    public AdRewardCallback fragmentTarget;
    public AdDismissCallback playerTarget;
    public ListTarget listTarget;
    /**
     * DramaRewardListener.onRewardArrived writes this flag, and its onAdClose reads it to choose
     * between reporting the reward and reopening the dialog.
     */
    public boolean rewardVerified;

    public RewardVideoHolder(PlayerActivity activity,ArrayList episodeItems,PlayNumChilAdapter adapter,IDPDramaListener.Callback callback){
        this.activity = activity;
        this.episodeItems = episodeItems;
        this.adapter = adapter;
        this.callback = callback;
    }

    /**
     * The countdown ended or the user confirmed: the ad listeners are made, the dialog closes and the
     * reward video loads.
     */
    public void selectNextEpisode(CountdownTimer dialog) {
        Log.v("DDDReward", "selectNextEpisode");
        // The listeners are replaced before the load starts, so the cached-ad callback attaches
        // these new instances rather than those from an earlier round.
        this.rewardListener = new DramaRewardListener(this);
        this.playAgainListener = new PlayerRewardListener(this);
        this.listTarget.onListLoadAd();
        this.theaterTarget.onTheaterAdLoad();
    }

}
