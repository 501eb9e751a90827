/*
 * Confirm action of the lettering dialog: it sets the popup's quantity to ShopHome.minNum, the
 * amount the lettering check asks for.
 */
package com.galreren.soft.copying.popup;

import android.view.View;

import com.galreren.soft.copying.bean_3.ShopHome;

class ResetNumListener implements View.OnClickListener {
    final LetteringCheckListener owner;

    ResetNumListener(LetteringCheckListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.popup.numView.setText("" + ShopHome.minNum);
    }
}
