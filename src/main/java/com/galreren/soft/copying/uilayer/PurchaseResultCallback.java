/*
 * Handles the result of a points purchase. The server message is toasted every time, and only code
 * 200 subtracts the price from the cached user points and closes the points dialog.
 */
package com.galreren.soft.copying.uilayer;

import android.widget.Toast;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

class PurchaseResultCallback extends TaskCallback{
    final IntegralClickListener parent;
    PurchaseResultCallback(IntegralClickListener $parent) {
        this.parent = $parent;
    }
    @Override
    public void onSuccess(Object obj){
        Root root = (Root) obj;
        Toast.makeText(CopyingApp.getInstance(), root.getMsg(), Toast.LENGTH_SHORT).show();
        if("200".equals(root.getCode())){
            // For example, 120 points and a price of 30 leave 90.
            CopyingApp.getUserData().setIntegral(CopyingApp.getUserData().getIntegral() -
                parent.data.getIntegral());
            parent.owner.integralDialog.dismiss();
        }
    }
}
