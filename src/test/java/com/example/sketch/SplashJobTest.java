/*
 * Checks SplashActivity's two paths, chosen by the stored "yes" flag. Without the flag the splash
 * shows a privacy dialog: its agreement link opens AppsettingPrivacymsgActivity with the first doc
 * URL, agree stores consent, starts the SDKs and opens InitialActivity, and disagree only
 * finishes. With the flag the dialog is skipped and the splash moves on when its timer fires,
 * unless it was brought to the front, in which case it finishes at once.
 */
package com.example.sketch;

import android.app.Dialog;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.yd.aqdj.R;
import com.bytedance.sdk.dp.DPSdk;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The first launch asks for consent; later launches go straight to the main screen. */
public class SplashJobTest extends AppTestBase {

    @Test
    public void firstLaunchAgreeStoresConsentStartsSdksAndOpensMainScreen() {
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());

        privacy.findViewById(R.id.privacy_agreement).performClick();
        // The link's start is taken off the queue here, so the later nextStarted call sees only
        // the main screen.
        Intent doc = nextStarted();
        assertEquals(AppsettingPrivacymsgActivity.class.getName(), doc.getComponent().getClassName());
        assertEquals(app.getResources().getStringArray(R.array.doc_urls)[0], doc.getStringExtra("load"));

        privacy.findViewById(R.id.privacy_agree).performClick();
        idle();
        assertTrue(SPUtils.getInstance("").getBoolean("yes", false));
        assertTrue(DPSdk.isStartSuccess());
        // Both DPSdk's own success flag and the stored isDPStarted flag are checked, because
        // agreeing must set both.
        assertTrue(SPUtils.getInstance("").getBoolean("isDPStarted", false));
        assertEquals(InitialActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchDisagreeGoesNoFurther() {
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        ShadowDialog.getLatestDialog().findViewById(R.id.privacy_disagree).performClick();
        idle();
        assertFalse(SPUtils.getInstance("").getBoolean("yes", false));
        // Disagreeing finishes the splash without queueing any start.
        assertNull(nextStarted());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchMovesOnByItself() throws Exception {
        SPUtils.getInstance("").put("yes", true);
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        assertNull(ShadowDialog.getLatestDialog());
        Intent next = null;
        // Polls up to 100 rounds of 50 ms, about five seconds, and idles each round so the start
        // posted by the timer is delivered.
        for (int i = 0; i < 100 && next == null; i++) { // the splash's one-second timer runs on its own thread
            Thread.sleep(50);
            idle();
            next = nextStarted();
        }
        assertEquals(InitialActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchBroughtToFrontJustCloses() throws Exception {
        SPUtils.getInstance("").put("yes", true);
        Intent front = new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, front).setup();
        assertTrue(controller.get().isFinishing());
        // Waits past the one-second timer, so any start the timer posted would already be queued;
        // none may appear.
        Thread.sleep(1500);
        idle();
        assertNull(nextStarted());
    }
}
