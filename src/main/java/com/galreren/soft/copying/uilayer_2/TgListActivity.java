/*
 * Paged list of TgRecord entries loaded through CommonApi.loadDealerPage, with the "data" int
 * intent extra as the type. Pull-to-refresh is handled by TgListRefreshListener and scrolling by
 * TgListScrollListener. TgListCallback receives each loaded page along with its index.
 */
package com.galreren.soft.copying.uilayer_2;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.TgRecordAdapter;
import com.galreren.soft.copying.api2.CommonApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.TgPage;
import com.galreren.soft.copying.bean_3.TgRecord;
import com.galreren.soft.copying.uilayer.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TgListActivity extends BaseActivity {

    TgRecordAdapter recordAdapter;
    List<TgRecord> records;
    TgPage page;
    ListView listView;
    boolean loading;
    SwipeRefreshLayout refreshLayout;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tg_list);

        initViews();


        // The first load is started by invoking the refresh listener directly. This must come
        // after initViews, which assigns refreshListener.
        refreshListener.onRefresh();
    }

    void loadPage(int pageIdx) {
        // Calls made while a request is in flight are dropped. This class never clears loading, so
        // another class must reset it before the next page can load.
        if (loading) return;

        loading = true;
        int type = getIntent().getIntExtra("data", -1);
        CommonApi.loadDealerPage(type, pageIdx, new TgListCallback(this, pageIdx));
    }

    private void initViews() {
        ((TextView) findViewById(R.id.titleTxt)).setText(CopyingApp.getInstance().getString(R.string.tag671));
        listView = (ListView) findViewById(R.id.lv);
        // The list starts with an empty adapter so that it is valid before any data arrives.
        listView.setAdapter(new TgRecordAdapter(new ArrayList<>()));

        listView.setOnScrollListener(new TgListScrollListener(this));

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.sw);
        refreshLayout.setOnRefreshListener(refreshListener = new TgListRefreshListener(this));
    }

}
