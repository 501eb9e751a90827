/*
 * Confirm action of the minimum-quantity tip. It writes ShopHome.minNum into the quantity view and
 * leaves the lettering box checked.
 */
package com.galreren.soft.copying.dialog2;

import android.view.View;

import com.galreren.soft.copying.bean_3.ShopHome;

class MinNumResetListener implements View.OnClickListener {
    final LetteringCheckListener wrapper;

    MinNumResetListener(LetteringCheckListener wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onClick(View v) {
        wrapper.numView.setText(ShopHome.minNum + "");
    }
}
