/*
 * Handles clicks on several FindActivity views with one class, and the mode fixed at construction
 * picks the action. The search action matches FindEditorActionListener: an empty keyword only
 * shows a message. Otherwise prepareSearch runs and, only when DPSdk has started, the history is
 * hidden, the keyword is saved and the search is started.
 */
package com.example.sketch.fragment.theater;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.bytedance.sdk.dp.DPSdk;

import java.util.HashMap;

public final class FindClickListener implements View.OnClickListener {
    /**
     * 0 rechecks the network, 1 and 2 finish the activity, 3 searches, 4 shows the history, and
     * any other value empties searchItems.
     */
    public final int mode;
    public final FindActivity activity;

    public FindClickListener(  FindActivity activity,  int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FindActivity activity = this.activity;
                NetworkInfo mobileNetwork;
                // Mobile is checked first, and Wi-Fi only when mobile is down; either one being
                // connected is enough to go on.
                boolean mobileConnected = activity != null
                        && (mobileNetwork = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_MOBILE)) != null
                        && mobileNetwork.isConnected();
                if (!mobileConnected) {
                    NetworkInfo wifiNetwork;
                    boolean wifiConnected = activity != null
                            && (wifiNetwork = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI)) != null
                            && wifiNetwork.isConnected();
                    if (!wifiConnected) {
                        // With no network, the no-network panel is shown and no message is sent.
                        activity.no_net_rl.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                // Once a connection is found, message 100 goes to the activity's handler and the
                // panel is hidden.
                activity.handler.sendEmptyMessage(100);
                activity.no_net_rl.setVisibility(View.GONE);
                break;
            case 1:
                this.activity.finish();
                break;
            case 2:
                this.activity.finish();
                break;
            case 3:
                FindActivity activity1 =this.activity;
                String keyword = activity1.findEdit.getText().toString();
                // Only a zero-length keyword is rejected, so a keyword of spaces alone is still
                // searched.
                if (keyword.length() == 0) {
                    okhttp3.internal.e.x(activity1, "请输入您想看的剧名~");
                } else {
                    FindActivity.prepareSearch(activity1);
                    if (DPSdk.isStartSuccess()) {
                        activity1.showHistory(false);
                        activity1.saveSearchHistory(keyword);
                        FindActivity.search(activity1,keyword);
                    }
                }
                break;
            case 4:
                this.activity.showHistory(true);
                break;
            default:
                FindActivity activity5 = this.activity;
                activity5.searchItems.clear();
                activity5.showHistory(true);
                com.bytedance.common.utility.reflect.a.T(activity5, "findold", new HashMap());
                activity5.mAutoAdapter.notifyDataSetChanged();
                break;
        }
    }
}
