/*
 * Lists the user's saved addresses, which AddressCallback loads through GoodsApi, with swipe
 * refresh and an add button. However the screen closes, finish() returns an address to the caller
 * with result code 1111. Results with code 1111 append an address, and results with 2222 replace
 * one that has the same id.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.AddressAdapter;
import com.galreren.soft.copying.api2.GoodsApi;
import com.galreren.soft.copying.bean_3.Data3;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends Base2Activity {

    ListView listView;
    int selectRequestCode = 333;
    AddressAdapter adapter;
    SwipeRefreshLayout refreshLayout;
    List<Data3> addresses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        initViews();
        refreshLayout.setRefreshing(true);
        loadAddresses();
    }

    final void loadAddresses() {
        GoodsApi.loadAddressList(new AddressCallback(this));
    }

    private void initViews() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.sw);
        refreshLayout.setOnRefreshListener(new AddressRefreshListener(this));
        listView = (ListView) findViewById(R.id.lv);
        listView.setEmptyView(findViewById(R.id.EMPTY));
        findViewById(R.id.button).setOnClickListener(new AddressAddClickListener(this));
        // Rows get an item listener only when the home extra is absent or false.
        if (!getIntent().getBooleanExtra("home", false)) {
            listView.setOnItemClickListener(new AddressItemClickListener(this));
        }
    }

    // Returns the chosen address, else the default one, else the first one.
    @Override
    public void finish() {
        Data3 result = null;
        if (addresses != null && addresses.size() > 0) {
            result = selectedAddress;
            if (result == null) {
                for (Data3 each : addresses) {
                    // Any nonzero flag counts as the default, and the first one wins. For example,
                    // with no selection and flags [0, 1, 1], the second address is returned.
                    if (each.getIsDefault() != 0) {
                        result = each;
                        break;
                    }
                }
                if (result == null) {
                    result = addresses.get(0);
                }
            }
        }
        // Nothing is set when the list is empty or not yet loaded, so the caller gets the default
        // result.
        if (result != null) {
            Intent intent = new Intent();
            intent.putExtra("data", result);
            setResult(1111, intent);
        }
        super.finish();
    }

    Data3 selectedAddress;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1111) {
            Data3 address = (Data3) data.getSerializableExtra("data");
            // The list and adapter may not exist yet if loading has not finished, so both are
            // created on demand; otherwise the adapter is only notified.
            if (addresses == null) addresses = new ArrayList<>();
            addresses.add(address);
            if (adapter == null) listView.setAdapter(adapter = new AddressAdapter(addresses));
            else adapter.notifyDataSetChanged();
        } else if (resultCode == 2222) {
            Data3 address = (Data3) data.getSerializableExtra("data");
            // Only the visible row tagged with this id is rebound. findViewWithTag returns null
            // when that row is not in the list's view tree.
            replaceAddress(address);
            if (adapter != null) {
                View view = listView.findViewWithTag(address.getId());
                if (view != null) {
                    adapter.bindView(address, view);
                }
            }
        }
    }

    /**
     * Replaces the first entry whose id equals the given one; with no match, the list stays
     * unchanged.
     */
    private void replaceAddress(Data3 address) {
        for (int i = 0; i < addresses.size(); i++) {
            Data3 data3 = addresses.get(i);
            if (data3.getId() == address.getId()) {
                addresses.set(i, address);
                break;
            }
        }
    }
}
