/*
 * Shows one anti-theft detail item. The base class sets the layout and pull-to-refresh, onCreate
 * starts the first load with no callback, and each refresh reloads the same id.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.os.Bundle;
import android.webkit.WebView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.AntiTheftApi;

/*
详情
 */
public class AntiTheftInformationDetailActivity extends BaseRefreshActivity implements RefreshRegistrar {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.webView = findViewById(R.id.mWebView);

        setActivityResultListener((RefreshCallback) null);

    }

    @Override
    public void setActivityResultListener(RefreshCallback refreshCallback) {
        // The id comes from the "id" intent extra, or -1 when it is absent. The refresh callback,
        // null on the first load, is handed to AntiTheftDetailCallback.
        AntiTheftApi.loadAntiTheftDetail(
                getIntent().getIntExtra("id", -1),
                new AntiTheftDetailCallback(this, refreshCallback)
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.anti_theft_information_detail_activity;
    }
}
