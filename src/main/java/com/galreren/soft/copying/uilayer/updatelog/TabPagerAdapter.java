/*
 * Pager adapter that hands page count and page views to BaseTapsListActivity, and uses each page's
 * root View as that page's key object.
 */
package com.galreren.soft.copying.uilayer.updatelog;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class TabPagerAdapter extends PagerAdapter {
    final BaseTapsListActivity activity;

    TabPagerAdapter(BaseTapsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.getPageCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = activity.createPageView(container, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The activity's destroyPage hook runs while the view is still attached, and only then is
        // the view removed.
        activity.destroyPage(container, position, object);
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the view itself.
        return view == object;
    }
}
