// Stands in for the kf5 SDK's chat screen (com.kf5.sdk.im.ui.KF5ChatActivity): title, queue notice, input mode, rating and agent answers on the base chat screen.
package com.kf5.sdk.im.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.kf5.sdk.R;
import com.kf5.sdk.im.chat.ChatPresenter;
import com.kf5.sdk.im.entity.Agent;
import com.kf5.sdk.im.entity.AgentFailureType;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.entity.IMMessageBuilder;
import com.kf5.sdk.im.widget.RatingDialog;
import com.kf5.sdk.system.widget.KF5Dialog;

import java.util.Collections;

public class KF5ChatActivity extends BaseChatActivity implements RatingDialog.RatingListener {
    public RatingDialog ratingDialog;
    public int rateLevelCount;
    public boolean isAgentOnline;
    public String robotName;
    public final InputController inputController = new InputController();
    private IMMessage queueMessage;

    @Override
    protected void initData() {
        super.initData();
        listView.post(new DelayedCardMessageRunnable(this));
    }

    @Override
    public void onClick(View view) {
        if (view == rightView) {
            runOnUiThread(new ChatMenuShowRunnable(this));
        }
    }

    @Override
    public void onRatingSubmit(int level) {
        presenter.sendRating(level);
    }

    public void setTitleContent(String title) {
        setTitle(title);
    }

    public void showQueueMessage(String text) {
        removeQueueMessage();
        queueMessage = IMMessageBuilder.buildSystemMessage(text);
        addMessages(Collections.singletonList(queueMessage));
    }

    public void removeQueueMessage() {
        if (queueMessage != null) {
            removeMessage(queueMessage);
            queueMessage = null;
        }
    }

    /** Offers to leave a ticket instead. */
    public void showAgentFailure(AgentFailureType type) {
        isAgentOnline = false;
        setTitleContent(getString(R.string.kf5_no_agent_online));
        KF5Dialog dialog = new KF5Dialog(this);
        dialog.setMessage(getString(R.string.kf5_no_agent_online));
        dialog.setButton(getString(R.string.kf5_confirm), new FeedBackDialogListener(this));
        dialog.show();
    }

    public void startQueue() {
        setTitleContent(getString(R.string.kf5_queue_waiting));
        showQueueMessage(getString(R.string.kf5_update_queue));
    }

    public void openLink(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onServiceReady() {
        ((ChatPresenter) presenter).assignAgent();
    }

    @Override
    public void showAgentError(String message) {
        showToast(message);
    }

    @Override
    public void onAgentFailure(AgentFailureType type) {
        runOnUiThread(new AgentFailureRunnable(this, type));
    }

    @Override
    public void onAgentMessage(int raw, String json) {
        runOnUiThread(new AgentInfoRunnable(this, json));
    }

    /** The chat service's pushed events; the stand-in service pushes none, so only a caller of these brings them. */
    public void onQueueUpdate(String json) {
        runOnUiThread(new QueueUpdateRunnable(this, json));
    }

    public void onQueueStatus(String json) {
        runOnUiThread(new QueueStatusRunnable(this, json));
    }

    public void onCancelQueue(int result) {
        runOnUiThread(new CancelQueueRunnable(this, result));
    }

    public void onAgentStatus(Agent agent) {
        runOnUiThread(new AgentStatusRunnable(this, agent));
    }

    public void onConnectFailed() {
        runOnUiThread(new ConnectFailedRunnable(this));
    }

    public void onMessagesInvalidated() {
        runOnUiThread(new NotifyDataSetInvalidatedRunnable(this));
    }

    /** Which input the screen offers: "agent", "robot" or "message_first". */
    public static class InputController {
        public String mode;

        public void setAgentMode() {
            mode = "agent";
        }

        public void setRobotMode() {
            mode = "robot";
        }

        public void setMessageFirstMode() {
            mode = "message_first";
        }
    }
}
