/*
 * Serves as the drama SDK callback for SketchFragment's feed. On success, each DPDrama becomes a
 * DramaItem with a random heat and a liked flag read from a saved map. The item is appended to
 * fragment.dramas, and the grown list is pushed into viewModel.dramas before the adapter redraws.
 * The callback reads and writes the fragment's fields directly (random, minHeat, maxHeat, dramas,
 * viewModel, adapter, recyclerView), so these must all be set before a load is requested. Errors
 * are only logged.
 */
package com.example.sketch.fragment.Find.sketch;

import android.util.Log;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.example.sketch.entiy.DramaItem;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Turns each DPDrama from a successful load into a DramaItem on the fragment, then publishes the
 * whole list and refreshes the adapter.
 */
public final class RequestDramasCallback implements IDPWidgetFactory.DramaCallback {

    public final SketchFragment fragment;

    public RequestDramasCallback(SketchFragment sketchFragment) {
        this.fragment = sketchFragment;
    }

    @Override
    public void onError(int code, String msg) {
        // Only logs. The list, view model and adapter are left as they were, so the screen keeps
        // the last loaded items.
        Log.v("DDD=getDP===>", "getDP:" + code + "===" + msg);
    }

    @Override
    public void onSuccess(List list, Map map) {
        // Fetched once per answer rather than once per drama. The result may be null, which the
        // lookup below allows for.
        Map likeMap = com.bytedance.common.utility.reflect.a.I(fragment.getContext());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // The raw List is cast one element at a time, so an entry that is not a DPDrama throws
            // ClassCastException here.
            DPDrama drama = (DPDrama) it.next();
            // Fields are copied one by one. Heat is re-rolled on every load: with minHeat 100 and
            // maxHeat 500, nextInt gives 0..499, the remainder mod 401 gives 0..400, and adding
            // 100 gives 100..500.
            DramaItem item = new DramaItem();
            item.dramaId = drama.id;
            item.title = drama.title;
            item.type = drama.type;
            item.total = drama.total;
            // 随机热度，落在 minHeat 与 maxHeat 之间
            item.heat = fragment.random.nextInt(fragment.maxHeat) % ((fragment.maxHeat - fragment.minHeat) + 1) + fragment.minHeat;
            item.coverUrl = drama.coverImage;
            item.status = drama.status;
            item.description = drama.desc;
            item.index = drama.index;
            // The liked flag comes from the saved map keyed by drama id. If the map is null or has
            // no entry for this id, the default is kept.
            if (likeMap != null && likeMap.get(drama.id) != null) {
                item.liked = ((DramaItem) likeMap.get(drama.id)).liked;
            }
            // dramas is appended to and never cleared here, so each success adds to what earlier
            // loads put there.
            fragment.dramas.add(item);
            com.blankj.utilcode.util.LogUtils.d(drama);
            Log.v("DDD========>dpDramaBean", "" + drama.desc);
        }
        // The fragment's own list object goes into the LiveData, so the view model and the adapter
        // share one list. setValue must run on the main thread.
        fragment.viewModel.dramas.setValue(fragment.dramas);
        // An empty page (e.g. a start page past the catalogue's end) has no first title to log.
        if (fragment.dramas.size() != 0) {
            Log.v("DDD", fragment.viewModel.dramas.getValue().get(0).title);
        }
        fragment.adapter.notifyDataSetChanged();
        // Added after the adapter is notified, so the listener sees the refreshed list on the next
        // draw pass.
        fragment.recyclerView.getViewTreeObserver().addOnPreDrawListener(new DrawReadyListener(this));
    }
}
