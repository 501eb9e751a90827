/*
 * When an item is picked in the type selector, passes VISIBLE to updateTypeVisibility for items of
 * type 1 and GONE for any other type.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;
import android.widget.AdapterView;

import com.galreren.soft.copying.bean.MykeydetailData1;

final class MykeyTypeSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
    final MykeydetailActivity activity;

    MykeyTypeSelectedListener(MykeydetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes fwhList, so that list must match the selector's items in order. For
        // example, an item of type 2 gives GONE.
        MykeydetailData1 item = (MykeydetailData1) activity.fwhList.get(position);
        int visibility = item.getType() == 1 ? View.VISIBLE : View.GONE;
        activity.updateTypeVisibility(visibility);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // No-op.
    }
}
