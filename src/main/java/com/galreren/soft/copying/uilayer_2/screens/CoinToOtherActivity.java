/*
 * Coin transfer screen. It shows the user's head photo, account name and integral, then collects
 * the target account, amount, remark and SMS code and submits them through ListApi.submitFeedback
 * with a CoinToOtherCallback. An SmsCodeTimer built as CoinToOtherTextCallback is registered in
 * onCreate, used by the get-code button and stopped in onDestroy.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.ListApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.sms.SmsCodeTimer;
import com.galreren.soft.copying.uilayer.BaseActivity;
import com.galreren.utils.ApiUrls;

public class CoinToOtherActivity extends BaseActivity {

    /**
     * Built by the field initializer, so it holds this activity from construction onward.
     */
    private SmsCodeTimer controller = new CoinToOtherTextCallback(this);
    TextView getCodeView;
    private EditText accountEdit;
    private EditText amountEdit;
    private EditText remarkEdit;
    private EditText codeEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_coin_to_other);

        ImageView appHead = this.findViewById(R.id.imageViewHead);
        String photo = CopyingApp.getUserData().getPhoto();
        // With no photo path no image is requested; otherwise the URL is baseUrl, then "/", then
        // the path.
        if (photo != null) {
            Glide.with(this)
                    .load(ApiUrls.baseUrl + "/" + photo)
                    .into(appHead);
        }

        ((TextView) this.findViewById(R.id.account)).setText(this.getResources().getString(R.string.account_) + CopyingApp.getUserData().getUserName());
        ((TextView) this.findViewById(R.id.coin)).setText(this.getResources().getString(R.string.coin_) + CopyingApp.getUserData().getIntegral());


        this.accountEdit = (EditText) this.findViewById(R.id.editTextAccountOther);
        this.amountEdit = (EditText) this.findViewById(R.id.editTextNum);
        this.remarkEdit = (EditText) this.findViewById(R.id.editTextRemark);
        this.codeEdit = (EditText) this.findViewById(R.id.editTextCode);

        controller.register();

    }

    @Override
    protected void onDestroy() {
        // Stopped here to match the register call in onCreate.
        controller.stop();
        super.onDestroy();
    }

    public void onClickSubmit(View view) {

        String account = this.accountEdit.getText().toString();
        String amount = this.amountEdit.getText().toString();
        String remark = this.remarkEdit.getText().toString();
        String code = this.codeEdit.getText().toString();

        // The argument order is account, amount, code, remark, so the code comes before the
        // remark. The values are passed as read from the fields.
        ListApi.submitFeedback(
                account, amount, code, remark,
                new CoinToOtherCallback(this)
        );
    }


    public void onClickGetCode(View view) {

        // The clicked view is stored before the code request, so it stays reachable through
        // getCodeView.
        this.getCodeView = (TextView) view;

        this.controller.sendCodeToCurrentPhone();
    }
}
