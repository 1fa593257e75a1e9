// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseMultiItemQuickAdapter: the row layout is picked by the item's type.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends com.chad.library.adapter.base.entity.a, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    /** Rows of item type type use layout layoutResId. */
    public void i(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        return n.get(position).a();
    }

    @Override
    int layoutFor(int viewType) {
        return layouts.get(viewType);
    }
}
