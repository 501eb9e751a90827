/*
 * On confirmation, calls CopyApi.fetchAttrStock with the selected cart item's id and attribute id.
 * DeleteItemCallback then handles the response.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

import com.galreren.soft.copying.api2.CopyApi;

class DeleteConfirmClickListener implements View.OnClickListener{
    final ConfirmDeleteClickListener parent;

    DeleteConfirmClickListener(ConfirmDeleteClickListener parent){
        this.parent=parent;
    }

    @Override
    public void onClick(View v){
        CopyApi.fetchAttrStock(parent.parent.selectedItem.getId(),
                parent.parent.selectedItem.getAttrId(),new DeleteItemCallback(this));
    }
}
