package com.example.sketch.adapter;

/**
 * Holds the tab's data and index, both fixed at construction.
 */
public final class TabSelectionListener implements com.google.android.material.tabs.e {
    public final Object tabData;
    public final int tabIndex;

    public TabSelectionListener(Object tabData,int tabIndex) {
        this.tabIndex = tabIndex;
        this.tabData = tabData;
    }
}
