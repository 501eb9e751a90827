/*
 * Shows person search results in a grid and pages more in while the user scrolls. onCreate shows
 * the first page's list, and PagingScrollListener asks loadPage for the next page near the end.
 * SeekCallback replaces user with each new page's info and appends its rows through appendUsers. A
 * tap hands the chosen Data to the subclass's onItemSelected, and subclasses also supply the
 * search keyword.
 */
package com.galreren.soft.copying.dialog2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter2.FocusGridAdapter;
import com.galreren.soft.copying.api2.ReportApi;
import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.soft.copying.bean_2.chat2.seek.User;
import com.galreren.soft.copying.dialog.BaseDialog;

import java.util.List;

public abstract class SearchMorePersonDialog extends BaseDialog {
    private GridView gridView;
    /**
     * Holds the latest page's info, not the first page's, so the scroll listener computes the next
     * page from it.
     */
    User user;
    /**
     * Starts as the first page's own list object and grows by appending, so grid positions index
     * it directly.
     */
    List<Data> dataList;
    private FocusGridAdapter adapter;
    /**
     * True from the moment a request is sent until SeekCallback reports back, so loadPage sends at
     * most one request at a time.
     */
    boolean loading;

    public SearchMorePersonDialog(User user, Activity activity) {
        super(activity);
        this.user = user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zone_search_more_person_dialog);
        gridView = (GridView) findViewById(R.id.mGridView);
        adapter = new PersonListAdapter(this, dataList = user.getList());
        gridView.setAdapter(adapter);
        gridView.setOnScrollListener(new PagingScrollListener(this));
        gridView.setOnItemClickListener(new PersonItemClickListener(this));
        findViewById(R.id.imageViewClose).setOnClickListener(new PersonDialogCloseListener(this));
    }

    void appendUsers(User models) {
        // An empty page changes nothing and skips the redraw.
        if (models.getList().size() > 0) {
            dataList.addAll(models.getList());
            adapter.notifyDataSetChanged();
        }
    }

    void loadPage(int p2show) {
        if (loading) {
            return;
        }
        loading = true;
        ReportApi.fetchSeek(1, p2show, searchKeyword(), new SeekCallback(this));
    }

    protected abstract String searchKeyword();

    protected abstract void onItemSelected(Data data);
}
