package com.example.sketch.adapter;

import com.example.sketch.fragment.Find.FindFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the tab's data and index, both fixed at construction.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final Object tabData;
    public final int tabIndex;

    public TabSelectionListener(Object tabData,int tabIndex) {
        this.tabIndex = tabIndex;
        this.tabData = tabData;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((FindFragment) tabData).updateTabs();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
