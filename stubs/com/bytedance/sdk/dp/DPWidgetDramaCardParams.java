// Stand-in for the short-drama content SDK (stand-in): settings of a drama card.
package com.bytedance.sdk.dp;

import android.view.View;

public final class DPWidgetDramaCardParams {
    /**
     * Only autoPlay and clickListener reach the card in this stub, while the SDK also applies the
     * other settings.
     */
    boolean autoPlay, hideReplayButton, muteDefault, hideSoundButton, looping;
    int width;
    IDPDramaCardListener listener;
    View.OnClickListener clickListener;

    public static DPWidgetDramaCardParams obtain() {
        return new DPWidgetDramaCardParams();
    }

    public DPWidgetDramaCardParams autoPlay(boolean b) { autoPlay = b; return this; }
    public DPWidgetDramaCardParams hideReplayButton(boolean b) { hideReplayButton = b; return this; }
    public DPWidgetDramaCardParams muteDefault(boolean b) { muteDefault = b; return this; }
    public DPWidgetDramaCardParams hideSoundButton(boolean b) { hideSoundButton = b; return this; }
    public DPWidgetDramaCardParams width(int n) { width = n; return this; }
    public DPWidgetDramaCardParams looping(boolean b) { looping = b; return this; }
    public DPWidgetDramaCardParams listener(IDPDramaCardListener l) { listener = l; return this; }
    public DPWidgetDramaCardParams clickListener(View.OnClickListener l) { clickListener = l; return this; }
}
