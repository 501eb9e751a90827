// Stands in for the kf5 SDK's JSON helpers (com.kf5.sdk.system.utils.JsonUtil): parseObject gives null on bad text, the getters give empty values for missing keys.
package com.kf5.sdk.system.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
    public static JSONObject parseObject(String json) {
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return null;
        }
    }

    public static JSONObject parse(String json) throws JSONException {
        return new JSONObject(json);
    }

    public static boolean has(JSONObject json, String key) {
        return json != null && json.has(key);
    }

    public static JSONObject getObject(JSONObject json, String key) {
        return getJSONObject(json, key);
    }

    public static JSONObject getJSONObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    public static JSONArray getJSONArray(JSONObject json, String key) {
        return json == null ? null : json.optJSONArray(key);
    }

    public static String getString(JSONObject json, String key) {
        return json == null ? "" : json.optString(key);
    }

    public static int getInt(JSONObject json, String key) {
        return json == null ? 0 : json.optInt(key);
    }

    public static boolean getBoolean(JSONObject json, String key) {
        return json != null && json.optBoolean(key);
    }
}
