/*
 * Runs one splash step chosen by kind. Kind 0 shows a privacy dialog: agreeing stores a flag and
 * asks the splash handler to continue, and declining closes the splash. Any other kind starts
 * InitialActivity and finishes the splash.
 */
package com.example.sketch;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Window;

import com.blankj.utilcode.util.SPUtils;
import com.yd.aqdj.R;

/**
 * Steps of the splash: kind 0 shows the privacy step of the first launch, kind 1 moves on to the
 * main screen once the SDKs have started.
 */
public final class SplashRunnable implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public SplashRunnable(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.activity_privacy_policy);
                // The dialog is not cancelable, so back or a tap outside it cannot skip the
                // choice.
                dialog.setCancelable(false);
                // The array must hold at least two entries: index 0 is opened by the agreement
                // link and index 1 by the policy link.
                final String[] urls = activity.getResources().getStringArray(R.array.doc_urls);
                dialog.findViewById(R.id.privacy_agreement).setOnClickListener(v -> openDocument(urls[0]));
                dialog.findViewById(R.id.privacy_policy).setOnClickListener(v -> openDocument(urls[1]));
                dialog.findViewById(R.id.privacy_agree).setOnClickListener(v -> {
                    // The store SplashActivity reads, so later launches skip this step.
                    SPUtils.getInstance("").put("yes", true);
                    dialog.dismiss();
                    // Message 1 goes through the splash handler, which starts the SDKs and then
                    // opens the main screen.
                    activity.startupTask.sendEmptyMessage(1);
                });
                dialog.findViewById(R.id.privacy_disagree).setOnClickListener(v -> {
                    dialog.dismiss();
                    // Declining finishes the splash without starting the SDKs or any other screen.
                    activity.finish();
                });
                dialog.show();
                return;
            }
            default:
                Log.v("DDDSplash", "start InitialActivity");
                activity.startActivity(new Intent(activity, InitialActivity.class));
                activity.finish();
                return;
        }
    }

    /**
     * The document screen receives the address in the "load" extra.
     */
    public final void openDocument(String url) {
        activity.startActivity(new Intent(activity, AppsettingPrivacymsgActivity.class).putExtra("load", url));
    }
}
