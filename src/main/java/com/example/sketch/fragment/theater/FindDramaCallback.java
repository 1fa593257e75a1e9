/*
 * Receives the result of a drama search for FindActivity. On error it logs the code and message
 * and calls showNoNetwork with the text now in the search box. On success it copies each DPDrama
 * into a DramaItem and shows the list in findRe.
 */
package com.example.sketch.fragment.theater;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.example.sketch.adapter.FindAdapter;
import com.example.sketch.entiy.DramaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public  final   class FindDramaCallback implements IDPWidgetFactory.DramaCallback {
    public final FindActivity findActivity;

    public FindDramaCallback( FindActivity findActivity) {
        this.findActivity = findActivity;

    }


    @Override
    public final void onError(int code, String msg) {
        FindActivity activity = this.findActivity;
        String summary = "onError" + code + "===" + msg;
        android.util.Log.v("DDDD", summary);
        activity.showNoNetwork(activity.findEdit.getText().toString());

    }


    @Override
    public final void onSuccess(List dramas, Map ext) {
        FindActivity activity = this.findActivity;
        // A fresh list is made on each success, so results never pile up across searches, and an
        // empty result shows findRe with no items.
        activity.resultList = new ArrayList();
        // The raw list is cast, so each element must be a DPDrama.
        for (DPDrama dp : (List<DPDrama>)dramas) {
            DramaItem item = new DramaItem();
            item.dramaId = dp.id;
            item.title = dp.title;
            item.type = dp.type;
            item.total = dp.total;
            item.coverUrl = dp.coverImage;
            item.status = dp.status;
            item.description = dp.desc;
            item.index = dp.index;
            activity.resultList.add(item);

            com.blankj.utilcode.util.LogUtils.d(dp);

        }

        activity.findRe.setVisibility(View.VISIBLE);
        // A single span makes the staggered grid a plain vertical list, and the layout manager and
        // adapter are rebuilt on every success.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        activity.findRe.setLayoutManager(layoutManager);
        FindAdapter adapter = new FindAdapter(activity.resultList,activity.getBaseContext());
        activity.findRe.setAdapter(adapter);

        adapter.i = new com.airbnb.lottie.network.c(this, 19);
    }
}
