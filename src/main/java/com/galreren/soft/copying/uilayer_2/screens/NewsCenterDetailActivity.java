/*
 * Shows one news item. At startup the header image is resized from the screen width, then the
 * detail for the launching intent's "id" extra is requested from NewsApi, and NewsDetailCallback
 * receives this activity. A pull on the refresh layout is handed to DetailRefreshListener.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.NewsApi;
import com.galreren.soft.copying.uilayer.BaseActivity;

/**
 * 新闻资讯 详情
 */
public class NewsCenterDetailActivity extends BaseActivity {

    TextView titleView;
    TextView timeView;
    private ImageView imageView;
    WebView webView;
    SwipeRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_center_detail);

        titleView = (TextView) findViewById(R.id.textViewItemTtl);
        timeView = (TextView) findViewById(R.id.textViewTime);
        imageView = (ImageView) findViewById(R.id.imageViewItemTtl);

        // For example, on a screen 1080 px wide where dp15 is 45 px, the padding is 90, the width
        // 990, and the height (int)(990 × 0.45454547) = 450.
        adjustImageHeight(imageView, getResources(), 0.45454547f, getResources().getDimensionPixelSize(R.dimen.dp15) * 2);

        webView = (WebView) findViewById(R.id.webViewDetail);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.mSwipeRefreshLayout);

        refreshLayout.setOnRefreshListener(new DetailRefreshListener(this));
        loadNewsDetail();
    }

    /**
     * Only the layout height changes, set to (screen width − padding) × scaleFactor and truncated
     * toward zero. The view must already have non-null layout params.
     */
    public static void adjustImageHeight(ImageView imageView, Resources resources, float scaleFactor, int padding) {
        final int width = resources.getDisplayMetrics().widthPixels - padding;
        final int height = (int) (width * scaleFactor);

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.height = height;
        imageView.setLayoutParams(params);
    }

    final void loadNewsDetail() {
        Intent intent = getIntent();
        // A missing "id" extra yields 0, which is still sent to NewsApi.
        int id = intent.getIntExtra("id", 0);
        NewsApi.loadNewsDetail(id, new NewsDetailCallback(this));
    }
}
