/*
 * Tracks the last scroll step and, whenever scrolling comes to rest, finds the first visible row
 * and loads that row's drama card if it differs from the row last loaded. Row 0's first card comes
 * from DrawReadyListener, since lastPosition starts at 0; later returns to row 0 load a card only
 * when the last step was upward.
 */
package com.example.sketch.fragment.Find.sketch;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.sketch.entiy.DramaItem;
import com.yd.aqdj.R;

public final class SketchScrollListener extends RecyclerView.OnScrollListener {
    public final SketchFragment fragment;

    public SketchScrollListener(SketchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.post(new ca.da.ca.ia.a(12, this, layoutManager));
            if (layoutManager != null) {
                int firstposition = layoutManager.findFirstVisibleItemPosition();
                // 得到屏幕显示的第一个view，要播放的卡片
                View view = layoutManager.findViewByPosition(firstposition);
                if (view != null) {
                    // currentPosition follows every settle, even when no card is loaded, so that
                    // onResume syncs the row on screen.
                    this.fragment.currentPosition = firstposition;
                    if (this.fragment.lastPosition != firstposition) {
                        if (!this.fragment.scrolling) {
                            this.fragment.lastPosition = firstposition;
                            DramaItem item = this.fragment.dramas.get(firstposition);
                            if (firstposition != 0) {
                                if (this.fragment.loveView != null) {
                                    this.fragment.loveView = null;
                                }
                                this.fragment.loveView = view.findViewById(R.id.sketch_love);
                                // A new card loads only when no element exists or the current one
                                // is not playing; otherwise the playing card is kept.
                                if (this.fragment.element == null || !this.fragment.element.isPlaying()) {
                                    SketchFragment.loadDramaCard(this.fragment, firstposition, view);
                                }
                            } else {
                                // scrolled back up to the first item
                                this.fragment.loveView = view.findViewById(R.id.sketch_love);
                                // A negative scrollDy means the last onScrolled step moved upward.
                                if (this.fragment.scrollDy < 0) {
                                    SketchFragment.loadDramaCard(this.fragment, firstposition, view);
                                }
                            }
                        }

                    }

                }
            }
        }

        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only the latest dy is kept, so the idle check sees the direction of the final step
        // before rest.
        this.fragment.scrollDy = dy;
    }
}
