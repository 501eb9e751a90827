/*
 * Handles the bottom tab buttons and two other MainActivity views by view id.
 */
package com.galreren.soft.copying.view;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.uilayer.BTHelpActivity;

// 选项卡点击监听器
class TabClickListener implements View.OnClickListener {

	final MainActivity activity;

	TabClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.b1:
				activity.viewPager.setCurrentItem(0, true);
				break;
			case R.id.b2:
				activity.viewPager.setCurrentItem(1, true);
				break;
			// Page 3 opens only when checkNetwork returns true; no button here selects page 2.
			case R.id.b4:
				if (activity.checkNetwork()) {
					activity.viewPager.setCurrentItem(3, true);
				}
				break;
			// bt_set and bottomlayout leave the pager alone: one opens settings, the other
			// BTHelpActivity.
			case R.id.bt_set:
				activity.openSettings();
				break;
			case R.id.bottomlayout:
				Intent i = new Intent(activity, BTHelpActivity.class);
				activity.startActivity(i);
				break;
		}
	}
}
