/*
 * Shows a web page in a WebView with JavaScript and DOM storage enabled. It loads the url intent
 * extra, or the support URL held by TecSupportFragment when that extra is absent.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.fragment.TecSupportFragment;

public class WebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        WebView webView = (WebView) findViewById(R.id.web);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);

        // The title bar is made visible only when show_ttl is true, and then the ttl extra becomes
        // its text; the default is false.
        boolean showTitle = getIntent().getBooleanExtra("show_ttl", false);
        TextView titleView = (TextView) findViewById(R.id.titleTxt);
        if (showTitle) {
            findViewById(R.id.topLayout2).setVisibility(View.VISIBLE);
            titleView.setText(getIntent().getStringExtra("ttl"));
        }

        final String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        } else {
            webView.loadUrl(TecSupportFragment.supportUrl);
        }
    }
}
