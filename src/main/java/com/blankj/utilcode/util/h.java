/*
 * Runs main-thread work for several screens. The branch is picked by the kind fixed at
 * construction, and the stored owner is cast to that screen's type. Several branches check the
 * owner's state or msg.what first, so a late or unknown message returns without acting.
 */
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.example.sketch.Ads.AdSdkHolder;
import com.example.sketch.SplashActivity;
import com.example.sketch.SplashRunnable;
import com.example.sketch.fragment.Find.sketch.SketchFragment;
import com.example.sketch.fragment.mine.BackgroundTask;
import com.example.sketch.fragment.theater.PlayerActivity;
import com.example.sketch.fragment.theater.TheaterFragment;

/**
 * The app's main-thread handlers, one kind per owner: 1 the splash, 2 the theater adapter (unused),
 * 3 the feed, 4 the search screen, 5 the player, 6 the theater tab.
 */
public final class h extends Handler {
    public final int kind;
    public final Object b;

    public h(Object owner, int kind) {
        // Because the handler is bound to the main looper, handleMessage runs on the UI thread no
        // matter which thread sends the message; the splash timer, for example, sends from its own
        // thread.
        super(Looper.getMainLooper());
        this.b = owner;
        this.kind = kind;
    }

    @Override
    public final void handleMessage(Message msg) {
        Log.v("DDDHandler", "kind " + this.kind + " what " + msg.what);
        switch (this.kind) {
            case 1: {
                // The step to the main screen: start the SDKs, then open InitialActivity. A splash
                // that has already closed (brought to the front) goes no further.
                SplashActivity activity = (SplashActivity) this.b;
                if (activity.isFinishing()) {
                    return;
                }
                // Kind 1 of SplashRunnable starts InitialActivity and finishes the splash; it is
                // either run at once or handed to init to run once the SDKs are up.
                SplashRunnable next = new SplashRunnable(activity, 1);
                // The SDKs start once per process; when they already have, the splash moves on at once.
                if (AdSdkHolder.initialized) {
                    next.run();
                } else {
                    AdSdkHolder.init(activity, next);
                }
                return;
            }
            case 3: {
                // Sent 500 ms after a pause that found the card not playing.
                SketchFragment fragment = (SketchFragment) this.b;
                // stop() is skipped when resumed is already true again by the time message 11
                // arrives, or when there is no card element.
                if (msg.what == 11 && !fragment.resumed && fragment.element != null) {
                    fragment.element.stop();
                }
                return;
            }
            case 4:
                // The network is up: start the SDKs (the owner is this handler's FindActivity).
                if (msg.what == 100) {
                    new BackgroundTask(this, 2).run();
                }
                return;
            case 5: {
                // 0 continue: hide the intro overlay; 1 pause and 404 (reward ad closed without
                // reward, the player stays on hold): show it.
                PlayerActivity activity = (PlayerActivity) this.b;
                int visibility;
                // For example, what 0 hides both views and what 404 shows them; any other what
                // leaves them as they are.
                if (msg.what == 0) {
                    visibility = View.GONE;
                } else if (msg.what == 1 || msg.what == 404) {
                    visibility = View.VISIBLE;
                } else {
                    return;
                }
                // Each view is null-checked on its own, so a missing view does not stop the other
                // from changing.
                if (activity.analectaLayout != null) {
                    activity.analectaLayout.setVisibility(visibility);
                }
                if (activity.textureView != null) {
                    activity.textureView.setVisibility(visibility);
                }
                return;
            }
            case 6: {
                // Retry of the theater: start the SDKs, then load again.
                TheaterFragment fragment = (TheaterFragment) this.b;
                // A fragment with no context is detached, so the retry is dropped instead of
                // loading into a screen that is gone.
                if (fragment.getContext() == null) {
                    return;
                }
                // The task runs inline on this thread, not posted, so it has finished before
                // loadDramas(false) is called.
                new BackgroundTask(this, 5).run();
                fragment.loadDramas(false);
                return;
            }
            default:
                // kind 2 (TheaterAdapter) sends nothing
                return;
        }
    }
}
