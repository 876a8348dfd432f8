/*
 * Runs the screen where a user adds a new help entry to a dream or edits an existing one. An entry
 * can hold text, one kind of media (a grid of up to nine pictures, or a single video) and an
 * optional recorded audio clip. A caller launches it through one of the two static starters;
 * onCreate reads their extras, checks the ids, builds the view and then sets up audio. The chosen
 * media lives in mMediaType, mImageList and mVideoPath, which the picker, delete and restore paths
 * keep consistent. Submitting goes through addOrUpdate to DreamMyHelpPresenter, whose callbacks
 * close the progress HUD, release the upload lock and post an EventBus event; remote video or
 * audio ids are turned into playable URLs through MediaGetPresenter and onGetMediaUrl.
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
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jianyi.jelibrary.log.JeLog;
import com.jianyi.jelibrary.util.ScreenUtil;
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
import com.lanreren.jianyi.databinding.ActivityDreamHelpEditBinding;
import com.lanreren.jianyi.jeutil.JeAudioPlayHelper;
import com.lanreren.jianyi.model.BeanDreamHelp;
import com.lanreren.jianyi.model.BeanJeDream;
import com.lanreren.jianyi.specific.JeDreamUtil;
import com.lanreren.jianyi.ui.dream.dialog.PopupAudioRecording;
import com.lanreren.jianyi.ui.dream.presenter.DreamMyHelpPresenter;
import com.lanreren.jianyi.ui.dream.view.DreamMyHelpView;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.callback.JeCallback;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.cloudres.presenter.MediaGetPresenter;
import com.lanreren.libshare.cloudres.view.MediaGetView;
import com.lanreren.libshare.common.presenter.ConfigPresenter;
import com.lanreren.libshare.common.view.ConfigView;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.image.assist.GlideEngine;
import com.lanreren.libshare.util.JePathUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for three presenters (help add/update, config, media URL lookup), as the
 * delegate of the picture grid, and as the click handler for its own buttons.
 */
public class DreamHelpEditActivity extends BaseActivity implements NinePhotoLayout.Delegate, MediaGetView, View.OnClickListener, DreamMyHelpView, ConfigView {
    /**
     * The keys from here down to EXTRA_SOME_CHANGE name values written in onSaveInstanceState and
     * read back in onCreate; EXTRA_DREAM_TEXT is instead an Intent extra set by both starters.
     */
    private static final String EXTRA_IMGS = "imgs";
    private static final String EXTRA_VIDEO_PATH = "video_path";
    private static final String EXTRA_VIDEO_SIZE = "video_size";
    private static final String EXTRA_MEDIA_TYPE = "meida_type";
    private static final String EXTRA_SOME_CHANGE = "some_change";
    private static final String EXTRA_DREAM_TEXT = "dream_text";
    /**
     * Set in onCreate before any other use; the presenter callbacks return early when it is null.
     */
    private ActivityDreamHelpEditBinding mBinding;

    private DreamMyHelpPresenter mPresenter;
    private ConfigPresenter mConfigPresenter;
    private MediaGetPresenter mMediaGetPresenter;
    /**
     * One HUD instance is reused for every submission; addOrUpdate switches it between a
     * percentage bar for video uploads and a spinner for everything else.
     */
    private KProgressHUD mKProgressHUD;

    /**
     * Only set in edit mode, where it is built from the JSON extra; addOrUpdate changes its fields
     * in place and sends the same object to updateMyHelp.
     */
    private BeanDreamHelp mHelpEdit;
    private boolean mIsEdit = false;
    /**
     * Position of the edited entry in the caller's list; it defaults to -1 and is passed through
     * to updateMyHelp and the update event.
     */
    private int mPosInList;

    /**
     * Both ids come from extras in add mode or from the edited bean in edit mode, and onCreate
     * rejects bad values before any view work.
     */
    private long mDreamId;
    private long mDreamClientId;

    // 上传锁，防止重复提交
    private boolean mIsUploading = false;
    /**
     * Set by any text edit or media pick, cleared after a successful submit, and kept across
     * recreation; onBackPressed reads it to decide whether to warn.
     */
    private boolean mHasSomethingChange = false;
    /**
     * Set once the user picks a new local video; from then on onGetMediaUrl drops late URL results
     * for the older remote video so they cannot replace the new one.
     */
    private boolean mVideoChanged = false;


    // only for edit
    private long mHelpId;

