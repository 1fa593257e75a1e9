/*
 * Drama search screen. initViews looks up the views and logs an analytics event, and initData then
 * fills the history grid from the "findold" map, newest first, and wires the listeners. initData
 * uses views that initViews finds, so initViews has to run first. A search goes through search,
 * which hides the history and asks DPSdk for results. If the SDK has not started, it shows the
 * no-network panel with the keyword kept for a retry. saveSearchHistory stamps a keyword with the
 * current time and rebuilds searchItems in the same newest-first order, and showHistory switches
 * between the history block and the results list.
 */
package com.example.sketch.fragment.theater;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.sdk.dp.DPSdk;
import com.example.basemodule.BaseActivity;
import com.example.sketch.adapter.SerchAdapter;
import com.example.sketch.adapter.SerchSpanSizeLookup;
import com.example.sketch.utils.searchroom.SearchItem;
import com.example.sketch.wight.FindEditText;
import com.umeng.analytics.MobclickAgent;
import com.yd.aqdj.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@Route(path = "/app/FindActivity")
public class FindActivity extends BaseActivity {

    public static final int initialIndex = 0;
    public ImageView no_img;
    public TextView no_tv;
    public FrameLayout no_fl;

    public RecyclerView searchRecycler;

    public SerchAdapter mAutoAdapter;

    public ArrayList<SearchItem> searchItems;

    public RelativeLayout no_net_rl;

    public LinearLayout oldSearchLayout;

    /**
     * prepareSearch sends message 100 to this handler when a mobile or Wi-Fi link is connected.
     */
    public final com.blankj.utilcode.util.h handler = new com.blankj.utilcode.util.h(this, 4);

    public FindEditText findEdit;

    public TextView findTx;

    public RecyclerView findRe;

    public ArrayList resultList;

    public ImageView img;

