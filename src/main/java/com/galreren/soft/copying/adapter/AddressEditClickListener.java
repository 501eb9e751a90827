/*
 * Opens AddrSetActivity to edit one address when its edit control is clicked, passing the address
 * as the "data" extra.
 */
package com.galreren.soft.copying.adapter;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.Data3;
import com.galreren.soft.copying.uilayer_2.AddrSetActivity;

class AddressEditClickListener implements View.OnClickListener{
    final AddressAdapter parent;
    final Data3 data;

    AddressEditClickListener(AddressAdapter parent,Data3 data){
        this.parent=parent;
        this.data=data;
    }

    @Override
    public void onClick(View v){
        try{
            Intent intent=new Intent(CopyingApp.getInstance(),AddrSetActivity.class);
            intent.putExtra("data",data);
            // The request code is read from the adapter's selectedCode at click time. Any
            // exception while launching is ignored, so the click simply does nothing.
            AppConfig.currentActivity.startActivityForResult(intent,parent.selectedCode);
        }catch(Exception e){
        }
    }
}
