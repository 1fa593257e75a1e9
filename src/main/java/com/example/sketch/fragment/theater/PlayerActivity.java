/*
 * Drama player screen. getLayoutId reads the DramaItem from the intent extras under "dpDramas",
 * and initViews binds the views. When online, initViews sets the like icon, builds the episode
 * picker popup in 30-episode pages and takes the starting episode from the "look" map. When DPSdk
 * has started, initData creates the drama detail widget at that episode, puts its fragment into
 * R.id.play and fills the title, description, cover and episode grid. The calls must run in the
 * order getLayoutId, initViews, initData, since each reads fields the one before it sets.
 * loadEpisodes, selectEpisode and addNextEpisodes build or update the episode lists that the
 * picker shows.
 */
package com.example.sketch.fragment.theater;

import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.AppLog;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.core.business.view.VerticalViewPager;
import com.example.basemodule.BaseActivity;
import com.example.sketch.adapter.AnalectaAdapter;
import com.example.sketch.adapter.PlayNumChilAdapter;
import com.example.sketch.adapter.PlayTotalAdapter;
import com.example.sketch.entiy.AnalectaItem;
import com.example.sketch.entiy.DramaItem;
import com.example.sketch.entiy.EpisodeItem;
import com.example.sketch.entiy.EpisodeGroup;
import com.example.sketch.fragment.mine.BackgroundTask;
import com.example.sketch.wight.CountdownTimer;
import com.example.sketch.wight.ExpandableTextView;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.umeng.analytics.MobclickAgent;
import com.yd.aqdj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Route(path = "/app/fragment/theater/PlayerActivity")

public class PlayerActivity extends BaseActivity {

    public IDPWidget dramaWidget;

    /**
     * The "look" map read in initViews, keyed by drama id as a string.
     */
    public Map map;
    public TextView typeText;

    public LinearLayout likeLayout;

    public ImageView likeImage;

    public View popupView;

    public PopupWindow popupWindow;

    public TextureView textureView;

    /**
     * Items for the one page of episodes the picker shows. loadEpisodes rebuilds this list and
     * selectEpisode updates its flags.
     */
    public ArrayList episodeItems;

    public LinearLayout playLayout;

    public ImageView closeImage;
    /**
     * One AnalectaItem per episode, numbered 1 to total, for the intro grid that initData fills.
     */
    public ArrayList list;
    /**
     * Pages of at most 30 consecutive episode numbers, built in initViews. Only the first page
     * starts selected.
     */
    public ArrayList episodeGroups;

    public LinearLayout valueLinearLayout;

    public PlayTotalAdapter adapter;
    public PlayNumChilAdapter playNumChilAdapter;

    public ImageView introImg;

    public RecyclerView introT;
    public ConstraintLayout analectaLayout;

    public DramaItem mDramaItem;

    public TextView nameTv;

    public ExpandableTextView expandTextView;

    public FrameLayout frameLayout;

    public CountdownTimer rewardDialog;

    /**
     * This handler runs BackgroundTask mode 3 three seconds after initViews finishes on the online
     * path.
     */
    public final com.blankj.utilcode.util.h handler = new com.blankj.utilcode.util.h(this, 5);

    @Override // com.example.basemodule.BaseActivity
    public final int getLayoutId() {
        Log.i("hhh", "跳转成功");
        // Every later method reads mDramaItem, so it must be set here. An intent without extras
        // throws at getExtras().
        this.mDramaItem = (DramaItem) getIntent().getExtras().getSerializable("dpDramas");
        return R.layout.activity_player;
    }

