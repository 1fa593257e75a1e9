/*
 * Exercises the Theater tab of InitialActivity against the dramas.txt catalogue resource. It
 * covers the four sections built from one page of dramas, likes, taps that open the player or
 * search, and pull-to-refresh. It also covers tab switches and activity recreation that reuse the
 * loaded groups, offline placeholders with retry, and an empty page. open and tab drive the bottom
 * navigation, while section and row reach bound rows inside the tab's outer list. Hearts are told
 * apart by the resource id each drawable was created from.
 */
package com.example.sketch.fragment.theater;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.common.utility.reflect.a;
import com.example.sketch.AppTestBase;
import com.example.sketch.InitialActivity;
import com.example.sketch.entiy.DramaItem;
import com.yd.aqdj.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The Theater tab. */
@Config(qualifiers = "h2000dp")
public class TheaterJobTest extends AppTestBase {
    InitialActivity main;
    /**
     * Set by open, or by tests that build the activity themselves; read only after tab(1), since
     * fragments index 1 is the theater.
     */
    TheaterFragment theater;

    void open() {
        main = launch(InitialActivity.class, new Intent());
        tab(1);
        theater = (TheaterFragment) main.fragments.get(1);
    }

    void tab(int i) {
        ((ViewGroup) main.bottomNav.getChildAt(0)).getChildAt(i).performClick();
        idle();
    }

