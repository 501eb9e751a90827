/*
 * Confirmation dialog shown by DeleteClickListener before a row is deleted; it adds nothing to
 * TipDialog except a reference to the listener that created it.
 */
package com.galreren.soft.copying.adapter2;

import android.content.Context;
import android.view.View;

import com.galreren.soft.copying.dialog2.TipDialog;

 class ConfirmDialog extends TipDialog {
        final DeleteClickListener parent;

        ConfirmDialog(DeleteClickListener parent, Context context, CharSequence msg, View.OnClickListener yesListener, View.OnClickListener noListener) {
            super(context, msg, yesListener, noListener);
            this.parent = parent;
        }
    }
