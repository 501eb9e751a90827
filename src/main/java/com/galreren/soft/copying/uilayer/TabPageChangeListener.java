/*
 * Keeps the three switch buttons of ZaiShengActivity in step with its pager. Only page selection
 * is handled, and scroll events are ignored.
 */
package com.galreren.soft.copying.uilayer;

import android.support.v4.view.ViewPager;

import com.galreren.soft.copying.R;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final ZaiShengActivity activity;

    TabPageChangeListener(ZaiShengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Every button is first reset to the plain shape with opaque white text (0xFFFFFFFF). This
        // way only the button matched below ends up highlighted, and a position outside 0 to 2
        // leaves all three plain.
        activity.buttonBianma.setBackgroundResource(R.drawable.shape_cir5);
        activity.buttonZaisheng.setBackgroundResource(R.drawable.shape_cir5);
        activity.buttonBianma.setTextColor(0XffffffFF);
        activity.buttonZaisheng.setTextColor(0XffffffFF);
        activity.carZaisheng.setBackgroundResource(R.drawable.shape_cir5);
        activity.carZaisheng.setTextColor(0XffffffFF);
        // Page 1 highlights buttonZaisheng, page 2 highlights buttonBianma and page 0 highlights
        // carZaisheng, each with the white shape and textcolor2.
        if (position == 1) {//再生
            activity.buttonZaisheng.setBackgroundResource(R.drawable.shape_cir5_w);
            activity.buttonZaisheng.setTextColor(activity.getResources().getColor(R.color.textcolor2));
        } else if (position == 2) {//编码
            activity.buttonBianma.setBackgroundResource(R.drawable.shape_cir5_w);
            activity.buttonBianma.setTextColor(activity.getResources().getColor(R.color.textcolor2));
        }else if (position == 0) {//车辆编码
            activity.carZaisheng.setBackgroundResource(R.drawable.shape_cir5_w);
            activity.carZaisheng.setTextColor(activity.getResources().getColor(R.color.textcolor2));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
