/*
 * Handles clicks on several PlayerActivity views, and the mode fixed at construction picks the
 * action. Mode 0 shows the popup at the bottom, 1 hides the texture view and the analecta layout,
 * 2 hides only the analecta layout, 3 toggles the current drama's liked state, and any other value
 * dismisses the popup.
 */
package com.example.sketch.fragment.theater;

import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.bytedance.applog.AppLog;
import com.example.sketch.entiy.DramaItem;
import com.yd.aqdj.R;

import java.util.HashMap;
import java.util.Map;

public final class PlayerClickListener implements View.OnClickListener {
    public final int mode;
    public final PlayerActivity activity;

    public PlayerClickListener( PlayerActivity activity,  int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PlayerActivity activity = this.activity;
               try {
                   // Any exception from showing the popup is only logged, so the click then does
                   // nothing.
                   activity.popupWindow.showAtLocation(activity.popupView, Gravity.BOTTOM, 0,0);
               } catch (
                       Exception     e) {
                   Log.v("DDDD", e.toString());
               }
                break;
            case 1:
                PlayerActivity activity1 = this.activity;
                activity1.textureView.setVisibility(View.GONE);
                activity1.analectaLayout.setVisibility(View.GONE);
                break;
            case 2:
                this.activity.analectaLayout.setVisibility(View.GONE);
                break;
            case 3:
                PlayerActivity activity3 = this.activity;
                 // The map is keyed by Long dramaId and holds the liked DramaItems;
                 // TheaterFragment keys its lookups by the same Long dramaId when it marks items
                 // liked.
                 Map map = com.bytedance.common.utility.reflect.a.I(AppLog.getContext());
                 DramaItem drama = activity3.mDramaItem;
                if (!drama.liked) {
                    drama.liked = true;
                    activity3.likeImage.setImageResource(R.mipmap.love);
                    activity3.mDramaItem.stamp = System.currentTimeMillis();
                    // A null map becomes an empty one, so the first like creates it.
                    if (map == null) {
                        map = new HashMap<>();
                    }
                    map.put(Long.valueOf(activity3.mDramaItem.dramaId), activity3.mDramaItem);
                    com.bytedance.common.utility.reflect.a.U(AppLog.getContext(), map);
                } else {
                    // Unliking removes the same Long key, so a like followed by an unlike leaves
                    // the drama out of the map with liked false.
                    drama.liked = false;
                    activity3.likeImage.setImageResource(R.mipmap.no_love);
                    map.remove(Long.valueOf(activity3.mDramaItem.dramaId));
                    com.bytedance.common.utility.reflect.a.U(AppLog.getContext(), map);
                }
                break;
            default:
                this.activity.popupWindow.dismiss();
                break;
        }
    }
}
