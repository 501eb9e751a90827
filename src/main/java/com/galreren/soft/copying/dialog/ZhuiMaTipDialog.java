/*
 * Tip dialog that shows the car and door strings from ZhuiMaTipData. Each is appended in the
 * textColor_333 color, after any text the layout already holds. Both buttons only dismiss by
 * default; subclasses can override onNoClicked, onOkClicked and getButtonTexts to change the
 * actions and labels. The views are built in onCreate, so the constructor's tipData is read only
 * when the dialog is first created.
 */
package com.galreren.soft.copying.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean.ZhuiMaTipData;
import com.galreren.soft.copying.ui.text.ColorSpanUtil;

public class ZhuiMaTipDialog extends BaseDialog {

    ZhuiMaTipData tipData;

    protected void onNoClicked() {
        dismiss();
    }

    protected void onOkClicked() {
        dismiss();
    }

    public ZhuiMaTipDialog(Context context, ZhuiMaTipData tipData) {
        super(context);
        this.tipData = tipData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fangzhuima_tip_dialog);

        TextView carTextView = (TextView) findViewById(R.id.carTextView);
        TextView doorTextView = (TextView) findViewById(R.id.doorTextView);

        String car = tipData.getCar();
        String door = tipData.getDoor();

        int textColor = getContext().getResources().getColor(R.color.textColor_333);

        CharSequence colorText = ColorSpanUtil.colorText(textColor, car);
        carTextView.append(colorText);

        colorText = ColorSpanUtil.colorText(textColor, door);
        doorTextView.append(colorText);

        TextView noTextView = (TextView) findViewById(R.id.no);
        noTextView.setOnClickListener(new TipNoListener(this));
        TextView okTextView = (TextView) findViewById(R.id.ok);
        okTextView.setOnClickListener(new TipOkListener(this));

        String[] buttonTexts = getButtonTexts();
        // The base class returns null here, which keeps the layout's labels. An override must
        // return at least two entries: index 0 for no and index 1 for ok.
        if (buttonTexts != null) {
            noTextView.setText(buttonTexts[0]);
            okTextView.setText(buttonTexts[1]);
        }
    }

    protected String[] getButtonTexts() {
        return null;
    }

}
