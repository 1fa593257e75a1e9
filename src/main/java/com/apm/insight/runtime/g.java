/*
 * Orders dramas by heat, highest first: comparing second with first reverses the usual order, so
 * heats 5 and 9 sort as 9 and then 5.
 */
package com.apm.insight.runtime;

import com.example.sketch.entiy.DramaItem;

import java.util.Comparator;

/**
 * The app's orderings of dramas. 1: by heat, highest first.
 */
public final class g implements Comparator<DramaItem> {
    public final int kind;

    public g(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(DramaItem first, DramaItem second) {
        return Integer.compare(second.heat, first.heat);
    }
}
