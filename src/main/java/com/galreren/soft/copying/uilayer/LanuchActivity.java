package com.galreren.soft.copying.uilayer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.view.MainActivity;
import com.galreren.utils.ApiUrls;

import org.json.JSONObject;

/**
 * Splash screen. After a short delay it checks the stored token with the backend; LoginCallback
 * then opens the main screen or the login screen.
 */
public class LanuchActivity extends BaseActivity {
    final Handler handler = new Handler();
    final Runnable delayedLaunchTask = new LaunchRunnable(this);
    JSONObject launchConfig;
    Dialog updateDialog;
    private LinearLayout topLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lanuch);
        topLayout = (LinearLayout) findViewById(R.id.topLayout);
        findViewById(R.id.launchPic).setOnClickListener(new LaunchClickListener(this));
        findViewById(R.id.exit).setOnClickListener(new ExitClickListener(this));
        scheduleDelayedLaunch();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(delayedLaunchTask);
        super.onDestroy();
    }

    /** Runs the token check after the splash delay. */
    void scheduleDelayedLaunch() {
        handler.postDelayed(delayedLaunchTask, 1500);
    }

    /** Without a stored token the login screen follows; else the backend is asked for the user. */
    void checkLoginToken() {
        handler.removeCallbacks(delayedLaunchTask);
        String token = getSharedPreferences("token", Context.MODE_PRIVATE).getString("token", null);
        if (token == null) {
            openLoginActivity();
            return;
        }
        CopyingApp.requestQueue.add(new TokenRequest(this, ApiUrls.userInfoUrl,
                new LoginCallback(this), new LaunchErrorCallback(this), token));
    }

    /** Sizes the top area as the launch configuration says. */
    void resizeTopLayout() {
        topLayout.getLayoutParams().height = launchConfig.optInt("height", topLayout.getHeight());
        topLayout.requestLayout();
    }

    /** Goes on with the launch once the update dialog is closed. */
    void continueLaunchAfterDialog() {
        scheduleDelayedLaunch();
    }

    void rescheduleLaunch() {
        scheduleDelayedLaunch();
    }

    void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    void openMainActivityAfterLaunch() {
        openMainActivity();
    }

    void openLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
