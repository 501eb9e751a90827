package com.galreren.soft.copying;

import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Data;
import com.galreren.soft.copying.uilayer.LoginActivity;
import com.galreren.soft.copying.uilayer.RegedistActivity;

import org.robolectric.Robolectric;

import backend.Accounts;
import cn.smssdk.SMSSDK;

/** The account tests' own users on the backend stand-in, and signing in as one. */
final class AccountUsers {

    private AccountUsers() {
    }

    /** A user of its own on the backend stand-in (password 123456), signed in as the app keeps it after logging in. */
    static JSONObject signedIn(String phone) {
        JSONObject u = JSON.parseObject(TestHost.backend().userByPhone("13800000000").toJSONString());
        u.put("id", 100 + TestHost.backend().users.size());
        u.put("phone", phone);
        u.put("userName", phone);
        u.put("name", "用户" + phone.substring(7));
        u.put("token", "token-" + phone);
        TestHost.backend().users.add(u);
        CopyingApp.setUserData(JSON.parseObject(u.toJSONString(), Data.class));
        return u;
    }

    /** A new user registered on the app's register screen (password 123456, a dealer's code or ""), signed in as the app leaves it. */
    static JSONObject registered(String phone, String dealerCode) {
        RegedistActivity reg = AccountRegisterTest.open(phone);
        AccountRegisterTest.sendCode(reg, phone);
        AccountRegisterTest.fill(reg, Accounts.smsCode(phone), "123456");
        ((EditText) reg.findViewById(R.id.tg)).setText(dealerCode);
        ((CheckBox) reg.findViewById(R.id.checkBox5)).setChecked(true);
        reg.findViewById(R.id.confirmBtn).performClick();
        TestHost.await(() -> CopyingApp.getUserData() != null && phone.equals(CopyingApp.getUserData().getPhone()));
        SMSSDK.unregisterAllEventHandler();
        return TestHost.backend().userByPhone(phone);
    }

    static LoginActivity logIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.nameInput)).setText(phone);
        ((EditText) login.findViewById(R.id.passwordInput)).setText(password);
        ((CheckBox) login.findViewById(R.id.checkBox4)).setChecked(true);
        login.findViewById(R.id.loginBtn).performClick();
        return login;
    }
}
