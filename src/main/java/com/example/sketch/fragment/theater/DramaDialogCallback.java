/*
 * Serves as the dismiss callback of the countdown dialog shown for a locked episode. It looks up
 * the PlayerFlow through the owning listener's activity and, if there is one, calls playNext with
 * that same dialog.
 */
package com.example.sketch.fragment.theater;

import com.bytedance.sdk.dp.DPDrama;
import com.example.sketch.wight.CountdownTimer;

public final class DramaDialogCallback implements com.example.sketch.wight.DialogDismissCallback {
    public final PlayerDramaListener listener;
    public final DPDrama drama;
    public final CountdownTimer dialog;

    public DramaDialogCallback(  PlayerDramaListener listener, DPDrama drama,  CountdownTimer dialog) {
        this.listener = listener;
        this.drama = drama;
        this.dialog = dialog;
    }

    public void onDialogDismiss() {
        PlayerFlow flow = PlayerActivity.registerDramaLock(this.listener.activity);
        if (flow != null) {
            flow.playNext(this.dialog);
        }
    }
}
