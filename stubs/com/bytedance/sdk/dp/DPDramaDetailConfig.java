// Stand-in for the short-drama content SDK (stand-in): settings of the drama detail page.
package com.bytedance.sdk.dp;

import android.view.View;

public final class DPDramaDetailConfig {
    String mode;
    /**
     * Of these settings only listener is read in this stub, so freeSet, lockSet and the rest have
     * no effect, while the SDK applies them to the detail page.
     */
    int freeSet, lockSet, bottomOffset, scriptTipsTopMargin;
    boolean hideMore, hideLeftTopTips, infiniteScrollEnabled, showCellularToast, customReport;
    View.OnClickListener leftTopTipsClick;
    Object reportListener;
    IDPDramaListener listener;
    IDPAdListener adListener;

    public static DPDramaDetailConfig obtain(String mode) {
        DPDramaDetailConfig c = new DPDramaDetailConfig();
        c.mode = mode;
        return c;
    }

    public DPDramaDetailConfig freeSet(int n) { freeSet = n; return this; }
    public DPDramaDetailConfig lockSet(int n) { lockSet = n; return this; }
    public DPDramaDetailConfig hideMore(boolean b) { hideMore = b; return this; }
    public DPDramaDetailConfig hideLeftTopTips(boolean b, View.OnClickListener l) { hideLeftTopTips = b; leftTopTipsClick = l; return this; }
    public DPDramaDetailConfig bottomOffset(int n) { bottomOffset = n; return this; }
    public DPDramaDetailConfig infiniteScrollEnabled(boolean b) { infiniteScrollEnabled = b; return this; }
    public DPDramaDetailConfig scriptTipsTopMargin(int n) { scriptTipsTopMargin = n; return this; }
    public DPDramaDetailConfig showCellularToast(boolean b) { showCellularToast = b; return this; }
    public DPDramaDetailConfig setCustomReport(boolean b, Object l) { customReport = b; reportListener = l; return this; }
    public DPDramaDetailConfig listener(IDPDramaListener l) { listener = l; return this; }
    public DPDramaDetailConfig adListener(IDPAdListener l) { adListener = l; return this; }
}
