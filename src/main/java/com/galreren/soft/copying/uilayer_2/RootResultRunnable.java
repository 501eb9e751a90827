/*
 * Runs on the main thread with the raw upload reply. It parses a String reply as Root, closes the
 * chat activity when the code is "200", and always toasts the server message.
 */
package com.galreren.soft.copying.uilayer_2;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Root;

class RootResultRunnable implements Runnable {

	final UploadCallbackHandler parent;

	final Object result;

	RootResultRunnable(UploadCallbackHandler parent, Object result) {
		this.parent = parent;
		this.result = result;
	}

	@Override
	public void run() {
		// A result that is not a String is dropped without a toast.
		if (result instanceof String) {
			String str = (String) result;
			Root root = JSON.parseObject(str, Root.class);

			// The toast below still shows after finish, because it uses the application context.
			if ("200".equals(root.getCode())) {
				parent.activity.finish();
			}

			Toast.makeText(CopyingApp.getInstance(), root.getMsg(),
					Toast.LENGTH_SHORT).show();
		}
	}
}
