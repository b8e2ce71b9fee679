package com.ixvera.ui.base;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows a web page under the default title bar. Started by BaseActivity.openWebActivity with the
 * extras "title" (the bar's text) and "link" (the URL to load).
 */
public class WebViewActivity extends BaseActivity {
    private String title;
    private String link;
    private WebView webView;

    @Override
    protected void getBundleData(Bundle bundle) {
        title = bundle.getString("title");
        link = bundle.getString("link");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle(title);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links followed inside the page stay in this WebView instead of opening a browser.
        webView.setWebViewClient(new WebViewClient());
        if (link != null && !link.startsWith("http")) {
            // Agreement texts (getUserTreaty) arrive as HTML, not as a link.
            webView.loadDataWithBaseURL(null, link, "text/html", "utf-8", null);
        } else if (link != null) {
            webView.loadUrl(link);
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
