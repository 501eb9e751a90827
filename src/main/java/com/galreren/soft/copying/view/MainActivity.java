/*
 * Hosts the four-tab main screen: a ViewPager with a MainPagerAdapter, plus separate listener
 * objects for tab clicks and page changes that call back into this activity. onCreate sets up push
 * with a per-user alias, then the red badge, the views, the pager, a Bluetooth state receiver and
 * the location permission request, in that order. The receiver registered in onCreate is
 * unregistered in onDestroy. Package-private fields such as resultCode, needShopHome and fragments
 * carry the state that handleResponse and setRedVisible read.
 */
package com.galreren.soft.copying.view;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.getui.GetuiPushService;
import com.igexin.sdk.PushManager;
import com.galreren.soft.copying.ActivityStack;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api.AccessControl;
import com.galreren.soft.copying.api2.CopyApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Action;
import com.galreren.soft.copying.bean_3.ShopHome;
import com.galreren.soft.copying.dialog.DataTypeDialog;
import com.galreren.soft.copying.fragment.PowerFragment;
import com.galreren.soft.copying.fragment.ProductionFragment;
import com.galreren.soft.copying.fragment.ShopFragment;
import com.galreren.soft.copying.fragment.for009ui.ServiceFragment;
import com.galreren.soft.copying.manager.ActionUploader;
import com.galreren.soft.copying.manager.SoundPlayer;
import com.galreren.soft.copying.popup.ActionMenuPopupWindow;
import com.galreren.soft.copying.popup.AvatarPickerPopup;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.soft.copying.uilayer.KeyCopyController;
import com.galreren.soft.copying.uilayer.updatelog.ShopHomeActivity;
import com.galreren.utils.BleConnection;
import com.galreren.utils.BluetoothChecker;
import com.galreren.utils.CopyTaskHelper;
import com.galreren.utils.TaskCallback;

public class MainActivity extends Tgm2ZzActivity{

    /**
     * Page 0 of the pager; it is declared above the fragments array, and Java runs field
     * initializers in textual order, so it is already set when that array is built.
     */
    PowerFragment firstFragment = new ProductionFragment();
    private ShopFragment thirdFragment;
    private MineFragment fourthFragment;
    private boolean attached;
    private DataTypeDialog loginDialog;
    private BroadcastReceiver bluetoothReceiver;
    /**
     * Time of the last back press that showed the exit hint. It starts at zero, so the first press
     * never counts as a double press.
     */
    private long lastBackTime;

    ImageView pinImage, homeImage, mineImage, myImage;
    ViewPager viewPager;

    /**
     * Created on the first usable scan result and reused for later ones.
     */
    KeyCopyController resultHelper;

    /**
     * Read by handleResponse: only the exact string "200" takes the permission handler branch, and
     * null or any other value fetches the shop home instead.
     */
    String resultCode;
    ShopHome shopHome;
    /**
     * When true, handleResponse opens the shop home screen and does not look at resultCode.
     */
    boolean needShopHome;
    PopupWindow popupWindow;

