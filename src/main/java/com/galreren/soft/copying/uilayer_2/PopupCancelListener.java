/*
 * Cancel listener passed last to the popup built by MoreMenuClickListener. Clicking it leaves
 * menuOpen and the popup untouched.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

class PopupCancelListener implements View.OnClickListener {

	final MoreMenuClickListener owner;

	PopupCancelListener(MoreMenuClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
	}
}
