/*
 * Shows the send state of a user's message in its progress layout: a spinner while sending,
 * nothing on success, and a failed marker on failure. Tapping the failed marker asks for
 * confirmation in a dialog, and confirming hands the message to ResendConfirmListener.
 */
package com.kf5.sdk.im.holder;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.entity.MessageType;
import com.kf5.sdk.im.entity.Status;
import com.kf5.sdk.system.widget.CustomDialog;

/**
 * 用于设置消息状态
 */

class ProgressHolder {
    ProgressBar progressBar;
    private RelativeLayout progressLayout;
    private final MessageAdapter adapter;
    private final Context context;

    ProgressHolder(MessageAdapter adapter, View itemView) {
        this.adapter = adapter;
        progressLayout = (RelativeLayout) itemView.findViewById(R.id.kf5_progress_layout);
        progressBar = (ProgressBar) itemView.findViewById(R.id.kf5_progressBar);
        context = itemView.getContext();
    }

    /**
     * Each branch sets visibility, background and click listener together, so a reused layout
     * drops any failed marker and resend action left by an earlier bind.
     */
    void updateStatus(final IMMessage message, MessageType type, int position) {
        Status status = message.getStatus();
        switch (status) {
            case SENDING:
                progressBar.setVisibility(View.VISIBLE);
                progressLayout.setBackgroundColor(0);
                progressLayout.setOnClickListener(null);
                break;
            case SUCCESS:
                progressBar.setVisibility(View.GONE);
                progressLayout.setBackgroundColor(0);
                progressLayout.setOnClickListener(null);
                break;
            case FAILED:
                progressBar.setVisibility(View.GONE);
                progressLayout.setBackgroundResource(R.drawable.kf5_message_send_failed_img_drawable);
                // A fresh listener captures this message, so a resend acts on the message bound
                // now.
                progressLayout.setOnClickListener(new ResendClickListener(context, message));
                break;
        }
    }

    /**
     * ResendConfirmListener reads the context and message fields directly once the user confirms.
     */
    class ResendClickListener implements View.OnClickListener {
        Context context;
        IMMessage message;

        public ResendClickListener(Context context, IMMessage message) {
            this.context = context;
            this.message = message;
        }

        @Override
        public void onClick(View view) {
            CustomDialog dialog = new CustomDialog(context);
            // Cancel has no listener. The resend button runs ResendConfirmListener with this
            // listener.
            dialog.setMessage(context.getString(R.string.kf5_resend_message_hint))
                    .setNegativeButton(context.getString(R.string.kf5_cancel), null)
                    .setPositiveButton(context.getString(R.string.kf5_resend), new ResendConfirmListener(this))
                    .show();

        }
    }
}
