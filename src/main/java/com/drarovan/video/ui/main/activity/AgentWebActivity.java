/*
 * Loads the given address into a WebView with JavaScript enabled, using the layout only as a
 * holder for that view.
 */
package com.drarovan.video.ui.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drarovan.video.R;

/**
 * Shows the web page of the "url" extra.
 */
public class AgentWebActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Takes the first child of the content frame, so the layout's root view must be the
        // WebView or this cast fails.
        WebView webView = (WebView) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this view instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
