/*
 * Entry activity that receives WeChat callbacks: it registers the app and hands the launching
 * intent to WXEntryResponseHandler. The static pendingLogin flag and callback, set beforehand
 * through setCallback, decide whether the returned code goes to the invite-code check or to a
 * normal login.
 */
package com.galreren.soft.copying.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

public class WXEntryActivity extends Activity{
	// IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI api;
	public static boolean pendingLogin = false;
	static TaskCallback callback = null;

	@Override
	protected void onNewIntent(Intent intent)
	{
		// The new intent is neither stored nor handled here, so only the intent that created the
		// activity is processed.
		super.onNewIntent(intent);
	}


	public static void setCallback(TaskCallback callback)
	{
		// Set before the WeChat request starts; the handler clears it once an OK response arrives.
		pendingLogin = true;
		WXEntryActivity.callback = callback;
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, ApiUrls.wechatAppId2, true);
        api.registerApp(ApiUrls.wechatAppId2);

        api.handleIntent(getIntent(), new WXEntryResponseHandler(this));
    }





}
