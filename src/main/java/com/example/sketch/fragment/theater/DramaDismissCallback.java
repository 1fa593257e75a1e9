/*
 * Serves as a RewardVideoHolder's playerTarget. When dismissed, it calls playNext on the
 * activity's PlayerFlow, if there is one, passing null where DramaDialogCallback passes its
 * dialog.
 */
package com.example.sketch.fragment.theater;

import com.bytedance.sdk.dp.DPDrama;

public final class DramaDismissCallback implements com.example.sketch.Ads.AdDismissCallback {
    public final PlayerDramaListener listener;
    public final DPDrama drama;

    public DramaDismissCallback( PlayerDramaListener listener, DPDrama drama) {
        this.listener = listener;
        this.drama = drama;
    }

    public void onDismissCallback() {
        PlayerFlow flow = PlayerActivity.registerDramaLock(this.listener.activity);
        if (flow != null) {
            flow.playNext(null);
        }
    }
}
