/*
 * Builds the service tab: each entry row opens its own screen or dialog through a listener that
 * holds this fragment. A swipe refresh reloads the banner through BannerRefreshListener and
 * BannerCallback.
 */
package com.galreren.soft.copying.fragment.for009ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galreren.soft.copying.R;

public class ServiceFragment extends AbstractLayoutFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Every listener reads this fragment's activity on click.
        contentView.findViewById(R.id.zoneLinearLayout).setOnClickListener(new ForumClickListener(this));

        contentView.findViewById(R.id.newsLinearLayout).setOnClickListener(new NewsClickListener(this));

        contentView.findViewById(R.id.videoLinearLayout).setOnClickListener(new VideoClickListener(this));

        //反盗版信息
        contentView.findViewById(R.id.antiTheftInformationLinearLayout).setOnClickListener(new AntiTheftClickListener(this));

        //技术支持
        contentView.findViewById(R.id.tecSupportLinearLayout).setOnClickListener(new TecSupportClickListener(this));

        //开放咨询
        contentView.findViewById(R.id.developAskLinearLayout).setOnClickListener(new DevelopAskClickListener(this));


        contentView.findViewById(R.id.feedbackLinearLayout).setOnClickListener(new ComplaintsClickListener(this));

        //根据屏幕宽度算出ImageViewBanner合适的高度
        ImageView banner = (ImageView) contentView.findViewById(R.id.imageViewBanner);
        // The banner height keeps a 120:360 ratio to the screen width; for example, 1080 px wide
        // gives 1080 * 120 / 360 = 360 px.
        int windowWidth = getResources().getDisplayMetrics().widthPixels;
        // The product windowWidth * 120 is computed in int before the float division.
        int bannerHeight = (int) (windowWidth * 120 / 360f);

        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        lp.height = bannerHeight;
        banner.setLayoutParams(lp);

        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.mSwipeRefreshLayout);
        SwipeRefreshLayout.OnRefreshListener l  = new BannerRefreshListener(this, banner, refreshLayout);
        refreshLayout.setOnRefreshListener(l);
        // setOnRefreshListener alone does not fire, so the first banner load is started by calling
        // onRefresh directly.
        l.onRefresh();
        return contentView;
    }

    @Override
    protected int getLayoutId() {
        // Supplies the layout that AbstractLayoutFragment inflates.
        return R.layout.fragment_service;
    }
}
