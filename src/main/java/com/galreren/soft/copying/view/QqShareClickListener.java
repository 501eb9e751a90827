/*
 * QQ share button handler: closes the share popup first, then calls shareToQq on the owning
 * ShareDialogHelper.
 */
package com.galreren.soft.copying.view;

import android.view.View;

class QqShareClickListener implements View.OnClickListener {

	final ShareDialogHelper owner;

	QqShareClickListener(ShareDialogHelper owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.popupWindow.dismiss();
		owner.shareToQq();
	}
}
