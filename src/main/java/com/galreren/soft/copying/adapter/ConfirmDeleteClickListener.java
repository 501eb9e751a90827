/*
 * When a cart item's delete control is clicked, stores the item as the adapter's selectedItem and
 * shows the adapter's DeleteDialog, created on first use. Its OK action goes to
 * DeleteConfirmClickListener, which reads selectedItem rather than this item.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.dialog.DeleteDialog;

class ConfirmDeleteClickListener implements View.OnClickListener{
    final CartAdapter parent;
    final ShopItem item;

    ConfirmDeleteClickListener(CartAdapter parent,ShopItem item){
        this.parent=parent;
        this.item=item;
    }

    @Override
    public void onClick(View v){
        parent.selectedItem=item;
        if(parent.itemSelector==null)
            parent.itemSelector=new DeleteDialog(AppConfig.currentActivity);
        parent.itemSelector.show();
        parent.itemSelector.setOkListener(new DeleteConfirmClickListener(this));
    }
}
