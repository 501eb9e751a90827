package com.galreren.soft.copying.dialog;

import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.TaskCallback;

/**
 * Maps the checked radio to 1, 2 or 3 and passes the number to the callback before cancelling the
 * dialog.
 */
class TypeChooserOkListener implements android.view.View.OnClickListener {
    final TypeChooserDialog dialog;
    final TaskCallback callback;

    TypeChooserOkListener(TypeChooserDialog dlg,TaskCallback callback0){
        dialog = dlg;
        callback = callback0;
    }

    @Override
    public void onClick(View v) {
        View checkedView = dialog.getCheckedRadio();
        if (checkedView == dialog.secondRadio) {
            callback.onSuccess(2);
        } else if (checkedView == dialog.firstRadio) {
            callback.onSuccess(1);
        } else if(checkedView == dialog.thirdRadio){
            callback.onSuccess(3);
        }else{
            // With nothing checked, a toast is shown and the method returns early, so the dialog
            // stays open and the callback is not called.
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag80), Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.cancel();
    }
}
