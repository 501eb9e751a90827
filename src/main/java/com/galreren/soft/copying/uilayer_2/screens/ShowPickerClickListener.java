/*
 * Shows ConfirmActivity's remark dialog on click; remarkDialog must already exist when this fires.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.view.View;

class ShowPickerClickListener implements View.OnClickListener
{
    final ConfirmActivity activity;

    ShowPickerClickListener(ConfirmActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.remarkDialog.show();
    }
};
