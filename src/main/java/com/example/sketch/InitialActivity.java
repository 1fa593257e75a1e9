/*
 * Main screen with three pages, FindFragment, TheaterFragment and MineFragment, in a ViewPager
 * kept in step with a bottom navigation bar. Tapping an item moves the pager, and
 * InitialPageListener selects the matching item when the user swipes. onCreate also styles the
 * window, starts Umeng analytics and push, and disables long presses on the tabs. onKeyDown
 * handles the back and volume keys, and sends every other key to the home screen before ending the
 * process.
 */
package com.example.sketch;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.bdtracker.f;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.example.sketch.Ads.DeviceInfo;
import com.example.sketch.adapter.FragmentAdapter;
import com.example.sketch.fragment.Find.FindFragment;
import com.example.sketch.fragment.mine.MineFragment;
import com.example.sketch.fragment.theater.TheaterFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.yd.aqdj.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.internal.e;

public class InitialActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public BottomNavigationView bottomNav;
    /**
     * Page fragments in index order 0 to 2, which must match the menu ids used by the item
     * listener and by InitialPageListener.
     */
    public ArrayList fragments ;
    /**
     * Set by the first back press and never cleared, so each later back press reaches the
     * home-and-exit branch of onKeyDown.
     */
    public boolean exitPressed = false; // 标记是否第一次点击退出按钮
    public static final int START_INDEX = 0;
    /**
     * findItem returns null for an id not in the menu, so menuId must belong to bottomNav's menu.
     */
    public final void setMenuIcon(int menuId, int iconResId) {
        MenuItem menuItem = bottomNav.getMenu().findItem(menuId);
        menuItem.setIcon(iconResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //动态保持屏幕长亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //让窗口全屏
        Window window = getWindow();
        //设置状态栏的颜色
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS|WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this,R.color.colorBackage));
        window.setNavigationBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_initial);
        //底部栏
        bottomNav = findViewById(R.id.bottom);
        //设置背景透明 图标等
        bottomNav.getBackground().setAlpha(0);
        bottomNav.setBackgroundResource(R.mipmap.qies);
        // A null tint list makes the icons keep their own drawable colors instead of being tinted.
        bottomNav.setItemIconTintList(null);
        //viewpager for bottomnavitem
        viewPager = findViewById(R.id.view_pager);
        /**
         * 埋点 or 上报渠道 or 统计
         */
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", DeviceInfo.brand, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        //推送服务
        PushAgent.getInstance(this).onAppStart();
        PushAgent.getInstance(this).register(new f(16));
        fragments=new ArrayList();
        fragments.add(new FindFragment());
        fragments.add(new TheaterFragment());
        fragments.add(new MineFragment());
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(),fragments);
        //连接列表
        viewPager.setAdapter(fragmentAdapter);
        // With three pages and a limit of 2, every page stays in range of the current one (from
        // page 0, pages 1 and 2 are both kept), so switching tabs does not recreate fragments.
        viewPager.setOffscreenPageLimit(2);
        setMenuIcon(R.id.theater,R.mipmap.retheater);
        setMenuIcon(R.id.mine,R.mipmap.remine);
        bottomNav.getMenu().findItem(R.id.find).setIcon(R.mipmap.find);
        // The selector gives item labels a different color depending on whether the item is
        // checked.
        ColorStateList colorStateList = getResources().getColorStateList(R.color.selector);
        //设置底部图标点击时的颜色变化
        bottomNav.setItemTextColor(colorStateList);
        //初始化广告
        AdSlot adSlot = new AdSlot.Builder()
                .build();
        List<String> TOUTIAO_CSJ_APP_SET_LIST = new ArrayList<>();
        TOUTIAO_CSJ_APP_SET_LIST.add("YOUR_CSJ_APP_ID");
        // Item ids map to pager indices find=0, theater=1, mine=2; an unknown id returns false, so
        // that item is not shown as selected.
        bottomNav.setOnNavigationItemSelectedListener(item -> {//按下底部栏不同图标对应的fragment也发生改变
            if(item.getItemId()== R.id.find){
                viewPager.setCurrentItem(0);
                return true;
            }
            else if(item.getItemId()==R.id.theater)
            {
                viewPager.setCurrentItem(1);
                return true;
            }else if(item.getItemId()==R.id.mine){
                viewPager.setCurrentItem(2);
                return true;
            }
            return false;
        });

        // START_INDEX matches the ViewPager's starting page.
        bottomNav.getMenu().getItem(START_INDEX).setChecked(true);//初始化程序显示哪一个Item
        viewPager.addOnPageChangeListener(new InitialPageListener(this));//滑动底部栏对应item也发生改变
        // 在 Activity 的 onCreate() 方法中设置长按监听器
        List<Integer> tabIds = new ArrayList<>();//给不同的图标添加长按
        tabIds.add(R.id.find);
        tabIds.add(R.id.theater);
        tabIds.add(R.id.mine);

        // Child 0 of the bar is its menu view; the loop assumes its i-th child holds the item with
        // tabIds.get(i), otherwise findViewById returns null.
        ViewGroup menuView = (ViewGroup) bottomNav.getChildAt(0);//长按提示
        for (int i = 0; i < tabIds.size(); i++) {
            View tabView = menuView.getChildAt(i);
            View tabLabel = tabView.findViewById(tabIds.get(i));
            tabLabel.setOnLongClickListener(new View.OnLongClickListener() {//将所有的屏蔽
                @Override
                public boolean onLongClick(View v) {
                    return true; // 屏蔽长按事件
                }
            });
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {//onKeyDown被调用的优点1.获取键盘按键值2.可以进行键盘监听3.处理多个键盘事件4.模拟输入 ，构造KeyEvent
        //音量调节
        AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        // The first back press is consumed and only sets exitPressed; from then on, back falls
        // through to the last branch.
        if (keyCode == KeyEvent.KEYCODE_BACK && !exitPressed) { // 点击返回键
            e.x(this, "再按一次退出"); // 提示用户再按一次
            exitPressed = true; // 标记为已点击
            return true; // 返回 true 表示消费事件，不再向下传递
        }else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // 音量+键
            audioManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // 音量-键
            audioManager.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
            return true;
        }
        else{//点击回到手机主界面
            // Any other key, including a second back press, starts the launcher as a new task and
            // then ends the process with System.exit(0), so the return below is not reached.
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(home);
            System.exit(0);
            return true;
        }
    }
}
