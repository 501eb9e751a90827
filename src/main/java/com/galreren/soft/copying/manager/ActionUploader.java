/*
 * Buffers Action records in memory and posts them as one JSON batch, together with the user's
 * token, to the event endpoint. schedule posts an UploadTask on the main handler, and that task
 * calls upload and then reposts itself, so each call to schedule starts another repeating chain.
 */
package com.galreren.soft.copying.manager;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Action;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.MainHandler;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;
import org.xutils.http.RequestParams;

public class ActionUploader {
	private static final ActionUploader instance = new ActionUploader();
	private List<Action> actions;
	private Runnable uploadTask;
	// default 5 minutes
	long intervalMillis = 1000 * 60 * 5;

	private ActionUploader() {
		actions = new ArrayList<Action>();
		uploadTask = new UploadTask(this);
	}

	public static ActionUploader getInstance() {
		return instance;
	}

	public void addAction(Action action) {
		actions.add(action);
	}

	public void upload() {
		if (actions.size() > 0 && CopyingApp.getUserData() != null) {
			RequestParams params = new RequestParams();
			params.setUri(ApiUrls.eventInfoUrl);
			params.addBodyParameter("token", CopyingApp.getUserData().getToken());
			// The list is serialized here, before the clear below, so emptying it afterwards does
			// not change the request body.
			params.addBodyParameter("data", JSON.toJSONString(actions));
			x.http().post(params,
					new UploadCallback(this));
		}
		// The clear runs whether or not a post was sent, so actions added while there is no user
		// data are dropped.
		actions.clear();
	}
	
	public void schedule(){
		MainHandler.getInstance().postDelayed(uploadTask, intervalMillis);
	}

}
