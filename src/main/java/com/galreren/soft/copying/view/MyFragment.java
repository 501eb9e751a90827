/*
 * Builds the profile tab from fragment_my, filling name, phone and points from
 * CopyingApp.getUserData() and routing most taps to one shared MenuClickListener. Two requests
 * feed it: CopyApi.fetchShopHome through a RootResultCallback, and a TokenRequest2 for user info
 * whose callbacks update the points and stop the refresh spinner. Helper listeners in this package
 * read its package-private fields, such as hostActivity and refreshLayout, and the update flow
 * shares timeoutTask and loadingDialog with UpdateTimeoutTask.
 */
package com.galreren.soft.copying.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.holder.DialogHolder;
import com.galreren.soft.copying.api2.CopyApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.dialog.LoadingDialog;
import com.galreren.soft.copying.dialog.PhotoPreviewDialog;
import com.galreren.soft.copying.dialog.UpdateDialog;
import com.galreren.soft.copying.fragment.AbstractBaseFragment;
import com.galreren.soft.copying.uilayer_2.Update2Activity;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.BleConnection;
import com.galreren.utils.MainHandler;

public class MyFragment extends AbstractBaseFragment {

	View rootView;

	SwipeRefreshLayout refreshLayout;
	private TextView nameText;
	private TextView phoneText;
	private View headView;
	TextView integralText;
	ImageView avatarView;
	public Bitmap avatarBitmap;
	View.OnClickListener clickListener = new MenuClickListener(this);
	TextView statusText;
	LoadingDialog loadingDialog;
	Dialog dialog;
	FragmentActivity hostActivity;
	/**
	 * Pending UpdateTimeoutTask, or null; showUpdateDialog checks it so at most one timeout is
	 * posted.
	 */
	Runnable timeoutTask;
	UpdateDialog dataHelper;

	private PhotoPreviewDialog photoLoader;

	/**
	 * Shows or hides the badge by counting two flags, showText and AppConfig.loading: both false
	 * hides it, one true shows "1", both true show "2". The view must be a TextView or the cast
	 * throws.
	 */
	@Nullable
	public static void updateBadge(View view, boolean showText) {
		TextView red = (TextView) view;
		if (!showText && !AppConfig.loading) {
			red.setVisibility(View.INVISIBLE);
			return;
		}

		red.setVisibility(View.VISIBLE);
		if (showText && AppConfig.loading) {
			red.setText("2");
		} else {
			red.setText("1");
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Stored first because initViews uses it to reach the application, and the click listeners
		// use it to start activities.
		hostActivity = getActivity();
		initViews(inflater);
		// Must follow initViews, which assigns the avatarView and refreshLayout used here.
		bindDeviceButton();
		placeholder();
		updateBadge(rootView.findViewById(R.id.red), false);
		return rootView;
	}

	private void initViews(LayoutInflater inflater) {
		rootView = inflater.inflate(R.layout.fragment_my, null);
		setupMenu();

		rootView.findViewById(R.id.ICON).setOnClickListener(new IconsClickListener2(this));

		refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.sw);
		avatarView = (ImageView) rootView.findViewById(R.id.imageViewHead);
		headView = rootView.findViewById(R.id.head);

		nameText = (TextView) rootView.findViewById(R.id.textViewTitle);
		phoneText = (TextView) rootView.findViewById(R.id.textViewDetail);
		CopyingApp app = (CopyingApp) hostActivity.getApplication();
		// A failure reading user data or loading the avatar is caught, leaving those views as
		// inflated.
		try {
			nameText.setText(CopyingApp.getUserData().getName());
			phoneText.setText(CopyingApp.getUserData().getPhone());
			loadAvatar(app, avatarView);
		} catch (Exception e) {
		}

		//经销商
		int dealer = CopyingApp.getUserData().getIsDealer();
		// Only dealer values 1, 2 and 3 show the biz row: 1 labels it tag691, 3 tag692 and 2 pfs;
		// other values never make it visible here.
		if (dealer == 1 || dealer == 2 || dealer == 3) {
			View v = rootView.findViewById(R.id.biz);
			v.setOnClickListener(clickListener);
			TextView mytxt = (TextView) rootView.findViewById(R.id.mytxt);
			int tagNameId = dealer == 1 ? R.string.tag691
					: dealer == 3 ? R.string.tag692
					: R.string.pfs;
			mytxt.setText(tagNameId);
			v.setVisibility(View.VISIBLE);
			v.setOnClickListener(clickListener);
		}

		rootView.findViewById(R.id.realname).setOnClickListener(clickListener);
		rootView.findViewById(R.id.myTopLayout).setOnClickListener(clickListener);
		rootView.findViewById(R.id.help).setOnClickListener(clickListener);
		rootView.findViewById(R.id.myitemDevice).setOnClickListener(clickListener);
		rootView.findViewById(R.id.sets).setOnClickListener(clickListener);
		rootView.findViewById(R.id.myitem5).setOnClickListener(clickListener);
		rootView.findViewById(R.id.help0).setOnClickListener(clickListener);
		rootView.findViewById(R.id.myitem2).setOnClickListener(clickListener);
	}

