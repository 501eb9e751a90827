/*
 * Cancels the TypeChooserDialog. When the dialog was opened from a CodeRebirthActivity, it also
 * finishes that activity, so dismissing the chooser there leaves the screen as well.
 */
package com.galreren.soft.copying.dialog;

import android.content.Context;
import android.view.View;

import com.galreren.soft.copying.uilayer.CodeRebirthActivity;

class TypeChooserCancelListener implements android.view.View.OnClickListener {
    final TypeChooserDialog dialog;
    final Context context;

    TypeChooserCancelListener(TypeChooserDialog dlg,Context ctx){
        dialog = dlg;
        context = ctx;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        if(context instanceof CodeRebirthActivity){
            ((CodeRebirthActivity)context).finish();
        }
    }
}
