/*
 * Reads the task result as a Boolean: true dismisses the AreaNameDialog and false shows it again.
 */
package com.galreren.soft.copying.dialog;

import com.galreren.utils.TaskCallback;

class DialogToggleCallback extends TaskCallback {
    final AreaNameDialog dialog;

    DialogToggleCallback(AreaNameDialog dlg){
        dialog = dlg;
    }

    @Override
    public void onSuccess(Object obj) {
        // A null or non-Boolean result throws here, either at the cast or when the if unboxes it.
        Boolean result = (Boolean)obj;
        if(result)
            dialog.dismiss();
        else
            dialog.show();
    }
}