    void pullDown() {
        // One drag at x 50: DOWN at y 10, then two MOVEs and UP at y 200, a 190 px pull. Each
        // event uses the current uptime as both its down time and its event time.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            long t = SystemClock.uptimeMillis();
            theater.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 50, action == MotionEvent.ACTION_DOWN ? 10 : 200, 0));
        }
    }

    int sections() {
        return theater.adapter.getItemCount();
    }

    RecyclerView section(int p) {
        // A section's inner list is child 1 of its row in the outer list.
        return (RecyclerView) ((ViewGroup) row(theater.recyclerView, p)).getChildAt(1);
    }

    static View row(RecyclerView list, int p) {
        return list.findViewHolderForAdapterPosition(p).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int heart(RecyclerView everyone, int p) {
        // Robolectric's shadow reports the resource id the heart's drawable was made from, so
        // liked and unliked compare as R.mipmap ids.
        return shadowOf(((ImageView) row(everyone, p).findViewById(R.id.everyone_go)).getDrawable()).getCreatedFromResId();
    }

    static List<String> catalogue() throws Exception {
        // Tab-separated lines. The tests use column 0 as the drama id, 1 as the title, 3 as the
        // episode count, 4 as a flag where "1" selects the 共 wording, and 5 as the introduction.
        return Files.readAllLines(Paths.get(TheaterJobTest.class.getResource("/com/bytedance/sdk/dp/dramas.txt").toURI()));
    }

    void assertOpensPlayerWith(Object item) {
        // Consumes the next started intent and matches only the dramaId, not the whole DramaItem.
        Intent intent = nextStarted();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(((DramaItem) item).dramaId, ((DramaItem) intent.getSerializableExtra("dpDramas")).dramaId);
    }

    @Test
    public void sectionsFromAPageLikeTapsAndSearch() throws Exception {
        startSdks();
        open();
        assertEquals(4, sections());
        long first = ((DramaItem) theater.dramas.get(0)).dramaId;
        // Accepts any of the eleven ids 1082, 1091, … 1172, each a multiple of 9 above 1001; for
        // example, 1082 = 1001 + 9 × 9.
        assertTrue((first - 1001) % 9 == 0 && first >= 1082 && first <= 1172);
        View card = row(section(0), 0);
        String[] drama = null;
        for (String line : catalogue()) {
            // The last line starting with the id and a tab wins. If none matches, drama stays null
            // and the next assertion throws.
            if (line.startsWith(first + "\t")) drama = line.split("\t");
        }
        assertEquals(drama[1], text(card, R.id.collection_name));
        assertEquals(drama[5], text(card, R.id.collection_introduction));
        // Reads 共 + count + 集 when column 4 is "1", otherwise 更新至 + count + 集.
        assertEquals(("1".equals(drama[4]) ? "共" : "更新至") + drama[3] + "集", text(card, R.id.collection_count));
        // Play counts from 10.0w up to 20.9w pass.
        assertTrue(text(card, R.id.collection_player).matches("(1\\d|20)\\.\\dw"));
        assertEquals(3, ((GridLayoutManager) section(1).getLayoutManager()).getSpanCount());
        // The second section is a three-column grid, and its card shows the 更新至 wording whatever
        // column 4 holds.
        assertEquals("更新至" + drama[3] + "集", text(row(section(1), 0), R.id.chasing_total));

        RecyclerView everyone = section(2);
        assertEquals(R.mipmap.sketch_nolike, heart(everyone, 0));
        // A heart tap flips the icon and adds the drama id to the map a.I returns. A second tap
        // removes the id again.
        row(everyone, 0).findViewById(R.id.everyone_go).performClick();
        assertEquals(R.mipmap.sketch_like, heart(everyone, 0));
        assertTrue(a.I(app).containsKey(first));
        row(everyone, 0).findViewById(R.id.everyone_go).performClick();
        assertFalse(a.I(app).containsKey(first));

        // All three sections index the same dramas list by position: card 1, grid cell 4 and the
        // image in everyone row 2 open those entries.
        row(section(0), 1).performClick();
        assertOpensPlayerWith(theater.dramas.get(1));
        row(section(1), 4).performClick();
        assertOpensPlayerWith(theater.dramas.get(4));
        row(everyone, 2).findViewById(R.id.everyone_iv).performClick();
        assertOpensPlayerWith(theater.dramas.get(2));
        theater.findLayout.performClick();
        assertEquals(FindActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void pullDownReloadsAndComingBackReusesGroupsWithLikesReadBack() {
        startSdks();
        open();
        Object before = theater.dramas.get(0);
        pullDown();
        idle();
        // A pull-down reloads: the first entry is a new object, and the view model holds four
        // groups.
        assertNotSame(before, theater.dramas.get(0));
        List groups = (List) theater.viewModel.dramaGroups.getValue();
        assertEquals(4, groups.size());

        row(section(2), 0).findViewById(R.id.everyone_go).performClick();
        DramaItem second = (DramaItem) theater.dramas.get(1);
        Map likes = new HashMap();
        likes.put(second.dramaId, second);
        a.U(app, likes); // the likes as another screen left them
        // Switching away and back reuses the same groups and DramaItem objects without a reload,
        // but reads the likes again. Row 0's earlier like is gone because the written map holds
        // only the second drama, and row 1 shows as liked.
        tab(0);
        tab(1);
        assertSame(groups, theater.viewModel.dramaGroups.getValue());
        assertSame(second, theater.dramas.get(1));
        assertEquals(R.mipmap.sketch_nolike, heart(section(2), 0));
        assertEquals(R.mipmap.sketch_like, heart(section(2), 1));

        setOnline(false);
        // An offline pull-down keeps the loaded items. A visit while offline then shows three
        // sections, and a visit once online brings back four with real titles.
        pullDown();
        assertSame(second, theater.dramas.get(1));
        tab(0);
        tab(1);
        assertEquals(3, sections());
        setOnline(true);
        tab(0);
        tab(1);
        assertEquals(4, sections());
        assertNotEquals("网络错误", text(row(section(0), 0), R.id.collection_name));
    }

    @Test
    public void aScreenMadeAgainShowsTheGroupsItKept() {
        startSdks();
        // Built through a controller so recreate can tear down and rebuild the activity. The
        // theater is then taken from the fragment manager, where the recreated fragment lives.
        ActivityController<InitialActivity> controller = Robolectric.buildActivity(InitialActivity.class, new Intent()).setup();
        main = controller.get();
        tab(1);
        Object first = ((TheaterFragment) main.fragments.get(1)).dramas.get(0);
        main = controller.recreate().get(); // e.g. a change of the system's language or dark mode
        tab(1);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TheaterFragment) theater = (TheaterFragment) f;
        }
        assertEquals(4, sections());
        // The first title matches the drama kept from before recreation, so the groups survived
        // it.
        assertEquals(((DramaItem) first).title, text(row(section(0), 0), R.id.collection_name));
    }

    @Test
    public void offlineShowsPlaceholdersAndRetryLoadsOnceOnline() {
        startSdks();
        setOnline(false);
        open();
        // Offline, three sections each hold nine placeholder items named 网络错误 (network error), and
        // the loading layout and textureView are showing.
        assertEquals(3, sections());
        int[] names = {R.id.collection_name, R.id.chasing_name, R.id.everyone_name};
        for (int s = 0; s < 3; s++) {
            assertEquals(9, section(s).getAdapter().getItemCount());
            assertEquals("网络错误", text(row(section(s), 0), names[s]));
        }
        assertTrue(theater.loadingLayout.isShown() && theater.textureView.isShown());
        // Likes and search are refused while offline. a.I stays null, and search gives a 网络错误
        // toast and starts nothing.
        row(section(2), 0).findViewById(R.id.everyone_go).performClick();
        assertNull(a.I(app));
        theater.findLayout.performClick();
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        setOnline(true);
        // Tapping textureView once online retries the load, fills four sections and hides the
        // loading layout.
        theater.textureView.performClick();
        idle();
        assertEquals(4, sections());
        assertFalse(theater.loadingLayout.isShown());
        assertNotEquals("网络错误", text(row(section(0), 0), R.id.collection_name));
    }

    @Test
    public void anEmptyPageLeavesNoSectionsAndTheNextVisitAsksForPageOne() throws Exception {
        File small = File.createTempFile("dramas", ".txt");
        // subList(1, 10) keeps the nine lines after the first. With dp.catalogue pointing at this
        // file, the theater's load yields no sections.
        Files.write(small.toPath(), catalogue().subList(1, 10));
        startSdks();
        main = launch(InitialActivity.class, new Intent());
        System.setProperty("dp.catalogue", small.getPath()); // after the feed tab's own load
        try {
            tab(1);
            theater = (TheaterFragment) main.fragments.get(1);
            assertEquals(0, sections());
            tab(0);
            tab(1);
            // The property is still set, yet the next visit fills four sections with 狂婿重生记 first.
            // This is the reload the test name calls asking for page one.
            assertEquals(4, sections());
            assertEquals("狂婿重生记", text(row(section(0), 0), R.id.collection_name));
        } finally {
            // Cleared in finally so later tests see the full catalogue even when an assertion
            // fails.
            System.clearProperty("dp.catalogue");
        }
    }
}
