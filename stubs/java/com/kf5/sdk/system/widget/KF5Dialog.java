// Stands in for the kf5 SDK's message dialog (com.kf5.sdk.system.widget.KF5Dialog): an AlertDialog with one button.
package com.kf5.sdk.system.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class KF5Dialog extends AlertDialog {
    public KF5Dialog(Context context) {
        super(context);
    }

    public void setButton(String text, final OnDialogClickListener listener) {
        setButton(BUTTON_POSITIVE, text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                listener.onClick(KF5Dialog.this);
            }
        });
    }

    public interface OnDialogClickListener {
        void onClick(KF5Dialog dialog);
    }
}
