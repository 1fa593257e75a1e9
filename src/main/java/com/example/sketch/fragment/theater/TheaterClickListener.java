/*
 * Routes the theater screen's clicks by mode. The retry modes post message 0 to
 * fragment.refreshTask, so the reload runs when that handler processes the message rather than
 * inside the click.
 */
package com.example.sketch.fragment.theater;

import android.content.Intent;
import android.view.View;

/**
 * mode 0 and 1: the retry views start the SDKs again and reload the theater through refreshTask.
 * mode 2: the search bar online opens FindActivity. mode 3: the search bar offline only says so.
 */
public final class TheaterClickListener implements View.OnClickListener {
    public final TheaterFragment fragment;
    public final int mode;

    public TheaterClickListener(TheaterFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
            case 1:
                fragment.refreshTask.sendEmptyMessage(0);
                break;
            case 2:
                fragment.startActivity(new Intent(fragment.getContext(), FindActivity.class));
                break;
            default:
                // Any mode other than 0, 1 or 2 lands here. The text passed is a fixed
                // network-error message.
                okhttp3.internal.e.x(fragment.getActivity(), "网络错误");
                break;
        }
    }
}
