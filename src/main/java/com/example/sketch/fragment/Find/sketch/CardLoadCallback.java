/*
 * Receives the result of loading one drama card for a list row. On success it swaps the row's
 * sketch_card content for the element's view and fades out the sketch_img cover. It then makes the
 * element the fragment's only card and starts it when the fragment is resumed and visible. Errors
 * are only logged.
 */
package com.example.sketch.fragment.Find.sketch;

import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.yd.aqdj.R;

public final class CardLoadCallback implements IDPWidgetFactory.Callback {
    public final SketchFragment fragment;

    public final View view;

    public CardLoadCallback(SketchFragment owner, View itemView) {
        this.fragment = owner;
        this.view = itemView;
    }

    @Override
    public final void onError(int code, String msg) {
        Log.i("DDDD=>>>", code + "==" + msg);
    }

    @Override
    public final void onSuccess(IDPElement element) {
        FrameLayout sketch_piece = view.findViewById(R.id.sketch_card);
        sketch_piece.removeAllViews();
        ImageView img = view.findViewById(R.id.sketch_img);

        // The cover fades from fully opaque to transparent over 500 ms while the card view takes
        // its place.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(img, View.ALPHA, 1.0f, 0.0f);
        anim1.setDuration(500);
        anim1.addListener(new ImageFadeListener(0, this.fragment, img));
        anim1.start();
        sketch_piece.addView(element.getView());

        // A card from an earlier load that answered first (quick swipes) is released, so only
        // this one plays.
        this.fragment.releaseCard();
        this.fragment.element = element;
        Log.v("DDDSket", "isOnPaus-->" + this.fragment.resumed);
        // A card that arrives while paused or hidden stays idle; SketchFragment.onResume starts
        // the stored element later.
        if (this.fragment.resumed) {
            if (this.fragment.getUserVisibleHint()) {
                element.start();
            }
        }
    }

}
