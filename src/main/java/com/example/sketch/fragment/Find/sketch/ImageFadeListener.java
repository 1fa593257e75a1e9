/*
 * Hides an image view when its animation ends; the start, cancel and repeat callbacks do nothing.
 */
package com.example.sketch.fragment.Find.sketch;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

/**
 * Ends the cover's fade-out: the cover is hidden so the card added in front of it shows alone.
 */
public final class ImageFadeListener implements Animator.AnimatorListener {
    public final int kind;
    public final SketchFragment fragment;
    public final ImageView imageView;

    public ImageFadeListener(int kind, SketchFragment fragment, ImageView imageView) {
        this.kind = kind;
        this.fragment = fragment;
        this.imageView = imageView;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // INVISIBLE keeps the cover's place in the layout, so the card does not move.
        imageView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
