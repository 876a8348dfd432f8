/*
 * Shows a task's reading material as HTML in a WebView, with a confirm button that records the
 * clock-in through the base class's submitClockIn. newInstance stores the HTML, and onCreateView
 * binds the views, falls back to the arguments when the field is empty, then configures the
 * WebView and loads the HTML after passing it through HtmlUtil. The WebView keeps link navigation
 * inside itself, turns JavaScript alerts into toasts and runs HtmlUtil.imgAdjust after each page
 * load. updateForOver hides the prompt text and the confirm button.
 */
package com.lanreren.jianyi.ui.jeactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.htext.HtmlUtil;
import com.lanreren.libshare.util.JeToastUtil;

public class TaskReadingFragment extends TaskClockInBaseFragment implements View.OnClickListener {
    @BindView(R.id.taskTodoTextView)
    TextView mTaskTodoTextView;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.confirmButton)
    Button mConfirmButton;

    private static final String ARG_HTML = "html";

    /**
     * Null in a fragment the system recreated, because only newInstance sets it. setupWebView
     * later overwrites it with the output of HtmlUtil.fillToNormalHtml.
     */
    private String mHtml;

    public TaskReadingFragment() {

    }

    /**
     * The HTML is kept in the arguments Bundle as well as in a field, so a fragment the system
     * recreates can read it back.
     */
    public static TaskReadingFragment newInstance(String html) {
        TaskReadingFragment taskReadingFragment = new TaskReadingFragment();
        taskReadingFragment.mHtml = html;
        Bundle args = new Bundle();
        args.putString(ARG_HTML, html);
        taskReadingFragment.setArguments(args);
        return taskReadingFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_reading, container, false);

        // Binding has to come first, because setupWebView and the listener call below both use the
        // annotated fields.
        ButterKnife.bind(this, view);

        // The arguments are read only when the field is unset, so a fragment built by newInstance
        // keeps the value it was given directly.
        if (mHtml == null && getArguments() != null) {
            mHtml = getArguments().getString(ARG_HTML);
        }

        setupWebView();

        mConfirmButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirmButton) {
            submit();
        }
    }

    private void setupWebView() {
        // The settings are applied before the load, so JavaScript and the viewport options are in
        // force for the first page.
        initWebView();
        mHtml = HtmlUtil.fillToNormalHtml(mHtml);
        // With a null base URL, relative links in the HTML have no page origin to resolve against.
        // The content is read as UTF-8 text/html.
        mWebView.loadDataWithBaseURL(null, mHtml, "text/html", "utf-8", null);
    }

    private void submit() {
        // 提交打卡
        submitClockIn();
    }

    @Override
    public void updateForOver(){
        // INVISIBLE keeps the views' layout space, so the WebView does not shift when they
        // disappear.
        mTaskTodoTextView.setVisibility(View.INVISIBLE);
        mConfirmButton.setVisibility(View.INVISIBLE);
    }

    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in the same view and returning true keeps every link inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This runs after every finished page, including pages reached through links,
                // because the client stays attached.
                HtmlUtil.imgAdjust(view);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // An empty alert message shows no toast.
                if (!TextUtils.isEmpty(message)) {
                    JeToastUtil.toast(message);
                }
                // Cancelling the JsResult lets the page's script continue. Returning true
                // suppresses the default alert dialog.
                result.cancel();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }
}
