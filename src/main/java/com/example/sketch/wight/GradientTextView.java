/*
 * Paints its text with a horizontal LinearGradient spanning the view's width. The gradient is
 * built anew on every draw, from colours resolved once in setmColorList. With no list set, the
 * view draws as a plain TextView.
 */
package com.example.sketch.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * A text painted from left to right with a gradient of the given colour resources.
 */
public class GradientTextView extends AppCompatTextView {
    public int[] mColorList;

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * colourResIds are colour resource ids (R.color.*), resolved here.
     */
    public void setmColorList(int[] colourResIds) {
        this.mColorList = new int[colourResIds.length];
        for (int i = 0; i < colourResIds.length; i++) {
            // The array needs at least two entries, because LinearGradient with a colour array
            // throws IllegalArgumentException when given fewer.
            this.mColorList[i] = ContextCompat.getColor(getContext(), colourResIds[i]);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mColorList != null) {
            // Math.max keeps the end point above 0 while the width is still 0, as before layout.
            // Null positions spread the colours evenly.
            getPaint().setShader(new LinearGradient(0, 0, Math.max(getWidth(), 1), 0, mColorList, null, Shader.TileMode.CLAMP));
        }
        super.onDraw(canvas);
    }
}
