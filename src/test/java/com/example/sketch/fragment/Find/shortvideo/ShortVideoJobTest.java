/*
 * Opens the Find tab's second page inside InitialActivity and checks it with and without the drama
 * SDK. When the SDK has started, the child fragment at R.id.shortf supplies the view placed first
 * in shortContainer, and opening the page records an analytics event. When it has not, there is
 * neither a fragment nor a child view.
 */
package com.example.sketch.fragment.Find.shortvideo;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.example.sketch.AppTestBase;
import com.example.sketch.InitialActivity;
import com.example.sketch.fragment.Find.FindFragment;
import com.umeng.analytics.MobclickAgent;
import com.yd.aqdj.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/** The Find tab's 小视频 page. */
public class ShortVideoJobTest extends AppTestBase {

    private ShortFragment openShortPage() {
        // Cleared first so that the last event read afterwards comes from opening this page.
        MobclickAgent.events.clear();
        FindFragment find = (FindFragment) launch(InitialActivity.class, new Intent()).fragments.get(0);
        find.tabLayout.getTabAt(1).view.performClick();
        idle();
        return (ShortFragment) find.fragments.get(1);
    }

    @Test
    public void startedSdkFillsThePageWithTheDrawWidget() {
        startSdks();
        ShortFragment page = openShortPage();
        Fragment draw = page.getChildFragmentManager().findFragmentById(R.id.shortf);
        assertSame(draw.getView(), page.shortContainer.getChildAt(0));
        MobclickAgent.Event event = MobclickAgent.events.get(MobclickAgent.events.size() - 1);
        assertEquals("sketch", event.id);
        assertEquals("发现-小视频", event.values.get("find_video"));
    }

    @Test
    public void sdkNotStartedLeavesThePageEmpty() {
        stopDramaSdk();
        ShortFragment page = openShortPage();
        assertNull(page.getChildFragmentManager().findFragmentById(R.id.shortf));
        assertEquals(0, page.shortContainer.getChildCount());
    }
}
