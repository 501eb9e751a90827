/*
 * Screen for editing the remark of an item identified by the "keyId" extra. The current remark
 * comes from the "remark" extra and is prefilled. Views of a shared layout are hidden or shown to
 * fit this use. The send text's listener receives this activity, and submitRemark adds a
 * SaveRemarkRequest to ApiUrls.keyRemarkUrl to the shared queue only when the text is not blank.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;

public class ChangeRemarkActivity extends BaseActivity {
    private EditText remarkInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changeremark);

        // Defaults to -1 when the extra is missing.
        keyId = getIntent().getIntExtra("keyId", -1);

        initViews();
    }

    private void initViews() {
        // The layout also serves other screens, so views this screen does not use are hidden and
        // the send control is shown.
        findViewById(R.id.btpic).setVisibility(View.GONE);
        TextView titleTxt = (TextView) findViewById(R.id.titleTxt);
        TextView sendTxt = (TextView) findViewById(R.id.send_);
        sendTxt.setText(CopyingApp.getInstance().getString(R.string.tag202));
        titleTxt.setText(CopyingApp.getInstance().getString(R.string.tag203));
        remarkInput = (EditText) findViewById(R.id.feedbackInput);
        remarkInput.setText(getIntent().getStringExtra("remark"));
        remarkInput.setHint(CopyingApp.getInstance().getString(R.string.tag204));
        findViewById(R.id.attractInput).setVisibility(View.GONE);
        findViewById(R.id.bt_set).setVisibility(View.VISIBLE);
        sendTxt = (TextView) findViewById(R.id.send_);
        sendTxt.setVisibility(View.VISIBLE);
        // Padding and text size scale with AppConfig.scale; with scale 1.5 the right padding is 30
        // px and the text is 48 px.
        sendTxt.setPadding(0, 0, (int) (20.0 * AppConfig.scale), 0);
        sendTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (32.0 * AppConfig.scale));
        sendTxt.setOnClickListener(new SaveRemarkClickListener(this));
    }

    int keyId;

    String remarkText;

    final void submitRemark() {
        // Kept in a package-visible field, not a local, so the text is still on the activity after
        // this method returns.
        remarkText = remarkInput.getText().toString();
        // Blank input is rejected after trimming, so "   " shows the toast and sends nothing.
        if (remarkText != null && remarkText.trim().length() > 0) {
            CopyingApp.requestQueue.add(
                    new SaveRemarkRequest(this,
                            ApiUrls.keyRemarkUrl,
                            new SaveRemarkResponseCallback(this),
                            new RemarkErrorCallback(this)
                    )
            );
        } else {
            Toast.makeText(CopyingApp.getInstance(), " 备注不能为空", Toast.LENGTH_LONG).show();
        }
    }

}
