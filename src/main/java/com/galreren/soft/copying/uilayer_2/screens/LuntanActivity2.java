/*
 * Customer service entry screen: one button opens chat search with request code 1112, and another
 * opens the chat screen directly.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.uilayer.BaseActivity;
import com.galreren.soft.copying.uilayer_2.ChatActivity;
import com.galreren.soft.copying.uilayer_2.ChatSearchActivity;

/**
 * 客服咨询页面
 */
public class LuntanActivity2 extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
    }

    public void onClickSearch(View view) {
        startActivityForResult(new Intent(this, ChatSearchActivity.class), 1112);
    }

    public void onClickUploadImageView(View view) {
        // Started without a request code, so no result comes back from the chat screen.
        startActivity(new Intent(this, ChatActivity.class));
    }
}
