/*
 * Handles the recharge button. While its text lacks string tag632, a tap reloads member data;
 * otherwise it opens the pay dialog.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.dialog.PayDialog;

class MemberRechargeClickListener implements View.OnClickListener {
    final MemberActivity activity;

    MemberRechargeClickListener(MemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.okButton.getText().toString().contains(CopyingApp.getInstance().getString(R.string.tag632))) {
            activity.refreshListener.onRefresh();
        } else {
            // The PayDialog is made once with the memberName of that moment and reused on later
            // taps, even after a refresh changes memberName.
            if (activity.memberInfo == null) {
                activity.memberInfo = new PayDialog(activity, activity.memberName);
            }
            activity.memberInfo.show();
        }
    }
}
