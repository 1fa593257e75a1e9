/*
 * Forces a grid to lay itself out again right before its next draw, then stops listening; only
 * kind 1 acts.
 */
package com.bumptech.glide.request.target;

import android.view.ViewTreeObserver;

import com.example.sketch.adapter.SerchAdapter;

/**
 * The app's pre-draw listeners. 1: on the search history grid; after the first draw of new terms
 * it removes itself and asks for a layout, so the grid is measured again for the new rows.
 */
public final class f implements ViewTreeObserver.OnPreDrawListener {
    public final Object adapter;
    public final int kind;

    public f(Object adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final boolean onPreDraw() {
        if (this.kind == 1) {
            SerchAdapter serchAdapter = (SerchAdapter) this.adapter;
            if (serchAdapter.recyclerView != null) {
                // The listener removes itself first so the relayout happens once; otherwise every
                // later pre-draw would request another layout.
                serchAdapter.recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                serchAdapter.recyclerView.requestLayout();
            }
        }
        // Returning true lets the current frame draw; returning false would cancel it.
        return true;
    }
}
