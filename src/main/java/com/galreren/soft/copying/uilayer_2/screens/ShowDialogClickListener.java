/*
 * Shows the activity's address dialog. It creates the dialog on the first click and stores it on
 * the activity, so later clicks reuse the same instance.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.view.View;

import com.galreren.soft.copying.dialog2.AddressChooseDialog;

class ShowDialogClickListener implements View.OnClickListener
{
    final ConfirmActivity activity;

    ShowDialogClickListener(ConfirmActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View view)
    {
        if(activity.addressDialog==null)
            activity.addressDialog=new AddressChooseDialog(activity);
        activity.addressDialog.show();
    }
}
