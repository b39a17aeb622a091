/*
 * Shows the terms and conditions page in a WebView under its title, with JavaScript enabled.
 */
package com.lorsatia.app.oasis;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.base.BaseActivity;

public class SettingTermActivity extends BaseActivity {
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_term);
        initActionBar(this);
        TextView title = (TextView) actionBarView.findViewById(R.id.title);
        title.setText(R.string.setting_term_title_name);


		WebView webView = (WebView) findViewById(R.id.webView);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);

        String termUrl = "http://site.example/app/tnc";

		// No WebViewClient is set, so links clicked inside the page are handed to the system
		// instead of staying in this view.
		webView.loadUrl(termUrl);
	}

}
