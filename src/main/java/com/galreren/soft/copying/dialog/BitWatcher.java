package com.galreren.soft.copying.dialog;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Turns one row's binary text back into its hex digit in dialog.labels, so "0101" stores "5".
 */
class BitWatcher implements TextWatcher {
    final BitRowAdapter adapter;
    final int position;

    BitWatcher(BitRowAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty or non-binary text clears the label, which the OK button then refuses.
        try {
            adapter.dialog.labels[position] = Integer.toHexString(Integer.parseInt(s.toString(), 2)).toUpperCase();
        } catch (Exception e) {
            adapter.dialog.labels[position] = null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
