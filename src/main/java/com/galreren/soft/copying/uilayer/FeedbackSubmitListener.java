/*
 * Checks the feedback form rule by rule. The first rule that fails shows its toast and stops; if
 * all pass, the trimmed fields and the image count go to submitFeedback.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

class FeedbackSubmitListener implements View.OnClickListener {
    final FeedbackActivity activity;

    FeedbackSubmitListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String feedback = activity.feedbackInput.getText().toString().trim();
        String contact1 = activity.attractInput.getText().toString().trim();
        String contact2 = activity.inputText3.getText().toString().trim();
        String version = activity.inputText2.getText().toString().trim();
        // Every input is trimmed first, so feedback made only of spaces counts as empty.
        if (feedback.length() == 0) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag336));
            return;
        }
        // The first contact may be left empty, but when filled it must pass isMobile or
        // isLandline.
        if (contact1.length() > 0
                && !DataFormatter.isMobile(contact1)
                && !DataFormatter.isLandline(contact1)) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag337));
            return;
        }
        if (contact2.length() == 0) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag338));
            return;
        }
        // The second contact is required and capped at five characters, so 12345 passes and 123456
        // is rejected.
        if (contact2.length() > 5) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag339));
            return;
        }
        if (version.length() == 0) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag340));
            return;
        }
        int imageCount = activity.picAdapter.getCount();
        // The adapter must hold at least two items, and its count is passed on unchanged.
        if (imageCount < 2) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag341));
            return;
        }
        activity.submitFeedback(feedback, contact1, contact2, version, imageCount);
    }
}
