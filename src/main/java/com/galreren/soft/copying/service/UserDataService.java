/*
 * Service that, once created, publishes itself as a static instance holding the current user's
 * fields. It then loads the stored user id, phone and token from SharedPreferences. getInstance
 * returns null until onCreate has run.
 */
package com.galreren.soft.copying.service;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class UserDataService extends Service {

    private static UserDataService instance;

    //用户ID、手机、token等信息
    public long userId=0L;
    public String userPhone="";
    public String userToken="";
    public String userName="";
    public String userRole="";
    public String userAlias="";


    /**
     * A raw map. getExtra casts the stored value to String, so a non-String value under a
     * requested key throws ClassCastException there.
     */
    public Map extras=new HashMap();
    public String getExtra(String key){
        if(extras.containsKey(key))
            return (String) extras.get(key);
        else return null;
    }

    public static UserDataService getInstance() {

        return instance;
    }

    public UserDataService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // instance is set before the loads below, which go through getInstance. getLong falls back
        // to -1, so with no stored id userId becomes -1 rather than the initial 0.
        instance=this;

        getInstance().userId=getHistoryUserId().longValue();

        // With nothing stored, the phone and token become null, replacing their empty-string
        // defaults.
        getInstance().userPhone=getHistoryUserPhone();
        getInstance().userToken=getHistoryUserToken();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //取出用户ID
    public Long getHistoryUserId(){
        // All three values come from the preferences file com.galreren.soft in private mode (0).
        SharedPreferences preferences= getSharedPreferences("com.galreren.soft",0);
        return preferences.getLong("HISTORY_USER_ID",-1L);
    }

    //取出用户手机号
    public String getHistoryUserPhone(){
        SharedPreferences preferences=getSharedPreferences("com.galreren.soft",0);
        return preferences.getString("HISTORY_USER_PHONE",null);
    }

    //取出用户token
    public String getHistoryUserToken(){
        SharedPreferences preferences=getSharedPreferences("com.galreren.soft",0);
        return preferences.getString("HISTORY_USER_TOKEN",null);
    }
}
