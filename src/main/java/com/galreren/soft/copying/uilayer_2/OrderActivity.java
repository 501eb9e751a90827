package com.galreren.soft.copying.uilayer_2;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.OrderAdapter;
import com.galreren.soft.copying.api.OrderApi;
import com.galreren.soft.copying.bean_3.OrderItem;
import com.galreren.soft.copying.bean_3.OrderPage;
import com.galreren.soft.copying.uilayer.BaseActivity;

import java.util.List;

/**
 * Paged list of the user's orders, each row showing its state, express tracking and receipt
 * confirmation (OrderAdapter). Page 1 loads on open and on each pull.
 */
public class OrderActivity extends BaseActivity {
    boolean loading;
    SwipeRefreshLayout refreshLayout;
    OrderPage page;
    List<OrderItem> items;
    OrderAdapter adapter;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        listView = (ListView) findViewById(R.id.lv);
        listView.setOnScrollListener(new OrderScrollListener(this));
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.sw);
        SwipeRefreshLayout.OnRefreshListener refreshListener = new OrderRefreshListener(this);
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshListener.onRefresh();
    }

    /**
     * Page 1 replaces the list and any other page appends to it (OrderPageCallback).
     */
    void loadPage(int pageIndex) {
        loading = true;
        OrderApi.fetchPage(pageIndex, new OrderPageCallback(this, pageIndex));
    }
}
