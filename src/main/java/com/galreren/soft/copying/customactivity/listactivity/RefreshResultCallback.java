/*
 * Ends the activity's refresh spinner on either outcome. Only success passes the loaded object to
 * showData, so a failure leaves the current list unchanged.
 */
package com.galreren.soft.copying.customactivity.listactivity;

import com.galreren.utils.TaskCallback;

class RefreshResultCallback extends TaskCallback {
	final RefreshListener listener;

	RefreshResultCallback(RefreshListener listener) {
		this.listener = listener;
	}


	@Override
	public void onSuccess(Object root) {
		listener.activity.refreshLayout.setRefreshing(false);
		listener.activity.showData(root);
	}

	@Override
	public void onFailure(Object root) {
		listener.activity.refreshLayout.setRefreshing(false);
	}
}
