package com.galreren.soft.copying.uilayer_2;

import android.view.View;

/**
 * 文章输入
 *
 */
class TextInputClickListener implements View.OnClickListener {
    final TextActivity activity;

    TextInputClickListener(TextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View clicked) {
        activity.contentEdit.getText().toString().trim().length();

    }

}
