/*
 * Keeps the search text chosen when the listener is made, so a later tap runs exactly that search
 * again; only kind 2 acts.
 */
package com.chad.library.adapter.base;

import android.view.View;

import com.example.sketch.fragment.theater.FindActivity;

/**
 * The app's click listeners that carry a text. 2: the search screen's no-network panel retries the
 * search it was shown for.
 */
public final class c implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final String text;

    public c(int kind, Object owner, String text) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 2) {
            FindActivity activity = (FindActivity) this.owner;
            activity.no_net_rl.setVisibility(View.GONE);
            // The panel is hidden first, then prepareSearch runs, and only then does search start,
            // in this order.
            FindActivity.prepareSearch(activity);
            FindActivity.search(activity, this.text);
        }
    }
}
