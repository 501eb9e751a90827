/*
 * Click handler for MyFragment's order row; each click starts OrderActivity from the fragment's
 * stored host activity.
 */
package com.galreren.soft.copying.view;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer_2.OrderActivity;

class OrderClickListener2 implements View.OnClickListener {

	final MyFragment owner;

	OrderClickListener2(MyFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.hostActivity.startActivity(new Intent(owner.hostActivity, OrderActivity.class));
	}
}
