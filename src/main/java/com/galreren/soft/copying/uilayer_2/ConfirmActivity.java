/*
 * Order confirmation screen. It reads an Account from the "data" intent extra. It shows the
 * delivery address in a list header, the items in the list body, and the payment choices, optional
 * lettering inputs and the total in a list footer. submitOrder checks the address, the lettering
 * text, the payment choice and the note length. It then either opens a payment-type dialog or
 * calls sendOrder directly, and sendOrder passes a ConfirmPayCallback to CopyApi.submitOrder or
 * straight to the cached wxRoot. The listener classes receive this activity in their constructors.
 * A package-scoped broadcast receiver lives from onCreate to onDestroy.
 */
package com.galreren.soft.copying.uilayer_2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.PhotoPickAdapter;
import com.galreren.soft.copying.adapter.ShopItemAdapter;
import com.galreren.soft.copying.api2.CopyApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.Account;
import com.galreren.soft.copying.bean_3.Data2;
import com.galreren.soft.copying.bean_3.Data3;
import com.galreren.soft.copying.bean_3.Data4;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.bean_3.WxData;
import com.galreren.soft.copying.bean_3.WxRoot;
import com.galreren.soft.copying.dialog.PayTypeDialog;
import com.galreren.soft.copying.dialog.PhotoPreviewDialog;
import com.galreren.soft.copying.fragment.ShopFragment;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.soft.copying.view.Tgm2ZzActivity;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import java.io.File;
import java.util.List;

public class ConfirmActivity extends Tgm2ZzActivity{
	private TextView keziText;
	private TextView bzText;
	private GridView picGrid;
	
	private TextView nameText;
	private TextView phoneText;
	TextView addressText;
	private TextView jfText;
	PhotoPreviewDialog loadingDialog;
	
	View addressBlock;
	TextView addressBlockText;
	private View submitButton;
	private View zfbPayButton;
	private View wxPayView;
	View zfbPayView;
	private ListView listView;
	View wxPayRow;
	
	RadioButton zfbRadio;
	RadioButton wxRadio;

	private TextView totalText;

	TextView codeText;

	private BroadcastReceiver resultReceiver;
	/**
	 * onActivityResult compares against this code to pick out address results; any other request
	 * code is forwarded to the photo grid's adapter.
	 */
	private final int addressRequestCode=111;
	
	private View headView;
	
	/**
	 * The number of shop items. With the header at list position 0 and the items at 1..itemCount,
	 * itemCount+1 is the footer; for example, 3 items put the footer at position 4.
	 */
	private int itemCount;

	private TextView sendTypeText;

	private View addressRow;


	List<ShopItem> shopItems;

	/**
	 * Set to the newest instance in onCreate; onDestroy clears it if it still holds that instance.
	 */
	public static ConfirmActivity instance;

	ShopItemAdapter shopAdapter;
	int orderType = 0;
	Data4 data4;
	
	int requestType;


	PayTypeDialog payHelper;

	private Account account;

	private Data3 address3;

	WxData wxData;

	WxRoot wxRoot;

	/**
	 * Read by submitOrder and sendOrder. A value of 0 blocks submission when an item is not an
	 * exchange. A value of 1 sends request type 1 and always makes a new CopyApi request.
	 */
	int payType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance=this;
		
		setContentView(R.layout.activity_confirm);
		initViews();
		
