package com.galreren.soft.copying.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.galreren.soft.copying.bean_2.OnceData.Data;

/**
 * Copies every edit of one row's EditText into that row's key.
 */
class KeyTextWatcher implements TextWatcher {
    final KeyEditAdapter adapter;
    final Data data;

    KeyTextWatcher(KeyEditAdapter adapter, Data data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        data.setKey(s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
