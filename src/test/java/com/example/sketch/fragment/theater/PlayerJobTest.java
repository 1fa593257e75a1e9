/*
 * Tests PlayerActivity opened with a DramaItem extra. It covers the header texts, the episode
 * popup split into groups of 30 with lock and playing marks per episode, switching episodes and
 * where the choice is recorded, the like toggle, the pause overlay, and two static helpers. The
 * "look" entry, keyed by the drama id as a string with the episode as a string, decides which
 * episode the widget opens at. Playing from the popup writes the episode back there and into the
 * SDK history. Offline the header stays, but the play bar hides and no popup is built.
 */
package com.example.sketch.fragment.theater;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.common.utility.reflect.a;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.example.sketch.AppTestBase;
import com.example.sketch.entiy.DramaItem;
import com.example.sketch.entiy.EpisodeGroup;
import com.example.sketch.entiy.EpisodeItem;
import com.yd.aqdj.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The player, its episode popup, the like and the intro overlay. */
public class PlayerJobTest extends AppTestBase {

    static PlayerActivity open(long id, int total) {
        DramaItem d = new DramaItem();
        d.dramaId = id;
        d.title = "千金归来";
        d.type = "甜宠";
        d.total = total;
        d.description = "千金隐忍多年";
        return launch(PlayerActivity.class, new Intent().putExtra("dpDramas", d));
    }

    /** The first n episodes of the popup: number, then L when locked, * when marked playing. */
    static String marks(PlayerActivity p, int n) {
        // For example, "1 2 3* 4 5 6L" means episode 3 is playing and 6 is locked; trim drops the
        // trailing space.
        StringBuilder s = new StringBuilder();
        for (Object o : p.episodeItems.subList(0, n)) {
            EpisodeItem e = (EpisodeItem) o;
            s.append(e.episode).append(e.locked ? "L" : "").append(e.isSelect ? "* " : " ");
        }
        return s.toString().trim();
    }

