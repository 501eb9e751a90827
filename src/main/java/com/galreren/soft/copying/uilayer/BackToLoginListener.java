/*
 * Click handler on the registration screen that hides the soft keyboard, opens the login screen
 * with automatic login turned off, and finishes the registration activity so it leaves the back
 * stack.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class BackToLoginListener implements View.OnClickListener {
    final RegedistActivity activity;

    BackToLoginListener(RegedistActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This needs a focused view, because a null from getCurrentFocus() would throw here before
        // any navigation happens.
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        Intent intent=new Intent(activity, LoginActivity.class);
        Bundle bundle=new Bundle();
        bundle.putBoolean("autoLogin",false);// 是否启动自动登录
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.finish();
    }
}
