/*
 * Logs a tapped position of the intro episode grid as a 1-based episode number, so position 0 logs
 * episode 1.
 */
package com.apm.insight.i;

import android.util.Log;

/**
 * The player's intro episode grid row click (it holds nothing, so it only logs); also handed to the
 * detail widget as its custom report listener.
 */
public final class a implements com.chad.library.adapter.base.e {

    @Override
    public final void n(int position) {
        Log.v("DDDPlayer", "intro episode " + (position + 1));
    }
}
