/*
 * Shows the share popup once detail data has loaded, calling showConfirmDialog instead while
 * detail is still null. The popup is cached in shareDialog, created with the detail present at the
 * first click and reused afterwards.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.popup.ShopPopup;

/**
 * 显示分享弹出窗口
 *
 */
class ShareClickListener implements View.OnClickListener {
    public ShopPopup shareDialog;
    final ShopDetailActivity activity;

    ShareClickListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        if (activity.detail != null) {
            if (shareDialog == null) {
                shareDialog = new ShopPopup(activity, activity.detail);
            }
            shareDialog.showAtBottom();
        } else {
            activity.showConfirmDialog();
        }
    }

}
