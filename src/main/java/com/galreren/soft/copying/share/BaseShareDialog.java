/*
 * Base for share popups: show2 builds a full-screen popup once, wiring the WeChat and close
 * buttons and letting setupQqButtons decide about the QQ ones. Button listeners dismiss the popup
 * and call back into sendToWeixin, which gets its request from the subclass through buildRequest.
 * The QQ and Qzone paths take title, summary and link from overridable getters, and first check
 * storage permission. show2 must run before any send, because it is what sets activity, wxApi and
 * tencent.
 */
package com.galreren.soft.copying.share;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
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
import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;

import java.util.ArrayList;

public abstract class BaseShareDialog {

    /**
     * Null until the first show2; the listeners call dismiss on it, so they only work after it
     * exists.
     */
    public PopupWindow popupWindow;
    private com.tencent.tauth.c tencent;
    private IWXAPI wxApi;
    Activity activity;
    private com.tencent.tauth.b listener = new BaseQqShareListener(this);

    public BaseShareDialog() {
    }


    /**
     * Shows a toast and stops when WeChat is not installed; otherwise sends the subclass's request
     * with its scene overwritten by the argument, so any scene set in buildRequest is lost.
     */
    final void sendToWeixin(int scene) {
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag504), Toast.LENGTH_SHORT).show();
            return;
        }
        SendMessageToWX.Req req = buildRequest();
        req.scene = scene;
        wxApi.sendReq(req);
    }

    /**
     * Must return a fully filled request; sendToWeixin only sets its scene before sending.
     */
    protected abstract SendMessageToWX.Req buildRequest();

    /**
     * Defaults to an empty string, and the same holds for getSummary and getTargetUrl; all three
     * feed both QQ bundles.
     */
    protected String getTitle() {
        return "";
    }

    protected String getSummary() {
        return "";
    }

    protected String getTargetUrl() {
        return "";
    }

    /**
     * Stores the activity on every call, but the WeChat and tencent handles, button listeners and
     * popup size are set only on the first call, so later calls keep the first screen size. With
     * heightPixels 1920, the popup is shown at a vertical offset of -1920 from the anchor.
     */
    public void show2(Activity activity, View relativePoint) {
        this.activity = activity;
        DisplayMetrics dm = this.activity.getResources().getDisplayMetrics();

        if (popupWindow == null) {
            this.wxApi = WXAPIFactory.createWXAPI(activity.getApplicationContext(), ApiUrls.wechatAppId, true);
            this.wxApi.registerApp(ApiUrls.wechatAppId);
            this.tencent = com.tencent.tauth.c.a("YOUR_QQ_APP_ID", activity.getApplicationContext());
            popupWindow = new PopupWindow();
            View dialogView = View.inflate(activity, R.layout.share, null);
            dialogView.findViewById(R.id.f_friend).setOnClickListener(new BaseFriendClickListener(this));
            dialogView.findViewById(R.id.no).setOnClickListener(new BaseDismissClickListener(this));
            dialogView.findViewById(R.id.f_weixin).setOnClickListener(new BaseWeixinClickListener(this));
            setupQqButtons(dialogView);
            popupWindow.setContentView(dialogView);
            popupWindow.setHeight(dm.heightPixels);
            popupWindow.setWidth(dm.widthPixels);
        }
        // full-screen popup, shifted up over the anchor view
        popupWindow.showAsDropDown(relativePoint, 0, -dm.heightPixels);

    }

    /**
     * By default hides the QQ and Qzone buttons; INVISIBLE keeps their space in the layout. A
     * subclass overrides this to show and wire them.
     */
    protected void setupQqButtons(View dialogView) {
        dialogView.findViewById(R.id.f_qq).setVisibility(View.INVISIBLE);
        dialogView.findViewById(R.id.f_qzone).setVisibility(View.INVISIBLE);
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
     * The image list holds the DataFormatter image path when there is one and stays empty
     * otherwise.
     */
    public void publishToQzone() {
        if (!checkStoragePermission())
            return;
        final Bundle params = new Bundle();
        params.putInt("req_type", 6);
        params.putString("title", getTitle());
        params.putString("summary", getSummary());
        params.putString("targetUrl", getTargetUrl());
        ArrayList<String> imageUrls = new ArrayList<>();
        params.putStringArrayList("imageUrl", imageUrls);
        String imagePath = DataFormatter.getImagePath();
        if (imagePath != null)
            imageUrls.add(imagePath);
        tencent.b(activity, params, listener);
    }

    /**
     * The image goes under imageLocalUrl as a single string and is left out when the path is null;
     * appName comes from the app_name resource.
     */
    public void shareToQq() {
        if (!checkStoragePermission())
            return;
        final Bundle params = new Bundle();
        params.putInt("req_type", 6);
        params.putString("title", getTitle());
        params.putString("summary", getSummary());
        params.putString("targetUrl", getTargetUrl());
        String imagePath = DataFormatter.getImagePath();
        if (imagePath != null)
            params.putString("imageLocalUrl", imagePath);
        params.putString("appName", activity.getResources().getString(R.string.app_name));
        tencent.a(activity, params, listener);
    }
}
