/*
 * Dismisses the UpdateDialog first and then runs the wrapped listener. setCancelListener puts it
 * on the dialog's no button.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class DialogActionClickListener implements android.view.View.OnClickListener {
    final UpdateDialog owner;
    final View.OnClickListener listener;

    DialogActionClickListener(UpdateDialog dialog, View.OnClickListener listener){
        owner = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view){
        owner.dismiss();
        // The wrapped listener gets null instead of the clicked view, so it must not use its
        // argument.
        listener.onClick(null);
    }
}
