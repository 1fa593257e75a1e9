/*
 * Drives drama 1002's player screen to a locked seventh episode, then checks the reward-ad dialog
 * that guards it: confirming it, letting its countdown run out, closing it, and the two listeners
 * the ad holder carries. Every test starts from lockedAt7, which needs the SDKs started and
 * returns with the dialog showing. The ad callbacks are reached through holder. Expected results
 * are read back through a.G and a.H on the app.
 */
package com.example.sketch.fragment.theater;

import android.widget.TextView;

import com.bytedance.common.utility.reflect.a;
import com.example.sketch.AppTestBase;
import com.example.sketch.Ads.DramaRewardListener;
import com.example.sketch.Ads.RewardVideoHolder;
import com.example.sketch.wight.CountdownTimer;
import com.yd.aqdj.R;

import org.junit.Test;

import java.util.Arrays;

import static com.example.sketch.fragment.theater.PlayerJobTest.marks;
import static com.example.sketch.fragment.theater.PlayerJobTest.open;
import static com.example.sketch.fragment.theater.PlayerJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A locked episode unlocks through a reward ad. */
public class RewardUnlockJobTest extends AppTestBase {

    /**
     * Taps adapter position 6 of the episode list, which is the seventh episode. The first test
     * shows that a.G lists only 1 to 5 before this tap, so the tap lands past them and must open
     * the dialog.
     */
    PlayerActivity lockedAt7() {
        startSdks();
        PlayerActivity p = open(1002, 95);
        p.valueLinearLayout.performClick();
        idle();
        tap(p, R.id.play_numble_chil_rv, 6);
        assertTrue(p.rewardDialog.isShowing());
        return p;
    }

    /**
     * Casts the dialog's callback, so any other callback type throws ClassCastException instead of
     * giving null.
     */
    static RewardVideoHolder holder(PlayerActivity p) {
        return ((DialogCallbackBinder) p.rewardDialog.dialogCallback).flow;
    }

    @Test
    public void lockedEpisodeUnlocksThroughTheRewardAdAndPlays() {
        PlayerActivity p = lockedAt7();
        CountdownTimer dialog = p.rewardDialog;
        assertEquals("5秒", ((TextView) dialog.findViewById(R.id.countdown_seconds)).getText().toString());
        // Before the ad, the "look" entry for 1002 is "1". After a granted reward it becomes "7",
        // the tapped episode.
        assertEquals("1", a.H(app, "look").get("1002"));
        dialog.findViewById(R.id.countdown_confirm).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // The list grows by the tapped episode and the four after it (7 to 11), while 6 stays out.
        // The marks agree: 6 and 12 keep their L and 7 gets the star.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 7, 8, 9, 10, 11), a.G(app, "1002"));
        assertEquals("1 2 3 4 5 6L 7* 8 9 10 11 12L", marks(p, 12));
        assertEquals("7", a.H(app, "look").get("1002"));
        // The playback record holds index 7, so play moved on to the episode just opened.
        assertEquals(7, PlayerJobTest.lastWatched().index);
    }

    @Test
    public void adClosedWithoutRewardShowsTheDialogAgain() {
        PlayerActivity p = lockedAt7();
        CountdownTimer dialog = p.rewardDialog;
        dialog.findViewById(R.id.countdown_confirm).performClick();
        assertFalse(dialog.isShowing());
        DramaRewardListener ad = holder(p).rewardListener; // the user leaves the ad before its reward
        // A reward of false followed by close must reopen the dialog and leave message 404 queued
        // on the handler, with nothing added to the list.
        ad.onRewardArrived(false, 0, null);
        ad.onAdClose();
        assertTrue(dialog.isShowing());
        assertTrue(p.handler.hasMessages(404));
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), a.G(app, "1002"));
        dialog.finished = true;
    }

    @Test
    public void countdownEndStartsTheAdByItself() throws Exception {
        PlayerActivity p = lockedAt7();
        // Cuts the countdown to one second. The loop then waits at most 160 × 50 ms = 8 s of real
        // time, stops early once finished is set, and idles the main looper each pass so the
        // timer's posts run.
        p.rewardDialog.remainingSeconds = 1;
        for (int i = 0; i < 160 && !p.rewardDialog.finished; i++) {
            Thread.sleep(50);
            idle();
        }
        idle();
        assertEquals("0秒", ((TextView) p.rewardDialog.findViewById(R.id.countdown_seconds)).getText().toString());
        // Running out alone started the ad and granted the reward: the "look" entry is "7" without
        // any confirm tap.
        assertEquals("7", a.H(app, "look").get("1002"));
    }

    @Test
    public void closingTheDialogGoesBackToTheLastUnlockedEpisodeWhileThePlayerLives() {
        PlayerActivity p = lockedAt7();
        p.rewardDialog.findViewById(R.id.countdown_close).performClick();
        idle();
        assertFalse(p.rewardDialog.isShowing());
        // Closing while the activity lives moves play back to index 1.
        assertEquals(1, p.dramaWidget.getCurrentDramaIndex());
        p.dramaWidget.setCurrentDramaIndex(9);
        // After finish, registerDramaLock gives null for this activity, and a second close leaves
        // index 9 in place. The return happens only while the player is alive.
        p.finish();
        assertNull(PlayerActivity.registerDramaLock(p));
        p.rewardDialog.findViewById(R.id.countdown_close).performClick();
        idle();
        assertEquals(9, p.dramaWidget.getCurrentDramaIndex());
    }

    @Test
    public void playAgainRewardUnlocksAfterTheEpisodeElseReturnsToTheStoredOne() {
        PlayerActivity p = lockedAt7();
        p.rewardDialog.findViewById(R.id.countdown_confirm).performClick();
        idle();
        // A granted play-again reward adds five more episodes, 12 to 16, after the 11 reached by
        // the first reward.
        holder(p).playAgainListener.onRewardArrived(true, 0, null);
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16), a.G(app, "1002"));
        // Without a reward, the index comes from p.map's entry for 1002, set here to "3".
        p.map.put("1002", "3");
        holder(p).playAgainListener.onRewardArrived(false, 0, null);
        assertEquals(3, p.dramaWidget.getCurrentDramaIndex());
    }
}
