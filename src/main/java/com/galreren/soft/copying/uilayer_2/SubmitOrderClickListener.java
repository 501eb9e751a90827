/*
 * Submits the selected cart items: nothing happens until items are loaded, an empty selection
 * shows a toast, and otherwise the items from filterSelected go to CopyApi.checkoutItems with
 * SubmitOrderCallback.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.CopyApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.ShopItem;

import java.util.List;

/**
 * 提交订单
 *
 */
class SubmitOrderClickListener implements View.OnClickListener {
    final ShopcarActivity activity;

    SubmitOrderClickListener(ShopcarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // items stays null until a cart load succeeds with a list.
        if (activity.items == null) return;
        List<ShopItem> selected = activity.filterSelected(activity.items);
        if (selected.size() == 0) {
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag660), Toast.LENGTH_SHORT).show();
            return;
        }
        CopyApi.checkoutItems(selected, new SubmitOrderCallback(this));
    }

}
