/*
 * Shows one dream passed in as JSON and lets the viewer approve it, reject it with a reason, or
 * open it for editing. onCreate decodes the dream, registers with EventBus and renders it through
 * setupContentView, which picks the status label, tint, action buttons and either an image grid or
 * a video player. Approve and reject go through auditDream to DreamAuditPresenter, and
 * onAuditDream updates the local copy, re-renders and broadcasts the result with the list
 * position. Video URLs arrive asynchronously from MediaGetPresenter, and the dream's toPlay flag
 * decides whether onGetMediaUrl starts playback or only loads a cover. EventBus updates and
 * deletes for the same dream id re-render or close the screen.
 */
package com.lanreren.jianyi.ui.dream;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.lanreren.jianyi.databinding.ActivityDreamDetailAuditBinding;
import com.lanreren.jianyi.model.BeanDreamAuditStats;
import com.lanreren.jianyi.model.BeanDreamHelp;
import com.lanreren.jianyi.model.BeanDreamLog;
import com.lanreren.jianyi.model.BeanDreamMyInfo;
import com.lanreren.jianyi.model.BeanDreamPerson;
import com.lanreren.jianyi.model.BeanJeDream;
import com.lanreren.jianyi.specific.JeDreamUtil;
import com.lanreren.jianyi.ui.dream.dialog.PopupAuditReason;
import com.lanreren.jianyi.ui.dream.presenter.DreamAuditPresenter;
import com.lanreren.jianyi.ui.dream.view.DreamAuditView;
import com.lanreren.jianyi.ui.dream.view.DreamMyView;
import com.lanreren.jianyi.ui.dream.view.HelpReplyView;
import com.lanreren.jianyi.ui.dream.view.HelpsOfDreamView;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.cloudres.presenter.MediaGetPresenter;
import com.lanreren.libshare.cloudres.view.MediaGetView;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.image.ShowUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 梦想详情之：待审核
 *
 */
