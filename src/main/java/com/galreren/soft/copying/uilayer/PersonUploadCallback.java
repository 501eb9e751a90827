/*
 * Handles the server reply after a profile photo upload. On code "200" it stores the returned data
 * in the shared user data, saves the local path for the user, shows the decoded bytes in the image
 * view, and sets an OK result carrying the bitmap. On "510" it logs out through the activity
 * stack. Network errors and cancellation both show the same long toast.
 */
package com.galreren.soft.copying.uilayer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.ActivityStack;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.UserDao;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

class PersonUploadCallback implements Callback.CommonCallback<String> {
    final PersonActivity activity;
    final String photoPath;
    final byte[] photoBytes;
    final ImageView imageView;

    PersonUploadCallback(PersonActivity activity, String photoPath, byte[] photoBytes, ImageView imageView) {
        this.activity = activity;
        this.photoPath = photoPath;
        this.photoBytes = photoBytes;
        this.imageView = imageView;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject json = new JSONObject(result);
            // Any other code does nothing visible, and so does a body that is not JSON or lacks
            // code or data, since the JSONException is only printed.
            if ("200".equals(json.getString("code"))) {
                CopyingApp.getUserData().setPhoto(json.getString("data"));
                UserDao.savePicPath(CopyingApp.getUserData().getUserName(), photoPath);
                // The image is decoded from the bytes kept in this callback rather than read back
                // from photoPath.
                Bitmap bitmap = BitmapFactory.decodeByteArray(photoBytes, 0, photoBytes.length);
                imageView.setImageBitmap(bitmap);
                Intent intent = new Intent();
                intent.putExtra("data", bitmap);
                activity.setResult(Activity.RESULT_OK, intent);
            } else if ("510".equals(json.getString("code"))) {
                ActivityStack.getInstance().logout();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag459), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag459), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFinished() {

    }
}
