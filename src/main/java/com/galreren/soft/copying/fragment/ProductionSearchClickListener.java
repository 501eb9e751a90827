/*
 * Click handler on ProductionFragment's bt_root that opens DeviceSearchActivity. It uses activity8
 * as the Intent context because this subclass never sets the parent's activity field.
 */
package com.galreren.soft.copying.fragment;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer.DeviceSearchActivity;

class ProductionSearchClickListener implements View.OnClickListener {
    final ProductionFragment host;

    ProductionSearchClickListener(ProductionFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.startActivity(new Intent(host.activity8, DeviceSearchActivity.class));
    }
}
