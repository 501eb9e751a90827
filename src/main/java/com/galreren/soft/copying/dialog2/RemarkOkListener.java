/*
 * OK handler for RemarkConfirmDialog. An empty title shows a toast and keeps the dialog open.
 * Otherwise it dismisses first and then calls the listener with null, so the listener must read
 * the entered values from the dialog's views.
 */
package com.galreren.soft.copying.dialog2;

import android.text.TextUtils;
import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

class RemarkOkListener implements View.OnClickListener {

    final RemarkConfirmDialog owner;

    RemarkOkListener(RemarkConfirmDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(owner.titleView.getText().toString())) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag586));
            return;
        }
        owner.dismiss();
        owner.listener.onResult(null);
    }
}
