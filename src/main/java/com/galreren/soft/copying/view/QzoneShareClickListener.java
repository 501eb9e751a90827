/*
 * Qzone share button handler: closes the share popup first, then calls publishToQzone on the
 * owning ShareDialogHelper.
 */
package com.galreren.soft.copying.view;

import android.view.View;

class QzoneShareClickListener implements View.OnClickListener {

	final ShareDialogHelper owner;

	QzoneShareClickListener(ShareDialogHelper owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.popupWindow.dismiss();
		owner.publishToQzone();
	}
}
