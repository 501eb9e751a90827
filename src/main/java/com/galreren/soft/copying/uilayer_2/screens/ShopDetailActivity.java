/*
 * Product detail screen. It reads the ShopItem from the launching intent, fills in the name and
 * price, builds the spec picker and cart bar, and fetches the full goods detail through CopyApi.
 * Five seconds after creation it posts delayedTask to the shared MainHandler, and onDestroy
 * removes it. Sharing uses a full-screen popup that is built once, with listener classes on its
 * buttons, plus shareToWeixin, shareToQq and shareToQqZone; the two QQ paths first require
 * write-storage permission. initViews must run before the detail fetch, because it is what sets
 * shopItem.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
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
import com.galreren.soft.copying.customview.cart.CommonShopcarBottomView;
import com.galreren.soft.copying.customview.cart.PropertyPicker;
import com.galreren.soft.copying.dialog.PhotoPreviewDialog;
import com.galreren.soft.copying.fragment.PicMatchFragment;
import com.galreren.soft.copying.uilayer.BaseActivity;
import com.galreren.soft.copying.view.support.ShopItemViewBinder;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.MainHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情Activity
 */

public class ShopDetailActivity extends BaseActivity implements IndexCallback {

    ViewPager viewPager;
    TextView indicatorView;
    private View bannerView;

    PropertyPicker specView;
    CommonShopcarBottomView shopcarBar;

    WebView contentWebView;

    PhotoPreviewDialog imageViewer;

    PopupWindow sharePopup;

    private View addCartView;
    private View shopNumView;

    private View popupAnchor;

    private DisplayMetrics displayMetrics;

    private IWXAPI wxApi;

    private Tencent tencentApi;

    /**
     * Read by onIndexSelected, so it must be filled before a banner index can be chosen.
     */
    List<Pic> pics;
    /**
     * Set from the "data" intent extra in initViews. The detail fetch and every share method read
     * its id and name.
     */
    ShopItem shopItem;
    DetailData detailData;

    /**
     * Resolved once when the class is initialized, so CopyingApp.getInstance() must already return
     * the app by then. Only shareToQq uses it; shareToQqZone looks up its own string on every
     * call.
     */
    private static final String shareSuffix = CopyingApp.getInstance().getString(R.string.tag661);
    ArrayList<Fragment> fragments;
    SwipeRefreshLayout swipeLayout;
    private ShopItemViewBinder specFactory = new ShopItemViewBinder();
    View placeholderView;

    /**
     * Posted in startBannerAutoScroll and removed in onDestroy, so it cannot run after the activity
     * is gone.
     */
    Runnable delayedTask = new BannerAutoScroller(this);


    private IUiListener shareListener = new ShopShareListener(this);

    private View changeNumRoot;

    View clickedView;

    /**
     * Banner page that sets CENTER_CROP on the inherited image view, so the picture is scaled to
     * fill the page and the overflow is cut off.
     */
    public static class ShopImageFragment extends PicMatchFragment {

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = super.onCreateView(inflater, container, savedInstanceState);
            getImageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
            return view;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detail2);

        // initViews must come first: it sets shopItem, which showConfirmDialog reads for the goods
        // id.
        initViews();
        showConfirmDialog();

