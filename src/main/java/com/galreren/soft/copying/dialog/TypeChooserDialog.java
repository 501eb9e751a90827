/*
 * Offers up to three radio choices and hands the chosen type, 1 to 3, to the constructor's
 * callback through TypeChooserOkListener. The no button goes through TypeChooserCancelListener.
 */
package com.galreren.soft.copying.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RadioButton;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.uilayer.CodeRebirthActivity;
import com.galreren.utils.TaskCallback;

import java.util.List;

public class TypeChooserDialog extends BaseDialog {

    final RadioButton firstRadio;
    final RadioButton secondRadio;
    final RadioButton thirdRadio;

    public TypeChooserDialog(@NonNull Context context, List<Object> typeList, TaskCallback callback) {
        super(context,android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        this.setContentView(R.layout.typedialog);
        firstRadio = findViewById(R.id.x008);
        secondRadio = findViewById(R.id.x007);
        thirdRadio = findViewById(R.id.x618);
        // Elements must be Integers. The raw cast hides a wrong type until unboxing throws. Type 2
        // reveals the second radio and 3 the third. Other values are ignored, and the first radio
        // keeps whatever visibility the layout gives it.
        for (Integer type:(List<Integer>)(List) typeList) {
            if(2 == type){
                secondRadio.setVisibility(View.VISIBLE);
            }else if(3 == type){
                thirdRadio.setVisibility(View.VISIBLE);
            }
        }
        // Under CodeRebirthActivity, back and outside taps cannot close the dialog, so the user
        // leaves through the buttons, and the no button also finishes that activity.
        if(context instanceof CodeRebirthActivity){
            setCancelable(false);
        }
        this.findViewById(R.id.no).setOnClickListener(new TypeChooserCancelListener(this,context));
        this.findViewById(R.id.ok).setOnClickListener(new TypeChooserOkListener(this,callback));
    }

    /**
     * Checks the radios in first, second, third order and returns the first checked one, or null
     * when none is checked.
     */
    final View getCheckedRadio(){
        if(firstRadio.isChecked()){
            return firstRadio;
        }else if(secondRadio.isChecked()){
            return  secondRadio;
        }else if(thirdRadio.isChecked()){
            return thirdRadio;
        }
        return null;
    }

}
