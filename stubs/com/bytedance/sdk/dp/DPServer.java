// Stand-in for the short-drama content SDK (stand-in): the content server (catalogue, search, watch history) and the drama card.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;

final class DPServer implements IDPWidgetFactory {

    /** Catalogue lines "id, title, type, total, status, desc" split by tabs, from the file the property dp.catalogue names, else dramas.txt beside this class. */
    static List<String[]> rows() {
        List<String[]> rows = new ArrayList<>();
        String file = System.getProperty("dp.catalogue");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(file != null ? new FileInputStream(file) : DPServer.class.getResourceAsStream("dramas.txt"), "UTF-8"))) {
            for (String s; (s = r.readLine()) != null; ) {
                String[] c = s.split("\t", -1);
                if (c.length >= 6 && !s.startsWith("#")) rows.add(c);
            }
        } catch (Exception e) {
            Log.e("DPSdk", "catalogue not readable", e);
        }
        return rows;
    }

    static DPDrama drama(String[] c, int index) {
        DPDrama d = new DPDrama();
        d.id = Long.parseLong(c[0]);
        d.title = c[1];
        d.type = c[2];
        d.total = Integer.parseInt(c[3]);
        d.status = Integer.parseInt(c[4]);
        d.desc = c[5];
        // The cover is always empty here, so no image can load, while the SDK gives each drama a
        // cover image address.
        d.coverImage = "";
        d.index = index;
        return d;
    }

    static List<DPDrama> dramas(String text) {
        List<DPDrama> list = new ArrayList<>();
        for (String[] c : rows()) if (c[1].contains(text)) list.add(drama(c, 1));
        return list;
    }

    static DPDrama find(long id) {
        for (String[] c : rows()) if (Long.parseLong(c[0]) == id) return drama(c, 1);
        return null;
    }

    /** Why a server call fails now (not started, no connected mobile or Wi-Fi link), or null. */
    static String unavailable() {
        if (!DPSdk.started) return "SDK未启动";
        ConnectivityManager cm = (ConnectivityManager) DPSdk.ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            NetworkInfo n = cm.getNetworkInfo(type);
            if (n != null && n.isConnected()) return null;
        }
        return "网络不可用";
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Page (1-based) of the list, or the error, on the main thread. */
    static void reply(DramaCallback cb, Supplier<List<DPDrama>> all, int page, int count) {
        String error = unavailable();
        List<DPDrama> l = error == null ? all.get() : null;
        int from = Math.max(0, (page - 1) * count);
        post(() -> {
            if (error != null) cb.onError(-1, error);
            else cb.onSuccess(new ArrayList<>(l.subList(Math.min(from, l.size()), Math.min(from + count, l.size()))), new HashMap<>());
        });
    }

    static SharedPreferences prefs() {
        return DPSdk.ctx.getSharedPreferences("dp_drama_history", Context.MODE_PRIVATE);
    }

    /** Watch history entries "id:episode", newest first, one per drama. */
    static List<String> history() {
        return new ArrayList<>(Arrays.asList(prefs().getString("history", "").split(",")));
    }

    static void record(DPDrama d) {
        List<String> h = history();
        h.removeIf(e -> e.isEmpty() || e.startsWith(d.id + ":"));
        h.add(0, d.id + ":" + d.index);
        prefs().edit().putString("history", TextUtils.join(",", h)).apply();
    }

    @Override
    public void requestAllDrama(int page, int count, boolean cache, DramaCallback callback) {
        // cache is ignored here, and the catalogue file is read again on every call.
        reply(callback, () -> dramas(""), page, count);
    }

    @Override
    public void searchDrama(String text, boolean fuzzy, int page, int count, DramaCallback callback) {
        // fuzzy is ignored here, and every search is a case-sensitive substring match on the
        // title, while the SDK chooses fuzzy or exact matching by this flag.
        reply(callback, () -> dramas(text), page, count);
    }

    @Override
    public void getDramaHistory(int page, int count, DramaCallback callback) {
        reply(callback, () -> {
            List<DPDrama> list = new ArrayList<>();
            List<String[]> rows = rows();
            for (String e : history()) {
                for (String[] c : rows) if (e.startsWith(c[0] + ":")) list.add(drama(c, Integer.parseInt(e.substring(c[0].length() + 1))));
            }
            return list;
        }, page, count);
    }

    @Override
    public void clearDramaHistory(DramaCallback callback) {
        if (unavailable() == null) prefs().edit().remove("history").apply();
        reply(callback, ArrayList::new, 1, 0);
    }

    @Override
    public void loadDramaCard(DPWidgetDramaCardParams params, int dramaId, Callback callback) {
        String error = unavailable();
        DPDrama d = error == null ? find(dramaId) : null;
        post(() -> {
            if (d != null) callback.onSuccess(new Card(params, d));
            else callback.onError(error != null ? -1 : -2, error != null ? error : "短剧不存在: " + dramaId);
        });
    }

    @Override
    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
        DPWidgetFragment f = new DPWidgetFragment();
        f.drama = find(params.id);
        f.listener = params.detailConfig.listener;
        f.current = params.index;
        return f;
    }

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        // Every setting in params is ignored here, and the feed only lists the first ten catalogue
        // titles, while the SDK builds the feed from these settings.
        DPWidgetFragment f = new DPWidgetFragment();
        f.feed = true;
        return f;
    }

    /** A drama card: a plain view that keeps its playing state (a video stops when its view leaves the window); a tap calls the params' click listener. */
    static final class Card implements IDPElement {
        final TextView view = new TextView(DPSdk.ctx);
        boolean playing, destroyed;

        Card(DPWidgetDramaCardParams params, DPDrama d) {
            playing = params.autoPlay;
            view.setText(d.title + "\n" + d.desc);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(0xFF3A2F4F);
            view.setOnClickListener(params.clickListener);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) { }

                @Override
                public void onViewDetachedFromWindow(View v) { playing = false; }
            });
        }

        @Override
        public void start() { playing = !destroyed; }

        @Override
        public void pause() { playing = false; }

        @Override
        public void stop() { playing = false; }

        @Override
        public void destroy() { playing = false; destroyed = true; }

        @Override
        public boolean isPlaying() { return playing; }

        @Override
        public View getView() { return view; }
    }
}
