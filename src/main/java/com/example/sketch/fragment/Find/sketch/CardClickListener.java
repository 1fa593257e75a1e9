/*
 * Opens the player for a feed index that is fixed when the listener is made, passing the drama
 * under "dpDramas".
 */
package com.example.sketch.fragment.Find.sketch;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.example.sketch.fragment.theater.PlayerActivity;

/**
 * A tap on the playing card opens PlayerActivity with the drama at idx, as a tap on the item does.
 */
public final class CardClickListener implements View.OnClickListener {
    public final SketchFragment fragment;
    public final int idx;

    public CardClickListener(SketchFragment fragment, int idx) {
        this.fragment = fragment;
        this.idx = idx;
    }

    @Override
    public final void onClick(View view) {
        Log.v("DDD==card=>", "onClick" + idx);
        Bundle bundle = new Bundle();
        // idx is looked up in dramas at tap time, so if the list has been reloaded since, the tap
        // opens whichever drama is now at idx.
        bundle.putSerializable("dpDramas", fragment.dramas.get(idx));
        Intent intent = new Intent(fragment.getContext(), PlayerActivity.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
