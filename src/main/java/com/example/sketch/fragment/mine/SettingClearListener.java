/*
 * Handles a tap on the clear-history setting. It hands empty maps to a.T under the "look" and
 * "findold" keys and starts a BackgroundTask with mode 0 on a new thread. It then checks mobile
 * data and, only if that is missing or disconnected, Wi-Fi. When either link is up, DPSdk clears
 * the drama history and reports to a CleanupCallback. When neither is up, the clean toast is shown
 * at once and the activity finishes.
 */
package com.example.sketch.fragment.mine;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.bytedance.sdk.dp.DPSdk;

import java.util.HashMap;

public final class SettingClearListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingClearListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both keys are handed to a.T before the network check, so this step runs the same way
        // online and offline.
        com.bytedance.common.utility.reflect.a.T(this.activity, "look", new HashMap<>());
        com.bytedance.common.utility.reflect.a.T(this.activity, "findold", new HashMap<>());
        // The task runs on its own thread, so onClick does not wait for it before checking the
        // network.
        new Thread(new BackgroundTask(this, 0)).start();
        boolean connected = false;
        if (this.activity != null) {
            NetworkInfo mobileInfo = ((ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            connected = mobileInfo != null ? mobileInfo.isConnected() : false;
        }
        // Both connected outcomes end in the same clearDramaHistory call; only the fully offline
        // case skips the SDK.
        if (!connected) {
            if (this.activity != null) {
                NetworkInfo wifiInfo = ((ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (wifiInfo != null) {
                    connected = wifiInfo.isConnected();
                }
            }
            if (connected) {
                DPSdk.factory().clearDramaHistory(new CleanupCallback(this));
                return;
            }
            // Offline: the drama history cannot be cleared remotely, only the local records are gone
            SettingActivity.showCleanToast(this.activity);
            this.activity.finish();
            return;
        }
        DPSdk.factory().clearDramaHistory(new CleanupCallback(this));
    }
}
