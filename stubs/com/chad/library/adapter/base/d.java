// Stand-in for BaseRecyclerViewAdapterHelper 2.x's item-child click listener.
package com.chad.library.adapter.base;

import android.view.View;

public interface d {
    void b(View view, int position);
}
