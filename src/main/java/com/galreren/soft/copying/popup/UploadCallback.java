/*
 * Completes an avatar upload. On code "200" it stores the returned data string as the user's photo
 * and records the local file name against the user name through UserDao. It then decodes the
 * uploaded bytes and passes the bitmap to onPhotoDecoded. Code "510" logs the user out, other
 * codes do nothing, and an error or a cancellation shows a long toast.
 */
package com.galreren.soft.copying.popup;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.galreren.soft.copying.ActivityStack;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.UserDao;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

class UploadCallback implements Callback.CommonCallback<String> {
    final AvatarPickerPopup owner;
    final String fileName;
    final byte[] data;

    UploadCallback(AvatarPickerPopup owner, String fileName, byte[] data) {
        this.owner = owner;
        this.fileName = fileName;
        this.data = data;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject jsonText = new JSONObject(result);
            String code = jsonText.getString("code");
            if ("200".equals(code)) {
                CopyingApp.getUserData().setPhoto(jsonText.getString("data"));
                UserDao.savePicPath(CopyingApp.getUserData().getUserName(), fileName);

                // Decodes the same bytes that were sent, so nothing is downloaded. decodeByteArray
                // returns null for undecodable data, and that null is passed on unchanged.
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                owner.onPhotoDecoded(bitmap);
            } else if ("510".equals(code)) {
                //登录过期
                ActivityStack.getInstance().logout();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        Toast.makeText(CopyingApp.getInstance(),
                CopyingApp.getInstance().getString(R.string.tag459),
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        Toast.makeText(CopyingApp.getInstance(),
                CopyingApp.getInstance().getString(R.string.tag459),
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFinished() {
    }
}
