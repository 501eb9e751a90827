/*
 * Tracks the upload of the picture at one index. The progress bar tagged with that index in the
 * grid is shown on start, follows the byte counts while loading, and is hidden on success or
 * error. A successful response is parsed as JSON, and its data is stored in the activity's picture
 * list.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.view.View;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean.UploadPicData;
import com.galreren.soft.copying.bean.UploadPicRoot;

import org.xutils.common.Callback;

class UploadPicCallback implements Callback.ProgressCallback<String> {

    final BaseUpPicsActivity activity;
    final int index;

    UploadPicCallback(BaseUpPicsActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    /**
     * The bar is looked up on every call; findViewWithTag returns null when no view carries the
     * tag, and each caller wraps its use in a try block.
     */
    private ProgressBar getProgressBar() {
        return (ProgressBar) activity.gridView.findViewWithTag(index);
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onStarted() {
        try {
            getProgressBar().setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoading(long total, long current, boolean isDownloading) {
        try {
            getProgressBar().setMax((int) total);
            getProgressBar().setProgress((int) current);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(String result) {
        UploadPicRoot root = JSON.parseObject(result, UploadPicRoot.class);
        if (root.ok()) {
            UploadPicData data = root.getData();
            // set throws when index is past the end of the list; the data is then appended
            // instead, so it lands at the end rather than at index.
            try{
                activity.picList.set(index, data);
            } catch (Exception e) {
                activity.picList.add(data);
            }
        }
        try {
            getProgressBar().setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        try {
            getProgressBar().setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWaiting() {

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

}
