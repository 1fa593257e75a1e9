/*
 * Waits for the first frame in which SketchFragment's list has laid out rows. It then loads drama
 * 0's card into the first visible row's view and unregisters itself, so the load happens once.
 */
package com.example.sketch.fragment.Find.sketch;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;

public final class DrawReadyListener implements ViewTreeObserver.OnPreDrawListener {
    public final RequestDramasCallback callback;

    public DrawReadyListener(RequestDramasCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onPreDraw() {
        // While there are no rows, the listener stays registered and checks again before the next
        // frame.
        if (callback.fragment.recyclerView.getChildCount() > 0) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) callback.fragment.recyclerView.getLayoutManager();
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            BaseViewHolder firstHolder = (BaseViewHolder) this.callback.fragment.recyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition);
            if (firstHolder != null) {
                View firstView = firstHolder.itemView;
                SketchFragment.loadDramaCard(this.callback.fragment, 0, firstView);
            }

            // The listener is removed even when no holder was found, in which case no card is
            // loaded from here.
            this.callback.fragment.recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
        }

        // Returning true lets the frame draw.
        return true;
    }
}
