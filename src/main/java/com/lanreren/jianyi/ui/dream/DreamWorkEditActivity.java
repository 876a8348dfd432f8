/*
 * Lets the user add a new work item or edit an existing one, made of free text plus either up to
 * nine pictures or a single video. The two launcher helpers fill the intent differently: edit puts
 * in a Gson-serialised work bean, and add puts in the parent ids. onCreate checks those ids, then
 * setupContentView fills the screen from the bean or from saved state. Picker results go to
 * onPictureSel or onVideoSel, which keep mMediaType, mImageList and mVideoPath in step with the
 * visible views. addOrUpdate passes the work to DreamMyWorkPresenter; its callbacks close the
 * screen on success and post an EventBus event.
 */
package com.lanreren.jianyi.ui.dream;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jianyi.jelibrary.log.JeLog;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.lxj.xpopup.core.BasePopupView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.constants.ExtraConstants;
import com.lanreren.jianyi.databinding.ActivityDreamWorkEditBinding;
import com.lanreren.jianyi.model.BeanDreamWork;
import com.lanreren.jianyi.specific.JeDreamUtil;
import com.lanreren.jianyi.ui.dream.presenter.DreamMyWorkPresenter;
import com.lanreren.jianyi.ui.dream.view.DreamMyWorkView;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libcore.callback.JeCallback;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.cloudres.presenter.MediaGetPresenter;
import com.lanreren.libshare.cloudres.view.MediaGetView;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.image.assist.GlideEngine;
import com.lanreren.libshare.util.JePathUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 梦大师 我的作品的作品项修改
 */
public class DreamWorkEditActivity extends BaseActivity implements NinePhotoLayout.Delegate, MediaGetView, View.OnClickListener, DreamMyWorkView {
    /**
     * Keys for the bundle written in onSaveInstanceState and read back in onCreate.
     */
    private static final String EXTRA_IMGS = "imgs";
    private static final String EXTRA_VIDEO_PATH = "video_path";
    private static final String EXTRA_VIDEO_SIZE = "video_size";
    private static final String EXTRA_MEDIA_TYPE = "meida_type";
    private static final String EXTRA_SOME_CHANGE = "some_change";
    private static final String EXTRA_DREAM_TEXT = "dream_text";

    private DreamMyWorkPresenter mPresenter; // 作品接口处理
    /**
     * Set to 9 in initView; the album picker may only return the slots still free in the grid.
     */
    private int mMaxPics;   // 最多添加图片数
    /**
     * Decoded from the intent in edit mode only; addOrUpdate writes the new content and media into
     * it before calling updateWork.
     */
    private BeanDreamWork mWorkEdit;
    private boolean mIsEdit = false;
    /**
     * Must be non-zero, checked in onCreate; in edit mode it comes from the bean's detail id.
     */
    private long mDreamId;
    /**
     * Must be positive, checked in onCreate.
     */
    private long mDreamClientId;
    private long mWorkId; // 作品详细id 如果是编辑 不变
    /**
     * Set in addOrUpdate and cleared by the presenter callbacks, or when the user declines the
     * video size prompt, so that a second submit is refused while one is in flight.
     */
    private boolean mIsUploading = false; // 是否正在添加作品或者上传作品
    /**
     * Stays null until initVideo runs, which is why onBackPressed and onDestroy check it first.
     */
    protected OrientationUtils orientationUtils;
    private MediaGetPresenter mMediaGetPresenter; // 获取媒体文件链接，目前用于获取视频链接
    private List<String> mImageList;
    /**
     * Either a local file path or a remote video id; JePathUtil.isLocalPath decides whether it is
     * played directly or resolved through mMediaGetPresenter.
     */
    private String mVideoPath;
    private int mMediaType; // 0为空，1为视频，3为图片
    private KProgressHUD mKProgressHUD;
    /**
     * Filled only from a picked video, so an edited work that keeps its old video leaves this at 0
     * and skips the size prompt.
     */
    private long mVideoSize; // 视频大小，字节数
    /**
     * Defaults to -1 when the extra is absent; it is passed through updateWork and comes back in
     * the update event.
     */
    private int mPosInList; // 在列表中的位置 如果是更新内容的时候使用
    private boolean mHasSomethingChange = false; // 文本或者内容修改
    /**
     * Once true, onGetMediaUrl ignores every URL result, so a slow lookup for the old video cannot
     * replace the newly picked one.
     */
    private boolean mVideoChanged = false; // 视频改变了，不要对获取的url设置，否则当网络不好时取旧视频，到点的时候会替换新视频

