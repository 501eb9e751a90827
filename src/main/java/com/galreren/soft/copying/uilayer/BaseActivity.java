/*
 * A common base for the app's screens. Creation applies the saved language and reports a usage
 * action for certain subclasses. It records the instance in the static currentInstance and
 * AppConfig.currentActivity and pushes it onto ActivityStack. finish goes through releaseActivity,
 * which removes the instance from the stack and sets AppConfig flags by type. setContentView wraps
 * every layout in a FrameLayout that carries a toast text view. onStart wires shared buttons and
 * the status bar, and onResume and onPause pair the wake lock. Permission and activity results go
 * to ErrorDialogHelper first, then to an optional ActivityResultListener.
 */
package com.galreren.soft.copying.uilayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galreren.photoselector.ui.PhotoSelectorActivity;
import com.galreren.soft.copying.ActivityStack;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Action;
import com.galreren.soft.copying.dialog.DataTypeDialog;
import com.galreren.soft.copying.dialog.LanguageDialog;
import com.galreren.soft.copying.dialog.UpdateDialog;
import com.galreren.soft.copying.manager.ActionUploader;
import com.galreren.soft.copying.uilayer_2.OneActivity;
import com.galreren.soft.copying.view.ErrorDialogHelper;
import com.galreren.soft.copying.view.MainActivity;

public class BaseActivity extends FragmentActivity {
	/**
	 * Set in releaseActivity, so it keeps a reference to the most recently finished screen.
	 */
	public static Activity  lastFinishedActivity ;
	public interface ActivityResultListener{
		void handleResult(int requestCode,int resultCode, Intent data);
	}
	/**
	 * Reassigned in both onCreate and onResume, so it points at the screen most recently created
	 * or resumed. launch and showConfirmDialogOnCurrent rely on it.
	 */
	public static BaseActivity currentInstance;
	private TextView toastText ;
	private FrameLayout rootLayout;
	public  FrameLayout getRootLayout(){
		return this.rootLayout;
	}
	private PowerManager.WakeLock wakeLock;
	private ActivityResultListener  ars;
	public void setActivityResultListener(ActivityResultListener listener){
		this.ars = listener;
	}
	/**
	 * This goes through the overridden startActivity, so the slide animation applies. It throws if
	 * no BaseActivity exists yet.
	 */
	public static void launch(Class clzz){
		currentInstance.startActivity(new Intent(currentInstance,clzz));
	}

	/**
	 * Set true in onStop and false in onStart.
	 */
	private boolean stopped = false;

	public ErrorDialogHelper permissionHandler;
	/**
	 * Called when the activity is first created.
	 * @param savedInstanceState
	 * If the activity is being re-initialized after
	 * previously being shut down then this Bundle contains the data it most
	 * recently supplied in onSaveInstanceState(Bundle). <b><i>Note: Otherwise it is null.</i>
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The language is applied before super.onCreate so that resources loaded during creation
		// use the saved locale.
		LanguageDialog.applySavedLanguage(this);
		super.onCreate(savedInstanceState);
		permissionHandler = new ErrorDialogHelper();
		reportActivityAction();
		currentInstance =  this;
		AppConfig.currentActivity = this;
		PowerManager powerManager = (PowerManager)
				getSystemService(Context.POWER_SERVICE);
		// Created here but held only between onResume and onPause.
		wakeLock =  powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
		// Removed again in releaseActivity, which every finish() passes through.
		ActivityStack.getInstance().push(this);
	}
	// Highlights the title bar when one particular account is logged in.
	public void setShengchanBg(View v){
		try {
			String name = CopyingApp.getUserData().getUserName();
			// Only this exact user name turns the view green. Any exception, such as missing user
			// data or a null view, is swallowed and the color stays unchanged.
			if ("10000000000".equals(name)) {
				v.setBackgroundColor(Color.GREEN);
			}
		} catch (Exception e) {
		}
	}
	public void applyBackground() {
		View topLayout = findViewById(R.id.topLayout2);
		setShengchanBg(topLayout);
	}

	/**
	 * The title bar height in dp used in onWindowFocusChanged; multiplied by density, for example
	 * 74 at density 2 gives 148 px.
	 */
	int titleHeightDp = 74;
	private Rect visibleFrame;

