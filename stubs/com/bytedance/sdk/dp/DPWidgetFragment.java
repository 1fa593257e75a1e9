// Stand-in for the short-drama content SDK (stand-in): the drama detail player and the drama feed, plain views built in code.
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.core.business.view.VerticalViewPager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DPWidgetFragment extends Fragment implements IDPWidget {
    boolean feed, playing, paused;
    DPDrama drama;
    IDPDramaListener listener;
    int current;
    Map<String, Object> info;
    TextView text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        VerticalViewPager root = new VerticalViewPager(getContext());
        root.setBackgroundColor(0xFF1C1C28);
        text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        text.setTextSize(18);
        root.addView(text, -1, -1);
        root.setOnClickListener(v -> {
            if (!playing) return;
            paused = !paused;
            if (paused) listener.onDPVideoPause(info);
            else listener.onDPVideoContinue(info);
        });
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        if (!feed) {
            setCurrentDramaIndex(current);
            return;
        }
        String error = DPServer.unavailable();
        StringBuilder titles = new StringBuilder();
        List<String[]> rows = DPServer.rows();
        for (String[] c : rows.subList(0, Math.min(10, rows.size()))) titles.append(c[1]).append('\n');
        text.setText(error != null ? error : titles);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /** Moves to episode index: asks isNeedBlock, and when blocked showAdIfNeeded, asking again once the reward arrives. */
    @Override
    public void setCurrentDramaIndex(int index) {
        playing = paused = false;
        current = drama == null ? index : Math.max(1, Math.min(index, drama.total));
        if (text == null || feed) return;
        String error = drama == null ? "短剧不存在" : DPServer.unavailable();
        if (error != null) {
            text.setText(error);
            return;
        }
        int n = current;
        drama.index = n;
        info = new HashMap<>();
        info.put("index", n);
        info.put("total", drama.total);
        // The duration is always 60 here and no video plays, while the SDK reports each episode's
        // real length.
        info.put("video_duration", 60);
        text.setText(drama.title + "\n第" + n + "集");
        if (listener.isNeedBlock(drama, n, info)) {
            text.append("\n未解锁");
            listener.showAdIfNeeded(drama, () -> {
                if (current == n && !playing) setCurrentDramaIndex(n);
            }, info);
        } else {
            play();
        }
    }

    void play() {
        playing = true;
        drama.index = current;
        text.setText(drama.title + "\n第" + current + "集");
        DPServer.record(drama);
        listener.onDPVideoPlay(info);
    }

    @Override
    public int getCurrentDramaIndex() {
        return current;
    }
}
