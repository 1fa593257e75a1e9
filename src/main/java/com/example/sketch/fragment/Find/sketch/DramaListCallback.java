/*
 * Turns one page of SDK dramas fetched for load-more into DramaItem rows and appends them to
 * SketchFragment's list, then refreshes SketchAdapter. Each row copies the DPDrama fields and gets
 * a random heat. The new page is sorted on its own before being appended, so rows already shown
 * keep their order.
 */
package com.example.sketch.fragment.Find.sketch;

import android.util.Log;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.example.sketch.adapter.SketchAdapter;
import com.example.sketch.entiy.DramaItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.x;

public final class DramaListCallback implements IDPWidgetFactory.DramaCallback {
    public final LoadMoreListener owner;

    public DramaListCallback(LoadMoreListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(List dramas, Map statusMap) {
        // An empty page leaves the list unchanged and only passes the message 暂时没有更多了哦~ (no more
        // for now) to x.V.
        if (dramas.size() == 0) {
            x.V(owner.fragment.getActivity(), "暂时没有更多了哦~");
        } else {
            List<DramaItem> list2 = new ArrayList<>();
            for (DPDrama drama : (List<DPDrama>) dramas) {
                DramaItem item = new DramaItem();
                item.dramaId = drama.id;
                item.title = drama.title;
                item.type = drama.type;
                item.total = drama.total;
                SketchFragment fragment = owner.fragment;
                // Heat is nextInt(99) % 90 + 10, which lies in 10..99: for example, 95 gives 95 %
                // 90 = 5, then 15.
                item.heat = fragment.random.nextInt(fragment.maxHeat) % (fragment.maxHeat - fragment.minHeat + 1) + fragment.minHeat;
                item.coverUrl = drama.coverImage;
                item.status = drama.status;
                item.description = drama.desc;
                item.index = drama.index;
                list2.add(item);
                com.blankj.utilcode.util.LogUtils.d(drama);
            }

            Collections.sort(list2, new com.apm.insight.runtime.g(1));

            // This loop only logs the heat of rows already in the list, before the new page is
            // added.
            Iterator iterator = owner.fragment.dramas.iterator();

            while (iterator.hasNext()) {
                DramaItem it = (DramaItem) iterator.next();
                Log.i("paixu", it.heat + "");
            }

            SketchFragment fragment = owner.fragment;
            fragment.dramas.addAll(list2);
            SketchAdapter sketchAdapter = fragment.adapter;
            List data = fragment.dramas;
            if (data == null) {
                data = new ArrayList<>();
            }

            sketchAdapter.n = data;
            sketchAdapter.notifyDataSetChanged();
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onError(int code, String msg) {
    }
}
