/*
 * Counts down from five seconds. show starts a ticker thread, and handleMessage, running on the
 * main looper, redraws the seconds and fires dialogCallback on the zero message. Both callbacks
 * are called without a null check, so they must be set before the dialog is shown or a button is
 * pressed.
 */
package com.example.sketch.wight;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.example.sketch.fragment.mine.BackgroundTask;
import com.yd.aqdj.R;

/**
 * Dialog in front of a locked episode. Its seconds tick on a BackgroundTask(this, 6) thread, which sends
 * 222 each second and 1 at zero; at zero, or on the confirm button, dialogCallback starts the reward ad.
 * Closing it (close button, back) stops the countdown and calls dismissCallback.
 */
public class CountdownTimer extends Dialog implements Handler.Callback, View.OnClickListener, DialogInterface.OnCancelListener {
    public DialogCallback dialogCallback;
    public DialogDismissCallback dismissCallback;
    /**
     * Set when a countdown starts; show starts a new countdown only while this is false.
     */
    public boolean running;
    /**
     * Volatile, so a write on one thread is seen by the others. Once it is true, a late zero
     * message does nothing.
     */
    public volatile boolean finished;
    /**
     * Reset to 5 on each new countdown; handleMessage only displays it.
     */
    public int remainingSeconds;
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread even for messages sent from
     * the ticker thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    public Thread ticker;

    public CountdownTimer(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_countdown);
        findViewById(R.id.countdown_confirm).setOnClickListener(this);
        findViewById(R.id.countdown_close).setOnClickListener(this);
        // Both back and cancel() reach onCancel, so the close button and the back key take the
        // same path.
        setOnCancelListener(this);
    }

    /**
     * Starts a new countdown unless one is already running.
     */
    @Override
    public void show() {
        super.show();
        if (!running) {
            running = true;
            finished = false;
            remainingSeconds = 5;
            ((TextView) findViewById(R.id.countdown_seconds)).setText(remainingSeconds + "秒");
            // A ticker still asleep from an earlier countdown stops (BackgroundTask 6 ends on the
            // interrupt), so a shown-again dialog counts on one thread only.
            if (ticker != null) {
                ticker.interrupt();
            }
            ticker = new Thread(new BackgroundTask(this, 6));
            ticker.start();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 222) {
            ((TextView) findViewById(R.id.countdown_seconds)).setText(remainingSeconds + "秒");
        } else if (msg.what == 1 && !finished) {
            Log.v("DDDReward", "countdown end");
            finished = true;
            dialogCallback.onDialogCallback();
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.countdown_confirm) {
            Log.v("DDDReward", "countdown confirm");
            // Set before the callback, so a zero message arriving afterwards cannot fire the
            // callback a second time.
            finished = true;
            dialogCallback.onDialogCallback();
        } else {
            // Any other clickable view, here the close button, cancels the dialog, which runs
            // onCancel.
            cancel();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Log.v("DDDReward", "countdown close");
        finished = true;
        dismissCallback.onDialogDismiss();
    }
}
