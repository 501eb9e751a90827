/*
 * Shows a camera popup on the first click of the "more" button. Each of four popup options marks
 * the menu open and dismisses the popup. After that, clicks go straight to the activity's media
 * picker. The popup listeners reach back into this object to update menuOpen and popup.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.popup.CameraPopupWindow;

class MoreMenuClickListener implements View.OnClickListener {

	final ChatActivity activity;

	/**
	 * The popup currently shown. Option listeners call dismiss on it.
	 */
	CameraPopupWindow popup;
	/**
	 * Set to true by the photo, video and recording options. The cancel option leaves it false, so
	 * the next click builds a new popup.
	 */
	boolean menuOpen;

	MoreMenuClickListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if (menuOpen) {

			activity.showMediaPicker();

		} else {

			// The listeners are passed in this order: pick photos, pick video, take photo, record,
			// cancel.
			popup = new CameraPopupWindow(activity, new PopupOption3Listener(
					this), new PopupOption2Listener(this),
					new PopupOption1Listener(this), new PopupKeyDetailListener(
							this), new PopupCancelListener(this));
			popup.showAtBottom();
		}
	}
}
