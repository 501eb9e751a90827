/*
 * Base for screens with a row of text tabs over a ViewPager. onCreate labels the tabs, makes tab
 * clicks switch pages and links page changes to tab styling through TabChangeListener. It then
 * installs a TabPagerAdapter, which builds pages from createPageView and may call the destroyPage
 * hook.
 */
package com.galreren.soft.copying.uilayer.updatelog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.uilayer.BaseActivity;

/**
 * A tab strip over a pager. The page count comes from getPageCount, not from the number
 * of tab views.
 */
public abstract class BaseTapsListActivity extends BaseActivity {
    ViewPager viewPager;

    @Override
    protected void onDestroy() {
        // Removes the TabChangeListener so it no longer runs against this activity.
        viewPager.clearOnPageChangeListeners();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zijin_record);
        LinearLayout tabsLayout = (LinearLayout) findViewById(R.id.tabs);
        // Every child of the tabs layout must be a TextView, and getPageTitle is called for each
        // child index.
        for (int i = 0; i < tabsLayout.getChildCount(); i++) {
            TextView tab = (TextView) tabsLayout.getChildAt(i);
            tab.setText(getPageTitle(i));
            tab.setOnClickListener(new TabClickListener(this, i));
        }

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        ViewPager.OnPageChangeListener onPageChangeListener = new TabChangeListener(this, tabsLayout);
        viewPager.addOnPageChangeListener(onPageChangeListener);
        // Tab 0 is styled here so the strip matches the first page from the start.
        onPageChangeListener.onPageSelected(0);
        viewPager.setAdapter(new TabPagerAdapter(this));
    }

    protected CharSequence getPageTitle(int i) {
        return null;
    }

    protected abstract View createPageView(ViewGroup container, int position);

    public void destroyPage(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

    protected abstract int getPageCount();
}
