/*
 * Toggles the enabled state of the KeyDetailFragment indicator at its current index every 800 ms,
 * which makes that indicator blink.
 */
package com.galreren.soft.copying.fragment;

import com.galreren.utils.MainHandler;

class BlinkTask implements Runnable {
	final KeyDetailFragment outer;

	BlinkTask(KeyDetailFragment keyDetailFragment) {
		this.outer = keyDetailFragment;
	}

	@Override
	public void run() {
		// Once currentIndex reaches the indicator count no indicator is toggled, but the task
		// still reposts itself until it is removed from the handler.
		if (outer.currentIndex < outer.indicators.length) {
			outer.indicators[outer.currentIndex].setEnabled(!outer.indicators[outer.currentIndex].isEnabled());
		}
		MainHandler.getInstance().postDelayed(this, 800);
	}
}
