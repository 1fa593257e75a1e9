// Stand-in for the ad SDK's ad loader (no ad server): every request loads on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    public final Context context;

    public TTAdNative(Context context) {
        this.context = context;
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoCached();

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String msg);

        void onDrawFeedAdLoad(List<TTFeedAd> ads);
    }

    /** Posts: onRewardVideoAdLoad(ad), onRewardVideoCached(), onRewardVideoCached(ad). */
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        // Always succeeds on the next main-thread turn and ignores slot, unlike the real SDK,
        // which requests an ad from its server and can report onError.
        TTAdSdk.post(() -> {
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    /** Posts onDrawFeedAdLoad with the slot's ad count of ads, or onError when the device has no network. */
    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        NetworkInfo net = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        TTAdSdk.post(() -> {
            if (net == null || !net.isConnected()) {
                listener.onError(-1, "网络不可用");
                return;
            }
            List<TTFeedAd> ads = new ArrayList<>();
            for (int n = 0; n < slot.adCount; n++) {
                ads.add(new TTFeedAd(context));
            }
            listener.onDrawFeedAdLoad(ads);
        });
    }
}
