/*
 * Groups dramas into one section, and the section's type number also serves as the adapter's view
 * type, returned through a().
 */
package com.example.sketch.entiy;

import java.util.List;

/**
 * One section of the theater page. groupIndex is the section type (1 recommend, 2 latest, 3
 * everyone, 4 library), which TheaterAdapter uses as the view type.
 */
public final class DramaGroup implements com.chad.library.adapter.base.entity.a {
    /**
     * A raw list; the type of its entries is not fixed here.
     */
    public List items;

    public int groupIndex;

    public int getType() {
        return this.groupIndex;
    }

    @Override
    public final int a() {
        return getType();
    }
}
