/*
 * Click handler for the ICON view in MyFragment; each click starts IconsActivity from the host
 * activity the fragment stored in onCreateView.
 */
package com.galreren.soft.copying.view;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer_2.IconsActivity;

class IconsClickListener2 implements View.OnClickListener {

	final MyFragment owner;

	IconsClickListener2(MyFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.hostActivity.startActivity(new Intent(owner.hostActivity, IconsActivity.class));
	}
}
