/*
 * Requests autofocus, then reposts itself after the activity's focusIntervalMs, so one post keeps
 * repeating on the main handler.
 */
package com.galreren.soft.copying.uilayer_2;

import com.galreren.utils.MainHandler;

/**
 * 定时重复执行的扫描任务
 * 
 */
class ScanLoopTask implements Runnable {
	final TextScanActivity activity;

	ScanLoopTask(TextScanActivity activity) {
		this.activity = activity;
	}

    public void run() {
		activity.requestAutoFocus();
		MainHandler.getInstance().postDelayed(this, activity.focusIntervalMs);
	}

}
