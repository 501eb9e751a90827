/*
 * Collects a chat reply in a dialog placed at the bottom of the screen. onCreate fills the hint
 * with the replied-to item's name when there is one and binds the send button to
 * ChatSendClickListener. That listener's callback dismisses the dialog and passes the returned
 * list of Data to this class's Callback2 onResult, which subclasses supply.
 */
package com.galreren.soft.copying.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.EditText;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.soft.copying.bean_2.chat2.chat_.OpinResItem;
import com.galreren.soft.copying.dialog.BaseDialog;
import com.galreren.soft.copying.view.callback.Callback2;

public abstract class ChatDialog extends BaseDialog implements Callback2 {
    EditText input;
    /**
     * item may be null; then no name hint is shown and the send path passes -1 as the user id.
     */
    OpinResItem item;
    Data data;

    public ChatDialog(@NonNull Context context, OpinResItem item, Data data) {
        super(context);
        this.item = item;
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_dialog);

        DialogUtils.setWindowLayout(this, -2, Gravity.BOTTOM);
        input = (EditText) findViewById(R.id.content);
        if (item != null) {
            input.setHint(getContext().getResources().getString(R.string.tag582) + item.getName());
        }
        findViewById(R.id.sendImageView).setOnClickListener(new ChatSendClickListener(this));
    }
}
