/*
 * Shows the zwnr string as a toast on each click, read through the activity's resources rather
 * than the application instance.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.ui.ToastUtil;

class InfoClickListener implements View.OnClickListener {
    final CodeRebirthActivity activity;

    InfoClickListener(CodeRebirthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //显示提示
        ToastUtil.showToast(activity.getResources().getString(R.string.zwnr));
    }
}
