/*
 * Launch screen that styles the window like the other screens, then branches on a stored "yes"
 * flag read through SPUtils. When the flag is set, a Timer task runs after one second; when it is
 * not, a SplashRunnable is posted to the icon view.
 */
package com.example.sketch;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.h;
import com.blankj.utilcode.util.SPUtils;
import com.yd.aqdj.R;

import java.util.Timer;

public class SplashActivity extends AppCompatActivity {

    public ImageView iconView;
    public Timer timer;
    public final h startupTask = new h(this, 1);
    public static int splashDelay = 2;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //让窗口全屏
        Window window = getWindow();
        //设置状态栏的颜色
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS|WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this,R.color.colorBackage));
        window.setNavigationBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_main);
        //获取组件ID
        RelativeLayout parent = findViewById(R.id.parents);
        //获取倒计时ID
        TextView tv = findViewById(R.id.sp_tv);
        iconView = findViewById(R.id.icon);
        // getBoolean defaults to false, so on a fresh install, or with no stored value, the else
        // branch runs.
        SPUtils spUtils = SPUtils.getInstance("");
        Boolean firstAgree = spUtils.getBoolean("yes",false);
        if(firstAgree) {//同意
            timer = new Timer();
            // Timer runs the task on its own background thread, not the UI thread, 1000 ms after
            // scheduling.
            timer.schedule(new com.bytedance.vcloud.networkpredictor.a(this, 2), 1000);//1s后执行
            //从后台带到前台时直接结束
            Intent intent1 = getIntent();
            // FLAG_ACTIVITY_BROUGHT_TO_FRONT is set when this launch only brought an existing task
            // forward; the splash then closes at once.
            if ((intent1.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) > 0) {
                finish();
            }
        }else{
            //显示权限声明
            View privacy = LayoutInflater.from(this).inflate(R.layout.activity_privacy_policy,null,false);
            View view = LayoutInflater.from(this).inflate(R.layout.activity_main,null,false);
            // post queues the runnable for the UI thread, to run once the icon view is attached,
            // so the inflated layout exists when it runs.
            iconView.post(new SplashRunnable(this, 0));
        }
    }
}