		registerListeners();
	}

	@Override
	protected void onDestroy() {
		// The receiver is registered in registerListeners, which onCreate calls, so it is
		// unregistered here before the base class tears down.
		unregisterReceiver(resultReceiver);
		if(instance==this){
			instance=null;
		}
		
		super.onDestroy();
	}

	private void registerListeners() {
		IntentFilter intentFilter = new IntentFilter("ACTION_NOTIFICATION_RECEIVED");
		// The category limits the receiver to broadcasts that carry this app's package name.
		intentFilter.addCategory(getPackageName());
		resultReceiver = new PaymentSuccessReceiver(this);
        registerReceiver(resultReceiver, intentFilter);
		
		
		listView.setOnScrollListener(new ScrollAddressListener(this));
		
		PayModeClickListener payLis = new PayModeClickListener(this);
		zfbPayButton.setOnClickListener(payLis);
		zfbRadio.setOnClickListener(payLis);
		wxRadio.setOnClickListener(payLis);
		wxPayView.setOnClickListener(payLis);
		submitButton.setOnClickListener(payLis);
		headView.setOnClickListener(new OpenAddressClickListener(this));
	}

	/**
	 * The checks run in this order, and each one shows a toast and stops at the first failure:
	 * missing address, blank lettering text (only when the lettering block exists), an unexchanged
	 * item with payType 0, and notes longer than 150 characters.
	 */
	final void submitOrder() {
		if(address3 ==null){
			ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag585));
			return;
		}
		if(keziText!=null&&keziText.getText().toString().trim().length()==0){
			try{
				ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag586));
				// Scrolls to the footer that holds the lettering fields; any failure is ignored so
				// that the toast still stands.
				listView.smoothScrollToPosition(itemCount +1);
			}catch(Exception e){
			}
			return;
		}
		boolean hasUnexchangedItem = hasUnexchangedItem();
		if(hasUnexchangedItem&&payType ==0){
			try{
				ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag587));
				listView.smoothScrollToPosition(itemCount +1);
			}catch(Exception e){
			}
			return;
		}
		// The file stays null when there is no lettering block, so picGrid is null and the
		// exception is swallowed, or when no photo was picked. Only the first path is used.
		File file=null;
		try{
		PhotoPickAdapter adapter = (PhotoPickAdapter) picGrid.getAdapter();
		List<String> paths = adapter.getPaths();
		
		if(paths.size()>0){file = new File(paths.get(0));}
		}catch(Exception e){
		}
		String notes2 =null;
		// notes2 stays null when the lettering block is hidden; otherwise it joins two label
		// strings with the lettering text and the remark text.
		if(keziText!=null){
			notes2 =CopyingApp.getInstance().getString(R.string.tag588) + keziText.getText().toString()
					+CopyingApp.getInstance().getString(R.string.tag589) + bzText.getText().toString();
		}
		
		// The limit counts the label text as well as the user's input.
		if(notes2!=null&&notes2.length()>150){
			ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag590));
			return;
		}
		// Any unexchanged item goes through the payment-type dialog. Otherwise payType maps to a
		// request type: 1 stays 1, and any other value becomes 0.
		if(hasUnexchangedItem){
			payWith(notes2,file,hasUnexchangedItem);
		}else{
			sendOrder(payType==1?1:0,notes2,file,hasUnexchangedItem);
		}
	}

	/**
	 * The dialog is created once and reused, but each call passes new listeners that carry this
	 * call's notes, file and reward flag.
	 */
	private void payWith(String notes,File file,boolean reward) {
		if(payHelper ==null){
			payHelper = new PayTypeDialog(this);
		}
		payHelper.showWithListeners(new PayTypeOneListener(this,notes,file,reward),
				new PayTypeTwoListener(this, notes, file, reward));
	}

	final void sendOrder(int type,String notes,File file,boolean reward){
		
		// Stored so that later code can see which request type was last sent.
		requestType = type;
		
		TaskCallback callback = new ConfirmPayCallback(this, reward, type);
		
		// A server request is made when payType is 1 or no WeChat order data exists yet. address3
		// is non-null here because submitOrder returns early without it.
		if(payType==1||wxData ==null){
			CopyApi.submitOrder(type, notes, file, orderType, address3.getId(), payType, account.getData2().getOrderNum(),callback);
		}else{
			// reuse the already prepared WeChat order
			callback.onSuccess(wxRoot);
		}
	}

	/**
	 * Creates one unlocked dialog on first use and shows msg in it on each call.
	 */
	private void showLoading(String msg){
		if(loadingDialog ==null){
			loadingDialog = new PhotoPreviewDialog(this);
			loadingDialog.setLocked(false);
		}
		loadingDialog.showImage(msg);
	}
	
	public void onPaySuccess(){
		ShopFragment.visible=true;
		// finish only schedules the close, so the startActivity call that follows still launches
		// OrderActivity from this context.
		setResult(Activity.RESULT_OK);
		finish();

		startActivity(new Intent(this, OrderActivity.class));
		Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag591), Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns true as soon as one item has isExchange 0; an empty list gives false.
	 */
	private boolean hasUnexchangedItem() {
		List<ShopItem> data = account.getData();
		for (ShopItem shopItem : data) {
			if(shopItem.getIsExchange()==0){
				return true;
			}
		}
		return false;
	}

	/**
	 * Guards deductIntegral so that points are subtracted at most once per activity instance.
	 */
	boolean integralDeducted;
	public void deductIntegral(){
		if(integralDeducted){
			return;
		}
		
		integralDeducted =true;
		com.galreren.soft.copying.bean.Data data = CopyingApp.getUserData();
		List<ShopItem> data2 = account.getData();
		for (ShopItem shopItem : data2) {
			if(shopItem.getIsExchange()==1){
				// Each exchanged item costs num times exchangeIntegral. For example, 2 items at 50
				// each take 100 off the cached user's integral.
				data.setIntegral(data.getIntegral()-shopItem.getNum()*shopItem.getExchangeIntegral());
			}
		}
	}
	
	
	/**
	 * Must run before registerListeners, because it assigns every view that registerListeners
	 * attaches listeners to.
	 */
	private void initViews() {
		
		addressBlock = findViewById(R.id.addr_b);
		addressBlockText = (TextView) findViewById(R.id.addr_b_t);
		
		((TextView)findViewById(R.id.ok)).setText(CopyingApp.getInstance().getString(R.string.tag592));
		headView = View.inflate(this, R.layout.confirm_head, null);
		nameText = (TextView) headView.findViewById(R.id.name);
		phoneText = (TextView) headView.findViewById(R.id.phone);
		addressText = (TextView) headView.findViewById(R.id.address);
		addressRow = headView.findViewById(R.id.addr);
		listView = (ListView) findViewById(R.id.lv);
		View footView = View.inflate(this, R.layout.confirm_foot1, null);
		View codeBlock = footView.findViewById(R.id.code_);
		codeText = (TextView) footView.findViewById(R.id.code);
		sendTypeText = (TextView) footView.findViewById(R.id.send_type);
		zfbPayView = footView.findViewById(R.id.zfb);
		wxPayRow = footView.findViewById(R.id.wx);
		zfbPayButton = footView.findViewById(R.id.zfb_);
		wxPayView = footView.findViewById(R.id.wx_);
		zfbRadio = (RadioButton) footView.findViewById(R.id.radioButton);
		wxRadio = (RadioButton) footView.findViewById(R.id.radioButton2);
		jfText = (TextView) footView.findViewById(R.id.jf);
		totalText = (TextView) findViewById(R.id.total);
		
		submitButton = findViewById(R.id.ok);
		Intent intent = getIntent();
		// Later code dereferences account without a null check.
		account = (Account) intent.getSerializableExtra("data");
		
		data4 = account.getData4();
		// The code block is shown, and its watcher attached, only when data4 exists and reports
		// isHas008.
		if(data4!=null&&data4.isHas008()){
			codeBlock.setVisibility(View.VISIBLE);
			codeText.addTextChangedListener(new PriceCodeWatcher(this));
		}
		address3 = account.getData3();
		showAddress(address3);
		Data2 data2 = account.getData2();
		// The send-type label and the total are filled only when data2 and its totalCoin are both
		// present.
		if(data2!=null){
			String totalCoin = data2.getTotalCoin();
			if (totalCoin != null) {
				sendTypeText.setText(CopyingApp.getInstance().getString(R.string.tag594));
				showTotal(totalCoin);
			}
		}
	
		// Header and footer are added before showItems sets the adapter, which older ListView
		// versions require.
		listView.addHeaderView(headView);
		listView.addFooterView(footView);
		showKezi(footView.findViewById(R.id.kezi_root),account);
		
		List<ShopItem> data = account.getData();
		showItems(data);
	}

	/**
	 * When no item has lettering, the method returns before assigning keziText, bzText and
	 * picGrid, so they stay null. submitOrder and the result handlers rely on that null check or
	 * on try blocks.
	 */
	private void showKezi(View inflate, Account account) {
		if(account!=null&&hasLettering(account.getData())){
			inflate.setVisibility(View.VISIBLE);
		}else{
			return;
		}
		keziText = (TextView) inflate.findViewById(R.id.kezi);
		bzText = (TextView) inflate.findViewById(R.id.bz);
		picGrid = (GridView) inflate.findViewById(R.id.kz_pic);
		PhotoPickAdapter adapter = new PhotoPickAdapter(this,false);
		adapter.setSelectMode(false, 1);
		adapter.setLoginRequired(true);
		picGrid.setAdapter(adapter);
	}

	private boolean hasLettering(List<ShopItem> data) {
		for (ShopItem shopItem : data) {
			if(shopItem.getLettering()!=0){
				return true;
			}
		}
		return false;
	}

	private void showTotal(String totalCoin) {
		totalText.setText(CopyingApp.getInstance().getString(R.string.tag595)+totalCoin);
	}

	/**
	 * A null list sets no adapter and leaves itemCount at 0.
	 */
	private void showItems(List<ShopItem> data) {
		shopItems = data;
		if(data!=null){
			itemCount = data.size();
			listView.setAdapter(shopAdapter = new ShopItemAdapter(data));
		}
		
	}


	void showAddress(Data3 addr){
		if(addr !=null){
			nameText.setText(addr.getName());
			// The two address parts are joined with no separator.
			addressText.setText(addr.getFirstAddress()+addr.getLastAddress());
			phoneText.setText(addr.getPhone());
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode==addressRequestCode){
			// The address is replaced only when a result intent arrives; a failed cast is
			// swallowed, so the previous address stays.
			if(data !=null){
				try{
				Data3 addr = (Data3) data.getSerializableExtra("data");
				address3 = addr;
				showAddress(addr);
				}catch(Exception e){
				}
			}
			
		}else{
			try{
				// Without a lettering block picGrid is null, and the resulting exception is
				// swallowed.
				PhotoPickAdapter adapter = (PhotoPickAdapter) picGrid.getAdapter();
				adapter.handleActivityResult(requestCode,resultCode,data);
			}catch(Exception e){}
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		try{
			// Permission results are forwarded to the photo adapter in the same way, and failures
			// are ignored.
			PhotoPickAdapter adapter = (PhotoPickAdapter) picGrid.getAdapter();
			adapter.handlePermissionResult(requestCode,permissions,grantResults);
		}catch(Exception e){}
	}
	
	/**
	 * Static, and uses the application context, so it can run without a live ConfirmActivity. It
	 * shows a toast and returns when WeChat is not installed; otherwise it copies the WxData
	 * fields into a PayReq and sends it.
	 */
	public static void launchWxPay(WxData data2) {
		IWXAPI api = WXAPIFactory.createWXAPI(CopyingApp.getInstance().getApplicationContext(), ApiUrls.wechatAppId);
		api.registerApp(ApiUrls.wechatAppId);
		if(!api.isWXAppInstalled()){
			Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag596), Toast.LENGTH_SHORT).show();
			return;
		}
		PayReq req = new PayReq();
		req.appId =data2.getAppid();
	     req.partnerId = data2.getPartnerid();
	     req.prepayId = data2.getPrepayid();
	     req.packageValue = "Sign=WXPay";
	     req.nonceStr = data2.getNoncestr();
	     req.timeStamp = data2.getTimestamp();
	     req.sign = data2.getSign();
	     api.sendReq(req);
	}
}
