/*
 * Tabbed list of the user's complaints and suggestions, with one page per entry in TAB_TITLES. For
 * each page, createPageView inflates a refreshable list, builds a ComplaintsListHolder for that
 * position and its empty view, and records the holder's RecyclerView both in recyclerViews and as
 * the page view's tag. destroyPage and onDestroy use these records to drop the scroll listeners.
 * BasePageHolder makes a refresh mean loading page 1 and adds a load-more scroll listener to each
 * list.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean.PagesWrap;
import com.galreren.soft.copying.uilayer.updatelog.BaseTapsListActivity;
import com.galreren.soft.copying.view.support.BaseRecyclerFragment.SwipeRefreshRecyclerFragment;

import java.util.List;

/**
 * 投诉与建议列表
 */
public class ComplaintsSuggestionsListActivity extends BaseTapsListActivity {
    /**
     * 选项卡标题
     */
    private static final int TAB_TITLES[] = new int[]{
            R.string.complaints, R.string.suggestions,
    };

    @Override
    protected CharSequence getPageTitle(int position) {
        // Position 0 is the complaints tab and 1 is the suggestions tab; any other position
        // throws.
        return getResources().getString(TAB_TITLES[position]);
    }

    /**
     * Sized from the static TAB_TITLES length, so it has 2 slots; a slot stays null until its page
     * is created.
     */
    private RecyclerView[] recyclerViews = new RecyclerView[getPageCount()];

    static abstract class BasePageHolder extends SwipeRefreshRecyclerFragment {
        @Override
        public void initRecyclerView(View pageView, Context context) {
            super.initRecyclerView(pageView, context);
            recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
        }

        /**
         * 加载第一页，或者刷新
         *
         * @param callback 该接口用来在加载完成后执行一定的界面更新
         */
        @Override
        public void setActivityResultListener(RefreshRegistrar.RefreshCallback callback) {
            // A pull-to-refresh always restarts from page 1.
            loadPage(1, callback);
        }

        protected abstract void loadPage(int page, RefreshRegistrar.RefreshCallback callback);

        protected PagesWrap pages;
        protected List items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout id passed in is ignored; this screen always uses its own list layout.
        super.setContentView(R.layout.activity_complaints_suggestions_list);
    }

    @Override
    protected View createPageView(ViewGroup container, int position) {
        View pageView = LayoutInflater.from(this).inflate(R.layout.refresh_empty_recyclerview, null, false);
        View emptyView = pageView.findViewById(R.id.emptyView);

        SwipeRefreshRecyclerFragment basePageHolder = new ComplaintsListHolder(this, position, emptyView);

        basePageHolder.initRecyclerView(pageView, this);
        basePageHolder.initRefreshLayout(pageView);
        basePageHolder.recyclerView.addOnScrollListener(new ListScrollDismissListener(this, basePageHolder));

        // The tag lets destroyPage find the list from the page object alone.
        pageView.setTag(basePageHolder.recyclerView);

        recyclerViews[position] = basePageHolder.recyclerView;

        return pageView;
    }

    @Override
    public void destroyPage(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((RecyclerView) ((View) object).getTag()).clearOnScrollListeners();
    }

    @Override
    protected void onDestroy() {
        for (RecyclerView recyclerView : recyclerViews) {
            // The try absorbs the failure from a tab whose page was never created (a null slot),
            // so the remaining lists are still cleared and super.onDestroy still runs.
            try {
                recyclerView.clearOnScrollListeners();
            } catch (Exception ignored) {
            }
        }
        super.onDestroy();
    }

    public void onClickAdd(View view) {
        startActivity(new Intent(this, ComplaintsSuggestionsSubmitActivity.class));
    }

    @Override
    protected int getPageCount() {
        return TAB_TITLES.length;
    }
}
