/*
 * Binds each AnalectaItem row of item_analecta by writing the item's count into the count text
 * view.
 */
package com.example.sketch.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sketch.entiy.AnalectaItem;
import com.yd.aqdj.R;

import java.util.ArrayList;

public class AnalectaAdapter extends BaseQuickAdapter<AnalectaItem, BaseViewHolder> {
    public AnalectaAdapter(ArrayList list) {
        super(R.layout.item_analecta, list);
    }

    @Override
    public final void a(BaseViewHolder helper, Object item) {
        // Appending "" below turns count into a String, so the CharSequence form of setText is
        // used.
        AnalectaItem bean = (AnalectaItem) item;
        ((TextView) helper.d(R.id.count)).setText(bean.count+"");
    }


}
