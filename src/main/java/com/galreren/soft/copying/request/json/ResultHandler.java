/*
 * Receives one parsed result of any type.
 */
package com.galreren.soft.copying.request.json;

public interface ResultHandler {
	void onResult(Object data);
}
