/*
 * Shows an HTML string from the launching intent in a WebView, under a title bar whose center text
 * follows the page title. onCreate rewrites the markup, configures the WebView and loads the
 * string, and only then installs the client that reads the title. The left title icon closes the
 * screen. The back key also closes it, but first walks back through the WebView history.
 */
package com.lanreren.jianyi.ui.webview;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.base.BaseActivity;

public class OutsideActivity extends BaseActivity {

    @BindView(R.id.wv_review)
    WebView wvReview;
    @BindView(R.id.tv_titlebar_center)
    TextView tvTitlebarCenter;
    /**
     * Holds the markup from the intent extra "details", as it stands after the paragraph rewrite.
     */
    private String details;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outside);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        details = intent.getStringExtra("details");
        // Adds hidden='true' to each paragraph tag that begins with an onclick attribute, so <p
        // onclick="go()"> becomes <p hidden='true' onclick="go()"> and is not rendered.
        details = details.replace("<p onclick=", "<p hidden='true' onclick=");
        wvReview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return false;
            }
        });
        WebSettings webSetting = wvReview.getSettings();
        webSetting.setJavaScriptEnabled(true); // 设置支持javascript脚本
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAppCacheEnabled(true);
        // Uses cached resources whenever present, even if stale, and goes to the network only on a
        // cache miss.
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSetting.setSupportZoom(true);
        webSetting.setUseWideViewPort(true);// 设置此属性，可任意比例缩放
        webSetting.setLayoutAlgorithm(
            WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setDisplayZoomControls(true);
        webSetting.setDefaultFontSize(12);
        // The string is loaded as HTML markup, not as a URL.
        wvReview.loadDataWithBaseURL(null, details, "text/html", "utf-8", null); // 加载需要显示的网页
        // A WebView holds one client, so this one replaces the client set above. Its
        // onPageFinished puts any non-empty document title in the center of the title bar.
        wvReview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    tvTitlebarCenter.setText(title);
                }
            }
        });
    }

    @OnClick({R.id.iv_titlebar_left, R.id.tv_titlebar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.tv_titlebar_right:
                break;
        }
    }

    /**
     * Consumes every back press: it steps back in the WebView history while there is any, and
     * otherwise closes the activity. Other keys return false without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wvReview.canGoBack()) {
            wvReview.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
    }
}
