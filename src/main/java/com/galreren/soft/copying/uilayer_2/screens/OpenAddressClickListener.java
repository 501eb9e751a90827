/*
 * Opens AddrSetActivity2 for a result with request code 111. ConfirmActivity's result handling
 * must check for that same code to pick up the reply.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.content.Intent;
import android.view.View;

class OpenAddressClickListener implements View.OnClickListener
{
    final ConfirmActivity activity;

    OpenAddressClickListener(ConfirmActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.startActivityForResult(new Intent(activity
                ,AddrSetActivity2.class),111);
    }
};