    @Override // com.example.basemodule.BaseActivity
    public final void initData() {
        // When the SDK has not started, nothing here runs. dramaWidget stays null, the intro grid
        // stays empty and the select, texture and close views get no listeners.
        if (DPSdk.isStartSuccess()) {

            // Player events go to PlayerDramaListener and ad events go to ShortVideoListener with
            // mode 2.
            DPDramaDetailConfig config = DPDramaDetailConfig.obtain("specific").freeSet(2).lockSet(1)
                    .hideMore(true).hideLeftTopTips(false, null).bottomOffset(20).infiniteScrollEnabled(false)
                    .scriptTipsTopMargin(1).showCellularToast(true).setCustomReport(false, new com.apm.insight.i.a())
                    .listener(new PlayerDramaListener(this)).adListener(new com.example.sketch.fragment.Find.shortvideo.ShortVideoListener(this, 2));


            // The start index is the value initViews set from the "look" map, or 1. When initViews
            // ran offline, the index stays whatever came in the intent.
            DPWidgetDramaDetailParams params = DPWidgetDramaDetailParams.obtain().detailConfig(config)
                    .index(this.mDramaItem.index).id(this.mDramaItem.dramaId)
                    .from(DPWidgetDramaDetailParams.DPDramaEnterFrom.DEFAULT);

            this.dramaWidget = DPSdk.factory().createDramaDetail(params);


            this.nameTv.setText(this.mDramaItem.title);

            this.expandTextView.expand = true;
            this.expandTextView.noEllipsizeNodes = true;
            this.expandTextView.setContent(this.mDramaItem.description);


            Glide.with(this).load(this.mDramaItem.coverUrl).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(20)))).into(this.introImg);
            // The loop runs from 1 to total inclusive, so total 7 gives items 1 to 7 and total 0
            // gives none.
            for (int i = 1; i <= this.mDramaItem.total; i++) {
                this.list.add(new AnalectaItem(i));
            }

            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(6, StaggeredGridLayoutManager.VERTICAL);
            AnalectaAdapter adapter = new AnalectaAdapter(this.list);
            this.introT.setLayoutManager(staggeredGridLayoutManager);
            this.introT.setAdapter(adapter);
            adapter.i = new com.apm.insight.i.a();
            Fragment fragment = this.dramaWidget.getFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The widget's fragment replaces whatever sits in the R.id.play frame.
            transaction.replace(R.id.play, fragment);
            transaction.commit();

            // Each view gets its own PlayerClickListener built with a different int, 0 to 4 across
            // this method and initViews.
            this.valueLinearLayout.setOnClickListener(new PlayerClickListener(this, 0));
            this.textureView.setOnClickListener(new PlayerClickListener(this, 1));
            this.closeImage.setOnClickListener(new PlayerClickListener(this, 2));
        }
    }

    /**
     * groupIndex is a 0-based index into episodeGroups (one 30-episode page). selectedEpisode is the
     * episode number to mark as selected. Episodes found in the list G returns for this drama get
     * locked false, and a null list would throw.
     */
    public final void loadEpisodes(int groupIndex, int selectedEpisode) {
        List list = com.bytedance.common.utility.reflect.a.G(this, "" + this.mDramaItem.dramaId);
        // The list is cleared and refilled in place rather than replaced, because
        // playNumChilAdapter was built with this list object.
        this.episodeItems.clear();
        for (Integer num : (List<Integer>) ((EpisodeGroup) this.episodeGroups.get(groupIndex)).episodes) {
            EpisodeItem episodeItem = new EpisodeItem();
            episodeItem.episode = num.intValue();
            episodeItem.locked = true;
            if (num.intValue() == selectedEpisode) {
                episodeItem.isSelect = true;
            }
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                // There is no break here, so a number listed twice just sets locked false twice.
                if (num.equals((Integer) it2.next())) {
                    System.out.println("相同的元素：" + num);
                    episodeItem.locked = false;
                }
            }
            this.episodeItems.add(episodeItem);
        }
    }

    /**
     * This walks the tree depth first and logs the simple class name of each child of a ViewGroup.
     * A null view or a view that is not a group only logs itself.
     */
    public final void logViewTree(View view) {
        // 递归遍历视图树并记录信息到Logcat
        if (view != null && view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                Log.v("DDDD"+ "View Type: ", childView.getClass().getSimpleName());
                // 获取有用的信息，如视图的ID等
                if(childView instanceof VerticalViewPager){
                    TextView textView = new TextView(this);

                }
                // 递归记录子视图
                logViewTree(childView);
            }
        }else {
            Log.v("DDDDDDD-->","view"+view);
        }
    }

    @Override // com.example.basemodule.BaseActivity
    public final void initViews() {
        // Keeps the screen on while the player is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        HashMap hashMap = new HashMap();
        hashMap.put("positive", "正片播放");
        MobclickAgent.onEventObject(this, "sketch", hashMap);
        this.nameTv = (TextView) findViewById(R.id.play_name);
        this.expandTextView = (ExpandableTextView) findViewById(R.id.des);
        this.frameLayout = (FrameLayout) findViewById(R.id.play);
        this.introImg = (ImageView) findViewById(R.id.play_coverImage);
        this.analectaLayout = (ConstraintLayout) findViewById(R.id.analecta);
        this.introT = (RecyclerView) findViewById(R.id.play_re);
        this.valueLinearLayout = (LinearLayout) findViewById(R.id.selec);
        this.list = new ArrayList();
        this.closeImage = (ImageView) findViewById(R.id.clos);
        this.textureView = (TextureView) findViewById(R.id.play_tv);
        this.likeLayout = (LinearLayout) findViewById(R.id.play_like_rl);
        this.likeImage = (ImageView) findViewById(R.id.play_like_img);
        this.typeText = (TextView) findViewById(R.id.play_type);
        this.playLayout = (LinearLayout) findViewById(R.id.play_ll);
        boolean isMobileNetWorkOrWifiEnable = false;
        // Mobile data is checked first, and Wi-Fi only when mobile is missing or disconnected.
        NetworkInfo mobileInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileInfo != null) {
            isMobileNetWorkOrWifiEnable = mobileInfo.isConnected();
        }
        if (!isMobileNetWorkOrWifiEnable) {
            NetworkInfo wifiInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiInfo != null) {
                isMobileNetWorkOrWifiEnable = wifiInfo.isConnected();
            }
        }
        // Everything below needs a connected mobile or Wi-Fi link. Offline, only play_ll is
        // hidden, and episodeGroups, episodeItems and popupWindow stay null.
        if (isMobileNetWorkOrWifiEnable) {
            this.typeText.setText(this.mDramaItem.type);
            // liked is true only when the map exists, has an entry for this drama id and that
            // entry's DramaItem has liked set. The result is copied onto mDramaItem and picks the
            // icon.
            Map likeMap = com.bytedance.common.utility.reflect.a.I(AppLog.getContext());
            boolean liked = true;
            if (likeMap == null || likeMap.get(this.mDramaItem.dramaId) == null || !((DramaItem) likeMap.get(this.mDramaItem.dramaId)).liked) {
                liked = false;
            }
            this.mDramaItem.liked = liked;
            if (liked) {
                this.likeImage.setImageResource(R.mipmap.love);
            } else {
                this.likeImage.setImageResource(R.mipmap.no_love);
            }
            this.likeLayout.setOnClickListener(new PlayerClickListener(this, 3));
            this.popupView = LayoutInflater.from(this).inflate(R.layout.layout_play_popupwindow, null);
            ImageView imageView = (ImageView) this.popupView.findViewById(R.id.play_numble_close);
            TextView textView = (TextView) this.popupView.findViewById(R.id.play_numble_title);
            TextView textView2 = (TextView) this.popupView.findViewById(R.id.play_numble_tv);
            RecyclerView recyclerView = (RecyclerView) this.popupView.findViewById(R.id.play_numble_sum_rv);
            RecyclerView recyclerView2 = (RecyclerView) this.popupView.findViewById(R.id.play_numble_chil_rv);
            imageView.setOnClickListener(new PlayerClickListener(this, 4));
            this.episodeGroups = new ArrayList();
            // This computes the page count by rounding up. Total 65 gives 65/30 = 2 with remainder
            // 5, so 3 pages. Total 60 gives exactly 2 pages.
            int i = this.mDramaItem.total;
            int i2 = i % 30;
            int size = i / 30;
            if (i2 != 0) {
                size++;
            }
            textView.setText(this.mDramaItem.title);
            textView2.setText("更新至" + this.mDramaItem.total + "集");
            for (int i3 = 1; i3 <= size; i3++) {
                ArrayList chidList = new ArrayList();
                EpisodeGroup itemTotal = new EpisodeGroup();
                int i4 = this.mDramaItem.total;
                if (i3 == 1) {
                    itemTotal.selected = true;
                } else {
                    itemTotal.selected = false;
                }
                // Page i3 covers (i3-1)*30+1 up to the smaller of i3*30 and total. With total 65,
                // page 3 covers 61 to 65 and is titled "61-65".
                int i5 = ((i3 - 1) * 30) + 1;
                int i6 = i3 * 30;
                if (i6 <= i4) {
                    i4 = i6;
                }
                Log.v("DDD", "" + i5 + i4);
                for (int i7 = i5; i7 <= i4; i7++) {
                    chidList.add(Integer.valueOf(i7));
                }
                itemTotal.episodes = chidList;
                itemTotal.title = i5 + "-" + i4;
                this.episodeGroups.add(itemTotal);
            }
            this.adapter = new PlayTotalAdapter(this.episodeGroups);
            LinearLayoutManager layoutManager = new LinearLayoutManager(AppLog.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(this.adapter);
            this.adapter.i = new com.apm.insight.b.e((Object) this, 20);
            this.episodeItems = new ArrayList();
            List list = com.bytedance.common.utility.reflect.a.G(this, "" + this.mDramaItem.dramaId);
            // When the stored list for this drama id is null or has fewer than five numbers,
            // episodes 1 to 5 go to a.S under the same id. Any exception is printed and ignored,
            // and loadEpisodes reads the list again through a.G.
            if (list == null || list.size() < 5) {
                ArrayList arrayList2 = new ArrayList();
                for (int i8 = 1; i8 <= 5; i8++) {
                    arrayList2.add(Integer.valueOf(i8));
                }
                String o = android.support.v4.media.a.o(new StringBuilder(), this.mDramaItem.dramaId, "");
                try {
                    com.bytedance.common.utility.reflect.a.S(this, o, arrayList2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            if (flexboxLayoutManager.getJustifyContent() != JustifyContent.FLEX_START) {
                flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                flexboxLayoutManager.requestLayout();
            }
            recyclerView2.setLayoutManager(flexboxLayoutManager);
            this.playNumChilAdapter = new PlayNumChilAdapter(this.episodeItems);
            // This second setLayoutManager replaces the flexbox one set above. The episode items
            // are laid out in a 6-column vertical staggered grid.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(6, StaggeredGridLayoutManager.VERTICAL);
            recyclerView2.setLayoutManager(staggeredGridLayoutManager);
            recyclerView2.setAdapter(this.playNumChilAdapter);
            // This opens on the first page with episode 1 selected. It needs episodeItems from
            // above and at least one page in episodeGroups.
            loadEpisodes(0, 1);
            this.playNumChilAdapter.notifyDataSetChanged();
            this.playNumChilAdapter.i = new ca.da.ca.ia.d(this, 18);
            // A measure spec of 0 means UNSPECIFIED, so the popup view measures at its natural
            // size before the window is created.
            this.popupView.measure(0, 0);
            this.popupWindow = new PopupWindow(this.popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.popupWindow.setFocusable(true);
            // The popup is given a background drawable along with outside-touchable and focusable,
            // so taps outside the popup can dismiss it.
            this.popupWindow.setBackgroundDrawable(new BitmapDrawable());
            this.popupWindow.setOutsideTouchable(true);
            this.popupWindow.setTouchable(true);
            this.popupWindow.setAnimationStyle(R.style.ipopwindow_anim_style);
            BackgroundTask hideIntroTask = new BackgroundTask(this, 3);
            // The task is posted only on the online path, and it runs 3000 ms later on the
            // handler.
            this.handler.postDelayed(hideIntroTask, 3000L);
            // "look" maps the dramaId, as a string, to the last episode index, stored as a String.
            // parseInt throws if that value is not numeric. With no entry, playback starts at
            // episode 1; a new empty map is made only when none is stored.
            this.map = com.bytedance.common.utility.reflect.a.H(this, "look");
            Map map = this.map;
            if (map == null || map.get("" + this.mDramaItem.dramaId) == null) {
                if (map == null) this.map = new HashMap();
                this.mDramaItem.index = 1;
                return;
            }
            this.mDramaItem.index = Integer.parseInt((String) this.map.get("" + this.mDramaItem.dramaId));
            return;
        }
        // Offline, only play_ll is hidden here.
        this.playLayout.setVisibility(View.GONE);
    }

    /**
     * This marks the item whose episode equals i as selected and clears the selection on all
     * others. It locks every item, then unlocks those whose number is in the a.G list, stopping
     * the inner loop at the first match. It keeps the current page and changes flags only. For
     * example, items 1 to 30, list [1..5] and i = 3 give item 3 selected, 1 to 5 unlocked and 6 to
     * 30 locked.
     */
    public static void selectEpisode(PlayerActivity playerActivity, int i) {
        List list = com.bytedance.common.utility.reflect.a.G(playerActivity, "" + playerActivity.mDramaItem.dramaId);
        for (int i3 = 0; i3 < playerActivity.episodeItems.size(); i3++) {
            if (((EpisodeItem) playerActivity.episodeItems.get(i3)).episode == i) {
                ((EpisodeItem) playerActivity.episodeItems.get(i3)).isSelect = true;
                ((EpisodeItem) playerActivity.episodeItems.get(i3)).locked = true;
            } else {
                ((EpisodeItem) playerActivity.episodeItems.get(i3)).isSelect = false;
                ((EpisodeItem) playerActivity.episodeItems.get(i3)).locked = true;
            }
            for (int i2 = 0; i2 < list.size(); i2++) {
                if (((EpisodeItem) playerActivity.episodeItems.get(i3)).episode == ((Integer) list.get(i2)).intValue()) {
                    ((EpisodeItem) playerActivity.episodeItems.get(i3)).locked = false;
                    break;
                }
            }
        }
    }

    /**
     * The lock steps of this player while it lives; null once it is finishing or destroyed.
     */
    public static PlayerFlow registerDramaLock(PlayerActivity playerActivity) {
        if (playerActivity.isFinishing() || playerActivity.isDestroyed()) {
            return null;
        }
        // Each call that passes the check builds a new PlayerFlow.
        return new PlayerFlow(playerActivity);
    }

    /**
     * This appends up to five episode numbers that the list does not already hold. It first takes
     * numbers after i up to i2, then wraps to 1 up to i-1; i itself is never added. For example, i
     * = 8, i2 = 10 and list [1..5] add 9 and 10, then skip 1 to 5 and add 6 and 7, for four
     * additions.
     */
    public static void addNextEpisodes(int i, int i2, List list) {
        int i3 = i + 1;
        int size = 0;
        while (true) {
            // The forward pass ends after five additions or once it passes i2.
            if (size >= 5 || i3 > i2) {
                break;
            }
            if (!list.contains(Integer.valueOf(i3))) {
                list.add(Integer.valueOf(i3));
                size++;
            }
            i3++;
        }
        // The wraparound pass runs only while fewer than five numbers have been added, and returns
        // as soon as the count reaches five.
        for (int i4 = 1; i4 < i; i4++) {
            if (size < 5) {
                if (!list.contains(Integer.valueOf(i4))) {
                    list.add(Integer.valueOf(i4));
                    size++;
                }
            } else {
                return;
            }
        }
    }
}
