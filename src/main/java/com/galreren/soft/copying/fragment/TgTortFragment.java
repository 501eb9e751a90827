/*
 * Lists the results of CommonApi.loadDealersByType under a header row, with pull-to-refresh.
 * onCreateView inflates the layout, builds the header, and triggers the first load through
 * RankRefreshListener. loadData sets loading and requests with the "data" and "type" arguments,
 * handing the reply to RankListCallback.
 */
package com.galreren.soft.copying.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.CommonApi;
import com.galreren.soft.copying.view.support.FontUtils;

public class TgTortFragment extends Fragment {
	private View rootView;
	ListView listView;
	SwipeRefreshLayout refreshLayout;
	private SwipeRefreshLayout.OnRefreshListener refreshListener;
	View headerView;
	/**
	 * Set at the start of every load; this class never clears it.
	 */
	boolean loading;
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.tgtorttragment,null);
		initViews(inflater);
		// The listener is invoked directly so the first load runs without a swipe.
		refreshListener.onRefresh();
		return rootView;
	}

	void loadData(int page) {
		loading = true;
		// getInt yields 0 for a missing "data" or "type" argument; the request always passes 0 as
		// its third value.
		CommonApi.loadDealersByType(getArguments().getInt("data"), getArguments().getInt("type"), 0, new RankListCallback(this));
	}

	private void initViews(LayoutInflater inflater) {
		listView = (ListView) rootView.findViewById(R.id.lv);
		headerView = inflater.inflate(R.layout.tg_sort_list_header, null, false);
		listView.addHeaderView(headerView);
		for (int i = 0; i < ((ViewGroup) headerView).getChildCount(); i++) {
			// Every direct child of the header must contain a TextView with id money, which gets
			// the font loaded from arialbd.ttf.
			FontUtils.applyFont((TextView) ((ViewGroup) headerView).getChildAt(i).findViewById(R.id.money), "arialbd.ttf");
		}

		refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.sw);
		refreshLayout.setOnRefreshListener(refreshListener = new RankRefreshListener(this));
	}
}
