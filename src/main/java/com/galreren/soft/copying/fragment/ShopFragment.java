/*
 * Hosts the shop home. onCreateView wraps the shop layout in a base frame, wires search,
 * pull-to-refresh and category tabs, and triggers the first fetch through ShopRefreshListener.
 * When ShopHomeCallback gets a "200" response, updateShopHome stores it and populateTabs builds
 * one tab and one ShopItemFragment per category, served by KindPagerAdapter. Without data the
 * fragment shows the refresh layout and fetches again.
 */
package com.galreren.soft.copying.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean_3.ShopHome;
import com.galreren.soft.copying.bean_3.ShopKind;
import com.galreren.soft.copying.customview.MFramelayout;
import com.galreren.soft.copying.customview.Mrecyclerview;
import com.galreren.utils.MainHandler;

import java.util.List;

public class ShopFragment extends AbstractBaseFragment {
	/**
	 * Set in onCreateView to the most recently created fragment.
	 */
	public static ShopFragment instance;
	public static boolean visible;
	/**
	 * Host activity captured in onCreateView and used by the click listeners and
	 * TopLayoutAdjuster.
	 */
	FragmentActivity activity7;
	private TextView searchText;
	/**
	 * Holds the inflated shop layout during setup, then the wrapping frame, which is where
	 * addCartView adds the cart view.
	 */
	ViewGroup shopView;
	View dataView;
	SwipeRefreshLayout refreshLayout;
	private TabLayout tabLayout;
	private ViewPager viewPager;
	List<ShopKind> kinds;
	ShopHome shopHome;
	private TextView noticeText;
	private SwipeRefreshLayout.OnRefreshListener refreshListener_;

	/**
	 * Returns the stored shop home, which is null before a successful fetch or after a failed
	 * update.
	 */
	public ShopHome bindDeviceButton(){
		return shopHome;
	}

	private void addCartView() {
		ViewGroup sc_ = shopView;
		// The cart view is inflated and added to the wrapping frame; its listener opens the cart
		// screen.
		Mrecyclerview vvv = (Mrecyclerview) View.inflate(activity7, R.layout.shopcar, null);
		sc_.addView(vvv);
		vvv.setL(new CartClickListener(this));
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		activity7 = getActivity();
		shopView = (ViewGroup) inflater.inflate(R.layout.shop_fragment, null);

		MFramelayout f_ = (MFramelayout) View.inflate(activity7, R.layout.base2, null);
		f_.addView(shopView);
		instance = this;

		// Setup runs against the inner layout. shopView is then pointed at the frame so that
		// addCartView adds the cart view beside the shop layout rather than inside it.
		initViews();
		initTabs();
		shopView = f_;
		addCartView();
		return f_;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
	}

	private void initTabs() {
		tabLayout = (TabLayout) shopView.findViewById(R.id.tabs);
		viewPager = (ViewPager) shopView.findViewById(R.id.vp);
		tabLayout.setupWithViewPager(viewPager);
	}

	private void populateTabs() {
		String defaultSearch = shopHome.getDefaultSearch();
		if (defaultSearch != null) {
			// Only the first comma-separated entry is shown, with two leading spaces; for example,
			// "a,b" becomes "  a".
			searchText.setText("  " + defaultSearch.split(",")[0]);
		}
		tabLayout.removeAllTabs();
		// One page fragment per category, each given its ShopKind under "data", which
		// ShopItemFragment reads in initViews.
		Fragment[] fragments = new Fragment[kinds.size()];
		for (int i = 0; i < kinds.size(); i++) {
			ShopKind kind = kinds.get(i);
			TabLayout.Tab tab = tabLayout.newTab();
			tab.setText(kind.getName());
			tabLayout.addTab(tab);
			ShopItemFragment fragment = new ShopItemFragment();
			Bundle bundle = new Bundle();
			bundle.putSerializable("data", kind);
			fragment.setArguments(bundle);
			fragments[i] = fragment;
		}
		// A new adapter is built on each call, pairing the fragments array with kinds by index.
		viewPager.setAdapter(new KindPagerAdapter(this, getFragmentManager(), fragments));
	}

	private void initViews() {
		// Posted rather than run, so the top bar is sized on a later main-thread message. By then
		// shopView is the frame, whose findViewById still reaches topLayout.
		MainHandler.getInstance().post(new TopLayoutAdjuster(this));
		searchText = (TextView) shopView.findViewById(R.id.titleTxt_);
		searchText.setOnClickListener(new SearchClickListener2(this));
		refreshLayout = (SwipeRefreshLayout) shopView.findViewById(R.id.sw0);
		dataView = shopView.findViewById(R.id.content_);
		refreshLayout.setOnRefreshListener(refreshListener_ = new ShopRefreshListener(this));
		// The listener is kept so it can be called directly. The first fetch starts here without a
		// swipe, and updateShopHome calls it again when data is missing.
		refreshListener_.onRefresh();
		View noticeView = shopView.findViewById(R.id.notice);
		noticeText = (TextView) noticeView.findViewById(R.id.textView22);
		// The notice view starts hidden.
		noticeView.setVisibility(View.GONE);
		View myView = shopView.findViewById(R.id.my);
		// The my view may be absent from the layout, hence the null check.
		if (myView != null) {
			myView.setOnClickListener(new MyShopClickListener(this));
		}
	}

	public void updateShopHome(ShopHome shopHome) {
		try {
			this.shopHome = shopHome;
			// A response with data shows the content view and rebuilds the tabs. Null or data-less
			// input hides the content, shows the spinner and fetches again.
			if (shopHome != null && shopHome.getData() != null) {
				dataView.setVisibility(View.VISIBLE);
				refreshLayout.setVisibility(View.GONE);
				kinds = shopHome.getData();
				populateTabs();
			}else{
				dataView.setVisibility(View.GONE);
				refreshLayout.setVisibility(View.VISIBLE);
				refreshListener_.onRefresh();
				refreshLayout.setRefreshing(true);
			}
		} catch (Exception ignored) {
			// Any exception while applying the response drops the stored shop home, so
			// bindDeviceButton then returns null.
			this.shopHome = null;
		}
	}
}
