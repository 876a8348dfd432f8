/*
 * Displays one fast-diet event and lets the user sign up for it. onCreate reads the event id and a
 * join flag from the intent, registers a FastDietPresenter with this activity as its view, then
 * runs initView, initListener and loadData in that order. The info result arrives in
 * onGetFastDietInfo, which stores the bean and renders its title and HTML description in a
 * WebView. join checks WeightCache and the user ids before calling signupFastDiet.
 * onSignupFastDiet then shows a success popup and rebuilds the join button. Of the FastDietView
 * callbacks, only these two do anything here.
 */
package com.lanreren.jianyi.ui.weight;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.WeightCache;
import com.lanreren.jianyi.databinding.ActivityFastDietDisplayBinding;
import com.lanreren.jianyi.model.BeanFastDietPeople;
import com.lanreren.jianyi.model.BeanFastDietSumData;
import com.lanreren.jianyi.model.BeanFatDeltaSum;
import com.lanreren.jianyi.model.BeanJeFastDiet;
import com.lanreren.jianyi.model.BeanLatestFastDietMeInfo;
import com.lanreren.jianyi.ui.weight.presenter.FastDietPresenter;
import com.lanreren.jianyi.ui.weight.view.FastDietView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.htext.HtmlUtil;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.List;

public class FastDietDisplayActivity extends BaseActivity implements FastDietView {
    private ActivityFastDietDisplayBinding mBinding;
    private FastDietPresenter mFastDietPresenter;
    /**
     * Must be non-zero; onCreate enforces this.
     */
    private long mId;
    /**
     * When false, the join button is hidden and its clicks are ignored.
     */
    private boolean mWithJoin;
    private KProgressHUD mKProgressHUD;

    /**
     * Null until the first successful info load; showInfo reads it.
     */
    private BeanJeFastDiet mBean;

    /**
     * These extra keys must match the ones onCreate reads.
     */
    public static void startThis(Context context, long id, boolean withJoin) {
        Intent intent = new Intent(context, FastDietDisplayActivity.class);
        intent.putExtra("extra_id", id);
        intent.putExtra("extra_param1", withJoin);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();

        mBinding = ActivityFastDietDisplayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mId = getIntent().getLongExtra("extra_id", 0);
        mWithJoin = getIntent().getBooleanExtra("extra_param1", false);
        // 0 is the default for getLongExtra, so a missing id extra also ends up here and makes the
        // launch throw.
        if (mId == 0) {
            throw new IllegalArgumentException("id is 0");
        }

        mFastDietPresenter = new FastDietPresenter();
        mFastDietPresenter.setFastDietView(this);
        addPresenter(mFastDietPresenter);

        // initView creates the progress HUD that join uses; loadData runs last so the result
        // callback finds views and listeners already in place.
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);

        // The success popup always starts hidden, whatever the layout declares.
        closeJoinSuccessPopup();

