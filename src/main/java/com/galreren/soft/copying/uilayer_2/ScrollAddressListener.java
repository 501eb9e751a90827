/*
 * Shows a floating address banner on the confirm screen once the list scrolls past its first row,
 * and hides it again at the top.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;
import android.widget.AbsListView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

class ScrollAddressListener implements AbsListView.OnScrollListener {

	final ConfirmActivity activity;

	ScrollAddressListener(ConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// firstVisibleItem is 0 only when the first row is at least partly visible. For example,
		// at 1 the first row has scrolled out of view and the banner can show.
		if (firstVisibleItem >= 1) {

			String item = this.activity.addressText.getText().toString();

			// The text "---" means no address is set, so the banner is not shown and keeps its
			// current visibility.
			if (item == null || item.equals("---")) {
				return;
			}

			this.activity.addressBlock.setVisibility(View.VISIBLE);
			// The banner reads as the addr string followed by the address text.
			this.activity.addressBlockText.setText(CopyingApp.getInstance().getResources()
					.getString(R.string.addr)
					+ item);

		} else {
			this.activity.addressBlock.setVisibility(View.GONE);
		}
	}
}
