/*
 * Handles two events, each for its own kind: a tapped search result opens the player with that
 * drama, and the feed's pull-to-refresh reloads a random page. One object serves both the
 * adapter's position callback and the refresh layout's callback, and each callback acts only for
 * its own kind. The one-argument constructor gives kind 0, which neither callback acts on.
 */
package com.airbnb.lottie.network;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.example.sketch.entiy.DramaItem;
import com.example.sketch.fragment.Find.sketch.SketchFragment;
import com.example.sketch.fragment.theater.FindDramaCallback;
import com.example.sketch.fragment.theater.PlayerActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The app's listeners of this kind: 18 the feed's pull-down refresh, 19 a tap on a search result.
 * Kinds 7 and 25 and the one-argument form are made by library code only.
 */
public final class c implements com.chad.library.adapter.base.e, com.scwang.smartrefresh.layout.listener.b {
    public final Object owner;
    public final int kind;

    public c(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public c(Object owner) {
        this(owner, 0);
    }

    @Override
    public final void n(int position) {
        // Only kind 19 reacts to positions; kind 18 and all others ignore them.
        if (this.kind == 19) {
            FindDramaCallback callback = (FindDramaCallback) this.owner;
            Bundle bundle = new Bundle();
            // The position must be a valid index into the activity's resultList; the activity
            // serves both as the intent's context and as the activity that starts it.
            bundle.putSerializable("dpDramas", (DramaItem) callback.findActivity.resultList.get(position));
            Intent intent = new Intent(callback.findActivity, PlayerActivity.class);
            intent.putExtras(bundle);
            callback.findActivity.startActivity(intent);
        }
    }

    /**
     * Kind 18: online, the feed reloads from a new random page (1 to 10); offline it keeps what it
     * shows. Either way the refresh ends.
     */
    @Override
    public final void p(SmartRefreshLayout layout) {
        if (this.kind == 18) {
            SketchFragment fragment = (SketchFragment) this.owner;
            if (fragment.isNetworkAvailable()) {
                // nextInt(10) gives 0 to 9, so adding 1 gives pages 1 to 10; for example, a draw
                // of 4 becomes page 5.
                fragment.page = fragment.random.nextInt(10) + 1;
                Log.v("DDD", "onRefresh page " + fragment.page);
                fragment.requestDramas();
                layout.j(true);
            } else {
                layout.j(false);
            }
        }
    }
}
