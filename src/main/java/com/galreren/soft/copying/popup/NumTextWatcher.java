/*
 * Watches edits to the quantity field and keeps the text passed in just before the latest change.
 * The other two callbacks do nothing, and nothing shown here reads lastText.
 */
package com.galreren.soft.copying.popup;

import android.text.Editable;
import android.text.TextWatcher;

class NumTextWatcher implements TextWatcher {
    final ShopPopup popup;
    CharSequence lastText;

    NumTextWatcher(ShopPopup popup) {
        this.popup = popup;
    }

    @Override
    public void afterTextChanged(Editable arg0) {
    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        lastText = arg0;
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }
}
