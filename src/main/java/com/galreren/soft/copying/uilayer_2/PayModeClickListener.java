/*
 * Handles the order confirm screen's clicks. ok submits the order. The zfb_ row and its radio
 * button set payType to 1, and the wx_ row and its radio button set it to 2.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.R;

class PayModeClickListener implements View.OnClickListener {

	final ConfirmActivity activity;

	PayModeClickListener(ConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.ok:

			activity.submitOrder();
			break;

		case R.id.radioButton:
		case R.id.zfb_:

			activity.payType = 1;
			// The chosen row is disabled and the other one enabled, while the two radio buttons
			// are checked so that exactly one stays on.
			activity.zfbPayView.setEnabled(false);
			activity.wxPayRow.setEnabled(true);
			activity.zfbRadio.setChecked(true);
			activity.wxRadio.setChecked(false);
			break;

		case R.id.radioButton2:
		case R.id.wx_:

			activity.payType = 2;
			activity.zfbPayView.setEnabled(true);
			activity.wxPayRow.setEnabled(false);
			activity.zfbRadio.setChecked(false);
			activity.wxRadio.setChecked(true);
			break;
		}
	}
}
