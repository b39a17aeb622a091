/*
 * Shows the page at a given address in a WebView. newInstance stores the address in a field, and
 * onCreateView loads it with JavaScript enabled. The plain WebViewClient keeps followed links
 * inside this view instead of handing them to another app.
 */
package com.lorsatia.app.oasis.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.wo.prod.R;

/**
 * A service's enquiry page.
 */
public class EnquiryFragment extends Fragment {

    private String url;

    public static EnquiryFragment newInstance(String url) {
        EnquiryFragment fragment = new EnquiryFragment();
        fragment.url = url;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_web_view, container, false);
        WebView webView = (WebView) rootView.findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        return rootView;
    }
}
