/*
 * Cancelable dialog with a title, a message and one confirm view, used in three ways. showConfirm
 * hides the title, and its confirm cancels the dialog and clears a ViewHelper flag. showMessage
 * shows a titled message and runs an optional listener after cancelling. Plain show sends both
 * message and confirm clicks to the feedback screen. Each entry point rebinds the confirm
 * listener, so the last one called wins.
 */
package com.galreren.soft.copying.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.ui.ViewHelper;

public class DataTypeDialog extends BaseDialog {

    final Context context;
    private final TextView messageView;
    private final TextView titleView;
    private final View confirmView;
    boolean useIconLayout;

    public DataTypeDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        this.context = context;
        setContentView(R.layout.datatype_dialog);
        setCancelable(true);
        messageView = (TextView) findViewById(R.id.imageView13);
        titleView = (TextView) findViewById(R.id.ttl);
        confirmView = findViewById(R.id.imageView15);

    }

    @Override
    public void setContentView(int layoutResId) {
        // The one-argument constructor never sets useIconLayout, so it gets the layout it asked
        // for. The two-argument one assigns the flag before calling this, and only that order
        // selects icon_dialog2, which must hold the same three view ids.
        super.setContentView(useIconLayout ? R.layout.icon_dialog2 : layoutResId);
    }

    public DataTypeDialog(@NonNull Context context, boolean useIcon) {
        super(context, R.style.Light_NoActionBar_Translucent);
        useIconLayout = useIcon;
        this.context = context;
        setContentView(R.layout.datatype_dialog);
        setCancelable(true);
        messageView = (TextView) findViewById(R.id.imageView13);
        titleView = (TextView) findViewById(R.id.ttl);
        confirmView = findViewById(R.id.imageView15);
    }

    public void showConfirm(String message, ViewHelper callback) {
        findViewById(R.id.ttl).setVisibility(View.GONE);
        messageView.setText(message);
        confirmView.setOnClickListener(new CancelCallbackListener(this, callback));
        // super.show() bypasses the overridden show(), which would otherwise replace the confirm
        // listener just bound with the feedback one.
        super.show();
    }

    public void showMessage(String title, String message, View.OnClickListener listener) {

        final TextView ttl = (TextView) findViewById(R.id.ttl);
        ttl.setVisibility(View.VISIBLE);
        ttl.setText(title);
        messageView.setText(message);
        // A listener makes the dialog non-cancelable so the user has to press confirm. Nothing
        // resets this, so later shows of the same instance stay non-cancelable.
        if (listener != null) {
            setCancelable(false);
        }
        confirmView.setOnClickListener(new CancelThenRunListener(this, listener));
        super.show();
    }

    @Override
    public void show() {
        messageView.setOnClickListener(new FeedbackClickListener(this));
        confirmView.setOnClickListener(new FeedbackButtonListener(this));
        super.show();
    }
}
