package com.galreren.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * A form request sent by {@link RequestQueue}. Subclasses supply the form fields by overriding
 * getParams(), buildParams() or getRequestParams(), and extra headers by getHeaders(). The body
 * of a 2xx answer goes to the response listener, anything else to the error listener.
 */
public class BaseRequest {
    /** Volley numbering: 0 = GET, 1 = POST; -1 = POST when there are fields, else GET. */
    private static final int POST = 1;
    private static final int GET_OR_POST = -1;

    private final int method;
    private final String url;
    private final NetCallbacks.ResponseListener<String> listener;
    private final NetCallbacks.ErrorListener errorListener;

    public BaseRequest(String url, NetCallbacks.ResponseListener<String> listener,
                       NetCallbacks.ErrorListener errorListener) {
        this(GET_OR_POST, url, listener, errorListener);
    }

    public BaseRequest(int method, String url, NetCallbacks.ResponseListener<String> listener,
                       NetCallbacks.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    protected Map<String, String> getParams() {
        return buildParams();
    }

    protected Map<String, String> buildParams() {
        return getRequestParams();
    }

    protected Map<String, String> getRequestParams() {
        return null;
    }

    protected Map<String, String> getHeaders() {
        return null;
    }

    /**
     * Sends the request and returns the answer's body; runs on a worker thread.
     */
    String execute() throws IOException, NetCallbacks.NetError {
        String form = encode(getParams());
        boolean post = method == POST || (method == GET_OR_POST && form.length() > 0);
        String target = post || form.length() == 0 ? url : url + (url.contains("?") ? "&" : "?") + form;
        HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        Map<String, String> headers = getHeaders();
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                conn.setRequestProperty(e.getKey(), e.getValue());
            }
        }
        try {
            if (post) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = conn.getOutputStream();
                out.write(form.getBytes("UTF-8"));
                out.close();
            }
            int code = conn.getResponseCode();
            if (code < 200 || code > 299) {
                throw new NetCallbacks.NetError("HTTP " + code + " " + target);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                body.write(buf, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }

    private static String encode(Map<String, String> params) throws IOException {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=');
                if (e.getValue() != null) {
                    sb.append(URLEncoder.encode(e.getValue(), "UTF-8"));
                }
            }
        }
        return sb.toString();
    }

    void deliverResponse(String response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    void deliverError(NetCallbacks.NetError error) {
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }
}
