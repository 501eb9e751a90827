package com.galreren.soft.copying.uilayer_2;

import android.graphics.BitmapFactory;
import android.view.View;

import com.galreren.soft.copying.adapter.PhotoPickAdapter;
import com.galreren.soft.copying.api2.FileListApi;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sends the name, the ID number and one photo from each picker that has one. Each photo is
 * rewritten as a PNG by saveBitmapToFile, numbered 1 to 4 in picker order.
 */
class RealnameSubmitClickListener implements View.OnClickListener {
    final RealnameActivity activity;

    RealnameSubmitClickListener(RealnameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        List<File> files = new ArrayList<>();
        for (int i = 0; i < activity.adapters.length; i++) {
            PhotoPickAdapter adapter = activity.adapters[i];
            if (adapter.getPaths().size() > 0) {
                File file = activity.saveBitmapToFile(Collections.singletonList(BitmapFactory.decodeFile(adapter.getPaths().get(0))), i + 1);
                if (file != null) {
                    files.add(file);
                }
            }
        }
        FileListApi.upload(files, activity.nameInput.getText().toString().trim(),
                activity.idInput.getText().toString().trim(), new RealnameSubmitCallback(activity));
    }
}
