/*
 * Share popup for MainActivity, built on BaseShareDialog: it supplies the WeChat request and wires
 * the QQ and Qzone buttons to their handlers.
 */
package com.galreren.soft.copying.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.mm.sdk.platformtools.Util;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.share.BaseShareDialog;
import com.galreren.utils.ApiUrls;

// 推荐弹框
class ShareDialogHelper extends BaseShareDialog {

	final ShareClickListener owner;

	ShareDialogHelper(ShareClickListener owner) {
		this.owner = owner;
	}

	@Override
	protected SendMessageToWX.Req buildRequest() {
		// 微信分享
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The transaction id is the constant "1", so every request built here carries the same id.
		req.transaction = "1";
		WXWebpageObject webpage = new WXWebpageObject();
		// The shared item is a web page link to ApiUrls.appUrl, titled and described with the app
		// name.
		webpage.webpageUrl = ApiUrls.appUrl;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = owner.activity.getResources().getString(R.string.app_name);
		msg.description = msg.title;
		Bitmap thumb = BitmapFactory.decodeResource(CopyingApp.getInstance().getResources(), R.drawable.icon);
		// The app icon drawable is decoded and converted to bytes as the message thumbnail.
		msg.thumbData = Util.bmpToByteArray(thumb, true);
		req.message = msg;

		return req;
	}

	/**
	 * Attaches the QQ and Qzone share handlers, where the base class hides those buttons.
	 */
	@Override
	protected void setupQqButtons(View root) {
		root.findViewById(R.id.f_qq).setOnClickListener(new QqShareClickListener(this));
		root.findViewById(R.id.f_qzone).setOnClickListener(new QzoneShareClickListener(this));
	}
}
