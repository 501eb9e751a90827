/*
 * Sends a WeChat authorization request from the bind prompt, after installing WeChatAuthCallback
 * in WXEntryActivity to receive the result.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.wxapi.WXEntryActivity;
import com.galreren.utils.ApiUrls;

import java.security.SecureRandom;

class WeChatBindListener implements android.view.View.OnClickListener {
    final UpdateDialog owner;
    WeChatBindListener(UpdateDialog dialog){
        owner = dialog;
    }

    @Override
    public void onClick(View v) {
        // The API object is created and registered once and kept on the UpdateDialog, so later
        // clicks on the same dialog reuse it.
        if(owner.wxApi == null){
            owner.wxApi = WXAPIFactory.createWXAPI(owner.context,ApiUrls.wechatAppId2,true);
            owner.wxApi.registerApp(ApiUrls.wechatAppId2);
        }
        if(!owner.wxApi.isWXAppInstalled()){
            // When the app is not installed, only a toast is shown, and no callback or request is
            // set up.
            Toast.makeText(CopyingApp.getInstance(),CopyingApp.getInstance().getString(R.string.tag79),Toast.LENGTH_SHORT).show();
        }else{
            // Set before sendReq, so the callback is already in place when the request goes out.
            WXEntryActivity.setCallback(new WeChatAuthCallback(this));
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // Each request gets a fresh random integer as its state, written as a decimal string.
            req.state = ""+new SecureRandom().nextInt();
            owner.wxApi.sendReq(req);
        }
    }
}
