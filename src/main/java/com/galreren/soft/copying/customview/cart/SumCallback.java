package com.galreren.soft.copying.customview.cart;

import com.galreren.utils.TaskCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs after a count update. text is the requested count, and a success result must be a JSON
 * string.
 */
class SumCallback extends TaskCallback {
    final PropertyPicker picker;
    final String text;
    final TaskCallback callback;

    SumCallback(PropertyPicker picker, String text, TaskCallback callback) {
        this.picker = picker;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        // The field and the picker's count change before the response is parsed, so they change
        // even when parsing then fails.
        picker.numText.setText(text);

        Integer num = Integer.valueOf(text);
        picker.onCountChanged(num);

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject((String) result);
            JSONObject itemObj = jsonObject.getJSONObject("sumNum");
            // only validates the response; the count passed on is the requested one
            itemObj.getInt("sumNum");
            // Reached only when sumNum parses. On a JSON error the outer callback gets a failure
            // instead.
            callback.onSuccess(num);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(e);
        }
    }

    @Override
    public void onFailure(Object error) {
        // On failure the field and count are left untouched.
        callback.onFailure(error);
    }
}
