/*
 * Shows one article-type search hit in the FAQ detail layout, with its body rendered in a WebView.
 * startThis carries the whole BeanSearchResult as Gson JSON in an extra, and onCreate parses it
 * back. With no bean, onCreate shows the empty view and stops. getContent picks the body text,
 * which HtmlUtil wraps into a full page before the WebView loads it.
 */
package com.lanreren.jianyi.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.lanreren.jianyi.databinding.ActivityWeightSysFaqDetailBinding;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.htext.HtmlUtil;
import com.lanreren.libshare.model.BeanSearchResult;
import com.lanreren.libshare.util.JeTextUtil;

import java.util.Map;

/**
 * 全局搜索结果中的图文：标题、时间、阅读数和正文
 */
public class SearchHtmlActivity extends BaseActivity {

    private static final String EXTRA_BEAN_JSON = "extra_bean_json";

    private ActivityWeightSysFaqDetailBinding mBinding;

    public static void startThis(Activity activity, BeanSearchResult result) {
        Intent intent = new Intent(activity, SearchHtmlActivity.class);
        intent.putExtra(EXTRA_BEAN_JSON, new Gson().toJson(result));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWeightSysFaqDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.titleBar.setup(this);

        // Gson returns null for a missing extra, which leads to the empty view below.
        BeanSearchResult result = new Gson().fromJson(getIntent().getStringExtra(EXTRA_BEAN_JSON), BeanSearchResult.class);
        if (result == null) {
            mBinding.emptyView.showEmpty();
            return;
        }
        mBinding.emptyView.hide();
        // The layout also holds a video section; only the text section is used here.
        mBinding.answerVideoLayout.setVisibility(View.GONE);
        mBinding.answerTextLayout.setVisibility(View.VISIBLE);
        mBinding.askTextView.setText(result.getTitle());
        // The time view is left untouched when the bean has no create time.
        if (!TextUtils.isEmpty(result.getCreateTime())) {
            mBinding.timeTextView.setText(TimeFormatUtil.getDatePartString(result.getCreateTime(), "/"));
        }
        mBinding.readCntTextView.setText(JeTextUtil.getCountStr(result.getSeeCnt()) + "阅读");

        WebSettings settings = mBinding.webView.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        // Once the page has loaded, HtmlUtil.imgAdjust runs on the WebView to adjust its images.
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                HtmlUtil.imgAdjust(view);
            }
        });
        // Loads with a null base URL and UTF-8 encoding; the markup is getContent's text wrapped
        // by HtmlUtil.fillToNormalHtml.
        mBinding.webView.loadDataWithBaseURL(null, HtmlUtil.fillToNormalHtml(getContent(result)), "text/html",
                "utf-8", null);
    }

    /**
     * 正文在原始文档的 content 字段，没有时用标题
     */
    static String getContent(BeanSearchResult result) {
        // Falls back from the source's content to its description, then to the title, and last to
        // an empty string. For example, a source holding only description "abc" gives "abc".
        // Non-string values become text through String.valueOf.
        Map source = result.getSource();
        Object content = source == null ? null : source.get("content");
        if (content == null && source != null) {
            content = source.get("description");
        }
        return content == null ? (result.getTitle() == null ? "" : result.getTitle()) : String.valueOf(content);
    }
}
