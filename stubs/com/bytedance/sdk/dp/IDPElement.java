// Stand-in for the short-drama content SDK (stand-in): a drama card element.
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {
    void start();

    void pause();

    void stop();

    void destroy();

    boolean isPlaying();

    View getView();
}
