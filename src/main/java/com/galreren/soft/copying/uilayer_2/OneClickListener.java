/*
 * Starts a submit on OneActivity when tapped, choosing the path from the activity's state.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.BleConnection;

class OneClickListener implements View.OnClickListener {
	final OneActivity activity;

	OneClickListener(OneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Without data, shows tag636 and stops.
		if (activity.data == null) {
			Toast.makeText(CopyingApp.getInstance(),
					CopyingApp.getInstance().getString(R.string.tag636),
					Toast.LENGTH_SHORT).show();
			return;
		}

		// A loaded activity with no root submits data directly. Otherwise a successful
		// connectWithRetry submits now, and a failed one records the view id for OneActionCallback
		// to resume.
		if (activity.root == null && activity.loaded) {
			activity.submitData(activity.data);
		} else if (BleConnection.connectWithRetry(0)) {
			activity.submitAfterConnect();
		} else {
			activity.status = v.getId();
		}
	}
}
