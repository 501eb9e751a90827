package com.galreren.soft.copying.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.galreren.net.RequestQueue;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.bean.Data;
import com.galreren.soft.copying.service.UserDataService;
import com.galreren.utils.ActionCallback;
import com.galreren.utils.BleConnection;

import org.xutils.x;

/**
 * The application: holds the signed-in user, the request queue, the copier link (appHelper) and
 * the screen that receives the copier's events (currentHolder).
 */
public class CopyingApp extends Application {
    private static CopyingApp instance;
    private static Data userData;
    public static RequestQueue requestQueue;

    public BleConnection appHelper;
    public ActionCallback currentHolder = new ActionCallback();

    public static CopyingApp getInstance() {
        return instance;
    }

    /**
     * The signed-in user; null after a logout.
     */
    public static Data getUserData() {
        return userData;
    }

    public static void setUserData(Data data) {
        userData = data;
    }

    /**
     * Sets the user and keeps its token in the "token" preferences file for the next start; null
     * also forgets the stored token.
     */
    public static void updateUserData(Data data) {
        userData = data;
        instance.getSharedPreferences("token", MODE_PRIVATE).edit()
                .putString("token", data == null ? null : data.getToken()).commit();
    }

    /**
     * Makes holder the receiver of the copier's events.
     */
    public void setCurrentHolder(ActionCallback holder, Activity activity) {
        currentHolder = holder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppConfig.context = getApplicationContext();
        x.Ext.init(this);
        requestQueue = new RequestQueue();
        appHelper = new BleConnection();
        startService(new Intent(this, UserDataService.class));
        // The stored user is the token kept by the last login; the launch screen signs in with it.
        userData = new Data();
        userData.setToken(getSharedPreferences("token", MODE_PRIVATE).getString("token", null));
        if (userData.getToken() != null) {
            AppConfig.signKey = userData.getToken();
        }
    }
}
