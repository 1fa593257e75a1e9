/*
 * Toggles the liked state of one DramaItem, held by reference, when its like icon is clicked, and
 * only while EveryoneAdapter.isNetworkConnected reports a connection. Each click flips
 * entry.liked, swaps the icon between sketch_like and sketch_nolike, and stamps the current time.
 * It then rewrites the map obtained through I(adapter.k), using a new HashMap when that is null:
 * unliking removes the dramaId key and liking stores the item under it. The map is then passed
 * back through U with the same adapter.k.
 */
package com.example.sketch.adapter;

import android.view.View;
import android.widget.ImageView;

import com.example.sketch.entiy.DramaItem;
import com.yd.aqdj.R;

import java.util.HashMap;
import java.util.Map;

public final class EntryLikeListener implements View.OnClickListener {
    public final EveryoneAdapter adapter;
    public final DramaItem entry;
    public final ImageView likeIcon;

    public EntryLikeListener(EveryoneAdapter adapter, DramaItem entry, ImageView likeIcon) {
        this.adapter = adapter;
        this.entry = entry;
        this.likeIcon = likeIcon;
    }

    @Override
    public void onClick(View v) {
        // Without a connection the click changes nothing, so the flag, icon and map all stay as
        // they were.
        if ( EveryoneAdapter.isNetworkConnected(this.adapter)) {
            if (this.entry.liked) {
                this.entry.liked = false;
                likeIcon.setImageResource(R.mipmap.sketch_nolike);

                Map map = com.bytedance.common.utility.reflect.a.I(this.adapter.k);

                if (map == null) {
                    map = new HashMap();
                }

                // Removing a dramaId that is not in the map leaves the map unchanged, but U is
                // still called with it.
                map.remove(this.entry.dramaId);
                entry.stamp = System.currentTimeMillis();

                com.bytedance.common.utility.reflect.a.U(adapter.k, map);

            } else {
                this.entry.liked = true;
                entry.stamp = System.currentTimeMillis();
                likeIcon.setImageResource(R.mipmap.sketch_like);

                Map map = com.bytedance.common.utility.reflect.a.I(adapter.k);
                if (map == null) {
                    map = new HashMap();
                }

                entry.stamp = System.currentTimeMillis();
                map.put(this.entry.dramaId, this.entry);
                com.bytedance.common.utility.reflect.a.U(adapter.k, map);
            }
        }

    }
}
