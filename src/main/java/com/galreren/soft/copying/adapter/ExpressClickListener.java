/*
 * Opens tracking for an order's shipment. For carrier code QT it starts KdActivity directly with
 * only the tracking number. For any other code it queries the carrier through UploadApi and lets
 * ExpressQueryCallback start KdActivity with the result.
 */
package com.galreren.soft.copying.adapter;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.api2.UploadApi;
import com.galreren.soft.copying.bean_3.OrderItem;
import com.galreren.soft.copying.uilayer.KdActivity;

final class ExpressClickListener implements View.OnClickListener {
    final String expressName;
    final OrderItem item;

    ExpressClickListener(OrderItem paramOrderItem, String paramString) {
        this.item = paramOrderItem;
        this.expressName = paramString;
    }

    public void onClick(View paramView) {
        // the part after "|" is the carrier code
        String str = this.item.getExpressName().split("\\|")[1];
        // Upper-casing means 'qt' or 'Qt' also skip the query; the extra key d2 carries the
        // tracking number on both paths.
        if (str.toUpperCase().equals("QT")) {
            Intent localIntent = new Intent(AppConfig.currentActivity, KdActivity.class);
            localIntent.putExtra("d2", this.item.getExpressNum());
            AppConfig.currentActivity.startActivity(localIntent);
            return;
        }
        UploadApi.queryExpress(str, this.item.getOrderNum(), new ExpressQueryCallback(this));
    }
}
