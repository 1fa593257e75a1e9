/*
 * Ad listener for the player's drama page. It stores the activity and a kind but overrides none of
 * the SDK's callbacks, so the SDK defaults apply.
 */
package com.example.sketch.fragment.Find.shortvideo;

import com.bytedance.sdk.dp.IDPAdListener;
import com.example.sketch.fragment.theater.PlayerActivity;

/**
 * Ad listener of the player's drama detail page.
 */
public final class ShortVideoListener extends IDPAdListener {
    public final PlayerActivity activity;
    public final int kind;

    public ShortVideoListener(PlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
