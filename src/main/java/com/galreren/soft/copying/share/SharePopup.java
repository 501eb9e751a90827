/*
 * Share popup with fixed content: show3 builds it once and wires five buttons (two WeChat scenes,
 * QQ, Qzone and close) to listeners that dismiss the popup, store the tapped view in clickedView
 * and call back here. The WeChat path sends a web page link to ApiUrls.appStoreUrl with a fixed
 * title, description and icon thumbnail. The QQ and Qzone paths send the same title, summary and
 * link, plus the image from DataFormatter, after a storage permission check. show3 must run first,
 * since it sets activity, wxApi and tencent.
 */
package com.galreren.soft.copying.share;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.mm.sdk.platformtools.Util;
import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;

import java.util.ArrayList;

public class SharePopup {

    /**
     * Stays null until show3 runs; every click listener dismisses it before acting.
     */
    PopupWindow popupWindow;
    private com.tencent.tauth.c tencent;
    private IWXAPI wxApi;
    Activity activity;
    /**
     * Set by each share listener to the tapped view just before its share call.
     */
    View clickedView;
    /**
     * One callback object serves both the QQ and the Qzone calls.
     */
    private com.tencent.tauth.b listener = new QqShareListener(this);

    public SharePopup() {
    }

    /**
     * Returns after a toast when WeChat is missing. Otherwise it builds a web page message;
     * transaction is the scene number as text, e.g. a scene of 1 gives "1", so requests for the
     * same scene share one transaction string.
     */
    final void sendToWeixin(int scene) {
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag504), Toast.LENGTH_SHORT).show();
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.scene = scene;
        req.transaction = "" + scene;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = ApiUrls.appStoreUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "X-008应用";
        msg.description = "X-008应用下载";
        // The icon drawable is decoded again on each send and turned into bytes for thumbData.
        Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon);
        msg.thumbData = Util.bmpToByteArray(thumb, true);
        req.message = msg;
        wxApi.sendReq(req);
    }

    /**
     * Returns true when storage writing is already granted; otherwise starts a request with code
     * 111 and returns false, so the calling share is dropped for this tap.
     */
    boolean checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                111);
        //return to Activity.onRequestPermissionsResult(...)
        return false;
    }

    /**
     * Needs show3 first for activity and tencent. The image list holds the DataFormatter path when
     * there is one and stays empty otherwise.
     */
    final void publishToQzone() {
        if (!checkStoragePermission())
            return;
        final Bundle params = new Bundle();
        params.putInt("req_type", 6);
        params.putString("title", "X-008应用");
        params.putString("summary", "X-008应用下载");
        params.putString("targetUrl", ApiUrls.appStoreUrl);
        ArrayList<String> imageUrls = new ArrayList<>();
        params.putStringArrayList("imageUrl", imageUrls);
        String imagePath = DataFormatter.getImagePath();
        if (imagePath != null)
            imageUrls.add(imagePath);
        tencent.b(activity, params, listener);
    }

    /**
     * The image goes as a single imageLocalUrl string and is left out when the path is null;
     * appName is a fixed string here.
     */
    public void shareToQq() {
        if (!checkStoragePermission())
            return;
        final Bundle params = new Bundle();
        params.putInt("req_type", 6);
        params.putString("title", "X-008应用");
        params.putString("summary", "X-008应用下载");
        params.putString("targetUrl", ApiUrls.appStoreUrl);
        String imagePath = DataFormatter.getImagePath();
        if (imagePath != null)
            params.putString("imageLocalUrl", imagePath);
        params.putString("appName", "X-008");
        tencent.a(activity, params, listener);
    }

    /**
     * The activity is replaced on each call, but the WeChat and tencent handles, listeners and
     * popup size come from the first call only. The popup is shown at a vertical offset of minus
     * the screen height, e.g. -1920 on a screen 1920 px high.
     */
    public void show3(Activity activity, View relativePoint) {
        this.activity = activity;
        DisplayMetrics dm = this.activity.getResources().getDisplayMetrics();

        if (popupWindow == null) {

            this.wxApi = WXAPIFactory.createWXAPI(activity.getApplicationContext(), ApiUrls.wechatAppId, true);
            this.wxApi.registerApp(ApiUrls.wechatAppId);
            this.tencent = com.tencent.tauth.c.a("YOUR_QQ_APP_ID", activity.getApplicationContext());

            popupWindow = new PopupWindow();
            View dialogView = View.inflate(activity, R.layout.share, null);
            dialogView.findViewById(R.id.f_friend).setOnClickListener(new FriendClickListener(this));
            dialogView.findViewById(R.id.no).setOnClickListener(new DismissClickListener(this));
            dialogView.findViewById(R.id.f_weixin).setOnClickListener(new WeixinClickListener(this));
            dialogView.findViewById(R.id.f_qq).setOnClickListener(new QqClickListener(this));
            dialogView.findViewById(R.id.f_qzone).setOnClickListener(new QzoneClickListener(this));
            popupWindow.setContentView(dialogView);

            popupWindow.setHeight(dm.heightPixels);
            popupWindow.setWidth(dm.widthPixels);
        }
        // full-screen popup, shifted up over the anchor view
        popupWindow.showAsDropDown(relativePoint, 0, -dm.heightPixels);
    }

}
