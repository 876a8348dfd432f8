/*
 * Lets a user write or edit one daily entry of a column: free text plus either up to nine pictures
 * or one video, submitted through ColumnWorkPresenter. The two static starters choose the mode.
 * Edit mode carries the existing entry as Gson JSON; add mode asks the presenter for the latest
 * entry to derive the next day number and the course and chapter ids. Picked media flows from a
 * bottom menu to EasyPhotos and back through onActivityResult into onPictureSel or onVideoSel,
 * which set mMediaType; addOrUpdate branches on that type, and the presenter callbacks drive the
 * progress HUD and the result popups.
 */
package com.lanreren.jianyi.ui.mywork;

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
import com.lanreren.jianyi.databinding.ActivityColumnDayWriteBinding;
import com.lanreren.jianyi.model.BeanChaptersChildList;
import com.lanreren.jianyi.ui.mywork.presenter.ColumnWorkPresenter;
import com.lanreren.jianyi.ui.mywork.view.ColumnWorkView;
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
import com.lanreren.jianyi.constants.ExtraConstants;

/**
 * Serves as the picture grid's delegate, as the view for both presenters, and as the click handler
 * for the submit, add-media and delete-video buttons.
 */
public class ColumnDayWriteActivity extends BaseActivity implements NinePhotoLayout.Delegate, ColumnWorkView, MediaGetView, View.OnClickListener {
    /**
     * Bundle keys used only between onSaveInstanceState and onCreate to carry the media selection
     * and the change flag across activity recreation; they only need to match each other.
     */
    private static final String EXTRA_IMGS = "imgs";
    private static final String EXTRA_VIDEO_PATH = "video_path";
    private static final String EXTRA_VIDEO_SIZE = "video_size";
    private static final String EXTRA_MEDIA_TYPE = "meida_type";
    private static final String EXTRA_SOME_CHANGE = "some_change";


    /**
     * Opens the screen in edit mode. The entry is serialized with Gson and parsed back in
     * onCreate, which reads its course id, parent id (used as chapter id), sort, text, study type
     * and file path.
     */
    public static void startThisEdit(Context context, BeanChaptersChildList day) {
        Intent intent = new Intent(context, ColumnDayWriteActivity.class);
        intent.putExtra("extra_bean_json", new Gson().toJson(day));
        intent.putExtra("extra_is_edit", true);
        context.startActivity(intent);
    }

    /**
     * Opens the screen in add mode with no entry; course, chapter and day index are filled later
     * by onGetLatestDayColumn.
     */
    public static void startThisAdd(Context context) {
        Intent intent = new Intent(context, ColumnDayWriteActivity.class);
        intent.putExtra("extra_is_edit", false);
        context.startActivity(intent);
    }

    private ActivityColumnDayWriteBinding mBinding;
    private boolean mIsEdit = false;

    /**
     * Set to 9 in initView; the album picker is limited to the remaining slots, so with 4 pictures
     * already in the grid it offers at most 5.
     */
    private int mMaxPics;
    private KProgressHUD mKProgressHUD;
    /**
     * Set by text edits and media picks and cleared after a successful submit; while true, a back
     * press asks before discarding.
     */
    private boolean mHasSomethingChange = false;
    /**
     * Day number shown and sent with submits: the entry's sort when editing, the latest sort plus
     * one when adding, and 0 until that reply arrives.
     */
    private int mDayIndex;
    private BeanChaptersChildList mDaySection;
    private long mCourseId;
    private long mChapterId;

    /**
     * Current media selection. mMediaType is "image-text", "video" or null for text only; it
     * decides which layout is visible and which presenter call submits.
     */
    private List<String> mImageList;
    private String mVideoPath;
    /**
     * Byte size of a newly picked video, used only by the upload confirmation; edit mode does not
     * read it from the entry, so it stays 0 there unless a video is picked or it is restored.
     */
    private long mVideoSize;
    private String mMediaType;
    /**
     * Set once a local video is picked; from then on onGetMediaUrl ignores replies, so a late
     * remote URL cannot replace the new video in the player.
     */
    private boolean mVideoChanged = false;

