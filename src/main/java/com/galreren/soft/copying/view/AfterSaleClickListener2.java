/*
 * Opens the after-sale screen: each click starts AfterSaleActivity from the fragment's host
 * activity, which MyFragment stores in onCreateView.
 */
package com.galreren.soft.copying.view;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer_2.AfterSaleActivity;

class AfterSaleClickListener2 implements View.OnClickListener {

	final MyFragment owner;

	AfterSaleClickListener2(MyFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.hostActivity.startActivity(new Intent(owner.hostActivity, AfterSaleActivity.class));
	}
}