    View redView;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only two request codes are handled: 111 is the request sent by
        // requestLocationPermissions, and 12344 gets the tag679 toast on denial.
        if(requestCode != 12344 && requestCode != 111) return;
        boolean granted = true;
        // A null or empty grantResults leaves granted true, so no toast is shown.
        if(grantResults != null) {
            for(int i : grantResults) {
                if(i != PackageManager.PERMISSION_GRANTED) {
                    granted = false; break;
                }
            }
        }
        // The flag is recomputed from the live permission state, not from grantResults, because
        // READ_PHONE_STATE is in the same request. Denying only that one shows the tag680 toast
        // while hasPermission still becomes true.
        if (requestCode == 111) AppConfig.hasPermission = hasLocationPermission();
        if(!granted) {
            if (requestCode == 12344) ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag679));
            else Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag680), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The pages are the fragments in the fields, so none is restored from a saved state.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        // Static handle, overwritten by each MainActivity that is created.
        instance = this;

        PushManager.getInstance().initialize(this.getApplicationContext(), GetuiPushService.class);
        // The alias is a fixed prefix followed by the user id, so getUserData must already be
        // non-null when this activity is created.
        PushManager.getInstance().bindAlias(this.getApplicationContext(), "X008"+ CopyingApp.getUserData().getId());

        initRedView();
        initViews();
        // Uses tabView3 and viewPager, which initViews sets, so these two calls cannot be swapped.
        initViewPager();
        registerBluetoothReceiver();
        requestLocationPermissions();
    }

    private void requestLocationPermissions(){
        // The dialog is shown if either location permission is missing. READ_PHONE_STATE rides
        // along in the same request but is never checked on its own. The copier is used only with
        // location granted (AppConfig.hasPermission).
        AppConfig.hasPermission = hasLocationPermission();
        if (!AppConfig.hasPermission) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE}, 111);
        }
    }

    private boolean hasLocationPermission(){
        // Only the two location permissions count here; READ_PHONE_STATE plays no part in the
        // result.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void initRedView(){
        redView=findViewById(R.id.red);
        // The badge starts visible only while AppConfig.loading is true; setRedVisible changes it
        // later.
        redView.setVisibility(AppConfig.loading?View.VISIBLE:View.INVISIBLE);
    }

    public void setRedVisible(boolean red){
        // The activity's own badge is updated first. Any failure of the cast or the call on
        // fragments[3] is then swallowed, so that update still stands.
        MyFragment.updateBadge(redView, red);

        try {
            if(red) ((MyFragment) fragments[3]).setRedDot(true);
            else ((MyFragment) fragments[3]).setRedDot(false);
        }catch(Exception ignored){}
    }

    private void registerBluetoothReceiver() {
        bluetoothReceiver=new BluetoothStateReceiver(this);
        IntentFilter intentFilter=new IntentFilter();
        // The platform action for Bluetooth adapter state changes. This registration is paired
        // with unregisterBluetoothReceiver in onDestroy.
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        registerReceiver(bluetoothReceiver,intentFilter);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    final void onShown() {
    }

    final boolean checkNetwork() {
        // Returns the AccessControl result; when access is denied it also shows the jhttl/jhcon
        // message with an IgnoreClickListener.
        boolean accessible = AccessControl.isAccessible();
        // One login dialog is reused while access stays denied. It is dropped once access returns,
        // so the next failure builds a new one.
        if(!accessible) {
            if (loginDialog == null) loginDialog = new DataTypeDialog(this);
            loginDialog.showMessage(getString(R.string.jhttl), getString(R.string.jhcon), new IgnoreClickListener(this));
        }else{
            loginDialog = null;
        }
        return accessible;
    }

    View tabView1;
    TextView tabText2, tabText3;
    View tabView4;
    private View tabView3;
    private ViewGroup bottomLayout;

    private void initViews(){
        View l = findViewById(R.id.b1), l1 = findViewById(R.id.b2);
        this.tabView3 = findViewById(R.id.b3);
        View l3 =  findViewById(R.id.b4);
        // b3 is left out here because initViewPager gives it a MainClickListener instead of the
        // shared tab listener.
        l.setOnClickListener(tabClickListener); l1.setOnClickListener(tabClickListener); l3.setOnClickListener(tabClickListener);
        tabView1 = findViewById(R.id.textView1_); tabText2 = (TextView)findViewById(R.id.textView2_); tabText3 = (TextView)findViewById(R.id.textView3_);
        tabView4 = findViewById(R.id.textView4_);
        bottomLayout = (ViewGroup)findViewById(R.id.bottomlayout_);
        this.viewPager=(ViewPager)findViewById(R.id.ViewPager);
        // With four pages, a limit of three keeps every other page alive from any selection, so no
        // page fragment is torn down when tabs switch.
        this.viewPager.setOffscreenPageLimit(3);
        pinImage = findViewById(R.id.pinLvImageView);
        homeImage = findViewById(R.id.shouYeImageView);
        mineImage = findViewById(R.id.wodeImageView);
        myImage = findViewById(R.id.myImageView);

        viewPager.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager()));
    }

    void unregisterBluetoothReceiver() {
        unregisterReceiver(bluetoothReceiver);
    }

    private void initViewPager(){
        tabView3.setOnClickListener(new MainClickListener(this));
        ViewPager.OnPageChangeListener onPageChangeListener=new TabPageChangeListener(this);
        viewPager.setOnPageChangeListener(onPageChangeListener);
        viewPager.setCurrentItem(0);
        // setCurrentItem(0) on a pager already at page 0 fires no selection callback, so the
        // listener is called directly to apply the first tab's state.
        onPageChangeListener.onPageSelected(0);
    }

    View.OnClickListener tabClickListener = new TabClickListener(this);
    /**
     * Entries 0 to 3 are the four tabs. The third and fourth are also kept in thirdFragment and
     * fourthFragment; onActivityResult reads fourthFragment, while setRedVisible reads
     * fragments[3].
     */
    Fragment[] fragments={this.firstFragment,new ServiceFragment(),this.thirdFragment=new ShopFragment(),this.fourthFragment=new MineFragment()};

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached=true;
        // onShown runs only when Bluetooth is unavailable at attach time.
        if(!BluetoothChecker.isBluetoothAvailable()) {
            onShown();
        }
    }

    public static MainActivity instance;

    public void handleResponse(TaskCallback taskCallback){
        // Three paths: needShopHome opens the shop home screen. A resultCode of "200" goes to the
        // permission handler with a MainCallback, plus a toast when ErrorDialogHelper has text for
        // it. Any other code, null included, fetches the shop home through a ShopHomeCallback that
        // wraps taskCallback.
        if(needShopHome){
            openShopHome();
        }else{
            if(resultCode!=null && resultCode.equals("200")){
                permissionHandler.handleResultCode(taskCallback, this, resultCode, new MainCallback(this));
                String tip=ErrorDialogHelper.getResultMessage(resultCode);
                if(tip!=null) {
                    ToastUtil.showToast(tip);
                }
            }else{
                ShopHomeCallback shopHomeCallback=new ShopHomeCallback(this, taskCallback);
                CopyApi.fetchShopHome(shopHomeCallback);
            }
        }
    }

    public void openShopHome() {
        openActivity(ShopHomeActivity.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            long now = System.currentTimeMillis();
            long interval = now - this.lastBackTime;
            // a second back press within one second exits the app
            if(interval < 1000){
                // The exit is logged as an action and uploaded before the stack exits. Example:
                // presses at 5000 and 5600 ms give 600, so the app exits; presses at 5000 and 6200
                // give 1200, so the hint shows again and 6200 becomes the new start.
                ActionUploader.getInstance().addAction(new Action(1, 1999));
                ActionUploader.getInstance().upload();
                ActivityStack.getInstance().exit();
                return true;
            }else{
                ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag690));
                this.lastBackTime = now;
                // Returning true in both branches keeps the default back handling from finishing
                // the activity.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is first offered to the fourth page's avatar picker, whatever its request
        // or result code, before the checks below.
        AvatarPickerPopup picker = fourthFragment.placeholder();
        if(picker != null) {
            picker.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1111:
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if(bundle == null) return;
                        // Only result_type 1 is used, and its result_string is read; other types
                        // are ignored.
                        if (bundle.getInt("result_type") == 1) {
                            String result = bundle.getString("result_string");
                            // The scanned text reaches the controller only while the BLE
                            // connection is ready to write; otherwise it is dropped.
                            if (BleConnection.getInstance().isWriteReady()) {
                                if (resultHelper == null) resultHelper= new KeyCopyController();
                                // The reused controller is reset before each setQrCode call, the
                                // first one included.
                                resultHelper.reset();
                                resultHelper.setQrCode(result);
                            }
                        }
                    }
                    break;
            }
        }
    }
    public void onClickMore(View view) {
        ActionMenuPopupWindow.MenuItem scanItem = new ActionMenuPopupWindow.MenuItem();
        scanItem.title = getResources().getString(R.string.sys);
        scanItem.listener = new ScanClickListener(this);

        ActionMenuPopupWindow.MenuItem shareItem = new ActionMenuPopupWindow.MenuItem();
        shareItem.title = getResources().getString(R.string.share);
        shareItem.listener = new ShareClickListener(this);

        ActionMenuPopupWindow.MenuItem[] menuItems = {scanItem, shareItem};
        // A local popup built from the scan and share items, passed twice as the same array; the
        // popupWindow field is not used.
        ActionMenuPopupWindow popupWindow = new TabTitleAdapter(
                this, this, menuItems, menuItems);

        popupWindow.setOutsideTouchable(true);
        // Shown below the tapped view, shifted 20 px left and 8 px down.
        popupWindow.showAsDropDown(view, -20, 8);
    }

    @Override
    protected void onDestroy() {
        // Sound playback stops and the receiver from onCreate is unregistered before the
        // superclass teardown.
        SoundPlayer.getInstance().stop();
        unregisterBluetoothReceiver();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, not only at creation.
        CopyTaskHelper.ensureServiceBound();
    }
}
