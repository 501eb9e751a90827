/*
 * Shows a message with an OK button and a close icon, and the back key cannot dismiss it.
 * Subclasses call setMessage after creation, which sets the text and enables OK, and they supply
 * onConfirm, which PinlvConfirmClickListener calls after closing the dialog.
 */
package com.galreren.soft.copying.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.dialog.BaseDialog;
import com.galreren.soft.copying.view.support.FontUtils;

public abstract class PinlvConfirmDialog extends BaseDialog {
    private TextView title;
    /**
     * Stays false until setMessage runs, which keeps OK inert while no message is set.
     */
    boolean confirmed;

    /**
     * Needs title, which onCreate binds, so it must be called after the dialog is created.
     */
    public void setMessage(String message) {
        title.setText(message);
        confirmed = true;
    }

    protected PinlvConfirmDialog(@NonNull Context context) {
        super(context, R.style.dialog_bg_zhezhao);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pinlv_confirm_dialog);
        title = (TextView) findViewById(R.id.pinlvTextView);
        FontUtils.applyFont(title, "arialbd.ttf");
        setCancelable(false);
        findViewById(R.id.ok).setOnClickListener(new PinlvConfirmClickListener(this));
        findViewById(R.id.imageViewClose).setOnClickListener(new DialogDismissListener(this));
    }

    protected abstract void onCancel();

    protected abstract void onConfirm();
}
