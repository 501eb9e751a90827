/*
 * Builds the remark line for ConfirmActivity from its remark dialog. When the dialog reports a
 * result, the dialog's title text and remark text are joined with two string resources and shown
 * in remarkText.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

class AddressResultCallback implements com.galreren.soft.copying.view.callback.Callback2
{
    final ConfirmActivity activity;

    AddressResultCallback(ConfirmActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onResult(Object data)
    {
        // The data argument is unused, so both parts are read back from the dialog's views.
        String regionText = CopyingApp.getInstance().getString(R.string.tag588)
                + activity.remarkDialog.getTitleView().getText().toString()
                + CopyingApp.getInstance().getString(R.string.tag589)
                + activity.remarkDialog.getRemarkView().getText().toString();
        activity.remarkText.setText(regionText);
    }
};
