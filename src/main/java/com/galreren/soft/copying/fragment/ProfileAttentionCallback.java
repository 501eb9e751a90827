/*
 * Fills the profile header from an Attention reply. The head image is reset to a placeholder and
 * any earlier Glide request on it is cleared. The photo is then loaded from baseUrl plus "/" plus
 * the photo path, when a path is present. If isAttention is true, the follow text becomes tag101
 * and the icon _gz2.
 */
package com.galreren.soft.copying.fragment;

import com.bumptech.glide.Glide;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.chat2.Attention;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

class ProfileAttentionCallback extends TaskCallback {
    final ProfileFragment profile;

    ProfileAttentionCallback(ProfileFragment profile) {
        this.profile=profile;
    }

    @Override
    public void onSuccess(Object obj) {
        Attention attention=(Attention) obj;
        String photo = attention.getUser().getPhoto();
        profile.headImage.setImageResource(R.drawable.ic_picture_loading);
        // Clearing first keeps an earlier load from landing on the image after this one.
        Glide.with(AppConfig.currentActivity).clear(profile.headImage);
        if(photo!=null){
            Glide.with(AppConfig.currentActivity)
                    .load(ApiUrls.baseUrl+"/"+photo)
                    .into(profile.headImage);
        }
        //获得关注字
        if(attention.isAttention()){
            profile.followText.setText(CopyingApp.getInstance().getString(R.string.tag101));
            profile.focusIcon.setImageResource(R.drawable._gz2);
        }
    }
}
