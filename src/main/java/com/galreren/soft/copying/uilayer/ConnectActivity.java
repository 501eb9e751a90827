package com.galreren.soft.copying.uilayer;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.utils.MainHandler;

/**
 * Connects the remembered copier: the link button starts the connection with a loading
 * animation, which turns into the timeout picture when no connection came within 11 s.
 */
public class ConnectActivity extends BaseActivity {
    boolean connecting;
    TextView statusText;
    TextView skipButton;
    ImageView statusIconA;
    ImageView statusIconB;
    AnimationDrawable loadingAnimation;
    ImageView loadingImage;
    EditText messageText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect);
        statusText = (TextView) findViewById(R.id.statusTxt);
        skipButton = (TextView) findViewById(R.id.skipBtn);
        skipButton.setOnClickListener(new ConnectCancelListener(this));
        statusIconA = (ImageView) findViewById(R.id.statusIconA);
        statusIconB = (ImageView) findViewById(R.id.statusIconB);
        loadingImage = (ImageView) findViewById(R.id.loadingImage);
        messageText = (EditText) findViewById(R.id.messageInput);
        findViewById(R.id.submitBtn).setOnClickListener(new ConnectSubmitListener(this));
        findViewById(R.id.linkBtn).setOnClickListener(new ConnectClickListener(this));
    }

    /**
     * Starts the loading animation.
     */
    void startLoadingAnimation() {
        connecting = true;
        loadingAnimation = new AnimationDrawable();
        loadingAnimation.addFrame(getResources().getDrawable(R.drawable.link_loading), 300);
        loadingAnimation.addFrame(getResources().getDrawable(R.drawable.link_loading2), 300);
        loadingAnimation.setOneShot(false);
        loadingImage.setImageDrawable(loadingAnimation);
        loadingAnimation.start();
    }

    /**
     * Shows the timeout state 11 s later, unless the screen was left.
     */
    void scheduleTimeout() {
        MainHandler.getInstance().postDelayed(new ConnectTimeoutTask(this), 11000);
    }
}
