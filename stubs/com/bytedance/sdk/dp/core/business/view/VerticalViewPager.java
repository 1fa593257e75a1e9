// Stand-in for the short-drama content SDK (stand-in): the pager at the root of the drama detail view.
package com.bytedance.sdk.dp.core.business.view;

import android.content.Context;
import android.widget.FrameLayout;

public class VerticalViewPager extends FrameLayout {
    public VerticalViewPager(Context context) {
        super(context);
    }
}
