// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter: one row layout, a() binds each item, row and child clicks go to i and j.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public final int layoutResId;
    /** The data. */
    public List<T> n;
    /** The context, taken from the RecyclerView. */
    public Context k;
    /** Row click listener. */
    public e i;
    /** Child click listener, for the views given to BaseViewHolder.c. */
    public d j;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.n = data;
    }

    /** Binds item into the row that helper holds. */
    public abstract void a(VH helper, Object item);

    int layoutFor(int viewType) {
        return layoutResId;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        k = recyclerView.getContext();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        k = parent.getContext();
        VH holder = (VH) new BaseViewHolder(LayoutInflater.from(k).inflate(layoutFor(viewType), parent, false));
        holder.adapter = this;
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (i != null && position != RecyclerView.NO_POSITION) {
                i.n(position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Positions map straight to n, with no header, footer or empty-view offset as the library
        // adds.
        a(holder, n.get(position));
    }

    @Override
    public int getItemCount() {
        return n == null ? 0 : n.size();
    }
}
