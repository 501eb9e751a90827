package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import java.io.File;
import java.util.List;

import org.xutils.c;
import org.xutils.http.g;

public class IdCardUploader {
    public static void upload(List<File> imgFiles, String tName, String cNum, TaskCallback callback) {
        g plan = new g();
        plan.b(ApiUrls.reallyUrl);
        plan.b("token", CopyingApp.getUserData().getToken());
        plan.b("trueName", tName);
        plan.b("cardNum", cNum);
        // Images are numbered from 1, so a list of two gives "pic1" and "pic2". ".png" is appended
        // to each file name.
        int i = 1;
        for (File file : imgFiles) {
            plan.a("pic" + i, file, null, file.getName() + ".png");
            i++;
        }
        c.d().a(plan, new IdCardCallback(callback));
    }
}
