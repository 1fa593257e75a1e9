/*
 * Runs on the Timer's own thread. For kind 2 it passes the splash's next step to the main thread
 * by sending message 1 to the splash handler, and then cancels the timer.
 */
package com.bytedance.vcloud.networkpredictor;

import android.util.Log;

import com.example.sketch.SplashActivity;

import java.util.TimerTask;

/**
 * The app's timer tasks. Kind 2: the splash's one-second timer, which hands the step to the main
 * screen to the splash's handler (this runs on the Timer's thread).
 */
public final class a extends TimerTask {
    public final Object owner;
    public final int kind;

    public a(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 2) {
            SplashActivity activity = (SplashActivity) this.owner;
            Log.v("DDDSplash", "timer");
            // The view work is left to the handler, because this thread may not touch the UI.
            activity.startupTask.sendEmptyMessage(1);
            // One shot: the timer's thread ends after this task.
            activity.timer.cancel();
        }
    }
}
