/*
 * Closes the person search dialog from its close icon without selecting anyone.
 */
package com.galreren.soft.copying.dialog2;

import android.view.View;

class PersonDialogCloseListener implements View.OnClickListener {
    final SearchMorePersonDialog owner;

    PersonDialogCloseListener(SearchMorePersonDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
