/*
 * Changes CodeRebirthActivity to use its own layout with four button labels. Their joined text
 * goes into the request parameters under "button", the data input goes under "data", and the code
 * length is 11. The tip dialog is built on first use and then reused.
 */
package com.galreren.soft.copying.uilayer;

import android.widget.TextView;

import com.galreren.soft.copying.R;

import java.util.Map;

public class Lx918CodeRebirthActivity extends CodeRebirthActivity {
    TextView[] itemTexts;

    @Override
    public void showTipDialog(boolean isExit) {
        // Built once, from dialogData as it is at that first call; later calls show the same
        // dialog.
        if (tipDialog == null) {
            tipDialog = new Lx918DataDialog(Lx918CodeRebirthActivity.this,
                    Lx918CodeRebirthActivity.this, dialogData);
        }
        tipDialog.show();
    }

    @Override
    public void setContentView(int layoutResID) {
        // The requested layout id is ignored. Every call installs lx918_coderebirth_activity and
        // rebinds the four labels, so itemTexts is ready once setContentView has run.
        super.setContentView(R.layout.lx918_coderebirth_activity);
        itemTexts = new TextView[4];
        final int[] ids = new int[]{R.id.btn1TextView, R.id.btn2TextView, R.id.btn3TextView, R.id.btn4TextView};
        for (int i = 0; i < itemTexts.length; i++) {
            itemTexts[i] = (TextView) findViewById(ids[i]);
        }
        final Lx918CodeCallback callback = new Lx918CodeCallback(this, this);
        findViewById(R.id.itemBtnsEdit).setOnClickListener(new ShowDialogListener(this, callback));
    }

    @Override
    public Map<String, String> buildParams() {
        final Map<String, String> params = super.buildParams();
        String buttonInput = "";
        for (int i = 0; i < itemTexts.length; i++) {
            // The labels are joined in order with no separator, so texts 1, 2, 3 and 4 give
            // "1234", and an empty label adds nothing.
            buttonInput = buttonInput + itemTexts[i].getText();
        }
        params.put("button", buttonInput);
        return params;
    }

    @Override
    protected void putData(Map<String, String> params, String dataInput) {
        params.put("data", dataInput);
    }

    @Override
    protected int getCodeLength() {
        return 11;
    }
}
