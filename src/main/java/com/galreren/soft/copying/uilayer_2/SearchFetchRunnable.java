/*
 * Requests a page of posts on the thread that runs it, passing a ChatSearchCallback that keeps
 * this runnable's typeCode and activity for the reply.
 */
package com.galreren.soft.copying.uilayer_2;

import com.galreren.soft.copying.api2.AuthApi;

class SearchFetchRunnable implements Runnable {

	final ChatSearchActivity activity;
	final int typeCode;
	final int page;

	SearchFetchRunnable(ChatSearchActivity activity, int typeCode, int page) {
		this.activity = activity;
		this.typeCode = typeCode;
		this.page = page;
	}

	@Override
	public void run() {
		// setType is given the page, and the call to loadPosts passes 3 and typeCode.
		AuthApi.loadPosts(3, typeCode, new ChatSearchCallback(this).setType(page));
	}
}
