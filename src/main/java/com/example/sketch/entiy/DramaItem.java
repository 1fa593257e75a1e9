/*
 * Holds one drama for the sketch list: DramaListCallback copies its SDK fields from a DPDrama and
 * adds a random heat, and SketchFragment.onResume sets liked.
 */
package com.example.sketch.entiy;

import java.io.Serializable;

public final class DramaItem implements com.chad.library.adapter.base.entity.a, Serializable {
    public long dramaId;

    public String title;

    public String type;

    public int total;

    public int heat;

    public String coverUrl;

    public int status = 0;

    public String description;

    public int index = 1;

    public boolean liked;

    public Double score;

    public Long stamp;

    @Override
    public final int a() {
        return 0;
    }

    public String getType() {
        return this.type;
    }
}
