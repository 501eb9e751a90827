package com.galreren.soft.copying.dialog2;

import android.app.Activity;

import com.galreren.soft.copying.adapter.PhotoPickAdapter;

/**
 * Photo adapter that places its popup under the remark dialog's root view.
 */
class RemarkPicPopup extends PhotoPickAdapter {

    final RemarkConfirmDialog owner;

    RemarkPicPopup(RemarkConfirmDialog owner, Activity activity, boolean isQRcode) {
        super(activity, isQRcode);
        this.owner = owner;
    }

    /**
     * Shows the popup below rootView, which is only set once the dialog's onCreate has run.
     */
    @Override
    protected void showPopup() {
        getPopup().showAsDropDown(owner.rootView);
    }
}
