/*
 * Registered through setOnLoadMoreListener, it asks the SDK for the next page of ten dramas for
 * SketchFragment, which DramaListCallback appends.
 */
package com.example.sketch.fragment.Find.sketch;

import android.util.Log;

import com.bytedance.sdk.dp.DPSdk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LoadMoreListener implements com.scwang.smartrefresh.layout.listener.a {
    public final SketchFragment fragment;

    public LoadMoreListener(SketchFragment owner) {
        this.fragment = owner;
    }

    @Override
    public final void a(com.scwang.smartrefresh.layout.api.g refreshLayout) {
        Log.i("DDD", "onLoadMore");
        boolean isConnected = fragment.isNetworkAvailable();
        // When offline, page stays as it is and no request is made; the layout gets h(false)
        // instead of h(true).
        if (isConnected) {
            // Incremented first so that the request asks for the page after the last one fetched.
            fragment.page++;
            // 加载更多
            if (DPSdk.isStartSuccess()) {
                DPSdk.factory().requestAllDrama(fragment.page, 10, false, new DramaListCallback(this));
            } else {
                Log.v("DDD", "sdk未启动成功");
            }
            ((SmartRefreshLayout) refreshLayout).h(true);
        } else {
            ((SmartRefreshLayout) refreshLayout).h(false);
        }

    }

}
