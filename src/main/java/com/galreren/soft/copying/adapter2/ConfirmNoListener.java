/*
 * The "no" answer of the delete confirmation: it deletes nothing and only closes the row's
 * more-options popup held by StateAdapter.
 */
package com.galreren.soft.copying.adapter2;

import android.view.View;

 class ConfirmNoListener implements View.OnClickListener {
        final DeleteClickListener parent;

        ConfirmNoListener(DeleteClickListener parent) {
            this.parent = parent;
        }

        @Override
        public void onClick(View v) {
            parent.parent.adapter.popupWindow.dismiss();
        }
    }
