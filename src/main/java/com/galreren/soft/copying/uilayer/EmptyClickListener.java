/*
 * Click listener that does nothing, passed as the third option of the picture popup.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final ShowPopupClickListener holder;

    EmptyClickListener(ShowPopupClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

    }
}
