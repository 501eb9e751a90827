/*
 * Hides the soft keyboard using the window token of the view that currently has focus, then
 * finishes ChangePhoneActivity.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 隐藏键盘并关闭页面的点击监听器
 */
class HideKeyboardClickListener implements View.OnClickListener {
    final ChangePhoneActivity activity;

    HideKeyboardClickListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The token comes from getCurrentFocus(), so this step needs some view to hold focus when
        // the click happens.
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        activity.finish();
    }
}
