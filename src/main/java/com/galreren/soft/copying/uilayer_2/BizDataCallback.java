/*
 * Handles the result of the business-info request for BizActivity. Both outcomes stop the
 * swipe-refresh spinner. On success with non-null data it stores the BizRootData, sets three red
 * dots from BizRootData's static status fields, and fills the balance, unused, code and count
 * texts. It then reloads the head image with Glide.
 */
package com.galreren.soft.copying.uilayer_2;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.BizRootData;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

class BizDataCallback extends TaskCallback {
    final BizActivity activity;

    BizDataCallback(BizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        activity.refreshLayout.setRefreshing(false);

        if (data == null)
            return;

        // Stored on the activity because BizNavClickListener reads it for the id and the
        // withdrawal extra, and does nothing while it is null.
        activity.bizData = (BizRootData) data;

        // The dot states come from static fields on BizRootData, not from this instance;
        // BizNavClickListener zeroes those same fields when a section is opened.
        activity.setDotVisible(activity.redDot2, BizRootData.spushStatus);
        activity.setDotVisible(activity.redDot, BizRootData.smoneyStatus);
        activity.setDotVisible(activity.redDot3, BizRootData.srankStatus);

        // Concatenating with an empty string turns the value into text first. If it is an int,
        // passing it bare to setText would be looked up as a string resource id.
        activity.leftText.setText("" + activity.bizData.getYesMoney());
        activity.unusedText.setText(activity.bizData.getNoMoney() + CopyingApp.getInstance().getString(R.string.tag576));
        activity.codeText.setText("" + activity.bizData.getPromoCode());
        activity.numText.setText(activity.bizData.getPushNum() + CopyingApp.getInstance().getString(R.string.tag577));

        ImageView imageView = (ImageView) activity.findViewById(R.id.head);
        imageView.setImageResource(R.drawable.ic_picture_loading);
        // The earlier Glide request on this view is cleared, so an older load cannot land on top
        // of the new one. The placeholder stays if getPhoto is null.
        Glide.with(AppConfig.currentActivity).clear(imageView);

        if (activity.bizData.getPhoto() != null)
            Glide.with(AppConfig.currentActivity).load(ApiUrls.baseUrl + "/" + activity.bizData.getPhoto()
            ).into(imageView);
    }

    @Override
    public void onFailure(Object o) {
        activity.refreshLayout.setRefreshing(false);
    }
}
