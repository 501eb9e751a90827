/*
 * Applies a loaded product detail to the detail screen: it stops the spinner, stores the detail,
 * sets the count text and item name, renders the HTML content and rebuilds the pager's fragments.
 * Failure only stops the spinner.
 */
package com.galreren.soft.copying.uilayer_2;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.galreren.soft.copying.bean_3.DetailData;
import com.galreren.soft.copying.bean_3.Pic;
import com.galreren.soft.copying.fragment.PicMatchFragment;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import java.util.ArrayList;

/**
 * 打开商城详情页及刷新
 *
 */
class ShopDetailLoadCallback extends TaskCallback {
    final ShopDetailActivity activity;

    ShopDetailLoadCallback(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        activity.refreshLayout.setRefreshing(false);
        activity.detail = (DetailData) data;
        // Concatenating with "" hands setText a String; the TextView.setText(int) overload would
        // treat a number as a resource id.
        activity.countText.setText("" + activity.detail.getSumNum());
        activity.item.setName(activity.detail.getName());
        // The HTML is rendered against ApiUrls.baseUrl so relative links resolve there; the null
        // MIME type makes WebView use text/html.
        activity.contentWebView.loadDataWithBaseURL(ApiUrls.baseUrl, activity.detail.getContent(), null, "UTF-8",
                null);

        // A new list is built on every load: the video first when present, then one fragment per
        // picture with its index under "p". A video and two pictures give video, pic 0, pic 1.
        activity.fragments = new ArrayList<Fragment>();
        if (activity.detail.getVideoUrl() != null) {
            Fragment video = new PicMatchFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("data", activity.detail.getVideoUrl());
            bundle2.putBoolean("pic", false);
            video.setArguments(bundle2);
            activity.fragments.add(video);
        }
        activity.pics = activity.detail.getPic();
        if (activity.pics != null && activity.pics.size() > 0) {
            for (int i = 0; i < activity.pics.size(); i++) {
                Pic p = activity.pics.get(i);
                Fragment fragment = new PicMatchFragment();
                Bundle bundle = new Bundle();
                bundle.putString("data", p.getPic());
                bundle.putBoolean("pic", true);
                bundle.putInt("p", i);
                fragment.setArguments(bundle);
                activity.fragments.add(fragment);
            }
        }

        // With no video and no pictures the adapter is not replaced, so the pager keeps what it
        // had.
        if (activity.fragments.size() > 0) {
            activity.pager.setAdapter(new DetailPagerAdapter(this, activity.getSupportFragmentManager()));
        }
    }

    @Override
    public void onFailure(Object data) {
        activity.refreshLayout.setRefreshing(false);
    }
}
