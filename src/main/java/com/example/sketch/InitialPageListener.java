/*
 * Mirrors swipes of InitialActivity's ViewPager onto its bottom bar by selecting the menu item for
 * each new page; scroll callbacks are ignored.
 */
package com.example.sketch;

import androidx.viewpager.widget.ViewPager;

import com.yd.aqdj.R;

public final class InitialPageListener implements ViewPager.OnPageChangeListener {
    public final InitialActivity activity;

    public InitialPageListener(InitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public final void onPageSelected(int position) {
        // 操作主类中的属性
        switch (position){
            case 0 :
                activity.bottomNav.setSelectedItemId(R.id.find);
                break;
            case 2:
                activity.bottomNav.setSelectedItemId(R.id.mine);
                break;
            case 1:
                activity.bottomNav.setSelectedItemId(R.id.theater);
                break;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }
}
