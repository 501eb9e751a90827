/*
 * Shows one shop category as a grid of items under an auto-scrolling ad banner. The category
 * arrives as the "data" argument, and initViews builds the banner header and starts AdAutoScroller
 * when ads exist. loadItems fetches the goods, and ShopItemsCallback fills the grid and stops the
 * spinner. Pull-to-refresh calls loadItems again through ShopItemRefreshListener, and the scroll
 * task is removed from the main handler when the view or the fragment is destroyed.
 */
package com.galreren.soft.copying.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.ImagePagerAdapter;
import com.galreren.soft.copying.api2.CopyApi;
import com.galreren.soft.copying.bean_3.Ad;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.bean_3.ShopKind;
import com.galreren.utils.MainHandler;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

import java.util.List;

public class ShopItemFragment extends Fragment {
	private ShopKind shopKind;
	SwipeRefreshLayout refreshLayout;
	GridViewWithHeaderAndFooter gridView;
	FragmentActivity activity;
	private View rootView;
	/**
	 * Items from the last successful load, read by position in ShopItemClickListener.
	 */
	List<ShopItem> items;
	TextView adIndicator;
	ViewPager adPager;
	/**
	 * Null when the category has no ads, which is why both destroy callbacks check it before
	 * removing.
	 */
	private Runnable autoScrollTask;


	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.shopitemfragment, container, false);
		initViews();
		loadItems();
		// The spinner is turned on after the request is sent; ShopItemsCallback turns it off on
		// success or failure.
		refreshLayout.setRefreshing(true);
		return rootView;
	}

	@Override
	public void onDestroy() {
		if (autoScrollTask != null) {
			MainHandler.getInstance().removeCallbacks(autoScrollTask);
		}
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		if (autoScrollTask != null) {
			// Removing the task here as well as in onDestroy stops scrolling when only the view
			// goes away, for example when a pager drops the page but keeps the fragment.
			MainHandler.getInstance().removeCallbacks(autoScrollTask);
		}
		super.onDestroyView();
	}

	final void loadItems() {
		// shopKind is set in initViews, so this call must come after it.
		CopyApi.fetchGoodsByClassify(shopKind.getId(), new ShopItemsCallback(this));
	}

	private void initViews() {
		activity = getActivity();
		// Requires arguments holding a ShopKind under "data", as ShopFragment.populateTabs
		// supplies.
		shopKind = (ShopKind) getArguments().getSerializable("data");

		refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.sw);
		gridView = (GridViewWithHeaderAndFooter) rootView.findViewById(R.id.gv);
		gridView.setOnItemClickListener(new ShopItemClickListener(this));
		refreshLayout.setOnRefreshListener(new ShopItemRefreshListener(this));

		View adView = LayoutInflater.from(activity).inflate(R.layout.ad, null, false);
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		// Width -1 is MATCH_PARENT. The height is about 0.508 of the screen width, so a 1080 px
		// wide screen gives 549 px.
		adView.setLayoutParams(new ViewGroup.LayoutParams(-1, (int) (displayMetrics.widthPixels * 0.5083333333333333)));

		gridView.addHeaderView(adView);
		View line = new View(activity);
		// A full-width divider 20 px tall sits below the banner.
		line.setLayoutParams(new ViewGroup.LayoutParams(-1,20));
		line.setBackgroundColor(getResources().getColor(R.color.linecolor));
		gridView.addHeaderView(line);

		adPager = (ViewPager) adView.findViewById(R.id.vp);
		adIndicator = (TextView) adView.findViewById(R.id.p);
		List<Ad> ads = shopKind.getAd();
		// With no ads, the pager gets no adapter and no scroll task is created.
		if (ads != null && ads.size() > 0) {
			adPager.setAdapter(new ImagePagerAdapter(ads, activity));
			ViewPager.OnPageChangeListener pageListener;
			adPager.setOnPageChangeListener(pageListener = new AdPageChangeListener(this, ads));
			// Called directly so the counter reads 1/n before any page change happens.
			pageListener.onPageSelected(0);
			// The first run after 3 s reselects page 0, because AdAutoScroller starts at position
			// 0, so the first visible move comes after about 6 s.
			MainHandler.getInstance().postDelayed(autoScrollTask = new AdAutoScroller(this, ads), 3000);
		}
	}


}
