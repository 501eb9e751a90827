package com.galreren.soft.copying.uilayer;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Searches on every change of the typed word; an emptied field shows the history again.
 */
class SearchTextWatcher implements TextWatcher {
    final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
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
        if (s.length() == 0) {
            activity.showHistory();
        } else {
            activity.searchKeyword();
        }
    }
}
