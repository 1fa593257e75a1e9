// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseViewHolder: finds (and caches) a row's views, and wires child clicks.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseQuickAdapter adapter;
    final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View view) {
        super(view);
    }

    /** The row's view with this id. */
    public View d(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    /** A click on the view with this id goes to the adapter's child click listener with this row's position. */
    public BaseViewHolder c(int id) {
        d(id).setOnClickListener(v -> {
            int position = getAdapterPosition();
            if (adapter != null && adapter.j != null && position != RecyclerView.NO_POSITION) {
                adapter.j.b(v, position);
            }
        });
        return this;
    }
}
