/*
 * Shows one video-type search hit in the FAQ detail layout and plays it in a GSY player. startThis
 * sends the bean as Gson JSON; onCreate parses it, requires a video path, fills the header, and
 * configures the player before any source is set. A path beginning with "http" plays directly. Any
 * other path goes to MediaGetPresenter, and onGetMediaUrl sets the player up with the URL it
 * returns. onBackPressed and onPause handle the player's fullscreen exit and release.
 */
package com.lanreren.jianyi.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.lanreren.jianyi.databinding.ActivityWeightSysFaqDetailBinding;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.cloudres.presenter.MediaGetPresenter;
import com.lanreren.libshare.cloudres.view.MediaGetView;
import com.lanreren.libshare.model.BeanSearchResult;
import com.lanreren.libshare.util.JeTextUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * 全局搜索结果中的视频：标题、时间、播放数和视频；videoPath 是地址时直接播放，否则按视频 id 取播放地址
 */
public class SearchVideoActivity extends BaseActivity implements MediaGetView {

    private static final String EXTRA_BEAN_JSON = "extra_bean_json";

    private ActivityWeightSysFaqDetailBinding mBinding;
    private MediaGetPresenter mMediaGetPresenter;
    private OrientationUtils mOrientationUtils;

    public static void startThis(Activity activity, BeanSearchResult result) {
        Intent intent = new Intent(activity, SearchVideoActivity.class);
        intent.putExtra(EXTRA_BEAN_JSON, new Gson().toJson(result));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWeightSysFaqDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.titleBar.setup(this);
        mMediaGetPresenter = new MediaGetPresenter();
        mMediaGetPresenter.setMediaGetView(this);
        // setMediaGetView must come before getMediaUrl below, since the result is delivered to
        // this view.
        addPresenter(mMediaGetPresenter);

        BeanSearchResult result = new Gson().fromJson(getIntent().getStringExtra(EXTRA_BEAN_JSON), BeanSearchResult.class);
        // Without a path there is nothing to play, so a missing bean and an empty path both end at
        // the empty view.
        if (result == null || TextUtils.isEmpty(result.getVideoPath())) {
            mBinding.emptyView.showEmpty();
            return;
        }
        mBinding.emptyView.hide();
        mBinding.answerTextLayout.setVisibility(View.GONE);
        mBinding.answerVideoLayout.setVisibility(View.VISIBLE);
        mBinding.askTextView.setText(result.getTitle());
        if (!TextUtils.isEmpty(result.getCreateTime())) {
            mBinding.timeTextView.setText(TimeFormatUtil.getDatePartString(result.getCreateTime(), "/"));
        }
        mBinding.readCntTextView.setText(JeTextUtil.getCountStr(result.getSeeCnt()) + "播放");

        // initVideo runs before either setUp call, so the builder's options and the fullscreen
        // handling are in place when a source is attached.
        initVideo();
        String path = result.getVideoPath();
        if (path.startsWith("http")) {
            mBinding.answerVideoView.setUp(path, true, "");
        } else {
            mMediaGetPresenter.getMediaUrl(path);
        }
    }

    private void initVideo() {
        mBinding.answerVideoView.getTitleTextView().setVisibility(View.GONE);
        mBinding.answerVideoView.getBackButton().setVisibility(View.GONE);
        mOrientationUtils = new OrientationUtils(this, mBinding.answerVideoView);
        // Automatic rotation stays off; the orientation changes only through the fullscreen
        // button.
        mOrientationUtils.setEnable(false);
        if (mBinding.answerVideoView.getFullscreenButton() != null) {
            mBinding.answerVideoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unless getIsLand() already reports 1, resolveByClick rotates the screen
                    // before the player enters window fullscreen.
                    if (mOrientationUtils.getIsLand() != 1) {
                        mOrientationUtils.resolveByClick();
                    }
                    mBinding.answerVideoView.startWindowFullscreen(SearchVideoActivity.this, true, true);
                }
            });
        }
        new GSYVideoOptionBuilder()
                .setCacheWithPlay(true)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .build(mBinding.answerVideoView);
    }

    @Override
    public void onGetMediaUrl(boolean success, int code, String msg, String url, String mediaId) {
        // On failure the player is left without a source, and only a toast is shown.
        if (success) {
            mBinding.answerVideoView.setUp(url, true, "");
        } else {
            JeToastUtil.toast(msg);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first restores portrait, then leaves window fullscreen if the player was in it,
        // which consumes the press; only otherwise does the activity close. mOrientationUtils is
        // null when onCreate stopped at the empty view, because initVideo never ran.
        if (mOrientationUtils != null) {
            mOrientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every GSY player is released when the screen pauses, so leaving or backgrounding the
        // screen stops playback.
        GSYVideoManager.releaseAllVideos();
    }
}
