/*
 * Cancelable dialog with two choice buttons whose click handlers the caller supplies on each
 * showWithListeners call; the dialog adds no handling of its own, so the listeners decide what
 * happens after a choice.
 */
package com.galreren.soft.copying.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.galreren.soft.copying.R;

public class PayTypeDialog extends BaseDialog {
    public PayTypeDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        setContentView(R.layout.pay_type_dialog);
        setCancelable(true);
    }

    public void showWithListeners(View.OnClickListener lst1, View.OnClickListener lst2) {
        findViewById(R.id.zj).setOnClickListener(lst1);
        findViewById(R.id.sm).setOnClickListener(lst2);

        super.show();
    }
}
