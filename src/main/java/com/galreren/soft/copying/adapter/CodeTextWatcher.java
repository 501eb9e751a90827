/*
 * Copies each change to a code row's EditText into the adapter's row map through setNum, keyed by
 * the row position fixed when getView built the field. It also fires when getView itself sets the
 * text.
 */
package com.galreren.soft.copying.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

class CodeTextWatcher implements TextWatcher {
    final CodeListAdapter adapter;
    final int position;

    CodeTextWatcher(CodeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        Log.i("---------------->", "000000000000000000000");
        adapter.setNum(position, s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
