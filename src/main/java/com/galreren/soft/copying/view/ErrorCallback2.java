/*
 * Network error handler for the user info request that MyFragment.loadIntegral queues.
 */
package com.galreren.soft.copying.view;

import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

class ErrorCallback2 implements NetCallbacks.ErrorListener {

	final MyFragment owner;

	ErrorCallback2(MyFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onError(NetCallbacks.NetError error) {
		// Shows the tag441 string as a toast; the error details are not used.
		ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag441));
		// Stops the pull-to-refresh spinner on failure, as LoginResponseCallback does on a reply.
		owner.refreshLayout.setRefreshing(false);
	}
}
