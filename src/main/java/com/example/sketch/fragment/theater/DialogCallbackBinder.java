/*
 * Forwards the countdown dialog's callback to RewardVideoHolder.selectNextEpisode with the same
 * dialog. PlayerDramaListener.showAdIfNeeded builds one of these for each holder-and-dialog pair
 * it makes for a locked episode.
 */
package com.example.sketch.fragment.theater;

import com.example.sketch.Ads.RewardVideoHolder;
import com.example.sketch.wight.CountdownTimer;
import com.example.sketch.wight.DialogCallback;

public final class DialogCallbackBinder implements DialogCallback {
    public final RewardVideoHolder flow;
    public final CountdownTimer dialog;

    public DialogCallbackBinder(   RewardVideoHolder flow,  CountdownTimer dialog) {
        this.flow = flow;
        this.dialog = dialog;
    }

    public void onDialogCallback() {
        this.flow.selectNextEpisode(this.dialog);
    }
}
