package com.galreren.soft.copying.uilayer_2;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.IconsAdapter;
import com.galreren.soft.copying.api2.ListApi;
import com.galreren.soft.copying.bean_3.IconsData;
import com.galreren.soft.copying.bean_3.IconsPage;
import com.galreren.soft.copying.uilayer.BaseActivity;

import java.util.List;

/**
 * Paged log of the user's points. Page 1 loads on open and on each pull; the next page loads when
 * the list is scrolled to its end.
 */
public class IconsActivity extends BaseActivity {
    boolean loading;
    SwipeRefreshLayout refreshLayout;
    IconsPage page;
    List<IconsData> items;
    IconsAdapter adapter;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icons);
        listView = (ListView) findViewById(R.id.lv);
        listView.setOnScrollListener(new IconsScrollListener(this));
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.sw);
        SwipeRefreshLayout.OnRefreshListener refreshListener = new IconsRefreshListener(this);
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshListener.onRefresh();
    }

    /**
     * Page 1 replaces the list and any other page appends to it (IconsPageCallback).
     */
    void loadPage(int pageIndex) {
        loading = true;
        ListApi.fetchIcons(pageIndex, new IconsPageCallback(this, pageIndex));
    }
}
