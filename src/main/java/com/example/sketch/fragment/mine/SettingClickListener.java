/*
 * Dispatches the settings screen's rows by a fixed index. A row either closes the screen, opens
 * AboutActivity, or opens AppsettingPrivacymsgActivity with a document address passed as the
 * "load" extra.
 */
package com.example.sketch.fragment.mine;

import android.content.Intent;
import android.view.View;

import com.example.sketch.AppsettingPrivacymsgActivity;
import com.example.sketch.activity.AboutActivity;
import com.yd.aqdj.R;

/**
 * index 0: back closes. 1 to 6: the document pages (user agreement, privacy policy, child mode,
 * permissions, personal information, third-party sharing), whose addresses are the entries of
 * doc_urls in that order. 7: about.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int index;

    public SettingClickListener(SettingActivity settingActivity, int index) {
        this.activity = settingActivity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (index == 0) {
            activity.finish();
        } else if (index == 7) {
            activity.startActivity(new Intent(activity, AboutActivity.class));
        } else {
            String[] urls = activity.getResources().getStringArray(R.array.doc_urls);
            Intent intent = new Intent(activity, AppsettingPrivacymsgActivity.class);
            // index 1..6 maps to urls[0..5]; for example, index 3 gives urls[2]. A negative index,
            // or one past the end of the array, throws ArrayIndexOutOfBoundsException.
            intent.putExtra("load", urls[index - 1]);
            activity.startActivity(intent);
        }
    }
}
