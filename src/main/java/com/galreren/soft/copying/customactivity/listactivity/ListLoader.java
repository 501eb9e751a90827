package com.galreren.soft.copying.customactivity.listactivity;

import com.galreren.utils.TaskCallback;

/**
 * Starts a load and reports its outcome to the given TaskCallback.
 */
public interface ListLoader {
	void load(TaskCallback listener);
}
