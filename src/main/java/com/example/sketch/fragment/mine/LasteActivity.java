/*
 * Shows the watch-history screen: onCreate sets up an edge-to-edge window, binds the views, wires
 * the clear and back icons, then either shows the offline placeholder or asks the drama SDK for
 * history. The request is made only when a mobile or Wi-Fi network reports connected.
 * DramaHistoryCallback then fills dramaList and installs the adapter, so dramaList must exist
 * before the request is sent.
 */
package com.example.sketch.fragment.mine;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.sdk.dp.DPSdk;
import com.example.sketch.adapter.LastAdapter;
import com.yd.aqdj.R;

import java.util.ArrayList;

@Route(path = "/app/LasteActivity")
public class LasteActivity extends AppCompatActivity {
    public TextureView videoView;
    public RecyclerView recyclerView;
    public RelativeLayout emptyLayout;
    public LastAdapter lastAdapter;
    /**
     * Filled by DramaHistoryCallback; it is created in onCreate before the history request, so it
     * exists when the callback runs.
     */
    public ArrayList dramaList;
    public ImageView clearImage;
    public ImageView backImage;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        // Translucent flags are cleared and layout-fullscreen flags set so content draws behind
        // the bars, whose colors come from setStatusBarColor and setNavigationBarColor; those
        // colors take effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this,R.color.colorBackage));
        window.setNavigationBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_collect);
        emptyLayout = findViewById(R.id.dongt);
        recyclerView = findViewById(R.id.last);
        backImage = findViewById(R.id.back);
        clearImage = findViewById(R.id.last_rub_img);
        videoView = findViewById(R.id.chong);
        dramaList = new ArrayList();
        clearImage.setOnClickListener(new LasteClickListener(this, 0));
        backImage.setOnClickListener(new LasteClickListener(this, 1));
        ConnectivityManager mConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobNetInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // Mobile is checked first, and Wi-Fi only when mobile is missing or down; a null
        // NetworkInfo, as on a device without that network type, counts as not connected.
        if (mobNetInfo == null || !mobNetInfo.isConnected() ) {
            NetworkInfo wifiNetInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiNetInfo == null || !wifiNetInfo.isConnected() ) {
                // 网络未连接
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.VISIBLE);

                return;
            }
        }
        DPSdk.factory().getDramaHistory(1, 999, new DramaHistoryCallback(this));
    }
}
