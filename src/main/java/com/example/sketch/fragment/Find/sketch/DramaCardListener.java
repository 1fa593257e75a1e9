package com.example.sketch.fragment.Find.sketch;

import com.bytedance.sdk.dp.IDPDramaCardListener;

/**
 * Listener of the drama card played in the 短剧 feed; it keeps the SDK's defaults.
 */
public final class DramaCardListener extends IDPDramaCardListener {
}
