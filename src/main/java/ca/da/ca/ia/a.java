/*
 * Runs a deferred task chosen by kind. Only kind 12 acts: it marks the feed fragment as no longer
 * scrolling and stores the first row in view as the fragment's current position.
 */
package ca.da.ca.ia;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.sketch.fragment.Find.sketch.SketchScrollListener;

/**
 * The app's posted tasks. 12: after a scroll of the feed settles, records the item in view and
 * ends the scrolling state. 26 is posted by library code only.
 */
public final class a implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public a(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void run() {
        if (this.kind == 12) {
            SketchScrollListener listener = (SketchScrollListener) this.owner;
            LinearLayoutManager layoutManager = (LinearLayoutManager) this.arg;
            // Cleared before the null check, so scrolling ends even when no layout manager was
            // passed.
            listener.fragment.scrolling = false;
            if (layoutManager != null) {
                int position = layoutManager.findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition gives -1 (RecyclerView.NO_POSITION) when no row is
                // in view; the old position is then kept, though -1 is still logged.
                if (position >= 0) {
                    listener.fragment.currentPosition = position;
                }
                Log.v("DDDSket", "settled at " + position);
            }
        }
    }
}
