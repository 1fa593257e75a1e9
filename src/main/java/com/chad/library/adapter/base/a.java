/*
 * Retries the feed on a tap for kind 4. When the network is up, it brings back the list views,
 * hides the empty and texture views, and requests dramas.
 */
package com.chad.library.adapter.base;

import android.view.View;

import com.example.sketch.fragment.Find.sketch.SketchFragment;

/**
 * The app's click listeners of this kind. 4: the feed's retry view; online, the list shows again
 * and a page is requested.
 */
public final class a implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public a(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 4) {
            SketchFragment fragment = (SketchFragment) this.owner;
            // Offline, the tap does nothing, so the empty view stays on screen.
            if (fragment.isNetworkAvailable()) {
                fragment.recyclerView.setVisibility(View.VISIBLE);
                fragment.refreshLayout.setVisibility(View.VISIBLE);
                fragment.emptyLayout.setVisibility(View.GONE);
                fragment.textureView.setVisibility(View.GONE);
                // The views switch before the request, so the list is already visible when its
                // data arrives.
                fragment.requestDramas();
            }
        }
    }
}
