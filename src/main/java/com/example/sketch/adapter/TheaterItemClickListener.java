/*
 * Opens PlayerActivity for a tapped drama. n takes the tapped position, finds the group at index
 * holder.getItemViewType() - 1 in adapter.groups, and puts that group's item at the position into
 * a Bundle under "dpDramas" as a Serializable. The type value chooses a switch branch, but case 0
 * and the default branch run the same steps.
 */
package com.example.sketch.adapter;

import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sketch.entiy.DramaGroup;
import com.example.sketch.fragment.theater.PlayerActivity;

import java.io.Serializable;

public final class TheaterItemClickListener implements com.chad.library.adapter.base.e {
    public final BaseViewHolder holder;
    public final TheaterAdapter adapter;

    public TheaterItemClickListener(TheaterAdapter adapter, BaseViewHolder holder,int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * TheaterAdapter passes 0 for the recommend row and 1 for the latest row.
     */
    public final int  type;

    @Override
    public void n(int position) {

        switch (type){
            default: {
                Bundle               bundle = new Bundle();
                // The item must implement Serializable or this cast throws, and the position must
                // lie inside the group's items list.
                Serializable             entry = (Serializable) ((DramaGroup) this.adapter.groups.get(this.holder.getItemViewType() - 1)).items.get(position);

                bundle.putSerializable("dpDramas",  entry);
                Intent intent = new Intent(adapter.context, PlayerActivity.class);
                intent.putExtras(bundle);

                //跳转视频播放页面
                com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
            }
                break;

            case 0: {
                Bundle bundle = new Bundle();
                Serializable            entry = (Serializable) ((DramaGroup) this.adapter.groups.get(this.holder.getItemViewType() - 1)).items.get(position);

                bundle.putSerializable("dpDramas", entry);
                Intent intent = new Intent(adapter.context, PlayerActivity.class);
                intent.putExtras(bundle);

                //跳转视频播放页面
                com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
            }
                break;
        }




    }
}
