/*
 * Fills DevelopAskDetailActivity's feedback views from a detail reply. It sets a three-step
 * progress view from the status times, the images, the vehicle and phone fields, and the content
 * text. The optional refresh callback is completed on ok, non-ok and error replies alike, so a
 * caller waiting on it always hears back.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.text.TextUtils;
import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean.DevelopAskDetail;
import com.galreren.soft.copying.bean.DevelopAskDetailRoot;
import com.galreren.soft.copying.customview.ProgressCustomView;
import com.galreren.utils.callback.Callback2;

class DevelopAskDetailCallback extends Callback2<DevelopAskDetailRoot>
{
    final DevelopAskDetailActivity activity;
    final RefreshRegistrar.RefreshCallback callback;

    DevelopAskDetailCallback(DevelopAskDetailActivity activity
            ,RefreshRegistrar.RefreshCallback callback)
    {
        this.activity=activity;
        this.callback=callback;
    }

    @Override
    public void onResult(DevelopAskDetailRoot result)
    {
        if(result.ok())
        {
            DevelopAskDetail data=result.getData();
            // 进度显示
            String[] stateNames=activity.getResources()
                    .getStringArray(R.array.stateStrs);
            // Step i uses stateStrs[i] as its label, so the array needs at least three entries.
            // Each TaggedItem pairs that step's time with a highlighted icon and a normal icon.
            activity.feedbackViews.progressView.setProgresss(new ProgressCustomView.Item2[]
                    {
                            new ProgressCustomView.TaggedItem(data.getStatus0Time()
                                    ,R.mipmap.icon1_detail_highlight
                                    ,R.mipmap.icon1_detail_normal,stateNames[0]),
                            new ProgressCustomView.TaggedItem(data.getStatus1Time()
                                    ,R.mipmap.icon2_detail_highlight
                                    ,R.mipmap.icon2_detail_normal,stateNames[1]),
                            new ProgressCustomView.TaggedItem(data.getStatus2Time()
                                    ,R.mipmap.icon3_detail_highlight
                                    ,R.mipmap.icon3_detail_normal,stateNames[2])
                    });
            // 把进度滑到当前的状态
            activity.feedbackViews.progressView.setIndexProgress(data.getStatus());
            // 图片
            activity.showPics(data.getImgs());
            activity.feedbackViews.carTypeText.setText(data.getCarType());
            activity.feedbackViews.brandText.setText(data.getBrand());
            activity.feedbackViews.yearText.setText(data.getVintage());
            activity.feedbackViews.phoneText.setText(data.getPhone());
            String content=data.getContent();
            // Null or empty content hides the match method text; the else branch only sets the
            // text and leaves the view's visibility as it was.
            if(TextUtils.isEmpty(content))
                activity.feedbackViews.matchMethodText.setVisibility(View.GONE);
            else
                activity.feedbackViews.matchMethodText.setText(content);
        }
        // Reached for both ok and non-ok replies; callback may be null, so it is checked first.
        if(callback!=null)
            callback.onRefreshComplete();
    }

    @Override
    public void onError(Object err)
    {
        // An error skips the view updates and only completes the refresh.
        if(callback!=null)
            callback.onRefreshComplete();
    }
}
