/*
 * After a successful deletion, removes the adapter's selectedCard from cards, redraws the list and
 * closes the shared dialog.
 */
package com.galreren.soft.copying.adapter;

import com.galreren.utils.TaskCallback;

class BankCardDeleteCallback extends TaskCallback{
    final BankCardDeleteListener parent;

    BankCardDeleteCallback(BankCardDeleteListener parent){
        this.parent=parent;
    }

    @Override
    public void onSuccess(Object obj){
        parent.parent.cards.remove(parent.parent.selectedCard);
        parent.parent.notifyDataSetChanged();
        parent.parent.dialog.cancel();
    }
}
