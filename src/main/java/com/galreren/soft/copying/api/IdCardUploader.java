/*
 * Uploads a real-name form made of the token, the name, the card number and the given images as
 * numbered file parts. IdCardCallback handles the reply.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import java.io.File;
import java.util.List;

import org.xutils.x;
import org.xutils.http.RequestParams;

public class IdCardUploader {
    public static void upload(List<File> imgFiles, String tName, String cNum, TaskCallback callback) {
        RequestParams plan = new RequestParams();
        plan.setUri(ApiUrls.reallyUrl);
        plan.addBodyParameter("token", CopyingApp.getUserData().getToken());
        plan.addBodyParameter("trueName", tName);
        plan.addBodyParameter("cardNum", cNum);
        int i = 1;
        // Parts are named pic1, pic2 and so on, and each filename gets ".png" appended, so "a.jpg"
        // is sent as "a.jpg.png". Multipart mode is switched on only when the list holds a file,
        // and the list must not be null.
        for (File file : imgFiles) {
            plan.setMultipart(true);
            plan.addBodyParameter("pic" + i, file, null, file.getName() + ".png");
            i++;
        }
        x.http().post(plan, new IdCardCallback(callback));
    }
}
