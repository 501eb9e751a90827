/*
 * Order confirmation screen for the shop items passed in the Account extra "data". initViews
 * builds one RecyclerView from a DelegateAdapter holding, in order, an address header, a pay-type
 * row, the item list, and a footer with an optional code box, a delivery label and a remark row.
 * The confirm button runs submit, which checks the address, the lettering remark and the payment
 * choice; a confirm dialog then hands off to upload. upload either calls CopyApi.submitOrder or
 * reuses cached payment data. A broadcast receiver registered in initListeners and the public
 * static instance tie the screen to outside events, and both are released in onDestroy.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.PhotoPickAdapter;
import com.galreren.soft.copying.adapter2.ShopItemAdapter2;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Data;
import com.galreren.soft.copying.bean_3.Account;
import com.galreren.soft.copying.bean_3.Data2;
import com.galreren.soft.copying.bean_3.Data3;
import com.galreren.soft.copying.bean_3.Data4;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.bean_3.WxData;
import com.galreren.soft.copying.bean_3.WxRoot;
import com.galreren.soft.copying.dialog.LoadingDialog;
import com.galreren.soft.copying.dialog.PhotoPreviewDialog;
import com.galreren.soft.copying.fragment.ShopFragment;
import com.galreren.soft.copying.api2.CopyApi;
import com.galreren.soft.copying.uilayer.BaseActivityFitEdittext;
import com.galreren.soft.copying.uilayer_2.OrderActivity;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import java.io.File;
import java.util.List;

/**
 * 确认订单页面
 */
public class ConfirmActivity extends BaseActivityFitEdittext {
    // 商品列表视图
    private RecyclerView goodsRecycler;
    // 选择了地址
    private View choosedAddrRoot;
    // 总金额的显示文本视图
    private TextView totalText;

    // 没有选择地址
    private View unchoosedAddrRoot;
    // 提交按钮
    TextView confirmButton;

    private View addrView;

    private TextView addrText;

    private TextView nameText, phoneText, addressText;
    TextView codeText;

    /**
     * Built in initViews. Its picture grid's PhotoPickAdapter supplies the remark image and
     * receives the activity and permission results forwarded below.
     */
    com.galreren.soft.copying.dialog2.RemarkConfirmDialog remarkDialog;

    com.galreren.soft.copying.dialog2.TipDialog tipDialog;

    LoadingDialog loadingDialog;

    com.galreren.soft.copying.dialog2.AddressChooseDialog addressDialog;

    int couponState;

    int sendType = 0;

    /**
     * 地址对象
     */
    private Data3 address;

