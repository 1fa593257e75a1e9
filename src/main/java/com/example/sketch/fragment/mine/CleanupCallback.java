/*
 * Drama SDK callback for the settings clear: on success it shows the clean-complete toast and
 * closes the settings activity, and errors are ignored.
 */
package com.example.sketch.fragment.mine;

import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

public final class CleanupCallback implements IDPWidgetFactory.DramaCallback {

    public final SettingClearListener wrapper;


    public CleanupCallback(SettingClearListener settingClearListener) {
        this.wrapper = settingClearListener;
    }


    @Override
    public void onSuccess(List list, Map map) {
        SettingActivity.showCleanToast(wrapper.activity);
        wrapper.activity.finish();
    }


    @Override
    public void onError(int code, String msg) {
    }
}
