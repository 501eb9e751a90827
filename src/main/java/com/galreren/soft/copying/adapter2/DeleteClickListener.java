/*
 * Delete entry of a row's more-options menu: instead of deleting at once, it opens a ConfirmDialog
 * with the del_again message, and the dialog's yes and no listeners either carry out the deletion
 * or dismiss the menu.
 */
package com.galreren.soft.copying.adapter2;

import android.view.View;

import com.galreren.soft.copying.R;

class DeleteClickListener implements View.OnClickListener {
        final MoreClickListener parent;

        DeleteClickListener(MoreClickListener parent) {
            this.parent = parent;
        }

        @Override
        public void onClick(View v) {
            new ConfirmDialog(this, parent.adapter.context,
                    parent.adapter.context.getResources().getString(R.string.del_again),
                    new ConfirmYesListener(this),
                    new ConfirmNoListener(this)).show();
        }
    }
