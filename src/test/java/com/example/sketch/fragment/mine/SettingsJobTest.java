/*
 * Covers SettingActivity's rows. The privacy row opens AppsettingPrivacymsgActivity with the
 * second doc URL, which its WebView loads, and the about row opens AboutActivity with the
 * package's versionName. The clear-cache row deletes a file, empties the "look" and "findold"
 * entries, shows a custom toast and finishes. Whether the drama SDK's watch history is emptied as
 * well depends on being online, and history() reads it back through
 * DPSdk.factory().getDramaHistory.
 */
package com.example.sketch.fragment.mine;

import android.content.Intent;
import android.widget.TextView;

import com.bytedance.common.utility.reflect.a;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.example.sketch.AppTestBase;
import com.example.sketch.AppsettingPrivacymsgActivity;
import com.example.sketch.activity.AboutActivity;
import com.yd.aqdj.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, about and the document pages. */
public class SettingsJobTest extends AppTestBase {

    private List history() {
        // Asks for page 1 with up to 10 items; idle() lets a callback posted to the main looper
        // run before the list is returned, and onError leaves the list empty.
        List out = new ArrayList();
        DPSdk.factory().getDramaHistory(1, 10, new IDPWidgetFactory.DramaCallback() {
            public void onSuccess(List list, Map map) { out.addAll(list); }
            public void onError(int code, String msg) { }
        });
        idle();
        return out;
    }

    /** Taps clear cache with "look", "findold", a file and one watched drama in place. */
    private SettingActivity clearWithData(File file) throws Exception {
        a.T(app, "look", Collections.singletonMap("1001", "3"));
        a.T(app, "findold", Collections.singletonMap("千金", 1L));
        assertTrue(file.createNewFile());
        // Commits one watched entry to the dp_drama_history preferences, so the SDK history holds
        // one drama before the clear.
        app.getSharedPreferences("dp_drama_history", 0).edit().putString("history", "1001:3").commit();
        SettingActivity settings = launch(SettingActivity.class, new Intent());
        settings.clearLayout.performClick();
        idle();
        // Polls up to 100 rounds of 20 ms, about two seconds, for the background deletion before
        // asserting that the file is gone.
        for (int i = 0; i < 100 && file.exists(); i++) Thread.sleep(20); // BackgroundTask 0 deletes on its own thread
        assertFalse(file.exists());
        assertTrue(a.H(app, "look").isEmpty());
        assertTrue(a.H(app, "findold").isEmpty());
        // The toast uses a custom view, so its text is read from tv_toast on that view.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast);
        assertEquals("清理完成", text.getText());
        assertTrue(settings.isFinishing());
        return settings;
    }

    @Test
    public void documentRowAboutAndClearCache() throws Exception {
        startSdks();
        SettingActivity settings = launch(SettingActivity.class, new Intent());
        settings.privacyLayout.performClick();
        Intent doc = nextStarted();
        String url = app.getResources().getStringArray(R.array.doc_urls)[1];
        assertEquals(url, doc.getStringExtra("load"));
        AppsettingPrivacymsgActivity page = launch(AppsettingPrivacymsgActivity.class, doc);
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        page.backButton.performClick();
        assertTrue(page.isFinishing());

        settings.aboutLayout.performClick();
        AboutActivity about = launch(AboutActivity.class, nextStarted());
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertEquals("当前版本：" + version, about.versionText.getText().toString());
        about.backButton.performClick();
        assertTrue(about.isFinishing());

        // The online run puts its file in the cache directory and the offline run in the files
        // directory, so both locations are covered.
        clearWithData(new File(app.getCacheDir(), "cached"));
        assertTrue(history().isEmpty());
    }

    @Test
    public void offlineClearKeepsTheSdkHistory() throws Exception {
        startSdks();
        setOnline(false);
        // The clear still deletes files and stored entries offline, but the one SDK history entry
        // survives and is read back once online.
        clearWithData(new File(app.getFilesDir(), "saved"));
        setOnline(true);
        assertEquals(1, history().size());
    }
}
