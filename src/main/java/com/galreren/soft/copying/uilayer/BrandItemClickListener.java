/*
 * Opens the key detail screen for the tapped row of the brand list. It passes the row's id and
 * adds a Door flag for entries of type 2.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class BrandItemClickListener implements AdapterView.OnItemClickListener {

    final PinpaiChooseActivity activity;

    BrandItemClickListener(PinpaiChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                            long arg3) {
        // The click position indexes activity.dataList directly, so the list order must match the
        // adapter rows.
        Intent intent = new Intent(activity, KeyDetailActivity.class);
        // 传递数据id
        intent.putExtra("id", activity.dataList.get(arg2).getId());
        if (2 == activity.dataList.get(arg2).getType()) {// 门禁车钥匙
            intent.putExtra("Door", true);
        }
        activity.startActivity(intent);
    }
}
