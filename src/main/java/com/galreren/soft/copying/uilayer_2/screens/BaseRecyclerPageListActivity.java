/*
 * Adds paging to list screens. Every load or refresh asks for page 1, and a PageScrollListener is
 * added to the recycler view. PageResultCallback merges each ok response into items and passes the
 * whole list to onPageLoaded.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.os.Bundle;

import com.galreren.soft.copying.bean.PagesWrap;
import com.galreren.soft.copying.bean.RootWithData;
import com.galreren.utils.callback.Callback2;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerPageListActivity<Bean> extends
        BaseRecyclerListActivity {


    protected List<Bean> items;
    /**
     * Holds the most recently received page wrapper.
     */
    PagesWrap pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added after super.onCreate has already issued the page-1 request.
        this.recyclerView.addOnScrollListener(new PageScrollListener(this));
    }

    @Override
    public void setActivityResultListener(RefreshCallback refreshCallback) {
        loadPage(1, refreshCallback);
    }

    abstract protected void loadPage(int page, RefreshCallback refreshCallback);

    abstract protected void onPageLoaded(List<Bean> items);

    protected class PageResultCallback extends Callback2<RootWithData<PagesWrap<Bean>>> {

        @Override
        public void onResult(RootWithData<PagesWrap<Bean>> data) {
            // A response that is not ok leaves items and pages unchanged.
            if (data.ok()) {
                pages = data.getData();

                // the first page starts a new list, later pages are appended
                if (pages.getFirstPage()) {
                    items = new ArrayList<>();
                }

                // Example: a first page of 10 and then a later page of 10 give 20 items, and a
                // refresh that returns a first page starts again at 10.
                items.addAll(pages.getList());

                onPageLoaded(items);
            }
        }
    }


}
