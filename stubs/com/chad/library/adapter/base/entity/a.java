// Stand-in for BaseRecyclerViewAdapterHelper 2.x's multi-item entity: a() is the item's type.
package com.chad.library.adapter.base.entity;

public interface a {
    int a();
}