    // picture
    private List<String> mImageList;
    // video
    private String mVideoPath;
    /**
     * Size in bytes from the picker's Photo.size; confirmUploadVideoSize compares it with its 10
     * MB limit.
     */
    private long mVideoSize;
    // audio
    private String mAudioPath;
    /**
     * Length of the audio clip in seconds, sent with the entry and shown on the audio item.
     */
    private int mAudioSecs;
    // 0: 未选, 1: 视频, 3: 图片（九宫格）
    private int mMediaType;
    /**
     * Grid capacity, set in initView; pickMedia uses it to limit how many more photos the album
     * may return.
     */
    private int mMaxPics;

    // Add
    public static void startThisAdd(Context context, String dreamText, long dreamClientId, long dreamId) {
        // Add mode gets the dream's client id and detail id directly; missing values fall back to
        // -1 and 0, which onCreate then rejects.
        Intent it = new Intent(context, DreamHelpEditActivity.class);
        it.putExtra(EXTRA_DREAM_TEXT, dreamText);
        it.putExtra("extra_is_edit", false);
        it.putExtra("dream_client_id", dreamClientId);
        it.putExtra("extra_id", dreamId);
        context.startActivity(it);
    }

    // Edit
    public static void startThisEdit(Context context, String dreamText, BeanDreamHelp editHelp, int posInList) {
        // Edit mode sends the whole entry as Gson JSON; onCreate takes both dream ids from it.
        Intent it = new Intent(context, DreamHelpEditActivity.class);
        it.putExtra(EXTRA_DREAM_TEXT, dreamText);
        it.putExtra("extra_bean_json", new Gson().toJson(editHelp));
        it.putExtra("extra_is_edit", true);
        it.putExtra("extra_pos_in_list", posInList);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivityDreamHelpEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // State is restored before initView runs, because setupContentView uses the restored media
        // fields when it is told a restore happened.
        if (savedInstanceState != null) {
            mImageList = savedInstanceState.getStringArrayList(EXTRA_IMGS);
            mVideoPath = savedInstanceState.getString(EXTRA_VIDEO_PATH);
            mVideoSize = savedInstanceState.getLong(EXTRA_VIDEO_SIZE);
            mMediaType = savedInstanceState.getInt(EXTRA_MEDIA_TYPE);
            mHasSomethingChange = savedInstanceState.getBoolean(EXTRA_SOME_CHANGE);
        }

        mPresenter = new DreamMyHelpPresenter();
        mPresenter.setHelpView(this);
        mConfigPresenter = new ConfigPresenter();
        mConfigPresenter.setConfigView(this);
        mMediaGetPresenter = new MediaGetPresenter();
        mMediaGetPresenter.setMediaGetView(this);
        addPresenter(mPresenter , mConfigPresenter, mMediaGetPresenter);

        // The mode flag decides where the ids come from, whether the add-media button starts
        // visible, and whether addOrUpdate adds or updates.
        mIsEdit = getIntent().getBooleanExtra("extra_is_edit", false);

        if (!mIsEdit) {
            mDreamClientId = getIntent().getLongExtra("dream_client_id", -1);
            mDreamId = getIntent().getLongExtra("extra_id", 0);
        } else {
            mPosInList = getIntent().getIntExtra("extra_pos_in_list", -1);
            String jsonStr = getIntent().getStringExtra("extra_bean_json");
            // The bean is rebuilt from JSON, so changes made here reach the caller only through
            // the update event.
            mHelpEdit = new Gson().fromJson(jsonStr, BeanDreamHelp.class);
            mHelpId = mHelpEdit.getId();
            mDreamId = mHelpEdit.getClient_dream_detail_id();
            mDreamClientId = mHelpEdit.getClient_dream_id();
        }

        // A fresh add with no client id reads the default -1, fails this check and throws, so the
        // screen cannot open without a valid dream.
        if (mDreamClientId <= 0) {
            throw new IllegalArgumentException("dream client id invalid: " + mDreamClientId);
        }

        // The detail id is rejected only when it equals 0; a negative value passes this check.
        if (mDreamId == 0) {
            throw new IllegalArgumentException("dream id invalid: " + mDreamId);
        }

        // Order matters: initView may fill the media views from mHelpEdit, and setupAudio then
        // reads the edited entry's audio fields.
        initView(savedInstanceState);
        initListener();
        loadData();
        setupAudio();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Fields that do not belong to the current media type are cleared first, so only one kind
        // of media is saved; type 0 saves neither.
        if (3 == mMediaType) {
            // The grid's live list is read because deletions and additions change it without
            // always going through mImageList.
            mImageList = mBinding.photosLayout.getData();
            mVideoPath = null;

        } else if (1 == mMediaType) {
            mImageList = null;

        } else { // == 0

            mImageList = null;
            mVideoPath = null;
        }

        outState.putInt(EXTRA_MEDIA_TYPE, mMediaType);
        outState.putStringArrayList(EXTRA_IMGS, (ArrayList<String>) mImageList);
        outState.putString(EXTRA_VIDEO_PATH, mVideoPath);
        // The size is saved for every type; it only matters when a video is restored and later
        // submitted.
        outState.putLong(EXTRA_VIDEO_SIZE, mVideoSize);
        outState.putBoolean(EXTRA_SOME_CHANGE, mHasSomethingChange);
    }

