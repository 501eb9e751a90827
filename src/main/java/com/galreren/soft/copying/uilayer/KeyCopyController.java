/*
 * Holds the state of one key copy and moves it between the device and the server. A type reply
 * from the device leads to sendCopyData, which builds the key code, sign and version from the
 * reply bytes. These go out either through the RequestHandler callback or as a KeyCopyRequest. The
 * server reply fills responseData, and startCopy hands it to a PacketSender for chunked sending.
 * Helper classes in this package read and write the package-private fields directly, so these
 * fields are the shared state of the whole flow.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

import com.library.utils.ByteUtils;
import com.galreren.net.callback.ErrorListener;
import com.galreren.net.callback.ResponseListener;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api.RequestCodes;
import com.galreren.soft.copying.api.RequestHandler;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Copy2Zs;
import com.galreren.soft.copying.bean.KeyDetail.KeyDetail;
import com.galreren.soft.copying.dialog.ProgressDialog;
import com.galreren.soft.copying.dialog.UpdateDialog;
import com.galreren.soft.copying.ui.ViewHelper;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.CopyTaskHelper;
import com.galreren.utils.PacketSender;
import com.galreren.utils.Startup;

import java.util.Arrays;
import java.util.Map;

public class KeyCopyController {
    /**
     * Built once when the class loads, so the labels use the resources resolved at that moment;
     * index 1 labels the busy dialog's button.
     */
    public static String[] tagLabels=new String[]{
        CopyingApp.getInstance().getString(R.string.tag426),
        CopyingApp.getInstance().getString(R.string.tag427),
        CopyingApp.getInstance().getString(R.string.tag428),
        CopyingApp.getInstance().getString(R.string.tag429),
        CopyingApp.getInstance().getString(R.string.tag430)};
    //涉及的钥匙id
    int keyId;
    /**
     * Created in startCopy or, for type 1, in CopyResponseListener; BleCallback reads its total
     * length and pushes chunks from it.
     */
    PacketSender dataBuffer;
    byte[] signature;   //签名数据
    byte[] responseBytes;   //操作设备订单应答数据
    KeyDetail keyDetail;
    CodeRebirthActivity rebirthActivity;    //设备复制界面
    /**
     * Both the built-in request and the RequestHandler path report to these same two listeners.
     */
    private ResponseListener<String> successListener = new CopyResponseListener(this);
    private ErrorListener errorListener = new CopyErrorListener(this);
    //扫描到的软件二维码
    String qrCode;
    byte[] versionBytes;    //类型为1时复制目标的状态包数据
    int copyType;   //操作类型
    /**
     * serialNumber is the hex of version bytes 6 to 10, or "0" without them; keyCode is sent to
     * the server as the copy id.
     */
    String serialNumber, keyCode;
    //服务器拉取的订单信息
    String responseData;
    Map<String, String> extraParams;    //扩展的请求参数
    RequestHandler callback;
    public KeyCopyController(){
        // On a new controller both dialog fields are still null, so both are created here, bound
        // to AppConfig.currentActivity, which must already be set.
        if(busyDialog == null) {
            busyDialog = new UpdateDialog(AppConfig.currentActivity);
            busyDialog.setContent(CopyingApp.getInstance().getString(R.string.tag433), tagLabels[1],
                new CancelClickListener(this));
        }
        if(progressDialog==null){
            progressDialog=new ProgressDialog(AppConfig.currentActivity);
            progressDialog.setCancelable(false);
            progressDialog.setTitle(CopyingApp.getInstance().getString(R.string.tag434));
        }
    }
    public void setKeyDetail(KeyDetail keyDetail) {
        this.keyDetail = keyDetail;
    }
    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }
    /**
     * extraParams takes priority over qrCode, and the plain rebirth URL is used when neither is
     * set; KeyCopyRequest builds the parameters.
     */
    private void sendCopyRequest(final String copyId) {
        String url = ApiUrls.rebirthUrl;
        if(extraParams != null){
            url = ApiUrls.codeRebirthUrl;
        }else if(qrCode != null){
            url = ApiUrls.scanQrCodeUrl;
        }
        CopyingApp.requestQueue.add(new KeyCopyRequest(this, 1, url, successListener,
            errorListener, copyId));
    }
    UpdateDialog integralDialog;
    /**
     * 显示积分支付的对话框
     * */
    void showIntegralDialog(final Copy2Zs response){
        // Built once and reused, so its text and buy flag are fixed at first show; reset clears it
        // so a later 402 reply rebuilds it with current points.
        if(integralDialog == null){
            integralDialog = new UpdateDialog(AppConfig.currentActivity);
            Copy2Zs.Data2 data2 = response.getData2();
            // True when available points cover the price, for example 50 against 30. It picks the
            // tip text and whether the No button shows.
            boolean flag = CopyingApp.getUserData().getIntegral() >= data2.getIntegral();
            String tip = flag ?AppConfig.currentActivity.getString(R.string.sfkt):
                AppConfig.currentActivity.getString(R.string.jfbz);
            integralDialog.setContent(response.getMsg(), AppConfig.currentActivity.getString(R.string.xyjf) +
                data2.getIntegral() + "," + AppConfig.currentActivity.getString(R.string.kyjf) +
                CopyingApp.getUserData().getIntegral()+ "," + tip,
                new IntegralClickListener(this, flag, data2));
            integralDialog.setNoButtonVisibility(flag?View.VISIBLE:View.GONE);
            // Confirm leaves the dialog open; PurchaseResultCallback dismisses it only on a 200
            // result.
            integralDialog.setDismissOnConfirm(false);
        }
        integralDialog.show();
    }
    public void setExtraParams(Map<String, String> params)
    {
        extraParams = params;
    }
    //开始复制操作
    final void startCopy() {
        // responseData must be set first. The first chunk goes out immediately, and BleCallback
        // sends the rest as the device reports progress.
        byte[] bytes = DataFormatter.hexToBytes(responseData);
        dataBuffer = new PacketSender(bytes);
        dataBuffer.sendNextChunk();
        progressDialog.show();
    }
    ViewHelper listener;
    public void setListener(ViewHelper listener){
        this.listener = listener;
    }
    /**
     * true passes true to setLoading, disables the rebirth screen's frequency setting and enables
     * KeyDetailActivity's buttons; false does the reverse. Every call here passes true.
     */
    void setBusy(boolean b){
        if(callback != null){
            callback.setLoading(b);
        }
        if(rebirthActivity != null){
            rebirthActivity.setFrequencySet(!b);
        }
        if(AppConfig.currentActivity != null && AppConfig.currentActivity instanceof KeyDetailActivity){
            ((KeyDetailActivity) AppConfig.currentActivity).setButtonsEnabled(b);
        }
    }
    /**
     * Installs a fresh BleCallback as currentHolder so BLE replies reach this controller, and
     * drops any earlier QR code and integral prompt.
     */
    public void reset(){
        // Zeroes the bar so the next transfer starts empty.
        progressDialog.setProgressValue(0);
        qrCode = null;
        integralDialog = null;
        CopyingApp.getInstance().currentHolder = new BleCallback(this);
    }
    ProgressDialog progressDialog;
    /*
    * 进度显示回调
    * */
    void updateProgressText(String text, boolean flag){
        // The flag is not read; exceptions from the dialog are swallowed, so a progress update
        // cannot break packet handling.
        try {
            this.progressDialog.showResult(text);
        }catch (Exception e){}
    }
    public void sendCopyData(){
        // responseBytes must hold the device's type reply. Type 1 takes 4 bytes (8 hex chars) from
        // index 2 when the reply is longer than one byte. Types 4, 6 and the default code take 32
        // bytes from index 2 as the key code and the next 32 as the sign. Arrays.copyOfRange
        // zero-fills any range past the reply's end.
        keyCode = "0";
        String sign = "";
        if(copyType==1) {
            if(responseBytes.length > 1) {
                keyCode = ByteUtils.toHex(Arrays.copyOfRange(responseBytes, 2, 6));//字节数组转为16进制字符串
            }
        }else if(copyType==4|| copyType== RequestCodes.defaultCode|| copyType==6){
            keyCode = ByteUtils.toHex(Arrays.copyOfRange(responseBytes, 2, 34));
            sign = ByteUtils.toHex(Arrays.copyOfRange(responseBytes, 34, 66));
        }else{
            keyCode = "0";
        }

        serialNumber = versionBytes != null? ByteUtils.toHex(Arrays.copyOfRange(versionBytes, 6, 10)):"0";
        // A set RequestHandler replaces the built-in KeyCopyRequest.
        if(callback != null){
            callback.request(ByteUtils.formatType(copyType, versionBytes), keyCode, sign, serialNumber, successListener, errorListener);
        }else {
            sendCopyRequest(keyCode);
        }
    }
    /**
     * The key argument is not read; a retry only restarts the BLE exchange.
     */
    public void onRetry(int key){
        resetBle();
    }
    public void setQrCode(String qrCode){
        this.qrCode = qrCode;
        // reset clears qrCode, so it must run before this; the stored code then selects the scan
        // URL and adds the QRCode parameter.
        resetBle();
    }
    void resetBle() {
        // Pauses the copy task, then sends bytes -48 and 7 with no payload; replies starting with
        // 7 are handled in BleCallback.onPacket.
        CopyTaskHelper.pauseCopy();
        CopyingApp.getInstance().appHelper.sendPacket((byte) -48,
            (byte) 7, null);
    }
    void finishBle(){
        // Restarts the copy task paused by resetBle, then runs Startup.init.
        CopyTaskHelper.startCopy();
        Startup.init();
    }
    public void setRebirthActivity(CodeRebirthActivity rebirthActivity){
        this.rebirthActivity = rebirthActivity;
    }
    public void setCallback(RequestHandler callback) {
        this.callback = callback;
    }
    /**
     * KeyCopyRequest passes its final map through this; here it is returned unchanged.
     */
    protected Map<String, String> wrapParams(Map<String, String> params) {
        return params;
    }
    UpdateDialog busyDialog;
    public void onTypeChanged(int type){}
}
