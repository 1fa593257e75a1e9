/*
 * Adds nothing to LinearLayout beyond the two constructors for code and XML, so orientation and
 * children are set by whoever builds it.
 */
package com.example.sketch.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The tag row of a 短剧 card; a plain row of views.
 */
public class SourTabLayout extends LinearLayout {

    public SourTabLayout(Context context) {
        super(context);
    }

    public SourTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
