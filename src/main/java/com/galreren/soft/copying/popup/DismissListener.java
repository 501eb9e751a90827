/*
 * Closes the shop popup when its close view is tapped, which also runs ShopPopup.dismiss's report
 * back to the detail screen.
 */
package com.galreren.soft.copying.popup;

import android.view.View;

class DismissListener implements View.OnClickListener {
    final ShopPopup popup;

    DismissListener(ShopPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View arg0) {
        popup.dismiss();
    }
}
