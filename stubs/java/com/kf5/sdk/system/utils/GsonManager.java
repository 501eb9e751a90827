// Stands in for the kf5 SDK's Gson parsing (com.kf5.sdk.system.utils.GsonManager).
package com.kf5.sdk.system.utils;

import com.google.gson.Gson;
import com.kf5.sdk.im.entity.Agent;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class GsonManager {
    private static final GsonManager instance = new GsonManager();

    public static GsonManager getInstance() {
        return instance;
    }

    public Agent parseAgent(String json) {
        return new Gson().fromJson(json, Agent.class);
    }

    public List<String> parseQuestionOptions(JSONArray array) {
        List<String> options = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            options.add(array.optString(i));
        }
        return options;
    }
}
