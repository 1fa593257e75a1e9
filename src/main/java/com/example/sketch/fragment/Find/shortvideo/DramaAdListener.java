/*
 * Ad listener for the short-video page. It stores its fragment and a kind but overrides none of
 * the SDK's callbacks, so the SDK defaults apply.
 */
package com.example.sketch.fragment.Find.shortvideo;

import com.bytedance.sdk.dp.IDPAdListener;

/**
 * Ad listener of the 小视频 page. kind 0 serves the drama detail page, 1 the draw feed.
 */
public final class DramaAdListener extends IDPAdListener {
    public final ShortFragment fragment;
    public final int kind;

    public DramaAdListener(ShortFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
