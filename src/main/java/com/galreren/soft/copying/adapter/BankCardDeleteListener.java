/*
 * Handles a bank card's delete click by marking this card as the adapter's selectedCard and
 * showing the adapter's shared DeleteDialog, created on first use. The dialog's confirm action is
 * then bound to deleting this card's id, with BankCardDeleteCallback cleaning up on success.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.bean_3.BankCardInfo;
import com.galreren.soft.copying.dialog.DeleteDialog;

class BankCardDeleteListener implements View.OnClickListener{
    final BankCardAdapter parent;
    final BankCardInfo card;

    BankCardDeleteListener(BankCardAdapter parent,BankCardInfo card){
        this.parent=parent;
        this.card=card;
    }

    @Override
    public void onClick(View v){
        parent.selectedCard=card;
        if(parent.dialog==null)
            parent.dialog=new DeleteDialog(AppConfig.currentActivity);
        parent.dialog.show();
        parent.dialog.bindDeleteByIdOk(card.getId(),new BankCardDeleteCallback(this));
    }
}
