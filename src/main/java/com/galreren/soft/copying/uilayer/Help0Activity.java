/*
 * Opens the bundled HTML help page from the app assets in a WebView; the plain WebViewClient keeps
 * link navigation inside the view, and the two settings fit wide pages to the screen width.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galreren.soft.copying.R;

public class Help0Activity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help0);
		WebView wv = (WebView) findViewById(R.id.wv);
		WebSettings settings = wv.getSettings();
		settings.setLoadWithOverviewMode(true);
		settings.setUseWideViewPort(true);
		wv.setWebViewClient(new WebViewClient());
		wv.loadUrl("file:///android_asset/web/html/index.html");
	}

}
