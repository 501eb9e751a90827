/*
 * Shows the result of a WeChat payment and, when the screen closes, applies the payment's effects
 * according to the static Pay.state. onResp updates the result text and image and keeps the
 * response. onDestroy then completes a confirm-order payment or marks the user as a member, and
 * resets Pay.state to 0 in every case.
 */
package com.galreren.soft.copying.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galreren.soft.copying.ActivityStack;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.pay.Pay;
import com.galreren.soft.copying.fragment.ShopFragment;
import com.galreren.soft.copying.uilayer.BaseActivity;
import com.galreren.soft.copying.uilayer_2.screens.ConfirmActivity;
import com.galreren.utils.ApiUrls;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

	private IWXAPI api;

	private TextView resultText;
	private ImageView resultImage;
	private BaseResp resp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_wxpay_entry);
		resultText = (TextView) findViewById(R.id.res);
		resultImage = (ImageView) findViewById(R.id.imageView);


		api = WXAPIFactory.createWXAPI(this, ApiUrls.wechatAppId);
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the latest payment result before it is handled.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		this.resp = resp;

		// An errCode of 0 means success; cancellations and errors fall through to the failure
		// display.
		if(resp.errCode == 0){
			try {
				// Exceptions are swallowed, so an error here, such as a null ConfirmActivity
				// instance, does not stop the success display.
				ConfirmActivity.instance.deductIntegral();
			} catch (Exception e) {
			}

			ShopFragment.visible = true;

			resultText.setText(CopyingApp.getInstance().getString(R.string.tag710));
			resultImage.setImageResource(R.drawable.pay_ok);
		}else{
			resultText.setText(CopyingApp.getInstance().getString(R.string.tag711));
			resultImage.setImageResource(R.drawable.pay_no);
		}
	}

	@Override
	protected void onDestroy() {
		if(resp != null){
			if(Pay.state == Pay.state_confirm){
				// After a successful confirm-order payment, onPaySuccess runs and deductIntegral
				// runs again, following the call already made in onResp.
				if(resp.errCode == 0){
					try {
						ConfirmActivity.instance.onPaySuccess();
						ConfirmActivity.instance.deductIntegral();
					} catch (Exception e) {
					}
				}
			}else if(Pay.state == Pay.state_member){
				if(resp.errCode == 0){
					CopyingApp.getUserData().setIsMember(1);

					ActivityStack.getInstance().finishMemberActivity();
				}
			}
		}
		// Reset even when no response arrived, so a later payment starts with no leftover state.
		Pay.state = 0;

		
		super.onDestroy();
	}

}
