/*
 * Pay button handler that uploads the order id and image file through ConfirmActivity.upload. The
 * first argument it passes depends on fromSavedType.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.view.View;

import java.io.File;

class PayClickListener implements View.OnClickListener
{
    final ConfirmActivity activity;
    final boolean fromSavedType;
    final String orderId;
    final File imageFile;

    PayClickListener(ConfirmActivity activity,boolean fromSavedType
            ,String orderId,File imageFile)
    {
        this.activity=activity;
        this.fromSavedType=fromSavedType;
        this.orderId=orderId;
        this.imageFile=imageFile;
    }

    @Override
    public void onClick(View v)
    {
        // For saved orders the activity's payMode is passed as is. Otherwise payChannel 1 becomes
        // 1, and any other channel, such as 2, becomes 0.
        if(fromSavedType)
            activity.upload(activity.payMode,orderId,imageFile,fromSavedType);
        else
            activity.upload(activity.payChannel==1? 1:0,orderId,imageFile,fromSavedType);
    }
};