    /**
     * The item section of the list, added as the third adapter in setShopItems.
     */
    ShopItemAdapter2 shopAdapter;
    // 用来记录当前Activity
    public static ConfirmActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static handle to the latest instance; onDestroy clears it.
        instance = this;
        setContentView(R.layout.activity_confirm2);
        // initViews must run first, because initListeners attaches listeners to views that
        // initViews finds.
        initViews();
        initListeners();
    }

    private BroadcastReceiver receiver;

    @Override
    protected void onDestroy() {
        // Pairs with the registration made in initListeners during onCreate.
        unregisterReceiver(receiver);
        // The handle is cleared only if no newer instance has replaced it, so destroying an older
        // screen leaves a newer one reachable.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void initListeners() {
        // A broadcast matches only if it has this action and a category equal to the package name.
        IntentFilter filter = new IntentFilter("ACTION_NOTIFICATION_RECEIVED");
        filter.addCategory(getPackageName());
        registerReceiver(receiver = new PaymentSuccessReceiver(this), filter);

        goodsRecycler.setOnScrollListener(new EmptyScrollListener(this));

        ConfirmClickListener confirmClick = new ConfirmClickListener(this);
        confirmButton.setOnClickListener(confirmClick);

        OpenAddressClickListener openAddressListener = new OpenAddressClickListener(this);
        unchoosedAddrRoot.setOnClickListener(openAddressListener);
    }

    /**
     * The checks run in order, and the first one that fails shows a toast and returns. Only when
     * all pass is the confirm dialog shown, and nothing is uploaded until its positive button is
     * pressed.
     */
    final void submit() {
        // 检查地址项
        if (address == null) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag585));
            return;
        }
        // 有刻字商品时需要填写备注
        boolean lettered = account != null && hasLettering(account.getData());
        String remark = remarkText.getText().toString();
        if (lettered && TextUtils.isEmpty(remark)) {
            try {
                ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag586));
                // Rows are header 0, pay row 1, then items from 2; with 3 items position 5 is the
                // footer holding the remark row, just below the last item.
                goodsRecycler.smoothScrollToPosition(itemCount + 2);
            } catch (Exception e) {
            }
            return;
        }
        // 检查是否选择了支付方式
        boolean noExchange = hasNonExchangeItem();
        if (noExchange) {
            if (payMode == 0) {
                try {
                    ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag587));
                    goodsRecycler.smoothScrollToPosition(1);
                } catch (Exception e) {
                }
                return;
            }
        }
        // Only the first picked picture is sent; any failure while reading the grid leaves the
        // file null.
        File remarkFile = null;
        try {
            List<String> pics = ((PhotoPickAdapter) remarkDialog.getPicGrid().getAdapter()).getPaths();
            if (pics.size() > 0) {
                remarkFile = new File(pics.get(0));
            }
        } catch (Exception e) {
            // 没有可用的备注图片
        }
        // 没有刻字商品时不提交备注
        if (!lettered) {
            remark = null;
        } else if (remark != null && remark.length() > 150) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag590));
            return;
        }
        // The positive listener carries noExchange, the remark and the file on into the upload;
        // the negative listener does nothing.
        PayClickListener positiveClick = new PayClickListener(this, noExchange, remark, remarkFile);
        NoopClickListener negativeListener = new NoopClickListener(this);
        new ConfirmTipDialog(this, this, getResources().getString(R.string.tag978) + getResources().getString(R.string.tag979), positiveClick, negativeListener).show();
    }

    /**
     * The kind given to the most recent upload call.
     */
    int uploadKind;

    /**
     * 提交订单
     */
    final void upload(int kind, String remark, File remarkFile, boolean fromConfirm) {
        uploadKind = kind;
        TaskCallback taskCallback = new PayResultCallback(this, fromConfirm, kind);
        // 已有支付数据时直接回调
        if (payMode != 1 && wxData != null) {
            taskCallback.onSuccess(wxRoot);
            return;
        }
        // 发起请求
        CopyApi.submitOrder(kind, remark, remarkFile, sendType, address.getId(),
                payChannel, account.getData2().getOrderNum(), taskCallback);
    }

    TextView remarkText;

    PhotoPreviewDialog photoPreview;

    private View headView;
    /**
     * 商品单项数量
     */
    private int itemCount;

    /**
     * 显示大图
     */
    void showPayUrl(String path) {
        // The preview dialog is created on first use, set unlocked, and reused after that.
        if (photoPreview == null) {
            photoPreview = new PhotoPreviewDialog(this);
            photoPreview.setLocked(false);
        }
        photoPreview.showImage(path);
    }

    List<ShopItem> shopItems;

    public void onPaySuccess() {
        ShopFragment.visible = true;
        setResult(RESULT_OK);
        finish();
        // 启动订单页面
        startActivity(new Intent(this, OrderActivity.class));
        // The toast uses the application context, so it can still show after this activity has
        // finished.
        Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag591), Toast.LENGTH_SHORT).show();
    }

    /**
     * 订单中是否有非积分兑换的商品
     */
    private boolean hasNonExchangeItem() {
        boolean noExchange = false;
        for (ShopItem item : account.getData()) {
            if (item.getIsExchange() == 0) {
                noExchange = true;
                break;
            }
        }
        return noExchange;
    }

    boolean integralDeducted;

    /**
     * 扣除用积分兑换的部分
     */
    public void deductIntegral() {
        // The flag makes the deduction happen at most once per screen, however often this is
        // called.
        if (integralDeducted) {
            return;
        }
        integralDeducted = true;
        Data userData = CopyingApp.getUserData();
        for (ShopItem item : account.getData()) {
            if (item.getIsExchange() == 1) {
                // Each redeemed item costs num × exchangeIntegral points; for example, 2 items at
                // 50 points lower the stored integral by 100.
                userData.setIntegral(userData.getIntegral() - item.getNum() * item.getExchangeIntegral());
            }
        }
    }

    private void initViews() {
        goodsRecycler = (RecyclerView) findViewById(R.id.goodsRecyclerView);
        goodsRecycler.setLayoutManager(new LinearLayoutManager(this));
        addrView=findViewById(R.id.addr_b);
        addrText=(TextView) findViewById(R.id.addr_b_t);
        ((TextView)findViewById(R.id.ok)).setText(CopyingApp.getInstance().getString(R.string.tag592));
        // 获取界面头部视图，"地址选择信息"
        headView = LayoutInflater.from(this).inflate(R.layout.confirm_head2, goodsRecycler, false);
        // 选择了地址时，显示名字、电话、地址
        choosedAddrRoot = headView.findViewById(R.id.choosedAddrLinearLayoutRoot);
        choosedAddrRoot.setOnClickListener(new ShowDialogClickListener(this));
        unchoosedAddrRoot = headView.findViewById(R.id.unchoosedAddrLinearLayoutRoot);
        nameText = (TextView) headView.findViewById(R.id.name);
        phoneText = (TextView) headView.findViewById(R.id.phone);
        addressText = (TextView) headView.findViewById(R.id.address);
        // 获取底部视图
        View footView = LayoutInflater.from(this).inflate(R.layout.confirm_foot2,
                goodsRecycler, false);
        View codeRoot = footView.findViewById(R.id.code_);
        codeText = (TextView) footView.findViewById(R.id.code);
        sendTypeText = (TextView) footView.findViewById(R.id.send_type);
        totalText = (TextView) findViewById(R.id.total);
        confirmButton = (TextView) findViewById(R.id.ok);
        // The intent must carry a non-null Account, because getData4 is called on it right away.
        account = (Account) getIntent().getSerializableExtra("data");
        extraData = account.getData4();
        /**
         * data4有值且has008时，显示code输入框
         */
        if (extraData != null) {
            // The code box is shown and watched only when data4 exists and reports has008.
            if (extraData.isHas008()) {
                codeRoot.setVisibility(View.VISIBLE);
                codeText.addTextChangedListener(new CouponCodeWatcher(this));
            }
        }
        address = account.getData3();
        showAddress(address);
        Data2 data2=account.getData2();
        // The delivery label and the total are filled in only when data2 and its totalCoin are
        // both present.
        if(data2!=null){
            String temp=data2.getTotalCoin();
            if(temp!=null){
                sendTypeText.setText(CopyingApp.getInstance().getString(R.string.tag594));
                showTotal(temp);
            }
        }
        remarkDialog = new com.galreren.soft.copying.dialog2.RemarkConfirmDialog(this, new AddressResultCallback(this));
        View remarkRoot = footView.findViewById(R.id.remarkRootLinearLayout);
        remarkText = (TextView) remarkRoot.findViewById(R.id.remarkTextView);
        // The remark row appears exactly when submit will require a remark, since both use
        // hasLettering.
        if (account != null && hasLettering(account.getData())) {
            remarkRoot.setVisibility(View.VISIBLE);
            remarkRoot.setOnClickListener(new ShowPickerClickListener(this));
        } else {
            remarkRoot.setVisibility(View.GONE);
        }
        // This runs last because the adapter needs both headView and the filled-in footView.
        setShopItems(this.account.getData(), footView);
    }

    /**
     * Returns true as soon as one item has a nonzero lettering value; an empty list gives false.
     */
    private boolean hasLettering(List<ShopItem> items) {
        boolean hasLettering = false;
        for (ShopItem item : items) {
            if (item.getLettering() != 0) {
                hasLettering = true;
                break;
            }
        }
        return hasLettering;
    }

    void showTotal(String total) {
        // Shows the total string after a fixed label.
        totalText.setText(CopyingApp.getInstance().getString(R.string.tag595) + total + "");
    }

    private com.galreren.soft.copying.dialog2.PayTypeDialog payTypeDialog;
    /**
     * In submit, payMode 0 counts as not chosen, and in upload, 1 forces a new order request;
     * payChannel is sent along with the order.
     */
    int payMode;
    int payChannel;
    TextView payText;

    public void onPayRootLinearLayoutClick(View view) {
        // The pay-type dialog is created once and reused, and the user's choice comes back through
        // PayTypeCallback.
        if (payTypeDialog == null) {
            payTypeDialog = new com.galreren.soft.copying.dialog2.PayTypeDialog(this, new PayTypeCallback(this));
        }
        payTypeDialog.show();
    }

    /**
     * The adapter order fixes the row positions that submit scrolls to: 0 is the address header, 1
     * the pay-type row, 2 to itemCount + 1 the items, and the footer comes last. A null list sets
     * no adapter and leaves itemCount at 0.
     */
    private void setShopItems(List<ShopItem> shopItems, View footView) {
        this.shopItems = shopItems;
        if (shopItems != null) {
            itemCount = shopItems.size();
            // 设置头尾和商品列表
            DelegateAdapter delegateAdapter = new DelegateAdapter(new VirtualLayoutManager(this));
            delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(headView));
            View headRoot = LayoutInflater.from(this).inflate(R.layout.pay_item_shop_confirm2, goodsRecycler, false);
            payText = (TextView) headRoot.findViewById(R.id.payTextView);
            delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(headRoot));
            delegateAdapter.addAdapter(shopAdapter = new ShopItemAdapter2(shopItems, this));
            delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(footView));
            goodsRecycler.setAdapter(delegateAdapter);
        }
    }


    private TextView sendTypeText;
    private Account account;

    Data4 extraData;

    /**
     * 显示地址详情，或者未选择地址的提示
     */
    public void showAddress(Data3 addr) {
        // The address is stored even when null, and that is how submit learns that none is chosen.
        address = addr;
        boolean born = addr != null;
        if (born) {
            nameText.setText(addr.getName());
            // The first and last address parts are joined with no separator.
            addressText.setText(addr.getFirstAddress() + addr.getLastAddress());
            phoneText.setText(addr.getPhone());
        }
        // Exactly one of the two header panels is visible at a time.
        choosedAddrRoot.setVisibility(born ? View.VISIBLE : View.GONE);
        unchoosedAddrRoot.setVisibility(born ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择地址、选择备注图片或者拍照
        try {
            // Request code 111 carries a chosen address, and a null intent keeps the current one.
            // Every other result goes to the picture grid, and any exception here is swallowed.
            if (requestCode == 111) {
                if (data != null) {
                    address = (Data3) data.getSerializableExtra("data");
                    showAddress(address);
                }
            } else {
                ((PhotoPickAdapter) remarkDialog.getPicGrid().getAdapter()).handleActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the picture grid can continue its picture or camera request once the user
        // answers the permission prompt.
        try {
            ((PhotoPickAdapter) remarkDialog.getPicGrid().getAdapter()).handlePermissionResult(requestCode, permissions, grantResults);
        } catch (Exception ignored) {
        }
    }

    /**
     * Payment data kept for reuse by upload: wxData decides whether reuse applies, and wxRoot is
     * what the callback receives.
     */
    WxRoot wxRoot;

    WxData wxData;

    /**
     * Static, so it needs no activity. It uses the application context, registers the app id on
     * each call, copies the server's signed fields into a PayReq and sends it; when the WeChat app
     * is not installed, it shows a toast instead.
     */
    public static void payByWechat(WxData wxData) {
        IWXAPI api = WXAPIFactory.createWXAPI(CopyingApp.getInstance().getApplicationContext(), ApiUrls.wechatAppId);
        api.registerApp(ApiUrls.wechatAppId);
        if (api.isWXAppInstalled()) {
            final PayReq req = new PayReq();
            req.appId = wxData.getAppid();
            req.partnerId = wxData.getPartnerid();
            req.prepayId = wxData.getPrepayid();
            // A constant package value that the SDK's app payment request uses.
            req.packageValue = "Sign=WXPay";
            req.nonceStr = wxData.getNoncestr();
            req.timeStamp = wxData.getTimestamp();
            req.sign = wxData.getSign();
            api.sendReq(req);
        } else {
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag596), Toast.LENGTH_SHORT).show();
        }
    }
}
