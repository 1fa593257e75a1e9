/*
 * Base class for the Robolectric job tests. Its @Before resets the process-wide state that would
 * otherwise carry over from an earlier test, and its helpers start the SDKs, switch the network,
 * drain the main looper and launch activities. Subclasses call startSdks (or stopDramaSdk) before
 * launching screens that need the drama SDK, and may call setOnline later to change connectivity
 * during a test. Every launch and SDK start ends with idle(), so callbacks posted to the main
 * looper have run before assertions look at the result.
 */
package com.example.sketch;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.dp.DPSdk;
import com.example.sketch.Ads.AdSdkHolder;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: a fresh app state per test (the process-wide flags and the cached
 * preference store that outlive a Robolectric test), the SDK start as the splash does it, the
 * network switch and the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Application app;

    @Before
    public void freshApp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app); // utilcode keeps an earlier test's Application otherwise
        // Cleared only after Utils.init, so the store belongs to this test's Application; the
        // tests read and write this same store through SPUtils.
        SPUtils.getInstance("").clear();
        // A static flag outlives the test instance in one JVM, so it is put back to false before
        // each test.
        AdSdkHolder.initialized = false;
        // Every test starts online; the offline tests call setOnline(false) themselves.
        setOnline(true);
    }

    /** Starts the ad SDK, then the drama SDK, through AdSdkHolder as the app does. */
    protected void startSdks() {
        // The empty callback ignores completion; the idle that follows runs whatever the start
        // posted to the main looper.
        AdSdkHolder.init(app, () -> { });
        idle();
    }

    /** The drama SDK as a start without its settings file leaves it. */
    protected void stopDramaSdk() {
        // Calls DPSdk directly instead of going through AdSdkHolder, with a no-op start callback;
        // after this the Find tab's short-video page gets no drama widget.
        DPSdk.init(app, "missing.json", null);
        DPSdk.start((success, msg) -> { });
    }

    protected void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State state = online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.DetailedState detail = online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        // Only the mobile network carries the requested state. Wi-Fi is always reported
        // disconnected, so the active network is the mobile one, or null when offline.
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(detail, ConnectivityManager.TYPE_MOBILE, 0, true, state);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        shadowOf(cm).setActiveNetworkInfo(online ? mobile : null);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() runs create, start, post-create, resume and visible; the idle then runs anything
        // those steps posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The next activity the app asked to start, or null. */
    protected Intent nextStarted() {
        // Pops the shadow application's queue, so each call returns the next start; a test that
        // expects two starts calls it twice.
        return shadowOf(app).getNextStartedActivity();
    }
}
