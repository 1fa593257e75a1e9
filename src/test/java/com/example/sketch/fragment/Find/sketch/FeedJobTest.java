/*
 * Exercises SketchFragment, the first Find page, on a 360x640 dp screen. It covers the paged drama
 * list in a RecyclerView inside refreshLayout, the single IDPElement card that is attached to the
 * settled item and played, likes, pull-down refresh, pull-up paging, the offline placeholder and
 * the tab bar styling. Each test calls startSdks, then open builds InitialActivity through a kept
 * controller so the test can pause, resume and destroy it later. Gestures come from drag and end
 * with settle, which moves the looper clock forward so scroll and refresh animations finish.
 */
package com.example.sketch.fragment.Find.sketch;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.common.utility.reflect.a;
import com.bytedance.sdk.dp.IDPElement;
import com.example.sketch.AppTestBase;
import com.example.sketch.InitialActivity;
import com.example.sketch.entiy.DramaItem;
import com.example.sketch.fragment.Find.FindFragment;
import com.example.sketch.fragment.theater.PlayerActivity;
import com.yd.aqdj.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The Find tab's 短剧 feed (SketchFragment) and its tab bar, on a phone-sized screen. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeedJobTest extends AppTestBase {
    /**
     * Kept so tests can run lifecycle steps (pause, resume, stop, destroy) on the same activity.
     */
    private ActivityController<InitialActivity> controller;
    private FindFragment find;
    private SketchFragment feed;

    private void open() {
        controller = Robolectric.buildActivity(InitialActivity.class, new Intent()).setup();
        idle();
        find = (FindFragment) controller.get().fragments.get(0);
        feed = (SketchFragment) find.fragments.get(0);
    }

    private View item(int position) {
        return feed.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private String card() {
        // The card's view is cast to a TextView whose first line is the title; only that line is
        // compared.
        return ((TextView) feed.element.getView()).getText().toString().split("\n")[0];
    }

    private static int heart(View item) {
        // Gives the resource id the heart's drawable was created from, so the like state compares
        // against R.mipmap.sketch_like or sketch_nolike.
        return shadowOf(((ImageView) item.findViewById(R.id.sketch_love)).getDrawable()).getCreatedFromResId();
    }

    private static void settle() {
        // Unlike idle(), idleFor moves the clock forward, so delayed messages up to two seconds
        // out also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A finger on the feed from y0 to y1. */
    private void drag(float y0, float y1) {
        long t = SystemClock.uptimeMillis();
        // Twelve events 10 ms apart: DOWN at y0, ten MOVEs each a tenth further, the last already
        // at y1, then UP at y1 (Math.min keeps i = 11 at y1). For drag(300, 20) the MOVEs go 272,
        // 244 and so on down to 20.
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            feed.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, 100, y0 + (y1 - y0) * Math.min(i, 10) / 10, 0));
        }
        settle();
    }

    private void pullUpAtTheEnd() {
        // Scrolls to the last loaded item first, so that the upward drag starts at the list's end
        // and triggers paging rather than a scroll.
        feed.recyclerView.scrollToPosition(feed.dramas.size() - 1);
        idle();
        drag(300, 100);
    }

    @Test
    public void firstPageWithItsCardALikeStoredAndTheNextPageByHeat() {
        startSdks();
        open();
        // A page holds ten dramas; one pull-up appends a second page of ten.
        assertEquals(10, feed.dramas.size());
        assertEquals(feed.dramas.get(0).title, ((TextView) item(0).findViewById(R.id.sketch_title)).getText().toString());
        assertSame(item(0).findViewById(R.id.sketch_card), feed.element.getView().getParent());
        assertEquals(feed.dramas.get(0).title, card());
        assertTrue(feed.element.isPlaying());

        item(0).findViewById(R.id.sketch_love).performClick();
        assertTrue(a.I(app).containsKey(feed.dramas.get(0).dramaId));
        assertEquals(R.mipmap.sketch_like, heart(item(0)));

        int page = feed.page;
        pullUpAtTheEnd();
        assertEquals(page + 1, feed.page);
        assertEquals(20, feed.dramas.size());
        // Only pairs inside the new page (items 10 to 19) are compared, and they must run in
        // non-increasing heat; the order of the first page is not checked.
        for (int i = 11; i < 20; i++) {
            assertTrue(feed.dramas.get(i - 1).heat >= feed.dramas.get(i).heat);
        }
    }

    @Test
    public void eachSettledSwipeLoadsTheCardInViewAndComingBackReadsTheLikes() {
        startSdks();
        open();
        // A 280 px upward drag settles on item 1, and the single element moves into item 1's card.
        drag(300, 20);
        assertEquals(1, feed.currentPosition);
        assertSame(item(1).findViewById(R.id.sketch_card), feed.element.getView().getParent());
        assertEquals(feed.dramas.get(1).title, card());
        assertTrue(feed.element.isPlaying());
        // Item 1's view is captured now so its heart can still be checked after the feed has
        // scrolled back.
        View second = item(1);
        drag(20, 300);
        assertEquals(feed.dramas.get(0).title, card());

        // Pausing stops the element but keeps it. Resume must reuse the same element and pick up
        // the like stored while the feed was paused, which shows on item 0 but not on the captured
        // item 1 view.
        controller.pause();
        IDPElement paused = feed.element;
        assertFalse(paused.isPlaying());
        // liked elsewhere (the player) while the feed was away
        a.U(app, Collections.singletonMap(feed.dramas.get(0).dramaId, feed.dramas.get(0)));
        controller.resume();
        assertSame(paused, feed.element);
        assertTrue(paused.isPlaying());
        assertTrue(feed.dramas.get(0).liked);
        assertEquals(R.mipmap.sketch_like, heart(item(0)));
        assertEquals(R.mipmap.sketch_nolike, heart(second));
    }

    @Test
    public void tapsOnTheItemItsTitleOrItsCardOpenThatDramaAndASecondHeartTapUnlikes() {
        startSdks();
        open();
        // Three targets: the whole item, its title and the card view. Each must start
        // PlayerActivity with item 0's DramaItem as the dpDramas extra, and each start is read off
        // the queue in turn.
        for (View v : new View[]{item(0), item(0).findViewById(R.id.sketch_title), feed.element.getView()}) {
            v.performClick();
            Intent next = nextStarted();
            assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(feed.dramas.get(0).dramaId, ((DramaItem) next.getSerializableExtra("dpDramas")).dramaId);
        }
        View love = item(0).findViewById(R.id.sketch_love);
        // Two taps toggle the heart: like, then unlike.
        love.performClick();
        love.performClick();
        assertFalse(feed.dramas.get(0).liked);
        assertTrue(a.I(app).isEmpty());
        assertEquals(R.mipmap.sketch_nolike, heart(item(0)));
    }

    @Test
    public void pullingDownReloadsAPageAndItsFirstCard() {
        startSdks();
        open();
        IDPElement old = feed.element;
        // A downward drag from the top refreshes. A new page of ten and a new element replace the
        // old ones, and the old element must have stopped.
        drag(30, 250);
        assertEquals(10, feed.dramas.size());
        assertNotSame(old, feed.element);
        assertFalse(old.isPlaying());
        assertEquals(feed.dramas.get(0).title, card());
        assertTrue(feed.element.isPlaying());
    }

    @Test
    public void twoCardsLoadingAtOnceLeaveOnlyTheLastPlayingAndTheScreensEndDestroysIt() {
        startSdks();
        open();
        // Half a screen of scroll puts items 0 and 1 both in view, so both loads have an item view
        // to attach to.
        feed.recyclerView.scrollBy(0, feed.recyclerView.getHeight() / 2);
        idle();
        SketchFragment.loadDramaCard(feed, 0, item(0)); // two quick swipes: both loads in flight
        SketchFragment.loadDramaCard(feed, 1, item(1));
        while (feed.element == null) shadowOf(Looper.getMainLooper()).runOneTask();
        IDPElement first = feed.element;
        idle();
        IDPElement last = feed.element;
        assertFalse(first.isPlaying());
        assertTrue(last.isPlaying());
        assertEquals(feed.dramas.get(1).title, card());

        // After teardown, calling start() on the last element must not make it play again.
        controller.pause().stop().destroy();
        last.start();
        assertFalse(last.isPlaying());
    }

    @Test
    public void aPullDownOntoAnEmptyPageLeavesTheFeedEmpty() throws Exception {
        startSdks();
        open();
        // Points the dp.catalogue property at an empty temp file so the refresh finds no dramas.
        // The property is process-wide, so the finally block clears it for later tests.
        System.setProperty("dp.catalogue", File.createTempFile("dramas", ".txt").getPath()); // no dramas at all
        try {
            drag(30, 250);
            assertEquals(0, feed.adapter.getItemCount());
        } finally {
            System.clearProperty("dp.catalogue");
        }
    }

    @Test
    public void anEmptyNextPageSaysNoMoreAndKeepsTheList() {
        startSdks();
        open();
        // With page at 20, the next request asks past the last catalogue page; it comes back empty
        // and the ten loaded dramas stay.
        feed.page = 20; // the catalogue's last page
        pullUpAtTheEnd();
        assertEquals(10, feed.dramas.size());
        assertEquals("暂时没有更多了哦~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineOnePlaceholderTheHeartSaysNetworkErrorAndTheListComesBackOnline() {
        startSdks();
        setOnline(false);
        open();
        // Offline, the feed shows one placeholder item titled with the network-error text and
        // creates no element.
        assertEquals(1, feed.dramas.size());
        assertEquals("网络错误", ((TextView) item(0).findViewById(R.id.sketch_title)).getText().toString());
        assertNull(feed.element);
        item(0).findViewById(R.id.sketch_love).performClick();
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        // The placeholder's heart tap only shows a toast.
        assertNull(a.I(app));
        int page = feed.page;
        // Both a pull-down and a pull-up are tried offline; neither changes the page or the single
        // placeholder.
        drag(30, 250);
        drag(300, 100);
        assertEquals(page, feed.page);
        assertEquals(1, feed.dramas.size());

        setOnline(true);
        // The pause and resume make the feed load again once it is back online; settle lets the
        // load and the card's start finish.
        controller.pause().resume();
        settle();
        assertEquals(10, feed.dramas.size());
        assertTrue(feed.element.isPlaying());
    }

    @Test
    public void theSelectedTabIsRestyledOnEverySelection() {
        startSdks();
        open();
        TextView sketch = find.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_item_tv);
        TextView shorts = find.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tab_item_tv);
        assertEquals("短剧", sketch.getText().toString());
        assertEquals("小视频", shorts.getText().toString());
        assertTab(sketch, 15, R.color.colorWhite);
        assertEquals(Typeface.BOLD, sketch.getTypeface().getStyle());
        assertTab(shorts, 14, R.color.colorSelect);

        // Selecting the second tab swaps size, colour and bold between the two labels, and stops
        // the feed's element.
        find.tabLayout.getTabAt(1).select();
        idle();
        assertTab(shorts, 15, R.color.colorWhite);
        assertEquals(Typeface.BOLD, shorts.getTypeface().getStyle());
        assertTab(sketch, 14, R.color.colorSelect);
        assertFalse(feed.element.isPlaying());
    }

    private void assertTab(TextView tab, float sp, int color) {
        // getTextSize is in pixels, so the expected sp is scaled by scaledDensity; at xhdpi with
        // the default font scale, 15 sp gives 30 px.
        assertEquals(sp * app.getResources().getDisplayMetrics().scaledDensity, tab.getTextSize(), 0.01);
        assertEquals(app.getColor(color), tab.getCurrentTextColor());
    }
}
