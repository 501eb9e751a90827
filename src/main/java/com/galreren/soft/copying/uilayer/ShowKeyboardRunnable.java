package com.galreren.soft.copying.uilayer;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Opens the soft keyboard on the search field once the screen is laid out.
 */
class ShowKeyboardRunnable implements Runnable {
    final SearchActivity activity;

    ShowKeyboardRunnable(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(activity.searchInput, InputMethodManager.SHOW_IMPLICIT);
    }
}
