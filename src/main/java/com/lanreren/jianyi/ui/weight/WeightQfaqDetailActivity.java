/*
 * Shows one FAQ entry whose id comes from the launching intent. loadData asks WeightQaPresenter
 * for the entry, and onGetFaqDetail, on success, stores the bean in mBean and calls showData.
 * showData fills in the title, the date and the read count, then picks one answer form. If the
 * entry has a video id, the player is set up and MediaGetPresenter is asked for the play URL,
 * which onGetMediaUrl installs. Otherwise the HTML content is rendered in the WebView. mBean must
 * be set before showData or initQuestionVideo run, since both read it. The ask-related QaView
 * callbacks do nothing here.
 */
package com.lanreren.jianyi.ui.weight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.lanreren.jianyi.databinding.ActivityWeightSysFaqDetailBinding;
import com.lanreren.jianyi.model.BeanWeightFaq;
import com.lanreren.jianyi.model.BeanWeightQa;
import com.lanreren.jianyi.ui.weight.presenter.WeightQaPresenter;
import com.lanreren.jianyi.ui.weight.view.QaView;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.cloudres.presenter.MediaGetPresenter;
import com.lanreren.libshare.cloudres.view.MediaGetView;
import com.lanreren.libshare.htext.HtmlUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.List;

public class WeightQfaqDetailActivity extends BaseActivity implements QaView , MediaGetView {
    private ActivityWeightSysFaqDetailBinding mBinding;
    private WeightQaPresenter mQaPresenter;
    private MediaGetPresenter mMediaGetPresenter;
    private BeanWeightFaq mBean;
    private long mId;

    /**
     * faqId must be non-zero, because onCreate throws on 0. askTime is shown only when the loaded
     * entry has an empty creation time.
     */
    public static void startThis(Context context, long faqId , String askTime) {
        Intent it = new Intent(context, WeightQfaqDetailActivity.class);
        it.putExtra("extra_id", faqId);
        it.putExtra("extra_time", askTime);
        context.startActivity(it);
    }

    private void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivityWeightSysFaqDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // A missing extra reads as the default 0, so a launch without an id fails here instead of
        // requesting entry 0.
        mId = getIntent().getLongExtra("extra_id", 0);
        if (mId == 0) {
            throw new IllegalArgumentException("id is 0");
        }

        // Each presenter gets this activity as its view before any request is made.
        mQaPresenter = new WeightQaPresenter();
        mQaPresenter.setQaView(this);

        mMediaGetPresenter = new MediaGetPresenter();
        mMediaGetPresenter.setMediaGetView(this);

        addPresenter(mQaPresenter, mMediaGetPresenter);


