/*
 * Refreshes the Find screen's tabs by calling updateTabs on the held fragment whenever a tab is
 * selected, and ignores unselect and reselect events.
 */
package com.example.sketch.adapter;

import com.example.sketch.fragment.Find.FindFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the Find tab's fragment and the tab index, both fixed at construction.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    /**
     * Must be a FindFragment, or the first tab selection throws ClassCastException.
     */
    public final Object fragment;
    public final int tabIndex;

    public TabSelectionListener(Object fragment,int tabIndex) {
        this.tabIndex = tabIndex;
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((FindFragment) fragment).updateTabs();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
