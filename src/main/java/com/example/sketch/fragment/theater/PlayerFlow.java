/*
 * Holds two steps of PlayerActivity's lock flow, both working on the activity's fields. loadAd
 * requests one reward video and hands the result toward the RewardVideoHolder found on the dialog
 * now showing. playNext dismisses a dialog and jumps the drama widget to a stored episode. loadAd
 * depends on rewardDialog existing with a DialogCallbackBinder as its dialogCallback; otherwise
 * the lookup throws.
 */
package com.example.sketch.fragment.theater;

import android.util.Log;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.example.sketch.Ads.RewardVideoHolder;
import com.example.sketch.Ads.RewardVideoLoadListener;
import com.example.sketch.wight.CountdownTimer;

import java.util.Map;

/**
 * The lock steps of a live player (PlayerActivity.registerDramaLock): loads the reward video of the
 * countdown dialog now shown (rewardDialog), or goes back to the last unlocked episode.
 */
public final class PlayerFlow {
    public final PlayerActivity activity;

    public PlayerFlow(PlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * The holder is the one showAdIfNeeded bound to rewardDialog.
     */
    public void loadAd(DPDrama drama, Map map, int episodeIndex, int groupIndex, int episodeId) {
        Log.v("DDDReward", "loadAd " + drama.id + "==" + episodeId + "==" + map.get("total"));
        RewardVideoHolder holder = ((DialogCallbackBinder) activity.rewardDialog.dialogCallback).flow;
        // Asks for a single reward ad sized to the display's full pixel width and height.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_REWARD_CODE_ID")
                .setImageAcceptedSize(activity.getResources().getDisplayMetrics().widthPixels,
                        activity.getResources().getDisplayMetrics().heightPixels)
                .setAdCount(1)
                .build();
        // A new ad native is created from the activity on every call.
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(adSlot, new RewardVideoLoadListener(holder));
    }

    /**
     * Plays the episode stored for this drama under "look", else episode 1.
     */
    public void playNext(CountdownTimer dialog) {
        // dialog may be null, for calls made with no dialog showing.
        if (dialog != null) {
            dialog.dismiss();
        }
        // activity.map is keyed by the drama id as a string and holds the episode as a string; for
        // example, "12" gives episode 12. A non-numeric value throws NumberFormatException.
        Object look = activity.map.get("" + activity.mDramaItem.dramaId);
        int episode = look == null ? 1 : Integer.parseInt((String) look);
        Log.v("DDDReward", "playNext " + episode);
        activity.dramaWidget.setCurrentDramaIndex(episode);
    }
}
