package com.example.sketch.fragment.Find.shortvideo;

import com.bytedance.sdk.dp.IDPDramaListener;

/**
 * Listener of the drama detail page opened from the 小视频 feed. It keeps the SDK's defaults:
 * nothing is blocked, so every episode plays.
 */
public final class DramaDetailListener extends IDPDramaListener {
}
