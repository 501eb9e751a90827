/*
 * Parses the key detail JSON with Gson and stores it on the activity. On code 200 it fills the
 * description, images, feedback, title and value fields, then reopens the confirm dialog.
 * keyDetailData is set before the code check, so it is non-null after any reply that parses, and
 * recordingFlag records whether the code was 200. Code 510 logs out; other codes change nothing on
 * screen. Any exception, such as from a null code or null data, ends the handler and leaves the
 * fields set so far as they are.
 */
package com.galreren.soft.copying.uilayer;

import android.text.Html;
import android.view.View;

import com.google.gson.Gson;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.ActivityStack;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean.ImgUrl;
import com.galreren.soft.copying.bean.KeyDetail.Data;
import com.galreren.soft.copying.bean.KeyDetail.KeyDetail;

import java.util.List;

class KeyDetailResponseHandler implements NetCallbacks.ResponseListener<String> {
    final KeyDetailActivity activity;

    KeyDetailResponseHandler(KeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // The spinner stops first, so it ends even when parsing fails.
        activity.refreshLayout.setRefreshing(false);
        try {
            Gson gson = new Gson();
            activity.keyDetailInfo = gson.fromJson(response, KeyDetail.class);
            activity.keyDetailData = activity.keyDetailInfo;
            if (activity.recordingFlag = activity.keyDetailInfo.getCode().equals("200")) {
                Data data = activity.keyDetailInfo.getData();
                String ppff = data.getContent();
                // Null, empty or whitespace-only content shows the zwnr string instead of rendered
                // HTML.
                if (ppff != null && ppff.trim().length() > 0) {
                    activity.ppffText.setText(Html.fromHtml(ppff));
                } else {
                    activity.ppffText.setText(activity.getResources().getString(R.string.zwnr));
                }

                List<ImgUrl> imgUrls = data.getImgs();
                activity.showUrls(imgUrls);

                String feedback = data.getComments();
                if(feedback!=null) {
                    activity.feedbackText.setText(feedback);
                }

                activity.titleText.setText(activity.keyDetailInfo.getData().getName());
                // doorMode fills three value fields: frequency, fit and copy support. Otherwise
                // six fields hold key number, chip id, getKeyEmbryonic, frequency, fit and copy
                // support. A frequency of 433.92 shows as "433.92MHz".
                if(activity.doorMode){
                    activity.firstValueText.setText(activity.keyDetailInfo.getData().getFrequency() + "MHz");
                    activity.secondValueText.setText(activity.keyDetailInfo.getData().getFit());
                    // getIsCopy above 0 selects zc; 0 or below selects bzc.
                    activity.thirdValueText.setText(activity.keyDetailInfo.getData().getIsCopy() > 0 ? R.string.zc : R.string.bzc);
                }else{
                    activity.firstValueText.setText(activity.keyDetailInfo.getData().getKeyNum());
                    activity.fourthValueText.setText(activity.keyDetailInfo.getData().getChipId());
                    activity.fifthValueText.setText(activity.keyDetailInfo.getData().getKeyEmbryonic());
                    activity.secondValueText.setText(activity.keyDetailInfo.getData().getFrequency() + "MHz");
                    activity.thirdValueText.setText(activity.keyDetailInfo.getData().getFit());
                    activity.sixthValueText.setText(activity.keyDetailInfo.getData().getIsCopy() > 0 ? R.string.zc : R.string.bzc);
                }

                // A null remark clears the detail text. Otherwise the inner remark text is trimmed
                // before it is shown.
                if(activity.keyDetailInfo.getData().getRemark()==null) {
                    activity.detailTextView.setText("");
                }else {
                    activity.detailTextView.setText(activity.keyDetailInfo.getData().getRemark().getRemark().trim());
                }

                activity.showConfirmDialog();

                // This handler only makes item01FView visible and never hides it.
                if(data.isJuguang330()){
                    activity.item01FView.setVisibility(View.VISIBLE);
                }
            } else {
                if ("510".equals(activity.keyDetailInfo.getCode())) {
                    ActivityStack.getInstance().logout();
                    return;
                }
            }
        } catch (Exception e) {
        }
    }
}
