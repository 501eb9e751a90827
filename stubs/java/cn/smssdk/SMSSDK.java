// Stands in for MobSMS's SMSSDK: "sends" a code by posting the phone to the backend stand-in (/sms/send), which makes and keeps it;
// on submit the backend stand-in checks it (/sms/check) and the registered handlers hear the answer on the main thread.
package cn.smssdk;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;

public class SMSSDK {
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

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

    /**
     * No SMS goes out here, unlike MobSMS, which texts the code; the phone is posted to the
     * backend at copying.baseUrl, and country is never sent.
     */
    public static void getVerificationCode(final String country, final String phone) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (post("/sms/send", phone, "")) {
                    answer(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, false);
                } else {
                    answer(EVENT_GET_VERIFICATION_CODE, RESULT_ERROR,
                            new Throwable("{\"status\":603,\"detail\":\"请填写正确的手机号码\"}"));
                }
            }
        }).start();
    }

    public static void submitVerificationCode(final String country, final String phone, final String code) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (post("/sms/check", phone, code == null ? "" : code)) {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("country", country);
                    data.put("phone", phone);
                    answer(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, data);
                } else {
                    answer(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR,
                            new Throwable("{\"status\":468,\"detail\":\"需要校验的验证码错误\"}"));
                }
            }
        }).start();
    }

    /** Posts the phone (and code) to the SMS service's stand-in; true when it answers code 200. */
    private static boolean post(String path, String phone, String code) {
        // A network failure and any answer not starting with code 200 count alike, so every
        // failure comes back as the same fixed 603 or 468 Throwable.
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(
                    System.getProperty("copying.baseUrl", "https://run.keycopy.example") + path).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            OutputStream out = conn.getOutputStream();
            out.write(("phone=" + URLEncoder.encode(String.valueOf(phone), "UTF-8")
                    + "&code=" + URLEncoder.encode(code, "UTF-8")).getBytes("UTF-8"));
            out.close();
            Scanner in = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A");
            boolean ok = in.hasNext() && in.next().startsWith("{\"code\":200");
            conn.disconnect();
            return ok;
        } catch (IOException e) {
            return false;
        }
    }

    private static void answer(final int event, final int result, final Object data) {
        final List<EventHandler> all;
        synchronized (handlers) {
            all = new ArrayList<>(handlers);
        }
        // Handlers hear afterEvent on the main thread here, whereas the library calls it off the
        // UI thread.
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