    private ActivityDreamWorkEditBinding mBinding;

    /**
     * The bean's own ids are decoded in onCreate, so the caller only supplies the text, the bean
     * and its list position.
     */
    public static void startThisEdit(Context context, String dreamText, BeanDreamWork dream, int pos) {
        Intent it = new Intent(context, DreamWorkEditActivity.class);
        it.putExtra(EXTRA_DREAM_TEXT, dreamText);
        it.putExtra("extra_bean_json", new Gson().toJson(dream));
        it.putExtra("extra_is_edit", true);
        it.putExtra("extra_pos_in_list", pos);
        context.startActivity(it);
    }

    /**
     * dreamClientId must be positive and dreamId non-zero, or onCreate throws.
     */
    public static void startThisAdd(Context context, String dreamText, long dreamClientId, long dreamId) {
        Intent it = new Intent(context, DreamWorkEditActivity.class);
        it.putExtra(EXTRA_DREAM_TEXT, dreamText);
        it.putExtra("extra_is_edit", false);
        it.putExtra("dream_client_id", dreamClientId);
        it.putExtra("extra_id", dreamId);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivityDreamWorkEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

       // Restored before initView, so setupContentView rebuilds the media views from these values
       // instead of from the intent.
       if (savedInstanceState != null) {
           mImageList = savedInstanceState.getStringArrayList(EXTRA_IMGS);
           mVideoPath = savedInstanceState.getString(EXTRA_VIDEO_PATH);
           mVideoSize = savedInstanceState.getLong(EXTRA_VIDEO_SIZE);
           mMediaType = savedInstanceState.getInt(EXTRA_MEDIA_TYPE);
           mHasSomethingChange = savedInstanceState.getBoolean(EXTRA_SOME_CHANGE);
       }

       mPresenter = new DreamMyWorkPresenter();
       mPresenter.setWorkView(this);
       mMediaGetPresenter = new MediaGetPresenter();
       mMediaGetPresenter.setMediaGetView(this);
       addPresenter(mPresenter, mMediaGetPresenter);

       // In edit mode every id comes from the decoded bean; in add mode it comes from the extras,
       // defaulting to -1 and 0, which the checks below reject.
       mIsEdit = getIntent().getBooleanExtra("extra_is_edit", false);
       if (mIsEdit) {
           mPosInList = getIntent().getIntExtra("extra_pos_in_list", -1);
           final String workJson = getIntent().getStringExtra("extra_bean_json");
           mWorkEdit = new Gson().fromJson(workJson, BeanDreamWork.class);
           mWorkId = mWorkEdit.getId();
           mDreamId = mWorkEdit.getClientDreamDetailId();
           mDreamClientId = mWorkEdit.getClientDreamId();

       } else {
           mDreamClientId = getIntent().getLongExtra("dream_client_id", -1);
           mDreamId = getIntent().getLongExtra("extra_id", 0);
       }

       // Only the client id must be positive; the dream id is rejected only when it is exactly 0.
       if (mDreamClientId <= 0) {
           throw new IllegalArgumentException("dream client id invalid: " + mDreamClientId);
       }

       if (mDreamId == 0) {
           throw new IllegalArgumentException("dream id invalid: " + mDreamId);
       }

       // initView runs before initListener, so the pre-filled text set in setupContentView happens
       // before the TextWatcher exists and does not mark the screen as changed.
       initView(savedInstanceState);
       initListener();
       loadData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // For pictures the grid's current data is the source, and the video path is dropped. For
        // type 0 both are cleared, so after recreation setupContentView falls into its empty
        // branch and shows the add button.
        if (3 == mMediaType) {
            mImageList = mBinding.photosLayout.getData();
            mVideoPath = null;
        } else if (1 == mMediaType) {
            mImageList = null;
        } else {
            mImageList = null;
            mVideoPath = null;
        }

        outState.putInt(EXTRA_MEDIA_TYPE, mMediaType);
        outState.putStringArrayList(EXTRA_IMGS, (ArrayList<String>) mImageList);
        outState.putString(EXTRA_VIDEO_PATH, mVideoPath);
        outState.putLong(EXTRA_VIDEO_SIZE, mVideoSize);
        outState.putBoolean(EXTRA_SOME_CHANGE, mHasSomethingChange);
    }

