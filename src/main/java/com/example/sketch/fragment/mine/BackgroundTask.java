/*
 * Runs one of many unrelated actions, chosen by taskType, on a single target object, so one
 * Runnable class can be handed to threads, handlers or SDK calls for each job. The constructor
 * stores the pair, and run() casts target to whatever type its branch expects, so each type code
 * must be paired with a matching target or the cast throws ClassCastException. The branches
 * include wiping the app's storage directories for the settings clear, starting AdSdkHolder from
 * the find and theater screens, a one-second countdown loop and showing the soft keyboard. Others
 * forward calls into ad-library, bottom-sheet and OkHttp cache-package objects.
 */
package com.example.sketch.fragment.mine;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.customview.widget.ViewDragHelper;

import com.example.sketch.Ads.AdSdkHolder;
import com.example.sketch.fragment.theater.FindActivity;
import com.example.sketch.fragment.theater.PlayerActivity;
import com.example.sketch.fragment.theater.TheaterFragment;
import com.example.sketch.wight.CountdownTimer;
import com.google.android.gms.common.internal.u;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.unity3d.services.ads.api.AdUnit;
import com.unity3d.services.ads.operation.load.l;
import com.unity3d.services.ads.operation.load.m;
import com.unity3d.services.core.configuration.InitializeThread;

import java.io.File;
import java.io.IOException;

import okhttp3.internal.cache.k;

