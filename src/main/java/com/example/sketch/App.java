/*
 * Process-wide startup that runs on each process start. It stores the Application in a static
 * field and gives processes whose name contains "miniapp" their own WebView data directory. It
 * then starts routing, pre-initializes Umeng analytics and tells AndroidAutoSize to leave a list
 * of ad and download SDK screens unscaled. getCurrentProcessName supplies the process name by
 * matching this process id against the running process list.
 */
package com.example.sketch;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Build;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity_T;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity_T;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Landscape_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.example.sketch.Ads.DeviceInfo;
import com.ss.android.downloadlib.activity.JumpKllkActivity;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity;
import com.ss.android.downloadlib.addownload.compliance.AppPrivacyPolicyActivity;
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity;
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity;
import com.umeng.commonsdk.UMConfigure;

import me.jessyan.autosize.AutoSizeConfig;

public class App extends Application {

    /**
     * Assigned in onCreate, so it stays null until the Application has been created.
     */
    public static App instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        if(!getPackageName().equals(getCurrentProcessName())){

        }
        instance = this;

        // setDataDirectorySuffix exists from Android P, where two processes may not share one
        // WebView data directory; it must run before any WebView is created in this process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String processName = getCurrentProcessName();
            if(processName.contains("miniapp")){
                WebView.setDataDirectorySuffix(processName);
            }
        }
        ARouter.init(this);
        // Only a pre-initialization, with the device brand as channel; InitialActivity later calls
        // UMConfigure.init with the same key and channel.
        UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY",DeviceInfo.brand);
        // Activities added here keep their own density instead of the one AndroidAutoSize would
        // adapt.
        AutoSizeConfig.getInstance().getExternalAdaptManager()
               .addCancelAdaptOfActivity(Stub_Activity.class)
                .addCancelAdaptOfActivity(Stub_SingleTask_Activity.class)
                .addCancelAdaptOfActivity(Stub_SingleTask_Activity_T.class)
                .addCancelAdaptOfActivity(Stub_Standard_Activity.class)
                .addCancelAdaptOfActivity(Stub_Standard_Activity_T.class)
                .addCancelAdaptOfActivity(Stub_Standard_Landscape_Activity.class)
                .addCancelAdaptOfActivity(Stub_Standard_Portrait_Activity.class)
                .addCancelAdaptOfActivity(AppPrivacyPolicyActivity.class)
                .addCancelAdaptOfActivity(AppDetailInfoActivity.class)
                .addCancelAdaptOfActivity(TTDelegateActivity.class)
                .addCancelAdaptOfActivity(JumpKllkActivity.class)
                .addCancelAdaptOfActivity(DownloadTaskDeleteActivity.class)
                .addCancelAdaptOfActivity(JumpUnknownSourceActivity.class);
    }
    /**
     * Linear scan of the running processes for the entry whose pid equals ours; if none matches,
     * the result stays the empty string, so the "miniapp" check in onCreate is false.
     */
    public final String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        return processName;
    }
}
