/*
 * A TextWatcher for a text field; only afterTextChanged acts, so the count updates once per edit,
 * after the text is final.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Keeps the count text in step with the watched field, for example 12 characters show "12/200".
 */
class TextCountWatcher implements TextWatcher {
    final Activity activity;
    final TextView countView;

    TextCountWatcher(Activity activity, TextView countView) {
        this.activity = activity;
        this.countView = countView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The 200 is a fixed display limit; nothing here stops input beyond it, so 205 characters
        // show "205/200".
        countView.setText(s.length() + "/200");
    }
}
