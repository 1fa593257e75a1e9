package com.example.sketch.fragment.Find.shortvideo;

import com.bytedance.sdk.dp.IDPDrawListener;

/**
 * Listener of the 小视频 draw feed; it keeps the SDK's defaults.
 */
public final class DrawEventListener extends IDPDrawListener {
}
