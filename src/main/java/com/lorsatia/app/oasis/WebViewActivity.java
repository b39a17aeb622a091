/*
 * Loads the URL from the intent's URL extra into a WebView whose navigation is handled by
 * WebViewActivityClient; the launching intent must carry that extra.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.base.BaseActivity;

public class WebViewActivity extends BaseActivity {
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_view);

        Intent intent = getIntent();
        String url = (String)intent.getExtras().get("URL");

		WebView webView = (WebView) findViewById(R.id.webView);

		webView.setWebViewClient(new WebViewActivityClient(this));
		webView.loadUrl(url);
	}

}