    private ColumnWorkPresenter mPresenter;
    private MediaGetPresenter mMediaGetPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityColumnDayWriteBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The restored media fields must be in place before initView, because setupContentView
        // rebuilds the media area from them when onlyMedia is true.
        if (savedInstanceState != null) {
            mImageList = savedInstanceState.getStringArrayList(EXTRA_IMGS);
            mVideoPath = savedInstanceState.getString(EXTRA_VIDEO_PATH);
            mVideoSize = savedInstanceState.getLong(EXTRA_VIDEO_SIZE);
            mMediaType = savedInstanceState.getString(EXTRA_MEDIA_TYPE);
            mHasSomethingChange = savedInstanceState.getBoolean(EXTRA_SOME_CHANGE);
        }

        mPresenter = new ColumnWorkPresenter();
        mPresenter.setColumnWorkView(this);
        mMediaGetPresenter = new MediaGetPresenter();
        mMediaGetPresenter.setMediaGetView(this);
        // Both presenters report back to this activity through the ColumnWorkView and MediaGetView
        // callbacks further down.
        addPresenter(mPresenter, mMediaGetPresenter);


        // Edit mode is parsed before initView, which reads mDaySection's sort and fills the form
        // from the entry.
        mIsEdit = getIntent().getBooleanExtra("extra_is_edit", false);
        if (mIsEdit) {
            final String json = getIntent().getStringExtra("extra_bean_json");
            mDaySection = new Gson().fromJson(json, BeanChaptersChildList.class);
            mCourseId = mDaySection.getCourseId();
            mChapterId = mDaySection.getPid();
        }

        initView(savedInstanceState);
        initListener();
        loadData();
        // Delayed by 100 ms so the scroll reset to the top runs after initView has filled the
        // form.
        mBinding.titleBar.postDelayed(new Runnable() {
                                          @Override
                                          public void run() {
                                              // 初始化滚动位置
                                              mBinding.scrollView.scrollTo(0, 0);
                                          }
                                      }, 100
        );
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Refreshes the fields from the live views before saving. For pictures the grid's current
        // list is copied in; for video only the path is kept; with no type both are cleared, so a
        // restore shows the add button.
        if ("image-text".equals(mMediaType)) {
            mImageList = mBinding.photosLayout.getData();
            mVideoPath = null;
        } else if ("video".equals(mMediaType)) {
            mImageList = null;
        } else {
            mImageList = null;
            mVideoPath = null;
        }

