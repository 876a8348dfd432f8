/*
 * Shows web content in a WebView under a title bar, either by loading a URL or by rendering an
 * HTML string with a given title. Each starter puts one mode's extras into the intent. onCreate
 * binds the views and installs the WebView clients, then uses URL mode when a URL extra is present
 * and HTML mode otherwise. The page's own title fills the title bar only when no title was passed.
 */
package com.lanreren.jianyi.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.widget.JeTitleBar;

public class SimpleWebViewActivity extends BaseActivity {

    private static final String EXTRA_URL = "extra_url";
    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_HTML = "extra_html";

    @BindView(R.id.titleBar) JeTitleBar mTitleBar;
    @BindView(R.id.webView) WebView mWebView;

    private String mUrl;
    private String mTitle;

    public static void startTheActivity(Context context, String url) {
        Intent intent = new Intent(context, SimpleWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    public static void startShowHtml(Context context, String title, String html) {
        Intent intent = new Intent(context, SimpleWebViewActivity.class);
        intent.putExtra(EXTRA_HTML, html);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_web_view);
        ButterKnife.bind(this);
        mUrl = getIntent().getStringExtra(EXTRA_URL);
        mTitle = getIntent().getStringExtra(EXTRA_TITLE);
        // The clients are installed before anything loads, so the first page's navigation and
        // title already go through them.
        initWebView();
        mTitleBar.setup(this);
        // startTheActivity sets no title, so URL mode normally shows the page's own title.
        if (mUrl != null) {
            loadData();
            return;
        }

        String html = getIntent().getStringExtra(EXTRA_HTML);
        loadLocalHtml(mTitle, html);
    }

    private void initWebView() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false keeps followed links inside this WebView instead of handing them
                // to another app.
                return false;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (mTitle == null) {
                    mTitleBar.setTitle(title);
                }
            }
        });
    }

    private void loadData() {
        mWebView.loadUrl(mUrl);
    }

    private void loadLocalHtml(String title, String html) {
        mTitleBar.setTitle(title);
        // With a null base URL, relative links in the markup resolve against about:blank.
        mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
