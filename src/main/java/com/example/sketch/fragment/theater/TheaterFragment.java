/*
 * Shows the theater tab: groups of dramas in a vertical RecyclerView through TheaterAdapter, with
 * the loaded groups kept in a TheateViewModel. initViews binds the views and creates the adapter
 * over dramaList, and every onResume calls loadDramas(false) and sends an analytics event.
 * Offline, loadDramas fills dramaList with placeholder groups. Online, with DPSdk started, it
 * reuses non-empty kept groups unless a refresh is asked for, and requests page 1 through
 * TheaterLoadCallback when the kept list is empty. Otherwise it requests a random page from 10 to
 * 20 through TheaterRefreshCallback.
 */
package com.example.sketch.fragment.theater;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.dp.DPSdk;
import com.example.basemodule.BaseFragment;
import com.example.sketch.adapter.TheaterAdapter;
import com.example.sketch.entiy.DramaGroup;
import com.example.sketch.entiy.DramaItem;
import com.example.sketch.viewmodel.TheateViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.yd.aqdj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class TheaterFragment extends   BaseFragment {
    public static final int DEFAULT_TYPE;
    public   TextureView textureView;
    public  LinearLayout contentLayout;
    public TheateViewModel viewModel;
    public SmartRefreshLayout refreshLayout;
    public  RecyclerView recyclerView;
    /**
     * dramas is the flat item list used for the offline placeholders, while dramaList holds the
     * DramaGroup entries the adapter draws.
     */
    public  List dramas;
    public  TheaterAdapter adapter;
    public RelativeLayout loadingLayout;
    public List dramaList;
    public RelativeLayout findLayout;
    public AppBarLayout appBar;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public   ArrayList pendingList = new ArrayList();
    public ArrayList groupList;
    public final   ArrayList episodeList = new ArrayList();
    public int pageCount;
    public ArrayList cachedDramas;
    public    int mode=0;

    public  final  com.blankj.utilcode.util.h refreshTask = new com.blankj.utilcode.util.h(this, 6);

    static {
        DEFAULT_TYPE = 0;
    }

    @Override
     public final int getLayoutId() {
        return R.layout.fragment_theater;
    }
    @Override
     public final void initData() {

    }
    @Override
    public final void initViews() {
        // The view model is scoped to this fragment, so dramaGroups outlives a view that is made
        // again.
        viewModel = new ViewModelProvider(this)
                .get(TheateViewModel.class);
        loadingLayout =   (RelativeLayout) findViewById(R.id.dongt);
        textureView =    (TextureView) findViewById(R.id.chong);
         contentLayout =   (LinearLayout) findViewById(R.id.theater_ll);
         refreshLayout =   (SmartRefreshLayout) findViewById(R.id.theater_srl);

        recyclerView =   (RecyclerView) findViewById(R.id.theater_re);
         dramas=new ArrayList();
         dramaList = new ArrayList();
         findLayout =   (RelativeLayout) findViewById(R.id.theater_find);
        recyclerView.setNestedScrollingEnabled(false);
        appBar =   (AppBarLayout) findViewById(R.id.appbar);
        tabLayout =   (TabLayout) findViewById(R.id.library_tab);
        viewPager =   (ViewPager) findViewById(R.id.library_pager);
        appBar.setLayoutAnimation(null);


        // The adapter gets dramaList once; loadDramas never reassigns it, only clears and refills
        // that same list before notifyDataSetChanged.
        adapter=new TheaterAdapter(dramaList,getContext(),getChildFragmentManager());
        LinearLayoutManager linearLayoutManager  =new LinearLayoutManager(getContext());;
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        textureView.setOnClickListener(new   TheaterClickListener(this,0));
        loadingLayout.setOnClickListener(new   TheaterClickListener(this,1));
        refreshLayout.f0 = true;
        refreshLayout.E = false;
        refreshLayout.g0 =  new com.apm.insight.b.e(this,21);


     }

    /**
     * When refreshFlag is true, a new request is made even if the view model still holds groups;
     * the flag has no effect offline.
     */
    public final void loadDramas(boolean refreshFlag) {
        NetworkInfo network;
        Context ctx = this.getContext();
        // Mobile is checked before Wi-Fi, and a null context counts as no network, so a fragment
        // without a context takes the offline path.
        boolean mobileConnected = ctx != null
                && (network = ((ConnectivityManager)(ctx.getSystemService(Context.CONNECTIVITY_SERVICE))).getNetworkInfo(ConnectivityManager.TYPE_MOBILE)) != null
                && network.isConnected();
         if (!mobileConnected) {
            Context ctx2 = this.getContext();
            boolean wifiConnected = ctx2 != null
                    && (network = ((ConnectivityManager)(ctx2.getSystemService(Context.CONNECTIVITY_SERVICE))).getNetworkInfo(ConnectivityManager.TYPE_WIFI)) != null
                    && network.isConnected();
             if (!wifiConnected) {
                  // Offline, the find area gets mode 3; on the online path it gets mode 2 at the
                  // end of the method.
                  findLayout.setOnClickListener(new TheaterClickListener(this,3));
                  // The cached groups are dropped, as SketchFragment does offline, so the next online
                  // resume requests afresh instead of reusing these placeholders.
                  viewModel.dramaGroups.setValue(null);

                dramas.clear();
                 dramaList.clear();
                 int placeholderIndex = 0;
                // nine placeholder items shown while offline
                while (placeholderIndex < 9) {
                    DramaItem placeholder = new DramaItem();
                     placeholder.dramaId = 0L;
                     placeholder.title = "网络错误";
                    placeholder.type = "网络错误";
                    placeholder.total = 0;
                    placeholder.coverUrl = "";
                    placeholder.status = 0;
                    placeholder.description = "网络错误";
                    placeholder.index = 1;
                    placeholder.score = 0.0d;
                      dramas.add(placeholder);
                    placeholderIndex++;
                }

                 // All three groups, numbered 1 to 3, share the one dramas list, so a change to it
                 // shows in every group.
                 int gIdx = 1;
                while (gIdx <= 3) {
                    DramaGroup group = new DramaGroup();
                     group.items =  dramas;
                     group.groupIndex = gIdx;
                      dramaList.add(group);
                    gIdx++;
                }

                 // Returns before the DPSdk check, so no request is made offline.
                 adapter.notifyDataSetChanged();
                 return;
              }
        }
        if (DPSdk.isStartSuccess()) {

            Random  random1   =new Random();
            // nextInt(11) gives 0 to 10, so nextInt ranges from 10 to 20 and is passed to
            // whichever callback is used.
            int nextInt  =10+random1.nextInt(11);
             // A refresh request or a null value skips reuse and goes to the random-page request
             // below.
             if ( viewModel.dramaGroups.getValue() != null && !refreshFlag){
                    if ( ((List) viewModel.dramaGroups.getValue()).size() != 0){
                        // A view made again (e.g. after a configuration change) has an adapter over
                        // a new empty dramaList: the kept groups go into it, and the view model then
                        // keeps that one list.
                        if (dramaList != viewModel.dramaGroups.getValue()) {
                            dramaList.addAll((List) viewModel.dramaGroups.getValue());
                            viewModel.dramaGroups.setValue(dramaList);
                        }
                        // Only groups whose getType() is 3 are updated. Each item there is set
                        // either way, so an unlike made since the last visit also shows, and a
                        // null map marks them all as not liked.
                        Map likeMap = com.bytedance.common.utility.reflect.a.I(getContext());
                            for (int idx = 0; idx < dramaList.size(); idx++) {
                                if (((DramaGroup)dramaList.get(idx)).getType() == 3) {
                                    int j = 0;
                                    while (j < ((DramaGroup)dramaList.get(idx)).items.size()) {
                                        if (likeMap != null && likeMap.get(Long.valueOf(((DramaItem)((DramaGroup)dramaList.get(idx)).items.get(j)).dramaId)) != null) {
                                            ((DramaItem)((DramaGroup)dramaList.get(idx)).items.get(j)).liked = true;
                                        } else {
                                            ((DramaItem)((DramaGroup)dramaList.get(idx)).items.get(j)).liked = false;
                                        }
                                        j++;
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged();
                    }else {
                        // An empty kept list is handled as a first load: dramaList is cleared, the
                        // content layout is shown, and page 1 with nine dramas is requested.
                        dramaList.clear();
                        contentLayout.setVisibility(View.VISIBLE);
                        loadingLayout.setVisibility(View.GONE);
                        textureView.setVisibility(View.GONE);
                        DPSdk.factory().requestAllDrama(1, 9, true, new TheaterLoadCallback(this,nextInt));
                    }

            }   else {
                    // Everything is cleared, the view model's groups included, before the new
                    // request.
                    dramas.clear();
                    viewModel.dramaGroups.setValue(null);
                    dramaList.clear();
                    contentLayout.setVisibility(View.VISIBLE);
                    loadingLayout.setVisibility(View.GONE);
                    textureView.setVisibility(View.GONE);
                    Random   random2  =new Random();
                    // randomPage is drawn separately from nextInt, so both lie in 10 to 20 but can
                    // differ, for example page 14 with 17 given to the callback.
                    int    randomPage = random2.nextInt(11) + 10;
                    DPSdk.factory().requestAllDrama(  randomPage,  9, true, new   TheaterRefreshCallback(this,nextInt ));
            }
        }
         // Reached on every online call, even when DPSdk has not started and nothing was
         // requested.
         findLayout.setOnClickListener(new  TheaterClickListener(this,2));
    }




    @Override
    public final void onResume() {
        super.onResume();
        // Passing false lets a resume reuse the groups kept in the view model.
        loadDramas(false);
        Map<String, Object> map = new HashMap<>();
        map.put("theate", "剧场");
        // One "sketch" event is sent on each resume, whether online or not.
        MobclickAgent.onEventObject(getContext(),"sketch", map);
    }
}
