/*
 * Serves LasteActivity in two roles. As a click listener, its mode picks between clearing the SDK
 * history and closing the screen. As the DramaCallback passed to that clear, it empties
 * activity.dramaList and refreshes lastAdapter once the clear succeeds.
 */
package com.example.sketch.fragment.mine;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

/**
 * mode 0: the trash icon clears the SDK's watch history, and the list empties once that
 * succeeded. mode 1: back closes the screen.
 */
public final class LasteClickListener implements View.OnClickListener, IDPWidgetFactory.DramaCallback {
    public final LasteActivity activity;
    public final int mode;

    public LasteClickListener(LasteActivity lasteActivity, int mode) {
        this.activity = lasteActivity;
        // Any value other than 0 closes the screen.
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            DPSdk.factory().clearDramaHistory(this);
        } else {
            activity.finish();
        }
    }

    @Override
    public void onSuccess(List list, Map map) {
        // Cleared only after the SDK reports success, so the list stays in step with the stored
        // history.
        activity.dramaList.clear();
        // lastAdapter is null when the history was never loaded.
        if (activity.lastAdapter != null) {
            activity.lastAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On failure the history and the list stay as they are.
     */
    @Override
    public void onError(int code, String msg) {
        Log.v("DDD=clear===>", "clearDramaHistory:" + code + "===" + msg);
    }
}
