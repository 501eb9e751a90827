/*
 * The "yes" answer of the delete confirmation.
 */
package com.galreren.soft.copying.adapter2;

import android.view.View;

 class ConfirmYesListener implements View.OnClickListener {
        final DeleteClickListener parent;

        ConfirmYesListener(DeleteClickListener parent) {
            this.parent = parent;
        }

        @Override
        public void onClick(View v) {
            // Deletion goes through the adapter's abstract hook with the State and position
            // captured when the row was bound, and only then is the more-options popup closed.
            parent.parent.adapter.onDeleteItem(parent.parent.state, parent.parent.position);
            parent.parent.adapter.popupWindow.dismiss();
        }
    }
