// Stands in for the kf5 SDK's confirm dialog (com.kf5.sdk.system.widget.CustomDialog), on an AlertDialog.
package com.kf5.sdk.system.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class CustomDialog {
    private final AlertDialog dialog;

    public CustomDialog(Context context) {
        dialog = new AlertDialog.Builder(context).create();
    }

    public CustomDialog setMessage(String message) {
        dialog.setMessage(message);
        return this;
    }

    public CustomDialog setNegativeButton(String text, ButtonClickListener listener) {
        return setButton(DialogInterface.BUTTON_NEGATIVE, text, listener);
    }

    public CustomDialog setPositiveButton(String text, ButtonClickListener listener) {
        return setButton(DialogInterface.BUTTON_POSITIVE, text, listener);
    }

    private CustomDialog setButton(int which, String text, final ButtonClickListener listener) {
        dialog.setButton(which, text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int w) {
                if (listener != null) {
                    listener.onClick(CustomDialog.this);
                }
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface ButtonClickListener {
        void onClick(CustomDialog dialog);
    }
}
