/*
 * Lays out its first child across the full width and the remaining children as off-screen menu
 * items, then moves between them with scrollTo. onInterceptTouchEvent takes over a gesture only
 * after a horizontal move beyond the touch slop. onTouchEvent then drags the scroll within the
 * menu range and, on release, snaps the row open or shut. menuWidth is recomputed on every layout
 * and read by the touch code.
 */
package com.example.sketch.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row that swipes open to show its menu. The first child is the row content and fills the
 * row; the following children are the menu (e.g. the delete button), laid beside the content
 * (right of it when leftSwipe, else left of it) and revealed by dragging the row. It opens when
 * dragged past half the menu width and closes otherwise. ios is kept for callers; the row does not
 * bounce.
 */
public class SwipeMenuLayout extends ViewGroup {
    public boolean ios;
    /**
     * True by default: the menu sits on the right and opens by dragging left.
     */
    public boolean leftSwipe = true;
    /**
     * False by default, so the row ignores swipes until setSwipeEnable(true) is called.
     */
    public boolean swipeEnable;
    public int menuWidth;
    public final int touchSlop;
    public float downX;
    public float lastX;
    public boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Each call closes the row, so a row bound again for another item starts closed.
     */
    public final void setSwipeEnable(boolean enable) {
        swipeEnable = enable;
        scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (i == 0) {
                // Only the first child sets the width, so menu items never widen the row; the
                // tallest child sets the height.
                width = child.getMeasuredWidth();
            }
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        // Reset on each layout so that it sums the menu children from scratch.
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i == 0) {
                child.layout(0, 0, width, getMeasuredHeight());
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            // With width 300, menu items 80 and 60, and leftSwipe, the items sit at 300..380 and
            // 380..440, and menuWidth ends at 140. Without leftSwipe they sit at -80..0 and
            // -140..-80.
            int left = leftSwipe ? width + menuWidth : -menuWidth - childWidth;
            child.layout(left, 0, left + childWidth, getMeasuredHeight());
            menuWidth += childWidth;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                lastX = downX;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance from the down point counts, so vertical scrolling in
                // the parent list is left alone.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    lastX = ev.getX();
                    // Once dragging starts, the parent is asked not to take over the rest of the
                    // gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // Returning true sends the later events of this gesture to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                lastX = downX;
                break;
            case MotionEvent.ACTION_MOVE:
                // The scroll moves opposite to the finger: dragging left by 30px raises scrollX by
                // 30.
                int x = getScrollX() + (int) (lastX - ev.getX());
                // Left swipe scrolls 0..menuWidth, right swipe -menuWidth..0.
                x = leftSwipe ? Math.max(0, Math.min(menuWidth, x)) : Math.max(-menuWidth, Math.min(0, x));
                scrollTo(x, 0);
                lastX = ev.getX();
                break;
            default:
                // Runs on release or cancel. For example, with menuWidth 140 the row opens when
                // |scrollX| exceeds 70 (integer half) and otherwise snaps back to 0.
                boolean open = Math.abs(getScrollX()) > menuWidth / 2;
                scrollTo(open ? (leftSwipe ? menuWidth : -menuWidth) : 0, 0);
                dragging = false;
                break;
        }
        // Always consumes the event, so a touch that started on the row stays with the row.
        return true;
    }
}
