/*
 * Holds two methods that ignore their arguments and do nothing.
 */
package com.galreren.soft.copying.ui;

public class ViewHelper {

	public void handleObject(Object result) {
	}

	public void setFlag(boolean success) {
	}

}
