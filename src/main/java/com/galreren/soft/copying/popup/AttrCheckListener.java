/*
 * Rewrites the popup title as the product name followed by the chosen attribute's name in
 * brackets.
 */
package com.galreren.soft.copying.popup;

import android.widget.RadioGroup;

class AttrCheckListener implements RadioGroup.OnCheckedChangeListener {
    final ShopPopup popup;

    AttrCheckListener(ShopPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId works as an index into attrs because addAttrButtons gives each button its list
        // position as its id.
        popup.nameView.setText(popup.detail.getName() + "(" + popup.attrs.get(checkedId).getName() + ")");
    }
}
