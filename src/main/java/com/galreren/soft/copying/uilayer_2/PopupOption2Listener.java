/*
 * Popup option that picks a video. It shows the video layout instead of the grid, marks the menu
 * open, closes the popup and shows upload progress with 0 and 1.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

class PopupOption2Listener implements View.OnClickListener {

	final MoreMenuClickListener owner;

	PopupOption2Listener(MoreMenuClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {

		owner.activity.pickVideo();

		owner.activity.gridView.setVisibility(View.GONE);
		owner.activity.videoLayout.setVisibility(View.VISIBLE);

		owner.menuOpen = true;
		owner.popup.dismiss();

		owner.activity.showUploadProgress(0, 1);
	}
}
