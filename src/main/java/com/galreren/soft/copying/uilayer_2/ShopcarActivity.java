/*
 * Shopping cart screen that loads the cart through CopyApi with a ShopcarCallback and keeps the
 * resulting items for the cart list. It sums the selected items into a total and hands the item
 * list back to the caller on finish. The cart loads on create, reloads on pull-to-refresh through
 * ShopcarRefreshListener, and reloads when certain screens return. The total uses member prices
 * whenever the user is a member.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.CartAdapter;
import com.galreren.soft.copying.api2.CopyApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.ShopHome;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.dialog.UpdateDialog;
import com.galreren.soft.copying.fragment.ShopFragment;
import com.galreren.soft.copying.uilayer.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopcarActivity extends BaseActivity {

    private TextView totalText;
    private TextView tipText;
    SwipeRefreshLayout refreshLayout;
    ListView listView;
    List<ShopItem> items;
    CartAdapter adapter;
    UpdateDialog dataLoader;
    /**
     * Request code that results are compared against; 1111 is handled separately in
     * onActivityResult.
     */
    int requestCode = 1110;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for 1111 reload the cart whatever the result code. Results for requestCode
        // reload it only on RESULT_OK.
        if (requestCode == 1111) {
            loadCart();
        } else if (requestCode == this.requestCode && resultCode == RESULT_OK){
            loadCart();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The static flag is set before super.onCreate, so it is already true while the base class
        // initialises.
        ShopFragment.visible = true;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopcar);

        initViews();
        loadCart();
    }

    final void loadCart() {
        CopyApi.fetchShopCar(new ShopcarCallback(this));
    }

    final void updateTotal() {
        // Requires items to be non-null. Example: a selected item with price 2.5 and count 3 adds
        // 7.5 to the total, and unselected items add nothing.
        double total = 0;
        for (ShopItem item : items) {
            if (item.isSelected()){
                int count = item.getNum();
                double price;
                // getIsMember() == 0 selects the regular price; any other value selects the member
                // price.
                if (CopyingApp.getUserData().getIsMember() == 0) {
                    price = item.getPrice();
                } else {
                    price = item.getMemberPrice();
                }
                total = DataFormatter.add(total, DataFormatter.multiply(price, count).doubleValue()).doubleValue();
            }
        }
        totalText.setText(CopyingApp.getInstance().getString(R.string.tag659) + total);
    }

    private void initViews() {
        tipText = (TextView) findViewById(R.id.textView22);
        if (ShopFragment.instance != null) {
            ShopHome item = ShopFragment.instance.bindDeviceButton();
            if (item != null && item.getData3() != null) {
                tipText.setText(item.getData3());
            }
        }
        totalText = (TextView) findViewById(R.id.total);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.sw);
        refreshLayout.setOnRefreshListener(new ShopcarRefreshListener(this));
        listView = (ListView) findViewById(R.id.lv);
        findViewById(R.id.ok).setOnClickListener(new SubmitOrderClickListener(this));
    }

    @Override
    public void finish() {
        // The item list is sent back with result code 111, but only once it has been loaded.
        if (items != null){
            Intent data = new Intent();
            data.putExtra("data", (Serializable) items);
            setResult(111, data);
        }
        super.finish();
    }

    /**
     * Returns a new list holding the selected items in their original order. An empty input gives
     * an empty list.
     */
    List<ShopItem> filterSelected(List<ShopItem> items) {
        List<ShopItem> filtered = new ArrayList<ShopItem>();
        for (ShopItem item : items) {
            if (item.isSelected()){
                filtered.add(item);
            }
        }
        return filtered;
    }

}
