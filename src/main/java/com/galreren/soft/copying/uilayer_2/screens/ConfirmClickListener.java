/*
 * Click handler for ConfirmActivity that calls submit only when the clicked view's id is R.id.ok;
 * clicks on any other view are ignored.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.view.View;

import com.galreren.soft.copying.R;

class ConfirmClickListener implements View.OnClickListener
{
    final ConfirmActivity activity;

    ConfirmClickListener(ConfirmActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View v)
    {
        if(v.getId()==R.id.ok)
            activity.submit();
    }
};
