/*
 * Handles the play-again round of a reward video; RewardVideoLoadListener attaches it with
 * setRewardPlayAgainInteractionListener. A verified reward adds and opens the following episodes,
 * much as DramaRewardListener does, reading the drama, extras and indices from the holder's
 * fragmentTarget. An unverified reward returns the drama widget to the episode stored in the
 * activity's map, reached through playerTarget. The other callbacks only log.
 */
package com.example.sketch.Ads;

import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.example.sketch.entiy.EpisodeItem;
import com.example.sketch.fragment.theater.DramaDismissCallback;
import com.example.sketch.fragment.theater.DramaRewardCallback;
import com.example.sketch.fragment.theater.PlayerActivity;
import com.example.sketch.fragment.theater.PlayerDramaListener;

import java.util.List;

public final class PlayerRewardListener implements TTRewardVideoAd.RewardAdInteractionListener {

    public final RewardVideoHolder owner;

    public PlayerRewardListener(RewardVideoHolder owner) {
        this.owner = owner;
    }

    // 广告显示回调
    @Override
    public void onAdShow() {
        Log.v("DDDReward1", "onAdShow");
    }

    // 广告点击回调
    @Override
    public void onAdVideoBarClick() {
        Log.v("DDDReward1", "onAdVideoBarClick");
    }

    // 广告关闭回调
    @Override
    public void onAdClose() {
        Log.v("DDDReward1", "onAdClose");
    }

    // 视频播放完毕回调
    @Override
    public void onVideoComplete() {
        Log.v("DDDReward1", "onVideoComplete");
    }

    @Override
    public void onVideoError() {
        Log.v("DDDReward1", "onVideoError");

    }

    // 奖励触发回调
    @Override
    public void onRewardArrived(boolean rewardVerify, int rewardType, Bundle extraInfo) {
        Log.v("DDDReward1", "onRewardArrived");
        // Unlike DramaRewardListener, this does not store the verification result in the holder,
        // so it steers no close handling.
        if (rewardVerify) {
            DramaRewardCallback rewardCallback = (DramaRewardCallback) owner.fragmentTarget;
            PlayerDramaListener dramaListener = rewardCallback.listener;
            PlayerActivity activity = dramaListener.activity;
            DPDrama drama = rewardCallback.drama;
            List list = com.bytedance.common.utility.reflect.a.G(activity, "" + drama.id);
            // The extras must map "total" to an Integer; a missing key fails when unboxing.
            int total = (Integer) rewardCallback.extras.get("total");
            // The episode number is passed as is, one higher than the first round passes for the
            // same episode: episode 5 passes 5 here and 4 there.
            PlayerActivity.addNextEpisodes(((EpisodeItem) activity.episodeItems.get(rewardCallback.episodeIndex)).episode, total, list);
            String dramaId = android.support.v4.media.a.o(new StringBuilder(), drama.id, "");
            // A failure is only printed, so the loading, selection and dismissal below still
            // happen.
            try {
                com.bytedance.common.utility.reflect.a.S(activity, dramaId, list);
            } catch (Exception e) {
                e.printStackTrace();
            }
            int startIndex = rewardCallback.groupIndex;
            int endIndex = rewardCallback.episodeId;
            // groupIndex and episodeId bound the range loaded, and episodeId is then selected; no
            // adapter refresh follows in this round.
            activity.loadEpisodes(startIndex, endIndex);
            PlayerActivity.selectEpisode(activity, endIndex);
            activity.rewardDialog.dismiss();
        } else {
            // 未获得奖励，回到原来的剧集
            DramaDismissCallback dismissCallback = (DramaDismissCallback) owner.playerTarget;
            PlayerActivity activity = dismissCallback.listener.activity;
            // map must hold a numeric string for this drama id, or parsing throws.
            activity.dramaWidget.setCurrentDramaIndex(Integer.parseInt((String) activity.map.get("" + dismissCallback.drama.id)));
        }
    }

    // 奖励校验回调
    @Override
    public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
        Log.v("DDDReward1", "onRewardVerify");

    }

    @Override
    public void onSkippedVideo() {
        Log.v("DDDReward1", "onSkippedVideo");
    }

}
