/*
 * Shows one shop item passed as the "data" extra, with an image pager, web content, a price, the
 * chosen spec and a quantity. Buttons lead to the cart, to spec choice, and to a share popup for
 * WeChat, QQ and QZone. onCreate binds the views, starts the detail load through CopyApi with
 * ShopDetailLoadCallback, and posts AutoScrollTask on the main handler after five seconds.
 * onDestroy removes that task. The detail is loaded again when request 1234 returns. The QQ and
 * QZone paths first require storage permission.
 */
package com.galreren.soft.copying.uilayer_2;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.mm.sdk.platformtools.Util;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.CopyApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.DetailData;
import com.galreren.soft.copying.bean_3.Pic;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.dialog.PhotoPreviewDialog;
import com.galreren.soft.copying.uilayer.BaseActivity;
import com.galreren.soft.copying.uilayer_2.screens.IndexCallback;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.MainHandler;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailActivity extends BaseActivity implements IndexCallback {
    SwipeRefreshLayout refreshLayout;
    ShopItem item;
    PhotoPreviewDialog imageViewer;
    private IWXAPI wxApi;
    private Tencent qqApi;
    PopupWindow sharePopup;
    View shareView;
    private TextView chosenText;
    private View cartButton;
    private View buyButton;
    private View joinCartButton;
    /**
     * Read once when the class loads, so CopyingApp.getInstance() must already exist by then. The
     * value stays fixed for the life of the process.
     */
    private static final String shareSuffix= CopyingApp.getInstance().getString(R.string.tag661);
    DetailData detail;

    TextView countText;
    List<Pic> pics;
    private View container;

    ViewPager pager;
    ArrayList<Fragment> fragments;

    WebView contentWebView;

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_shop_detail);
        bindViews();
        // bindViews must run first, because this call reads item.getId() and item is set in
        // bindViews.
        showConfirmDialog();
        startBannerAutoScroll();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Makes the top bar fully transparent each time the activity starts.
        findViewById(R.id.topLayout).setBackgroundColor(Color.argb(0,0,0,0));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Display display=getWindowManager().getDefaultDisplay();
        // Sets the image area's height to the screen width, giving a square area. This is
        // recomputed on every focus change, both gained and lost.
        imageLayout.getLayoutParams().height=display.getWidth();
        imageLayout.requestLayout();
    }

    private View imageLayout;
    private void startBannerAutoScroll() {
        // The first run of pollRunnable comes 5000 ms after onCreate. onDestroy removes it from
        // the same handler.
        MainHandler.getInstance().postDelayed(pollRunnable,5000L);
    }

    /**
     * Built during field initialisation with this activity, before onCreate runs.
     */
    Runnable pollRunnable = new AutoScrollTask(this);


    @Override
    public void onIndexSelected(int index) {
        // The viewer is created on first use and reused after that. pics must be set before any
        // index is selected. With 3 pics and index 1, the viewer opens on the second URL.
        if(imageViewer==null) imageViewer=new PhotoPreviewDialog(this);
        String[] data=new String[pics.size()];
        for(int i=0;i<data.length;i++) {
            data[i]=pics.get(i).getPic();
        }
        imageViewer.showUrls(data,index);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1234 triggers a reload of the detail. Other results are passed to super and
        // nothing more.
        if(requestCode==1234) {
            showConfirmDialog();
        }
    }

    final void showConfirmDialog() {
        // Requires item to be non-null. The callback receives this activity so it can fill the
        // views.
        CopyApi.loadDetail(item.getId(),new ShopDetailLoadCallback(this));
    }

    final void shareToQZone() {
        // Without storage permission this only requests it and returns, without sharing.
        if(!checkStoragePermission()) return;
        final Bundle params=new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", item.getName());
        params.putString("summary", item.getName()+CopyingApp.getInstance().getString(R.string.tag662));
        params.putString("targetUrl", ApiUrls.shareBaseUrl+item.getId());
        // The imageUrl list holds at most one entry: the local path from DataFormatter, or nothing
        // when that path is null.
        final ArrayList<String> imageUrls=new ArrayList<>();
        params.putStringArrayList("imageUrl",imageUrls);
        String bpath=DataFormatter.getImagePath();
        if(bpath!=null) {
            imageUrls.add(bpath);
        }
        qqApi.b(this, params, shareListener);

    }
    private IUiListener shareListener=new ShareAuthListener(this);

    final void shareToWeixin(int type) {
        // Stops with a toast when WeChat is not installed, so no request is built.
        if(!wxApi.isWXAppInstalled()) {
            Toast.makeText(CopyingApp.getInstance(),
                    CopyingApp.getInstance().getString(R.string.tag663), Toast.LENGTH_SHORT).show();
            return;
        }
        SendMessageToWX.Req req=new SendMessageToWX.Req ();
        // The caller's type is used as the scene and, as text, as the transaction id. Type 1 gives
        // scene 1 and transaction "1".
        req.scene=type;
        req.transaction=type+"";
        WXWebpageObject temp=new WXWebpageObject();
        temp.webpageUrl=ApiUrls.shareBaseUrl+ item.getId();
        WXMediaMessage msg=new WXMediaMessage(temp);
        msg.title= item.getName();
        msg.description=item.getName()+CopyingApp.getInstance().getString(R.string.tag664);
        // The thumbnail is always the app icon, not the item's picture.
        Bitmap thumb= BitmapFactory.decodeResource(getResources(), R.drawable.icon);
        byte[] b= Util.bmpToByteArray(thumb,true);
        msg.thumbData=b;
        req.message=msg;
        wxApi.sendReq(req);
    }

    public void shareToQq() {
        if(!checkStoragePermission()) return;

        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", item.getName());
        // QQ uses the shareSuffix cached at class load, while the QZone and WeChat summaries read
        // their string resource at call time.
        params.putString("summary", item.getName()+shareSuffix);
        params.putString("targetUrl", ApiUrls.shareBaseUrl+item.getId());
        String bp=DataFormatter.getImagePath();
        if(bp!=null) {
            params.putString("imageLocalUrl",bp);
        }
        params.putString("appName","X-008");
        qqApi.a(this,params,shareListener);
    }

    // true when storage permission is already granted, otherwise requests it
    boolean checkStoragePermission() {
        // Uses request code 111. The result is not handled by this class, so this method reports
        // only the state at the moment it is called.
        if(!(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},111);
            return false;
        }
        return true;
    }

    void showSharePopup() {
        // The popup is built once and reused. metrics is filled only during that first build, and
        // showAsDropDown reads it afterwards.
        if (sharePopup == null) {
            sharePopup = new PopupWindow();
            sharePopup.setFocusable(true);
            View view = View.inflate(this, R.layout.share, null);
            view.findViewById(R.id.f_friend).setOnClickListener(new ShareClickListener(this));
            view.findViewById(R.id.no).setOnClickListener(new DismissListener(this));
            view.findViewById(R.id.f_weixin).setOnClickListener(new ShopDetailCartListener(this));
            view.findViewById(R.id.f_qq).setOnClickListener(new ShopDetailAddListener(this));
            view.findViewById(R.id.f_qzone).setOnClickListener(new ShopDetailBuyNowListener(this));
            sharePopup.setContentView(view);

            metrics=new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The popup has the full screen height and the display width.
            sharePopup.setHeight(metrics.heightPixels);
            sharePopup.setWidth(getWindowManager().getDefaultDisplay().getWidth());
        }
        // Anchoring under container and moving up by the full screen height places the popup over
        // the screen instead of below the anchor.
        sharePopup.showAsDropDown(container,0,-metrics.heightPixels);
    }
    private DisplayMetrics metrics;

    private void bindViews() {
        countText=(TextView)findViewById(R.id.num);
        cartButton=findViewById(R.id.car);
        buyButton=findViewById(R.id.ljgm);
        joinCartButton=findViewById(R.id.joinCar);
        cartButton.setOnClickListener(new OpenShopcarListener(this));
        // One listener instance is shared by the buy button, the join-cart button and the choosed_
        // row.
        View.OnClickListener dataClickListener=new ChooseSpecClickListener(this);
        buyButton.setOnClickListener(dataClickListener);
        joinCartButton.setOnClickListener(dataClickListener);

        imageLayout=findViewById(R.id.img_);
        priceTextView=(TextView)findViewById(R.id.p);
        container=findViewById(R.id.container);

        // This extra must be present, since item's name, price and id are used right away and in
        // every share.
        item=(ShopItem)getIntent().getSerializableExtra("data");

        wxApi=WXAPIFactory.createWXAPI(this.getApplicationContext(), ApiUrls.wechatAppId2,true);
        wxApi.registerApp(ApiUrls.wechatAppId2);
        qqApi= Tencent.createInstance("YOUR_QQ_APP_ID",getApplicationContext());

        final View fxpic=findViewById(R.id.fxpic);
        fxpic.setOnClickListener(new ShopDetailClickListener(this));

        findViewById(R.id.returnBtn).setAlpha(0.7F);
        fxpic.setAlpha(0.7F);

        pager=(ViewPager)findViewById(R.id.vp);
        contentWebView=(WebView)findViewById(R.id.content);
        refreshLayout=(SwipeRefreshLayout)findViewById(R.id.sw);
        refreshLayout.setOnRefreshListener(new ShopDetailRefreshListener(this));

        chosenText=(TextView)findViewById(R.id.choosed);
        String title=item.getName();
        TextView titleText=(TextView)findViewById(R.id.name);
        if(title!=null) {
            // show only the part before the first "("
            if(title.contains("(")) {
                // For example, "Shirt(red)" becomes "Shirt". A title starting with "(" becomes an
                // empty string, since the first split element is empty.
                title=title.split("\\(")[0];
            }
            titleText.setText(title);
        }
        TextView priceText=(TextView)findViewById(R.id.yj);
        // When isExchange is 1 the exchange integral is shown with the tag668 label. Any other
        // value shows "￥：" followed by the price.
        priceText.setText(item.getIsExchange()==1?CopyingApp.getInstance().getString(R.string.tag668)+item.getExchangeIntegral():"￥："+item.getPrice());
        titleText.setTextColor(getResources().getColor(R.color.clr_shop_name_in));
        priceText.setTextColor(getResources().getColor(R.color.shop_theme));
        priceText.setTextSize(20);
        findViewById(R.id.choosed_).setOnClickListener(dataClickListener);
    }

    @Override
    protected void onDestroy() {
        try{
            // Removal is wrapped so that any exception is ignored and super.onDestroy still runs.
            MainHandler.getInstance().removeCallbacks(pollRunnable);
        }catch(Exception ignored){

        }
        super.onDestroy();
    }

    TextView priceTextView;

    public void setCount(int count) {
        // The count is concatenated into text so setText gets a String, not an int, which would be
        // read as a resource id.
        countText.setText(""+count);
    }

    public void showChosen(String figureName, String size) {
        // Shows the figure name and size joined by " X ", e.g. "Red" and "L" give "Red X L".
        chosenText.setText(figureName+" X "+size);
    }
}
