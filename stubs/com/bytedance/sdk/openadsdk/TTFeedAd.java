// Stand-in for the ad SDK's feed ad: a plain coloured view marked 广告.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TTFeedAd {
    public final FrameLayout adView;

    public interface AdInteractionListener {
        void onAdClicked(View view, TTFeedAd ad);

        void onAdShow(TTFeedAd ad);
    }

    public TTFeedAd(Context context) {
        adView = new FrameLayout(context);
        adView.setBackgroundColor(Color.rgb(38, 50, 56));
        TextView label = new TextView(context);
        label.setText("广告");
        label.setTextColor(Color.WHITE);
        label.setTextSize(18);
        label.setGravity(Gravity.CENTER);
        adView.addView(label);
    }

    public View getAdView() {
        return adView;
    }

    /** Reports the ad as shown, and a click on clickView as an ad click. */
    public void registerViewForInteraction(ViewGroup container, View clickView, AdInteractionListener listener) {
        // Fires onAdShow at once and ignores container; the real SDK reports a show once the ad
        // view appears on screen.
        listener.onAdShow(this);
        clickView.setOnClickListener(v -> listener.onAdClicked(v, this));
    }
}
