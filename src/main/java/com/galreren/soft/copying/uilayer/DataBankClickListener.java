/*
 * Opens the data bank entry linked to the loaded key. It prefers a single entry over a category
 * list.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.soft.copying.uilayer_2.screens.AntiTheftInformationDetailActivity;
import com.galreren.soft.copying.uilayer_2.screens.AntiTheftInformationKindList1Activity;

class DataBankClickListener implements View.OnClickListener {
    final KeyDetailActivity activity;

    DataBankClickListener(KeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // recordingFlag is true only after a detail reply arrived with code 200, so clicks before
        // that do nothing.
        if(activity.recordingFlag) {
            int dataBankId = activity.keyDetailInfo.getData().getDataBankId();
            int dataBankClassifyId = activity.keyDetailInfo.getData().getDataBankClassifyId();
            // An id of 0 means no link. A nonzero dataBankId opens the detail screen; otherwise a
            // nonzero dataBankClassifyId opens the category list; with both 0 a toast is shown.
            // For example, ids 0 and 12 open the list with id 12.
            if (dataBankId != 0) {
                Intent intent5 = new Intent(activity, AntiTheftInformationDetailActivity.class);
                intent5.putExtra("id", dataBankId);
                activity.startActivity(intent5);
            } else if (dataBankClassifyId != 0) {
                Intent intent5 = new Intent(activity, AntiTheftInformationKindList1Activity.class);
                intent5.putExtra("id", dataBankClassifyId);
                activity.startActivity(intent5);
            } else {
                ToastUtil.showToast(R.string.adding);
            }
        }
    }
}
