/*
 * Fills the complaint detail screen from the server response: a three-step progress view with a
 * time, icon pair and state label for each step, the current status, pictures, text fields and the
 * rating. The status then decides the layout: below 2 the toggle listener is fired once and the
 * evaluation area is hidden, while exactly 2 shows the evaluation area. The refresh callback is
 * signalled whether or not the result was ok.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean.ComplaintsSuggestionsDetail;
import com.galreren.soft.copying.bean.ComplaintsSuggestionsDetailRoot;
import com.galreren.soft.copying.customview.ProgressCustomView;
import com.galreren.utils.callback.Callback2;

class ComplaintDetailCallback extends Callback2<ComplaintsSuggestionsDetailRoot> {

    final ComplaintsSuggestionsDetailActivity activity;
    final RefreshRegistrar.RefreshCallback onFinish;

    ComplaintDetailCallback(ComplaintsSuggestionsDetailActivity activity, RefreshRegistrar.RefreshCallback onFinish) {
        this.activity = activity;
        this.onFinish = onFinish;
    }

    @Override
    public void onResult(ComplaintsSuggestionsDetailRoot complaintDetailRoot) {
        if (complaintDetailRoot.ok()) {
            ComplaintsSuggestionsDetail data = complaintDetailRoot.getData();

            // The states array needs at least three labels, one for each step built below.
            String[] states = activity.getResources().getStringArray(R.array.ComliaintsSuggestionsStates);

            activity.feedbackViews.progressView.setProgresss(new ProgressCustomView.Item2[]{
                    new ProgressCustomView.TaggedItem(data.getStatus0Time(), R.mipmap.icon1_complain_highlight, R.mipmap.icon1_complain_normal, states[0]),
                    new ProgressCustomView.TaggedItem(data.getStatus1Time(), R.mipmap.icon2_complain_highlight, R.mipmap.icon2_complain_normal, states[1]),
                    new ProgressCustomView.TaggedItem(data.getStatus2Time(), R.mipmap.icon3_complain_highliht, R.mipmap.icon3_complain_normal, states[2])
                    });
            activity.feedbackViews.progressView.setIndexProgress(data.getStatus());

            activity.showPics(data.getImgs());
            activity.feedbackViews.yearText.setText(data.getHappenTime());
            activity.feedbackViews.phoneText.setText(data.getPhone());
            activity.feedbackViews.brandText.setText(data.getName());
            activity.processResText.setText(data.getRemark());
            activity.evaluateEdit.setText(data.getComment());

            // Maps a 0 to 5 score onto the bar's own scale; for example, with getMax() of 10 a
            // score of 3 gives 3 / 5 * 10 = 6.
            activity.ratingBar.setProgress((int) ((data.getScore() / 5.0F) * activity.ratingBar.getMax()));

            /*显示进度详情*/
            int status = data.getStatus();
            // Statuses above 2 leave the evaluation area's visibility as it was.
            if (status < 2) {
                activity.toggleListener.onClick(null);
                activity.evaluateRoot.setVisibility(View.GONE);
            } else if (status == 2) {
                activity.evaluateRoot.setVisibility(View.VISIBLE);
            }
        }
        if (onFinish != null) onFinish.onRefreshComplete();
    }
}
