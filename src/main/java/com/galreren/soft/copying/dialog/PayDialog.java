/*
 * Membership payment dialog offering two methods whose rows and radio buttons all route through
 * selectPayType, which sets payType to 1 or 2. Confirm fetches the order through
 * PayConfirmListener; for type 1, startAlipay runs the payment on a background thread that reports
 * back on activity3's UI thread.
 */
package com.galreren.soft.copying.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

public class PayDialog extends BaseDialog {
    private final View alipayView;
    private final View wechatView;
    /**
     * 0 means none chosen, 1 the first method and 2 the second; read by PayConfirmListener and
     * PayCallback.
     */
    int payType;
    Activity activity3;
    RadioButton alipayRadio;
    RadioButton wechatRadio;

    /**
     * Enables the row of the method that is not selected, e.g. type 1 leaves wechatView enabled
     * and alipayView disabled.
     */
    void selectPayType(int type) {
        payType = type;
        wechatView.setEnabled(payType == 1);
        alipayView.setEnabled(payType != 1);
    }

    public PayDialog(@NonNull Context context, String lbl) {
        super(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);

        // The context must be an Activity, because the payment thread and the result handler use
        // it.
        activity3 = (Activity) context;
        setContentView(R.layout.paydialog);
        setCancelable(false);

        ((TextView) findViewById(R.id.ttl)).setText(CopyingApp.getInstance().getString(R.string.tag65) + lbl + CopyingApp.getInstance().getString(R.string.tag66));

        alipayView = findViewById(R.id.zfb);
        alipayView.setOnClickListener(new AlipayClickListener(this));

        alipayRadio = (RadioButton) findViewById(R.id.radioButton);
        alipayRadio.setOnCheckedChangeListener(new AlipayCheckListener(this));

        wechatRadio = (RadioButton) findViewById(R.id.radioButton2);
        wechatRadio.setOnCheckedChangeListener(new WechatCheckListener(this));

        wechatView = findViewById(R.id.wx);
        wechatView.setOnClickListener(new WechatClickListener(this));

        findViewById(R.id.no).setOnClickListener(new CancelClickListener3(this));
        findViewById(R.id.ok).setOnClickListener(new PayConfirmListener(this));
    }

    void startAlipay(Object payInfo) {
        new AlipayThread(this, payInfo).start();
    }
}
