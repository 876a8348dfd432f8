/*
 * Hosts a DSBridge WebView that shows either a remote URL or an HTML string passed in the
 * launching intent, with a title bar and a load progress bar. onCreate reads the extras,
 * configures the view and registers JsApi for page scripts, then loads content. When a page asks
 * for files, the chrome client keeps the WebView's callback in mUploadMessageArray and opens
 * either the system chooser or a camera/album bottom menu. onActivityResult or the menu's dismiss
 * listener must then answer that callback exactly once and clear it.
 */
package com.lanreren.libshare.webview;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jianyi.jelibrary.log.JeLog;
import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.lanreren.libshare.R;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.JeMediaPickerUtil;
import com.lanreren.libshare.webview.jsbridge.JsApi;
import com.lanreren.libshare.widget.JeTitleBar;

import java.util.ArrayList;
import java.util.Arrays;

import wendu.dsbridge.DWebView;

/**
 * 用于打开本地html或者某网络地址
 */
public class JeBridgeWebViewActivity extends BaseActivity {

    /**
     * Intent extra keys; onCreate loads EXTRA_URL when it is present and ignores EXTRA_HTML in
     * that case.
     */
    private static final String EXTRA_URL = "extra_url";
    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_HTML = "extra_html";

    DWebView mWebView;
    ProgressBar mProgressBar;
    JeTitleBar mTitleBar;

    private String mUrl;
    private String mTitle;
    private boolean mHasTitleView = true;

    /**
     * Pending page upload callback; non-null only between a file-chooser request and the result or
     * cancel that answers it.
     */
    private ValueCallback<Uri[]> mUploadMessageArray;
    private static final int FILECHOOSER_RESULTCODE = 123;//选择文件

    private int mMaxPics = 20;//默认最大支持上传20张。
    //为true时使用系统默认文件选择器（开启多选）
    public boolean mUseDefaultFileChooser = false;

    /**
     * Tells the menu's dismiss listener whether an item was tapped, so the pending callback is
     * cancelled only when the user chose nothing.
     */
    private boolean isChoosingPic = false;

    /**
     * Opens the activity in URL mode; the title may be null, which onCreate treats as empty so the
     * page title is used instead.
     */
    public static void startTheActivity(Context context, String title, String url) {
        Intent in = new Intent(context, JeBridgeWebViewActivity.class);
        in.putExtra(EXTRA_URL, url);
        in.putExtra(EXTRA_TITLE, title);
        context.startActivity(in);
    }

    /**
     * Opens the activity in HTML mode; no URL extra is set, so onCreate takes the HTML branch.
     */
    public static void startShowHtml(Context context, String title, String htmlText) {
        Intent in = new Intent(context, JeBridgeWebViewActivity.class);
        in.putExtra(EXTRA_HTML, htmlText);
        in.putExtra(EXTRA_TITLE, title);
        context.startActivity(in);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bridge_web_view);
        mTitleBar = findViewById(R.id.titleBar);
        mWebView = findViewById(R.id.webView);
        mProgressBar = findViewById(R.id.webview_progress_bar);

        mUrl = getIntent().getStringExtra(EXTRA_URL);
        mTitle = getIntent().getStringExtra(EXTRA_TITLE);
        // A null title becomes empty, so onReceivedTitle treats a missing title and an empty one
        // the same way.
        if (mTitle == null) mTitle = "";
        mTitleBar.setTitle(mTitle);

