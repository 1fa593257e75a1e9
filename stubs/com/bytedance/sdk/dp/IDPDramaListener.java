// Stand-in for the short-drama content SDK (stand-in): events of the drama detail player.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPDramaListener {
    public interface Callback {
        void onDramaRewardArrived();
    }

    public boolean isNeedBlock(DPDrama drama, int index, Map map) { return false; }

    public void onDPRequestSuccess(List list) {}

    public void onDPVideoContinue(Map map) {}

    public void onDPVideoPause(Map map) {}

    public void onDPVideoPlay(Map map) {}

    public void onDurationChange(long duration) {}

    public void onDramaSwitch(Map map) {}

    public void showAdIfNeeded(DPDrama drama, Callback callback, Map map) {}
}
