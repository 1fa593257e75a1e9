package com.example.sketch.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

public final class SerchSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final SerchAdapter adapter;

    public SerchSpanSizeLookup(SerchAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    /**
     * Example: a span count of 3 with 10 items gives min(10, 3) = 3. An empty list gives 0. A span
     * size above the span count would make GridLayoutManager throw during layout.
     */
    @Override
    public int getSpanSize(int position) {
        int spanCount = 1;

        // With no attached grid layout the span count stays 1, so each item spans at most 1.
        if (this.adapter.recyclerView != null && this.adapter.recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) this.adapter.recyclerView.getLayoutManager()).getSpanCount();
        }

        // The number of items, capped at the span count
        return Math.min(this.adapter.items.size(), spanCount);
    }
}
