/*
 * Reacts to a reward video shown from the countdown dialog. onRewardArrived stores in the shared
 * RewardVideoHolder whether the reward was verified. If it was, the listener adds the following
 * episodes and moves the player to the chosen one. onAdClose later reads that flag and either
 * reports the reward through the holder's drama callback or brings the countdown dialog back. Both
 * paths cast the holder's targets to concrete theater callbacks, so those targets must be of those
 * types.
 */
package com.example.sketch.Ads;

import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.example.sketch.entiy.EpisodeItem;
import com.example.sketch.fragment.theater.DialogAdCallback;
import com.example.sketch.fragment.theater.DramaAdLoadCallback;
import com.example.sketch.fragment.theater.PlayerActivity;
import com.example.sketch.fragment.theater.PlayerDramaListener;
import com.example.sketch.wight.CountdownTimer;

import java.util.List;

public final class DramaRewardListener implements TTRewardVideoAd.RewardAdInteractionListener {

    public final RewardVideoHolder owner;

    public DramaRewardListener(RewardVideoHolder owner) {
        this.owner = owner;
    }

    // 广告显示回调
    @Override
    public void onAdShow() {
        Log.i("DDDReward", "reward show");
    }

    // 广告点击回调
    @Override
    public void onAdVideoBarClick() {
        Log.i("DDDReward", "reward click");
    }

    // 广告关闭回调
    @Override
    public void onAdClose() {
        Log.i("DDDReward", "reward close");
        // The flag comes from onRewardArrived, so what this close does depends on that callback
        // having run first.
        if (owner.rewardVerified) {
            owner.callback.onDramaRewardArrived();
        } else {
            // 未获得奖励，重新显示弹窗
            DialogAdCallback dialogCallback = (DialogAdCallback) owner.listTarget;
            dialogCallback.listener.activity.handler.sendEmptyMessage(404);
            CountdownTimer dialog = dialogCallback.dialog;
            dialog.dismiss();
            dialog.running = false;
            dialog.show();
        }
    }

    // 视频播放完毕回调
    @Override
    public void onVideoComplete() {
        Log.i("DDDReward", "reward onVideoComplete");
    }

    @Override
    public void onVideoError() {
        Log.i("DDDReward", "reward onVideoError");

    }

    // 奖励触发回调
    @Override
    public void onRewardArrived(boolean rewardVerify, int rewardType, Bundle extraInfo) {
        Log.v("DDDReward", "reward onRewardArrived");
        // The flag is stored before the check, so onAdClose also sees a failed reward and reopens
        // the dialog.
        owner.rewardVerified = rewardVerify;
        if (!rewardVerify) {
            return;
        }
        DramaAdLoadCallback loadCallback = (DramaAdLoadCallback) owner.theaterTarget;
        PlayerDramaListener dramaListener = loadCallback.listener;
        PlayerActivity activity = dramaListener.activity;
        DPDrama drama = loadCallback.drama;
        List list = com.bytedance.common.utility.reflect.a.G(activity, "" + drama.id);
        // The extras must map "total" to an Integer; a missing key fails when unboxing.
        int total = (Integer) loadCallback.extras.get("total");
        // The current episode number is lowered by one here, so episode 5 passes 4, while the
        // play-again listener passes the number unchanged.
        PlayerActivity.addNextEpisodes(((EpisodeItem) activity.episodeItems.get(loadCallback.episodeIndex)).episode - 1, total, list);
        String dramaId = android.support.v4.media.a.o(new StringBuilder(), drama.id, "");
        // A failure here is only printed, so the episode load, selection and dialog dismissal
        // below still run.
        try {
            com.bytedance.common.utility.reflect.a.S(activity, dramaId, list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int startIndex = loadCallback.groupIndex;
        int endIndex = loadCallback.episodeId;
        // groupIndex and episodeId are the start and end of the range loaded, and episodeId is
        // also the episode selected next.
        activity.loadEpisodes(startIndex, endIndex);
        PlayerActivity.selectEpisode(activity, endIndex);
        activity.rewardDialog.dismiss();
        // The adapter is refreshed last, so the episode list redraws after the changes above.
        owner.adapter.notifyDataSetChanged();
    }

    // 奖励校验回调
    @Override
    public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
        Log.i("DDDReward", "reward onRewardVerify");
    }

    @Override
    public void onSkippedVideo() {
        Log.i("DDDReward", "reward onSkippedVideo");
    }

}
