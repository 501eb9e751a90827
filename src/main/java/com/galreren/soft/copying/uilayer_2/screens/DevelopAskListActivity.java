/*
 * Paged list of the user's development inquiries. The base class drives paging through loadPage,
 * which asks DevelopTask for one page and reports back through DevelopAskPageCallback;
 * onPageLoaded then replaces the adapter's items. setContentView wires the floating ask button and
 * the empty view, onCreate adds a scroll listener and sets the title, and onDestroy removes the
 * scroll listeners.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter2.StateAdapter;
import com.galreren.soft.copying.bean.DevelopAsk;
import com.galreren.soft.copying.customview.Mrecyclerview;
import com.galreren.soft.copying.api2.DevelopTask;

import java.util.LinkedList;
import java.util.List;

/**
 * 开发咨询列表
 */
public class DevelopAskListActivity extends BaseRecyclerPageListActivity<DevelopAsk> {
    @Override
    protected void onPageLoaded(List<DevelopAsk> items) {
        ((StateAdapter) adapter).setItems(items);
    }

    /**
     * 加载开发咨询列表
     *
     * @param callback 用来在加载完成后执行一定的界面更新
     */
    @Override
    protected void loadPage(int page, RefreshCallback callback) {
        DevelopTask.loadAskList(page, new DevelopAskPageCallback(this, callback));
    }

    @Override
    protected void onDestroy() {
        // Drops the listener added in onCreate before the base class tears down.
        recyclerView.clearOnScrollListeners();
        super.onDestroy();
    }

    View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // recyclerView and titleView are used after super.onCreate, which must have set them up.
        super.onCreate(savedInstanceState);
        // 设置滚动监听器
        recyclerView.addOnScrollListener(new DevelopAskListScrollListener(this));
        // 标题：我的开发咨询
        titleView.setText(R.string.my_develop_ask);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout id passed in is ignored in favour of this screen's own layout.
        super.setContentView(R.layout.develop_ask_list_activity);
        Mrecyclerview developAskButton = (Mrecyclerview) findViewById(R.id.floutBtnAskMrecyclerview);
        developAskButton.setL(new AskOpenClickListener(this));
        developAskButton.setImageResource(R.drawable.ic_edit_byte_bg);
        emptyView = findViewById(R.id.emptyView);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // The adapter starts with an empty list, which onPageLoaded fills.
        return new DevelopAskAdapter(this, new LinkedList<DevelopAsk>(), this);
    }

    public void onClickAdd(View view) {
        startActivity(new Intent(this, DevelopAskActivity.class));
    }
}
