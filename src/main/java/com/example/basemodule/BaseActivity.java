/*
 * Base screen that fixes the window style and drives subclass setup in a set order. onCreate,
 * which subclasses cannot override, removes the title, colors the status bar, inflates
 * getLayoutId(), then calls initViews() and initData().
 */
package com.example.basemodule;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.yd.aqdj.R;

//将几个重写方法封装基类
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView below; once content is set, the
        // framework throws instead.
        super.onCreate(savedInstanceState);
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        //设置状态栏的颜色
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS|WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Without this flag the status and navigation bar colors set next are not drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this,R.color.colorBackage));
        window.setNavigationBarColor(Color.TRANSPARENT);
        //set layout
        setContentView(getLayoutId());

        // Views are looked up before data is loaded, so initData may use fields set in initViews.
        initViews();
        initData();
    }
    public abstract int getLayoutId();//获取布局文件

    public abstract void initViews();//初始化布局


    public abstract void initData();//获取数据
}