public class DreamDetailAuditActivity extends BaseActivityHasShare implements View.OnClickListener, MediaGetView, DreamMyView, HelpsOfDreamView
        , HelpReplyView, DreamAuditView {

    /**
     * Intent extra keys written by startThis and read back in onCreate; the dream travels as a
     * Gson JSON string, the list position as an int.
     */
    private static final String EXTRA_BEAN_JSON = "extra_bean_json";
    private static final String EXTRA_POS_IN_LIST = "extra_pos_in_list";

    private ActivityDreamDetailAuditBinding mBinding;

    private MediaGetPresenter mMediaGetPresenter;
    private DreamAuditPresenter mDreamAuditPresenter;

    /**
     * Dream on screen; replaced by EventBus updates and changed in place by onAuditDream and the
     * video flow. It stays null if the intent carried no JSON, and then loadData renders nothing.
     */
    private BeanJeDream mDream;
    private int mPage = 1;
    private int mTotalPage = 0;
    private int mTotalCnt = 0;
    /**
     * Position of this dream in the caller's list, 0 when the extra is missing; passed unchanged
     * to the edit screen and the audit request, and echoed back in the audit broadcast.
     */
    private int mPosInList;

    private KProgressHUD mKProgressHUD;

    /**
     * Set only when the user taps play without a URL, so a failed fetch shows a hint for that
     * request but not for the silent cover fetch from setupContentView; cleared after every
     * result.
     */
    private boolean mWaitingVideoUrl;
    /**
     * Created only in initVideo, so it stays null for dreams without video; the null checks in
     * onBackPressed, onDestroy and the quit-fullscreen callback depend on that.
     */
    protected OrientationUtils orientationUtils;

    /**
     * Entry point for callers: serializes the whole bean with Gson and carries the list position
     * so results can be matched to a row.
     */
    public static void startThis(Context context, BeanJeDream bean, int posInList) {
        Intent intent = new Intent(context, DreamDetailAuditActivity.class);
        intent.putExtra(EXTRA_BEAN_JSON, new Gson().toJson(bean));
        intent.putExtra(EXTRA_POS_IN_LIST, posInList);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setFullTranslucentStatusBar();
        mBinding = ActivityDreamDetailAuditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mMediaGetPresenter = new MediaGetPresenter();
        mMediaGetPresenter.setMediaGetView(this);
        mDreamAuditPresenter = new DreamAuditPresenter();
        mDreamAuditPresenter.setDreamAuditView(this);

        // Both presenters are handed to the base activity together after their views are attached.
        addPresenter(mMediaGetPresenter, mDreamAuditPresenter);

        // A missing or empty extra skips parsing and leaves mDream null.
        String jsonDream = getIntent().getStringExtra(EXTRA_BEAN_JSON);
        if (!TextUtils.isEmpty(jsonDream)) {
            mDream = new Gson().fromJson(jsonDream, BeanJeDream.class);
        }
        mPosInList = getIntent().getIntExtra(EXTRA_POS_IN_LIST, 0);

        // Registered before the first render and unregistered in onDestroy; every event handler
        // runs while the activity exists.
        EventBus.getDefault().register(this);

        initView();
        initListener();
        loadData();
    }

    /**
     * Runs on the main thread because it touches views. Update events carry the new bean in arg1
     * and are applied only when the ids match; delete events carry the dream id and close this
     * screen for the same dream.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        if (eventMessage.getType() == EventConstants.EVENT_DREAM_ADD) {
        } else if (eventMessage.getType() == EventConstants.EVENT_DREAM_UPDATE) {
            BeanJeDream bean = (BeanJeDream) eventMessage.getArg1();
            if (bean.getId() == mDream.getId()) {
                mDream = bean;
                setupContentView();
            }
        } else if(eventMessage.getType() == EventConstants.EVENT_DREAM_DELETE) {
            // The cast unboxes arg1, so delete events must carry a Long.
            long dreamId = (long) eventMessage.getArg1();
            if (dreamId == mDream.getId()) {
                this.finish();
            }
        }
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);

        mBinding.videoView.setVisibility(View.GONE);
        mBinding.photoLayout.setVisibility(View.GONE);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        // Only taps on an existing image do anything, opening a viewer at that position; the add
        // and delete callbacks are left empty, so the grid acts as a display.
        mBinding.photoLayout.setDelegate(new NinePhotoLayout.Delegate() {
            @Override
            public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                ShowUtil.showImages(DreamDetailAuditActivity.this, ninePhotoLayout, position, models, false);
            }

            @Override
            public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {
            }

            @Override
            public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
            }
        });

        mBinding.helpActionView.setOnClickListener(this);
        mBinding.passActionView.setOnClickListener(this);
        mBinding.rejectActionView.setOnClickListener(this);
    }

    /**
     * Help opens the edit screen for this dream; pass submits at once with no reason, while reject
     * sets needReason so a reason popup comes first.
     */
    @Override
    public void onClick(View v) {
        if (v == mBinding.helpActionView) {
            DreamEditActivity.startThisEdit(DreamDetailAuditActivity.this, mDream, mPosInList);
        } else if (v == mBinding.passActionView) {
            auditDream(mDream, true, false, null, mPosInList);
        } else if (v == mBinding.rejectActionView) {
            auditDream(mDream, false, true, null, mPosInList);
        }
    }

    /**
     * Renders the bean decoded from the intent without a network fetch; also used as the retry
     * action of the error view.
     */
    private void loadData() {
        if (mDream != null) {
            afterFetchDream(mDream);
        }
    }

    /**
     * Hides the empty view before rendering; a null bean leaves the screen unchanged.
     */
    private void afterFetchDream(BeanJeDream bean) {
        if (bean == null) return;

        mBinding.emptyView.hide();
        mDream = bean;

        setupContentView();
    }

    /**
     * Called on every render of a video dream, so each re-render builds a new OrientationUtils and
     * reapplies the player options. Automatic rotation stays off; landscape happens only through
     * the fullscreen button.
     */
    public void initVideo() {
        mBinding.videoView.getTitleTextView().setVisibility(View.GONE);
        mBinding.videoView.getBackButton().setVisibility(View.GONE);

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, mBinding.videoView);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        // 设置全屏按键功能
        if (mBinding.videoView.getFullscreenButton() != null) {
            mBinding.videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //直接横屏
                    if (orientationUtils.getIsLand() != 1) {
                        orientationUtils.resolveByClick();
                    }

                    //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                    mBinding.videoView.startWindowFullscreen(DreamDetailAuditActivity.this, true, true);
                }
            });
        }

        // Play tapped before a URL is known: toPlay is set before the fetch, so onGetMediaUrl
        // starts playback instead of only showing a cover.
        mBinding.videoView.setOnPlayClickNoUrlListener(new JeVideoPlayer.OnPlayClickNoUrlListener() {
            @Override
            public void onClickPlayNoUrl(View.OnClickListener onClickListener) {
                if (mDream != null) {
                    mWaitingVideoUrl = true;
                    mDream.setToPlay(true);
                    mMediaGetPresenter.getMediaUrl(mDream.getVideoId());
                }
            }
        });

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setCacheWithPlay(true)
                .setIsTouchWiget(true)
                .setAutoFullWithSize(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                    }

                    // Leaving fullscreen restores portrait when rotation helpers exist.
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).build(mBinding.videoView);
    }

    /**
     * Rejecting runs in two passes. A reject tap arrives with pass false and needReason true,
     * shows PopupAuditReason and returns; its confirm calls back with needReason false and the
     * typed reason, which then submits status "refused". A pass tap goes straight through with
     * status "confirmed" and a null reason.
     */
    private void auditDream(final BeanJeDream bean, final boolean pass, boolean needReason, String reason, final int posInList) {
        if (!pass && needReason) {
            BasePopupView popup = JeDialogUtil.getPopupWindow(this, new PopupAuditReason(this, new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView pop, View contentView, String inputReason) {
                    pop.dismiss();
                    auditDream(bean, pass, false, inputReason, posInList);
                }
            }));
            popup.show();
            return;
        }

        // The progress HUD shown here is dismissed in onAuditDream on both success and failure.
        mKProgressHUD.show();
        String status = pass? "confirmed" : "refused";
        mDreamAuditPresenter.auditDream(bean.getId(), bean.getClientDreamId(), status, reason, posInList);
    }

    /**
     * Single render path used by the initial load, EventBus updates and audit results; it reads
     * only mDream and resets views per status.
     */
    private void setupContentView() {
        if (mDream == null) {
            return;
        }

        mBinding.contentView.setText(mDream.getContent());
        if (TextUtils.isEmpty(mDream.getContent())) {
            mBinding.contentView.setVisibility(View.GONE);
        }

        mBinding.contentView.setText(mDream.getContent());

        String status = mDream.getStatus();
        // Default ARGB tint, kept only for unrecognized statuses, which also get the unknown
        // label.
        int statusColor = 0xFFFDF1DF;
        String statusText;

        // Pending status: both pass and reject are shown; a previous rejection remark, if any, is
        // shown with a prefix, otherwise the reason line stays hidden.
        if ("normal".equals(status)) {
            mBinding.reasonView.setVisibility(View.GONE);
            mBinding.actionLayout.setVisibility(View.VISIBLE);
            mBinding.passActionView.setVisibility(View.VISIBLE);
            mBinding.rejectActionView.setVisibility(View.VISIBLE);
            statusColor = 0xFF28CAB5;
            statusText = "待审核";
            mBinding.reasonView.setText(mDream.getRemark());
            if (!TextUtils.isEmpty(mDream.getRemark())) {
                mBinding.reasonView.setText("上次驳回原因：" + mDream.getRemark());
                mBinding.reasonView.setVisibility(View.VISIBLE);
            }

        } else if ("confirmed".equals(status) || "autoConfirmed".equals(status)) {
            mBinding.reasonView.setVisibility(View.GONE);
            mBinding.actionLayout.setVisibility(View.VISIBLE);
            mBinding.passActionView.setVisibility(View.GONE);
            mBinding.rejectActionView.setVisibility(View.GONE);
            statusColor = 0xFF5C6583;
            statusText = "已审核";

        } else if ("refused".equals(status)) {
            mBinding.reasonView.setVisibility(View.VISIBLE);
            mBinding.actionLayout.setVisibility(View.GONE);
            statusColor = 0xFFE25155;
            statusText = "已驳回";
            mBinding.reasonView.setText("驳回原因：" + mDream.getRemark());
            if (TextUtils.isEmpty(mDream.getRemark())) {
                mBinding.reasonView.setVisibility(View.GONE);
            }

        } else {
            statusText = "未知";
        }

        mBinding.statusView.setText(statusText);
        // Tints the existing background drawable instead of replacing it, so only its color
        // changes.
        mBinding.statusView.setBackgroundTintList(ColorStateList.valueOf(statusColor));

        // Media type 3 shows the image grid and hides the player, type 1 shows the player and
        // hides the grid; any other value leaves both views as they were, which is GONE from
        // initView on first render.
        int mediaType = JeDreamUtil.getDreamMediaType(mDream);
        if (3 == mediaType) {
            mBinding.photoLayout.setVisibility(View.VISIBLE);
            mBinding.videoView.setVisibility(View.GONE);

            // The images field is split on commas, so "a.jpg,b.jpg" gives a two-item grid.
            List<String> images = JeStringUtil.parseStringList(mDream.getImages(), ",");
            mBinding.photoLayout.setData((ArrayList<String>) images);

        } else if (1 == mediaType) {
            mBinding.photoLayout.setVisibility(View.GONE);
            mBinding.videoView.setVisibility(View.VISIBLE);

            initVideo();

            // Clearing toPlay makes the fetched URL load only a cover frame, not start playback.
            mDream.setToPlay(false);
            mMediaGetPresenter.getMediaUrl(mDream.getVideoId());

        }
    }


    /**
     * Portrait is restored first; if the player was in window fullscreen, backFromWindowFull
     * consumes the press and the activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses any playing video whenever the activity leaves the foreground.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Releases in reverse of setup: EventBus registration, all GSY players, then the rotation
     * listener if video was initialized.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * The toPlay flag chooses the outcome. After a user tap it is true, so the URL is set as the
     * source and playback starts; after the initial render it is false, so the URL only feeds
     * loadCoverImage and the source is set to an empty string. A failure shows a hint only for a
     * user-triggered request.
     */
    @Override
    public void onGetMediaUrl(boolean success, int code, String msg, String videoUrl, String id) {
        if (success) {
            if (mDream.isToPlay()) {
                mBinding.videoView.setUp(videoUrl, true, "");
                mBinding.videoView.clickStartIcon();
            } else {
                mBinding.videoView.loadCoverImage(videoUrl, 0);
                mBinding.videoView.setUp("", true, "");
            }

        } else {
            if (mWaitingVideoUrl) {
                // 查询视频url失败提示
                JeSpecialPopUtil.showHintPop(this, null, msg);
            }
        }
        mWaitingVideoUrl = false;
    }

    /**
     * Supplies no share content to the base share activity.
     */
    @Override
    protected String getWhatShare() {
        return null;
    }

    /**
     * On failure the empty view shows the message with a retry that calls loadData, which
     * re-renders the intent bean.
     */
    @Override
    public void onGetDreamById(boolean success, int code, String msg, BeanJeDream bean, long dreamId) {
        if (success) {
            mBinding.emptyView.hide();
            afterFetchDream(bean);

        } else {
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * These view callbacks are required by the implemented interfaces; this screen leaves them
     * empty.
     */
    @Override
    public void onAddDream(boolean success, int code, String msg) {
    }

    @Override
    public void onUpdateDream(boolean success, int code, String msg, BeanJeDream bean, int posInList) {
    }

    @Override
    public void onAddHelpReply(boolean success, int code, String msg, long dreamId, long helpId, String word, String audioUrl, int audioSeconds, long replyToHelpClientId, int posDream, int posHelp, String localAudioPath) {
    }

    @Override
    public void onDeleteHelpReply(boolean success, int code, String msg, long dreamId, long helpId, long replyId, int posDream, int posHelp, int posReply) {
    }

    @Override
    public void onGetMyDreamList(boolean success, int code, String msg, int dreamCate, int pageNo, int totalPage, int totalCount, List<BeanJeDream> dreams) {
    }

    @Override
    public void onGetHelpsOfDream(boolean success, int code, String msg, int page, int totalPage, int totalCnt, long dreamId, List<BeanDreamHelp> helps) {
    }

    @Override
    public void onGetPersonListAudit(boolean success, int code, String msg, long jySystemId, long jySystemTeamId, String auditStatus, int page, int totalPage, int totalCnt, List<BeanDreamPerson> persons, Object tagObj) {
    }

    @Override
    public void onGetPersonDreamAuditList(boolean success, int code, String msg, long dreamClientId, int page, int totalPage, int totalCnt, List<BeanJeDream> auds) {
    }

    @Override
    public void onGetDreamLogs(boolean success, int code, String msg, long dreamId, List<BeanDreamLog> logs, int pos) {
    }

    @Override
    public void onGetDreamAuditStatsList(boolean success, int code, String msg, long jySystemId, int page, int totalPage, int totalCnt, List<BeanDreamAuditStats> stats) {
    }

    @Override
    public void onQueryAndJoinInfo(boolean success, int code, String msg, BeanDreamMyInfo dreamMyInfo) {
    }

    @Override
    public void onUpdateTraceTime(boolean success, int code, String msg) {
    }

    @Override
    public void onUpdateMedalAnimPlayed(boolean success, int code, String msg) {
    }

    @Override
    public void onAddDreamVideoProgress(int progress, long currentBytes, long totalBytes) {
    }

    @Override
    public void onUpdateDreamVideoProgress(int progress, long currentBytes, long totalBytes) {
    }

    @Override
    public void onDeleteMyDream(boolean success, int code, String msg, long dreamId, int posInList) {
    }

    /**
     * The HUD is dismissed before anything else so it never stays up. Failure toasts the server
     * message or a fallback text. On success the local dream takes the new status and reason and
     * re-renders only when the id matches; for example a rejection with reason "blurry" becomes
     * status "refused", hides the action bar and shows that reason. The broadcast carries the list
     * position so the list can update its row.
     */
    @Override
    public void onAuditDream(boolean success, int code, String msg, long dreamId, String status, String statusReason, int posInList) {
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(TextUtils.isEmpty(msg) ? "提交失败" : msg);
            return;
        }

        if (mDream.getId() == dreamId) {
            mDream.setStatus(status);
            mDream.setRemark(statusReason);
            setupContentView();
        }

        JeToastUtil.toast("审核已提交");

        // 广播审核结果：列表位置、新状态及原因
        EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_DREAM_DETAIL_AUDIT, posInList, status, statusReason));
    }

}
