/*
 * Two-tab screen whose ViewPager pages come from TgSortPagerAdapter. The month and total tabs each
 * get a click listener, and TgSortPageChangeListener receives both tabs, month first, to follow
 * page changes.
 */
package com.galreren.soft.copying.uilayer_2;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.uilayer.BaseActivity;

public class TgSortActivity extends BaseActivity {
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tg_sort);

        initViews();
    }



    private void initViews() {
        // 控制viewpager
        pager = (ViewPager) findViewById(R.id.vp);

        pager.setAdapter(new TgSortPagerAdapter(this, getSupportFragmentManager()));




        TextView totalTab = (TextView) findViewById(R.id.total);
        TextView monthTab = (TextView) findViewById(R.id.month);
        // 设置点击事件
        monthTab.setOnClickListener(new TgSortFirstTabClickListener(this));
        // The month tab uses the first-tab listener and the total tab uses the second, matching
        // the order passed to the page change listener.
        totalTab.setOnClickListener(new TgSortSecondTabClickListener(this));
        pager.setOnPageChangeListener(new TgSortPageChangeListener(this, monthTab, totalTab));
    }


}
