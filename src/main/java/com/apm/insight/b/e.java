/*
 * A single final class serves many unrelated callback interfaces: the int a_4 set by the
 * constructor picks the behaviour, and b_3 holds the object that mode works on, cast at each call
 * to the type that mode expects. The static singleton c, built by d(Context), works with the
 * static d_3 to report launch timing, while t() and s() pass a counter through a file to choose
 * the NativeImpl.f switch. Other constructors wrap a Throwable for error JSON, an InputStream that
 * can be rewound, a SharedPreferences of flags, an int[2] for view locations, or a UI object whose
 * clicks are handled here. Each method must be called on an instance built with the matching type,
 * because a b_3 of another type fails its cast with ClassCastException.
 */
package com.apm.insight.b;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.apm.insight.nativecrash.NativeImpl;
import com.bumptech.glide.load.model.c0;
import com.bumptech.glide.load.model.f0;
import com.bumptech.glide.load.model.i0;
import com.bumptech.glide.load.model.j0;
import com.bumptech.glide.load.model.u;
import com.bumptech.glide.load.model.v;
import com.bumptech.glide.load.resource.bitmap.w;
import com.bytedance.bdtracker.a2;
import com.bytedance.bdtracker.m2;
import com.bytedance.bdtracker.q;
import com.bytedance.bdtracker.r1;
import com.bytedance.bdtracker.s1;
import com.bytedance.bdtracker.z0;
import com.bytedance.sdk.dp.DPDrama;
import com.example.sketch.fragment.Find.sketch.SketchFragment;
import com.example.sketch.fragment.theater.FindActivity;
import com.example.sketch.fragment.theater.PlayerActivity;
import com.example.sketch.fragment.theater.TheaterFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;
import com.unity3d.scar.adapter.v1920.ScarAdapter;
import com.unity3d.scar.adapter.v1920.scarads.ScarRewardedAd;
import com.yd.aqdj.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.y;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class e implements ca.da.ca.ia.e, com.bumptech.glide.load.data.g, com.bumptech.glide.util.pool.c,
        com.bumptech.glide.load.model.c, v, i0, com.bytedance.applog.log.c, s1, com.bytedance.framwork.core.ef.b,
        com.chad.library.adapter.base.d, com.chad.library.adapter.base.e, com.scwang.smartrefresh.layout.listener.b,
        OnApplyWindowInsetsListener, com.iab.omid.library.mmadbridge.processor.b, IScarLoadListener {

    /**
     * The singleton built by d(Context) with type 0, so its b_3 is a b. It is volatile so that
     * another thread sees the fully built instance once the reference is published.
     */
    public static volatile e c;
    /**
     * Selects the behaviour: n, r and b(View,int) switch on it, and the constructors pick what b_3
     * holds from it.
     */
    public final int a_4;
    /**
     * The object this instance works on. Its runtime type depends on the constructor and on a_4,
     * and every method casts it without checking.
     */
    public final Object b_3;

    /**
     * Replaced by a fresh j every time the Context constructor runs with a type other than 22, not
     * only when the singleton is built. e(long) and q() return null until it is set.
     */
    public static j d_3;

    /**
     * Uses double-checked locking: the second null check inside the lock stops two threads that
     * both saw null from each building an instance and resetting d_3 twice.
     */
    public static e d(Context context) {
        if (c == null) {
            synchronized (e.class) {
                if (c == null) {
                    c = new e(context, 0);
                }
            }
        }
        return c;
    }

    /**
     * Does nothing until the singleton exists with a holder. When NativeImpl.c is true it writes
     * holder.y + 1 to the file from holder.k(); if s() last read 1, this writes "2", which the
     * next s() treats as the limit. A failed write is logged under NPTH_CATCH and does not stop
     * the uptime stamp and flag below from being set.
     */
    public static void t() {
        if (c != null && c.b_3 != null) {
            b holder = (b) c.b_3;
            if (NativeImpl.c) {
                try {
                    File file = holder.k();
                    z0.y(String.valueOf(1 + holder.y), file, false);
                } catch (Throwable th) {
                    com.google.android.material.shape.e.c("NPTH_CATCH", th);
                }
            }
            holder.v = SystemClock.uptimeMillis();
            holder.u = true;
        }
    }

    /**
     * Builds an i for the current d_3: h is copied, f is time minus d_3.f, and g is the CPU time
     * minus d_3.h. Returns null when no j has been created yet.
     */
    public static JSONObject e(long time) {
        j sessionState2 = d_3;
        if (sessionState2 == null) {
            return null;
        }
        i launchTrace = new i();
        launchTrace.h = sessionState2.j;
        launchTrace.f = time - sessionState2.f;
        int pid = sessionState2.g;
        long cpuTime = 0;
        if (pid >= 0) {
            try {
                // The CPU time is NativeImpl.m(pid) multiplied by com.bumptech.glide.d.a(); for
                // example 50 × 10 gives 500. A negative pid or a throwing call leaves it at 0.
                long u = NativeImpl.m(pid);
                long aCpuTimeOneSec = com.bumptech.glide.d.a();
                cpuTime = u * aCpuTimeOneSec;
            } catch (Throwable ignored) {
            }
        }
        // When the lookup was skipped or failed, this becomes 0 minus d_3.h, so it can be
        // negative.
        launchTrace.g = cpuTime - sessionState2.h;
        launchTrace.e = sessionState2.a_4;
        return launchTrace.a();
    }

    /**
     * Turns each non-null i from d_3.d.a() into JSON with a 1-based "id". Null entries are skipped
     * and use no id, so [x, null, y] gives ids 1 and 2. A failure partway through returns the
     * entries added so far.
     */
    public static JSONArray q() {
        j sessionState2 = d_3;
        if (sessionState2 == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        try {
            Iterator<i> it = sessionState2.d.a().iterator();
            int index = 0;
            while (it.hasNext()) {
                i launchTraceInfo = it.next();
                if (launchTraceInfo != null) {
                    index++;
                    array.put(launchTraceInfo.a().put("id", index));
                }
            }
            return array;
        } catch (Throwable ignored) {
        }
        return array;
    }

    public static void s() {
        if (c != null && c.b_3 != null) {
            b holder = (b) c.b_3;
            File file = holder.k();
            try {
                // counter stored in the file decides the native switch
                String num = z0.U(file.getAbsolutePath());
                // Integer.decode also accepts hex ("0x2") and leading-zero octal forms. For
                // example, "2" gives y = 2 and turns the switch off, while "1" or "0" turns it on.
                holder.y = Integer.decode(num);
                if (holder.y >= 2) {
                    NativeImpl.f(false);
                } else {
                    NativeImpl.f(true);
                }
            } catch (IOException io) {
                // A read that fails with IOException turns the switch on and leaves holder.y
                // unchanged.
                NativeImpl.f(true);
            } catch (Throwable th) {
                // Any other failure, such as unparseable contents throwing NumberFormatException,
                // passes the file to z0.B and does not call NativeImpl.f at all.
                z0.B(file);
            }
        }
    }

    /**
     * Type 22 loads the "google_ads_flags" preferences from the context returned by
     * com.google.android.gms.common.g.a. When that context is null or the lookup throws, b_3 stays
     * null and u(key) returns false. Any other type creates a b, replaces the static d_3 and calls
     * d() on the new j.
     */
    public e(Context context, int type) {
        this.a_4 = type;
        if (type != 22) {
            this.b_3 = new b(context);
            d_3 = new j();
            d_3.d();
            return;
        }
        SharedPreferences sharedPreferences = null;
        try {
            Context remoteContext = com.google.android.gms.common.g.a(context);
            if (remoteContext != null) {
                sharedPreferences = remoteContext.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
            }
        } catch (Throwable e) {
            Log.w("GmscoreFlag", "Error while getting SharedPreferences ", e);
        }
        this.b_3 = sharedPreferences;
    }

    /**
     * Stores target unchanged. The caller must pass the type that the methods used for this a_4
     * cast b_3 to.
     */
    public e(Object target, int type) {
        this.a_4 = type;
        this.b_3 = target;
    }

    /**
     * Type 8 holds a HashMap, 11 a c built with null, and 28 the int[2] that a(View) fills. Every
     * other type holds a c built with this and 7, which r() casts for modes 7 and its default.
     */
    public e(int type) {
        this.a_4 = type;
        if (type != 8) {
            if (type != 11) {
                if (type != 28) {
                    this.b_3 = new com.airbnb.lottie.network.c(this, 7);
                } else {
                    this.b_3 = new int[2];
                }
            } else {
                this.b_3 = new com.airbnb.lottie.network.c(null);
            }
        } else {
            this.b_3 = new HashMap();
        }
    }

    /**
     * Type 15. The wrapped Throwable feeds a(JSONObject) and h().
     */
    public e(Throwable throwable) {
        this.a_4 = 15;
        this.b_3 = throwable;
    }

    /**
     * Type 4. The wrapper is marked with a 5242880-byte read limit so that l() can reset() back to
     * the start for another read.
     */
    public e(InputStream stream, com.bumptech.glide.load.engine.bitmap_recycle.b byteArrayPool) {
        this.a_4 = 4;
        this.b_3 = new w(stream, byteArrayPool);
        ((w) this.b_3).mark(5242880);
    }

    @Override
    public final void a(JSONObject json) throws JSONException {
        StringWriter writer = new StringWriter();
        PrintWriter printer = new PrintWriter(writer);
        Throwable e = (Throwable) this.b_3;
        e.printStackTrace(printer);
        String message = e.getMessage();
        json.put("err_underlying_code", message == null ? "unknown" : message);
        json.put("err_message", writer.toString());
    }

    @Override
    public final void b(Object values) {
        ((ca.da.ca.ia.f) this.b_3).m("openudid", (String) values);
    }

    @Override
    public final boolean a(Object delegate, Object code) {
        return com.bytedance.apm.common.utility.reflect.a.t((String) delegate, (String) code);
    }

    @Override
    public final boolean a_5(Object check) {
        return com.bytedance.apm.common.utility.reflect.a.x((String) check);
    }

    @Override
    public final Object a_6() {
        return ((ca.da.ca.ia.f) this.b_3).s("openudid");
    }

    @Override
    public final String f(Object key, Object value, ca.da.ca.ia.f store) {
        return store.x((String) key, (String) value);
    }

    /**
     * e(), b() and c() return fixed values whatever the mode.
     */
    @Override
    public final String e() {
        return "data_statistics";
    }

    @Override
    public final String b() {
        return "db_exception";
    }

    @Override
    public final int c() {
        return 7;
    }

    @Override
    public final List f() {
        return y.a_4;
    }

    @Override
    public final List h() {
        List<String> fields;
        if (TextUtils.isEmpty(((Throwable) this.b_3).getMessage())) {
            fields = z0.i();
        } else {
            fields = com.bumptech.glide.d.F(new String[]{"metrics_category", "metrics_name", "err_underlying_code"});
        }
        return fields;
    }


    @Override
    public final Class i() {
        return ByteBuffer.class;
    }

    @Override
    public final void j() {
        ((w) this.b_3).o();
    }

    @Override
    public final Object k() {
        try {
            return new com.bumptech.glide.load.engine.cache.l(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object l() {
        w stream = (w) this.b_3;
        stream.reset();
        return stream;
    }

    @Override
    public final JSONObject m() {
        JSONObject diagnostic = new JSONObject();
        JSONObject info = new JSONObject();
        try {
            diagnostic.put("appId", ((r1) this.b_3).b.m);
            long sessionInterval = ((r1) this.b_3).f.getLong("session_interval", 0L);
            info.put("后台会话时长", sessionInterval > 0 ? sessionInterval + "ms" : "--");
            long reportInterval = ((r1) this.b_3).f.getLong("batch_event_interval", 0L);
            info.put("事件上报周期", reportInterval > 0 ? reportInterval + "ms" : "--");
            long abInterval = ((r1) this.b_3).f.getLong("abtest_fetch_interval", 0L);
            info.put("AB实验更新周期", abInterval > 0 ? abInterval + "ms" : "--");
            info.put("全埋点开关", ((r1) this.b_3).f.getBoolean("bav_log_collect", false));
            info.put("AB实验开关", ((r1) this.b_3).f.getBoolean("bav_ab_config", false));
            info.put("实时埋点事件", ((r1) this.b_3).f.getString("real_time_events", "[]"));
            info.put("禁止采集手机详情", ((r1) this.b_3).f.getBoolean("forbid_report_phone_detail_info", false));
            long configUpdateInterval = ((r1) this.b_3).f.getLong("fetch_interval", 0L);
            info.put("服务端配置更新周期", configUpdateInterval > 0 ? configUpdateInterval + "ms" : "--");
            info.put("禁止内部监控开关", ((r1) this.b_3).f.getBoolean("applog_disable_monitor", false));
            int batchEventCount = ((r1) this.b_3).f.getInt("batch_event_size", -1);
            // The default of -1 renders as "--条", while a stored 50 renders as "50条".
            info.put("事件累计上报数量", (batchEventCount >= 0 ? batchEventCount : "--") + "条");
            info.put("禁止采集的敏感字段", ((r1) this.b_3).f.getString("sensitive_fields", "--"));
            info.put("服务端黑名单事件", ((r1) this.b_3).k);
            diagnostic.put("config", info);
        } catch (Throwable ignored) {
        }
        return diagnostic;
    }

    @Override
    public final JSONObject d() {
        return okhttp3.internal.e.d(this);
    }

    @Override
    public final boolean a(Context context) {
        return com.bumptech.glide.e.o(context);
    }

    /**
     * Returns false when the preferences could not be loaded, when the key is absent, or when the
     * read throws; a throw is also logged.
     */
    public final boolean u(String key) {
        boolean value = false;
        try {
            if (this.b_3 == null) {
                return false;
            }
            value = ((SharedPreferences) this.b_3).getBoolean(key, false);
        } catch (Throwable th) {
            Log.w("GmscoreFlag", "Error while reading from SharedPreferences ", th);
        }
        return value;
    }


    @Override
    public final void n(int index) {
        switch (this.a_4) {
            case 19: {
                FindActivity findActivity = (FindActivity) b_3;
                // Puts the chosen term in the edit box with the cursor at its end, runs the search
                // and then records the term in the history.
                String keyword = findActivity.searchItems.get(index).searchName;
                findActivity.findEdit.setText(keyword);
                findActivity.findEdit.setSelection(keyword.length());
                FindActivity.search(findActivity, keyword);
                findActivity.saveSearchHistory(keyword);
                return;
            }
            default: {
                // Clearing every flag before setting the tapped one leaves exactly one group
                // selected. The episodes are then loaded for that group at the current drama
                // index, and both adapters are redrawn.
                for (int i = 0; i < ((PlayerActivity) b_3).episodeGroups.size(); i++) {
                    ((com.example.sketch.entiy.EpisodeGroup) ((PlayerActivity) b_3).episodeGroups.get(i)).selected = false;
                }
                ((com.example.sketch.entiy.EpisodeGroup) ((PlayerActivity) b_3).episodeGroups.get(index)).selected = true;
                ((PlayerActivity) b_3).loadEpisodes(index, ((PlayerActivity) b_3).dramaWidget.getCurrentDramaIndex());
                ((PlayerActivity) b_3).adapter.notifyDataSetChanged();
                ((PlayerActivity) b_3).playNumChilAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public final com.bumptech.glide.load.data.e a(Uri uri) {
        // Passes the ContentResolver held in b_3, the uri and 0 to the glide data.a constructor.
        return new com.bumptech.glide.load.data.a((ContentResolver) b_3, uri, 0);
    }

    @Override
    public final void p(SmartRefreshLayout smartRefreshLayout) {
        TheaterFragment mainTabTheaterFragment = (TheaterFragment) b_3;
        Context context = mainTabTheaterFragment.getContext();
        NetworkInfo mobileInfo;
        boolean connected;
        if (context != null && (mobileInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_MOBILE)) != null) {
            connected = mobileInfo.isConnected();
        } else {
            connected = false;
        }
        if (!connected) {
            Context wifiContext = mainTabTheaterFragment.getContext();
            NetworkInfo wifiInfo;
            if (wifiContext != null && (wifiInfo = ((ConnectivityManager) wifiContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI)) != null) {
                connected = wifiInfo.isConnected();
            }
        }
        if (connected) {
            mainTabTheaterFragment.pendingList.clear();
            mainTabTheaterFragment.dramas.clear();
            mainTabTheaterFragment.viewModel.dramaGroups.setValue(null);
            mainTabTheaterFragment.loadDramas(true);
            smartRefreshLayout.j(true);
        } else {
            smartRefreshLayout.j(false);
        }

    }

    @Override
    public final u r(c0 multiFactory) {
        switch (this.a_4) {
            case 7:
                return new com.bumptech.glide.load.model.e((com.airbnb.lottie.network.c) b_3, 1);
            case 9:
                return new f0((Resources) b_3, multiFactory.b(Uri.class, InputStream.class));
            case 10:
                return new j0(this);
        }
        return new com.bumptech.glide.load.model.stream.a((com.airbnb.lottie.network.c) b_3);
    }

    /**
     * Adds screen orientation, when enabled, and location, when known, to the event header,
     * creating the header if the event has none. Any failure is logged under "LifeHook" and the
     * event is saved without the rest of the additions.
     */
    public final void g(m2 event) {
        try {
            JSONObject header = event.o;
            if (header == null) {
                header = new JSONObject();
            }
            if (((q) b_3).e_3.c.isScreenOrientationEnabled()) {
                WindowManager windowManager = (WindowManager) ((q) b_3).d_3.n.getSystemService(Context.WINDOW_SERVICE);
                int mScreenOrientation = 0;
                Display defaultDisplay = null;
                if (windowManager != null) {
                    defaultDisplay = windowManager.getDefaultDisplay();
                }
                if (defaultDisplay != null) {
                    // 1080×1920 gives 1, portrait; 1920×1080 gives 2, landscape. A square display,
                    // or no display at all, leaves portrait.
                    mScreenOrientation = defaultDisplay.getWidth() <= defaultDisplay.getHeight() ? 1 : 2;
                }
                header.put("$screen_orientation", mScreenOrientation == 2 ? "landscape" : "portrait");
            }
            a2 coordinate = ((q) b_3).d_3.y;
            if (coordinate != null) {
                header.put("$longitude", coordinate.a);
                header.put("$latitude", coordinate.b);
                header.put("$geo_coordinate_system", coordinate.c);
            }
            // An existing header has already been changed in place. A new header is attached only
            // when something was added, so an event with no header keeps null when nothing
            // applies.
            if (header.length() > 0) {
                event.o = header;
            }
        } catch (Throwable th) {
            ((q) b_3).d_3.z.f(4, Collections.singletonList("LifeHook"), "Do beforeEventSave failed", th);
        }
    }

    @Override
    public final void b(View view, int adapterPosition) {
        switch (this.a_4) {
            case 17:
                Log.v("DDD==444=>", "setOnItemChildClickListener");
                SketchFragment sketchFragment = (SketchFragment) b_3;
                if (sketchFragment.isNetworkAvailable()) {
                    // The like icon flips the liked flag, swaps the image and saves the liked map
                    // with com.bytedance.common.utility.reflect.a.U.
                    if (view.getId() == R.id.sketch_love) {
                        ImageView likeIcon = (ImageView) view;
                        Map<Long, com.example.sketch.entiy.DramaItem> likeMap = com.bytedance.common.utility.reflect.a.I(sketchFragment.getContext());
                        if (sketchFragment.dramas.get(adapterPosition).liked) {
                            sketchFragment.dramas.get(adapterPosition).liked = false;
                            likeIcon.setImageResource(R.mipmap.sketch_nolike);
                            likeMap.remove(sketchFragment.dramas.get(adapterPosition).dramaId);
                            com.bytedance.common.utility.reflect.a.U(sketchFragment.getContext(), likeMap);
                        } else {
                            sketchFragment.dramas.get(adapterPosition).liked = true;
                            likeIcon.setImageResource(R.mipmap.sketch_like);
                            // When no saved map exists, a new one is created holding just this
                            // drama.
                            if (likeMap != null) {
                                likeMap.put(sketchFragment.dramas.get(adapterPosition).dramaId, sketchFragment.dramas.get(adapterPosition));
                            } else {
                                likeMap = new HashMap<>();
                                likeMap.put(sketchFragment.dramas.get(adapterPosition).dramaId, sketchFragment.dramas.get(adapterPosition));
                            }
                            // The map holds the same DramaItem object, so the stamp set after put
                            // is still present when U saves the map.
                            sketchFragment.dramas.get(adapterPosition).stamp = System.currentTimeMillis();
                            com.bytedance.common.utility.reflect.a.U(sketchFragment.getContext(), likeMap);
                        }
                        return;
                    }
                    // Any other child opens PlayerActivity with the tapped drama under "dpDramas".
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("dpDramas", sketchFragment.dramas.get(adapterPosition));
                    Intent intent = new Intent(sketchFragment.getContext(), PlayerActivity.class);
                    intent.putExtras(bundle);
                    sketchFragment.startActivity(intent);
                } else if (view.getId() == R.id.sketch_love) {
                    // Offline, the like icon only passes a network-error message to
                    // okhttp3.internal.e.x, and any other child opens the player with a
                    // placeholder DramaItem whose dramaId is 0.
                    okhttp3.internal.e.x(sketchFragment.getActivity(), "网络错误");
                } else {
                    Bundle bundle = new Bundle();
                    com.example.sketch.entiy.DramaItem drama = new com.example.sketch.entiy.DramaItem();
                    drama.dramaId = 0;
                    bundle.putSerializable("dpDramas", drama);
                    Intent intent = new Intent(sketchFragment.getContext(), PlayerActivity.class);
                    intent.putExtras(bundle);
                    sketchFragment.startActivity(intent);
                }
                return;
            default:
                // Copies each DPDrama field the player needs into a DramaItem so it can go under
                // the same "dpDramas" key used by the grid.
                com.example.sketch.entiy.DramaItem drama2 = new com.example.sketch.entiy.DramaItem();
                com.example.sketch.fragment.mine.DramaHistoryCallback callback = (com.example.sketch.fragment.mine.DramaHistoryCallback) b_3;
                DPDrama dpDrama = (DPDrama) callback.activity.dramaList.get(adapterPosition);
                drama2.dramaId = dpDrama.id;
                drama2.title = dpDrama.title;
                drama2.type = dpDrama.type;
                drama2.total = dpDrama.total;
                drama2.coverUrl = dpDrama.coverImage;
                drama2.status = dpDrama.status;
                drama2.description = dpDrama.desc;
                drama2.index = dpDrama.index;
                Bundle bundle = new Bundle();
                bundle.putSerializable("dpDramas", drama2);
                Context activity = callback.activity;
                Intent intent = new Intent(activity, PlayerActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                return;
        }
    }


    @Override
    public final void o(View view, JSONObject startNodeInfo, com.iab.omid.library.mmadbridge.processor.a walker, boolean canTraverseChildren, boolean isVideo) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        if (canTraverseChildren) {
            // visit children grouped and ordered by their z value
            HashMap hashMap = new HashMap();
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                ArrayList arrayList = (ArrayList) hashMap.get(Float.valueOf(childView.getZ()));
                if (arrayList == null) {
                    arrayList = new ArrayList();
                    hashMap.put(Float.valueOf(childView.getZ()), arrayList);
                }
                arrayList.add(childView);
            }
            // Sorting the distinct z values gives the visit order, while each group keeps index
            // order. For example, children with z values 2, 0, 2 are visited as child 1, then
            // child 0, then child 2.
            ArrayList arrayList2 = new ArrayList(hashMap.keySet());
            Collections.sort(arrayList2);
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                ArrayList arrayList3 = (ArrayList) hashMap.get(it.next());
                Iterator it2 = arrayList3.iterator();
                while (it2.hasNext()) {
                    View childView2 = (View) it2.next();
                    ((com.iab.omid.library.mmadbridge.walking.a) walker).a(childView2, this, startNodeInfo, isVideo);
                }
            }
            return;
        }
        for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
            ((com.iab.omid.library.mmadbridge.walking.a) walker).a(viewGroup.getChildAt(i2), this, startNodeInfo, isVideo);
        }
    }

    @Override
    public final JSONObject a(View view) {
        if (view == null) {
            return com.iab.omid.library.mmadbridge.utils.b.a(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        view.getLocationOnScreen((int[]) this.b_3);
        int[] iArr = (int[]) this.b_3;
        return com.iab.omid.library.mmadbridge.utils.b.a(iArr[0], iArr[1], width, height);
    }

    @Override
    public final void onAdLoaded() {
        anetwork.channel.entity.f holder = (anetwork.channel.entity.f) this.b_3;
        ((ScarAdapter) holder.d_3).b.put(((ScarAdMetadata) holder.c_3).getPlacementId(), (ScarRewardedAd) holder.b_3);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) b_3;
        com.google.android.material.bottomsheet.i previousCallback = bottomSheetDialog.h;
        if (previousCallback != null) {
            bottomSheetDialog.a.X.remove(previousCallback);
        }
        if (windowInsets != null) {
            com.google.android.material.bottomsheet.i windowInsetsListener = new com.google.android.material.bottomsheet.i(bottomSheetDialog.d, windowInsets);
            bottomSheetDialog.h = windowInsetsListener;
            windowInsetsListener.e(bottomSheetDialog.getWindow());
            BottomSheetBehavior bottomSheetBehavior = bottomSheetDialog.a;
            com.google.android.material.bottomsheet.i currentCallback = bottomSheetDialog.h;
            ArrayList arrayList = bottomSheetBehavior.X;
            if (!arrayList.contains(currentCallback)) {
                arrayList.add(currentCallback);
            }
        }
        return windowInsets;
    }

    @Override
    public final Object g() {
        return 1;
    }
}
