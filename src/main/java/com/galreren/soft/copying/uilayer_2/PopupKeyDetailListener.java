/*
 * Popup option that starts recording through KeyDetailActivity's permission check. It swaps the
 * grid for the video layout, marks the menu open, dismisses the popup and shows upload progress 0
 * of 1.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.uilayer.KeyDetailActivity;

class PopupKeyDetailListener implements View.OnClickListener {

	final MoreMenuClickListener owner;

	PopupKeyDetailListener(MoreMenuClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {

		KeyDetailActivity.checkPermissionsAndRecord(owner.activity,
				KeyDetailActivity.recordDurationSeconds);

		owner.activity.gridView.setVisibility(View.GONE);
		owner.activity.videoLayout.setVisibility(View.VISIBLE);

		// menuOpen is set before the popup is dismissed, so later "more" clicks open the media
		// picker.
		owner.menuOpen = true;
		owner.popup.dismiss();

		owner.activity.showUploadProgress(0, 1);
	}
}
