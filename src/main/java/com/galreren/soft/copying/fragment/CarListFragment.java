/*
 * Shows the car chip types fetched from the server, with pull-to-refresh. onCreateView inflates
 * the layout, wires the item-click and refresh listeners, then calls loadCars. loadCars queues a
 * CarRequest whose response and error listeners write back into this fragment's package-visible
 * fields. The fetched list is kept in cars.
 */
package com.galreren.soft.copying.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.car.Data;
import com.galreren.utils.ApiUrls;

import java.util.List;

public class CarListFragment extends DeviceSearchFragment {
    Context context;
    ListView listView;
    /**
     * Null until a reply with code "200" arrives; while it is non-null, loadCars skips the
     * network.
     */
    List<Data> cars;
    SwipeRefreshLayout refreshLayout;
    private View rootView;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.context = this.getActivity();
        this.initViews();
        this.bindListeners();
        this.loadCars();
        return this.rootView;
    }

    private void bindListeners() {
        this.listView.setOnItemClickListener(new CarItemClickListener(this));
        this.refreshLayout.setOnRefreshListener(new CarRefreshListener(this));
    }

    void initViews() {
        this.rootView = View.inflate(this.getActivity(), R.layout.list_code_zaisheng, null);
        this.listView = (ListView)this.rootView.findViewById(R.id.itemlist2);
        // textView36 shows while the list has no adapter or no rows.
        this.listView.setEmptyView(this.rootView.findViewById(R.id.textView36));
        this.refreshLayout = (SwipeRefreshLayout)this.rootView.findViewById(R.id.mSwipeRefreshLayout);
    }

    final void loadCars() {
        // Fetches only while nothing is loaded. Once cars is set, a pull-to-refresh just stops the
        // spinner and the shown list stays as it is.
        if(null == this.cars) {
            CarRequest request = new CarRequest(this, 1, ApiUrls.chipTypeUrl, new CarResponseCallback2(this), new CarErrorListener(this));
            CopyingApp.requestQueue.add(request);
        } else {
            this.refreshLayout.setRefreshing(false);
        }

    }
}
