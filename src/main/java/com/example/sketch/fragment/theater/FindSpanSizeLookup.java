/*
 * Gives every position a span size of 1, so each cell takes exactly one column and none spans
 * wider.
 */
package com.example.sketch.fragment.theater;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Search history grid: every term takes one of the three columns.
 */
public final class FindSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    @Override
    public int getSpanSize(int position) {
        return 1;
    }
}
