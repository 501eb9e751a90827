/*
 * Completion callback that ShopHomeCallback passes to handleResultCode; it ignores the result it
 * receives.
 */
package com.galreren.soft.copying.view;

import com.galreren.utils.TaskCallback;

class NoopCallback extends TaskCallback {

	final ShopHomeCallback owner;

	NoopCallback(ShopHomeCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(Object taskResult) {

	}
}
