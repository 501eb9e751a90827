/*
 * Resends a failed message once the user confirms. It closes the dialog and then acts only when
 * the context is a BaseChatActivity and a message is held. AI and text messages, and image or file
 * uploads with a local path, are removed from the chat and sent again as new messages. Anything
 * else only closes the dialog.
 */
package com.kf5.sdk.im.holder;

import android.text.TextUtils;

import com.kf5.sdk.im.db.MessageStore;
import com.kf5.sdk.im.entity.Upload;
import com.kf5.sdk.im.ui.BaseChatActivity;
import com.kf5.sdk.system.utils.Utils;
import com.kf5.sdk.system.widget.CustomDialog;

import java.io.File;
import java.util.Collections;

class ResendConfirmListener implements CustomDialog.ButtonClickListener {
    final ProgressHolder.ResendClickListener clickListener;

    ResendConfirmListener(ProgressHolder.ResendClickListener resendClickListener) {
        this.clickListener = resendClickListener;
    }

    @Override
    public void onClick(CustomDialog dialog) {
        dialog.dismiss();
        if (clickListener.context instanceof BaseChatActivity && clickListener.message != null) {
            BaseChatActivity activity = (BaseChatActivity) clickListener.context;
            String type = clickListener.message.getType();
            switch (type) {
                case "chat.ai_send":
                    // The stored time stamp is updated first. The text is read before the old
                    // message is removed and is then passed to the send call.
                    MessageStore.updateTimeStamp(clickListener.context, clickListener.message.getTimeStamp());
                    String message = clickListener.message.getMessage();
                    activity.removeMessage(clickListener.message);
                    activity.sendAiMessage(message);
                    break;
                case "chat.msg":
                    MessageStore.updateTimeStamp(clickListener.context, clickListener.message.getTimeStamp());
                    String message2 = clickListener.message.getMessage();
                    activity.removeMessage(clickListener.message);
                    activity.sendTextMessage(message2);
                    break;
                case "chat.upload":
                    Upload upload = clickListener.message.getUpload();
                    // An upload message without an Upload is left unchanged.
                    if (upload != null) {
                        String uploadType = upload.getType();
                        // Images resend the local file as a one-item list. Files go through
                        // sendFile with the path, passing the message text as the id.
                        if (Utils.isImageType(uploadType)) {
                            MessageStore.updateTimeStamp(clickListener.context, clickListener.message.getTimeStamp());
                            String path = upload.getLocalPath();
                            // With an empty local path, the time stamp has already been updated,
                            // but the message stays in place and nothing is sent.
                            if (!TextUtils.isEmpty(path)) {
                                activity.removeMessage(clickListener.message);
                                activity.sendFiles(Collections.singletonList(new File(path)));
                            }
                        } else if (Utils.isFileType(uploadType)) {
                            MessageStore.updateTimeStamp(clickListener.context, clickListener.message.getTimeStamp());
                            String path = upload.getLocalPath();
                            String messageId = clickListener.message.getMessage();
                            if (!TextUtils.isEmpty(path)) {
                                activity.removeMessage(clickListener.message);
                                activity.sendFile(path, messageId);
                            }
                        }
                    }
                    break;
            }
        }
    }
}
