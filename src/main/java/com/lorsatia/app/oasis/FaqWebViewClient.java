/*
 * Keeps link navigation inside the FAQ WebView: it loads the URL itself and returns true, so a
 * tapped link isn't handed to another app.
 */
package com.lorsatia.app.oasis;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class FaqWebViewClient extends WebViewClient {
  final SettingFaqActivity activity;
  
  FaqWebViewClient(SettingFaqActivity setup) {
    this.activity = setup;
  }
  
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    view.loadUrl(url);
    return true;
  }
  
}
