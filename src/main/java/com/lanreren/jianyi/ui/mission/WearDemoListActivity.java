/*
 * Shows six bundled stage pictures in a WebView page that is built as an HTML string. The stage
 * index comes from the launch extra, or from ManiModuleConfig's mEggMaxAvailableStage when the
 * extra is missing. Together with that config value, it sets how many leading pictures get a
 * half-transparent black overlay in CSS. onCreate binds the WebView through ButterKnife, makes its
 * background transparent, wires the close button, then loads the generated page.
 */
package com.lanreren.jianyi.ui.mission;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.config.ManiModuleConfig;
import com.lanreren.jianyi.specific.JeGameUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.JePathUtil;

public class WearDemoListActivity extends BaseActivity {

    public static void startShowHtml(Context ctx, int nowStagePicIndex) {
        Intent intent = new Intent(ctx, WearDemoListActivity.class);
        intent.putExtra(EXTRA_STAGE, nowStagePicIndex);
        ctx.startActivity(intent);
    }

    @BindView(R.id.webView)
    WebView mWebView;

    private static final String EXTRA_STAGE ="stage";
    private int mNowStagePicIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wear_demo_list);
        ButterKnife.bind(this);

        // The config value is used only when the extra is absent. It is also the floor for the
        // overlay count computed in getHtml.
        mNowStagePicIndex = getIntent().getIntExtra(EXTRA_STAGE, ManiModuleConfig.getInstance().mEggMaxAvailableStage);
        initWebView();
        findViewById(R.id.closeView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeGameUtil.playBtnSound();
                onBackPressed();
            }
        });

        loadLocalHtml("",
                getHtml());
    }

    private String getHtml() {
        String html = "<html>\n" +
                "<head>\n" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minumum-scale=1.0, max-scale=1.0\" />\n" +
                "<style>img {width: 100%;}\n" +
                "#img-container div {position: relative; padding-top: 40px;}";

        // 计算开头需要加半透明遮罩的图片数
        int nowPage = mNowStagePicIndex;
        // Indexes up to 3 map to 1, and higher ones to index minus 2. For example, 6 gives 4.
        if (mNowStagePicIndex <= 3) {
            nowPage = 1;
        } else {
            nowPage = mNowStagePicIndex - 2;
        }
        // For index 6 with max stage 7: nowPage is 4, so available is 7 - 2 - 4 = 1, and only the
        // top picture is dimmed. A result of zero or less dims nothing.
        int available = Math.max(ManiModuleConfig.getInstance().mEggMaxAvailableStage, mNowStagePicIndex) - 2 - nowPage;
        // nth-child(-n + k) matches the first k divs. Each ::after covers its whole div because
        // the div is position: relative.
        html += "#img-container div:nth-child(-n + " + available + ")::after {" +
                "position: absolute;" +
                "content: '';" +
                "top: 0;" +
                "left: 0;" +
                "width: 100%;" +
                "height: 100%;" +
                "display: block;" +
                "background-color: rgba(0, 0, 0, .5);" +
                "}";


        html += "</style>" +
                "</head>\n" +
                "<body>\n" +
                "<div id=img-container>" +
                "<div><img src=\"" + JePathUtil.getPathInRes("drawable", "pic_wear_demo_prime.png") + "\" /></div>" +
                "<div><img src=\"" + JePathUtil.getPathInRes("drawable", "pic_wear_demo_teenager.png") +"\" /></div>" +
                "<div><img src=\"" + JePathUtil.getPathInRes("drawable", "pic_wear_demo_junior.png") +"\" /></div>" +
                "<div><img src=\"" + JePathUtil.getPathInRes("drawable", "pic_wear_demo_toddler.png") +"\" /></div>" +
                "<div><img src=\"" + JePathUtil.getPathInRes("drawable", "pic_wear_demo_baby.png") +"\" /></div>" +
                "<div><img src=\"" + JePathUtil.getPathInRes("drawable", "pic_wear_demo_egg.png") +"\" /></div>" +
                "</div>\n" +
                "</body>" +
                "</html>";
        return html;
    }

    private void initWebView() {
        // A transparent WebView background and background drawable let the activity layout show
        // behind the page.
        mWebView.setBackgroundColor(0); // 设置背景色
        Drawable back = mWebView.getBackground();
        if (back != null) {
            back.setAlpha(0);
        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false makes the WebView load a followed link itself instead of passing
                // it to another app.
                return false;
            }
        });
    }

    /**
     * 载入HTML文本
     */
    private void loadLocalHtml(String localFileAbsolutePath, String html) {
        // The HTML is passed straight in with no base URL. The image sources rely on the full
        // paths written into getHtml.
        mWebView.loadDataWithBaseURL(null, html, "text/html", "uft-8", null);
    }
}
