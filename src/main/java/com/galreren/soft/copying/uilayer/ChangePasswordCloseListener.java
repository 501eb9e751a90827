/*
 * Click listener for the change-password screen that hides the soft keyboard and then finishes the
 * activity.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ChangePasswordCloseListener implements View.OnClickListener {
    final ChangePasswordActivity activity;

    ChangePasswordCloseListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * The keyboard is hidden using the window token of the currently focused view, so a view must
     * hold focus when this runs.
     */
    @Override
    public void onClick(View view) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        activity.finish();
    }

}