        initWebView();
        initListener();
        // With neither extra present, loadLocalHtml receives a null HTML string.
        if (mUrl != null) loadData();
        else {
            String html = getIntent().getStringExtra(EXTRA_HTML);
            loadLocalHtml(mTitle, html);
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.setDestroy();
            //退出时从父容器中移除WebView
            if (mWebView.getParent() != null) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history and only closes the activity once there is nowhere
        // left to go back to.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void initListener() {
        mTitleBar.setup(this, mTitle);
        mTitleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing the title-bar back button through onBackPressed makes it step back
                // through web history as well.
                JeBridgeWebViewActivity.this.onBackPressed();
            }
        });

    }

    private void initWebView() {
        //声明WebSettings子类
        WebSettings webSettings = mWebView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //字符编码设置
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置是否使用内置的缩放控制机制。
        webSettings.setBuiltInZoomControls(false);
        //设置窗口支持js打开
        webSettings.setSupportMultipleWindows(true);
        //设置是否允许像默认游览器一样展示
        webSettings.setUseWideViewPort(true);
        //是否应该缩放加载页面以适合WebView的屏幕
        webSettings.setLoadWithOverviewMode(true);
        //设置是否支持缩放(Zoom)
        webSettings.setSupportZoom(true);
        //支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        //开启DOM存储功能
        webSettings.setDomStorageEnabled(true);
        //设置自动加载图片
        webSettings.setLoadsImagesAutomatically(true);

        // Remote debugging of page contents is switched on only when the app is built as
        // debuggable.
        DWebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);//可调试构建时允许调试WebView内容

        // The JsApi methods are registered without a namespace, so page scripts call them by their
        // plain names.
        mWebView.addJavascriptObject(new JsApi(this), null);

        //允许访问文件
        webSettings.setAllowFileAccess(true);
        // Local files may be loaded, but pages opened from file URLs cannot read other files or
        // reach other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        //  设置Web视图
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning false lets the WebView load every navigation and redirect itself, so
                // links stay inside this activity.
                return false;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // At 100 the bar is filled and kept visible for 500 ms before hiding; any lower
                // value shows the bar again, so a later navigation brings it back.
                if (progress >= 100) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mProgressBar.setProgress(progress, true);
                    } else {
                        mProgressBar.setProgress(progress);
                    }
                    //进度条延迟消失
                    Runnable dismissRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (mProgressBar != null) {
                                mProgressBar.setVisibility(View.GONE);
                            }
                        }
                    };
                    mProgressBar.postDelayed(dismissRunnable, 500);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(progress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                JeLog.e("hello", "receivedTitle:" + title);
                //如果不是自己设置的title，那就直接用webview重定向来的title
                if (mHasTitleView && TextUtils.isEmpty(mTitle)) {
                    mTitleBar.setTitle(title);
                }
            }

            // For Android  > 5.0
            @Override //api21
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]>
                    filePathCallback, FileChooserParams fileChooserParams) {
                // A new request can arrive while an earlier one is still unanswered; the old
                // callback is answered with null before the new one replaces it.
                if (mUploadMessageArray != null) {
                    mUploadMessageArray.onReceiveValue(null);
                    mUploadMessageArray = null;
                }
                //保存新的回调
                mUploadMessageArray = filePathCallback;
                try {
                    if (mUseDefaultFileChooser) {
                        // The system chooser is built from the page's accept parameters, with
                        // multiple selection added; its result returns under
                        // FILECHOOSER_RESULTCODE.
                        Intent intent = fileChooserParams.createIntent();
                        //设置多选
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,true);
                        startActivityForResult(intent, FILECHOOSER_RESULTCODE);
                    } else {
                        pickPics();
                    }
                } catch (Exception e) {
                    // Returning false tells the WebView no chooser was shown, so the stored
                    // callback is dropped rather than left pending.
                    e.printStackTrace();
                    mUploadMessageArray = null;
                    return false;
                }
                return true;
            }

        });
    }

    private void loadData() {
        mWebView.loadUrl(mUrl);
    }

    private void loadLocalHtml(String title, String htmlText) {
        mTitleBar.setTitle(title);
        // With a null base URL, relative links and resources in the HTML resolve against
        // about:blank.
        mWebView.loadDataWithBaseURL(null, htmlText, "text/html", "utf-8", null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (mUploadMessageArray != null) {
                Uri[] results = null;
                if (intent != null) {
                    // Multi-select results come back as ClipData and single picks in getData. For
                    // example, three selected files give a ClipData count of 3 and a three-element
                    // array. A cancelled chooser returns a null intent, and the page receives
                    // null.
                    ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        final int numSelectedFiles = clipData.getItemCount();

                        results = new Uri[numSelectedFiles];

                        for (int i = 0; i < numSelectedFiles; i++) {
                            results[i] = clipData.getItemAt(i).getUri();
                        }
                    } else {
                        Uri uri = intent.getData();
                        if (uri != null) {
                            results = new Uri[]{uri};
                        }
                    }
                }
                mUploadMessageArray.onReceiveValue(results);
                mUploadMessageArray = null;
            }
        } else {
            // Every other request code lands here. If no upload is pending, the result belongs to
            // something else and is ignored. If one is pending, any code other than an OK camera
            // or album result leaves photos null, and the page gets null.
            if (mUploadMessageArray == null) {
                return;
            }
            Uri[] results = null;
            ArrayList<Photo> photos = null;
            // The camera and the album both return their picks as Photo lists under the same extra
            // key, and each Photo's uri is copied into the result array. For example, two photos
            // give Uri[2].
            if (requestCode == REQUEST_PIC_SEL && resultCode == RESULT_OK) {
                photos = intent.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            } else if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
                photos = intent.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            }
            if (photos != null) {
                results = new Uri[photos.size()];
                for (int i = 0; i < photos.size(); i++) {
                    results[i] = photos.get(i).uri;
                }
            }
            Log.e("hello", Arrays.toString(results));
            mUploadMessageArray.onReceiveValue(results);
            mUploadMessageArray = null;
        }
    }

    public static final int REQUEST_PIC_SEL = 1001;
    public static final int REQUEST_CAMERA = 1002;
    public static final int REQUEST_PRE_PIC = 1003;

    public void pickPics() {
        // The flag is reset on every showing, so a tap from an earlier menu cannot stop this
        // menu's dismissal from cancelling the upload.
        isChoosingPic =false;
        BottomMenu bottomMenu = BottomMenu.show(this, new String[]{"拍照", "从相册中选取"}
                , new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        Log.e("hello", "onClick:" + text + " : " + index);
                        // The flag is set before the picker launches, so the dismissal that
                        // follows a tap leaves the callback for onActivityResult to answer.
                        isChoosingPic =true;
                        if (index == 0) {
                            JeMediaPickerUtil.pickPicFromCamera(JeBridgeWebViewActivity.this,REQUEST_CAMERA);
                        } else if (index == 1) {
                            // The album picker is capped at mMaxPics selections; the camera path
                            // returns whatever the camera picker delivers.
                            int maxCount = mMaxPics;
                            JeMediaPickerUtil.pickPicsFromLocal(JeBridgeWebViewActivity.this,REQUEST_PIC_SEL,maxCount,null);
                        }
                    }
                });

        bottomMenu.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the menu without choosing, by tapping outside it or pressing back,
                // cancels the page's upload by delivering null.
                if(!isChoosingPic){
                    mUploadMessageArray.onReceiveValue(null);
                    mUploadMessageArray = null;
                }
            }
        });
    }

    /**
     * Returns null after onDestroy has run.
     */
    public DWebView getWebView() {
        return mWebView;
    }
}
