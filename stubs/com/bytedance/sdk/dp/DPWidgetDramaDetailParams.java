// Stand-in for the short-drama content SDK (stand-in): what the drama detail page shows.
package com.bytedance.sdk.dp;

public final class DPWidgetDramaDetailParams {
    DPDramaDetailConfig detailConfig;
    int index;
    long id;
    DPDramaEnterFrom from;

    public enum DPDramaEnterFrom { DEFAULT }

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams detailConfig(DPDramaDetailConfig c) { detailConfig = c; return this; }
    public DPWidgetDramaDetailParams index(int n) { index = n; return this; }
    public DPWidgetDramaDetailParams id(long n) { id = n; return this; }
    public DPWidgetDramaDetailParams from(DPDramaEnterFrom f) { from = f; return this; }
}