import okio.Okio;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch of run(); any code without its own case, including negatives and values
     * above 18, falls to the default branch, which casts target to k.
     */
    public final int taskType;
    public final Object target;

    public BackgroundTask(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0:
                // The target is the clear listener, and its activity supplies the Context whose
                // directories are wiped.
                SettingClearListener wrapper = (SettingClearListener) this.target;
                Context context = wrapper.activity;
                // One try covers all four deletions, so an exception in any of them skips the
                // rest; a false result from deleteRecursive is ignored, and the next directory is
                // still tried.
                try {
                    File filesDir = context.getFilesDir();
                    if (filesDir != null && filesDir.isDirectory()) {
                        // deleteRecursive removes the directory itself after its contents, not
                        // only its children.
                        SettingActivity.deleteRecursive(filesDir);
                    }

                    // getExternalCacheDir can return null when shared storage is unavailable,
                    // hence the null check.
                    File externalCacheDir = context.getExternalCacheDir();
                    if (externalCacheDir != null && externalCacheDir.isDirectory()) {
                        SettingActivity.deleteRecursive(externalCacheDir);
                    }

                    File cacheDir = context.getCacheDir();
                    if (cacheDir != null && cacheDir.isDirectory()) {
                        SettingActivity.deleteRecursive(cacheDir);
                    }

                    File codeCacheDir = context.getCodeCacheDir();
                    if (codeCacheDir != null && codeCacheDir.isDirectory()) {
                        SettingActivity.deleteRecursive(codeCacheDir);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            case 1:
            // These codes do nothing; cases 2 and 5 pass tasks with codes 1 and 4 to
            // AdSdkHolder.init.
            case 4:
                return;
            case 2:
                FindActivity findActivity = (FindActivity) ((com.blankj.utilcode.util.h) this.target).b;
                BackgroundTask findAdTask = new BackgroundTask(this,1);
                AdSdkHolder.init(findActivity, findAdTask);
                return;
            case 3:
                PlayerActivity player = (PlayerActivity) this.target;
                // Message what 0 goes through the player's handler, so the handling happens on
                // that handler's thread rather than the caller's.
                Message message = player.handler.obtainMessage(0);
                player.handler.sendMessage(message);
                return;
            case 5:
                Context theaterContext = ((TheaterFragment) ((com.blankj.utilcode.util.h) this.target).b).getContext();
                BackgroundTask theaterAdTask = new BackgroundTask(this,4);
                AdSdkHolder.init(theaterContext, theaterAdTask);
                return;
            case 6:
                Object countdown = this.target;
                try {
                    do {
                        // Checked at the start of each pass, so setting finished during a sleep
                        // still lets one more decrement and 222 message through before the loop
                        // returns without sending 1.
                        if (((CountdownTimer) countdown).finished) {
                            return;
                        }

                        // Example: with remainingSeconds at 3, the loop sleeps, decrements and
                        // sends 222 three times (3 to 2 to 1 to 0), then leaves the loop and sends
                        // 1 once, about three seconds after it started.
                        Thread.sleep(1000L);
                        --((CountdownTimer) countdown).remainingSeconds;
                        ((CountdownTimer) countdown).handler.sendEmptyMessage(222);
                    } while (((CountdownTimer) countdown).remainingSeconds != 0);
                    ((CountdownTimer) countdown).handler.sendEmptyMessage(1);
                } catch (Exception e) {
                }

                // After an exception, such as an interrupt during the sleep, the countdown ends
                // silently without sending message 1.
                return;
            case 7:
                ((com.google.android.gms.ads.internal.overlay.b) this.target).p3();
                return;
            case 8:
                u settleRunnable = (u) this.target;
                // c is cleared before anything else, so it is false even when a(b) is called again
                // below.
                settleRunnable.c = false;
                ViewDragHelper dh = ((BottomSheetBehavior) settleRunnable.e).M;
                // continueSettling(true) returns true while the drag helper is still moving its
                // view; the L check only runs once settling has finished or there is no helper.
                if (dh != null && dh.continueSettling(true)) {
                    settleRunnable.a(settleRunnable.b);
                } else if (((BottomSheetBehavior) settleRunnable.e).L == 2) {
                    ((BottomSheetBehavior) settleRunnable.e).n(settleRunnable.b);
                }

                return;
            case 9:
                View view = (View) this.target;
                // SHOW_IMPLICIT marks the request as implicit rather than an explicit user request
                // to open the keyboard.
                InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            case 10:
                ((com.iab.omid.library.mmadbridge.walking.a) this.target).e_3.f();
                return;
            case 11:
                // Runs only while getAdUnitActivity returns non-null; an exception while
                // converting the JSONArray target with b or applying it is logged as a corrupted
                // view list instead of propagating.
                if (AdUnit.getAdUnitActivity() != null) {
                    try {
                        AdUnit.getAdUnitActivity().c(AdUnit.b((JSONArray) this.target));
                    } catch (Exception e) {
                        com.unity3d.services.core.log.c.b("Corrupted viewlist", e);
                    }
                }

                return;
            case 12:
                if (AdUnit.getAdUnitActivity() != null) {
                    // The target must be a Boolean here.
                    AdUnit.getAdUnitActivity().b((Boolean) this.target);
                }

                return;
            case 13:
                com.unity3d.services.ads.webplayer.g webPlayer = (com.unity3d.services.ads.webplayer.g) this.target;
                webPlayer.d(new JSONObject(), new JSONObject());
                webPlayer.setEventSettings(new JSONObject());
                return;
            case 14:
                m loadOperation = ((l) this.target).c;
                // The listener call is skipped when either the operation or its listener g is
                // null; case 15 follows the same pattern with h.
                if (loadOperation != null && loadOperation.g != null) {
                    loadOperation.g.onUnityAdsAdLoaded(loadOperation.b);
                }

                return;
            case 15:
                com.unity3d.services.ads.operation.show.m showOperation = ((com.unity3d.services.ads.operation.show.l) this.target).c;
                if (showOperation != null && showOperation.h != null) {
                    showOperation.h.onUnityAdsShowClick(showOperation.b);
                }

                return;
            case 16:
                com.unity3d.services.core.properties.d.h();
                return;
            case 17:
                com.unity3d.services.core.timer.b intervalTimer = (com.unity3d.services.core.timer.b) this.target;
                intervalTimer.c_3 = intervalTimer.c_3 - intervalTimer.b;
                intervalTimer.c();
                return;
            case 18:
                // The three steps are independent: the activity finish, the b handling and
                // InitializeThread.reset each run whether or not the earlier null checks passed.
                if (AdUnit.getAdUnitActivity() != null) {
                    AdUnit.getAdUnitActivity().finish();
                }

                com.unity3d.services.core.webview.c webViewApp = com.unity3d.services.core.webview.c.e_3;
                if (webViewApp != null && webViewApp.b != null) {
                    com.alibaba.android.arouter.core.b.i(webViewApp.b);
                }

                InitializeThread.reset();
                return;
            default:
                // Locks on the target itself, so this branch is serialized with any other code
                // that synchronizes on the same instance.
                synchronized ((k) this.target) {
                    k cache = (k) this.target;
                    // Work runs only when n is true and o is false; every other pair of flags
                    // returns at once.
                    if (!(!cache.n | cache.o)) {
                        try {
                            cache.D();
                        } catch (IOException e) {
                            // A failure in D() is recorded in p and does not stop the second step.
                            cache.p = true;
                        }
                        try {
                            if (cache.u()) {
                                cache.A();
                                // l goes back to 0 only after A() completes without throwing.
                                cache.l = 0;
                            }
                        } catch (IOException e) {
                            // If u() or A() throws, q is set and j is replaced by a buffered sink
                            // over Okio.blackhole(), which discards every byte written to it, so
                            // later writes through j produce no output.
                            cache.q = true;
                            cache.j = Okio.buffer(Okio.blackhole());
                        }
                    }
                    return;
                }
        }

    }
}
