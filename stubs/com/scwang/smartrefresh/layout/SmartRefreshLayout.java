// Stand-in for SmartRefreshLayout 1.x: around one scrolling child, a pull down at its top refreshes and a pull up at its end loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.g;
import com.scwang.smartrefresh.layout.listener.a;
import com.scwang.smartrefresh.layout.listener.b;

public class SmartRefreshLayout extends FrameLayout implements g {
    /** Pull down to refresh is on. */
    public boolean f0 = true;
    /** Pull up to load more is on. */
    public boolean E = true;
    /** Pull up loads more also when the content does not fill the layout. */
    public boolean P;
    /** Milliseconds the content takes to slide back after a pull. */
    public int f = 250;
    public b g0;
    public a loadMoreListener;
    public boolean refreshing, loading;
    /** Pull distances in pixels that start a refresh and a load-more on release. */
    public int headerHeight, footerHeight;
    final int touchSlop;
    float downY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    int pull;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = dp(100);
        footerHeight = dp(60);
    }

    public void setOnLoadMoreListener(a listener) {
        loadMoreListener = listener;
    }

    /** Footer height in dp. */
    public void setFooterHeight(int height) {
        footerHeight = dp(height);
    }

    /** Ends the refresh. */
    public void j(boolean success) {
        refreshing = false;
    }

    /** Ends the load-more. */
    public void h(boolean success) {
        loading = false;
    }

    int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    boolean canScroll(int direction) {
        View child = getChildAt(0);
        return child != null && child.canScrollVertically(direction);
    }

    /** The pull that a move of dy from the touch down starts. */
    int pullFor(float dy) {
        if (dy > touchSlop && f0 && g0 != null && !refreshing && !canScroll(-1)) {
            return 1;
        }
        if (dy < -touchSlop && E && loadMoreListener != null && !loading && !canScroll(1) && (P || canScroll(-1))) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pull = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull == 0) {
            pull = pullFor(ev.getY() - downY);
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        View child = getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0) {
                    pull = pullFor(dy);
                }
                if (pull != 0 && child != null) {
                    child.setTranslationY((pull > 0 ? Math.max(dy, 0) : Math.min(dy, 0)) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pull > 0 && dy >= headerHeight) {
                    refreshing = true;
                    g0.p(this);
                } else if (pull < 0 && -dy >= footerHeight) {
                    loading = true;
                    loadMoreListener.a(this);
                }
                // falls through
            case MotionEvent.ACTION_CANCEL:
                pull = 0;
                if (child != null) {
                    // The content always slides back, even while refreshing or loading, whereas
                    // the library keeps its header or footer open until the refresh or load-more
                    // ends.
                    child.animate().translationY(0).setDuration(f);
                }
                break;
        }
        return true;
    }
}
