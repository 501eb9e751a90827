// Stands in for the kf5 SDK's message database (com.kf5.sdk.im.db.MessageStore): kept in memory, messages keyed by timestamp.
package com.kf5.sdk.im.db;

import android.content.Context;

import com.kf5.sdk.im.entity.Agent;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.entity.Status;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MessageStore {
    public static final Map<String, IMMessage> messages = new LinkedHashMap<>();
    public static final Map<Integer, Agent> agents = new HashMap<>();
    /** Upload url and token by message timestamp. */
    public static final Map<String, String[]> uploads = new HashMap<>();

    public static void saveMessage(Context context, IMMessage message) {
        messages.put(message.getTimeStamp(), message);
    }

    public static void updateStatus(Context context, Status status, String timeStamp) {
        IMMessage message = messages.get(timeStamp);
        if (message != null) {
            message.setStatus(status);
        }
    }

    /** The message leaves its old place: the resend stores it again under a new timestamp. */
    public static void updateTimeStamp(Context context, String timeStamp) {
        messages.remove(timeStamp);
    }

    public static void saveUploadInfo(Context context, String url, String token, String timeStamp) {
        uploads.put(timeStamp, new String[]{url, token});
    }

    public static void updateSize(Context context, int messageId, int width, int height) {
    }

    public static void saveAgent(Context context, Agent agent) {
        agents.put(agent.getId(), agent);
    }

    public static Agent getUser(Context context, int id) {
        return agents.containsKey(id) ? agents.get(id) : new Agent();
    }
}
