/*
 * Base Activity for the SDK's screens. onCreate plays the entry animation, asks the subclass for
 * its title bar settings and layout, wires whichever title bar views the layout has, then calls
 * initData. Permissions run in a loop with the system. handlePermissions requests the missing
 * permissions or shows a dialog. onRequestPermissionsResult then either reports success through
 * onActivityResult or shows that dialog. The dialog's settings button also comes back through
 * onActivityResult under the same request code. One LoadingHandler is kept from showProgress until
 * dismissProgress.
 */
package com.kf5.sdk.system.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kf5.sdk.R;
import com.kf5.sdk.system.entity.TitleBarProperty;
import com.kf5.sdk.system.permission.PermissionHelper;
import com.kf5.sdk.system.swipeback.BaseSwipeBackActivity;
import com.kf5.sdk.system.utils.LoadingHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 表示KF5SDK内部Activity的基类
 *
 */
public abstract class BaseActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    protected abstract int getLayoutId();

    /**
     * Called once in onCreate before the layout is set; a null result leaves the title text and
     * right view as the layout defines them.
     */
    protected abstract TitleBarProperty createTitleBarProperty();
    /**
     * Set to this in onCreate and used as the Context for PermissionHelper calls, the dialog
     * builder and ShowToastTask, so it is null before onCreate.
     */
    public Activity activity;
    public TextView rightView;
    private TitleBarProperty titleBarProperty;
    private TextView titleView;
    private LoadingHandler progressHandler;
    /**
     * Read by BaseMVPActivity.showLoading as the cancelable flag for the progress display.
     */
    public boolean loading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.kf5_activity_anim_in, R.anim.kf5_anim_stay);
        super.onCreate(savedInstanceState);
        activity = this;
        // Must come before initTitleBar, which reads titleBarProperty; setContentView must also
        // precede it so findViewById can reach the title bar views.
        titleBarProperty = createTitleBarProperty();
        setContentView(getLayoutId());
        initTitleBar();
        initData();
    }

    protected void initData() {
    }


    public void onClick(View view) {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When everything asked for is now held, success is reported through onActivityResult with
        // RESULT_OK and an empty Intent, the same method the settings screen returns to, so
        // subclasses handle both cases in one place. Otherwise the dialog from handler 1 is shown.
        if (PermissionHelper.hasPermissions(activity, permissions)) {
            onActivityResult(requestCode, RESULT_OK, new Intent());
        } else {
            handlePermissions(requestCode, 1, permissions);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.kf5_anim_stay, R.anim.kf5_activity_anim_out);
    }

    /**
     * 显示进度条
     *
     * @param isCancelable 是否可取消
     * @param message      显示的消息
     * @param listener     取消监听器
     */
    protected void showProgress(boolean isCancelable, String message, LoadingHandler.Callback2 listener) {
        // An existing handler is reused, so the arguments of a second call made before
        // dismissProgress are ignored.
        if (progressHandler == null) {
            progressHandler = new LoadingHandler(activity, listener, message, isCancelable);
        }
        progressHandler.obtainMessage(1).sendToTarget();
    }

    /**
     * 隐藏进度条
     */
    protected void dismissProgress() {
        if (progressHandler != null) {
            progressHandler.obtainMessage(2).sendToTarget();
            // Dropping the handler makes the next showProgress build a new one with fresh
            // arguments; calling this when nothing is shown does nothing.
            progressHandler = null;
        }
    }

    public void showToast(String message) {
        // Posted through runOnUiThread, so it can be called from worker threads such as presenter
        // callbacks that reach showError.
        runOnUiThread(new ShowToastTask(this, message));
    }

    /**
     * 初始化标题栏
     */
    protected void initTitleBar() {
        ImageView backImageView = findViewById(R.id.kf5_return_img);
        if (null != backImageView) {
            backImageView.setOnClickListener(new BackClickListener(this));
        }

        rightView = findViewById(R.id.kf5_right_text_view);
        titleView = findViewById(R.id.kf5_title);

        if (null != titleBarProperty) {
            if (titleView != null && !TextUtils.isEmpty(titleBarProperty.getTitleContent())) {
                titleView.setText(titleBarProperty.getTitleContent());
            }
            if (null != rightView && titleBarProperty.isRightViewVisible()) {
                if (rightView.getVisibility() != View.VISIBLE) {
                    rightView.setVisibility(View.VISIBLE);
                }
                // Right view clicks go to this activity's onClick, which does nothing unless a
                // subclass overrides it.
                if (titleBarProperty.isRightViewClick()) {
                    rightView.setOnClickListener(this);
                }
                if (!TextUtils.isEmpty(titleBarProperty.getRightViewContent())) {
                    rightView.setText(titleBarProperty.getRightViewContent());
                }
            }

        }

    }

    /**
     * Overloads Activity.setTitle(CharSequence); a String argument binds here and sets the custom
     * title view. Empty titles, and calls made before initTitleBar has found the view, are
     * ignored.
     */
    public void setTitle(String title) {
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    /**
     * handler picks the action: 0 requests only the permissions not yet held, 1 shows the settings
     * dialog, 2 finishes the activity, and any other value does nothing. Example: for CAMERA and
     * RECORD_AUDIO with CAMERA already held, case 0 requests RECORD_AUDIO alone under requestCode.
     */
    public void handlePermissions(final int requestCode, int handler, String... permissions) {
        switch (handler) {
            case 0:
                List<String> unauthorizedPermissions = new ArrayList<>();
                for (int i = 0; i < permissions.length; i++) {
                    if (!PermissionHelper.hasPermissions(activity, permissions[i])) {
                        unauthorizedPermissions.add(permissions[i]);
                    }
                }
                ActivityCompat.requestPermissions(activity, unauthorizedPermissions.toArray(new String[unauthorizedPermissions.size()]), requestCode);
                break;
            case 1:
                showPermissionDialog(requestCode);
                break;
            case 2:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The message names the app by its label. Confirm opens the system app details screen under
     * requestCode; cancel dismisses the dialog and finishes only for requestCode 16. Any
     * exception, such as a failed package lookup, is printed and no dialog appears.
     */
    private void showPermissionDialog(final int requestCode) {
        try {
            PackageManager packageManager = getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
            String applicationName = (String) packageManager.getApplicationLabel(applicationInfo);

            AlertDialog mAlertDialog = new AlertDialog.Builder(activity).setMessage(getString(R.string.kf5_get_auth_hint, applicationName))
                    .setPositiveButton(getString(R.string.kf5_confirm), new SettingsDialogListener(this, requestCode)).setNegativeButton(getString(R.string.kf5_cancel), new FinishDialogListener(this, requestCode)).create();

            mAlertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 判断是否存在指定的权限
     *
     * @param permissions 指定判断一个或者多个权限
     * @return 是否拥有指定的权限
     */
    public boolean hasPermissions(String... permissions) {
        return PermissionHelper.hasPermissions(activity, permissions);
    }

}
