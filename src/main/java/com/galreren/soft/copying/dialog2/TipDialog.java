/*
 * Message dialog with confirm and cancel buttons. onCreate puts the message into a scrollable text
 * view and wires the buttons to ConfirmClickListener and CancelClickListener, each of which
 * receives this dialog.
 */
package com.galreren.soft.copying.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.dialog.BaseDialog;

public class TipDialog extends BaseDialog {

    public TextView contentView;
    // 确定按钮
    public TextView okButton;
    //提示信息
    CharSequence message;

    public boolean dismissable = true;

    final View.OnClickListener confirmListener;
    /**
     * Not final, so it can be set after construction. LetteringCheckListener does this before
     * calling show.
     */
    View.OnClickListener cancelListener;

    public TipDialog(@NonNull Context context, CharSequence message, View.OnClickListener confirmListener) {
        super(context);
        this.message = message;
        this.confirmListener = confirmListener;
    }

    /**
     * Equivalent to the three-argument constructor followed by setCancelListener.
     */
    public TipDialog(@NonNull Context context, CharSequence message, View.OnClickListener okListener, View.OnClickListener cancelListener) {
        this(context, message, okListener);
        setCancelListener(cancelListener);
    }

    public void setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tip_dialog_notitle);

        contentView = findViewById(R.id.con);
        contentView.setText(message);
        // Lets a long message scroll inside the text view.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());

        okButton = findViewById(R.id.ok);
        okButton.setOnClickListener(new ConfirmClickListener(this));

        findViewById(R.id.no).setOnClickListener(new CancelClickListener(this));
    }
}
