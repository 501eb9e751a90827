/*
 * A confirm and no dialog on the tipdialog layout, used either as an update prompt or as a WeChat
 * bind prompt. showUpdate fills the title and content from a JSON object and keeps the download
 * URL. It routes confirm through UpdateButtonListener to UpdateConfirmListener, which calls
 * startDownload. UpdateButtonListener and UpdateExitListener read dismissOnConfirm and
 * exitOnCancel at click time. WeChatBindListener creates wxApi on first use.
 */
package com.galreren.soft.copying.dialog;

import android.app.LauncherActivity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.api.ApkDownloadTask;

import org.json.JSONObject;

public class UpdateDialog extends BaseDialog {
    private ProgressDialog progressDialog;
    private String downloadUrl;
    Context context;
    IWXAPI wxApi;
    /**
     * Blocks repeat update prompts, but only when the context is a LauncherActivity.
     */
    private boolean updateShown = false;
    public boolean dismissOnConfirm = true;
    public boolean exitOnCancel = false;


    public UpdateDialog(@NonNull Context context) {
        super(context, R.style.Light_NoActionBar_Translucent);
        this.context = context;
        setContentView(R.layout.tipdialog);
        setCancelable(false);
    }

    public void showUpdate(JSONObject info) {
        try {
            if (updateShown && context instanceof LauncherActivity) {
                return;
            }
            // A missing key or any other exception lands in the empty catch, so nothing is shown
            // and updateShown stays unchanged.
            String version = info.getString("version");
            String content = info.getString("content");
            // Read later by startDownload. It stays null if showUpdate never got this far.
            downloadUrl = info.getString("url");
            setCancelable(false);
            setDismissOnConfirm(false);
            setExitOnCancel(false);
            setContent(CopyingApp.getInstance().getString(R.string.tag75)+version, Html.fromHtml(content), new UpdateConfirmListener(this));
            show();
            updateShown = true;
        } catch (Exception e) {

        }
    }

    public void startDownload() {
        if(progressDialog == null){
            // Created once and then reused, so every call resets the max to 100 and the progress
            // to 0 before showing it.
            progressDialog = new ProgressDialog(context);
        }
        progressDialog.setTitle(CopyingApp.getInstance().getString(R.string.tag77));
        progressDialog.setMax(100);
        progressDialog.setProgressValue(0);
        progressDialog.show();
        progressDialog.setCancelable(false);
        // Each call starts a new ApkDownloadTask, even if an earlier one was started.
        new ApkDownloadTask(0,progressDialog,downloadUrl,context).execute();
    }

    public static boolean isNetworkAvailable() {

        //获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivity = (ConnectivityManager) CopyingApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        //获取网络连接信息
        if (connectivity.getActiveNetworkInfo() == null) {
            // Clears AppConfig.config as a side effect whenever no network is active.
            AppConfig.config = null;
            return false;
        }
        return true;
    }

    public void showBindDialog() {
        ((TextView) this.findViewById(R.id.ttl)).setText(CopyingApp.getInstance().getResources().getString(R.string.bind_wx));
        TextView con = this.findViewById(R.id.con);
        con.setText(CopyingApp.getInstance().getResources().getString(R.string.bind_wx_con));
        con.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Replaces any listeners that setContent set, so the bind prompt and the content prompt
        // are alternatives for the same two buttons.
        this.findViewById(R.id.ok).setOnClickListener(new WeChatBindListener(this));
        this.findViewById(R.id.no).setOnClickListener(new UpdateCancelListener(this));
        super.show();
    }

    public void setNoButtonVisibility(int visibility){
        findViewById(R.id.no).setVisibility(visibility);
    }

    public void setContent(String ttlText, CharSequence contentText, View.OnClickListener listener) {
        ((TextView) this.findViewById(R.id.ttl)).setText(ttlText);
        TextView con = this.findViewById(R.id.con);
        con.setText(contentText);
        con.setMovementMethod(ScrollingMovementMethod.getInstance());
        this.findViewById(R.id.ok).setOnClickListener(new UpdateButtonListener(this,listener));
        ((TextView) this.findViewById(R.id.no)).setOnClickListener(new UpdateExitListener(this));
    }

    public void setCancelListener(View.OnClickListener listener) {
        this.findViewById(R.id.no).setOnClickListener(new DialogActionClickListener(this,listener));
    }

    public void setExitOnCancel(boolean exit) {
        exitOnCancel = exit;
    }

    public void setDismissOnConfirm(boolean dismiss) {
        dismissOnConfirm = dismiss;
    }
}
