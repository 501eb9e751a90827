/*
 * Runs text recognition on an image against an OCR service in two steps: get an access token when
 * none is held or it has expired, then post the rotated, base64-encoded image. Static fields carry
 * the state: recognize stores the image and callback, TokenCallback sets the token and expiry and
 * then calls requestOcr, and OcrResultCallback reports to the stored callback. Overlapping calls
 * share these fields, so the latest call's image and callback are the ones used.
 */
package com.galreren.soft.copying.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;

import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import java.io.ByteArrayOutputStream;

import org.xutils.x;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class OcrClient {
    static String accessToken;
    /**
     * Time in epoch milliseconds after which a new token is requested; it stays 0 until the first
     * token arrives.
     */
    static long tokenExpiry;
    static byte[] imageBytes;
    static TaskCallback callback;
    private static Callback.CommonCallback<String> tokenCallback = new TokenCallback();

    public static void recognize(byte[] image, TaskCallback callback) {
        imageBytes = image;
        OcrClient.callback = callback;
        if (accessToken == null || System.currentTimeMillis() >= tokenExpiry) {
            requestToken(callback);
        } else {
            requestOcr(imageBytes, callback);
        }
    }

    public static Bitmap rotate(int degrees, Bitmap src) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    static void requestOcr(byte[] image, TaskCallback callback) {
        // The photo is turned 90 degrees and then JPEG-encoded at quality 100. Flag 2 in the
        // Base64 call is NO_WRAP, which gives a single line with no breaks.
        Bitmap bitmap = rotate(90, BitmapFactory.decodeByteArray(image, 0, image.length));
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        RequestParams p = new RequestParams(ApiUrls.ocrHost + "/rest/2.0/ocr/v1/general_basic");
        p.addParameter("access_token", accessToken);
        p.addParameter("image", Base64.encodeToString(bos.toByteArray(), 2));
        x.http().post(p, new OcrResultCallback());
    }

    private static void requestToken(TaskCallback callback) {
        RequestParams p = new RequestParams(ApiUrls.ocrHost + "/oauth/2.0/token");
        p.addParameter("grant_type", "client_credentials");
        p.addParameter("client_id", "YOUR_CLIENT_ID");
        p.addParameter("client_secret", "YOUR_CLIENT_SECRET");
        x.http().post(p, tokenCallback);
    }
}
