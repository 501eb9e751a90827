/*
 * Restyles MainActivity's bottom tabs whenever the pager selects a page.
 */
package com.galreren.soft.copying.view;

import android.support.v4.view.ViewPager;

import com.galreren.soft.copying.R;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {

	final MainActivity activity;

	TabPageChangeListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int i, float v, int i1) {

	}

	@Override
	public void onPageSelected(int position) {
		//恢复
		activity.tabView1.setEnabled(true);
		activity.tabText3.setTextColor(0xFF757575);
		activity.tabView4.setEnabled(true);
		activity.myImage.setEnabled(true);

		activity.pinImage.setEnabled(true);
		activity.mineImage.setImageResource(R.drawable.bottom_store_normal);

		activity.homeImage.setEnabled(true);
		activity.tabText2.setEnabled(true);

		// Pages 0, 1 and 3 are marked by disabling their views; page 2 instead gets the second
		// text color and the highlight store image.
		if (position == 0) {
			activity.tabView1.setEnabled(false);
			activity.pinImage.setEnabled(false);
		} else if (position == 1) {
			activity.homeImage.setEnabled(false);
			activity.tabText2.setEnabled(false);
		} else if (position == 2) {
			activity.tabText3.setTextColor(0xFFF57206);
			activity.mineImage
					.setImageResource(R.drawable.bottom_store_highlight);
		} else if (position == 3) {
			activity.tabView4.setEnabled(false);
			activity.myImage.setEnabled(false);
		}
	}

	@Override
	public void onPageScrollStateChanged(int i) {

	}
}
