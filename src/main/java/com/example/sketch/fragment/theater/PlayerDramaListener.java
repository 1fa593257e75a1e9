/*
 * Decides whether PlayerActivity's player blocks an episode, and sets up the reward flow for
 * locked ones. Both isNeedBlock and showAdIfNeeded take the episode number from the map's "index"
 * entry and find the group that lists it. They then move the activity to that group and episode,
 * refresh both adapters and check the matching item in episodeItems. An unlocked episode is
 * recorded in the activity's map under the drama id. In showAdIfNeeded, a locked episode gets a
 * new CountdownTimer and RewardVideoHolder wired to this package's callback classes, and continue
 * and pause events become handler messages 0 and 1.
 */
package com.example.sketch.fragment.theater;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.example.sketch.Ads.RewardVideoHolder;
import com.example.sketch.entiy.EpisodeGroup;
import com.example.sketch.entiy.EpisodeItem;
import com.example.sketch.wight.CountdownTimer;

import java.util.List;
import java.util.Map;

public final class PlayerDramaListener extends IDPDramaListener {
    public final PlayerActivity activity;

    public PlayerDramaListener( PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean isNeedBlock(DPDrama drama, int index, Map map) {
        Log.v("DDDJ==1=>", "isNeedBlock");


        // The cast unboxes the "index" entry, so it must be present and an Integer.
        int newIndex =(int)map.get("index");
        PlayerActivity  activity=this.activity;
        if(newIndex==3){

            View realRoot = activity.dramaWidget.getFragment().getView();

            activity.logViewTree(realRoot);



        }
        // falls back to group 1 when the episode is in no group
        int  currentEpisodeGroupIndex=1;
        // The inner break ends only that group's scan, so when episode 12 is listed in both groups
        // 0 and 1, the index ends as 1.
        for(int i=0;i<activity.episodeGroups.size();i++){
            for(int j=0;j<((EpisodeGroup) activity.episodeGroups.get(i)).episodes.size();j++){
                if(newIndex==(Integer) ((EpisodeGroup) activity.episodeGroups.get(i)).episodes.get(j) ){
                    currentEpisodeGroupIndex=i;
                    break;
                }
            }
        }
        Log.v("DDDJ=2221==>",  map.get("video_duration")+"-->"+ newIndex);
        // The selection moves to the new episode before the lock check, so it moves even when the
        // episode ends up blocked.
        activity.loadEpisodes(currentEpisodeGroupIndex,newIndex);
        PlayerActivity.selectEpisode(activity,newIndex);

        activity.playNumChilAdapter.notifyDataSetChanged();
        activity.adapter.notifyDataSetChanged();

        for(int i=0;i<activity.episodeItems.size();i++){
            EpisodeItem item = (EpisodeItem) activity.episodeItems.get(i);
            Log.v("DDDJ=222==>", item.episode+"==="+ item.locked+"==="+map.get("index").toString().equals(""+ item.episode));

            // Compared as text: an "index" of 7 matches an episode of 7.
            if(map.get("index").toString().equals(""+ item.episode) ){

                if( item.locked==false){
                    // Keys and values are text, so drama id 12345 and episode 7 give "12345" →
                    // "7", and each drama keeps one entry that later episodes overwrite.
                    activity.map.put(activity.mDramaItem.dramaId+"",""+ item.episode);
                    com.bytedance.common.utility.reflect.a.T(activity, "look",activity.map);
                }

                return item.locked;
            }


        }




        return super.isNeedBlock(drama, index, map);
    }
    @Override
    public final void onDPRequestSuccess(List dramas) {
        Log.v("DDDJ===>", "onDPRequestSuccess");
        super.onDPRequestSuccess(dramas);
    }


    @Override
    public final void onDPVideoContinue(Map map) {
        super.onDPVideoContinue(map);
        // Continue sends message 0 and pause sends message 1; the activity's handler decides what
        // they do.
        activity.handler.sendEmptyMessage(0);
    }


    @Override
    public final void onDPVideoPause(Map map) {
        super.onDPVideoPause(map);
        activity.handler.sendEmptyMessage(1);

    }


    @Override
    public final void onDPVideoPlay(Map map) {
        super.onDPVideoPlay(map);

    }


    @Override
    public final void onDurationChange(long duration) {

        super.onDurationChange(duration);
    }


    @Override
    public final void onDramaSwitch(Map map) {

        Log.v("DDDj===>", "onDramaSwitch");

    }


    @Override
    public final void showAdIfNeeded(DPDrama drama, IDPDramaListener.Callback flow, Map map) {
        int newIndex=(int)map.get("index");

        // Same group scan as in isNeedBlock, but an episode found in no group falls back to index
        // 0 here.
        int  currentEpisodeGroupIndex=0;
        for(int i=0;i<activity.episodeGroups.size();i++){
            for(int j=0;j<((EpisodeGroup) activity.episodeGroups.get(i)).episodes.size();j++){
                if(newIndex==(Integer) ((EpisodeGroup) activity.episodeGroups.get(i)).episodes.get(j) ){
                    currentEpisodeGroupIndex=i;
                    break;
                }
            }
        }
        Log.v("DDDJ=2221==>", "" + map.get("video_duration")+drama.createTime);

        activity.loadEpisodes(currentEpisodeGroupIndex,newIndex);
        PlayerActivity.selectEpisode(activity,newIndex);

        activity.playNumChilAdapter.notifyDataSetChanged();
        activity.adapter.notifyDataSetChanged();

        for(int i=0;i<activity.episodeItems.size();i++){
            EpisodeItem item = (EpisodeItem) activity.episodeItems.get(i);
            Log.v("DDDJ=222==>", item.episode+"==="+ item.locked+"==="+map.get("index").toString().equals(""+ item.episode));

            if(map.get("index").toString().equals(""+ item.episode) ){


                // Each call for a locked episode makes a new holder and dialog, and the dialog is
                // shown before its callbacks are set.
                if(item.locked){
                    RewardVideoHolder   rewardFlow =new RewardVideoHolder(activity, activity.episodeItems,activity.playNumChilAdapter,  flow);

                    CountdownTimer dialog;
                    dialog =new CountdownTimer(activity);
                    activity.rewardDialog = dialog;
                    dialog.show();
                    dialog.dialogCallback=new DialogCallbackBinder(rewardFlow,dialog);
                    dialog.dismissCallback =new  DramaDialogCallback(this, drama,dialog);

                    // theaterTarget and fragmentTarget get the same values: the event map, the
                    // item's position i in episodeItems, the group index and the episode number.
                    rewardFlow.theaterTarget = new DramaAdLoadCallback(this, drama, map, i, currentEpisodeGroupIndex,  newIndex);
                    rewardFlow.listTarget = new DialogAdCallback(this, dialog);
                    rewardFlow.fragmentTarget = new DramaRewardCallback(this, drama,map, i, currentEpisodeGroupIndex, newIndex);
                    rewardFlow.playerTarget = new DramaDismissCallback(this, drama);
                }  else {
                        // There is no return here, so the loop goes on through the rest of the
                        // items.
                        activity.map.put(activity.mDramaItem.dramaId+"",""+ item.episode);
                        com.bytedance.common.utility.reflect.a.T(activity, "look",activity.map);

                }


            }


        }


        Log.v("DDDJ===>", "showAdIfNeeded"+map.get("index"));
    }

}
