/*
 * A TitleTipDialog for ConfirmActivity whose title text comes from the activity's R.string.tip
 * resource.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.dialog2.TitleTipDialog;

class ConfirmTipDialog extends TitleTipDialog
{
    final ConfirmActivity activity;

    ConfirmTipDialog(ConfirmActivity activity,Context context
            ,CharSequence message,View.OnClickListener confirmListener
            ,View.OnClickListener cancelListener)
    {
        super(context,message,confirmListener,cancelListener);
        this.activity=activity;
    }

    @Override
    public CharSequence getTitleText()
    {
        // Getting the title also sets the bottom margin of textViewTtl to zero, so each call
        // rewrites that view's layout params. The cast requires the view to sit inside a
        // LinearLayout, or it throws.
        View titleView=findViewById(R.id.textViewTtl);
        LinearLayout.LayoutParams params
                = (LinearLayout.LayoutParams)titleView.getLayoutParams();
        params.bottomMargin=0;
        titleView.setLayoutParams(params);
        return activity.getResources().getString(R.string.tip);
    }
}
