/*
 * Starts WeChat login from the login screen. It requires the agreement checkbox, checks that the
 * WeChat app is installed, and then sends an auth request through the activity's WeChat API.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

import java.security.SecureRandom;

final class WechatLoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    WechatLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CheckBox box = (CheckBox) activity.findViewById(R.id.checkBox4);
        if (!box.isChecked()) {
            Toast.makeText(activity, "同意后才能继续登录", Toast.LENGTH_SHORT).show();
        } else if (!activity.weChatApi.isWXAppInstalled()) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag442));
        } else {
            SendAuth.Req request = new SendAuth.Req();
            request.scope = "snsapi_userinfo";
            // state is a new random int as decimal text on each tap, such as "-1532", since
            // nextInt also covers negative values.
            request.state = "" + new SecureRandom().nextInt();
            activity.weChatApi.sendReq(request);
        }
    }
}
