/*
 * Opens one of two screens from the Mine tab. It starts them from the clicked view's context, so
 * no fragment or activity has to be held.
 */
package com.example.sketch.fragment.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * mode 0: the settings icon opens SettingActivity. mode 1: the history arrow opens LasteActivity.
 */
public final class MineClickListener implements View.OnClickListener {
    public final int mode;

    public MineClickListener(int mode) {
        // Any value other than 0 opens LasteActivity.
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        if (mode == 0) {
            context.startActivity(new Intent(context, SettingActivity.class));
        } else {
            context.startActivity(new Intent(context, LasteActivity.class));
        }
    }
}