    static void tap(PlayerActivity p, int list, int position) {
        ((RecyclerView) p.popupView.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    static DPDrama lastWatched() {
        List<Object> got = new ArrayList<>();
        DPSdk.factory().getDramaHistory(1, 1, new IDPWidgetFactory.DramaCallback() {
            public void onSuccess(List list, Map map) { got.addAll(list); }
            public void onError(int code, String msg) { }
        });
        idle();
        // got.get(0) throws if the history is empty, so callers must have played an episode first.
        return (DPDrama) got.get(0);
    }

    @Test
    public void opensAtStoredEpisodeSwitchesGroupPlaysUnlockedEpisodeAndLikes() {
        startSdks();
        // Wrapped in a HashMap, since Map.of returns an immutable map.
        a.T(app, "look", new HashMap<>(Map.of("1002", "3")));
        PlayerActivity p = open(1002, 95);
        assertEquals("千金归来", p.nameTv.getText().toString());
        assertEquals("甜宠", p.typeText.getText().toString());
        assertEquals("千金隐忍多年", p.expandTextView.getText().toString());
        assertEquals(95, p.introT.getAdapter().getItemCount());
        // Index 3 comes from the "look" entry seeded for 1002.
        assertEquals(3, p.dramaWidget.getCurrentDramaIndex());
        assertSame(p.frameLayout, p.dramaWidget.getFragment().getView().getParent());

        p.valueLinearLayout.performClick();
        idle();
        assertTrue(p.popupWindow.isShowing());
        assertEquals("千金归来", ((TextView) p.popupView.findViewById(R.id.play_numble_title)).getText().toString());
        assertEquals("更新至95集", ((TextView) p.popupView.findViewById(R.id.play_numble_tv)).getText().toString());
        StringBuilder groups = new StringBuilder();
        for (Object g : p.episodeGroups) groups.append(((EpisodeGroup) g).title).append(' ');
        // 95 episodes split into groups of 30, and the last group holds 91 to 95.
        assertEquals("1-30 31-60 61-90 91-95 ", groups.toString());
        // The first five episodes are free, 6 is locked, and the stored episode 3 carries the
        // playing mark.
        assertEquals("1 2 3* 4 5 6L", marks(p, 6));

        // Group 1 reloads the list from 31 onward, all locked, and the selected flag moves from
        // group 0 to group 1.
        tap(p, R.id.play_numble_sum_rv, 1);
        assertTrue(((EpisodeGroup) p.episodeGroups.get(1)).selected);
        assertFalse(((EpisodeGroup) p.episodeGroups.get(0)).selected);
        assertEquals("31L 32L", marks(p, 2));
        p.popupView.findViewById(R.id.play_numble_close).performClick();
        assertFalse(p.popupWindow.isShowing());
        p.valueLinearLayout.performClick();
        idle();
        tap(p, R.id.play_numble_sum_rv, 0);
        // Position 4 of group 0 is episode 5, which is unlocked. The tap closes the popup, moves
        // the widget, stores "5" under 1002 and puts index 5 at the top of the SDK history.
        tap(p, R.id.play_numble_chil_rv, 4);
        assertFalse(p.popupWindow.isShowing());
        assertEquals(5, p.dramaWidget.getCurrentDramaIndex());
        assertEquals("5", a.H(app, "look").get("1002"));
        assertEquals(5, lastWatched().index);

        // The like layout toggles: the first tap shows love and stores a liked item under 1002L,
        // the second tap restores no_love and removes it.
        p.likeLayout.performClick();
        assertEquals(R.mipmap.love, shadowOf(p.likeImage.getDrawable()).getCreatedFromResId());
        assertTrue(((DramaItem) a.I(app).get(1002L)).liked);
        p.likeLayout.performClick();
        assertEquals(R.mipmap.no_love, shadowOf(p.likeImage.getDrawable()).getCreatedFromResId());
        assertTrue(a.I(app).isEmpty());
    }

    /** "look" holds every drama's resume point, not only the last one opened. */
    @Test
    public void eachDramaResumesAtItsOwnEpisodeAfterAnotherWasPlayed() {
        startSdks();
        long[] ids = {1002, 1001};
        for (int i = 0; i < 2; i++) {
            PlayerActivity p = open(ids[i], 57);
            p.valueLinearLayout.performClick();
            idle();
            // 2 - i taps position 2 (episode 3) for 1002, then position 1 (episode 2) for 1001.
            tap(p, R.id.play_numble_chil_rv, 2 - i); // episode 3 of the first, 2 of the second
            p.finish();
        }
        // Each reopen must land on that drama's own episode, so writing 1001's entry must not
        // replace 1002's.
        assertEquals(3, open(1002, 57).dramaWidget.getCurrentDramaIndex());
        assertEquals(2, open(1001, 57).dramaWidget.getCurrentDramaIndex());
    }

    @Test
    public void pauseShowsTheIntroOverlayContinueAndTapsHideIt() {
        startSdks();
        PlayerActivity p = open(1001, 57);
        // After three seconds of looper time the overlay is still hidden. The first tap shows the
        // overlay and textureView, the second hides both, and a third tap reopens them for the
        // close button.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.GONE, p.analectaLayout.getVisibility());
        View video = p.dramaWidget.getFragment().getView();
        video.performClick();
        idle();
        assertEquals(View.VISIBLE, p.analectaLayout.getVisibility());
        assertEquals(View.VISIBLE, p.textureView.getVisibility());
        video.performClick();
        idle();
        assertEquals(View.GONE, p.analectaLayout.getVisibility());
        assertEquals(View.GONE, p.textureView.getVisibility());
        video.performClick();
        idle();
        p.closeImage.performClick();
        assertEquals(View.GONE, p.analectaLayout.getVisibility());
        assertEquals(View.VISIBLE, p.textureView.getVisibility());
        p.textureView.performClick();
        assertEquals(View.GONE, p.textureView.getVisibility());
    }

    @Test
    public void storedUnlocksAreKeptAndMarkedPerGroup() {
        startSdks();
        // 60 episodes make two groups; the stored unlocks include 33 from the second group and are
        // read back unchanged after the open.
        a.S(app, "1093", new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 33)));
        PlayerActivity p = open(1093, 60);
        assertEquals(2, p.episodeGroups.size());
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 33), a.G(app, "1093"));
        // loadEpisodes(1, 33) fills group 1 with 33 marked playing and without L because it is
        // unlocked. selectEpisode then moves the mark to 32 even though 32 stays locked.
        p.loadEpisodes(1, 33);
        assertEquals("31L 32L 33* 34L", marks(p, 4));
        PlayerActivity.selectEpisode(p, 32);
        assertEquals("31L 32L* 33 34L", marks(p, 4));
    }

    @Test
    public void nextEpisodesFollowUpToTheLastThenWrapAtMostFiveSkippingPresent() {
        List<Integer> list = new ArrayList<>(Arrays.asList(9));
        // From 7 of 10: 8 and 10 are added (9 is already present), then the count wraps to 1, 2
        // and 3, five in all. From 2 of 95: 3 is present, so 4 to 7 are added, 8 to 10 are
        // skipped, and 11 makes the fifth.
        PlayerActivity.addNextEpisodes(7, 10, list);
        assertEquals(Arrays.asList(9, 8, 10, 1, 2, 3), list);
        PlayerActivity.addNextEpisodes(2, 95, list);
        assertEquals(Arrays.asList(9, 8, 10, 1, 2, 3, 4, 5, 6, 7, 11), list);
    }

    @Test
    public void offlineOnlyThePlayBarHides() {
        startSdks();
        setOnline(false);
        PlayerActivity p = open(1002, 95);
        // Offline, only playLayout hides; the intro overlay and the title still show.
        assertEquals(View.GONE, p.playLayout.getVisibility());
        assertEquals(View.VISIBLE, p.analectaLayout.getVisibility());
        assertEquals("千金归来", p.nameTv.getText().toString());
        assertNull(p.popupWindow);
        p.valueLinearLayout.performClick();
        // With no popup, the bar tap writes no "look" entry.
        assertNull(a.H(app, "look"));
    }
}
