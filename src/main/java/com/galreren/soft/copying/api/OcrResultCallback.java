/*
 * Reads the OCR reply for the callback stored in OcrClient, passing on the recognized lines as a
 * JSON array string or reporting failure.
 */
package com.galreren.soft.copying.api;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

final class OcrResultCallback implements Callback.CommonCallback<String> {
    OcrResultCallback() {
    }

    @Override
    public void onSuccess(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            // optInt gives 0 when the count is absent, so a reply without words_result_num counts
            // as no text. Only a positive count sends words_result onward.
            int wordResultNum = jsonObject.optInt("words_result_num");
            if (wordResultNum > 0) {
                OcrClient.callback.onSuccess(jsonObject.getJSONArray("words_result").toString());
            } else {
                OcrClient.callback.onFailure(null);
            }
        } catch (JSONException e) {
            // A malformed body is printed and reported as a failure.
            e.printStackTrace();
            OcrClient.callback.onFailure(null);
        }
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        // Cancellation and transport errors both report failure with null.
        OcrClient.callback.onFailure(null);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        OcrClient.callback.onFailure(null);
    }
}
