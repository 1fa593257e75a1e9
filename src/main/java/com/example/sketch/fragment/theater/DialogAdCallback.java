/*
 * Closes the countdown dialog when the list-load callback fires, but only if
 * PlayerActivity.registerDramaLock returns a PlayerFlow for the owning listener's activity.
 */
package com.example.sketch.fragment.theater;

import com.example.sketch.Ads.ListTarget;
import com.example.sketch.wight.CountdownTimer;

public final class DialogAdCallback implements ListTarget {
    public final PlayerDramaListener listener;
    public final CountdownTimer dialog;

    public DialogAdCallback(PlayerDramaListener listener, CountdownTimer dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }


    /**
     * A null flow leaves the dialog showing, and nothing else is done.
     */
    public void onListLoadAd() {
        PlayerFlow flow = PlayerActivity.registerDramaLock(this.listener.activity);
        if (flow != null) {
            this.dialog.dismiss();
        }
    }
}
