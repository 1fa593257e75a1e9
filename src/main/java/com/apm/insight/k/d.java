/*
 * Handles taps on the children of a collection row; only kind 11 acts. The like map is edited in
 * place and then written back whole through U, so the saved likes and the shown list change
 * together.
 */
package com.apm.insight.k;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.example.sketch.adapter.MineCollectionAdapter;
import com.example.sketch.entiy.DramaItem;
import com.example.sketch.fragment.mine.MineFragment;
import com.example.sketch.fragment.theater.PlayerActivity;
import com.yd.aqdj.R;

import java.util.Map;

/**
 * The app's item-child click listeners of this kind. 11: the Mine tab's collection; the delete
 * button removes the like and the row, any other child opens the player with that drama.
 */
public final class d implements com.chad.library.adapter.base.d {
    public final int kind;
    public final Object fragment;
    public final Map likeMap;
    public final Object adapter;

    public d(int kind, Object fragment, Map likeMap, Object adapter) {
        this.kind = kind;
        this.fragment = fragment;
        this.likeMap = likeMap;
        this.adapter = adapter;
    }

    @Override
    public final void b(View view, int position) {
        if (this.kind != 11) {
            return;
        }
        MineFragment mineFragment = (MineFragment) this.fragment;
        // The row is read before anything is removed, so its dramaId belongs to the row being
        // deleted.
        DramaItem item = (DramaItem) mineFragment.collectionList.get(position);
        if (view.getId() == R.id.like_delect_btn) {
            Log.v("DDDMine", "unlike " + item.dramaId);
            // Keys are drama ids; removing an id that is absent leaves the map unchanged, and the
            // map is still saved.
            this.likeMap.remove(item.dramaId);
            com.bytedance.common.utility.reflect.a.U(mineFragment.getContext(), this.likeMap);
            // The list entry is removed after the map is saved; notifyDataSetChanged then redraws
            // every row, because each row after the deleted one moves up by one position.
            mineFragment.collectionList.remove(position);
            ((MineCollectionAdapter) this.adapter).notifyDataSetChanged();
            // Removing the last like swaps the list for the empty-state layout.
            if (mineFragment.collectionList.isEmpty()) {
                mineFragment.collectionRecycler.setVisibility(View.GONE);
                mineFragment.likeLayout.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Any child other than the delete button opens the player, not only one particular view.
        Bundle bundle = new Bundle();
        bundle.putSerializable("dpDramas", item);
        Intent intent = new Intent(mineFragment.getContext(), PlayerActivity.class);
        intent.putExtras(bundle);
        mineFragment.startActivity(intent);
    }
}
