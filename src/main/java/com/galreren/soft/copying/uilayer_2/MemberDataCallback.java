/*
 * Fills MemberActivity from loaded member data and stops the refresh spinner on both success and
 * failure.
 */
package com.galreren.soft.copying.uilayer_2;

import com.bumptech.glide.Glide;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.MemberData;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

class MemberDataCallback extends TaskCallback {
    final MemberActivity activity;

    MemberDataCallback(MemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        activity.refreshLayout.setRefreshing(false);
        MemberData data = (MemberData) o;
        // The button text is tag630 + money + tag631. The money value is also stored in
        // memberName, which MemberRechargeClickListener passes to PayDialog.
        activity.okButton.setText(CopyingApp.getInstance().getString(R.string.tag630) + (activity.memberName = data.getMoney()) + CopyingApp.getInstance().getString(R.string.tag631));
        // The avatar URL joins ApiUrls.baseUrl, a slash and the pic path.
        Glide.with(activity).load(ApiUrls.baseUrl + "/" + data.getPic()).into(activity.headImage);
    }

    @Override
    public void onFailure(Object o) {
        activity.refreshLayout.setRefreshing(false);
    }
}
