/*
 * Forwards each swipe refresh to the activity's loader, with a RefreshResultCallback tied back to
 * this activity.
 */
package com.galreren.soft.copying.customactivity.listactivity;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final ListActivity activity;

	RefreshListener(ListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.loader.load(new RefreshResultCallback(this));
	}
}
