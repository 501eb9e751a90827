package com.galreren.soft.copying.uilayer;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows the saved head picture of the phone typed in the login name field.
 */
class NameTextWatcher implements TextWatcher {
    final LoginActivity activity;

    NameTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.showHeadImage();
    }
}
