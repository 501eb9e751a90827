/*
 * Popup option that takes a photo through the adapter. It shows the photo grid instead of the
 * video layout, marks the menu open, closes the popup and shows upload progress with 0 and 6.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

class PopupOption1Listener implements View.OnClickListener {

	final MoreMenuClickListener owner;

	PopupOption1Listener(MoreMenuClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {

		owner.activity.adapter.takePhoto();

		owner.activity.videoLayout.setVisibility(View.GONE);
		owner.activity.gridView.setVisibility(View.VISIBLE);

		owner.menuOpen = true;
		owner.popup.dismiss();

		owner.activity.showUploadProgress(0, 6);
	}
}
