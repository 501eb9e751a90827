/*
 * Passes raw image bytes and a callback straight to OcrClient.recognize.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.OcrClient;
import com.galreren.utils.TaskCallback;

public class BytesUploadApi {
    public static void recognize(byte[] imageBytes, TaskCallback callback){
        OcrClient.recognize(imageBytes, callback);
    }
}
