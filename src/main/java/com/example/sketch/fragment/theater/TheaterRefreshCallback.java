/*
 * Wraps a TheaterLoadCallback built with the same fragment and score base. It logs the page size
 * and then passes both success and error on to that callback, so a refresh clears and rebuilds the
 * sections exactly as a first load does.
 */
package com.example.sketch.fragment.theater;

import android.util.Log;

import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

/**
 * Answer of a refresh (a random page): it fills the sections the same way as a plain load.
 */
public final class TheaterRefreshCallback implements IDPWidgetFactory.DramaCallback {
    public final TheaterLoadCallback load;

    public TheaterRefreshCallback(TheaterFragment fragment, int nextInt) {
        this.load = new TheaterLoadCallback(fragment, nextInt);
    }

    @Override
    public void onSuccess(List list, Map map) {
        Log.v("DDD=theater===>", "refresh:" + list.size());
        load.onSuccess(list, map);
    }

    @Override
    public void onError(int code, String msg) {
        load.onError(code, msg);
    }
}
