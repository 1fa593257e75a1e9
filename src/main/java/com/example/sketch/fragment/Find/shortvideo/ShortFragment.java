/*
 * Hosts the small-video tab. Once the drama SDK has started, initData builds a drama-detail config
 * and nests it in draw-widget parameters with their event and ad listeners. It then places the
 * widget fragment created by DPSdk into the shortf container. Each resume logs and reports a
 * sketch analytics event tagged find_video.
 */
package com.example.sketch.fragment.Find.shortvideo;

import android.util.Log;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.example.basemodule.BaseFragment;
import com.umeng.analytics.MobclickAgent;
import com.yd.aqdj.R;

import java.util.HashMap;

public class ShortFragment extends BaseFragment {
    public FrameLayout shortContainer;
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_short;
    }

    @Override
    public final void initData() {
        // Nothing is built when the SDK has not started, and this code makes no later attempt, so
        // the container stays empty.
        if (DPSdk.isStartSuccess()) {
            DPDramaDetailConfig detailConfig = DPDramaDetailConfig.obtain("common")
                    .freeSet(1)
                    .lockSet(1)
                    .listener(new DramaDetailListener())
                    .adListener(new DramaAdListener(this,0));
            // The detail config only takes effect through these parameters, which carry it via
            // dramaDetailConfig.
            DPWidgetDrawParams drawParam = DPWidgetDrawParams.obtain()
                    .adOffset(0)
                    .drawContentType(1)
                    .drawChannelType(1)
                    .hideDramaInfo(false)
                    .hideDramaEnter(true)
                    .hideFollow(true)
                    .dramaFree(1)
                    .topDramaId(1)
                    .dramaDetailConfig(detailConfig)
                    .hideChannelName(true)
                    .hideClose(true,null)
                    .listener(new DrawEventListener())
                    .adListener(new DramaAdListener(this,1));
            Fragment drawFragment = DPSdk.factory().createDraw(drawParam).getFragment();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // Using replace rather than add keeps a single draw fragment in shortf if initData
            // runs again.
            transaction.replace(R.id.shortf,drawFragment);
            transaction.commit();
        }
    }

    @Override
    public final void initViews() {
        shortContainer = (FrameLayout) findViewById(R.id.shortf);
    }


    @Override
    public void onResume() {
        Log.v("DDDmaidian","发现-小视频onResume");
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("find_video", "发现-小视频");
        // The event is sent before super.onResume, on every resume of the fragment.
        MobclickAgent.onEventObject(getContext(), "sketch", maps);
        super.onResume();
    }
}
