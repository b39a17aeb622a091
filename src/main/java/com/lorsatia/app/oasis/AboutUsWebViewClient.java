package com.lorsatia.app.oasis;

import android.webkit.WebView;
import android.webkit.WebViewClient;

// Keeps the links of the branch map inside the same WebView.
class AboutUsWebViewClient extends WebViewClient {
	final AboutUsMainActivity activity;

	AboutUsWebViewClient(AboutUsMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loading the URL here and returning true marks it as handled within this same view.
		view.loadUrl(url);
		return true;
	}
}
