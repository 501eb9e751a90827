/*
 * Loads the next page of search results when the list is scrolled to its bottom, skipping the
 * request while one is already loading or when every row is already shown.
 */
package com.galreren.soft.copying.uilayer_2;

import android.widget.AbsListView;

class SearchScrollListener implements AbsListView.OnScrollListener {

	final ChatSearchActivity activity;

	SearchScrollListener(ChatSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		if (activity.loading) {
			return;
		}

		if (activity.pages != null && activity.pages.getTotalRow() != 0) {

			// Reached the bottom of the list: load the next page unless all rows are shown.
			if (firstVisibleItem + visibleItemCount == totalItemCount) {

				if (activity.pages != null) {

					if (activity.pages.getTotalRow() == totalItemCount) {
						return;
					}
				}

				int page = activity.pages.getPageNumber() + 1;

				// While searching is set, the next page comes from loadPage for selectedId;
				// otherwise it comes from a keyword search.
				if (activity.searching) {

					activity.loadPage(activity.selectedId, page);

				} else {
					activity.search(2, page, activity.keyword);
				}
			}
		}
	}
}
