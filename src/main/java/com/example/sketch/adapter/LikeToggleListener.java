/*
 * Toggles the liked flag of the DramaItem at a fixed index in adapter.chasingList when the like
 * icon is clicked, and only while EveryoneAdapter.isNetworkConnected returns true. Unlike a
 * listener that holds the item itself, each click looks the item up again with
 * items.get(position), so it acts on whatever item sits at that index at click time. The map
 * obtained through I(adapter.k), or a new HashMap when that is null, loses or gains the dramaId
 * key and is then passed back through U.
 */
package com.example.sketch.adapter;

import android.view.View;
import android.widget.ImageView;

import com.example.sketch.entiy.DramaItem;
import com.yd.aqdj.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Toggles like on the item at a position fixed at construction. The position must still point to
 * the same item in adapter.chasingList when the click happens.
 */
public final class LikeToggleListener implements View.OnClickListener {
    public final EveryoneAdapter adapter;
    public final int position;
    public final ImageView likeIcon;

    public LikeToggleListener(EveryoneAdapter adapter, int position, ImageView likeIcon) {
        this.adapter = adapter;
        this.position = position;
        this.likeIcon = likeIcon;
    }

    @Override
    public void onClick(View v) {
        if (EveryoneAdapter.isNetworkConnected(this.adapter)) {
            List<DramaItem> items = this.adapter.chasingList;

            // An index at or beyond chasingList.size() makes get throw IndexOutOfBoundsException
            // here, before any flag, icon or map changes.
            if (items.get(this.position).liked) {
                items.get(this.position).liked = false;
                this.likeIcon.setImageResource(R.mipmap.sketch_nolike);

                Map map = com.bytedance.common.utility.reflect.a.I(this.adapter.k);

                if (map == null) {
                    map = new HashMap();
                }

                map.remove(items.get(this.position).dramaId);
                items.get(this.position).stamp = System.currentTimeMillis();
                com.bytedance.common.utility.reflect.a.U(this.adapter.k, map);

            } else {
                items.get(this.position).liked = true;
                items.get(this.position).stamp = System.currentTimeMillis();
                this.likeIcon.setImageResource(R.mipmap.sketch_like);

                Map map = com.bytedance.common.utility.reflect.a.I(this.adapter.k);

                if (map == null) {
                    map = new HashMap();
                }

                items.get(this.position).stamp = System.currentTimeMillis();

                // The stored value is the DramaItem itself, already marked liked and stamped,
                // keyed by its dramaId.
                map.put(items.get(this.position).dramaId, items.get(this.position));



                com.bytedance.common.utility.reflect.a.U(this.adapter.k, map);
            }
        }

    }
}
