/*
 * Fills the product detail screen from loaded detail data. It stops the refresh spinner, copies
 * the name onto the shop item, and loads the HTML description into the WebView. It then builds the
 * banner's fragment list: a video page first if there is a video URL, then one page for each
 * picture. The pager gets an adapter only when that list is non-empty, and a failure only stops
 * the spinner.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.galreren.soft.copying.bean_3.DetailData;
import com.galreren.soft.copying.bean_3.Pic;
import com.galreren.soft.copying.fragment.PicMatchFragment;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import java.util.ArrayList;

class ShopDetailDataCallback extends TaskCallback {
    final ShopDetailActivity activity;

    ShopDetailDataCallback(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        activity.swipeLayout.setRefreshing(false);
        activity.detailData = (DetailData) data;
        activity.shopItem.setName(activity.detailData.getName());
        activity.contentWebView.loadDataWithBaseURL(ApiUrls.baseUrl,
                activity.detailData.getContent(),
                null, "UTF-8", null); // 加载详情
        // Each load replaces the list rather than clearing it, so the banner scroller and the
        // pager adapter read the new list.
        activity.fragments = new ArrayList<>();
        // add video detail
        if (activity.detailData.getVideoUrl() != null) { // 视频路径
            Fragment fragment = new PicMatchFragment();
            Bundle bundle = new Bundle();
            bundle.putString("data", activity.detailData.getVideoUrl());
            bundle.putBoolean("pic", false);
            fragment.setArguments(bundle);
            activity.fragments.add(fragment);
        }
        // add imgs 添加图片
        activity.pics = activity.detailData.getPic();
        if (activity.pics != null && activity.pics.size() > 0) {
            for (int i = 0; i < activity.pics.size(); i++) {
                Pic e = (Pic) activity.pics.get(i);
                Fragment fragment = new ShopDetailActivity.ShopImageFragment();
                Bundle bundle = new Bundle();
                bundle.putString("data", e.getPic());
                bundle.putBoolean("pic", true);
                // "p" carries the picture's index in pics, counting from 0 even when a video page
                // comes first.
                bundle.putInt("p", i);
                fragment.setArguments(bundle);
                activity.fragments.add(fragment);
            }
        }
        if (activity.fragments.size() > 0) {
            activity.viewPager.setAdapter(new ShopPagerAdapter(this, // 加载 ViewPager
                    activity.getSupportFragmentManager()));
        }
    }

    @Override
    public void onFailure(Object data) {
        activity.swipeLayout.setRefreshing(false);
    }
}
