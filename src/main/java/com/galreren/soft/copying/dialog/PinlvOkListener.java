/*
 * Confirm handler for the frequency picker that reads the wheels, checks the range, closes the
 * picker and saves the value, putting a warning dialog in between for two specific values.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer.KeyCopyActivity;
import com.galreren.soft.copying.uilayer.SpecialCopyActivity;

class PinlvOkListener implements View.OnClickListener {
    final PinlvChooseDialog owner;

    PinlvOkListener(PinlvChooseDialog owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        // For copy hosts with no list loaded yet, this tap only loads it and, when current is set,
        // moves the wheels to the nearest entry; a later tap saves.
        if(((owner.activity4 instanceof KeyCopyActivity)||(owner.activity4 instanceof SpecialCopyActivity))
                &&owner.pinlvStrings==null){
            owner.loadPinlvList();
            return;
        }
        final String pinlv = owner.readPinlv();
        Float v2=Float.valueOf(pinlv);
        // Accepted range is 300 to 600 inclusive; "299.99" or "600.01" shows a toast and keeps the
        // picker open.
        if(300 > v2 || v2 > 600){
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.no_pl2), Toast.LENGTH_SHORT).show();
            return;
        }
        owner.cancel();
        if(pinlv.equals("430.00") || pinlv.equals("430.50")){
            if(owner.extraDialog==null){
                owner.extraDialog=new UpdateDialog(owner.activity4);
                owner.extraDialog.setCancelable(true);
                owner.extraDialog.setNoButtonVisibility(View.GONE);
            }
            // The message ends with the other 430 value: "430.00" gives 430.5 and "430.50" gives
            // 430.0; saving waits for PinlvConfirmListener.
            owner.extraDialog.setContent(owner.activity4.getResources().getString(R.string.xts), owner.activity4.getResources().getString(R.string.pv0_)+pinlv+owner.activity4.getResources().getString(R.string.pv_)+(430+(pinlv.equals("430.00")?0.5:0)), new PinlvConfirmListener(this,pinlv));
            owner.extraDialog.show();
        }else{
            owner.savePinlv(pinlv);
        }
    }
}
