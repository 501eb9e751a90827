/*
 * Validates a code typed into an EditText when clicked. If the code passes, it returns the code to
 * the caller as the "data" extra with result OK and finishes; otherwise it shows the no_sj string
 * as a toast and the screen stays open. Two forms pass: "xxdz" followed by text that
 * Integer.parseInt accepts in base 10, or exactly 16 hex digits once spaces are removed.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.ui.ToastUtil;

class CodeInputConfirmListener implements View.OnClickListener {
    final CsdmActivity activity;
    final EditText text;

    CodeInputConfirmListener(CsdmActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        String input = this.text.getText().toString().trim();
        // For the "xxdz" form, data keeps the trimmed input as typed; only the hex form has its
        // inner spaces stripped.
        String data = input;
        // Accepts "xxdz" followed by a decimal number, or 16 hex digits
        if (input.startsWith("xxdz") && input.length() > 4) {
            String number = input.substring(4);
            try {
                // The parsed value is thrown away, since the call only checks the suffix: "xxdz-5"
                // passes, but "xxdz12a" fails, and so does a number beyond int range.
                Integer.parseInt(number, 10);
            } catch (Exception exception) {
                ToastUtil.showToast(this.activity.getString(R.string.no_sj));
                return;
            }
        } else {
            data = input.replace(" ", "");
            if (data.length() != 16) {
                ToastUtil.showToast(this.activity.getString(R.string.no_sj));
                return;
            }
            try {
                // Each 8-digit half is parsed on its own because a 16-digit value starting at 8 or
                // above would overflow a signed long. For example, "0A1B 2C3D 4E5F 6071" becomes
                // "0A1B2C3D4E5F6071" and both halves parse.
                Long.parseLong(data.substring(0, 8), 16);
                Long.parseLong(data.substring(8, 16), 16);
            } catch (Exception exception) {
                ToastUtil.showToast(this.activity.getString(R.string.no_sj));
                return;
            }
        }
        Intent intent = new Intent();
        intent.putExtra("data", data);
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }
}