    /**
     * Sets up defaults and the fixed views, then calls setupContentView with a flag telling it
     * whether saved state was restored.
     */
    private void initView(Bundle state) {

        mMaxPics = 9;
        mKProgressHUD = new KProgressHUD(this);
        JeDialogUtil.setupBottomIosDialogStyle();


        String text = getIntent().getStringExtra(EXTRA_DREAM_TEXT);
        mBinding.dreamView.setText(text);


        // Edit mode hides the add-media button at first; setupContentView shows it again if the
        // entry has no media.
        if (!mIsEdit) {
            mBinding.addMediaView.setVisibility(View.VISIBLE);
        } else {
            mBinding.addMediaView.setVisibility(View.GONE);
        }

        // Both media areas start hidden; setupContentView shows the one that matches the media
        // type.
        mBinding.videoLayout.setVisibility(View.GONE);
        mBinding.photosLayout.setVisibility(View.GONE);


        setupContentView(state != null);
    }

    private void initListener() {
        findViewById(R.id.closeImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The grid reports add, delete and tap events back through the NinePhotoLayout.Delegate
        // methods below.
        mBinding.photosLayout.setDelegate(this);
        mBinding.dreamView.setOnClickListener(this);
        mBinding.submitView.setOnClickListener(this);
        mBinding.addMediaView.setOnClickListener(this);
        mBinding.deleteVideoView.setOnClickListener(this);
        mBinding.recordAudioView.setOnClickListener(this);

        // Any edit to the text marks the entry changed, even an edit that puts back the original
        // text.
        mBinding.textEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mHasSomethingChange = true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // All main buttons go through this one dispatcher, which compares the clicked view with
        // each binding field.
        if (v == mBinding.dreamView) {
            // 点击梦想文本不做处理
        } else if (v == mBinding.submitView) {
            addOrUpdate();
        } else if (v == mBinding.addMediaView) {
            // A pick from the add-media button shows both camera and album options; the grid's own
            // add cell goes through the same path.
            checkAndPickMedia(false);
        } else if (v == mBinding.deleteVideoView) {
            deleteVideo();
        } else if (v == mBinding.recordAudioView) {
            recordAudio();
        }
    }

    /**
     * No data is loaded remotely here; the empty view is simply hidden.
     */
    private void loadData() {

        mBinding.emptyView.hide();
    }


    /**
     * A fresh add with no restored state has nothing to show, so it keeps the defaults from
     * initView.
     */
    private void setupContentView(boolean didStateRestore) {
        if (!didStateRestore && !mIsEdit) {
            return;

        }

        // Only the first creation in edit mode loads media from the bean; after a restore the
        // saved fields are used instead.
        if (mIsEdit && !didStateRestore) {
            mBinding.textEditText.setText(mHelpEdit.getDescription());
            // Only type 3 (pictures) and type 1 (video) are handled; any other value leaves both
            // media fields untouched.
            int type = JeDreamUtil.getMediaType(mHelpEdit.getImages(), mHelpEdit.getVideoId(), mHelpEdit.getDescription());
            mMediaType = type;
            if (3 == type) {
                mImageList = JeStringUtil.parseStringList(mHelpEdit.getImages(), ",");
                mVideoPath = null;

            } else if (1 == type) {
                mImageList = null;
                mVideoPath = mHelpEdit.getVideoId();

            }
        }

        // With no video path and no pictures the type is forced to 0, whatever was read before, so
        // a restored or loaded type cannot point at empty media.
        if (TextUtils.isEmpty(mVideoPath) && (mImageList == null || mImageList.isEmpty())) {
            // 说明没有媒体存在
            mMediaType = 0;
            mBinding.addMediaView.setVisibility(View.VISIBLE);
            mBinding.videoLayout.setVisibility(View.GONE);
            mBinding.photosLayout.setVisibility(View.GONE);

        } else {
            mBinding.addMediaView.setVisibility(View.GONE);

        }

        // Type 3 fills the grid from mImageList; type 1 creates the player and either plays the
        // local file or asks for a remote URL.
        if (3 == mMediaType) {
            mBinding.photosLayout.setVisibility(View.VISIBLE);
            mBinding.videoLayout.setVisibility(View.GONE);
            mBinding.photosLayout.setData((ArrayList<String>) mImageList);

        } else if (1 == mMediaType) {
            mBinding.photosLayout.setVisibility(View.GONE);
            mBinding.videoLayout.setVisibility(View.VISIBLE);
            initVideo();
            // A local file can be played and used as a cover at once; a remote id is first turned
            // into a URL, which comes back in onGetMediaUrl.
            if (JePathUtil.isLocalPath(mVideoPath)) {
                mBinding.videoView.setUp(mVideoPath, true, null);
                mBinding.videoView.refreshCoverImage(mVideoPath, 0);
            } else {
                mMediaGetPresenter.getMediaUrl(mVideoPath);
            }
        }
    }


    /**
     * Checks the lock and content, shows the HUD, then sends the entry to the presenter; a video
     * submission first goes through the size check.
     */
    private void addOrUpdate() {
        if (mIsUploading) {
            JeToastUtil.toast("前一个内容上传还未完成， 请等待");
            return;
        }

        // Text is trimmed, so text made only of spaces counts as empty for the check below.
        String text = mBinding.textEditText.getText().toString().trim();
        List<String> images = mBinding.photosLayout.getData();

        // 不允许全部为空
        if (TextUtils.isEmpty(text)
                && images.isEmpty()
                && TextUtils.isEmpty(mVideoPath)
                && TextUtils.isEmpty(mAudioPath)) {
            // The submit is refused only when text, grid pictures, video path and audio path are
            // all empty.
            JeToastUtil.toast("请输入内容");
            return;
        }
        // The lock is taken only after the content check passes; the presenter callbacks release
        // it, and so does the video path when the user declines the size prompt.
        mIsUploading = true;


        // Video uploads use a 0 to 100 bar that onAddHelpVideoProgress and
        // onUpdateHelpVideoProgress fill in; other submissions only show a spinner.
        if (1 == mMediaType) {
            mKProgressHUD.setLabel("正在上传...");
            mKProgressHUD.setStyle(KProgressHUD.Style.BAR_DETERMINATE);
            mKProgressHUD.setDimAmount(0.5f);
            mKProgressHUD.setMaxProgress(100);
        } else {
            mKProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        }
        mKProgressHUD.show();
        // In edit mode text and audio are copied onto the bean first, whatever the media type.
        if (mIsEdit) {
            mHelpEdit.setDescription(text);
            mHelpEdit.setAudioUrl(mAudioPath);
            mHelpEdit.setAudioSecs(mAudioSecs);

            if (1 == mMediaType) {
                // The HUD is hidden so it does not cover a possible size prompt, and shown again
                // only if the upload goes ahead.
                mKProgressHUD.dismiss();
                confirmUploadVideoSize(new JeCallback() {
                    @Override
                    public void onResult(Object t) {
                        if ((Boolean) t) {
                            mKProgressHUD.show();
                            // Video and images are exclusive on the bean: setting the video clears
                            // the image list, and the other branches clear the video id.
                            mHelpEdit.setVideoId(mVideoPath);
                            mHelpEdit.setImages("");
                            mPresenter.updateMyHelp(mHelpEdit, mPosInList);
                        } else {

                            mIsUploading = false; // 释放锁
                        }
                    }
                });

            } else if (3 == mMediaType) {
                mHelpEdit.setVideoId("");
                // Pictures are joined with commas, the same separator setupContentView uses to
                // split them when editing starts.
                mHelpEdit.setImages(JeStringUtil.concatStrings(images, ","));
                mPresenter.updateMyHelp(mHelpEdit, mPosInList);

            } else {
                // With no media both media fields are blanked, so an entry whose media was removed
                // is saved without it.
                mHelpEdit.setVideoId("");
                mHelpEdit.setImages("");
                mPresenter.updateMyHelp(mHelpEdit, mPosInList);
            }

        } else {

            // In add mode, media that is not in use is passed as null rather than an empty value.
            if (1 == mMediaType) {
                mKProgressHUD.dismiss();
                confirmUploadVideoSize(new JeCallback() {
                    @Override
                    public void onResult(Object t) {
                        if ((Boolean) t) {
                            mKProgressHUD.show();
                            mPresenter.addMyHelp(mDreamClientId, mDreamId, text, null, mVideoPath, mAudioPath, mAudioSecs);
                        } else {

                            mIsUploading = false; // 释放锁
                        }
                    }
                });

            } else if (3 == mMediaType) {
                // This uses mImageList, which updateLayoutOnPicChange keeps equal to the grid's
                // data whenever the type is 3.
                mPresenter.addMyHelp(mDreamClientId, mDreamId, text, mImageList, null, mAudioPath, mAudioSecs);

            } else {
                mPresenter.addMyHelp(mDreamClientId, mDreamId, text, null, null, mAudioPath, mAudioSecs);
            }
        }
    }

    /**
     * Calls back with true at once for videos under 10485760 bytes (10 × 1024 × 1024); larger ones
     * need the user to confirm in a dialog.
     */
    private void confirmUploadVideoSize(JeCallback callback) {
        // 小于 10MB 直接上传
        if (mVideoSize < 10485760L) {
            callback.onResult(true);
            return;
        }

        // The size is shown in megabytes to one decimal: 15728640 bytes / 1048576 gives "15.0M+".
        JeSpecialPopUtil.showJeAlertPop(this, null,
                "如使用手机流量，上传这个视频将会消耗"
                        + String.format(Locale.getDefault(), "%.1fM+", mVideoSize / 1048576f)
                        + "流量, 是否继续上传?", new OnPopupListener() {

                    @Override
                    public void onClickConfirm(BasePopupView popupView, View v, String result) {
                        super.onClickConfirm(popupView, v, result);
                        popupView.dismiss();
                        callback.onResult(true);
                    }

                    @Override
                    public void onDeny(BasePopupView popupView, View v) {
                        super.onDeny(popupView, v);
                        // A refusal returns false, and the caller then releases the upload lock
                        // without sending anything.
                        callback.onResult(false);
                    }
                });
    }

    /**
     * Stops playback and returns to the no-media state; mVideoChanged is left as it is.
     */
    private void deleteVideo() {
        GSYVideoManager.releaseAllVideos();
        mMediaType = 0;
        mVideoPath = null;
        mBinding.videoLayout.setVisibility(View.GONE);
        mBinding.addMediaView.setVisibility(View.VISIBLE);
    }

    /**
     * pickMedia runs only once both storage permissions are granted; a denial or cancel does
     * nothing.
     */
    private void checkAndPickMedia(boolean onlyPic) {
        performCodeWithPermission("该功能需要获取存储空间权限", new PermissionCallback() {
            @Override
            public void hasPermission() {
                pickMedia(onlyPic);
            }

            @Override
            public void noPermission() {

            }

            @Override
            public void onCancel() {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The menu offers camera (index 0) and album (index 1); each result comes back through
     * onActivityResult with its own request code.
     */
    private void pickMedia(boolean onlyPic) {
        BottomMenu.show(this, new String[]{"拍照", "从相册中选取"},
                new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {

                        if (index == 0) {

                            EasyPhotos.createCamera(DreamHelpEditActivity.this, false)
                                    .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                                    .start(ExtraConstants.REQUEST_CAMERA);

                        } else if (index == 1) {
                            // Limits the album to the free grid cells: with 4 pictures already
                            // chosen, at most 9 - 4 = 5 more can be picked.
                            int surplusCount = mMaxPics - mBinding.photosLayout.getItemCount();
                            EasyPhotos.createAlbum(DreamHelpEditActivity.this, false, false, GlideEngine.getInstance())
                                    .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                                    .setCount(surplusCount)
                                    .start(ExtraConstants.REQUEST_PIC_SEL);

                        } else if (index == 2) {
                            EasyPhotos.createAlbum(DreamHelpEditActivity.this, false, false, GlideEngine.getInstance())
                                    .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                                    .onlyVideo()
                                    .start(ExtraConstants.REQUEST_VIDEO_SEL);
                        }
                    }
                });

    }

    /**
     * Called from the presenter's progress callbacks; any error from the HUD is printed and
     * ignored, so a progress update never stops the upload.
     */
    private void updateUploadProgressView(int percent) {
        try {
            mKProgressHUD.setLabel("上传：" + percent + "%");
            mKProgressHUD.setProgress(percent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaving fullscreen video comes first; only after that does a back press close the screen or
     * warn about unsaved content.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        // The warning appears only when something changed and the text is still non-empty; changed
        // media with empty text leaves without asking.
        if (mHasSomethingChange && !TextUtils.isEmpty(mBinding.textEditText.getText().toString().trim())) {
            JeSpecialPopUtil.showJeAlertPop(this, null, 0, "您还有内容未提交", 0, 0, 0, 0,
                    "去提交", "丢弃", new OnPopupListener() {
                        @Override
                        public void onClickConfirm(BasePopupView popupView, View v, String result) {
                            super.onClickConfirm(popupView, v, result);
                            popupView.dismiss();
                        }

                        @Override
                        public void onDeny(BasePopupView popupView, View v) {
                            // Choosing discard runs the base back action directly, skipping the
                            // checks above.
                            DreamHelpEditActivity.super.onBackPressed();
                        }
                    });

        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Playback stops whenever the screen leaves the foreground.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the video players and the orientation listener, then unregisters this activity
        // from the default EventBus.
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stays null until initView or a video pick calls initVideo, so each use checks for null
     * first.
     */
    protected OrientationUtils orientationUtils;

    /**
     * 设置视频播放器
     */
    public void initVideo() {

        // Runs every time a video is shown, and each run replaces orientationUtils and the
        // player's listeners with new ones.
        mBinding.videoView.getTitleTextView().setVisibility(View.GONE);
        mBinding.videoView.getBackButton().setVisibility(View.GONE);

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, mBinding.videoView);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        // The fullscreen button rotates to landscape only when the screen is not already
        // landscape, then opens the player in a fullscreen window.
        if (mBinding.videoView.getFullscreenButton() != null) {
            mBinding.videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //尚未横屏时直接横屏
                    if (orientationUtils.getIsLand() != 1) {
                        orientationUtils.resolveByClick();
                    }
                    //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                    mBinding.videoView.startWindowFullscreen(DreamHelpEditActivity.this, true, true);
                }
            });
        }
        // 延迟加载 url
        mBinding.videoView.setOnPlayClickNoUrlListener(new JeVideoPlayer.OnPlayClickNoUrlListener() {
            @Override
            public void onClickPlayNoUrl(View.OnClickListener onClickListener) {
                // With no stored URL the player asks here; a remote id takes the same path as
                // setupContentView, through onGetMediaUrl.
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


        // Sets caching, touch gestures and fullscreen behaviour on the player; only leaving
        // fullscreen has its own handling.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setCacheWithPlay(true)
                .setIsTouchWiget(true)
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

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        // Leaving fullscreen puts the orientation back to portrait.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).build(mBinding.videoView);
    }


    @Override
    public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {
        // The grid's add cell opens the same permission check and picker as the add-media button.
        checkAndPickMedia(true);
    }

    @Override
    public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // After a removal the media state is rebuilt from the grid; removing the last picture
        // returns to the no-media state.
        mBinding.photosLayout.removeItem(position);
        updateLayoutOnPicChange();
    }

    @Override
    public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // A tap on a picture opens a viewer over the grid's whole list, starting at the tapped
        // position.
        JeDialogUtil.showImagesDlg(this, models, position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data, so nothing changes.
        if (data == null) return;
        // Album and preview results are handled the same way: each returned photo's path is
        // appended to the grid.
        if ((requestCode == ExtraConstants.REQUEST_PIC_SEL || requestCode == ExtraConstants.REQUEST_PRE_PIC) && resultCode == RESULT_OK) {
            //获取返回的图片列表
            List<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            onPictureSel(resultPhotos);
        } else if (requestCode == ExtraConstants.REQUEST_CAMERA && resultCode == RESULT_OK) {
            //获取拍照返回的图片列表
            List<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            onPictureSel(resultPhotos);
        } else if (requestCode == ExtraConstants.REQUEST_VIDEO_SEL && resultCode == RESULT_OK) {
            //获取返回的视频列表，只取第一个
            List<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // Only the first returned item is used as the video.
            if (resultPhotos.size() > 0) {
                Photo photo = resultPhotos.get(0);
                onVideoSel(photo);
            }
        }
    }

    /**
     * Switches to video mode and drops the picture list, then plays the new local file at once
     * without a URL lookup.
     */
    public void onVideoSel(Photo video) {
        JeLog.e("hello", "vui: " + video.uri);
        JeLog.e("hello", "vpath: " + video.path);
        JeLog.e("hello", "vsize: " + video.size);
        // Setting this flag stops a URL lookup still running for an older remote video from
        // replacing this one.
        mVideoChanged = true;
        mHasSomethingChange = true;
        mMediaType = 1;
        mImageList = null;
        mVideoPath = video.path;
        mVideoSize = video.size;
        mBinding.videoLayout.setVisibility(View.VISIBLE);
        mBinding.addMediaView.setVisibility(View.GONE);
        initVideo();

        mBinding.videoView.setUp(mVideoPath, true, null);
        mBinding.videoView.refreshCoverImage(mVideoPath, 0);
    }

    /**
     * Appends the chosen paths to the grid and then recomputes the media type from the grid's
     * contents.
     */
    public void onPictureSel(List<Photo> photos) {
        ArrayList<String> pics = new ArrayList<>();
        for (Photo photo : photos) {
            pics.add(photo.path);
        }
        mHasSomethingChange = true;
        mBinding.photosLayout.addMoreData(pics);
        updateLayoutOnPicChange();
    }

    /**
     * Treats the grid as the source of truth: any picture means type 3 with no video; an empty
     * grid means type 0.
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

    /**
     * Handles both audio and video lookups, telling them apart by the id; the work is posted to
     * the shared handler before it touches views.
     */
    @Override
    public void onGetMediaUrl(boolean success, int code, String message, String url, String id) {
        TheAppContext.getInstance().handler.post(new Runnable() {
            @Override
            public void run() {
                // 这里可能是音频
                if (id.equals(mAudioPath)) {
                    mJeAudioPlayHelper.startPlaying(DreamHelpEditActivity.this, url);
                    mBinding.audioItemView.startAnim();

                    return;
                }

                // 这里是视频
                if (mVideoChanged) {
                    return;
                }
                // A failed video lookup is ignored, and the player stays without a URL.
                if (success) {
                    mBinding.videoView.setUp(url, true, "");
                    mBinding.videoView.refreshCoverImage(url, 0);
                }
            }
        });
    }

    /**
     * Closes the HUD and releases the lock before handling the result, so a retry from the failure
     * dialog is not blocked by the lock.
     */
    @Override
    public void onAddMyHelp(boolean success, int code, String message) {
        if (mBinding == null) {
            return;
        }
        mKProgressHUD.dismiss();
        mIsUploading = false;
        if (success) {
            mHasSomethingChange = false;
            // The screen closes only when the success hint is dismissed; the add event is posted
            // right away so other screens can refresh.
            JeSpecialPopUtil.showHintPop(this, null, "助梦成功", new OnPopupListener() {
                @Override
                public void onDismiss(BasePopupView popupView, View v) {
                    super.onDismiss(popupView, v);
                    finish();
                }
            });
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_DREAM_HELP_ADD, null));

        } else {
            // Confirming the retry calls addOrUpdate again, which re-reads the current text and
            // media instead of reusing the failed request.
            JeSpecialPopUtil.showJeAlertPop(this, null, "失败：" + message + "是否重试？",
                    new OnPopupListener() {
                        @Override
                        public void onClickConfirm(BasePopupView popupView, View v, String result) {
                            popupView.dismiss();
                            // 立即重发
                            addOrUpdate();
                        }
                    });
        }
    }

    /**
     * This screen does not use the dream list callback, so it is left empty.
     */
    @Override
    public void onGetDreamListMeToHelp(boolean success, int code, String message, long clientDreamId, int pageNum, int totalPage, int totalCount, List<BeanJeDream> list) {
    }


    /**
     * Works like onAddMyHelp, but the event also carries the updated entry and its list position
     * so the caller can replace that row.
     */
    @Override
    public void onUpdateMyHelp(boolean success, int code, String message, BeanDreamHelp help, int posInList) {
        if (mBinding == null) {
            return;
        }
        mKProgressHUD.dismiss();
        mIsUploading = false;
        if (success) {
            mHasSomethingChange = false;

            JeSpecialPopUtil.showHintPop(this, null, "助梦修改成功", new OnPopupListener() {
                @Override
                public void onDismiss(BasePopupView popupView, View v) {
                    super.onDismiss(popupView, v);
                    finish();
                }
            });
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_DREAM_HELP_UPDATE, help, posInList));

        } else {
            JeSpecialPopUtil.showJeAlertPop(this, null, "更新失败：" + message + "是否重试？",
                    new OnPopupListener() {
                        @Override
                        public void onClickConfirm(BasePopupView popupView, View v, String result) {
                            popupView.dismiss();
                            // 立即重发
                            addOrUpdate();
                        }
                    });
        }
    }

    /**
     * Deletion is not started from this screen, so its callback does nothing.
     */
    @Override
    public void onDeleteHelp(boolean success, int code, String message, long helpId, int posInList) {

    }

    @Override
    public void onAddHelpVideoProgress(int percent, long current, long total) {
        updateUploadProgressView(percent);
    }

    @Override
    public void onUpdateHelpVideoProgress(int percent, long current, long total) {
        updateUploadProgressView(percent);
    }


    // ------------- audio --------
    private JeAudioPlayHelper mJeAudioPlayHelper;

    /**
     * Shows the record controls only when JeDreamUtil allows audio, and then raises the text
     * field's bottom margin to 32dp to make room for them.
     */
    private void setupAudio() {
        if (JeDreamUtil.canSendAudio()) {

            mBinding.recordAudioView.setVisibility(View.VISIBLE);
            mBinding.recordAudioHintView.setVisibility(View.VISIBLE);

            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mBinding.textEditText.getLayoutParams();
            lp.bottomMargin = ScreenUtil.dp2px(this, 32);
            mBinding.textEditText.setLayoutParams(lp);
        }
        // The player is tied to the activity lifecycle and handles both local files and URLs
        // returned by lookups.
        mJeAudioPlayHelper = new JeAudioPlayHelper(getLifecycle());
        // copy edit
        if (mIsEdit && mHelpEdit != null) {
            mAudioPath = mHelpEdit.getAudioUrl();
            mAudioSecs = mHelpEdit.getAudioSecs();

            if (!TextUtils.isEmpty(mAudioPath)) {
                mBinding.audioItemLayout.setVisibility(View.VISIBLE);
                mBinding.audioItemView.setDuration(mAudioSecs);

            }
        }

        // Playback ending, whether by error or completion, stops the audio item's animation; the
        // binding check covers callbacks that arrive late.
        mJeAudioPlayHelper.setPlayerInfoListener(new JeAudioPlayHelper.OnPlayerInfoListener() {
            @Override
            public void onGetDuration(int duration) {

            }

            @Override
            public void onError(String error) {
                if (mBinding != null) {
                    mBinding.audioItemView.endAnim();
                }
            }

            @Override
            public void onComplete() {
                if (mBinding != null) {
                    mBinding.audioItemView.endAnim();
                }
            }
        });
        // A local recording plays at once; a remote one first needs a URL, and onGetMediaUrl then
        // starts it.
        mBinding.audioItemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(mAudioPath)) {
                    return;
                }
                if (JePathUtil.isLocalPath(mAudioPath)) {
                    mJeAudioPlayHelper.startPlaying(DreamHelpEditActivity.this, mAudioPath);
                    mBinding.audioItemView.startAnim();

                } else {
                    mMediaGetPresenter.getMediaUrl(mAudioPath);
                }
            }
        });

        // Removing the audio clears both fields, so the next submit sends no audio.
        mBinding.deleteAudioView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAudioPath = null;
                mAudioSecs = 0;
                mJeAudioPlayHelper.stopPlaying();
                mBinding.audioItemView.endAnim();
                mBinding.audioItemLayout.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Debounce flag for the record button: false for one second after each press.
     */
    private boolean mAudioEnable = true;

    /**
     * Ignores presses within one second of the previous one; when a clip already exists the user
     * must confirm before a new recording replaces it.
     */
    private void recordAudio() {
        if (!mAudioEnable) {
            return;
        }
        mAudioEnable = false;
        TheAppContext.getInstance().handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mAudioEnable = true;
            }
        }, 1000);
        if (!TextUtils.isEmpty(mAudioPath)) {
            JeSpecialPopUtil.showWtJeAlertPop(this, null, "是否录制以替换语音", new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView popupView, View v, String result) {
                    popupView.dismiss();
                    realRecordAudio();
                }
            });
        } else {
            realRecordAudio();
        }
    }

    /**
     * Opens the recording popup; a null file from it is ignored, and the duration is expected as
     * an Integer number of seconds.
     */
    private void realRecordAudio() {
        BasePopupView popup = JeDialogUtil.getPopupWindow(this, new PopupAudioRecording(this, new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView popupView, View v, Object file, Object duration) {
                if (file != null) {
                    updateOnAudioAdd((File) file, (Integer) duration);
                }
            }
        }), false, false, false);
        popup.show();
    }

    /**
     * Stores the new clip's absolute path, which counts as local, so a tap on the audio item plays
     * it without a URL lookup.
     */
    private void updateOnAudioAdd(File file, int duration) {
        mBinding.audioItemLayout.setVisibility(View.VISIBLE);
        mBinding.audioItemView.setDuration(duration);
        mAudioPath = file.getAbsolutePath();
        mAudioSecs = duration;
    }


    // ---------------- config ------------------------
    @Override
    public void onGetConfigWhat(boolean success, int code, String message, String key, String value) {

    }

}
