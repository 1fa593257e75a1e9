/*
 * Serves a fixed list of fragments to a ViewPager, one page per entry, in list order.
 */
package com.example.sketch.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of the bottom navigation. Only the page in view is resumed, so each tab's onResume runs
 * when it is shown and its onPause when another tab is chosen.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    public final ArrayList fragments;

    public FragmentAdapter(FragmentManager fm, ArrayList fragments) {
        // Without this mode, neighbouring pages would also be resumed, so a tab's onResume code
        // would run while the tab is hidden.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The raw list is cast to Fragment here; the same instance is returned every time.
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
