/*
 * Supplies the shop category pages. Titles and page count come from ShopFragment.kinds, and each
 * page is the prebuilt fragment at the same index.
 */
package com.galreren.soft.copying.fragment;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galreren.soft.copying.bean_3.ShopKind;

class KindPagerAdapter extends FragmentPagerAdapter {
	final ShopFragment outer;
	final Fragment[] fragments;
	KindPagerAdapter(ShopFragment shopFragment, FragmentManager supportFragmentManager, Fragment[] fragments) {
		super(supportFragmentManager);
		this.outer = shopFragment;
		this.fragments = fragments;
	}

	@Nullable
	@Override
	public CharSequence getPageTitle(int position) {
		return outer.kinds.get(position).getName();
	}

	@Override
	public Fragment getItem(int position) {
		// The fragments array is built from kinds in populateTabs, so its length matches getCount
		// only while kinds is not replaced without building a new adapter.
		return fragments[position];
	}

	@Override
	public int getCount() {
		return outer.kinds.size();
	}
}
