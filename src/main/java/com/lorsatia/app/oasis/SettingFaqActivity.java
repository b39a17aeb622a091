/*
 * Shows the FAQ page in a WebView under the FAQ title, with page loading handled by
 * FaqWebViewClient.
 */
package com.lorsatia.app.oasis;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.base.BaseActivity;

public class SettingFaqActivity extends BaseActivity {
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_faq);
        initActionBar(this);

        TextView title = (TextView) actionBarView.findViewById(R.id.title);
        title.setText(R.string.setting_faq_title_name);

		WebView webView = (WebView) findViewById(R.id.webView);

		webView.setWebViewClient(new FaqWebViewClient(this));
		// JavaScript stays at the WebView default of disabled here, unlike the terms screen, which
		// enables it.
		webView.loadUrl("http://site.example/app/faq");
	}

}
