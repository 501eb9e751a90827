/*
 * Receives broadcasts whose EXTRA_ALERT text contains the payment-success phrase. It acts only
 * when the confirm activity's requestType is 2, and then closes the pay helper, reports success
 * and deducts points.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class PaymentSuccessReceiver extends BroadcastReceiver {

	final ConfirmActivity activity;

	PaymentSuccessReceiver(ConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		final Bundle bundle = intent.getExtras();
		// A missing alert becomes "", which fails the check below.
		final String alert = bundle.getString("EXTRA_ALERT", "");

		if (!"".equals(alert) && alert.contains("付款成功")) {

			if (activity.requestType == 2) {

				if (activity.payHelper != null) {
					activity.payHelper.dismiss();
				}

				activity.onPaySuccess();
				// Success is reported before points are deducted.
				activity.deductIntegral();
			}
		}
	}
}
