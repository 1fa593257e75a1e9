/*
 * Starts a search from the keyboard's Go action in FindActivity's search box, with the same checks
 * as the search button. Once a search has started, it toggles the soft keyboard with
 * HIDE_NOT_ALWAYS.
 */
package com.example.sketch.fragment.theater;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPSdk;

public final class FindEditorActionListener implements TextView.OnEditorActionListener {
    public final FindActivity activity;

    public FindEditorActionListener( FindActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only IME_ACTION_GO starts a search. Other ids return false, so default handling runs.
        if (actionId != EditorInfo.IME_ACTION_GO) {

        } else {
            FindActivity activity = this.activity;
            String keyword = activity.findEdit.getText().toString();
            // An empty box shows a message and falls through to false, so the editor's default
            // handling still runs.
            if (keyword.length() == 0) {
               okhttp3.internal.e.x(activity,  "请输入您想看的剧名~");

            } else {
                FindActivity.prepareSearch(activity);
                // If DPSdk has not started, prepareSearch has still run, but the method returns
                // false and the keyboard is left alone.
                if (DPSdk.isStartSuccess()) {
                    activity.showHistory(false);
                    activity.saveSearchHistory(keyword);
                    FindActivity.search(activity,keyword);
                   ((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
            }
        }
        return false;
    }
}
