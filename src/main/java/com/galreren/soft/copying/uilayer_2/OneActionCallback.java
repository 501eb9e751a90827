/*
 * Resumes a submit after an action is dispatched. It picks the path from the view id that
 * OneClickListener stored in status when connecting failed.
 */
package com.galreren.soft.copying.uilayer_2;

import com.galreren.soft.copying.R;
import com.galreren.utils.ActionCallback;

class OneActionCallback extends ActionCallback {
	final OneActivity activity;

	OneActionCallback(OneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void dispatchAction() {
		super.dispatchAction();
		if (activity.status == R.id.textView2) {
			activity.submitForTextView2();
		} else if (activity.status == R.id.textView3) {
			activity.submitAfterConnect();
		}
	}
}
