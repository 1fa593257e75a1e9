/*
 * Drives the main screen's bottom navigation and view pager in both directions and checks its
 * keys. A tap on the third navigation item moves the pager, a pager move selects the theater item,
 * and a long press on the find item is consumed without moving the pager. Volume-up is consumed,
 * and the first back press shows a toast instead of finishing the activity.
 */
package com.example.sketch;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.yd.aqdj.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The main screen's three tabs and keys. */
public class MainScreenJobTest extends AppTestBase {

    @Test
    public void tabsFollowTapsAndSwipesAndFirstBackOnlyWarns() {
        InitialActivity main = launch(InitialActivity.class, new Intent());
        ViewGroup items = (ViewGroup) main.bottomNav.getChildAt(0);
        items.getChildAt(2).performClick();
        idle();
        assertEquals(2, main.viewPager.getCurrentItem());
        main.viewPager.setCurrentItem(1);
        idle();
        assertEquals(R.id.theater, main.bottomNav.getSelectedItemId());
        assertTrue(items.getChildAt(0).findViewById(R.id.find).performLongClick());
        assertEquals(1, main.viewPager.getCurrentItem());

        assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }
}
