/*
 * Confirms the chosen pinlv. If the values are missing, it loads them and stops. Otherwise the
 * selection must lie between 250 and 950 before it goes into the result intent. With no type
 * chosen a type dialog opens; otherwise the result returns with the selected type.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

/**
 * 确认按键的点击事件
 */
class PinlvConfirmListener implements View.OnClickListener {


    final PinlvChooseActivity activity;

    PinlvConfirmListener(PinlvChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (null == PinlvChooseActivity.pinlvValues) {
            activity.loadPinlvValues();
            return;
        }
        String pinlv = activity.getSelectedPinlv();
        // Text that is not a number makes Float.valueOf throw NumberFormatException. For example,
        // "300" passes, while "200" and "960" show the range toast and return.
        Float valueTmp = Float.valueOf(pinlv);
        if (250 > valueTmp || valueTmp > 950) {
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag466),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        activity.resultIntent.putExtra("pinlv", pinlv);
        activity.setResult(KeyCopyActivity.limit, activity.resultIntent);
        if (0 == activity.selectedType) {
            activity.showTypeDialog();
        } else {
            activity.returnResult(activity.selectedType);
        }
    }
}