        // Schedules delayedTask once, 5000 ms from now.
        startBannerAutoScroll();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Runs on every focus gain and loss and sets the banner height from the display width each
     * time. A 1080 px wide display gives (int)(220 × 1080 / 360) = 660 px.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        ViewGroup.LayoutParams params = bannerView.getLayoutParams();
        params.height = (int) (220f * width / 360);
        bannerView.setLayoutParams(params);
    }


    private void startBannerAutoScroll() {

        MainHandler.getInstance().postDelayed(delayedTask, 5000);
    }


    @Override
    public void onIndexSelected(int index) {
        // The preview dialog is created on first use and reused afterwards.
        if (imageViewer == null) {
            imageViewer = new PhotoPreviewDialog(this);
        }
        // Each picture's URL is copied into an array in list order, so index points at the same
        // picture in the preview.
        String[] urls = new String[pics.size()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = pics.get(i).getPic();
        }
        imageViewer.showUrls(urls, index);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result for request code 1234 fetches the goods detail again, whatever resultCode is.
        if (requestCode == 1234) {
            showConfirmDialog();
        }
    }

    /**
     * Requests the goods detail for shopItem's id. The reply goes to a ShopDetailDataCallback
     * built with this activity.
     */
    final void showConfirmDialog() {
        CopyApi.fetchGoodsDetail(shopItem.getId(), new ShopDetailDataCallback(this));
    }

    final void shareToQqZone() {
        // Without write-storage permission the permission is requested and this call ends without
        // sharing anything.
        if (!checkStoragePermission()) {
            return;
        }
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", shopItem.getName());
        params.putString("summary", shopItem.getName() + CopyingApp.getInstance().getString(R.string.tag662));
        // The link is shareBaseUrl with the item id appended as text.
        params.putString("targetUrl", ApiUrls.shareBaseUrl + shopItem.getId());
        ArrayList<String> imgUrls = new ArrayList<>();
        params.putStringArrayList("imageUrl", imgUrls);
        String imagePath = DataFormatter.getShareImagePath();
        // When getShareImagePath() returns null, no image path is added and the list stays empty.
        if (imagePath != null) {
            imgUrls.add(imagePath);
        }

        tencentApi.shareToQzone(this, params, shareListener);
    }

    final void shareToWeixin(int scene) {
        // If the WeChat app is missing, a short toast is shown and nothing is sent.
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag663), Toast.LENGTH_SHORT).show();
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The scene value is set on the request and also reused as its transaction text; for
        // example, scene 1 gives the transaction "1".
        req.scene = scene;
        req.transaction = "" + scene;

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = ApiUrls.shareBaseUrl + shopItem.getId();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shopItem.getName();
        msg.description = shopItem.getName() + CopyingApp.getInstance().getString(R.string.tag664);

        // The thumbnail is always the app's icon drawable, not a product picture.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.icon);
        msg.thumbData = Util.bmpToByteArray(thumb, true);

        req.message = msg;


        wxApi.sendReq(req);
    }

    /**
     * Uses the same permission guard, title and link as shareToQqZone. The summary uses the cached
     * shareSuffix, and the image goes under "imageLocalUrl" as a single path rather than a list.
     */
    public void shareToQq() {
        if (!checkStoragePermission()) {
            return;
        }
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", shopItem.getName());
        params.putString("summary", shopItem.getName() + shareSuffix);
        params.putString("targetUrl", ApiUrls.shareBaseUrl + shopItem.getId());

        String imagePath = DataFormatter.getShareImagePath();
        if (imagePath != null) {
            params.putString("imageLocalUrl", imagePath);
        }
        params.putString("appName", "X-008");
        tencentApi.shareToQQ(this, params, shareListener);
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is already granted. Otherwise it asks for the
     * permission with request code 111 and returns false at once, before the user answers.
     */
    boolean checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
            return false;
        }
        return true;
    }

    /**
     * The popup is built on the first call and reused after that. displayMetrics is filled only on
     * that first pass, but it is read on every call.
     */
    void showSharePopup() {
        if (sharePopup == null) {
            displayMetrics = new DisplayMetrics();
            sharePopup = new PopupWindow();
            // Being focusable lets the popup take key input, so a back press closes it.
            sharePopup.setFocusable(true);
            View contentView = View.inflate(this, R.layout.share, null);
            contentView.findViewById(R.id.f_friend).setOnClickListener(new ShopPopupSelectOneListener(this));
            contentView.findViewById(R.id.no).setOnClickListener(new ShopPopupDismissListener(this));
            contentView.findViewById(R.id.f_weixin).setOnClickListener(new ShopPopupSelectZeroListener(this));
            contentView.findViewById(R.id.f_qq).setOnClickListener(new ShopPopupActionListener(this));
            contentView.findViewById(R.id.f_qzone).setOnClickListener(new ShopPopupSecondActionListener(this));
            sharePopup.setContentView(contentView);
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Sized to the whole display; for example, a 1080 × 1920 px display gives a 1080 ×
            // 1920 popup.
            sharePopup.setHeight(displayMetrics.heightPixels);
            sharePopup.setWidth(getWindowManager().getDefaultDisplay().getWidth());
        }
        // The popup drops below popupAnchor and is then shifted up by a full screen height, y =
        // -1920 in that example.
        sharePopup.showAsDropDown(popupAnchor, 0, -displayMetrics.heightPixels);
    }

    /**
     * Exactly one of the two views is visible: true shows addCartView and hides shopNumView, and
     * false does the reverse.
     */
    void toggleAddCartView(boolean showSpec) {
        if (showSpec) {
            addCartView.setVisibility(View.VISIBLE);
            shopNumView.setVisibility(View.GONE);
        } else {
            shopNumView.setVisibility(View.VISIBLE);
            addCartView.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        bannerView = findViewById(R.id.img_);

        indicatorView = (TextView) findViewById(R.id.p);
        popupAnchor = findViewById(R.id.container);
        // Everything below that touches shopItem depends on this extra being present.
        shopItem = (ShopItem) getIntent().getSerializableExtra("data");
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), ApiUrls.wechatAppId, true);
        wxApi.registerApp(ApiUrls.wechatAppId);
        tencentApi = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        View share = findViewById(R.id.fxpic);
        share.setOnClickListener(new ShopDetailOpenListener(this));
        findViewById(R.id.returnBtn).setAlpha(0.7f);
        share.setAlpha(0.7f);
        viewPager = (ViewPager) findViewById(R.id.vp);
        contentWebView = (WebView) findViewById(R.id.content);

        float scale = getResources().getDisplayMetrics().density;
        // Keeps the web content area at least 300 dp tall; at density 3 that is 900 px.
        findViewById(R.id.webViewFrameLayout).setMinimumHeight((int) (300 * scale));

        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.sw);
        swipeLayout.setOnRefreshListener(new ShopRefreshListener(this));
        String name = shopItem.getName();
        TextView nameTextView = (TextView) findViewById(R.id.name);
        // Only the text before the first "(" is shown, so "Tea (500g)" shows "Tea ". A null name
        // leaves the text from the layout in place.
        if (name != null) {
            if (name.contains("(")) {
                name = name.split("\\(")[0];
            }
            nameTextView.setText(name);
        }
        ((TextView) findViewById(R.id.yj)).setText(shopItem.getIsExchange() == 1 ? CopyingApp.getInstance().getString(R.string.tag668) + shopItem.getExchangeIntegral() : "\uffe5\uff1a" + shopItem.getPrice());

        // Must be found before initSpecView, which passes it to the spec factory.
        changeNumRoot = findViewById(R.id.shop_car_change_num_root);
        initSpecView();
        shopcarBar = (CommonShopcarBottomView) findViewById(R.id.rootCommonShopcarBottomView);
        // The cart bar gets the "shopcarItems" extra as it is, which is null when the extra is
        // absent.
        List shopCarItems = (List) getIntent().getSerializableExtra("shopcarItems");
        shopcarBar.setup(shopCarItems, new ShopCartCallback(this), this);
        shopcarBar.refresh();

        // Both views are looked up here, before the toggle below uses them.
        shopNumView = findViewById(R.id.shop_num2);
        addCartView = findViewById(R.id.textViewAddShopcar);
        addCartView.setOnClickListener(new ShopActionClickListener(this));
        findViewById(R.id.ljgm).setOnClickListener(new ChooseSpecClickListener(this));

        // A picker count of 0 shows the add-to-cart view; any other count shows the quantity view.
        if (specView != null) {
            toggleAddCartView(specView.getCount() == 0);
        }
    }

    final void initSpecView() {
        // Replaces specView on each call, and ShopPurchaseCallback receives this activity.
        specView = specFactory.createShopItemView(changeNumRoot, shopItem, this, new ShopPurchaseCallback(this));

    }


    /**
     * The buy-now popup's cart count: the cart bar fetches the cart again, count and total.
     */
    public void setCount(int count) {
        shopcarBar.refresh();
    }

    /**
     * The buy-now popup's choice, e.g. ("加厚", "2") shows "加厚 X 2" on the spec label.
     */
    public void showChosen(String figureName, String size) {
        ((TextView) findViewById(R.id.textViewChooseArgs)).setText(figureName + " X " + size);
    }

    @Override
    protected void onDestroy() {
        try {
            // Any exception while removing the task is swallowed, so super.onDestroy() still runs.
            MainHandler.getInstance().removeCallbacks(delayedTask);
        } catch (Exception ex) {
        }
        super.onDestroy();
    }
}
