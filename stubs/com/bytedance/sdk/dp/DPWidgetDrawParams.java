// Stand-in for the short-drama content SDK (stand-in): settings of the drama feed.
package com.bytedance.sdk.dp;

import android.view.View;

public final class DPWidgetDrawParams {
    /**
     * No field here is read, because createDraw ignores its params, while the SDK shapes the feed
     * by them.
     */
    int adOffset, drawContentType, drawChannelType, dramaFree;
    boolean hideDramaInfo, hideDramaEnter, hideFollow, hideChannelName, hideClose;
    long topDramaId;
    DPDramaDetailConfig dramaDetailConfig;
    View.OnClickListener closeListener;
    IDPDrawListener listener;
    IDPAdListener adListener;

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams adOffset(int n) { adOffset = n; return this; }
    public DPWidgetDrawParams drawContentType(int n) { drawContentType = n; return this; }
    public DPWidgetDrawParams drawChannelType(int n) { drawChannelType = n; return this; }
    public DPWidgetDrawParams hideDramaInfo(boolean b) { hideDramaInfo = b; return this; }
    public DPWidgetDrawParams hideDramaEnter(boolean b) { hideDramaEnter = b; return this; }
    public DPWidgetDrawParams hideFollow(boolean b) { hideFollow = b; return this; }
    public DPWidgetDrawParams dramaFree(int n) { dramaFree = n; return this; }
    public DPWidgetDrawParams topDramaId(long id) { topDramaId = id; return this; }
    public DPWidgetDrawParams dramaDetailConfig(DPDramaDetailConfig c) { dramaDetailConfig = c; return this; }
    public DPWidgetDrawParams hideChannelName(boolean b) { hideChannelName = b; return this; }
    public DPWidgetDrawParams hideClose(boolean b, View.OnClickListener l) { hideClose = b; closeListener = l; return this; }
    public DPWidgetDrawParams listener(IDPDrawListener l) { listener = l; return this; }
    public DPWidgetDrawParams adListener(IDPAdListener l) { adListener = l; return this; }
}
