/*
 * Form for submitting a complaint or suggestion with a phone number, text, an optional date and
 * pictures. onCreate binds the fields, attaches a character counter to the content box and adds a
 * radio listener that governs the date row. Tapping the date row opens a reused date picker, whose
 * changes are written back into the tapped text view. onClickSubmit passes everything, plus
 * picList, to ComplaintsTask.uploadPics.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.dialog.popup.DatePickerDialog;
import com.galreren.soft.copying.api2.ComplaintsTask;
import com.galreren.utils.ApiUrls;

// 投诉与建议提交页面
public class ComplaintsSuggestionsSubmitActivity extends BaseUpPicsActivity
        implements DatePicker.OnDateChangedListener {
    // 投诉或者建议
    private RadioGroup chooseRadioGroup;
    View chooseTimeLayout;
    // 选择具体时间
    private TextView timeText;
    private EditText phoneEdit, contentEdit;
    private DatePickerDialog dateDialog;

    @Override
    protected String getUploadUrl() {
        return ApiUrls.complainUploadUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaints_suggestions_submit);
        chooseRadioGroup = (RadioGroup) findViewById(R.id.chooseRadioGroup);
        phoneEdit = (EditText) findViewById(R.id.editTextPhone);
        contentEdit = (EditText) findViewById(R.id.editTextContent);
        TextView countText = (TextView) findViewById(R.id.textViewTxtCount);
        contentEdit.addTextChangedListener(new TextCountWatcher(this, countText));
        chooseTimeLayout = findViewById(R.id.choose_timeLinearLayout);
        chooseRadioGroup.setOnCheckedChangeListener(new RadioVisibilityListener(this));
    }

    public void onClickChoose_time(View view) {
        // The tapped view itself is the target that onDateChanged writes into.
        timeText = (TextView) view;
        // 启动时间选择器
        if (dateDialog == null) {
            dateDialog = new DatePickerDialog(this);
            dateDialog.setDateListener(this);
        }
        dateDialog.show();
    }

    public void onClickSubmit(View view) {
        // 提交投诉或者建议
        ComplaintsTask.uploadPics(R.id.radioButton0 == chooseRadioGroup.getCheckedRadioButtonId() ? 1 : 2,
                phoneEdit.getText().toString(), contentEdit.getText().toString(),
                timeText != null ? timeText.getText().toString() : "",
                picList, new ComplaintSubmitCallback(this));
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, hence the +1; values are not zero-padded, so month
        // index 2 and day 7 end the text with "-3-7".
        timeText.setText(Integer.toString(year) + "-" + Integer.toString(month + 1) + "-" + Integer.toString(dayOfMonth));
    }
}
