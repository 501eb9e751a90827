/*
 * Generic list screen. A caller configures the adapter class, title, icon visibility, button and
 * loader, then onCreate binds them to the layout and starts a load at once. The ListLoader reports
 * through RefreshResultCallback, which stops the spinner and, on success, hands the result to
 * showData. showData builds a fresh adapter from that result by reflection. Pull-to-refresh
 * repeats the same path through RefreshListener.
 */
package com.galreren.soft.copying.customactivity.listactivity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.uilayer.BaseActivity;

import java.lang.reflect.InvocationTargetException;

public class ListActivity extends BaseActivity {
	ListLoader loader;
	private AdapterView.OnItemClickListener itemClickListener;
	ListView listView;
	private int buttonTextRes;
	private View.OnClickListener buttonListener;
	private int iconVisibility;
	private int titleRes;
	SwipeRefreshLayout refreshLayout;
	private Class<? extends ListAdapter> adapterClass;

	/**
	 * Must run before onCreate, which reads the title, icon, button and click fields once. loader
	 * and adapterClass are read later, on every refresh and every result. titleRes and
	 * buttonTextRes are string resource ids.
	 */
	public void configure(Class<? extends ListAdapter> adapterClass, int titleRes, int iconVisibility, View.OnClickListener buttonListener,
						  int buttonTextRes, AdapterView.OnItemClickListener itemClickListener, ListLoader loader) {
		this.adapterClass = adapterClass;
		this.titleRes = titleRes;
		this.iconVisibility = iconVisibility;
		this.buttonListener = buttonListener;
		this.buttonTextRes = buttonTextRes;
		this.itemClickListener = itemClickListener;
		this.loader = loader;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_address);
		listView = (ListView) findViewById(R.id.lv);
		listView.setOnItemClickListener(itemClickListener);
		listView.setEmptyView(findViewById(R.id.EMPTY));
		findViewById(R.id.btpic).setVisibility(iconVisibility);
		TextView textView = (TextView) findViewById(R.id.titleTxt);
		textView.setText(titleRes);
		textView.setTextSize(18);
		textView = (TextView) findViewById(R.id.button);
		textView.setOnClickListener(buttonListener);
		textView.setText(buttonTextRes);
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.sw);
        // onRefresh is called directly because setRefreshing(true) does not fire the listener;
        // this is what gives the first load on entry.
        SwipeRefreshLayout.OnRefreshListener listener = new RefreshListener(this);
        refreshLayout.setOnRefreshListener(listener);
        refreshLayout.setRefreshing(true);
        listener.onRefresh();
	}

	/**
	 * Returns the list view as it is.
	 */
	public ListView getListView() {
		return listView;
	}

	/**
	 * adapterClass needs a public constructor taking a single Object, and each call builds a new
	 * adapter around the data. Reflection failures are only printed, leaving the previous adapter
	 * showing.
	 */
	public void showData(Object data) {
		try {
			ListAdapter adapter = (ListAdapter) adapterClass.getConstructor(Object.class).newInstance(data);
			listView.setAdapter(adapter);
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}


	}


}
