/*
 * Shows a web page whose URL arrives in the "load" intent extra, with JavaScript and DOM and
 * database storage enabled. Back navigation, from the system key or the on-screen button, walks
 * the page history before closing the screen.
 */
package com.example.sketch;

import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.example.basemodule.BaseActivity;
import com.yd.aqdj.R;

public class AppsettingPrivacymsgActivity extends BaseActivity {

    public WebView webView ;//定义webview对象
    public ImageView backButton;

    @Override
    public final int getLayoutId() {
        return R.layout.appsettingprivacymsgactivity;
    }

    @Override
    public final void initViews() {
        webView = findViewById(R.id.web);//实例化对象
        backButton = findViewById(R.id.cuo);
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("load");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        // The button goes through onBackPressed, so it also steps back through the page history
        // before leaving.
        backButton.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public final void onBackPressed() {
        if(webView.canGoBack()){
            webView.goBack();
        }else {
            super.onBackPressed();
        }
    }
}
