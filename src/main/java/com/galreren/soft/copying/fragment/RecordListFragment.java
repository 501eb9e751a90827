/*
 * Lists dealer records for the id in the host activity's "data" intent extra, with the "data"
 * argument choosing the type. Type 0 adds a header row and loads once, while other types use the
 * finished-item layout and page through the scroll listener. The listeners and RecordListCallback
 * all work through loadPage and the package-visible fields, and the loading flag keeps one request
 * at a time.
 */
package com.galreren.soft.copying.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.ZjRecordAdapter;
import com.galreren.soft.copying.api2.CommonApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.IOrder;
import com.galreren.soft.copying.bean_3.ZjRecord;
import com.galreren.soft.copying.bean_3.ZjRecordPage;

import java.util.ArrayList;
import java.util.List;

public class RecordListFragment extends Fragment {
    private Activity activity;
    private View rootView;
    SwipeRefreshLayout refreshLayout;
    ListView listView;
    ZjRecordAdapter adapter;
    /**
     * The rows now shown, as IOrder: either the raw type 0 result or records.
     */
    List<? extends IOrder> orders;
    ZjRecordPage page;
    List<ZjRecord> records;
    int type;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    int layoutId;
    boolean loading;
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        rootView = inflater.inflate(getLayoutId(), null);
        // initViews must run first, because it sets type, layoutId and refreshLayout, which
        // loadPage and its callback use.
        initViews();
        loadPage(1);
        return rootView;
    }
    protected int getLayoutId()
    {
        return R.layout.fragment_zj;
    }
    final void loadPage(int pageNumebr)
    {
        if(loading)
        {
            return;
        }
        loading=true;
        // The page number doubles as the callback's load type, so page 1 replaces the list and
        // later pages append; a missing "data" extra sends -1 as the id.
        CommonApi.loadDealers(type,activity.getIntent().getIntExtra("data", -1), pageNumebr,new RecordListCallback(this,pageNumebr));
    }
    private void initViews(){
        type = getArguments().getInt("data");
        listView = (ListView) rootView.findViewById(R.id.lv);
        if (type == 0) {
            layoutId = R.layout.zjrecord_item;
            View header = View.inflate(activity, R.layout.zjrecord_item_header, null);
            listView.addHeaderView(header);
            TextView textView = (TextView) header.findViewById(R.id.sj);
            textView.setText(CopyingApp.getInstance().getString(R.string.tag106));
        } else {
            layoutId = R.layout.zjrecord_item_finished;
        }
        // An empty adapter shows the list, with its header, until the first response arrives.
        listView.setAdapter(new ZjRecordAdapter(new ArrayList(), layoutId));
        listView.setOnScrollListener(new PagingScrollListener(this));
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.sw);
        refreshLayout.setOnRefreshListener(refreshListener=new RecordRefreshListener(this));
    }
}
