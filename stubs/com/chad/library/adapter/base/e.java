// Stand-in for BaseRecyclerViewAdapterHelper 2.x's item click listener.
package com.chad.library.adapter.base;

public interface e {
    void n(int position);
}
