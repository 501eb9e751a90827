package com.galreren.soft.copying.uilayer;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.ChatAdapter;
import com.galreren.soft.copying.api2.CheckApi;
import com.galreren.soft.copying.bean_2.chat.Chat;

import java.util.ArrayList;

/**
 * The technical talk under one key (extra "id"): the replies are listed (getReplyUrl), a reply
 * is sent (replyUrl), and the user's own reply can be deleted (delReplyUrl).
 */
public class TecActivity extends BaseActivity {
    int keyId;
    ChatAdapter adapter;
    EditText input;

    /**
     * Drops the characters the backend cannot store: those outside the basic plane, such as
     * emoji.
     */
    public static String stripInvalidChars(String text) {
        return text.replaceAll("[^\\x{0}-\\x{FFFF}]", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tec);
        keyId = getIntent().getIntExtra("id", 0);
        ((TextView) findViewById(R.id.titleTxt)).setText(R.string.jszc);
        adapter = new ChatAdapter(new ArrayList<Chat>());
        ((ListView) findViewById(R.id.replyList)).setAdapter(adapter);
        input = (EditText) findViewById(R.id.replyInput);
        findViewById(R.id.sendBtn).setOnClickListener(new TecSendClickListener(this));
        loadReplies();
    }

    void loadReplies() {
        CheckApi.fetchChipOrKey(false, keyId, 1, new TecRepliesCallback(this));
    }

    /**
     * Asks before deleting the user's own reply replyId.
     */
    public void showDeletePopup(int replyId) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.qrsc)
                .setPositiveButton(R.string.tag698, new TecDeleteListener(this, replyId))
                .setNegativeButton(R.string.tag699, null)
                .show();
    }
}
