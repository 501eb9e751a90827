/*
 * Opens CsdmActivity for a result, handing it the current text of the csdm view under the "data"
 * extra.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.view.View;

final class CsdmClickListener implements android.view.View.OnClickListener {
    final MykeydetailActivity activity;

    CsdmClickListener(MykeydetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent csdmIntent = new Intent(activity, CsdmActivity.class);
        csdmIntent.putExtra("data", activity.csdmView.getText().toString());
        // The shared request code lets the detail activity match the reply to this launch.
        activity.startActivityForResult(csdmIntent, MykeydetailActivity.requestCode);
    }
}
