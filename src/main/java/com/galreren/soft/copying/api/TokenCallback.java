/*
 * Stores the OCR access token from the token reply, then starts the pending recognition with
 * OcrClient.imageBytes.
 */
package com.galreren.soft.copying.api;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

final class TokenCallback implements Callback.CommonCallback<String> {
    @Override
    public void onSuccess(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            // For expires_in of 2592000 seconds, the expiry becomes now plus 2588400000 ms. A
            // missing field throws, which leaves the earlier token and expiry in place.
            OcrClient.accessToken = jsonObject.getString("access_token");
            // treat the token as expired one hour early
            OcrClient.tokenExpiry = (jsonObject.getLong("expires_in") - 3600L) * 1000L + System.currentTimeMillis();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even when parsing failed, and then the request uses whatever token was held before.
        OcrClient.requestOcr(OcrClient.imageBytes, null);
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        OcrClient.callback.onFailure(null);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        OcrClient.callback.onFailure(null);
    }
}