	private void adjustTopLayoutHeight(){
		try {
			//  目标：计算头部应该有的高度放在状态栏下面

			View topLayout = findViewById(R.id.topLayout2);
			Rect rectangle= new Rect();
			Window window= getWindow();
			window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
			// The top of the visible frame equals the status bar height while the bar is shown.
			int statusBarHeight = rectangle.top;
			ViewGroup.LayoutParams params = topLayout.getLayoutParams();
			Resources resources = this.getResources();
			DisplayMetrics dm = resources.getDisplayMetrics();
			// applyWindowStyle only extends content under the status bar from API 19 on, so only
			// then does the header add the bar's height. At density 3 with a 72 px bar this gives
			// 132 + 72 = 204 px. A missing topLayout2 throws and is ignored.
			if(Build.VERSION.SDK_INT < 19){
				params.height = (int)(44.0f * dm.density);
			}else{
				params.height = (int)(44.0f * dm.density + statusBarHeight);
			}
			topLayout.setLayoutParams(params);
		}catch (Exception e){

		}
	}

	@Override
	public void setContentView(int layoutResID) {
		 View v = View.inflate(this, layoutResID, null);
		rootLayout =  (FrameLayout) View.inflate(this, R.layout.toast_f, null);
		toastText =  (TextView) rootLayout.findViewById(R.id.textView_TOAST);
		// Index 0 places the screen's content beneath the toast text that comes from toast_f, so
		// the toast draws on top.
		rootLayout.addView(v, 0);
		super.setContentView(rootLayout);
			// Called after super.setContentView because findViewById only finds views once the
			// wrapped root is installed.
			setupSoundButton();

		try {
			View btPicView = findViewById(R.id.btpic);
			ViewGroup.LayoutParams param = btPicView.getLayoutParams();
			Resources resources = getResources();
			float density = resources.getDisplayMetrics().density;
			// btpic is fixed at 18 by 14 dp, with margins only when its parent is a
			// RelativeLayout. Screens without btpic throw here and the error is ignored.
			param.height = (int)(14.0f * density);
			param.width = (int) (18.0f *density);
			if(param instanceof  RelativeLayout.LayoutParams){
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)param;
				params.setMargins(0,0,(int)(15.0f *density),(int)(9.5 *density));
			}
			btPicView.setLayoutParams(param);

		}catch (Exception e){
	}
	}

	private void setupSoundButton() {
		ImageView soundButton = (ImageView) findViewById(R.id.imageView_sound);
		if (soundButton == null) return;
		AudioManager audioManager= (AudioManager) getSystemService(AUDIO_SERVICE);
		// The icon shows the music stream volume at the time setContentView runs, so volume 0
		// shows sound_sel2.
		int vol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		if (vol>0){
			soundButton.setImageResource(R.drawable.sound_sel);
		}else {
			soundButton.setImageResource(R.drawable.sound_sel2);
		}
		soundButton.setOnClickListener(new VolumeToggleListener(this));
	}
	/**
	 * The first matching runtime type wins, and other screens report nothing.
	 */
	private void reportActivityAction() {
		if(this instanceof LanuchActivity){
			ActionUploader.getInstance().addAction(new Action(1, 1000));
		}else if(this instanceof KeyCopyActivity){
			ActionUploader.getInstance().addAction(new Action(2, 2000));
		}else if(this instanceof Compare2Activity){
			ActionUploader.getInstance().addAction(new Action(4, 4100));
		}else if(this instanceof CodeRebirthActivity){
			ActionUploader.getInstance().addAction(new Action(5, 5000));
		}else if(this instanceof Test2Activity){
			ActionUploader.getInstance().addAction(new Action(6, 6000));
		}
	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		/** 点击其他区域隐藏键盘 for EditText */
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {// 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
			// Only ACTION_DOWN is checked, and the event is never consumed, so normal dispatch
			// continues after the keyboard is hidden.
			hideKeyboardIfOutside(ev, getCurrentFocus(), this);
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * This compares the touch's raw coordinates with the focused EditText's bounds. A field at
	 * (100,200) sized 300 by 80 keeps the keyboard for touches within x 100–400 and y 200–280.
	 * Other focused view types are ignored, and errors are only printed.
	 */
	public static void hideKeyboardIfOutside(MotionEvent ev, View v, Activity a) {
		try{
			if(v!=null)
				if (v instanceof EditText) {
					int scrcoords[] = new int[2];
					v.getLocationInWindow(scrcoords);
					float x = scrcoords[0];
					float y = scrcoords[1];
					float w = v.getWidth();
					float h = v.getHeight();
					float left = x;
					float right = w + left;
					float top = y;
					float bottom = h + top;
					if ((ev.getRawX() < left)||(ev.getRawX() > right)|| (ev.getRawY() < top)|| (ev.getRawY() > bottom)){
						IBinder token = v.getWindowToken();
						InputMethodManager imm = (InputMethodManager) a
								.getSystemService(INPUT_METHOD_SERVICE);
						// 2 is InputMethodManager.HIDE_NOT_ALWAYS.
						imm.hideSoftInputFromWindow(token,2);
					}
				}

		}catch (Exception e){
			e.printStackTrace();
		}

	}

	protected void applyStatusBar(){
		try {
			// PhotoSelectorActivity keeps the system's default status bar.
			if(!(this instanceof PhotoSelectorActivity)){
				setTransparentStatusBar(getWindow());
			}
		}catch (Exception e){

		}
	}
	public static void setTransparentStatusBar(Window window){
		applyWindowStyle(window,Color.TRANSPARENT,false);
	}
	/**
	 * From API 21 on, content is laid out under the status bar and the bar gets the given color.
	 * On 19–20 the translucent-status flag is added to the window attributes instead.
	 */
	public static void applyWindowStyle(Window window,int statusBarColor , boolean darkControls){
		if(Build.VERSION.SDK_INT >= 21){
			int flags =
							View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
			window.getDecorView().setSystemUiVisibility(flags);
			window.setStatusBarColor(statusBarColor);
		}else if(Build.VERSION.SDK_INT >= 19){
			WindowManager.LayoutParams winParams = window.getAttributes();
			final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
			winParams.flags |= bits;
		}
		// On API 23+ this second call replaces the earlier flags, dropping LAYOUT_STABLE and
		// adding the light status bar. setTransparentStatusBar passes false, so this branch does
		// not run there.
		if(darkControls && Build.VERSION.SDK_INT >= 23){
			int flags =
					View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
			window.getDecorView().setSystemUiVisibility(flags);
		}
	}
	protected void onStart() {
		super.onStart();
		stopped = false;
		// Keeps the screen on while visible, in addition to the wake lock held between resume and
		// pause.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setupBtPicListener();
		View imageView = findViewById(R.id.my);
		if (imageView!=null){
			imageView.setOnClickListener(new ShopOpenListener(this));
		}
		applyStatusBar();
		try {
			boolean showActionbar = this instanceof MainActivity;
			showActionbar = !showActionbar;
			// MainActivity and RegedistActivity keep their own return-button handling. A missing
			// returnBtn on other screens throws and is ignored.
			if(showActionbar && !(this instanceof RegedistActivity)){
				View returnButton = findViewById(R.id.returnBtn);
				returnButton.setOnClickListener(new BaseCloseClickListener(this));
			}
		}catch (Exception e){

		}
		try {
			boolean showActionbar = this instanceof MainActivity;
			showActionbar = !showActionbar;
			// This shares a try with the topLayout coloring, so a failure here also skips the
			// coloring.
			ActivityStack.getInstance().updateBluetoothState(CopyingApp.getInstance().appHelper.getConnectionState());
			if(showActionbar) {
				View topLayout = findViewById(R.id.topLayout);
				topLayout.setBackgroundColor(getResources().getColor(R.color.bg));
			}
		}catch (Exception e){
		}
		applyBackground();
	}
	private void setupBtPicListener() {
		View v = findViewById(R.id.btpic);
		if(v!=null){
			v.setOnClickListener(new OpenDeviceSearchListener(this));
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// visibleFrame acts as a once-only guard, so the measuring below runs on the first focus
		// change only.
		if(visibleFrame != null){
			return;
		}
		visibleFrame = new Rect();
		getWindow().getDecorView()
				.getWindowVisibleDisplayFrame(visibleFrame);

		try {
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			ViewGroup container = (ViewGroup) findViewById(R.id.container);
			RelativeLayout v = (RelativeLayout)container.getChildAt(0);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v
					.getLayoutParams();
			if (Build.VERSION.SDK_INT < 19) {
				// Below API 19 content starts under the status bar, so its height is subtracted.
				// The bottom padding is (74·density − frame top − button height)/2. At density 2,
				// top 50 and button 80, that is (148−50−80)/2 = 9 px.
				params.height = (int) (titleHeightDp * metrics.density
						- visibleFrame.top);
			} else {
				params.height = (int) (titleHeightDp * metrics.density);
			}
			float returnButtonHeight;
			// SearchActivity uses a fixed 40 dp. Other screens read dp40_ttl, truncated to whole
			// pixels.
			if(this instanceof SearchActivity){
				returnButtonHeight = 40.0f * metrics.density;
			}else{
				Resources resources = this.getResources();
				returnButtonHeight = (int) resources
						.getDimension(R.dimen.dp40_ttl);
			}
			v.setPadding(
					0,
					0,
					0,
					(int) ((titleHeightDp * metrics.density - visibleFrame.top - returnButtonHeight) / 2.0f));
		}catch (Exception e){

		}
		// Outside the try, so the header is still sized if the container adjustment failed.
		adjustTopLayoutHeight();
	}
	@Override
	protected void onResume() {
		super.onResume();
		AppConfig.currentActivity = this;
		currentInstance = this;
		// Paired with the release in onPause.
		wakeLock.acquire();
	}

	@Override
	protected void onPause() {
		super.onPause();
		wakeLock.release();
	}
	@Override
	protected void onStop() {
		stopped = true;
		super.onStop();
	}

	public void onPostStartHook(){

	}
	public void onPreDestroyHook(){

	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	/**
	 * Every forward navigation slides in from the right, and finish plays the reverse slide.
	 */
	public void	startActivityForResult(Intent intent, int requestCode){
		super.startActivityForResult(intent,requestCode);
		overridePendingTransition(R.anim.in_from_right,R.anim.out_of_left);

	}
	public void startActivity(Intent intent){
		super.startActivity(intent);
		overridePendingTransition(R.anim.in_from_right,R.anim.out_of_left);
	}


	/**
	 * releaseActivity performs the real super.finish. Subclasses that override finish, such as
	 * Base3Activity, must call super to leave ActivityStack.
	 */
	public void finish(){
		releaseActivity();
		overridePendingTransition(R.anim.in_from_left,R.anim.out_of_right);
	}

	private DataTypeDialog rewardDialog;
	/**
	 * The dialog is created once and reused. The message is prefix + amount + suffix, so an amount
	 * of 50 puts "50" between the two strings.
	 */
	public void showRewardDialog(final int amount){
		if(rewardDialog == null ){
			rewardDialog = new DataTypeDialog(this,true);
		}
		String all = CopyingApp.getInstance().getResources().getString(R.string.jfllTxt)+amount+CopyingApp.getInstance().getResources().getString(R.string.jfllTxt2);
		rewardDialog.showMessage(CopyingApp.getInstance().getResources().getString(R.string.jfll), all, null);
	}

	public void releaseActivity() {
		lastFinishedActivity = this;
		// Both flags reflect the type of the most recently finished screen. ready is true only
		// after OneActivity finishes, connected only after PinlvChooseActivity. Any other finish
		// resets both to false.
		if(this instanceof OneActivity){
			AppConfig.ready = true;
		}else {
			AppConfig.ready = false;
		}
		if(this instanceof PinlvChooseActivity){
			AppConfig.connected = true;
		}else {
			AppConfig.connected = false;
		}
		ActivityStack .getInstance().remove(this);
		super.finish();
	}
	/**
	 * Does nothing, silently, if currentInstance is null or the dialog fails.
	 */
	public static void showConfirmDialogOnCurrent(){
		try {
			currentInstance.showConfirmDialog();
		}catch (Exception e){

		}
	}
	UpdateDialog  confirmDialog;

	private void showConfirmDialog() {
		if(confirmDialog == null){
			confirmDialog = new UpdateDialog(this);
		}
		// The dialog shows a single button wired to CloseDialogListener.
		confirmDialog.setNoButtonVisibility(View.GONE);
		confirmDialog.setContent(getResources().getString(R.string.kbjddl),getResources().getString(R.string.kbjddl_),new CloseDialogListener(this));
			confirmDialog.show();

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Every permission result is passed on, whatever its requestCode.
		permissionHandler.dispatchPermissionResult(requestCode,permissions,grantResults);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		permissionHandler.dispatchActivityResult(requestCode,resultCode,data);
		// The saved language is applied again after every returned result, before the optional
		// listener runs.
		LanguageDialog.applySavedLanguage(this);
		if(ars != null){
			ars.handleResult(requestCode, resultCode, data);
		}
	}

	private UpdateDialog promptDialog;
	public void showPromptDialog(){
		try {
			// Skipped on DeviceSearchActivity, where the dialog would lead, and when no user data
			// exists. Title, text and listener are set only when the dialog is first created.
			if(this instanceof DeviceSearchActivity || CopyingApp.getUserData() == null){
				return;
			}
			if (promptDialog == null) {
				promptDialog = new UpdateDialog(this);
				promptDialog.setContent(CopyingApp.getInstance().getString(R.string.tag133), CopyingApp.getInstance().getString(R.string.tag134), new OpenDeviceSearchListener(this));
			}
			promptDialog.show();
		}catch(Exception e){

		}
	}
}
