package com.galreren.soft.copying.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.ActivityStack;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.dialog.AreaNameDialog;
import com.galreren.utils.TaskCallback;

/**
 * Deals with the result codes of the backend for a screen: "200" goes on, "510" (token no longer
 * valid) ends the session, any other code is handed back; a code with a known text ("201" licence
 * not uploaded, "202" licence under review) is shown in a dialog, whose button runs the click
 * listener set after the call, or else closes it; for "201" and "202" it opens the licence form
 * unless the caller sets another.
 */
public class ErrorDialogHelper {
    private AlertDialog dialog;
    View.OnClickListener clickListener;
    AreaNameDialog licenceDialog;

    /**
     * The text shown for a result code, or null when the code has none.
     */
    public static String getResultMessage(String code) {
        if ("510".equals(code)) {
            return CopyingApp.getInstance().getString(R.string.result_login_expired);
        } else if ("201".equals(code)) {
            return CopyingApp.getInstance().getString(R.string.result_licence_not_uploaded);
        } else if ("202".equals(code)) {
            return CopyingApp.getInstance().getString(R.string.result_licence_under_review);
        }
        return null;
    }

    /**
     * "200" runs onOk, "510" logs out, any other code runs onOther; each gets the code.
     */
    public void handleResultCode(TaskCallback onOk, Activity activity, String code, TaskCallback onOther) {
        clickListener = null;
        if ("200".equals(code)) {
            onOk.onSuccess(code);
            return;
        }
        if ("510".equals(code)) {
            ActivityStack.getInstance().logout();
            return;
        }
        String message = getResultMessage(code);
        if (message != null && activity != null && !activity.isFinishing()) {
            dialog = new AlertDialog.Builder(activity).setMessage(message)
                    .setPositiveButton(android.R.string.ok, null).show();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ErrorDialogButtonListener(this));
            if ("201".equals(code) || "202".equals(code)) {
                clickListener = new LicenceClickListener(this, activity, "201".equals(code));
            }
        }
        onOther.onSuccess(code);
    }

    /**
     * The listener for the dialog's button; null closes the dialog.
     */
    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    /**
     * The licence form's photo picker asks through the activity; its answer goes on to the form.
     */
    public void dispatchPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (licenceDialog != null) licenceDialog.handlePermissionResult(requestCode, permissions, grantResults);
    }

    /**
     * The licence form's photo picker starts its activity from the activity; the photo goes on to the form.
     */
    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        if (licenceDialog != null) licenceDialog.handleActivityResult(requestCode, resultCode, data);
    }
}