        initView();
        initListener();
        loadData();
    }

    private void initListener() {
        mBinding.titleBar.setup(this);

    }

    private void loadData() {
        // The loading state is shown first; loadData is also the retry action for the error view
        // in onGetFaqDetail.
        mBinding.emptyView.show(true);
        mQaPresenter.getFaqDetail(mId);
    }

    private void showData() {
        mBinding.emptyView.hide();
        mBinding.askTextView.setText(mBean.getTitle());
        String time = mBean.getCreateTime();
        // The date comes from the entry's createTime if it is non-empty, else from the intent
        // extra. If both are missing, timeTextView keeps its layout text.
        if(TextUtils.isEmpty(time)){
            time = getIntent().getStringExtra("extra_time");
        }
        if(time!=null){
            time = TimeFormatUtil.getDatePartString(time,"/");
            mBinding.timeTextView.setText(time);
        }

        // A count of 12 is shown as "12阅读".
        mBinding.readCntTextView.setText(mBean.getReadCnt() + "阅读");

        // Only a non-empty videoId takes the video branch; null and "" both fall to the HTML
        // answer. initQuestionVideo runs before the URL request, so the player is configured when
        // onGetMediaUrl arrives.
        if (!TextUtils.isEmpty(mBean.getVideoId())) {
            mBinding.answerTextLayout.setVisibility(View.GONE);
            mBinding.answerVideoLayout.setVisibility(View.VISIBLE);
            initQuestionVideo();
            mMediaGetPresenter.getMediaUrl(mBean.getVideoId());
        } else {
            mBinding.answerTextLayout.setVisibility(View.VISIBLE);
            mBinding.answerVideoView.setVisibility(View.GONE);
            initWebView();
            // The content is wrapped by fillToNormalHtml and loaded with a null base URL.
            mBinding.webView.loadDataWithBaseURL(null, HtmlUtil.fillToNormalHtml(mBean.getContent()), "text/html", "utf-8", null);
            // The load is asynchronous, so images may not be in the page yet; onPageFinished
            // repeats this adjustment.
            HtmlUtil.imgAdjust(mBinding.webView);
        }

    }

    /**
     * JavaScript is enabled and caching is off. The wide viewport together with overview mode fits
     * the page to the screen width.
     */
    private void initWebView() {
        WebSettings settings = mBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);//允许使用js
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过js打开新窗口
        mBinding.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);//滚动条风格，为0就是不给滚动条留空间，滚动条覆盖在网页上

        settings.setDefaultTextEncodingName("UTF-8");

        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不采用缓存
        settings.setBuiltInZoomControls(false);

        settings.setSupportMultipleWindows(true);//支持打开多个窗口
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);//支持缩放

        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        mBinding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open inside this same WebView; returning true marks the navigation as
                // handled here.
                view.loadUrl(url);
                return true;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                HtmlUtil.imgAdjust(view);
            }
        });

        mBinding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // JavaScript alerts appear as a toast instead of a dialog. cancel() completes the
                // alert so the script is not left waiting, and returning true suppresses the
                // default dialog.
                if (!TextUtils.isEmpty(message)) {
                    JeToastUtil.toast(message);
                }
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


    @Override
    public void onAsk(boolean success, int code, String message, BeanWeightQa res) {

    }

    @Override
    public void onGetFaqDetail(boolean success, int code, String message, long id, BeanWeightFaq bean) {
        // On failure the error view offers a retry that calls loadData again. On success the bean
        // is stored before showData, which depends on it.
        if (!success) {
            mBinding.emptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
            return;
        }
        mBean = bean;
        showData();
    }

    @Override
    public void onUpdateAsk(boolean success, int code, String message, BeanWeightQa res, int position) {

    }

    @Override
    public void onGetMyAskList(boolean success, int code, String message, List<BeanWeightQa> list, int page, int pageCount, int totalCnt) {

    }

    @Override
    public void onDeleteAsk(boolean success, int code, String message, long id, int position) {

    }

    @Override
    public void onGetMediaUrl(boolean success, int code, String message, String playUrl, String videoId) {
        // A failed lookup is ignored, so the player keeps only its cover image.
        if (success) {
            mBinding.answerVideoView.setUp(playUrl, true, "");
        }
    }


    /**
     * This stays null unless initQuestionVideo has run, which happens only for video answers;
     * hence the null checks.
     */
    protected OrientationUtils orientationUtils;


    @Override
    public void onBackPressed() {
        // Back first restores portrait. If the player was in window fullscreen, backFromWindowFull
        // leaves it and consumes the press; otherwise the activity closes normally.
        if (orientationUtils != null) orientationUtils.backToProtVideo();

        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is released whenever the activity is paused.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Hides the player's title and back button and loads the cover from mBean. Sensor rotation is
     * turned off, so rotation happens only through the fullscreen button.
     */
    public void initQuestionVideo() {

        //隐藏title
        mBinding.answerVideoView.getTitleTextView().setVisibility(View.GONE);

        //隐藏返回键
        mBinding.answerVideoView.getBackButton().setVisibility(View.GONE);

        //设置旋转
        orientationUtils = new OrientationUtils(this, mBinding.answerVideoView);
        orientationUtils.setEnable(false);

        if (mBinding.answerVideoView.getFullscreenButton() != null) {
            mBinding.answerVideoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // It rotates only when not already landscape (getIsLand() != 1), then enters
                    // window fullscreen.
                    if (orientationUtils.getIsLand() != 1) {
                        orientationUtils.resolveByClick();
                    }
                    //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                    mBinding.answerVideoView.startWindowFullscreen(WeightQfaqDetailActivity.this, true, true);
                }
            });
        }

        mBinding.answerVideoView.loadCoverImage(mBean.getCover(), 0);

        // The options enable touch gestures, turn off automatic rotation and set the seek ratio to
        // 1, then apply to answerVideoView.
        new GSYVideoOptionBuilder()
                .setCacheWithPlay(true)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1f)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        // Leaving fullscreen returns the screen to portrait.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .build(mBinding.answerVideoView);
    }

}
