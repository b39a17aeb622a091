/*
 * Displays a redemption's detail page by loading the "url" intent extra into a WebView, under the
 * redemption title bar.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.base.BaseActivity;

public class RedemptionDetailActivity extends BaseActivity {

    private final String logTag = "RedemptionDetailActivity";

    @Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_redemption_detail);
        initActionBar(this);

        TextView title = (TextView) actionBarView.findViewById(R.id.title);
        title.setText(R.string.redemption_main_title_name);

        Intent intent   = getIntent();
        // Requires the launching intent to carry extras that include the url entry.
        final String detailUrl = (String)intent.getExtras().get("url");

        //initiate webview
        WebView myWebView = (WebView) findViewById(R.id.webView);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        myWebView.setWebViewClient(new WebViewClient());
        //enable javascript and wide viewport
        myWebView.getSettings().setJavaScriptEnabled(true);
        // A wide viewport lets the page's viewport meta tag set the layout width instead of the
        // WebView's own width.
        myWebView.getSettings().setUseWideViewPort(true);

        //load the url
        myWebView.loadUrl(detailUrl);
	}

}