    /**
     * Hides both media containers first; setupContentView then shows at most one of them.
     */
    private void initView(Bundle savedState) {
        mMaxPics = 9;
        mKProgressHUD = new KProgressHUD(this);
        JeDialogUtil.setupBottomIosDialogStyle();

        String dreamText = getIntent().getStringExtra(EXTRA_DREAM_TEXT);
        mBinding.dreamView.setText(dreamText);

        // A new work starts with the add button; an edited work shows it again only if
        // setupContentView finds no media.
        if (!mIsEdit) {
            mBinding.addMediaView.setVisibility(View.VISIBLE);
        } else {
            mBinding.addMediaView.setVisibility(View.GONE);
        }

        mBinding.videoLayout.setVisibility(View.GONE);
        mBinding.photosLayout.setVisibility(View.GONE);
        setupContentView(savedState != null);
    }

    private void initListener() {
        findViewById(R.id.closeImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 左上角关闭
                onBackPressed();
            }
        });

        mBinding.photosLayout.setDelegate(this);
        mBinding.submitView.setOnClickListener(this);
        mBinding.addMediaView.setOnClickListener(this);
        mBinding.deleteVideoView.setOnClickListener(this);
        // Every later text edit sets mHasSomethingChange, which onBackPressed uses to decide
        // whether to ask before leaving.
        mBinding.textEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mHasSomethingChange = true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.submitView) {
            addOrUpdate();
        } else if (v == mBinding.addMediaView) {
            checkAndPickMedia(false);
        } else if (v == mBinding.deleteVideoView) {
            deleteVideo();
        }
    }

    /**
     * Does nothing for a fresh add screen, which keeps the empty layout from initView. Only the
     * first creation in edit mode reads the bean. JeDreamUtil.getMediaType picks the type.
     * Pictures are stored as a comma-separated string; for example "a.jpg,b.jpg" becomes a
     * two-item list and type 3. After recreation the restored fields are used as they are.
     */
    private void setupContentView(boolean afterScreenRotate) {
        if (afterScreenRotate || mIsEdit) {
            // 编辑的 或者屏幕旋转的 我们才处理
            if (mIsEdit && !afterScreenRotate) {
                mBinding.textEditText.setText(mWorkEdit.getContent());
                mMediaType = JeDreamUtil.getMediaType(mWorkEdit.getImages(), mWorkEdit.getVideoId(), mWorkEdit.getContent());

                if (3 == mMediaType) {
                    mImageList = JeStringUtil.parseStringList(mWorkEdit.getImages(), ",");
                    mVideoPath = null;
                } else if (1 == mMediaType) {
                    mImageList = null;
                    mVideoPath = mWorkEdit.getVideoId();
                }
            }

            // If there is no video path and no pictures, the type is forced back to 0, whatever
            // was restored or derived, and only the add button stays visible.
            if (TextUtils.isEmpty(mVideoPath)) {
                if (mImageList == null || mImageList.isEmpty()) {
                    // afterScreenRotate 这个时候 我们数据都在屏幕旋转保存时候设为空了
                    mMediaType = 0;
                    mBinding.addMediaView.setVisibility(View.VISIBLE);
                    mBinding.videoLayout.setVisibility(View.GONE);
                    mBinding.photosLayout.setVisibility(View.GONE);
                } else {
                    mBinding.addMediaView.setVisibility(View.GONE);
                }
            } else {
                mBinding.addMediaView.setVisibility(View.GONE);
            }

            if (3 == mMediaType) {
                mBinding.photosLayout.setVisibility(View.VISIBLE);
                mBinding.videoLayout.setVisibility(View.GONE);
                mBinding.photosLayout.setData((ArrayList<String>) mImageList);
            } else if (1 == mMediaType){
                mBinding.photosLayout.setVisibility(View.GONE);
                mBinding.videoLayout.setVisibility(View.VISIBLE);
                initVideo();

                // A remote id is resolved asynchronously and the player is set up in
                // onGetMediaUrl; a local file is played at once, with its cover taken from frame
                // 0.
                if (!JePathUtil.isLocalPath(mVideoPath)) {
                    mMediaGetPresenter.getMediaUrl(mVideoPath);
                } else {
                    mBinding.videoView.setUp(mVideoPath, true, null);
                    mBinding.videoView.refreshCoverImage(mVideoPath, 0);
                }
            }
        }
    }

    /**
     * Validation reads the grid and the trimmed text directly, so text made only of spaces, with
     * no media, counts as empty.
     */
    private void addOrUpdate() {
        if (mIsUploading) {
            JeToastUtil.toast("前一个内容上传还未完成， 请等待");
            return;
        }

        final String text = mBinding.textEditText.getText().toString().trim();
        List<String> imgs = mBinding.photosLayout.getData();

        if (TextUtils.isEmpty(text) && imgs.isEmpty() && TextUtils.isEmpty(mVideoPath)) {
            JeToastUtil.toast("请输入内容");
            return;
        }

        mIsUploading = true;
        // Video gets a determinate bar out of 100 because the progress callbacks feed percentages
        // into it; text and pictures only get a spinner.
        if (1 == mMediaType) {
            mKProgressHUD.setLabel("正在上传...");
            mKProgressHUD.setStyle(KProgressHUD.Style.BAR_DETERMINATE);
            mKProgressHUD.setDimAmount(0.5f);
            mKProgressHUD.setMaxProgress(100);
        } else {
            mKProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        }
        mKProgressHUD.show();

       // Content is written before branching, so all three media cases save the new text.
       if (mIsEdit) {
            // 编辑 更新作品内容
            mWorkEdit.setContent(text);

            // The HUD is hidden while the size prompt may be showing and is shown again only after
            // the user confirms.
            if (1 == mMediaType) {
                // 视频 先确认流量再提交
                mKProgressHUD.dismiss();
                confirmUploadVideoSize(new JeCallback() {
                    @Override
                    public void onResult(Object data) {
                        if ((Boolean)data) {
                            mKProgressHUD.show();
                            // The other media field is set to an empty string so the saved work
                            // holds only one kind of media.
                            mWorkEdit.setVideoId(mVideoPath);
                            mWorkEdit.setImages("");
                            mPresenter.updateWork(mWorkEdit, mPosInList);
                        } else {
                            mIsUploading = false;
                        }
                    }
                });

            } else if (3 == mMediaType) {
                // The grid's paths are joined with commas, which is the same format
                // setupContentView splits when editing.
                mWorkEdit.setImages(JeStringUtil.concatStrings(imgs, ","));
                mWorkEdit.setVideoId("");
                mPresenter.updateWork(mWorkEdit, mPosInList);
            } else {
                mWorkEdit.setVideoId("");
                mWorkEdit.setImages("");
                mPresenter.updateWork(mWorkEdit, mPosInList);
            }

        } else {
            // 添加新作品
            if (1 == mMediaType) {
                // 视频
                mKProgressHUD.dismiss();
                confirmUploadVideoSize(new JeCallback() {
                    @Override
                    public void onResult(Object data) {
                        if ((Boolean)data) {
                            mKProgressHUD.show();
                            mPresenter.addWork(mDreamClientId, mDreamId, text, null, mVideoPath);
                        } else {
                            mIsUploading = false;
                        }
                    }
                });
            } else if (3 == mMediaType) {
                // 图片
                mPresenter.addWork(mDreamClientId, mDreamId, text, mImageList, null);
            } else {
                // 只输入了文本
                mPresenter.addWork(mDreamClientId, mDreamId, text, null, null);
            }
        }
    }

    // 弹窗提示上传视频要消耗流量
    private void confirmUploadVideoSize(final JeCallback callback) {
        // 10 * 1024 * 1024 = 10485760 bytes; any smaller video continues at once with true.
        if (mVideoSize < 10 * 1024 * 1024) { // 上传少于10M 不吭声
            callback.onResult(true);
            return;
        }

        // The size is shown in megabytes with one decimal; for example 25165824 bytes gives
        // "24.0M+". The decimal separator follows the default locale.
        JeSpecialPopUtil.showJeAlertPop(this, null, String.format("如使用手机流量，上传这个视频将会消耗%s流量, 是否继续上传?"
                , String.format(Locale.getDefault(), "%.1fM+", mVideoSize / (1024f * 1024))), new OnPopupListener(){
            @Override
            public void onClickConfirm(BasePopupView basePopupView, View v, String text) {
                // Confirm closes the popup and continues the upload; deny reports false, so
                // addOrUpdate clears mIsUploading.
                super.onClickConfirm(basePopupView, v, text);
                basePopupView.dismiss();
                callback.onResult(true);
            }

            @Override
            public void onDeny(BasePopupView basePopupView, View v) {
                super.onDeny(basePopupView, v);
                callback.onResult(false);
            }
        });
    }

    /**
     * Stops playback and returns to the empty state, so the add button can be used to pick
     * pictures or a new video.
     */
    private void deleteVideo() {
        GSYVideoManager.releaseAllVideos();
        mMediaType = 0;
        mVideoPath = null;
        mBinding.videoLayout.setVisibility(View.GONE);
        mBinding.addMediaView.setVisibility(View.VISIBLE);
    }

    private void checkAndPickMedia(final boolean isOnlyPic) {
        String hint = "该功能需要获取存储空间权限";
        String[] permission;
        // The same storage permission is asked for both photos and video. isOnlyPic is passed
        // through to pickMedia, which offers video only when it is false.
        permission =  new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // pickMedia runs only after the permission is granted; denying or cancelling simply leaves
        // the screen as it is.
        performCodeWithPermission(hint, new PermissionCallback() {
            @Override
            public void hasPermission() {
                pickMedia(isOnlyPic);
            }

            @Override
            public void noPermission() {

            }

            @Override
            public void onCancel() {

            }
        }, permission);
    }

    /**
     * The camera result comes back on REQUEST_CAMERA and the album result on REQUEST_PIC_SEL; both
     * are handled in onActivityResult.
     */
    private void pickMedia(final boolean isOnlyPic) {
        // Index 2 (video only, request 1004) is offered only when isOnlyPic is false.
        BottomMenu.show(this, isOnlyPic ? new String[]{"拍照", "从相册中选取"}
                : new String[]{"拍照", "从相册中选取", "选择视频"}, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                if (index == 0) {
                    EasyPhotos.createCamera(DreamWorkEditActivity.this, false).setFileProviderAuthority("com.lanreren.jianyi.fileprovider").start(ExtraConstants.REQUEST_CAMERA);
                } else if (index == 1) {
                    // Remaining slots, for example 9 - 4 pictures already in the grid = 5
                    // selectable.
                    int rest = mMaxPics - mBinding.photosLayout.getItemCount();
                    EasyPhotos.createAlbum(
                            DreamWorkEditActivity.this, false
                            , false, GlideEngine.getInstance())
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .setCount(rest).start(ExtraConstants.REQUEST_PIC_SEL);
                } else if (index == 2) {
                    EasyPhotos.createAlbum(
                            DreamWorkEditActivity.this, false
                            , false, GlideEngine.getInstance())
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .onlyVideo().start(ExtraConstants.REQUEST_VIDEO_SEL);
                }
            }
        });
    }

    // 更新进度
    private void updateUploadProgressView(int percent) {
        // Any exception from the HUD is caught and printed, so a progress callback cannot crash
        // the screen.
        try {
            mKProgressHUD.setLabel("上传：" + percent + "%");
            mKProgressHUD.setProgress(percent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Returns the screen to portrait and leaves a fullscreen player first; only when no
        // fullscreen window was open does the back press go on to the unsaved-content check.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        // Only non-empty text triggers the prompt; changed media with empty text leaves without
        // asking. "去提交" just closes the popup and keeps the user here, while "丢弃" leaves through
        // the base back handling.
        if (mHasSomethingChange && !TextUtils.isEmpty(mBinding.textEditText.getText().toString().trim())) {
            JeSpecialPopUtil.showJeAlertPop(this, null, 0, "您还有内容未提交",
                    0, 0, 0, 0,
                    "去提交", "丢弃", new OnPopupListener(){
                        @Override
                        public void onClickConfirm(BasePopupView basePopupView, View v, String text) {
                            super.onClickConfirm(basePopupView, v, text);
                            basePopupView.dismiss();
                        }

                        @Override
                        public void onDeny(BasePopupView basePopupView, View v) {
                            DreamWorkEditActivity.super.onBackPressed();
                        }
                    });
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video when the screen loses focus.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the players and, if a video was ever shown, the orientation listener.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs each time a video is shown, replacing orientationUtils. Automatic rotation is turned
     * off, so landscape comes only from the fullscreen button.
     */
    public void initVideo() {
        //隐藏标题
        mBinding.videoView.getTitleTextView().setVisibility(View.GONE);

        //隐藏返回键
        mBinding.videoView.getBackButton().setVisibility(View.GONE);

        orientationUtils = new OrientationUtils(this, mBinding.videoView);
        orientationUtils.setEnable(false);

        //设置全屏按键功能
        if (mBinding.videoView.getFullscreenButton() != null) {
            mBinding.videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rotates only when not already landscape, then opens the player fullscreen,
                    // hiding the action bar and status bar.
                    if (orientationUtils.getIsLand() != 1) {
                        //直接横屏
                        orientationUtils.resolveByClick();
                    }
                    //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                    mBinding.videoView.startWindowFullscreen(DreamWorkEditActivity.this, true, true);
                }
            });
        }

        // Pressing play with no URL set either plays the local file directly or asks again for the
        // remote URL; with no path it does nothing.
        mBinding.videoView.setOnPlayClickNoUrlListener(new JeVideoPlayer.OnPlayClickNoUrlListener() {
            @Override
            public void onClickPlayNoUrl(View.OnClickListener l) {
                if (TextUtils.isEmpty(mVideoPath)) {
                    return;
                }
                if (JePathUtil.isLocalPath(mVideoPath)) {
                    mBinding.videoView.setUp(mVideoPath, true, null);
                } else {
                    mMediaGetPresenter.getMediaUrl(mVideoPath);
                }
            }
        });

        new GSYVideoOptionBuilder()
                .setCacheWithPlay(true)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1.0f)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                    }

                    // Leaving fullscreen puts the screen back into portrait.
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).build(mBinding.videoView);
    }

    @Override
    public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int i, ArrayList<String> arrayList) {
        checkAndPickMedia(true);
    }

    @Override
    public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        // After removing a cell the shared state is recomputed; removing the last picture returns
        // the screen to type 0.
        mBinding.photosLayout.removeItem(i);
        updateLayoutOnPicChange();
    }

    @Override
    public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        JeDialogUtil.showImagesDlg(this, arrayList, i);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent, as from a cancelled picker, is ignored. Album, preview and camera results
        // share the picture path, and EasyPhotos returns its list under this key in each case.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == ExtraConstants.REQUEST_PIC_SEL || requestCode == ExtraConstants.REQUEST_PRE_PIC) {
            if (resultCode == RESULT_OK) {
                List<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                onPictureSel(photos);
            }
        } else if (requestCode == ExtraConstants.REQUEST_CAMERA) {
            if (resultCode == RESULT_OK) {
                List<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                onPictureSel(photos);
            }
        } else if (requestCode == ExtraConstants.REQUEST_VIDEO_SEL) {
            if (resultCode == RESULT_OK) {
                List<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");

                // Only the first selected item is used as the video.
                if (photos.size() > 0) {
                    onVideoSel(photos.get(0));
                }
            }
        }
    }

    /**
     * Replaces any earlier media with this video and marks it changed, so URL lookups for the
     * previous video are ignored and the size prompt uses this file's byte count.
     */
    public void onVideoSel(Photo selVideo) {
        JeLog.e("hello", "vui: " + selVideo.uri);
        JeLog.e("hello", "vpath: " + selVideo.path);
        JeLog.e("hello", "vsize: " + selVideo.size);
        mVideoChanged = true;
        mHasSomethingChange = true;
        mMediaType = 1;
        mImageList = null;
        mVideoPath = selVideo.path;
        mVideoSize = selVideo.size;
        mBinding.videoLayout.setVisibility(View.VISIBLE);
        mBinding.addMediaView.setVisibility(View.GONE);
        initVideo();
        mBinding.videoView.setUp(mVideoPath, true, null);
        mBinding.videoView.refreshCoverImage(mVideoPath, 0);
    }

    /**
     * New paths are appended to the grid, then the media state is recomputed from the grid's full
     * contents.
     */
    public void onPictureSel(List<Photo> photos) {
        ArrayList<String> picPaths = new ArrayList<>();
        for(Photo photo : photos) {
            picPaths.add(photo.path);
        }

        mHasSomethingChange = true;
        mBinding.photosLayout.addMoreData(picPaths);
        updateLayoutOnPicChange();
    }

    /**
     * The grid is the source of truth: any pictures make the type 3 and clear the video path, and
     * an empty grid goes back to type 0 with the add button shown.
     */
    private void updateLayoutOnPicChange() {
        if (mBinding.photosLayout.getData().size() > 0) {
            mMediaType = 3;
            mImageList = mBinding.photosLayout.getData();
            mVideoPath = null;
            mBinding.addMediaView.setVisibility(View.GONE);
            mBinding.photosLayout.setVisibility(View.VISIBLE);
        } else {
            mMediaType = 0;
            mImageList = null;
            mVideoPath = null;
            mBinding.addMediaView.setVisibility(View.VISIBLE);
            mBinding.photosLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetMediaUrl(boolean succeed, int code, final String message, final String id, final String url) {
        // A failed lookup leaves the player unchanged.
        if (mVideoChanged) {
            return;
        }

        if (succeed) {
            mBinding.videoView.setUp(url, true,"");
            mBinding.videoView.refreshCoverImage(url, 0);
        }
    }

    @Override
    public void onGetMyWorkList(boolean succeed, int code, String message, long dreamId, int pageNum, int totalPage, int totalCount, List<BeanDreamWork> works) {
    }

    @Override
    public void onAddWork(boolean succeed, int code, String message) {
        if (mBinding == null) {
            return;
        }
        mKProgressHUD.dismiss();
        mIsUploading = false;
        if (succeed) {
            mHasSomethingChange = false;
            JeSpecialPopUtil.showHintPop(this, null, "努力添加成功", new OnPopupListener(){
                @Override
                public void onDismiss(BasePopupView basePopupView, View v) {
                    super.onDismiss(basePopupView, v);
                    finish();
                }
            });
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_DREAM_WORK_ADD, null));
        } else {
            JeSpecialPopUtil.showJeAlertPop(this, null, "失败："+message+"是否重试？",new OnPopupListener(){
                @Override
                public void onClickConfirm(BasePopupView basePopupView, View v, String text) {
                    basePopupView.dismiss();
                    addOrUpdate();
                }
            });
        }
    }

    @Override
    public void onUpdateWork(boolean succeed, int code, String message, BeanDreamWork work, int pos) {
        if (mBinding == null) {
            return;
        }
        mKProgressHUD.dismiss();
        mIsUploading = false;

        if (succeed) {
            mHasSomethingChange = false;
            JeSpecialPopUtil.showHintPop(this, null, "努力更新成功", new OnPopupListener(){
                @Override
                public void onDismiss(BasePopupView basePopupView, View v) {
                    super.onDismiss(basePopupView, v);
                    finish();
                }
            });
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_DREAM_WORK_UPDATE, work, pos));
        } else {
            JeSpecialPopUtil.showJeAlertPop(this, null, "更新失败：" + message + "是否重试？", new OnPopupListener(){
                @Override
                public void onClickConfirm(BasePopupView basePopupView, View v, String text) {
                    basePopupView.dismiss();
                    addOrUpdate();
                }
            });
        }
    }

    @Override
    public void onDeleteWork(boolean succeed, int code, String message, long id, int pos) {
    }

    @Override
    public void onAddWorkVideoProgress(int uploadProgress, long current, long total) {
        updateUploadProgressView(uploadProgress);
    }

    @Override
    public void onUpdateWorkVideoProgress(int uploadProgress, long current, long total) {
        updateUploadProgressView(uploadProgress);
    }

    private void loadData() {

    }
}
