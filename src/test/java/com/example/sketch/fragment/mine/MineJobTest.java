/*
 * Checks MineFragment (page 2 of InitialActivity), LasteActivity and the SwipeMenuLayout rows of
 * the collection list. The helpers seed data through the app itself: watch opens PlayerActivity
 * for an id and sets its episode, like hands a.U a map of DramaItems keyed by id, which the
 * collection list then shows, and mineTab launches the main screen on the Mine tab. Rows are found
 * through their view holders, so a position must be laid out before a test reads it. Watch history
 * needs the network, while collection entries still show offline.
 */
package com.example.sketch.fragment.mine;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.common.utility.reflect.a;
import com.example.sketch.AppTestBase;
import com.example.sketch.InitialActivity;
import com.example.sketch.entiy.DramaItem;
import com.example.sketch.fragment.theater.PlayerActivity;
import com.example.sketch.wight.SwipeMenuLayout;
import com.yd.aqdj.R;

import org.junit.Test;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The Mine tab (history row, collection), the watch history screen. */
public class MineJobTest extends AppTestBase {
    InitialActivity main;

    /**
     * Every item has 30 episodes and an empty description. The stamp decides the collection's
     * order, latest first: 1004 (300) is listed before 1001 (100).
     */
    static DramaItem drama(long id, String title, long stamp) {
        DramaItem d = new DramaItem();
        d.dramaId = id;
        d.title = title;
        d.description = "";
        d.total = 30;
        d.stamp = stamp;
        return d;
    }

    void watch(long id, int episode) {
        // The history rows later show totals of 95 and 55, not this item's 30, so those rows do
        // not take their data from this item.
        PlayerActivity player = launch(PlayerActivity.class, new Intent().putExtra("dpDramas", drama(id, "", 0)));
        // The drama watched last appears first in the history: 1002 ends up before 1007.
        player.dramaWidget.setCurrentDramaIndex(episode);
        idle();
    }

    void like(DramaItem... items) {
        Map<Long, DramaItem> likes = new HashMap<>();
        // Items with the same id collapse to the last one given.
        for (DramaItem d : items) likes.put(d.dramaId, d);
        a.U(app, likes);
    }

    MineFragment mineTab() {
        main = launch(InitialActivity.class, new Intent());
        main.bottomNav.setSelectedItemId(R.id.mine);
        idle();
        return (MineFragment) main.fragments.get(2);
    }

