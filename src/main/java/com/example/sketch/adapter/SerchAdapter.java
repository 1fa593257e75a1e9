/*
 * Binds SearchItem rows to the item_serch layout, putting each item's searchName into its
 * serch_text view.
 */
package com.example.sketch.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sketch.utils.searchroom.SearchItem;
import com.yd.aqdj.R;

import java.util.ArrayList;
import java.util.List;

public class SerchAdapter extends BaseQuickAdapter<SearchItem, BaseViewHolder> {
    /**
     * SerchSpanSizeLookup reads this field, and while it is null that lookup treats the grid as
     * one column.
     */
    public RecyclerView recyclerView;
    public final List items;

    public SerchAdapter(ArrayList items) {
        super(R.layout.item_serch, items);
        this.items = items;
    }

    @Override
    public final void a(BaseViewHolder baseViewHolder, Object o) {
        // An object that is not a SearchItem throws ClassCastException here.
        SearchItem item = (SearchItem) o;
        TextView searchText = ((TextView) baseViewHolder.d(R.id.serch_text));
        searchText.setText(item.searchName);
    }


}
