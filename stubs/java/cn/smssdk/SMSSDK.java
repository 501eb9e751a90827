// Stands in for MobSMS's SMSSDK: "sends" a code that it keeps in CODES (readable by tests), checks it on submit and answers the registered handlers on the main thread.
package cn.smssdk;

import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SMSSDK {
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

    /** The last code sent to each phone number. */
    public static final Map<String, String> CODES = new ConcurrentHashMap<>();

    private static final List<EventHandler> handlers = new ArrayList<>();

    public static void registerEventHandler(EventHandler handler) {
        synchronized (handlers) {
            handlers.add(handler);
        }
        handler.onRegister();
    }

    public static void unregisterEventHandler(EventHandler handler) {
        synchronized (handlers) {
            handlers.remove(handler);
        }
        handler.onUnregister();
    }

    public static void unregisterAllEventHandler() {
        List<EventHandler> all;
        synchronized (handlers) {
            all = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (EventHandler handler : all) {
            handler.onUnregister();
        }
    }

    public static void getVerificationCode(String country, String phone) {
        CODES.put(phone, String.format("%04d", new SecureRandom().nextInt(10000)));
        answer(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, false);
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        if (code != null && code.equals(CODES.get(phone))) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("country", country);
            data.put("phone", phone);
            answer(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, data);
        } else {
            answer(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR,
                    new Throwable("{\"status\":468,\"detail\":\"需要校验的验证码错误\"}"));
        }
    }

    private static void answer(final int event, final int result, final Object data) {
        final List<EventHandler> all;
        synchronized (handlers) {
            all = new ArrayList<>(handlers);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (EventHandler handler : all) {
                    handler.afterEvent(event, result, data);
                }
            }
        });
    }
}