    void reshowMineTab() {
        // Moving away to page 0 and back to page 2 makes the fragment show again, which is how a
        // test sees it re-read data after returning from another screen.
        main.viewPager.setCurrentItem(0);
        main.viewPager.setCurrentItem(2);
        idle();
    }

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    static SwipeMenuLayout drag(RecyclerView list, int position, int x0, int x1) {
        SwipeMenuLayout row = row(list, position).findViewById(R.id.like_sml);
        long t = SystemClock.uptimeMillis();
        // Drags along the row's middle: DOWN at x0, four MOVEs a quarter of the way each, UP at x1
        // one millisecond later. Going from 250 to 50 moves 200 px left, which opens the menu.
        int y = row.getHeight() / 2;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        for (int i = 1; i <= 4; i++) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 4, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_UP, x1, y, 0));
        return row;
    }

    long openedDrama() {
        // Consumes the next queued start, so each call checks exactly one tap.
        return ((DramaItem) nextStarted().getSerializableExtra("dpDramas")).dramaId;
    }

    @Test
    public void mineTabShowsHistoryAndCollectionDeletesAndHistoryScreenClears() {
        startSdks();
        watch(1007, 3);
        watch(1002, 1);
        like(drama(1001, "狂婿重生记", 100), drama(1004, "王妃的秘密", 300));
        MineFragment mine = mineTab();
        assertNotNull(mine.avatarView.getDrawable());
        // Row 0 is 1002, watched last; row 1 is 1007 at episode 3.
        assertEquals("千金归来", text(mine.lastRecycler, 0, R.id.look_title));
        assertEquals("看到第3集", text(mine.lastRecycler, 1, R.id.look_toatl));
        row(mine.lastRecycler, 1).performClick();
        assertEquals(1007, openedDrama());

        assertEquals("王妃的秘密", text(mine.collectionRecycler, 0, R.id.minecollection_title));
        assertEquals("狂婿重生记", text(mine.collectionRecycler, 1, R.id.minecollection_title));
        SwipeMenuLayout swiped = drag(mine.collectionRecycler, 0, 250, 50);
        // Fully open means scrollX equals menuWidth. The delete button then removes 1004, leaving
        // only 1001.
        assertEquals(swiped.menuWidth, swiped.getScrollX());
        swiped.findViewById(R.id.like_delect_btn).performClick();
        idle();
        assertEquals(Collections.singleton(1001L), a.I(app).keySet());
        assertEquals(1, mine.collectionRecycler.getAdapter().getItemCount());
        row(mine.collectionRecycler, 0).findViewById(R.id.minecollection_title).performClick();
        assertEquals(1001, openedDrama());
        mine.settingButton.performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        mine.mineGoButton.performClick();
        assertEquals(LasteActivity.class.getName(), nextStarted().getComponent().getClassName());

        LasteActivity history = launch(LasteActivity.class, new Intent());
        // Row 0 is 1002 and row 1 is 1007, in the same order as the Mine tab.
        assertEquals("看到第1集|共95集", text(history.recyclerView, 0, R.id.looked));
        assertEquals("看到第3集|更新至55集", text(history.recyclerView, 1, R.id.looked));
        row(history.recyclerView, 1).findViewById(R.id.feng).performClick();
        assertEquals(1007, openedDrama());
        // Clearing empties the history list; back on the Mine tab, lookLayout replaces
        // lastRecycler.
        history.clearImage.performClick();
        idle();
        assertEquals(0, history.recyclerView.getAdapter().getItemCount());
        history.backImage.performClick();
        assertTrue(history.isFinishing());
        reshowMineTab();
        assertEquals(View.VISIBLE, mine.lookLayout.getVisibility());
        assertEquals(View.GONE, mine.lastRecycler.getVisibility());
    }

    @Test
    public void deletingTheLastLikeShowsTheEmptyViewAlsoAfterReturning() {
        startSdks();
        like(drama(1001, "狂婿重生记", 100));
        MineFragment mine = mineTab();
        assertEquals(View.VISIBLE, mine.lookLayout.getVisibility());
        assertEquals(View.GONE, mine.likeLayout.getVisibility());
        // Deleting the only like switches at once to likeLayout, and showing the tab again keeps
        // that state.
        drag(mine.collectionRecycler, 0, 250, 50).findViewById(R.id.like_delect_btn).performClick();
        assertEquals(View.VISIBLE, mine.likeLayout.getVisibility());
        assertEquals(View.GONE, mine.collectionRecycler.getVisibility());
        reshowMineTab();
        assertEquals(View.VISIBLE, mine.likeLayout.getVisibility());
        assertEquals(View.GONE, mine.collectionRecycler.getVisibility());
    }

    @Test
    public void swipeOpensOnlyPastHalfTheMenuAndHistoryRowsDoNotSwipe() {
        startSdks();
        watch(1002, 1);
        like(drama(1001, "狂婿重生记", 100));
        MineFragment mine = mineTab();
        // A 30 px drag stays under half the menu and springs back closed. A 90 px drag that starts
        // on the clickable title still opens the row, and dragging right from 60 to 200 closes it
        // again.
        assertEquals(0, drag(mine.collectionRecycler, 0, 250, 220).getScrollX());
        SwipeMenuLayout opened = drag(mine.collectionRecycler, 0, 150, 60); // starts on the title, a clickable child
        assertEquals(opened.menuWidth, opened.getScrollX());
        assertEquals(0, drag(mine.collectionRecycler, 0, 60, 200).getScrollX());
        LasteActivity history = launch(LasteActivity.class, new Intent());
        // On the history screen the row's like_sml stays at scrollX 0 even after a 200 px drag.
        assertEquals(0, drag(history.recyclerView, 0, 250, 50).getScrollX());
    }

    @Test
    public void offlineHistoryShowsEmptyViewsAndCannotBeCleared() {
        startSdks();
        watch(1002, 1);
        like(drama(1001, "狂婿重生记", 100));
        LasteActivity loaded = launch(LasteActivity.class, new Intent());
        // The network goes offline only after the list has loaded; clear is then refused and the
        // one row stays.
        setOnline(false);
        loaded.clearImage.performClick();
        idle();
        assertEquals(1, loaded.recyclerView.getAdapter().getItemCount());

        // A history screen opened offline shows emptyLayout. The Mine tab likewise shows
        // lookLayout, yet its collection still lists 1001.
        LasteActivity offline = launch(LasteActivity.class, new Intent());
        assertEquals(View.VISIBLE, offline.emptyLayout.getVisibility());
        assertEquals(View.GONE, offline.recyclerView.getVisibility());
        MineFragment mine = mineTab();
        assertEquals(View.VISIBLE, mine.lookLayout.getVisibility());
        assertEquals(View.GONE, mine.lastRecycler.getVisibility());
        assertEquals("狂婿重生记", text(mine.collectionRecycler, 0, R.id.minecollection_title));
    }
}
