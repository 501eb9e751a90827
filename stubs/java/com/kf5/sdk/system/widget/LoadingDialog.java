// Stands in for the kf5 SDK's loading dialog (com.kf5.sdk.system.widget.LoadingDialog), on a ProgressDialog.
package com.kf5.sdk.system.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public class LoadingDialog extends ProgressDialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    public void setCancelListener(final CancelListener listener) {
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                listener.onCancel();
            }
        });
    }

    public interface CancelListener {
        void onCancel();
    }
}
