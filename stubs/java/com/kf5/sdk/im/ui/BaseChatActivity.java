// Stands in for the kf5 SDK's chat screen base (com.kf5.sdk.im.ui.BaseChatActivity): the message list, a text input with send and picture buttons, the presenter loader and sending.
package com.kf5.sdk.im.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.widget.ListView;

import com.kf5.sdk.R;
import com.kf5.sdk.im.chat.ChatPresenter;
import com.kf5.sdk.im.db.MessageStore;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.entity.IMMessageBuilder;
import com.kf5.sdk.im.holder.MessageAdapter;
import com.kf5.sdk.im.keyboard.widgets.EmoticonsEditText;
import com.kf5.sdk.im.mvp.view.ChatView;
import com.kf5.sdk.system.album.PickerLauncher;
import com.kf5.sdk.system.api.ApiManager;
import com.kf5.sdk.system.base.BaseMVPActivity;
import com.kf5.sdk.system.entity.TitleBarProperty;
import com.kf5.sdk.system.mvp.presenter.PresenterLoader;
import com.kf5Engine.compress.Compressor;

import org.json.JSONArray;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseChatActivity extends BaseMVPActivity<ChatPresenter, ChatView> implements ChatView {
    private static final int PICK_PICTURE = 1;
    public static boolean robotEnabled;
    public MessageAdapter chatAdapter;
    public ListView listView;
    public Context context;
    public String agentIds;
    public int force;
    public boolean inWorkTime;
    public boolean canUseRobot;
    public boolean assignQuestionEnabled;
    public List<String> assignQuestionOptions = new ArrayList<>();
    public JSONArray robotCategoryIds;
    public JSONArray robotForumIds;

    @Override
    protected int getLayoutId() {
        return R.layout.kf5_activity_chat;
    }

    @Override
    protected TitleBarProperty createTitleBarProperty() {
        return new TitleBarProperty(getString(R.string.kf5_chat), getString(R.string.kf5_confirm));
    }

    @Override
    protected void initData() {
        context = this;
        listView = findViewById(R.id.kf5_chat_list);
        chatAdapter = new MessageAdapter(this, new ArrayList<IMMessage>());
        listView.setAdapter(chatAdapter);
        final EmoticonsEditText input = findViewById(R.id.kf5_chat_input);
        input.setOnSizeChangedListener(new ChatEditTextLayoutListener(this));
        findViewById(R.id.kf5_chat_send).setOnClickListener(v -> {
            if (input.length() > 0) {
                sendTextMessage(input.getText().toString());
                input.setText("");
            }
        });
        findViewById(R.id.kf5_chat_picture).setOnClickListener(v -> PickerLauncher.openImagePicker(this, PICK_PICTURE));
    }

    /** A picked picture (a file uri) is sent. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // a picture from the gallery's media store is read from its file (_data)
            Cursor row = getContentResolver().query(data.getData(), new String[]{"_data"}, null, null, null);
            sendFiles(Collections.singletonList(new File(row != null && row.moveToFirst() ? row.getString(0) : data.getData().getPath())));
        }
    }

    @Override
    public Loader<ChatPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoader<>(this, new ChatPresenterProvider(this));
    }

    @Override
    public void onLoadFinished(Loader<ChatPresenter> lp, ChatPresenter data) {
        boolean first = presenter == null;
        super.onLoadFinished(lp, data);
        if (first) {
            ApiManager.getInstance().request(new ChatMessageCallback(this));
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    public void scrollToBottom() {
        listView.post(new ScrollToBottomRunnable(this));
    }

    public void dismissLoading() {
        hideLoading();
    }

    @Override
    public void addMessages(List<IMMessage> messages) {
        for (IMMessage message : messages) {
            MessageStore.saveMessage(this, message);
        }
        chatAdapter.getMessages().addAll(messages);
        notifyMessageChanged();
    }

    public void removeMessage(IMMessage message) {
        chatAdapter.getMessages().remove(message);
        notifyMessageChanged();
    }

    /** Called from any thread (the send timeout runs on a Timer). */
    @Override
    public void notifyMessageChanged() {
        runOnUiThread(new ChatRefreshRunnable(this));
    }

    public void sendTextMessage(String text) {
        send(IMMessageBuilder.buildSendTextMessage("chat.msg", text));
    }

    public void sendAiMessage(String text) {
        send(IMMessageBuilder.buildSendTextMessage("chat.ai_send", text));
    }

    private void send(IMMessage message) {
        addMessages(Collections.singletonList(message));
        presenter.sendMessage(message);
    }

    public void sendFiles(List<File> files) {
        for (File file : files) {
            Compressor.compress(Collections.singletonList(file), new GifFileFilter(this), new ImageSendCallback(this, Collections.singletonList(file)));
        }
    }

    public void sendFile(String path, String messageId) {
        sendFiles(Collections.singletonList(new File(path)));
    }

    @Override
    public void onInitInfo(String json) {
    }
}