	private void setupMenu() {
		//积分
		integralText = (TextView) rootView.findViewById(R.id.jf);
		// The label is the tag693 string followed by the stored points, the same format
		// LoginResponseCallback and onResume write.
		integralText.setText(CopyingApp.getInstance().getString(R.string.tag693)
				+ CopyingApp.getUserData().getIntegral());
		//售后服务
		rootView.findViewById(R.id.sh).setOnClickListener(new AfterSaleClickListener2(this));
		//我的订单
		rootView.findViewById(R.id.order).setOnClickListener(new OrderClickListener2(this));
		//我的购物车
		rootView.findViewById(R.id.car).setOnClickListener(new ShopcarClickListener(this));
		//我的地址
		rootView.findViewById(R.id.addr).setOnClickListener(new AddressClickListener(this));

		rootView.findViewById(R.id.yyzz).setOnClickListener(new RedHideClickListener(this));
		statusText = (TextView) rootView.findViewById(R.id.zzzt);

		fetchData(true);
	}

	void fetchData(boolean showLoading) {
		CopyApi.fetchShopHome(new RootResultCallback(this, showLoading));
	}

	/**
	 * Registers an UpdateCallback, then branches on BleConnection.connectWithRetry(0). On false it
	 * shows a loading dialog, created once and reused, and posts an UpdateTimeoutTask for 14000 ms
	 * unless one is pending. On true it opens Update2Activity at once, unless a timeout is still
	 * pending.
	 */
	private void showUpdateDialog() {
		DialogHolder.setInstance(new UpdateCallback(this));
		if (!BleConnection.connectWithRetry(0)) {
			if (loadingDialog == null) {
				loadingDialog = LoadingDialog.showLoading(hostActivity, 2);
			}
			loadingDialog.show();

			if (timeoutTask == null) {
				MainHandler.getInstance().postDelayed(timeoutTask = new UpdateTimeoutTask(this), 14000);
			}
			return;
		}

		if (timeoutTask == null) {
			hostActivity.startActivity(new Intent(hostActivity, Update2Activity.class));
		}
	}

	private void placeholder() {
	}

	static void onItem2Click(MyFragment fragment) {
		fragment.showUpdateDialog();
	}

	static void onAvatarClick(MyFragment fragment) {
		fragment.loadPhoto();
	}

	/**
	 * Previews the user's photo in a PhotoPreviewDialog created on first use and reused
	 * afterwards; with no photo URL nothing opens.
	 */
	private void loadPhoto() {
		String url = CopyingApp.getUserData().getPhoto();
		if (url == null) {
			return;
		}

		if (photoLoader == null) {
			photoLoader = new PhotoPreviewDialog(hostActivity);
		}

		photoLoader.showImage(url);
	}

	void bindDeviceButton() {
		avatarView.setOnClickListener(clickListener);
		rootView.findViewById(R.id.myitem3).setOnClickListener(clickListener);
		// Pull-to-refresh reloads the avatar, the points and the shop home data through
		// RefreshListener2.
		refreshLayout.setOnRefreshListener(new RefreshListener2(this));
	}

	/**
	 * Shows the default icon first, so with no photo the default stays; a photo path "p.jpg" loads
	 * from ApiUrls.baseUrl + "/p.jpg". Every call also re-requests the points.
	 */
	void loadAvatar(CopyingApp app, ImageView imageView) {
		imageView.setImageResource(R.drawable.aaa_login_icon);
		String photo = CopyingApp.getUserData().getPhoto();
		if (photo != null) {
			Glide.with(this).load(ApiUrls.baseUrl + "/" + photo).into(imageView);
		}

		loadIntegral();
	}

	@Override
	public void onResume() {
		// Re-reads name, phone, points and the real-name state on every resume; any exception is
		// caught so super.onResume() is still reached.
		try {
			if (CopyingApp.getUserData().getRealName() != 0) {
				ImageView realImage = (ImageView) rootView.findViewById(R.id.isreal);
				realImage.setImageResource(R.drawable.real1);
			}
			integralText.setText(CopyingApp.getInstance().getString(R.string.tag693)
					+ CopyingApp.getUserData().getIntegral());
			phoneText.setText(CopyingApp.getUserData().getPhone());
			nameText.setText(CopyingApp.getUserData().getName());
		} catch (Exception e) {
			e.toString();
		}
		super.onResume();
	}

	/**
	 * Queues an authenticated user info request; LoginResponseCallback or ErrorCallback2 handles
	 * the reply and stops the refresh spinner.
	 */
	void loadIntegral() {
		CopyingApp.requestQueue.add(new TokenRequest2(this, ApiUrls.userInfoUrl,
				new LoginResponseCallback(this),
				new ErrorCallback2(this)
		));
	}

	public void setRedDot(boolean showText) {
		updateBadge(rootView.findViewById(R.id.red), showText);
	}
}
