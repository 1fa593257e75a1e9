/*
 * Builds the theater screen from one SDK page. Every DPDrama becomes a DramaItem with a random
 * score and a liked flag, and the items fill fragment.dramas. Four DramaGroup entries sharing that
 * one list then fill fragment.dramaList, before the view model and adapter are told. The whole
 * part of the score is fixed per callback object, so a refresh gets a new whole part only by
 * building a new callback.
 */
package com.example.sketch.fragment.theater;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.example.sketch.entiy.DramaGroup;
import com.example.sketch.entiy.DramaItem;

import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Turns a page of SDK dramas into the theater sections: groups 1 recommend, 2 latest, 3 everyone
 * and 4 library, all over the one dramas list as in the offline branch of loadDramas. The groups
 * go into dramaList, the adapter's own list, and the same list is kept in the view model.
 */
public final class TheaterLoadCallback implements IDPWidgetFactory.DramaCallback {
    public final TheaterFragment fragment;
    /**
     * 10..20 from loadDramas: the whole part of every item's score.
     */
    public final int nextInt;
    /**
     * Owned by this callback; it supplies only the tenths digit of each score.
     */
    public final Random random = new Random();

    public TheaterLoadCallback(TheaterFragment fragment, int nextInt) {
        this.fragment = fragment;
        this.nextInt = nextInt;
    }

    @Override
    public void onSuccess(List list, Map map) {
        TheaterFragment fragment = this.fragment;
        // Read once per answer. A null map leaves every item unliked.
        Map likeMap = com.bytedance.common.utility.reflect.a.I(fragment.getContext());
        // Cleared first, so a second answer replaces the first instead of adding groups.
        fragment.dramas.clear();
        fragment.dramaList.clear();
        for (DPDrama drama : (List<DPDrama>) list) {
            DramaItem item = new DramaItem();
            item.dramaId = drama.id;
            item.title = drama.title;
            item.type = drama.type;
            item.total = drama.total;
            // Shown as "Nw", e.g. nextInt 14 gives 14.0w to 14.9w.
            item.score = (nextInt * 10 + random.nextInt(10)) / 10.0d;
            item.coverUrl = drama.coverImage;
            item.status = drama.status;
            item.description = drama.desc;
            item.index = drama.index;
            // An entry in the like map means liked.
            item.liked = likeMap != null && likeMap.get(drama.id) != null;
            fragment.dramas.add(item);
            Log.v("DDD========>theater", "" + drama.title);
        }
        // An empty page leaves no groups, so the next resume asks for page 1 (TheaterLoadCallback).
        if (fragment.dramas.size() != 0) {
            // Every group holds the same dramas list object, not a copy, so a later change to
            // dramas shows in all four sections.
            for (int gIdx = 1; gIdx <= 4; gIdx++) {
                DramaGroup group = new DramaGroup();
                group.items = fragment.dramas;
                group.groupIndex = gIdx;
                fragment.dramaList.add(group);
            }
        }
        // dramaList goes into the LiveData as it stands; setValue needs the main thread.
        fragment.viewModel.dramaGroups.setValue(fragment.dramaList);
        fragment.adapter.notifyDataSetChanged();
    }

    /**
     * The retry views show, and a tap on them loads again.
     */
    @Override
    public void onError(int code, String msg) {
        Log.v("DDD=theater===>", "requestAllDrama:" + code + "===" + msg);
        // Only shows the retry views. The list, groups and adapter keep what they already held.
        fragment.loadingLayout.setVisibility(View.VISIBLE);
        fragment.textureView.setVisibility(View.VISIBLE);
    }
}
