/*
 * Serves MainActivity's fragments array to its ViewPager: position n returns the existing
 * fragments[n] instance and the page count is the array length.
 */
package com.galreren.soft.copying.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class MainPagerAdapter extends FragmentPagerAdapter {

	final MainActivity activity;

	MainPagerAdapter(MainActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public Fragment getItem(int position) {
		return activity.fragments[position];
	}

	@Override
	public int getCount() {
		return activity.fragments.length;
	}
}
