/*
 * Handles the reply to a paged post search by parsing the JSON string into Chat2_ and handing the
 * page data and its list to the search activity.
 */
package com.galreren.soft.copying.uilayer_2;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean_2.chat2.Chat2_;
import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.soft.copying.api.ResponseUtils;
import com.galreren.utils.TaskCallback;

import java.util.List;

class ChatSearchCallback extends TaskCallback {

	final SearchFetchRunnable parent;

	ChatSearchCallback(SearchFetchRunnable parent) {
		this.parent = parent;
	}

	@Override
	public void onFailure(Object obj) {
		// The loader is reset on failure as well as on success, so it never stays in its loading
		// state.
		parent.activity.loader.reset();
	}

	@Override
	public void onSuccess(Object obj) {

		// The reset comes before the error check, so an error reply also clears the loader.
		parent.activity.loader.reset();
		if (ResponseUtils.checkResponseError(obj)) {
			return;
		}

		try {

			Chat2_ chat2 = JSON.parseObject((String) obj, Chat2_.class);
			// Only code "200" updates the results; any other code leaves the current pages as they
			// were.
			if ("200".equals(chat2.getCode())) {

				parent.activity.pages = chat2.getData();
				if (parent.activity.pages != null) {
					List<Data> mesInners = chat2.getData().getList();
					// typeCode comes from the SearchFetchRunnable that issued the request, so the
					// results are filed under the type that was asked for.
					parent.activity.updateResults(
							chat2.getData(), mesInners, parent.typeCode);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
