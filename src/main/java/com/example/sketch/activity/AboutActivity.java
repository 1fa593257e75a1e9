/*
 * Shows the installed app's version name in a label and closes the screen when the back view is
 * tapped. initData reads versionText and backButton, so it relies on initViews having filled them
 * first.
 */
package com.example.sketch.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.example.basemodule.BaseActivity;
import com.yd.aqdj.R;

public class AboutActivity extends BaseActivity {

    public TextView versionText;
    public ImageView backButton;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public final void initData() {
        // Stays at "1.0.0" whenever the package lookup throws, because the catch below swallows
        // any exception.
        String versionName = "1.0.0";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        versionText.setText("当前版本：" + versionName);
        backButton.setOnClickListener(v -> finish());
    }

    @Override
    public final void initViews() {
        versionText = findViewById(R.id.app_version);
        backButton = findViewById(R.id.back);
    }

}