    public ImageView searchBack;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_find;
    }

    @Override
    public final void initData() {
        this.searchItems = new ArrayList<>();
        SerchAdapter searchAdapter = new SerchAdapter(searchItems);
        this.mAutoAdapter = searchAdapter;
        RecyclerView recyclerView = this.searchRecycler;
        searchAdapter.recyclerView = recyclerView;
        // The span lookup is attached here only if the recycler already has a GridLayoutManager at
        // this point. The grid set just below replaces that manager in any case.
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(new SerchSpanSizeLookup(searchAdapter));
        }

        // Three columns, with FindSpanSizeLookup deciding how many columns each history item
        // takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new FindSpanSizeLookup());
        this.searchRecycler.setLayoutManager(gridLayoutManager);
        this.searchRecycler.setAdapter(this.mAutoAdapter);
        // Each "findold" entry maps a search term to the Long millisecond time it was last saved
        // by saveSearchHistory. A null or empty map hides the history block and shows the results list.
        Map map = com.bytedance.common.utility.reflect.a.H(this, "findold");
        if (map == null || map.size() <= 0) {
            showHistory(false);
        } else {
            // Timestamps go into a list and also serve as keys of a reverse map, so sorting and
            // reversing the list yields terms newest first. For example, {"a"=100, "b"=300} sorts
            // to [300, 100] and gives "b" then "a". If two terms share a timestamp, hashMap keeps
            // only the later-put term, and that term fills both positions.
            ArrayList arrayList = new ArrayList();
            HashMap hashMap = new HashMap();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                arrayList.add((Long) entry.getValue());
                hashMap.put((Long) entry.getValue(), (String) entry.getKey());
            }
            Collections.sort(arrayList);
            Collections.reverse(arrayList);
            for (int i = 0; i < arrayList.size(); i++) {
                SearchItem oldSearch = new SearchItem();
                oldSearch.searchName = (String) hashMap.get(arrayList.get(i));
                this.searchItems.add(oldSearch);
            }
            this.mAutoAdapter.notifyDataSetChanged();
            View adapterView = this.mAutoAdapter.recyclerView;
            if (adapterView != null) {
                adapterView.getViewTreeObserver().addOnPreDrawListener(new com.bumptech.glide.request.target.f(this.mAutoAdapter, 1));
            }
            showHistory(true);
        }
        // Each clickable view gets its own FindClickListener built with a different int. Here 2 is
        // for the back image, 3 for the find text, 4 for the edit box and 5 for the image, and
        // prepareSearch uses 0 for the no-network panel.
        this.mAutoAdapter.i = new com.apm.insight.b.e((Object) this, 19);
        this.searchBack.setOnClickListener(new FindClickListener(this, 2));
        this.findTx.setOnClickListener(new FindClickListener(this, 3));
        this.findEdit.setOnClickListener(new FindClickListener(this, 4));
        this.findEdit.setOnEditorActionListener(new FindEditorActionListener(this));
        this.findEdit.setActivity(this);
        this.findEdit.setOnAgreeListener(new ca.da.ca.ia.d(this, 17));
        this.img.setOnClickListener(new FindClickListener(this, 5));
    }

    @Override
    public final void initViews() {
        // The "sketch" analytics event with the "search" entry is logged every time the views are
        // set up.
        HashMap hashMap = new HashMap();
        hashMap.put("search", "搜索");
        MobclickAgent.onEventObject(this, "sketch", hashMap);
        this.findEdit = (FindEditText) findViewById(R.id.find_ed);
        this.findTx = (TextView) findViewById(R.id.find_tx);
        this.findRe = (RecyclerView) findViewById(R.id.find_re);
        this.resultList = new ArrayList<>();
        // The edit box is made focusable in touch mode before requestFocus, so it becomes the
        // focused view when the screen opens.
        this.findEdit.setFocusable(true);
        this.findEdit.setFocusableInTouchMode(true);
        this.findEdit.requestFocus();
        this.searchBack = (ImageView) findViewById(R.id.back);
        this.searchRecycler = (RecyclerView) findViewById(R.id.serch);
        this.img = (ImageView) findViewById(R.id.find_rush_img);
        this.oldSearchLayout = (LinearLayout) findViewById(R.id.find_old_ll);
        this.no_net_rl = (RelativeLayout) findViewById(R.id.item_no_net_rl);
        // These three views are looked up inside no_net_rl, so that layout has to contain them.
        this.no_img = (ImageView) this.no_net_rl.findViewById(R.id.item_no_net_img);
        this.no_tv = (TextView) this.no_net_rl.findViewById(R.id.item_no_net_tv);
        this.no_fl = (FrameLayout) this.no_net_rl.findViewById(R.id.item_no_net_fl);
    }

    /**
     * The query is logged and handed to the listener on no_fl, so a tap on the panel's frame works
     * with the same keyword that failed.
     */
    public final void showNoNetwork(String query) {
        Log.v("DDDD", query);
        this.no_net_rl.setVisibility(View.VISIBLE);
        this.no_img.setImageResource(R.mipmap.dontnetwork);
        this.no_tv.setText("您的网络似乎不在线？点击重试");
        this.no_fl.setOnClickListener(new com.chad.library.adapter.base.c(2, this, query));
    }

    /**
     * true shows the history block only when searchItems is non-empty and always hides the results
     * list. false hides the history and shows the results.
     */
    public final void showHistory(boolean show) {
        if (show) {
            if (this.searchItems.size() > 0) {
                this.oldSearchLayout.setVisibility(View.VISIBLE);
            } else {
                this.oldSearchLayout.setVisibility(View.GONE);
            }
            this.findRe.setVisibility(View.GONE);
            return;
        }
        this.oldSearchLayout.setVisibility(View.GONE);
        this.findRe.setVisibility(View.VISIBLE);
    }

    /**
     * The history is hidden first, so the results list is visible whichever branch runs. The
     * request asks for page 1 with 20 items, and the results arrive in FindDramaCallback.
     */
    public static void search(FindActivity findActivity, String keyword) {
        findActivity.showHistory(false);
        if (DPSdk.isStartSuccess()) {
            DPSdk.factory().searchDrama(keyword, true, 1, 20, new FindDramaCallback(findActivity));
        } else {
            findActivity.showNoNetwork(keyword);
        }
    }

    /**
     * This uses the same mobile-then-Wi-Fi check as the rest of the app. Offline, it only makes
     * no_net_rl visible and returns. Online, both branches send message 100, hide the panel and
     * attach FindClickListener mode 0 to it.
     */
    public static void prepareSearch(FindActivity findActivity) {
        NetworkInfo mobileInfo = ((ConnectivityManager) findActivity.getSystemService(CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        boolean offline = true;
        if (mobileInfo != null ? !mobileInfo.isConnected() : true) {
            NetworkInfo wifiInfo = ((ConnectivityManager) findActivity.getSystemService(CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiInfo == null) {
                offline = true;
            } else {
                offline = !wifiInfo.isConnected();
            }
            if (offline) {
                findActivity.no_net_rl.setVisibility(View.VISIBLE);
                return;
            } else {
                findActivity.handler.sendEmptyMessage(100);
                findActivity.no_net_rl.setVisibility(View.GONE);
                findActivity.no_net_rl.setOnClickListener(new FindClickListener(findActivity, 0));
                return;
            }
        }
        findActivity.handler.sendEmptyMessage(100);
        findActivity.no_net_rl.setVisibility(View.GONE);
        findActivity.no_net_rl.setOnClickListener(new FindClickListener(findActivity, 0));
    }

    /**
     * searchItems is cleared first and rebuilt from the map. With a null or empty map, the new map
     * written to a.T holds only this keyword. Otherwise the keyword's time is replaced or added,
     * and the map is written back and read again before rebuilding. For example, {"a"=100} plus
     * keyword "b" at time 200 gives "b", "a". Saving "a" again at 300 gives "a", "b".
     */
    public final void saveSearchHistory(String keyword) {
        this.searchItems.clear();
        Map map = com.bytedance.common.utility.reflect.a.H(this, "findold");
        ArrayList arrayList = new ArrayList();
        if (map == null || map.size() <= 0) {
            SearchItem searchItem = new SearchItem();
            searchItem.searchName = keyword;
            this.searchItems.add(searchItem);
            HashMap hashMap = new HashMap();
            hashMap.put(keyword, System.currentTimeMillis());
            com.bytedance.common.utility.reflect.a.T(this, "findold", hashMap);
        } else {
            if (map.get(keyword) == null) {
                map.put(keyword, System.currentTimeMillis());
            } else {
                map.remove(keyword);
                map.put(keyword, System.currentTimeMillis());
            }
            com.bytedance.common.utility.reflect.a.T(this, "findold", map);
            Map map2 = com.bytedance.common.utility.reflect.a.H(this, "findold");
            HashMap hashMap2 = new HashMap();
            for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                arrayList.add((Long) entry.getValue());
                hashMap2.put((Long) entry.getValue(), (String) entry.getKey());
            }
            Collections.sort(arrayList);
            Collections.reverse(arrayList);
            for (int i = 0; i < arrayList.size(); i++) {
                SearchItem searchItem2 = new SearchItem();
                searchItem2.searchName = (String) hashMap2.get(arrayList.get(i));
                this.searchItems.add(searchItem2);
            }
        }
        this.mAutoAdapter.notifyDataSetChanged();
        // The pre-draw listener is added only when more than one item is shown, so the first save
        // of an empty history skips it.
        if (searchItems.size() > 1) {
            View adapterView = this.mAutoAdapter.recyclerView;
            if (adapterView != null) {
                adapterView.getViewTreeObserver().addOnPreDrawListener(new com.bumptech.glide.request.target.f(this.mAutoAdapter, 1));
            }
        }
    }
}
