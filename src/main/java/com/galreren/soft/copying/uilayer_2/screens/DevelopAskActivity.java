/*
 * Form for a development inquiry with brand, car type, year, phone, match method, and pictures
 * from the base picture uploader. onClickSubmit requires a brand, a phone number and at least one
 * picked picture, and shows a single tip toast if any is missing. Otherwise it sends all fields,
 * with picList, to DevelopTask.uploadDevelopAsk.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.DevelopTask;
import com.galreren.soft.copying.ui.ToastUtil;

public class DevelopAskActivity extends BaseUpPicsActivity {
    private EditText brandEdit, carTypeEdit, yearEdit, phoneEdit, matchMethodEdit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.develop_ask_submit_activity);
        brandEdit = (EditText) findViewById(R.id.editTextKey_brand);
        carTypeEdit = (EditText) findViewById(R.id.editTextCar_type);
        yearEdit = (EditText) findViewById(R.id.editTextYear);
        phoneEdit = (EditText) findViewById(R.id.editTextPhone);
        matchMethodEdit = (EditText) findViewById(R.id.editTextMatchMethod);
    }

    public void onClickSubmit(View view) {
        String brand = nonEmptyText(brandEdit);

        String phone = nonEmptyText(phoneEdit);
        if (brand == null || phone == null || adapter.getPaths().isEmpty()) {
            ToastUtil.showToast(R.string.all_info_tip);
            return;
        }
        // Car type, year and match method are optional and are sent as typed, possibly empty.
        DevelopTask.uploadDevelopAsk(picList, brand, carTypeEdit.getText().toString(), yearEdit.getText().toString(), phone,
                matchMethodEdit.getText().toString(), new DevelopAskSubmitCallback(this));
    }

    private String nonEmptyText(EditText editText) {
        String text = editText.getText().toString();
        // Empty text becomes null, so one null check covers missing input.
        return TextUtils.isEmpty(text) ? null : text;
    }
}
