/*
 * Click listener that ignores every click; it keeps the ConfirmActivity it was built with but
 * never uses it.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.view.View;

class NoopClickListener implements View.OnClickListener
{
    final ConfirmActivity activity;

    NoopClickListener(ConfirmActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View v){}
};
