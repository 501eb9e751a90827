/*
 * Support-contact dialog filled from a TecSupport object. It loads an image with Glide from a URL
 * built by ApiUrls.buildUrl, shows the phone number, remark and service hours, and dials the
 * number when it is tapped. callPhone places the call directly with ACTION_CALL when CALL_PHONE is
 * granted. Otherwise it only requests the permission and returns, so the user has to tap again
 * after granting it.
 */
package com.galreren.soft.copying.dialog2;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean.TecSupport;
import com.galreren.soft.copying.dialog.BaseDialog;
import com.galreren.soft.copying.image.GlideOptions;
import com.galreren.utils.ApiUrls;

public class TecSupportDialog extends BaseDialog {
    private TecSupport tecSupport;

    public TecSupportDialog(@NonNull Context context, TecSupport deliveryTime) {
        super(context, R.style.ShareDialog);
        this.tecSupport = deliveryTime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tec_support_dialog);

        ImageView imageViewWeixinCode = findViewById(R.id.imageViewWeixinCode);
        String url = tecSupport.getCodeImgPath();
        Glide.with(getContext()).load(ApiUrls.buildUrl(url)).apply(GlideOptions.defaultOptions()).into(imageViewWeixinCode);

        TextView phoneView = findViewById(R.id.textViewPhone);
        phoneView.setText(tecSupport.getPhoneSupport());
        // The listener dials whatever text this view shows, so the number is read from the view at
        // click time.
        phoneView.setOnClickListener(new PhoneClickListener(this));

        TextView textViewCodeTip = findViewById(R.id.textViewCodeTip);
        textViewCodeTip.setText(tecSupport.getRemark());

        TextView holidayTime = findViewById(R.id.holiday);
        TextView workTime = findViewById(R.id.work_time);

        holidayTime.setText(tecSupport.getHolidayTime());
        workTime.setText(tecSupport.getWorkTime());

        findViewById(R.id.imageViewClose).setOnClickListener(new TecCloseListener(this));
    }

    public void callPhone(String phoneNumber) {
        // Without the permission, the request is sent with code 1000 and the call is dropped. This
        // class does not handle the permission result.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            //申请权限
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1000);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL);
        // The raw text is appended after "tel:". For example, "12345" becomes tel:12345.
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        activity.startActivity(intent);
    }
}
