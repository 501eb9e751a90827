// Stands in for the kf5 SDK's rating dialog (com.kf5.sdk.im.widget.RatingDialog): a list of levels 1..count; choosing one tells the listener.
package com.kf5.sdk.im.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class RatingDialog {
    private final AlertDialog dialog;
    private RatingListener listener;

    public RatingDialog(Context context, int rateLevelCount) {
        String[] levels = new String[Math.max(rateLevelCount, 1)];
        for (int i = 0; i < levels.length; i++) {
            levels[i] = String.valueOf(i + 1);
        }
        dialog = new AlertDialog.Builder(context).setItems(levels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (listener != null) {
                    listener.onRatingSubmit(which + 1);
                }
            }
        }).create();
    }

    public void setListener(RatingListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        dialog.show();
    }

    public interface RatingListener {
        void onRatingSubmit(int level);
    }
}
