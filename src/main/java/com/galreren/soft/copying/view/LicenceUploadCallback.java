package com.galreren.soft.copying.view;

import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.TaskCallback;

/**
 * The licence form's answer: "200" closes the form and lets it go, any other code shows its text.
 */
class LicenceUploadCallback extends TaskCallback {
    final ErrorDialogHelper helper;

    LicenceUploadCallback(ErrorDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(Object obj) {
        Root root = (Root) obj;
        if ("200".equals(root.getCode())) {
            helper.licenceDialog.dismiss();
            helper.licenceDialog = null;
        } else {
            ToastUtil.showToast(root.getMsg());
        }
    }
}
