// Stands in for the kf5 SDK's chat presenter (com.kf5.sdk.im.chat.ChatPresenter): talks to the chat service stand-in, uploads, and fails a send that gets no answer in time.
package com.kf5.sdk.im.chat;

import com.kf5.chat.client.callback.ResultCallback;
import com.kf5.chat.client.service.ChatServiceBinder;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.entity.Status;
import com.kf5.sdk.im.mvp.usecase.ChatUseCase;
import com.kf5.sdk.im.mvp.view.ChatView;
import com.kf5.sdk.system.mvp.presenter.BasePresenter;

import java.io.File;
import java.util.List;
import java.util.Timer;

public class ChatPresenter extends BasePresenter<ChatView> {
    /** Milliseconds a sent message waits for its answer before it fails. */
    public static long sendTimeout = 15000;
    private final ChatUseCase useCase;
    private final Timer timer = new Timer(true);
    ChatServiceBinder chatService;
    final ResultCallback serviceCallback = new InitInfoCallback(this);

    public ChatPresenter(ChatUseCase useCase) {
        this.useCase = useCase;
    }

    public void connect() {
        // Nothing is bound here: Android would call onServiceConnected only after bindService
        // connects, but this stub calls it at once with a null name and a null binder.
        new ChatServiceConnection(this).onServiceConnected(null, null);
    }

    public void assignAgent() {
        chatService.send("agent.assign", "{}", new AgentMessageCallback(this));
    }

    public void triggerAssign() {
        chatService.send("trigger.assign", "{}", new TriggerAssignCallback(this));
    }

    public void createChannel() {
    }

    public void syncMessages() {
    }

    public void sendRating(int level) {
        chatService.send("rating", "{\"rating\":" + level + "}", new RatingCallback(this));
    }

    /** Sends a text message; it fails unless answered within sendTimeout. */
    public void sendMessage(IMMessage message) {
        timer.schedule(new SendTimeoutTask(this, message), sendTimeout);
        if (chatService != null) {
            chatService.send(message.getType(), message.getMessage(), null);
        }
    }

    public void sendImageMessage(IMMessage message, File file) {
        useCase.uploadAttachment(file, new UploadCallback(this, false, file, message));
    }

    void sendAttachmentMessage(IMMessage message, String token) {
        timer.schedule(new SendTimeoutTask(this, message), sendTimeout);
        chatService.send("chat.upload", token, new LegacyAttachmentCallback(this, message));
    }

    static void handleLegacySendFailure(ChatPresenter presenter, IMMessage message, int result, String json) {
        message.setStatus(result == 0 ? Status.SUCCESS : Status.FAILED);
        presenter.getView().notifyMessageChanged();
    }

    void onUploadFailed(List<IMMessage> messages, boolean notify, int code, String msg) {
        for (IMMessage message : messages) {
            message.setStatus(Status.FAILED);
        }
        if (notify) {
            getView().notifyMessageChanged();
        }
    }
}
