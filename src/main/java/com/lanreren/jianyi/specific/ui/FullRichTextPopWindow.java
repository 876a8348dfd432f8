/*
 * Shows an HTML string in a centered popup. When the popup is created it builds a WebView in code,
 * loads the HTML, and attaches the WebView to the container only once the page has finished
 * loading, hiding the loading indicator at that point. The close icon dismisses the popup.
 */
package com.lanreren.jianyi.specific.ui;

import android.content.Context;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;

public class FullRichTextPopWindow extends CenterPopupView {
    /**
     * Kept because the WebView is built in onCreate rather than in the constructor, and it needs a
     * Context.
     */
    private Context mContext;
    private String mRichText;

    private WebView mWebView;

    private ImageView mCloseImageView;

    public FullRichTextPopWindow(Context context, String richText) {
        super(context);
        this.mContext = context;
        this.mRichText = richText;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The layout from getImplLayoutId is only inflated by super.onCreate, so the findViewById
        // calls in intView must run after it.
        intView();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_full_rich_text;
    }

    private void intView() {
        mCloseImageView = findViewById(R.id.closeImageView);
        FrameLayout webViewContainer = findViewById(R.id.webViewContainer);
        View loadingView = findViewById(R.id.webLoadingProgressBar);

        // The WebView is built here rather than declared in the layout so it can be added to the
        // container later, at index 0, ahead of the container's existing children.
        mWebView = new WebView(mContext);  //初始化 WebView
        // With a null base URL the HTML is loaded as a standalone document, and the load starts
        // before the clients below are set.
        mWebView.loadDataWithBaseURL(null, mRichText, "text/html", "utf-8", null);
        mWebView.setWebChromeClient(new WebChromeClient());

        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // 加载完成后再把 WebView 放入容器并隐藏加载进度
                mWebView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

                // onPageFinished can fire again for the same WebView; it is only added while it has
                // no parent yet.
                if (mWebView.getParent() == null) {
                    // Index 0 makes the WebView the first child of the container.
                    webViewContainer.addView(mWebView, 0);
                }
                loadingView.setVisibility(GONE);
            }
        });

        mCloseImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }
}
