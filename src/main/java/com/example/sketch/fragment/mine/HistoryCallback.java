/*
 * Backs the Mine tab's recent-history row. The SDK's history answer replaces fragment.items and
 * decides which of lastRecycler and lookLayout is visible. When there are entries, a new
 * horizontal LookAdapter is built over items, and this object is stored in the adapter's i field.
 * n reads the tapped position back out of the same items list, so items must not change between
 * binding and tap. Errors show the empty view as well.
 */
package com.example.sketch.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.example.sketch.adapter.LookAdapter;
import com.example.sketch.entiy.DramaItem;
import com.example.sketch.fragment.theater.PlayerActivity;

import java.util.List;
import java.util.Map;

/**
 * Fills the Mine tab's recent history row, or shows its empty view when there is no history. A tap
 * on an entry opens the player with that drama.
 */
public final class HistoryCallback implements IDPWidgetFactory.DramaCallback, com.chad.library.adapter.base.e {
    public final MineFragment fragment;

    public HistoryCallback(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onSuccess(List list, Map map) {
        // Replaced rather than appended, so each resume shows the latest history only.
        fragment.items.clear();
        // The raw list is added as it stands; its entries are cast to DPDrama only later, in n.
        fragment.items.addAll(list);
        if (fragment.items.size() == 0) {
            fragment.lastRecycler.setVisibility(View.GONE);
            fragment.lookLayout.setVisibility(View.VISIBLE);
            return;
        }
        fragment.lastRecycler.setVisibility(View.VISIBLE);
        fragment.lookLayout.setVisibility(View.GONE);
        // A new layout manager and adapter are made on every non-empty answer, so the row is
        // rebuilt from scratch each time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        fragment.lastRecycler.setLayoutManager(layoutManager);
        fragment.lookAdapter = new LookAdapter(fragment.items, fragment.getContext());
        fragment.lastRecycler.setAdapter(fragment.lookAdapter);
        fragment.lookAdapter.i = this;
    }

    /**
     * With no history to show, the empty view shows.
     */
    @Override
    public void onError(int code, String msg) {
        Log.v("DDD=history===>", "getDramaHistory:" + code + "===" + msg);
        fragment.lastRecycler.setVisibility(View.GONE);
        fragment.lookLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Copies the DPDrama fields into a DramaItem because the player reads "dpDramas" as that type.
     */
    @Override
    public void n(int position) {
        // position indexes fragment.items, the list the adapter was built on. The cast assumes
        // every history entry is a DPDrama.
        DPDrama dpDrama = (DPDrama) fragment.items.get(position);
        DramaItem drama = new DramaItem();
        drama.dramaId = dpDrama.id;
        drama.title = dpDrama.title;
        drama.type = dpDrama.type;
        drama.total = dpDrama.total;
        drama.coverUrl = dpDrama.coverImage;
        drama.status = dpDrama.status;
        drama.description = dpDrama.desc;
        drama.index = dpDrama.index;
        // heat, score and liked are not copied, so they keep DramaItem's default values in the
        // player.
        Bundle bundle = new Bundle();
        bundle.putSerializable("dpDramas", drama);
        Intent intent = new Intent(fragment.getContext(), PlayerActivity.class);
        intent.putExtras(bundle);
        // Started from the fragment, so the fragment must still be attached to its activity, or
        // startActivity throws IllegalStateException.
        fragment.startActivity(intent);
    }
}
