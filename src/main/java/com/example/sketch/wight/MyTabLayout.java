/*
 * Adds nothing to TabLayout. The two constructors let it be built in code or inflated from XML.
 */
package com.example.sketch.wight;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The 短剧 / 小视频 tab bar of the Find tab.
 */
public class MyTabLayout extends TabLayout {

    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
