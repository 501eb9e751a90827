/*
 * Confirms the ImageChoiceDialog: every label must be a single hex digit from 1 to f, or a jzfw
 * toast appears and nothing changes. Valid labels are passed to the target, which must be a
 * CodeRebirthActivity, and the dialog closes.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer.CodeRebirthActivity;

class OkClickListener implements View.OnClickListener {

    final ImageChoiceDialog dialog;
    final Object target;

    OkClickListener(ImageChoiceDialog host, Object _target) {
        this.dialog = host;
        target = _target;
    }

    @Override
    public void onClick(View v) {
        for (int i=0; i<dialog.labels.length; i++) {
            // Character.digit returns -1 for non-hex characters and 0 for "0", so both fail the
            // check; for example "a" gives 10 and passes, while "0" and "g" are rejected.
            if (dialog.labels[i]==null || dialog.labels[i].length()!=1 || Character.digit(dialog.labels[i].charAt(0), 16)<=0) {
                Toast.makeText(CopyingApp.getInstance(),
                        CopyingApp.getInstance().getString(R.string.jzfw), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        ((CodeRebirthActivity)target).setButtonCodes(dialog.labels);
        dialog.cancel();
    }
}