        outState.putString(EXTRA_MEDIA_TYPE, mMediaType);
        outState.putStringArrayList(EXTRA_IMGS, (ArrayList<String>) mImageList);
        outState.putString(EXTRA_VIDEO_PATH, mVideoPath);
        outState.putLong(EXTRA_VIDEO_SIZE, mVideoSize);
        outState.putBoolean(EXTRA_SOME_CHANGE, mHasSomethingChange);
    }

    private void initView(Bundle savedInstanceState) {
        mMaxPics = 9;
        mKProgressHUD = new KProgressHUD(this);
        JeDialogUtil.setupBottomIosDialogStyle();

        // Add mode starts with only the add-media button. The media area is rebuilt only after
        // recreation, from the restored fields (onlyMedia true).
        if (!mIsEdit) {
            mDayIndex = 0;
            mBinding.titleBar.setTitle("创作内容");
            mBinding.submitView.setText("发布");
            mBinding.addMediaView.setVisibility(View.VISIBLE);
            mBinding.videoLayout.setVisibility(View.GONE);
            mBinding.photosLayout.setVisibility(View.GONE);
            if (savedInstanceState != null) {
                setupContentView(true);
            }
        } else {
            // Edit mode fills text and media from the entry on first creation; after recreation
            // onlyMedia is true, so the restored media fields take precedence over the entry's.
            mDayIndex = mDaySection.getSort();
            mBinding.titleBar.setTitle("更新内容");
            mBinding.submitView.setText("更 新");
            mBinding.addMediaView.setVisibility(View.GONE);
            mBinding.videoLayout.setVisibility(View.GONE);
            mBinding.photosLayout.setVisibility(View.GONE);
            setupContentView(savedInstanceState != null);
        }
    }

    private void initListener() {
        mBinding.photosLayout.setDelegate(this);

        mBinding.titleBar.setup(this);
        mBinding.submitView.setOnClickListener(this);
        mBinding.addMediaView.setOnClickListener(this);
        mBinding.deleteVideoView.setOnClickListener(this);
        // The watcher is attached after initView, so text loaded from the entry in edit mode does
        // not count as a change, while later typing does.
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
    public void onClick(View view) {
        if (view == mBinding.submitView) {
            addOrUpdate();
        } else if (view == mBinding.addMediaView) {
            checkAndPickMedia(false);
        } else if (view == mBinding.deleteVideoView) {
            deleteVideo();
        }
    }

    /**
     * Edit mode already has everything from the intent. Add mode shows the loading state and
     * requests the latest entry; the reply goes to onGetLatestDayColumn, whose retry calls this
     * method again.
     */
    private void loadData() {
        if (mIsEdit) {
            //更新
            mBinding.emptyView.hide();
        } else {
            //新建
            mBinding.emptyView.show(true);
            mPresenter.getLatestColumnDay();
        }
    }

    /**
     * Stops playback and returns to the no-media state. mVideoSize and mVideoChanged are left as
     * they are.
     */
    private void deleteVideo() {
        GSYVideoManager.releaseAllVideos();
        mMediaType = null;
        mVideoPath = null;
        mBinding.videoLayout.setVisibility(View.GONE);
        mBinding.addMediaView.setVisibility(View.VISIBLE);
    }

    /**
     * With onlyMedia false, the text, day label and media fields are first loaded from
     * mDaySection, and nothing happens without an entry. With onlyMedia true, the current fields
     * are used as they are. The shared tail then picks the visible layout; with no video path and
     * no pictures, the type is reset to null and only the add button shows.
     */
    private void setupContentView(boolean onlyMedia) {
        if (!onlyMedia && mDaySection == null)
            return;
        if (!onlyMedia) {
            mBinding.textEditText.setText(mDaySection.getDetails());
            updateDayIndexView();

            mMediaType = mDaySection.getStudyType();
            final String imgsStr = mDaySection.getFilePath();
            // The entry's file path is a comma-separated list of pictures for "image-text", or a
            // single video reference for "video"; any other study type leaves the media fields as
            // they were.
            if ("image-text".equals(mMediaType)) {
                mImageList = JeStringUtil.parseStringList(imgsStr, ",");
                mVideoPath = null;
            } else if ("video".equals(mMediaType)) {
                mImageList = null;
                mVideoPath = mDaySection.getFilePath();
            }
        }

        if (TextUtils.isEmpty(mVideoPath)) {
            if (mImageList == null || mImageList.isEmpty()) {
                mMediaType = null;
                mBinding.addMediaView.setVisibility(View.VISIBLE);
                mBinding.videoLayout.setVisibility(View.GONE);
                mBinding.photosLayout.setVisibility(View.GONE);
            } else {
                mBinding.addMediaView.setVisibility(View.GONE);
            }
        } else {
            mBinding.addMediaView.setVisibility(View.GONE);
        }

        if ("image-text".equals(mMediaType)) {
            mBinding.photosLayout.setVisibility(View.VISIBLE);
            mBinding.videoLayout.setVisibility(View.GONE);
            // The grid receives the list held in mImageList, which the cast requires to be an
            // ArrayList.
            mBinding.photosLayout.setData((ArrayList<String>) mImageList);
        } else if ("video".equals(mMediaType)) {
            mBinding.photosLayout.setVisibility(View.GONE);
            mBinding.videoLayout.setVisibility(View.VISIBLE);
            initVideo();
            // A path that is not local is treated as a remote reference whose playable URL must be
            // fetched; the answer arrives in onGetMediaUrl. Local paths are played directly, with
            // a cover taken at position 0.
            if (!JePathUtil.isLocalPath(mVideoPath)) {
                //获取网络播放url
                mMediaGetPresenter.getMediaUrl(mDaySection.getFilePath());
            } else {
                mBinding.videoView.setUp(mVideoPath, true, null);
                mBinding.videoView.refreshCoverImage(mVideoPath, 0);
            }
        }
    }

    /**
     * Leaves the label untouched for day 0 or below, the add-mode value before the latest entry is
     * known. For example, a latest sort of 6 sets mDayIndex to 7 and shows day 7.
     */
    private void updateDayIndexView() {
        if (mDayIndex <= 0)
            return;
        mBinding.dayIndexTextView.setText("每天进步一点点 第" + mDayIndex + "天");
    }

    /**
     * Rejects an entirely empty entry (no text, no pictures and no video path). Otherwise it
     * disables submit and shows a 0–100 progress bar that the upload progress callbacks fill.
     * Submit is re-enabled by the result callbacks or when the user declines a large video. The
     * branch depends on edit mode and mMediaType; every call passes the fixed value 1 and the
     * current day index.
     */
    private void addOrUpdate() {
        final String title = mBinding.textEditText.getText().toString().trim();
        final List<String> imgs = mBinding.photosLayout.getData();
        if (TextUtils.isEmpty(title) && imgs.isEmpty() && TextUtils.isEmpty(mVideoPath)) {
            JeToastUtil.toast("请输入内容");
            return;
        }

        mBinding.submitView.setEnabled(false);
        mKProgressHUD.setLabel("正在上传...");
        mKProgressHUD.setStyle(KProgressHUD.Style.BAR_DETERMINATE);
        mKProgressHUD.setDimAmount(0.5f);
        mKProgressHUD.setMaxProgress(100);
        mKProgressHUD.show();

        // For video, the HUD is hidden while the size prompt may be on screen, and shown again
        // only once the upload is accepted.
        if (mIsEdit) {
            if ("video".equals(mMediaType)) {
                mKProgressHUD.dismiss();
                confirmUploadVideoSize(new JeCallback() {
                    @Override
                    public void onResult(Object result) {
                        if ((boolean) result) {
                            mKProgressHUD.show();
                            // Update calls also pass the existing entry's id from mDaySection; the
                            // add calls in the other branch have no entry id.
                            mPresenter.updateColumnDayVideo(mCourseId, mChapterId, mDaySection.getId(), title, mVideoPath, 1, mDayIndex);
                        } else {
                            mBinding.submitView.setEnabled(true);
                        }
                    }
                });
            } else if ("image-text".equals(mMediaType)) {
                mPresenter.updateColumnDayImage(mCourseId, mChapterId, mDaySection.getId(), title, imgs, 1, mDayIndex);
            } else {
                mPresenter.updateColumnDayText(mCourseId, mChapterId, mDaySection.getId(), title, 1, mDayIndex);
            }
        } else {
            if ("video".equals(mMediaType)) {
                mKProgressHUD.dismiss();
                confirmUploadVideoSize(new JeCallback() {
                    @Override
                    public void onResult(Object result) {
                        if ((boolean) result) {
                            mKProgressHUD.show();
                            mPresenter.addColumnDayVideo(mCourseId, mChapterId, title, mVideoPath, 1, mDayIndex);
                        } else {
                            mBinding.submitView.setEnabled(true);
                        }
                    }
                });
            } else if ("image-text".equals(mMediaType)) {
                mPresenter.addColumnDayImage(mCourseId, mChapterId, title, imgs, 1, mDayIndex);
            } else {
                mPresenter.addColumnDayText(mCourseId, mChapterId, title, 1, mDayIndex);
            }
        }
    }

    /**
     * Answers true at once for videos under 10485760 bytes (10 × 1048576). Larger ones prompt with
     * the size in MB to one decimal; for example, 15728640 / 1048576 gives "15.0M+". Confirm
     * answers true and deny answers false, and addOrUpdate casts that answer to boolean. A size of
     * 0 passes straight through.
     */
    private void confirmUploadVideoSize(JeCallback callback) {
        // 10M 以下直接上传
        if (mVideoSize < 10485760L) {
            callback.onResult(true);
            return;
        }
        String msg = "如使用手机流量，上传这个视频将会消耗" + String.format(Locale.getDefault(), "%.1fM+", mVideoSize / 1048576f) + "流量," + " 是否继续上传?";
        JeSpecialPopUtil.showJeAlertPop(this, null, msg, new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView popupView, View v, String inputText) {
                super.onClickConfirm(popupView, v, inputText);
                popupView.dismiss();
                callback.onResult(true);
            }

            @Override
            public void onDeny(BasePopupView popupView, View v) {
                super.onDeny(popupView, v);
                callback.onResult(false);
            }
        });
    }


    /**
     * Requests storage read and write permission and opens the menu only once it is granted;
     * denial or cancel does nothing.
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
     * Menu index 0 opens the camera, 1 opens the album for pictures limited to the free slots, and
     * 2 opens a video-only album, which is offered only when onlyPic is false. Each picker reports
     * back to onActivityResult under its own request code.
     */
    private void pickMedia(boolean onlyPic) {
        BottomMenu.show(ColumnDayWriteActivity.this,
                onlyPic
                        ? new String[]{"拍照", "从相册中选取",}
                        : new String[]{"拍照", "从相册中选取", "选择视频",},
                new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        if (index == 0) {
                            EasyPhotos.createCamera(ColumnDayWriteActivity.this, false)
                                    .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                                    .start(ExtraConstants.REQUEST_CAMERA);

                        } else if (index == 1) {
                            // Free slots in the grid; for example, 9 minus 3 shown pictures gives
                            // 6.
                            int count = mMaxPics - mBinding.photosLayout.getItemCount();
                            EasyPhotos.createAlbum(ColumnDayWriteActivity.this, false, false, GlideEngine.getInstance())
                                    .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                                    .setCount(count)//最大可选择数
                                    .start(ExtraConstants.REQUEST_PIC_SEL);
                        } else if (index == 2) {
                            EasyPhotos.createAlbum(ColumnDayWriteActivity.this, false, false, GlideEngine.getInstance())
                                    .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                                    .onlyVideo()
                                    .start(ExtraConstants.REQUEST_VIDEO_SEL);
                        }
                    }
                }
        );
    }

    /**
     * The order matters. First the player returns to portrait, then a window-fullscreen player
     * consumes the press, and only then is leaving considered. With unsaved changes, the confirm
     * button keeps the user here and the deny button leaves through the superclass back handling.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        if (mHasSomethingChange) {
            JeSpecialPopUtil.showJeAlertPop(this, null, 0, "您还有内容未提交", 0, 0, 0, 0, "去提交", "丢弃", new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView popupView, View v, String inputText) {
                    super.onClickConfirm(popupView, v, inputText);
                    //不退出
                    popupView.dismiss();
                }

                @Override
                public void onDeny(BasePopupView popupView, View v) {
                    ColumnDayWriteActivity.super.onBackPressed();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases all players whenever the screen leaves the foreground.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Created anew by each initVideo call and null until a video is shown, which is why back press
     * and destroy check it.
     */
    protected OrientationUtils orientationUtils;

    /**
     * Prepares the player each time a video is shown, before setUp. It hides the title and back
     * button, creates orientation handling with rotation disabled, wires the fullscreen button and
     * the no-URL play handler, and applies the GSY options.
     */
    public void initVideo() {
        mBinding.videoView.getTitleTextView().setVisibility(View.GONE);
        mBinding.videoView.getBackButton().setVisibility(View.GONE);

        orientationUtils = new OrientationUtils(ColumnDayWriteActivity.this, mBinding.videoView);
        //旋转
        orientationUtils.setEnable(false);

        //增加全屏按钮
        if (mBinding.videoView.getFullscreenButton() != null)
            mBinding.videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rotates to landscape only when not already landscape, then opens the
                    // player's window fullscreen.
                    if (orientationUtils.getIsLand() != 1) {
                        //直接横屏
                        orientationUtils.resolveByClick();
                    }
                    mBinding.videoView.startWindowFullscreen(ColumnDayWriteActivity.this, true, true);
                }
            });

        // When play is pressed with no URL set, uses mVideoPath: a local file is set up directly,
        // and a remote reference goes through the media URL request again.
        mBinding.videoView.setOnPlayClickNoUrlListener(new JeVideoPlayer.OnPlayClickNoUrlListener() {
            @Override
            public void onClickPlayNoUrl(View.OnClickListener callback) {
                if (TextUtils.isEmpty(mVideoPath))
                    return;
                if (JePathUtil.isLocalPath(mVideoPath)) {
                    mBinding.videoView.setUp(mVideoPath, true, null);
                } else {
                    //获取网络播放url
                    mMediaGetPresenter.getMediaUrl(mVideoPath);
                }
            }
        });

        //外部辅助的旋转，帮助全屏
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

                    // Leaving fullscreen returns the orientation to portrait, undoing the rotation
                    // done by the fullscreen button.
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }

                })
                .build(mBinding.videoView);
    }


    /**
     * The grid's add tile opens the menu without the video option, so a picture entry cannot gain
     * a video this way.
     */
    @Override
    public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {
        checkAndPickMedia(true);
    }

    @Override
    public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The media type is recomputed after removal, so deleting the last picture brings back the
        // add-media button.
        mBinding.photosLayout.removeItem(position);
        updateLayoutOnPicChange();
    }

    @Override
    public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Shows all grid images in a viewer, starting at the tapped one.
        JeDialogUtil.showImagesDlg(this, models, position);
    }


    /*
     *  处理选择结果
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result intent is ignored. Album and camera results both append photos through
        // onPictureSel; a video selection uses only the first item, and an empty list is skipped.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;
        if ((requestCode == ExtraConstants.REQUEST_PIC_SEL || requestCode == ExtraConstants.REQUEST_PRE_PIC) && resultCode == RESULT_OK) {
            // 选择/编辑照片完成
            List<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            onPictureSel(photos);
        } else if (requestCode == ExtraConstants.REQUEST_CAMERA && resultCode == RESULT_OK) {
            // 拍照完成
            List<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            onPictureSel(photos);
        } else if (requestCode == ExtraConstants.REQUEST_VIDEO_SEL && resultCode == RESULT_OK) {
            // 选择视频完成
            List<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            if (photos.size() > 0) {
                onVideoSel(photos.get(0));
            }
        }
    }

    /**
     * Switches the entry to video from a picked file. It records the path and size for the upload
     * confirmation, marks the change, and sets mVideoChanged so pending URL replies are ignored.
     * It then shows the player and sets it up on the local path. This is only reachable through
     * the add-media button, which is hidden while pictures are shown.
     */
    public void onVideoSel(Photo v) {
        JeLog.e("hello", "vui: " + v.uri);
        JeLog.e("hello", "vpath: " + v.path);
        JeLog.e("hello", "vsize: " + v.size);
        mVideoChanged = true;
        mHasSomethingChange = true;
        mMediaType = "video";
        mVideoPath = v.path;
        mVideoSize = v.size;
        mBinding.videoLayout.setVisibility(View.VISIBLE);
        mBinding.addMediaView.setVisibility(View.GONE);
        initVideo();
        mBinding.videoView.setUp(mVideoPath, true, null);
        mBinding.videoView.refreshCoverImage(mVideoPath, 0);
    }

    /**
     * Appends the picked files' paths to the grid and recomputes the media type from the grid's
     * new size.
     */
    public void onPictureSel(List<Photo> photos) {
        ArrayList<String> urls = new ArrayList<>();
        for (Photo v : photos) {
            urls.add(v.path);
        }
        mHasSomethingChange = true;
        mBinding.photosLayout.addMoreData(urls);
        updateLayoutOnPicChange();
    }

    /**
     * Derives the type from the grid alone: at least one picture gives "image-text"; none gives
     * null and restores the add button.
     */
    private void updateLayoutOnPicChange() {
        if (mBinding.photosLayout.getData().size() > 0) {
            mMediaType = "image-text";
            mBinding.addMediaView.setVisibility(View.GONE);
            mBinding.photosLayout.setVisibility(View.VISIBLE);
        } else {
            mMediaType = null;
            mBinding.addMediaView.setVisibility(View.VISIBLE);
            mBinding.photosLayout.setVisibility(View.GONE);
        }
    }


    /**
     * The HUD is always dismissed and submit re-enabled. On success, the change flag is cleared so
     * the back press no longer asks, the screen finishes when the hint is dismissed, and an add
     * event is posted on EventBus. On failure the user may retry, which reruns addOrUpdate with
     * the current form.
     */
    @Override
    public void onAddDayColumn(boolean result, int errno, String error, long courseId, long chapterId, BeanChaptersChildList dayItem) {
        mKProgressHUD.dismiss();
        mBinding.submitView.setEnabled(true);
        if (result) {
            mHasSomethingChange = false;
            JeSpecialPopUtil.showHintPop(ColumnDayWriteActivity.this, null, "发布成功！", new OnPopupListener() {
                @Override
                public void onDismiss(BasePopupView popupView, View v) {
                    super.onDismiss(popupView, v);
                    ColumnDayWriteActivity.this.finish();
                }
            });
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_COLUMN_DAY_ADD, null));
        } else {
            JeSpecialPopUtil.showJeAlertPop(ColumnDayWriteActivity.this, null
                    , "失败：" + error + "是否重试？", new OnPopupListener() {
                        @Override
                        public void onClickConfirm(BasePopupView popupView, View v, String inputText) {
                            popupView.dismiss();
                            addOrUpdate();
                        }
                    });
        }
    }

    /**
     * Works like the add result, except that no EventBus event is posted on success.
     */
    @Override
    public void onUpdateDayColumn(boolean result, int errno, String error, long courseId, long chapterId, long sectionId, BeanChaptersChildList dayItem) {
        mKProgressHUD.dismiss();
        mBinding.submitView.setEnabled(true);
        if (result) {
            mHasSomethingChange = false;
            JeSpecialPopUtil.showHintPop(ColumnDayWriteActivity.this, null, "更新成功！", new OnPopupListener() {
                @Override
                public void onDismiss(BasePopupView popupView, View v) {
                    super.onDismiss(popupView, v);
                    ColumnDayWriteActivity.this.finish();
                }
            });
        } else {
            JeSpecialPopUtil.showJeAlertPop(ColumnDayWriteActivity.this, null
                    , "更新失败：" + error + "是否重试？", new OnPopupListener() {
                        @Override
                        public void onClickConfirm(BasePopupView popupView, View v, String inputText) {
                            popupView.dismiss();
                            addOrUpdate();
                        }
                    });
        }
    }

    /**
     * No call in this activity requests a delete.
     */
    @Override
    public void onDeleteDayColumn(boolean result, int errno, String error, long courseId, long chapterId, long sectionId) {

    }

    /**
     * Reached only in add mode. The new day number is the latest sort plus one (6 gives 7), and
     * the new entry uses the latest entry's course id and parent id. On failure, the empty view
     * shows the error with a retry that calls loadData.
     */
    @Override
    public void onGetLatestDayColumn(boolean result, int errno, String error, long courseId, long chapterId, BeanChaptersChildList dayItem) {
        if (result) {
            mBinding.emptyView.hide();
            mDayIndex = dayItem.getSort() + 1;
            mCourseId = dayItem.getCourseId();
            mChapterId = dayItem.getPid();
            updateDayIndexView();
        } else {
            mBinding.emptyView.showError(error, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    /**
     * Both upload progress callbacks drive the same HUD bar, whose maximum was set to 100 in
     * addOrUpdate.
     */
    @Override
    public void onAddDayColumnProgress(int percent, long uploadedSize, long totalSize) {
        updateUploadProgressView(percent);
    }

    @Override
    public void onUpdateDayColumnProgress(int percent, long uploadedSize, long totalSize) {
        updateUploadProgressView(percent);
    }

    /**
     * Ignored once a local video has been picked, so a slow reply for the old remote video cannot
     * overwrite it. A failed lookup leaves the player without a URL; pressing play then retries
     * through the no-URL listener.
     */
    @Override
    public void onGetMediaUrl(boolean result, int errno, String error, String url, String mediaId) {
        if (mVideoChanged)
            return;
        if (result) {
            mBinding.videoView.setUp(url, true, "");
            mBinding.videoView.refreshCoverImage(url, 0);
        }
    }

    /**
     * For example, 42 sets a label ending in 42% and fills the bar to 42 of 100.
     */
    private void updateUploadProgressView(int percent) {
        mKProgressHUD.setLabel("上传：" + percent + "%");
        mKProgressHUD.setProgress(percent);
    }

}
