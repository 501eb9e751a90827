/*
 * Handles the dialog's no button and acts only while the check box is checked. It records an
 * action, then either hands the selected item to CodeRebirthActivity and clicks its learn button,
 * or relabels the button and advances the picker.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Action;
import com.galreren.soft.copying.manager.ActionUploader;
import com.galreren.soft.copying.uilayer.CodeRebirthActivity;

class ValuePickerOkListener implements android.view.View.OnClickListener {
    final ValuePickerDialog owner;
    ValuePickerOkListener(ValuePickerDialog dialog){
        owner = dialog;
    }

    @Override
    public void onClick(View v) {
        if(owner.checkBox.isChecked()){
            ActionUploader.getInstance().addAction(new Action(5,5040));
            TextView noButton = owner.noButton;
            // The branch is chosen by the button's current label. Only text equal to the tag72
            // string takes the hand-off branch, and any other label takes the advance branch. The
            // hand-off needs the context to be a CodeRebirthActivity.
            if(noButton.getText().toString().equals(CopyingApp.getInstance().getString(R.string.tag72))){
                ((CodeRebirthActivity)owner.context).setHcsCode(owner.items.get(owner.picker.getValue()));
                ((CodeRebirthActivity)owner.context).getLearnButton().callOnClick();
                ((CodeRebirthActivity)owner.context).setKeyDialogShown(true);
            }else{
                noButton.setText(CopyingApp.getInstance().getString(R.string.tag73));
                // Steps one value forward with wrap-around: with three values, 2 becomes (2+1)%3 =
                // 0.
                owner.picker.setValue((owner.picker.getValue()+1)% owner.picker.getDisplayedValues().length);
            }
        }
    }
}
