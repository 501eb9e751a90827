/*
 * Uploads an avatar. It decodes the image file at reduced size, re-encodes it as PNG and
 * Base64-encodes the bytes. It then posts them with the token to ApiUrls.photoUpdateUrl, and the
 * caller's xUtils callback handles the reply.
 */
package com.galreren.soft.copying.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;

import java.io.ByteArrayOutputStream;

import org.xutils.x;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class PhotoUploadApi {
    //上传头像
    public static void uploadPhoto(String filePath, Callback.CommonCallback<String> callback) {
        RequestParams params = new RequestParams();
        params.setUri(ApiUrls.photoUpdateUrl);
        params.addBodyParameter("token", CopyingApp.getUserData().getToken());

        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size above 1 makes the decoder return a smaller bitmap, which keeps the request
        // body small even for large photos.
        options.inSampleSize = 9;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Bitmap bm = BitmapFactory.decodeFile(filePath, options);
        // If the file can't be decoded, the method returns without sending anything and the
        // callback is never called.
        if (bm == null) {
            return;
        }
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);

        byte[] b = baos.toByteArray();
        String photoFile = Base64.encodeToString(b, 2);
        params.addBodyParameter("photo", photoFile);
        x.http().post(params, callback);
    }
}