        updateJoinButton();
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        mBinding.joinSuccessCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeJoinSuccessPopup();
            }
        });

        mBinding.joinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWithJoin) {
                    join();
                }
            }
        });
    }

    private void loadData() {
        mBinding.emptyView.show(true);
        mFastDietPresenter.getFastDietInfo(mId);
    }

    private void closeJoinSuccessPopup() {
        mBinding.joinSuccessLayout.setVisibility(View.GONE);
    }

    private void showJoinSuccessPopup() {
        mBinding.joinSuccessLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Example states: join off or no cached event means the button is hidden. Already joined means
     * the text is "您已报名", the button is disabled and grey. Status code 1 means the base color. Any
     * other status gets the same text as code 1 but a grey tint, and the button stays enabled so
     * join can show a toast giving the reason.
     */
    private void updateJoinButton() {
        if (!mWithJoin) {
            // 隐藏加入按钮
            mBinding.joinButton.setVisibility(View.GONE);
        } else {
            // 加入
            BeanLatestFastDietMeInfo latestFastDiet = WeightCache.getInstance().getLatestFastDiet();
            if (latestFastDiet == null) {
                // 未取到，有问题，隐藏吧
                mBinding.joinButton.setVisibility(View.GONE);
                return;
            }

            boolean yetJoin = false;
            boolean enableJoin = false;
            if (latestFastDiet.isJoined()) {
                mBinding.joinButton.setText("您已报名");
                mBinding.joinButton.setEnabled(false);
                yetJoin = true;
            } else {
                // Status code 1 is the only state in which join lets the request through.
                if (latestFastDiet.getStatusCode() == 1) {
                    enableJoin = true;
                    mBinding.joinButton.setText("确定报名");
                } else {
                    mBinding.joinButton.setText("确定报名");
                }
            }
            if (yetJoin || !enableJoin) {
                mBinding.joinButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.textColorDisable)));
            } else {
                mBinding.joinButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorScaleBase)));
            }
        }
    }

    /**
     * Checks run in this order: personal info, cached event, already joined, status code, then
     * user and team ids. The first one that fails shows its hint (a missing cached event returns
     * silently), and no request is sent.
     */
    private void join() {
        BeanLatestFastDietMeInfo latestFastDiet = WeightCache.getInstance().getLatestFastDiet();

        if (WeightCache.getInstance().getPersonInfo() == null) {
            JeSpecialPopUtil.showHintPop(this, null, "加入轻食活动需要您先填写身高等个人信息");
            return;
        }

        if (latestFastDiet == null) {
            return;
        }

        if (latestFastDiet.isJoined()) {
            JeToastUtil.toast("您已经加入了");
            return;
        }

        if (latestFastDiet.getStatusCode() != 1) {
            JeToastUtil.toast("不能报名，因为活动已开始或结束");
            return;
        }

        // The HUD is shown before the id lookups. The early return below dismisses it; on the
        // request path, onSignupFastDiet dismisses it.
        mKProgressHUD.show();
        Long userId = JeUserUtil.getSystemId(true, null);
        Long teamId = JeUserUtil.getTeamId(true, null);
        // If either id is null, the attempt is abandoned with a retry hint.
        if (userId == null || teamId == null) {
            mKProgressHUD.dismiss();
            JeToastUtil.toast("正在获取信息，请稍后重试");
            return;
        }
        // Signs up for the event shown on this screen (mId), not for the id of the cached event.
        mFastDietPresenter.signupFastDiet(mId, userId, teamId);
    }

    /**
     * Needs mBean to be set; it is called only after a successful info load.
     */
    private void showInfo() {
        mBinding.titleBar.setTitle(mBean.getTitle());

        initWebView();

        // The description is wrapped into a full HTML page and loaded with no base URL. Images are
        // adjusted now and again in onPageFinished, once the page has actually rendered.
        mBinding.webView.loadDataWithBaseURL(null, HtmlUtil.fillToNormalHtml(mBean.getDescription()), "text/html", "utf-8", null);
        HtmlUtil.imgAdjust(mBinding.webView);
    }

    private void initWebView() {
        WebSettings settings = mBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        mBinding.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        settings.setDefaultTextEncodingName("UTF-8");
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setBuiltInZoomControls(false);
        settings.setSupportMultipleWindows(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setSupportZoom(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);

        // Links open inside this WebView instead of going to another app; returning true marks the
        // URL as handled.
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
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
    public void onGetFastDietInfo(boolean success, int code, String msg, long id, BeanJeFastDiet bean) {
        // On failure, an error view offers a retry that runs loadData again.
        if (!success) {
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
            return;
        }

        mBinding.emptyView.hide();

        mBean = bean;

        showInfo();
    }

    @Override
    public void onSignupFastDiet(boolean success, int code, String msg, long id) {
        // The HUD is dismissed whether or not the signup succeeded.
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(msg);
            return;
        }

        JeToastUtil.toast("报名成功");
        showJoinSuccessPopup();
        // updateJoinButton re-reads WeightCache, so the button switches to the joined state only
        // once the cache reports isJoined.
        updateJoinButton();
    }

    /**
     * The remaining FastDietView callbacks are not used by this screen.
     */
    @Override
    public void onGetFastDietHistory(boolean success, int code, String msg, List<BeanJeFastDiet> list, int page, int totalPage, int total) {

    }

    @Override
    public void onGetFastDietPeople(boolean success, int code, String msg, long id, List<BeanFastDietPeople> list, int page, int totalPage, int total) {

    }

    @Override
    public void onGetFastDietSumData(boolean success, int code, String msg, long id, BeanFastDietSumData fastDietSumData) {

    }

    @Override
    public void onGetMyFastDietJoin(boolean success, int code, String msg, long id, BeanFatDeltaSum sum) {

    }

    @Override
    public void onCancelSignupFastDiet(boolean success, int code, String msg, long signUpId, long fastDietId) {

    }
}
