/*
 * Validates the new phone number in ChangePhoneActivity before asking it to send a verification
 * code. Empty input, input rejected by ByteUtils.isPhoneNumber, and input that is not exactly 11
 * characters each get their own toast. Only input passing all three checks reaches sendVerifyCode.
 */
package com.galreren.soft.copying.uilayer;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.library.util.ByteUtils;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

class PhoneInputCheckListener implements View.OnClickListener {
    final ChangePhoneActivity activity;

    PhoneInputCheckListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phoneStr = activity.newPhoneInput.getText().toString();
        if (!TextUtils.isEmpty(phoneStr)) {
            if (ByteUtils.isPhoneNumber(phoneStr)) {
                // The length check comes after the format check, so a string isPhoneNumber accepts
                // but with another length still gets the tag194 toast.
                if (phoneStr.length() == 11) {
                    activity.sendVerifyCode(phoneStr);
                } else {
                    Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag194), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag193), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag195), Toast.LENGTH_SHORT).show();
        }
    }
}
