/*
 * Forwards each click to the view with id item4, so both views run the same click handler
 * registered on item4.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

import com.galreren.soft.copying.R;

class ItemFourClickListener implements View.OnClickListener {
    final CodeRebirthActivity activity;

    ItemFourClickListener(CodeRebirthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 转为点击 item4
        activity.findViewById(R.id.item4).callOnClick();
    }
}
