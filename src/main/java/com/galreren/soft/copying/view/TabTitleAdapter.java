/*
 * Popup menu for MainActivity whose item views are text rows with a leading icon.
 */
package com.galreren.soft.copying.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.popup.ActionMenuPopupWindow;

class TabTitleAdapter extends ActionMenuPopupWindow {

	final MainActivity activity;
	final MenuItem[] titles;

	TabTitleAdapter(
			MainActivity activity,
			Context context,
			MenuItem[] menuItems,
			MenuItem... titles) {
		super(context, menuItems);
		this.activity = activity;
		this.titles = titles;
	}

	@Override
	protected TextView createItemView(int i, Context context) {
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		TextView view = (TextView) layoutInflater.inflate(R.layout.top_item_text,null,false);
		// Only two icons exist, so i must be 0 or 1. The base class sets the title.
		int[] ids = new int[]{R.mipmap.icon_2a,R.mipmap.icon_3a};
		// The icon goes in the left slot, so item 0 shows icon_2a and item 1 shows icon_3a.
		view.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(ids[i]), null, null, null);
		// Only the first item gets the bottom_line_bg background; the second keeps the inflated
		// one.
		if (i == 0) {
			view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bottom_line_bg));
		}
		return view;
	}
}
