/*
 * Shows dramas as a vertically paging list, one full card per screen, with load-more paging and a
 * single playing drama card. The dramas list feeds SketchAdapter. onResume either reuses the
 * ViewModel's list or clears it and requests a fresh page, LoadMoreListener appends later pages,
 * and when offline a single network-error row is shown. SketchScrollListener and DrawReadyListener
 * call loadDramaCard for the settled row, and CardLoadCallback stores the loaded element for the
 * lifecycle methods to start, pause or release. initViews must run before initData, which uses the
 * views and list it creates.
 */
package com.example.sketch.fragment.Find.sketch;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.example.basemodule.BaseFragment;
import com.example.sketch.adapter.SketchAdapter;
import com.example.sketch.entiy.DramaItem;
import com.example.sketch.viewmodel.SketchViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.yd.aqdj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SketchFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public SketchAdapter adapter;
    /**
     * Shared with SketchAdapter and changed in place by the callbacks; it can be the same object
     * as the ViewModel's list.
     */
    public List<DramaItem> dramas;
    public RelativeLayout emptyLayout;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Heat values fall in minHeat..maxHeat, 10..99, through nextInt(maxHeat) % (maxHeat - minHeat
     * + 1) + minHeat.
     */
    public final int minHeat = 10;
    public final int maxHeat = 99;
    public final Random random = new Random();
    /**
     * Page number for requestAllDrama; initData replaces this 1 with a random start, and
     * LoadMoreListener raises it before each load-more.
     */
    public int page = 1;
    public TextureView textureView;

    public SketchViewModel viewModel;

    /**
     * First visible row as of the last idle scroll; onResume syncs the like icon of this row.
     */
    public int currentPosition = 0;

    /**
     * Row whose card was last loaded from a scroll; a card loads only when the settled row differs
     * from it.
     */
    public int lastPosition = 0;
    /**
     * Last dy from onScrolled; a negative value means the list last moved upward.
     */
    public int scrollDy;
    /**
     * The only loaded card element, or null; CardLoadCallback replaces it and releaseCard clears
     * it.
     */
    public IDPElement element;

    public boolean scrolling = false;
    /**
     * Cached like icon (sketch_love) of the current row, which SketchScrollListener resets when
     * the row changes.
     */
    public ImageView loveView;
    public DPWidgetDramaCardParams cardParams;
    /**
     * Written on resume and pause, and read by CardLoadCallback to decide whether a newly loaded
     * card starts.
     */
    public volatile boolean resumed = false;
    public final com.blankj.utilcode.util.h handler = new com.blankj.utilcode.util.h(this, 3);

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_sekch;
    }
    @Override
    public final void initData() {
        Log.v("DDD", "initData");
        viewModel = new ViewModelProvider(this).get(SketchViewModel.class);
        // A non-empty cached list replaces the empty one from initViews, so the adapter shows the
        // earlier rows at once.
        if (viewModel.dramas.getValue() != null && viewModel.dramas.getValue().size() != 0) {
            dramas = viewModel.dramas.getValue();
        }
        adapter = new SketchAdapter(dramas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Snapping leaves one row in place after each fling, which lets the scroll listener treat
        // the first visible row as the current card.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        Random r = new Random();
        // The start page is 1..10: nextInt(10) yields 0..9, so 0 gives page 1 and 9 gives page 10.
        page = r.nextInt(10)+1;

        // item and item-child click handlers
        adapter.j = new com.apm.insight.b.e(this, 17);
        adapter.i = new ca.da.ca.ia.d(this, 15);

        recyclerView.addOnScrollListener(new SketchScrollListener(this));
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        refreshLayout.g0 = new com.airbnb.lottie.network.c(this, 18);
        textureView.setOnClickListener(new com.chad.library.adapter.base.a(this,4));
    }

    @Override
    public final void initViews() {
        // Created here so that initData has a list to hand to SketchAdapter when the ViewModel has
        // none.
        dramas = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.sketch_re);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swit);
        emptyLayout = (RelativeLayout) findViewById(R.id.dongt);
        textureView = (TextureView) findViewById(R.id.chong);
        refreshLayout.f = 300;
        refreshLayout.setFooterHeight(100);
        refreshLayout.P = true;
    }

    public static void loadDramaCard(SketchFragment sketchFragment, int idx, View view) {

        // autoPlay is off, so playback starts only through CardLoadCallback or onResume calling
        // start on the element.
        sketchFragment.cardParams = DPWidgetDramaCardParams.obtain()
                .autoPlay(false)
                .hideReplayButton(true)
                .muteDefault(false)
                .hideSoundButton(false)
                .width(375)
                .looping(true)
                .listener(new DramaCardListener())
                .clickListener(new CardClickListener(sketchFragment, idx));

        // The old element is released before the new load, so only one card element exists at a
        // time.
        sketchFragment.releaseCard();

        // idx must be a valid row of dramas; the id is narrowed to int, so only its low 32 bits
        // reach the SDK.
        DPSdk.factory().loadDramaCard(sketchFragment.cardParams, (int) sketchFragment.dramas.get(idx).dramaId, new CardLoadCallback(sketchFragment, view));
    }

    /**
     * Stops, destroys and drops the card element, if there is one.
     */
    public final void releaseCard() {
        if (element != null) {
            element.stop();
            element.destroy();
            // Setting element to null turns later release calls into no-ops and keeps onPause and
            // onResume away from a destroyed element.
            element = null;
        }
    }

    public final void requestDramas() {
        if (DPSdk.isStartSuccess()) {
            Log.v("DDD=count===>", "count:" + page);
            // Clearing first makes the response replace the list rather than extend it; if the SDK
            // has not started, the list is kept.
            dramas.clear();
            DPSdk.factory().requestAllDrama(page, 10, false, new RequestDramasCallback(this));
        }
    }

    public final boolean isNetworkAvailable() {
        boolean result = false;
        if (this.getContext() != null) {
            ConnectivityManager cm = (ConnectivityManager) this.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // Mobile is checked first and Wi-Fi only when mobile is not connected; other network
            // types are not checked, and a missing context also gives false.
            NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (networkInfo != null) {
                result = networkInfo.isConnected();
            }
            if (!result) {
                if (this.getContext() != null) {
                    cm = (ConnectivityManager) this.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                    networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    if (networkInfo != null) {
                        result = networkInfo.isConnected();
                    }
                }

            }
        }
        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.v("DDD", "onDestroyView");
        // The card element goes with the view, as loadDramaCard drops an old one.
        releaseCard();
        // When dramas is the ViewModel's list, taken in initData or onResume, this also empties
        // that list, so the next onResume finds size 0 and requests again.
        if (dramas != null) {
            dramas.clear();
            if (recyclerView != null) {
                recyclerView.removeAllViews();
                recyclerView.removeAllViewsInLayout();
                // Swapping in the same adapter with removal set recycles every attached row, and
                // clearing the pool then drops them, so no row from this view survives.
                recyclerView.swapAdapter(adapter, true);
                recyclerView.getRecycledViewPool().clear();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.v("DDDSket", "onPause" + element);
        // Cleared before pausing, so a card that finishes loading while paused is not started by
        // CardLoadCallback.
        resumed = false;
        if (element != null) {
            Log.v("DDDSket", "idpElements--->" + element.isPlaying());
            if (!element.isPlaying()) {
                Message msg = new Message();
                msg.what = 11;
                handler.sendMessageDelayed(msg, 500);
            }
            element.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v("DDDSket", "onResume-->" + element);
        resumed = true;
        boolean isConnected = isNetworkAvailable();
        if (isConnected) {
            HashMap maps = androidx.core.app.h.o("find_play", "发现-短剧");
            MobclickAgent.onEventObject(getContext(), "sketch", maps);
            // Restarts the card paused in onPause, or a card that loaded while the fragment was
            // paused.
            if (element != null)
                element.start();
            // Null and empty cached lists both lead to a fresh request, with the list shown and
            // the empty and texture views hidden.
            if (viewModel.dramas.getValue() == null) {
                recyclerView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                requestDramas();
            } else {
                if (viewModel.dramas.getValue().size() == 0) {
                    requestDramas();
                    recyclerView.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    textureView.setVisibility(View.GONE);
                } else {
                    // A cached list is reused as it is. Only the current row's liked flag and icon
                    // are brought in line with the Long-keyed map from I: a hit on the row's
                    // dramaId means liked and sketch_like, and a miss means not liked and
                    // sketch_nolike. A null map changes nothing.
                    dramas = viewModel.dramas.getValue();
                    Map<Long, DramaItem> map = com.bytedance.common.utility.reflect.a.I(this.getContext());
                    if (map != null) {
                        if (map.get(dramas.get(currentPosition).dramaId) != null) {
                            if (loveView == null) {
                                loveView = recyclerView.getLayoutManager().findViewByPosition(currentPosition).findViewById(R.id.sketch_love);
                            }
                            if (loveView != null) {
                                loveView.setImageResource(R.mipmap.sketch_like);
                            }
                            dramas.get(currentPosition).liked = true;
                        } else {
                            dramas.get(currentPosition).liked = false;
                            if (loveView == null) {
                                loveView = recyclerView.getLayoutManager().findViewByPosition(currentPosition).findViewById(R.id.sketch_love);
                            }
                            if (loveView != null) {
                                loveView.setImageResource(R.mipmap.sketch_nolike);
                            }
                        }
                    }
                }
            }
            Log.v("DDDmaidian","发现-短剧onResume");
        } else {
            // When offline, the list becomes one network-error row with id 0 and heat in 10..99.
            // The ViewModel value is set to null, so the next connected resume takes the request
            // branch.
            dramas.clear();
            viewModel.dramas.setValue(null);
            DramaItem init = new DramaItem();
            init.dramaId = 0;
            init.title = "网络错误";
            init.type = "网络错误";
            init.total = 0;
            init.heat = random.nextInt(maxHeat) % (maxHeat - minHeat + 1) + minHeat;
            init.coverUrl = "";
            init.status = 0;
            init.description = "网络错误";
            init.index = 1;
            dramas.add(init);
            adapter.notifyDataSetChanged();
        }
    }
}
