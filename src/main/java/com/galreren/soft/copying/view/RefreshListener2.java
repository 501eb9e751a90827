/*
 * Pull-to-refresh handler for MyFragment: reloads the avatar, which also re-requests the points,
 * and then the shop home data.
 */
package com.galreren.soft.copying.view;

import android.support.v4.widget.SwipeRefreshLayout;

import com.galreren.soft.copying.app.CopyingApp;

class RefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {

	final MyFragment owner;

	RefreshListener2(MyFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onRefresh() {
		owner.loadAvatar(CopyingApp.getInstance(), owner.avatarView);
		owner.fetchData(true);
	}
}
