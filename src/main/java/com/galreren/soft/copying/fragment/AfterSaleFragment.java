/*
 * Shows a paged, pull-to-refresh list of after-sale records, with the boolean "ing" argument
 * choosing which list to load. The refresh and scroll listeners both go through loadPage, where
 * the loading flag allows only one request at a time. The item listener opens the detail dialog. A
 * record handed back from another screen is put at the top of the list.
 */
package com.galreren.soft.copying.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.AfterSaleAdapter;
import com.galreren.soft.copying.api2.MessageApi;
import com.galreren.soft.copying.bean_3.AfterSaleData;
import com.galreren.soft.copying.bean_3.AfterSalePage;
import com.galreren.soft.copying.dialog.AfterSaleDialog;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleFragment extends Fragment {
    ListView listView;
    SwipeRefreshLayout refreshLayout;
    private View rootView;
    List<AfterSaleData> items;
    /**
     * Set by loadPage when a request starts; while it is true, loadPage and the refresh listener
     * do nothing.
     */
    boolean loading;
    AfterSalePage page;
    AfterSaleAdapter adapter;
    private AfterSaleDialog dialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.aftersalefragment, null);
        initViews();
        bindListeners();
        return rootView;
    }

    private void bindListeners() {
        listView.setOnItemClickListener(new AfterSaleItemListener(this));
        listView.setOnScrollListener(new AfterSaleScrollListener(this));
        SwipeRefreshLayout.OnRefreshListener listener = new AfterSaleRefreshListener(this);
        refreshLayout.setOnRefreshListener(listener);
        // Calling onRefresh directly here starts the first load of page 1 and shows the spinner.
        listener.onRefresh();
    }

    void showDetail(AfterSaleData item) {
        // The dialog is built once on first use and then refilled for each tapped record.
        if (dialog == null) {
            dialog = new AfterSaleDialog(getActivity());
        }
        dialog.fillData(item);
    }

    void loadPage(int pageNumber) {
        if (loading) {
            return;
        }
        loading = true;
        // getArguments must be non-null here; the "ing" flag goes to the request together with the
        // page number.
        boolean ing = getArguments().getBoolean("ing");
        MessageApi.loadAfterSales(ing, pageNumber, new AfterSaleCallback(this));
    }

    private void initViews() {
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.sw);
        listView = (ListView) rootView.findViewById(R.id.lv);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the "ing" list takes records returned from another screen, and only with result
        // code 1111 and non-null data.
        if (!getArguments().getBoolean("ing")) {return;}
        if (resultCode != 1111 || data == null) {
            return;
        }
        AfterSaleData item = (AfterSaleData) data.getSerializableExtra("data");
        if (item == null) {
            return;
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(0, item);
        if (page != null) {
            page.setTotalRow(page.getTotalRow() + 1);
            // The page number goes up when the new total has just crossed a page boundary. With
            // page size 10 and a total of 20, the total becomes 21, and 21 % 10 is 1, so the page
            // number rises by one.
            page.setPageNumber(page.getTotalRow() % page.getPageSize() == 1 ? page.getPageNumber() + 1 : page.getPageNumber());
        }
        // A new adapter is built over items instead of notifying the old one.
        listView.setAdapter(adapter = new AfterSaleAdapter(items));
    }
}
