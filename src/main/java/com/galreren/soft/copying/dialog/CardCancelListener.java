package com.galreren.soft.copying.dialog;

import android.view.View;

/**
 * Click handler that cancels its CardDialog; CardDialog's bindViews attaches it to the R.id.no
 * button.
 */
class CardCancelListener implements View.OnClickListener {
    final CardDialog owner;
    CardCancelListener(CardDialog host) {
        this.owner = host;
    }

    @Override
    public void onClick(View v) {
        owner.cancel();
    }
}
