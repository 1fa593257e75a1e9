/*
 * Builds the two-tab find screen: a ViewPager holding SketchFragment and ShortFragment, paired by
 * index with the titles 短剧 and 小视频, with a MyTabLayout bound to it. Each tab gets the
 * custom_tab_item view. updateTabs restyles the tab labels from the current selection; it is
 * called once at the end of initViews and relies on those custom views being in place. Tab
 * selection events go to a TabSelectionListener built with this fragment.
 */
package com.example.sketch.fragment.Find;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.basemodule.BaseFragment;
import com.example.sketch.adapter.TitledFragmentAdapter;
import com.example.sketch.adapter.TabSelectionListener;
import com.example.sketch.fragment.Find.shortvideo.ShortFragment;
import com.example.sketch.fragment.Find.sketch.SketchFragment;
import com.example.sketch.wight.MyTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.yd.aqdj.R;

import java.util.ArrayList;

public class FindFragment extends BaseFragment {
    public ViewPager viewPager;
    public MyTabLayout tabLayout;
    public static final int INITIAL_TAB = 0;
    public ArrayList<Fragment> fragments;
    public ArrayList<String>titles;
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    public final void initViews() {
        tabLayout = (MyTabLayout) findViewById(R.id.tab);
        viewPager = (ViewPager) findViewById(R.id.pager);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        fragments.add(new SketchFragment());
        fragments.add(new ShortFragment());
        titles.add("短剧");
        titles.add("小视频");
        // The adapter pairs fragments and titles by position, so the two lists must stay the same
        // length and in the same order.
        TitledFragmentAdapter adapter = new TitledFragmentAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // Binding to the pager creates one tab per adapter page, so getTabAt below only returns
        // tabs after this call.
        tabLayout.setupWithViewPager(viewPager);
        // Custom views are set on every tab before updateTabs runs, since updateTabs reads
        // tab_item_tv from each custom view.
        for (int index = 0; index < titles.size(); index++) {
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            // 创建自定义布局，并设置给tab
            tab.setCustomView(LayoutInflater.from(tab.view.getContext()).inflate(R.layout.custom_tab_item, tab.view, false));
        }
        tabLayout.addOnTabSelectedListener(new TabSelectionListener(this, 1));
        // Styles the initial selection, tab 0 on a fresh pager, before any selection event has
        // fired.
        updateTabs();
    }

    /**
     * Restyles every tab: the selected one is 15sp, bold and white, the rest are 14sp, normal
     * weight and colorSelect. Each tab's view must be the custom_tab_item layout set above,
     * which holds tab_item_tv.
     */
    public final void updateTabs() {
        for (int i = 0; i < titles.size(); i++) {
            View view = tabLayout.getTabAt(i).getCustomView();
            TextView textView = view.findViewById(R.id.tab_item_tv);
            // 根据位置设置文字大小和样式
            if (i != tabLayout.getSelectedTabPosition()) {
                textView.setTextSize(14); // 设置小号字体
                textView.setText(titles.get(i));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                int textColor = getResources().getColor(R.color.colorSelect);
                textView.setTextColor(textColor);
            } else {
                textView.setTextSize(15); // 设置大号字体
                textView.setText(titles.get(i));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                int textColor = getResources().getColor(R.color.colorWhite);
                textView.setTextColor(textColor);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public final void initData() {

    }
}
