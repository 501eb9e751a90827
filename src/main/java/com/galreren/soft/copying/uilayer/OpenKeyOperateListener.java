/*
 * Starts KeyOperateActivity with the operation type and the adapter's current code items as
 * extras.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galreren.soft.copying.AppConfig;

class OpenKeyOperateListener implements View.OnClickListener {
    final DiandongmenBianmaActivity activity;

    OpenKeyOperateListener(DiandongmenBianmaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle args = new Bundle();
        args.putString("type", AppConfig.generateDianDongMenOperation);
        // items is stored with putSerializable, so its type must be Serializable for the extras to
        // be delivered.
        args.putSerializable("codes", activity.itemAdapter.items);
        Intent intent = new Intent(activity, KeyOperateActivity.class);
        intent.putExtras(args);
        activity.startActivity(intent);
    }
}
