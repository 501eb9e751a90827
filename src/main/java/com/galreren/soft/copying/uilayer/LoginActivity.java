/*
 * Login screen. It refills the last phone number with its saved head picture and wires password
 * login, registration, password change and WXAPI sign-in through listener objects that keep this
 * activity. initViews must run before fillLastPhone. onLoginSuccess saves the returned token in
 * AppConfig.signKey, in the "token" shared preferences and through UserDao, and passes the
 * response data to CopyingApp. The static helpers open WebActivity with a url, a title and
 * show_ttl set to true.
 */
package com.galreren.soft.copying.uilayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.LoginResponse;
import com.galreren.soft.copying.dialog.PrivacyDialog;
import com.galreren.soft.copying.service.UserDataService;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.UserDao;

import java.io.File;

public class LoginActivity extends BaseActivity {
    EditText nameInput;
    EditText passwordInput;
    private LinearLayout buttonLayout;
    private LinearLayout topLayout;
    View loginButton;
    private View registerButton;
    private TextView forgetPasswordText;
    private ImageView headImage;

    IWXAPI weChatApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any exception during setup is only printed, so a failure in initViews or fillLastPhone
        // leaves the screen partly built instead of ending the activity.
        try {
            super.onCreate(savedInstanceState);
            // This must run first. It inflates the layout and binds nameInput, passwordInput and
            // headImage, which fillLastPhone reads.
            initViews();
            fillLastPhone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        // Creates the WXAPI client for the app id in ApiUrls and registers that same id before any
        // layout is set.
        weChatApi = WXAPIFactory.createWXAPI(this, ApiUrls.wechatAppId2,
                true);
        // 将该app注册到微信
        weChatApi.registerApp(ApiUrls.wechatAppId2);

        // This has to come before setContentView, because the platform throws when a window
        // feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.loginlayout2);
        TextView tv = (TextView) findViewById(R.id.forgetPassword2);
        tv.setText(PrivacyDialog.buildLinkedText("", "", this));
        // Links in the text only respond to taps when LinkMovementMethod is set.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) findViewById(R.id.titleTxt)).setText(R.string.tag1097);

        // ----------- 微信登录 ----------
        findViewById(R.id.wx).setOnClickListener(new WechatLoginClickListener(LoginActivity.this));

        topLayout = (LinearLayout) findViewById(R.id.myTopLayout);

        headImage = (ImageView) findViewById(R.id.myheadpic);

        nameInput = (EditText) findViewById(R.id.nameInput);
        nameInput.addTextChangedListener(new NameTextWatcher(this));

        passwordInput = (EditText) findViewById(R.id.passwordInput);
        // setFilters replaces any filters already on the field with this single filter.
        passwordInput.setFilters(new InputFilter[]{new ChineseCharFilter(LoginActivity.this)});

        buttonLayout = (LinearLayout) findViewById(R.id.btnLayout);

        loginButton = findViewById(R.id.loginBtn);
        loginButton.setOnClickListener(new LoginClickListener(LoginActivity.this));
        registerButton = findViewById(R.id.regedistBtn);
        registerButton.setOnClickListener(new OpenRegisterListener(LoginActivity.this));
        forgetPasswordText = (TextView) findViewById(R.id.forgetPassword);
        forgetPasswordText.setText(CopyingApp.getInstance().getString(R.string.tag455));
        forgetPasswordText.setClickable(true);
        forgetPasswordText.setOnClickListener(new OpenChangePasswordListener2(LoginActivity.this));
    }

    public static void openPrivacyPolicy(Activity act) {
        Intent intent = new Intent(act, WebActivity.class);
        // The url always starts with ApiUrls.baseUrl, and the title comes from the yszc string of
        // the given activity.
        intent.putExtra("url", ApiUrls.baseUrl + "/yinsi2.do");
        intent.putExtra("ttl", act.getResources().getString(R.string.yszc));
        intent.putExtra("show_ttl", true);
        act.startActivity(intent);
    }

    public static void openWebPage(Activity act, String url, String title) {
        // Uses the same extras as openPrivacyPolicy, but the url and title come from the caller.
        Intent intent = new Intent(act, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("ttl", title);
        intent.putExtra("show_ttl", true);
        act.startActivity(intent);
    }


    private void onResumeHook() {
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    void onLoginSuccess(LoginResponse response) {
        // Keeps the token in three places: the static signKey, a private preferences file under
        // the key "token", and UserDao together with the user name. commit writes synchronously on
        // the calling thread.
        AppConfig.signKey = response.getData().getToken();
        CopyingApp.getInstance().getSharedPreferences(
                "token",
                Context.MODE_PRIVATE).edit()
                .putString(
                        "token",
                        AppConfig.signKey)
                .commit();
        CopyingApp app = (CopyingApp) getApplication();
        CopyingApp.setUserData(response.getData());

        UserDao.saveUser(
                response.getData().getUserName(),
                response.getData().getToken());
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppConfig.currentActivity = this;
        // onResumeHook has an empty body here, so resuming only updates AppConfig.currentActivity.
        this.onResumeHook();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void fillLastPhone() {
        UserDataService service = UserDataService
                .getInstance();
        String phone = service.getHistoryUserPhone();
        // A stored phone fills the name field and moves focus to the password. Otherwise both
        // fields are cleared and focus goes to the name. The password is cleared in both cases.
        if (phone != null) {
            nameInput.setText(phone);
            passwordInput.setText("");
            passwordInput.requestFocus();
        } else {
            nameInput.setText("");
            passwordInput.setText("");
            nameInput.requestFocus();
        }
        // Runs after the name is set, so the picture matches the prefilled phone.
        this.showHeadImage();
    }

    void showHeadImage() {
        String name = nameInput.getText().toString();
        if (name != null) {
            // The saved picture for the typed name is shown only when its path is non-null and the
            // file exists. Otherwise the fallback below shows the default headpic drawable.
            String pic = UserDao.getPicPath(name);
            if (pic != null && new File(pic).exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(pic, null);
                headImage.setImageBitmap(bitmap);
                return;
            }
        }
        headImage.setImageResource(R.drawable.headpic);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(">>>>>>>>>>>>>>>>>>>>>>>", "LoginActivity");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is passed to the default handling first and then reported as consumed by returning
        // true.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            super.onKeyDown(keyCode, event);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
