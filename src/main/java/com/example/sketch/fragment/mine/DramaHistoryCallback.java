/*
 * Replaces LasteActivity's drama list with the history the SDK returns and binds it to the
 * recycler view through a new LastAdapter in a single-column vertical layout; errors leave the
 * screen unchanged.
 */
package com.example.sketch.fragment.mine;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.example.sketch.adapter.LastAdapter;

import java.util.List;
import java.util.Map;

public final class DramaHistoryCallback implements IDPWidgetFactory.DramaCallback {
    public final LasteActivity activity;

    public DramaHistoryCallback(LasteActivity lasteActivity) {
        this.activity = lasteActivity;
    }

    @Override
    public void onSuccess(List list, Map map) {
        // Clearing first makes a repeated success replace the earlier results instead of
        // appending; an empty result ends with an empty adapter.
        if (this.activity.dramaList.size() != 0){
            this.activity.dramaList.clear();
        }
        for (DPDrama drama : (List<DPDrama>) list) {
            this.activity.dramaList.add(drama);
        }
        // A new adapter is built on every success, and its j is set only after it is attached.
        this.activity.lastAdapter = new LastAdapter(this.activity.dramaList, this.activity);
        this.activity.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        this.activity.recyclerView.setAdapter(this.activity.lastAdapter);
        this.activity.lastAdapter.j = new com.apm.insight.b.e(this, 18);
    }

    @Override
    public void onError(int code, String msg) {
    }
}
