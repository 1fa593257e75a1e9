/*
 * Checks that TestActivity's loader places the loaded draw-feed ad's view as the container's only
 * child and logs load, show and click under the DDDFeed tag. It also checks that an offline load
 * error leaves the container empty. feedLog returns those messages in the order they were logged.
 */
package com.example.sketch.test;

import android.content.Intent;

import com.example.sketch.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The draw-feed ad screen. */
public class DrawFeedAdJobTest extends AppTestBase {

    private static List<String> feedLog() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DDDFeed")) out.add(item.msg);
        return out;
    }

    @Test
    public void loadedAdFillsTheContainerAndReportsShowAndClick() {
        startSdks();
        TestActivity screen = launch(TestActivity.class, new Intent());
        assertEquals(1, screen.container.getChildCount());
        assertSame(screen.loader.feedAd.getAdView(), screen.container.getChildAt(0));
        screen.container.getChildAt(0).performClick();
        assertEquals(Arrays.asList("feed load success", "feed show", "feed click"), feedLog());
    }

    @Test
    public void loadErrorLeavesTheContainerEmpty() {
        // No startSdks here; being offline is enough to make the load fail.
        setOnline(false);
        TestActivity screen = launch(TestActivity.class, new Intent());
        assertNull(screen.loader.feedAd);
        assertEquals(0, screen.container.getChildCount());
        assertTrue(feedLog().get(0).startsWith("feed load fail"));
    }
}
