/*
 * Click listener for MykeysActivity whose onClick does nothing.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

class MykeysNoopClickListener implements View.OnClickListener {
    final MykeysActivity activity;

    MykeysNoopClickListener(MykeysActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
