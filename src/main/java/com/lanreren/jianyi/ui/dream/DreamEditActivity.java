/*
 * Lets the user create a new dream entry or edit an existing one, with text, up to nine images or
 * a single video, a location and a public level, and submits it through DreamMyPresenter. Callers
 * launch it through startThisEdit, which passes a Gson-serialized bean and a list position, or
 * through startThisAdd, which passes a client id and a type. onCreate reads these extras, checks
 * them, builds the views, and then loadData fetches the video-size limit before the loading view
 * is hidden. Picking, deleting, restoring and submitting media all read and write the shared
 * fields mMediaType, mImageList, mVideoPath and mVideoSize. The presenter reports back through
 * onAddDream or onUpdateDream, which post an EventBus event and finish on success, or offer a
 * retry on failure.
 */
package com.lanreren.jianyi.ui.dream;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.lanreren.jianyi.databinding.ActivityDreamEditBinding;
import com.lanreren.jianyi.localmodel.BeanJeCity;
import com.lanreren.jianyi.localmodel.BeanJeDistrict;
import com.lanreren.jianyi.localmodel.BeanJeProvince;
import com.lanreren.jianyi.model.BeanDreamMyInfo;
import com.lanreren.jianyi.model.BeanJeDream;
import com.lanreren.jianyi.model.JsonBean;
import com.lanreren.jianyi.specific.JeDreamUtil;
import com.lanreren.jianyi.ui.dream.presenter.DreamMyPresenter;
import com.lanreren.jianyi.ui.dream.view.DreamMyView;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.callback.JeCallback;
import com.lanreren.libcore.callback.JeTaskCallback;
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
import com.lanreren.libshare.location.JeLocationHelper;
import com.lanreren.libshare.location.JeLocationUtil;
import com.lanreren.libshare.model.BeanLocation;
import com.lanreren.libshare.util.JePathUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加和编辑
 */
public class DreamEditActivity extends BaseActivity
        implements NinePhotoLayout.Delegate, MediaGetView, View.OnClickListener, DreamMyView, ConfigView {

    /**
     * Serializes the whole bean to JSON so it can travel in the Intent; onCreate parses it back.
     * posInDreamList is handed to updateDream together with the edited bean.
     */
    public static void startThisEdit(Context context, BeanJeDream dream, int posInDreamList) {
        Intent intent = new Intent(context, DreamEditActivity.class);
        String beanJson = new Gson().toJson(dream);
        intent.putExtra("extra_bean_json", beanJson);
        intent.putExtra("extra_is_edit", true);
        intent.putExtra("extra_pos_in_list", posInDreamList);
        context.startActivity(intent);
    }

    /**
     * Add mode carries no bean. onCreate throws unless dreamClientId is positive and dreamType is
     * nonzero, so callers must supply valid values.
     */
    public static void startThisAdd(Context context, long dreamClientId, int dreamType) {
        Intent intent = new Intent(context, DreamEditActivity.class);
        intent.putExtra("extra_is_edit", false);
        intent.putExtra("dream_client_id", dreamClientId);
        intent.putExtra("dream_type", dreamType);
        context.startActivity(intent);
    }

    /**
     * Keys for onSaveInstanceState. Only the media state, the video size and the change flag are
     * saved; location and public level are not among them.
     */
    private static final String EXTRA_IMGS = "imgs";
    private static final String EXTRA_VIDEO_PATH = "video_path";
    private static final String EXTRA_VIDEO_SIZE = "video_size";
    private static final String EXTRA_MEDIA_TYPE = "meida_type";
    private static final String EXTRA_SOME_CHANGE = "some_change";

    private ActivityDreamEditBinding mBinding;

    private DreamMyPresenter mPresenter;
    private MediaGetPresenter mMediaGetPresenter;
    private ConfigPresenter mConfigPresenter;

    /**
     * Set only in edit mode. addOrUpdate mutates this bean in place and sends the same object to
     * updateDream.
     */
    private BeanJeDream mDreamEdit;
    private long mDreamId;
    private long mDreamClientId;
    private int mMediaType; // 0 无，3 图片，1 视频
    private boolean mIsEdit = false;
    private int mDreamType;
    /**
     * Becomes true once the user picks "不标记" or a picker entry. While true, device-location
     * callbacks are dropped so a late fix cannot overwrite the user's choice.
     */
    private boolean mLocationByUser = false;
    /**
     * Ranges over 1 to 4, one more than the index chosen in choosePublic's menu. Add mode starts
     * at 1.
     */
    private int mPublicLevel;
    private static final int REQ_CODE_PIC = 1001;
    private static final int REQ_CODE_CAMERA = 1002;
    private static final int REQ_CODE_VIDEO = 1004;
    private BeanLocation mLocation;
    /**
     * Set to 9 in initView. The album picker asks only for the slots that remain.
     */
    private int mMaxPics;
    private KProgressHUD mKProgressHUD;
    /**
     * Blocks a second submit while one is in flight. It is cleared by the result callbacks, by a
     * failed size check, or when the user declines the data-usage prompt.
     */
    private boolean mIsUploading = false;
    /**
     * Set by text edits and media picks, and cleared after a successful submit. onBackPressed
     * reads it to decide on the discard prompt.
     */
    private boolean mHasSomethingChange = false;
    private int mPosInList;
    /**
     * Becomes true once a local video is picked. After that, onGetMediaUrl ignores results, so a
     * slow lookup of the old remote video cannot replace the new one in the player.
     */
    private boolean mVideoChanged = false;

    private List<String> mImageList;
    private String mVideoPath;
    /**
     * Size in bytes, taken from Photo.size in onVideoSel or from a restored bundle. When editing a
     * dream whose video is still the remote one, it stays 0, so both size checks pass.
     */
    private long mVideoSize;
    /**
     * Limit in megabytes, read from the "videoFileSize" config. In checkVideoSizeInLimit, 0 means
     * no limit.
     */
    private int mVideoSizeMaxM;

    /**
     * initVideo replaces this on every call. onBackPressed and onDestroy use the latest instance.
     */
    protected OrientationUtils orientationUtils;

    private JeLocationHelper mLocationHelper;
    /**
     * The parsed asset data. handleOnLocSel indexes it with the picker positions, so it must match
     * the order of the three option lists below.
     */
    private List<BeanJeProvince> mProvinces;

    /**
     * Parallel picker data indexed by province, then by city, then by district.
     * prepareLocSelDataInThread fills them on a background thread.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivityDreamEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Restores the media state before initView runs, so setupContentView shows the restored
        // media instead of reloading it from the bean.
        if (savedInstanceState != null) {
            mImageList = savedInstanceState.getStringArrayList(EXTRA_IMGS);
            mVideoPath = savedInstanceState.getString(EXTRA_VIDEO_PATH);
            mVideoSize = savedInstanceState.getLong(EXTRA_VIDEO_SIZE);
            mMediaType = savedInstanceState.getInt(EXTRA_MEDIA_TYPE);
            mHasSomethingChange = savedInstanceState.getBoolean(EXTRA_SOME_CHANGE);
        }

        mPresenter = new DreamMyPresenter();
        mPresenter.setDreamMyView(this);

        mMediaGetPresenter = new MediaGetPresenter();
        mMediaGetPresenter.setMediaGetView(this);

        mConfigPresenter = new ConfigPresenter();
        mConfigPresenter.setConfigView(this);

        // Hands the three presenters to BaseActivity after each presenter has been given this
        // activity as its view.
        addPresenter(mPresenter, mMediaGetPresenter, mConfigPresenter);

        // In edit mode every field comes from the bean. Note that the bean's country field holds
        // the district name; addOrUpdate writes it back the same way.
        mIsEdit = getIntent().getBooleanExtra("extra_is_edit", false);
        if (mIsEdit) {
            mPosInList = getIntent().getIntExtra("extra_pos_in_list", -1);
            String json = getIntent().getStringExtra("extra_bean_json");
            mDreamEdit = new Gson().fromJson(json, BeanJeDream.class);
            mDreamId = mDreamEdit.getId();
            mDreamClientId = mDreamEdit.getClientDreamId();
            // Maps the bean's dream type through JeDreamUtil. A result of 0 fails the check below.
            mDreamType = JeDreamUtil.getDreamType(mDreamEdit.getDreamType());
            mPublicLevel = mDreamEdit.getConcealLevel();
            mLocation = new BeanLocation();
            mLocation.setProvince(mDreamEdit.getProvince());
            mLocation.setCity(mDreamEdit.getCity());
            mLocation.setDistrict(mDreamEdit.getCountry());
            mLocation.setAddr(mDreamEdit.getAddrDetail());
            // Coordinates are stored on the bean as strings and parsed here. addOrUpdate writes
            // them back by string concatenation.
            mLocation.setLatitude(JeLocationUtil.parseLatOrLng(mDreamEdit.getLat()));
            mLocation.setLongitude(JeLocationUtil.parseLatOrLng(mDreamEdit.getLng()));
        } else {
            // The defaults -1 and 0 make a missing extra fail the checks below instead of
            // continuing silently.
            mDreamClientId = getIntent().getLongExtra("dream_client_id", -1);
            mDreamType = getIntent().getIntExtra("dream_type", 0);
            mPublicLevel = 1;
        }

        // This check runs after both branches, so an edit bean whose clientDreamId is 0 or less
        // throws too.
        if (mDreamClientId <= 0) {
            throw new IllegalArgumentException("dream client id invalid: " + mDreamClientId);
        }

        if (mDreamType == 0) {
            throw new IllegalArgumentException("dream type invalid: " + mDreamType);
        }

        // initView runs before initListener, so setupContentView's setText of the bean content
        // happens before the TextWatcher is attached. Loading the bean therefore does not mark the
        // screen as changed. loadData comes last and starts the config request.
        initView(savedInstanceState);
        initListener();

        loadData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Re-reads the photo layout so images added or deleted since the last sync are saved. A
        // video keeps only its path, and with no media both are cleared. mVideoSize is saved in
        // every case.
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

    private void initView(Bundle savedInstanceState) {
        mMaxPics = 9;

        mKProgressHUD = new KProgressHUD(this);

        // Applies the shared bottom-menu style before any BottomMenu is shown from this screen.
        JeDialogUtil.setupBottomIosDialogStyle();

        // The background frame depends on the dream type checked in onCreate.
        mBinding.bgFrameView.setBackgroundResource(JeDreamUtil.getBgFrameResByCate(mDreamType));

        // In edit mode the add button starts hidden. setupContentView shows it again if the loaded
        // or restored dream turns out to have no media.
        if (!mIsEdit) {
            mBinding.addMediaView.setVisibility(View.VISIBLE);
        } else {
            mBinding.addMediaView.setVisibility(View.GONE);
        }
        mBinding.videoLayout.setVisibility(View.GONE);
        mBinding.photosLayout.setVisibility(View.GONE);
        // Passes true only when restoring, which changes which source setupContentView reads the
        // media from.
        setupContentView(savedInstanceState != null);
    }

    private void initListener() {
        // Routes the nav back button through onBackPressed, so the fullscreen exit and the discard
        // prompt still apply.
        findViewById(R.id.dreamNavBackView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DreamEditActivity.this.onBackPressed();
            }
        });

        mBinding.photosLayout.setDelegate(this);

        mBinding.submitView.setOnClickListener(this);
        mBinding.addMediaView.setOnClickListener(this);
        mBinding.deleteVideoView.setOnClickListener(this);
        mBinding.locationLayout.setOnClickListener(this);
        mBinding.publicLayout.setOnClickListener(this);
        // Any edit marks the screen as changed; only afterTextChanged is used.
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
        // addMediaView calls checkAndPickMedia with false so the menu also offers a video. The
        // nine-photo add cell passes true and offers photos only.
        if (v == mBinding.submitView) {

            addOrUpdate();

        } else if (v == mBinding.addMediaView) {

            checkAndPickMedia(false);

        } else if (v == mBinding.deleteVideoView) {

            deleteVideo();

        } else if (v == mBinding.locationLayout) {

            chooseLocation(true);

        } else if (v == mBinding.publicLayout) {

            choosePublic();

        }
    }

    /**
     * Shows the loading state until the "videoFileSize" config arrives. onGetConfigWhat either
     * hides the view or shows an error whose retry calls this method again.
     */
    private void loadData() {
        mBinding.emptyView.show(true);

        mConfigPresenter.getConfigWhat("videoFileSize");
    }

    private void afterGetVideoUploadLimit(int limitLen) {
        mVideoSizeMaxM = limitLen;
        mBinding.emptyView.hide();
    }

    private void chooseLocation(boolean useDeviceLocation) {
        // Index 0 starts device positioning. Index 1 drops the location and shows "不标记".
        BottomMenu.show(this, new String[]{"定位", "不标记"},
                new OnMenuItemClickListener() {

                    @Override
                    public void onClick(String text, int index) {
                        if (index == 0) {
                            // Resetting the flag lets the next device callback through to
                            // updateLocation.
                            mLocationByUser = false;
                            startLoc();
                        } else if (index == 1) {
                            mLocationByUser = true;
                            // With mLocation null, addOrUpdate submits empty place names and 0
                            // coordinates.
                            mLocation = null;
                            mBinding.locationView.setText("不标记");
                        } else if (index == 2) {
                            showLocPickerView();
                        }
                    }

                });
    }

    private void startLoc() {
        mBinding.locationView.setText("获取位置中...");
        // The helper is created and its listener attached only once; later calls reuse it and only
        // request another fix.
        if (mLocationHelper == null) {
            mLocationHelper = JeLocationHelper.getInstance();
            mLocationHelper.setLocationListener(new JeLocationHelper.LocationListenerAdapter(true) {

                @Override
                public void onGetLocation(BeanLocation location) {
                    // A callback is dropped when it has no location, when the user has already
                    // chosen a location, or when the latitude is under 0.001. For example, a 0.0
                    // result leaves the in-progress text on screen.
                    if (location == null) {
                        return;
                    }
                    if (mLocationByUser) {
                        return;
                    }
                    if (location.getLatitude() < 0.001) {
                        return;
                    }
                    updateLocation(location);
                }

                @Override
                public void onNoPermission() {
                    if (mLocationByUser) {
                        return;
                    }
                    mBinding.locationView.setText("无位置权限");
                }

                @Override
                public void onDeviceLocationNotOpen() {

                }
            });
        }
        // Requests a single fix. The result arrives through the listener above.
        mLocationHelper.locationOnce(this, true);
    }

    /**
     * Stores the location before formatting it, so a location with an empty province or city is
     * still submitted with its coordinates even though the label is blanked.
     */
    private void updateLocation(BeanLocation location) {
        // A callback can arrive after the views are gone; the guard avoids touching them.
        if (mBinding == null) {
            return;
        }

        if (location == null) {
            return;
        }

        mLocation = location;

        // adjustLocation works on the same object now held in mLocation. If it throws, the error
        // is logged and the unadjusted values are kept.
        try {
            JeLocationUtil.adjustLocation(location);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String province = location.getProvince();
        String city = location.getCity();
        String district = location.getDistrict();
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city)) {
            mBinding.locationView.setText("");
            return;
        }
        String show = JeDreamUtil.formDreamAddr(province, city, district);
        mBinding.locationView.setText(show);
    }

    private void choosePublic() {
        // Labels for public levels 1 to 4, in order. The menu index plus one is the level.
        String[] options = {
                JeDreamUtil.getDreamPublicLevelStr(1),
                JeDreamUtil.getDreamPublicLevelStr(2),
                JeDreamUtil.getDreamPublicLevelStr(3),
                JeDreamUtil.getDreamPublicLevelStr(4)
        };
        BottomMenu.show(this, options, new OnMenuItemClickListener() {

            @Override
            public void onClick(String text, int index) {
                if (index == 0) {
                    mPublicLevel = 1;
                } else if (index == 1) {
                    mPublicLevel = 2;
                } else if (index == 2) {
                    mPublicLevel = 3;
                } else if (index == 3) {
                    mPublicLevel = 4;
                }

                // The label is the option that was tapped, so the text always matches the stored
                // level.
                mBinding.publicView.setText(options[index]);
            }

        });
    }

    /**
     * Handles four cases. A fresh add sets the level label, clears the location and returns. A
     * restored add does the same, then shows the restored media. A fresh edit fills the text and
     * reads the media from the bean. A restored edit shows the restored media and ignores the
     * bean's media.
     */
    private void setupContentView(boolean fromSaveInstance) {
        if (!mIsEdit) {
            mBinding.publicView.setText(JeDreamUtil.getDreamPublicLevelStr(mPublicLevel));

            // Add mode clears the location even on restore, because location is not part of the
            // saved state.
            mLocation = null;
            updateLocation(null);
        }

        if (!fromSaveInstance && !mIsEdit) {
            return;
        }

        if (mIsEdit) {
            mBinding.publicView.setText(JeDreamUtil.getDreamPublicLevelStr(mPublicLevel));
            if (mLocation != null) {
                updateLocation(mLocation);
            }
        }

        if (!fromSaveInstance) {
            if (mIsEdit) {
                mBinding.textEditText.setText(mDreamEdit.getContent());

                // Media type 3 takes a comma-separated image string, for example "a.jpg,b.jpg"
                // becomes two items. Type 1 takes the video id. Any other type leaves both fields
                // null.
                int mediaType = JeDreamUtil.getDreamMediaType(mDreamEdit);
                mMediaType = mediaType;

                if (3 == mediaType) {
                    String images = mDreamEdit.getImages();
                    mImageList = JeStringUtil.parseStringList(images, ",");
                    mVideoPath = null;
                } else {
                    if (1 == mediaType) {
                        mImageList = null;
                        mVideoPath = mDreamEdit.getVideoId();
                    }
                }
            }
        }

        // Visibility follows the content, not mMediaType: a video path takes priority over images.
        // When there is neither, the type is reset to 0.
        boolean hasMedia = false;
        if (TextUtils.isEmpty(mVideoPath)) {
            if (mImageList == null || mImageList.isEmpty()) {
                mMediaType = 0;
                hasMedia = false;
                mBinding.addMediaView.setVisibility(View.VISIBLE);
                mBinding.videoLayout.setVisibility(View.GONE);
                mBinding.photosLayout.setVisibility(View.GONE);
            } else {
                hasMedia = true;
                mBinding.addMediaView.setVisibility(View.GONE);
            }
        } else {
            hasMedia = true;
            mBinding.addMediaView.setVisibility(View.GONE);
        }

        if (hasMedia) {
            if (3 == mMediaType) {
                mBinding.photosLayout.setVisibility(View.VISIBLE);
                mBinding.videoLayout.setVisibility(View.GONE);
                mBinding.photosLayout.setData((ArrayList<String>) mImageList);
            } else if (1 == mMediaType) {
                mBinding.photosLayout.setVisibility(View.GONE);
                mBinding.videoLayout.setVisibility(View.VISIBLE);

                initVideo();

                // A remote video id is resolved asynchronously through getMediaUrl and
                // onGetMediaUrl. A local path is played and used for the cover directly.
                if (!JePathUtil.isLocalPath(mVideoPath)) {
                    mMediaGetPresenter.getMediaUrl(mVideoPath);
                } else {
                    mBinding.videoView.setUp(mVideoPath, true, null);
                    mBinding.videoView.refreshCoverImage(mVideoPath, 0);
                }
            }
        }
    }

    private void addOrUpdate() {
        // Rejects taps while an upload is running, including taps during the size prompt.
        if (mIsUploading) {
            JeToastUtil.toast("前一个内容上传还未完成， 请等待");
            return;
        }
        final String text = mBinding.textEditText.getText().toString().trim();
        List<String> images = mBinding.photosLayout.getData();
        // Requires at least one of text, an image or a video path.
        if (TextUtils.isEmpty(text) && images.isEmpty() && TextUtils.isEmpty(mVideoPath)) {
            JeToastUtil.toast("请输入内容");
            return;
        }

        // Set before any popup so the guard above covers the whole confirm flow.
        mIsUploading = true;

        // A video upload shows a determinate 0–100 bar that the progress callbacks update. Other
        // submits use a spinner.
        if (1 == mMediaType) {
            mKProgressHUD.setLabel("正在上传...");
            mKProgressHUD.setStyle(KProgressHUD.Style.BAR_DETERMINATE);
            mKProgressHUD.setDimAmount(0.5f);
            mKProgressHUD.setMaxProgress(100);
        } else {
            mKProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        }
        mKProgressHUD.show();

        String province = "";
        String city = "";
        String district = "";
        String addr = "";
        double lat = 0;
        double lng = 0;

        // Works on a snapshot of mLocation. With no location, every name stays empty and both
        // coordinates stay 0.
        BeanLocation rawLoc = mLocation;
        if (rawLoc != null) {
            province = rawLoc.getProvince();
            city = rawLoc.getCity();
            district = rawLoc.getDistrict();
            lat = rawLoc.getLatitude();
            lng = rawLoc.getLongitude();
        }

        final BeanLocation nowLoc = new BeanLocation();
        nowLoc.setProvince(province);
        nowLoc.setCity(city);
        nowLoc.setDistrict(district);
        // The address is always re-derived from the three names; any address held in mLocation is
        // not used.
        addr = JeDreamUtil.formDreamAddr(nowLoc.getProvince(), nowLoc.getCity(), nowLoc.getDistrict());
        nowLoc.setAddr(addr);
        nowLoc.setLatitude(lat);
        nowLoc.setLongitude(lng);

        if (mIsEdit) {
            mDreamEdit.setContent(text);

            mDreamEdit.setProvince(nowLoc.getProvince());
            mDreamEdit.setCity(nowLoc.getCity());
            mDreamEdit.setCountry(nowLoc.getDistrict());
            mDreamEdit.setAddrDetail(nowLoc.getAddr());
            // Coordinates are stored as strings, for example 31.25 becomes "31.25". onCreate
            // parses them back with parseLatOrLng.
            mDreamEdit.setLat("" + nowLoc.getLatitude());
            mDreamEdit.setLng("" + nowLoc.getLongitude());

            mDreamEdit.setConcealLevel(mPublicLevel);

            // For a video the HUD is hidden while the size check and prompt run, and shown again
            // only once the upload actually starts.
            if (1 == mMediaType) {
                mKProgressHUD.dismiss();

                boolean canUpload = checkVideoSizeInLimit();
                if (!canUpload) {
                    mIsUploading = false;
                    return;
                }

                confirmUploadVideoSize(new JeCallback() {
                    @Override
                    public void onResult(Object net) {
                        boolean canUpload = (boolean) net;
                        if (canUpload) {
                            mKProgressHUD.show();
                            // mVideoPath may be a newly picked local path or the unchanged remote
                            // id. Clearing images keeps only one kind of media on the bean.
                            mDreamEdit.setVideoId(mVideoPath);
                            mDreamEdit.setImages("");
                            mPresenter.updateDream(mDreamEdit, mPosInList);
                        } else {
                            mIsUploading = false;
                        }
                    }
                });
            } else if (3 == mMediaType) {
                // Joins the current layout images with commas, the reverse of the parse in
                // setupContentView.
                mDreamEdit.setImages(JeStringUtil.concatStrings(images, ","));
                mDreamEdit.setVideoId("");
                mPresenter.updateDream(mDreamEdit, mPosInList);
            } else {
                // With no media, both media fields are cleared so earlier media is removed on
                // update.
                mDreamEdit.setVideoId("");
                mDreamEdit.setImages("");
                mPresenter.updateDream(mDreamEdit, mPosInList);
            }
        } else {
            if (1 == mMediaType) {
                mKProgressHUD.dismiss();

                boolean canUpload = checkVideoSizeInLimit();
                if (!canUpload) {
                    mIsUploading = false;
                    return;
                }

                confirmUploadVideoSize(new JeCallback() {
                    @Override
                    public void onResult(Object net) {
                        boolean canUpload = (boolean) net;
                        if (canUpload) {
                            mKProgressHUD.show();
                            // The video branch sends null images and the picked video path, plus
                            // the same location snapshot as the other branches.
                            mPresenter.addDream(mDreamClientId, mDreamType, text, null, mVideoPath,
                                    mPublicLevel, nowLoc.getProvince(), nowLoc.getCity(), nowLoc.getDistrict(), nowLoc.getAddr(),
                                    nowLoc.getLatitude(), nowLoc.getLongitude());
                        } else {
                            mIsUploading = false;
                        }
                    }
                });
            } else if (3 == mMediaType) {
                // The image branch sends mImageList, which updateLayoutOnPicChange keeps in step
                // with the layout.
                mPresenter.addDream(mDreamClientId, mDreamType, text, mImageList, null,
                        mPublicLevel, nowLoc.getProvince(), nowLoc.getCity(), nowLoc.getDistrict(), nowLoc.getAddr(),
                        nowLoc.getLatitude(), nowLoc.getLongitude());
            } else {
                mPresenter.addDream(mDreamClientId, mDreamType, text, null, null,
                        mPublicLevel, nowLoc.getProvince(), nowLoc.getCity(), nowLoc.getDistrict(), nowLoc.getAddr(),
                        nowLoc.getLatitude(), nowLoc.getLongitude());
            }
        }
    }

    /**
     * For example, with a limit of 50 and mVideoSize of 62,914,560 bytes, the size is 60.0 MB.
     * That exceeds 50, so a hint showing "60.0M" appears and the method returns false.
     */
    private boolean checkVideoSizeInLimit() {
        if (mVideoSizeMaxM == 0) {
            return true;
        }
        double sizeMb = mVideoSize / 1024.0 / 1024.0;
        if (sizeMb > mVideoSizeMaxM) {
            String hint = "抱歉，视频大小为" + String.format(Locale.getDefault(), "%.1fM", sizeMb)
                    + ", 允许上传的最大大小为" + mVideoSizeMaxM + "M";
            JeSpecialPopUtil.showHintPop(this, null, hint);
            return false;
        }

        return true;
    }

    /**
     * Videos under 10 MiB (10,485,760 bytes) skip the prompt, and the callback runs synchronously
     * with true. A 15,728,640-byte video instead shows "15.0M+" and waits for the user's answer.
     */
    private void confirmUploadVideoSize(final JeCallback callback) {
        if (mVideoSize < 10 * 1024 * 1024) {
            callback.onResult(true);
            return;
        }

        String size = String.format(Locale.getDefault(), "%.1fM+", mVideoSize / 1024.0f / 1024.0f);
        String msg = "如使用手机流量，上传这个视频将会消耗" + size + "流量, 是否继续上传?";

        OnPopupListener listener = new OnPopupListener() {

            @Override
            public void onClickConfirm(BasePopupView dlg, View vContent, String input) {
                super.onClickConfirm(dlg, vContent, input);
                // Confirm dismisses the popup before continuing. Deny reports false, so the caller
                // clears mIsUploading.
                dlg.dismiss();
                callback.onResult(true);
            }

            @Override
            public void onDeny(BasePopupView dlg, View vContent) {
                super.onDeny(dlg, vContent);
                callback.onResult(false);
            }
        };
        JeSpecialPopUtil.showJeAlertPop(this, null, msg, listener);
    }

    /**
     * Stops playback and resets the media state to none. mVideoSize is kept but is only read for
     * type 1, which a newly picked video sets again.
     */
    private void deleteVideo() {
        GSYVideoManager.releaseAllVideos();
        mMediaType = 0;
        mVideoPath = null;
        mBinding.videoLayout.setVisibility(View.GONE);
        mBinding.addMediaView.setVisibility(View.VISIBLE);
    }

    /**
     * Runs pickMedia only once storage permission is granted. Cancel and denial do nothing.
     */
    private void checkAndPickMedia(boolean img) {
        final boolean onlyPic = img;
        performCodeWithPermission("该功能需要获取存储空间权限", new PermissionCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void hasPermission() {
                pickMedia(onlyPic);
            }

            @Override
            public void noPermission() {
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void pickMedia(boolean img) {
        final String[] optionsArr = img ? new String[]{ "拍照", "从相册中选取" }
                : new String[]{ "拍照", "从相册中选取", "选择视频" };
        BottomMenu.show(this, optionsArr, new OnMenuItemClickListener() {

            @Override
            public void onClick(String text, int index) {
                if (index == 0) {

                    // The camera result comes back under REQ_CODE_CAMERA, and onActivityResult
                    // treats it like album pictures.
                    EasyPhotos.createCamera(DreamEditActivity.this, false)
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .start(REQ_CODE_CAMERA);

                } else if (index == 1) {

                    // Asks only for the remaining slots, for example 9 - 4 = 5.
                    int maxPic = mMaxPics - mBinding.photosLayout.getItemCount();
                    EasyPhotos.createAlbum(DreamEditActivity.this, false, false, GlideEngine.getInstance())
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .setCount(maxPic)
                            .start(REQ_CODE_PIC);

                } else if (index == 2) {

                    // A video result is delivered under REQ_CODE_VIDEO and only the first item is
                    // used.
                    EasyPhotos.createAlbum(DreamEditActivity.this, false, false, GlideEngine.getInstance())
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .onlyVideo()
                            .start(REQ_CODE_VIDEO);

                }
            }

        });
    }

    private void updateUploadProgressView(int progress) {
        // Any exception from the HUD is logged and the progress update is skipped.
        try {
            mKProgressHUD.setLabel("上传：" + progress + "%");
            mKProgressHUD.setProgress(progress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving fullscreen video comes first. When backFromWindowFull handles the press, nothing
        // else happens.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        // Prompts only when something changed and the text is not empty. A change to media alone
        // leaves without asking.
        if (mHasSomethingChange) {
            String content = mBinding.textEditText.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                OnPopupListener listener = new OnPopupListener() {

                    @Override
                    public void onClickConfirm(BasePopupView pop, View vContent, String content) {
                        // "去提交" only closes the popup and keeps the user on the screen to submit.
                        super.onClickConfirm(pop, vContent, content);

                        pop.dismiss();
                    }

                    @Override
                    public void onDeny(BasePopupView pop, View vContent) {
                        // Calls the Activity's own handling, skipping this override's checks so
                        // the screen closes.
                        DreamEditActivity.super.onBackPressed();
                    }
                };
                JeSpecialPopUtil.showJeAlertPop(this, null, 0, "您还有内容未提交", 0,
                        0, 0, 0, "去提交", "丢弃", listener);
                return;
            }
        }

        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is released whenever the screen is paused.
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
        //销毁旋转工具
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs each time a video is shown. It creates a new OrientationUtils, starts with rotation
     * disabled, and uses fullscreen only on an explicit button tap.
     */
    public void initVideo() {
        mBinding.videoView.getTitleTextView().setVisibility(View.GONE);

        mBinding.videoView.getBackButton().setVisibility(View.GONE);

        // 旋转控制器
        orientationUtils = new OrientationUtils(this, mBinding.videoView);

        // 默认禁止转竖屏
        orientationUtils.setEnable(false);

        if (mBinding.videoView.getFullscreenButton() != null) {
            mBinding.videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orientationUtils.getIsLand() != 1) {
                        orientationUtils.resolveByClick();
                    }
                    // 直接横屏
                    mBinding.videoView.startWindowFullscreen(DreamEditActivity.this, true, true);
                }
            });
        }

        // 监听无视频资源时的播放
        mBinding.videoView.setOnPlayClickNoUrlListener(new JeVideoPlayer.OnPlayClickNoUrlListener() {
            @Override
            public void onClickPlayNoUrl(View.OnClickListener owner) {
                // Handles a tap on play before any URL is set: a local path is played directly,
                // and a remote id is looked up again through the presenter.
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

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // The player caches while playing. With automatic rotation and landscape lock off,
        // orientation changes only through the fullscreen button.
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
                        // Restores the portrait orientation after fullscreen ends.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).build(mBinding.videoView);
    }

    @Override
    public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {
        // The add cell in the grid offers photo options only, which keeps a video from being mixed
        // with images.
        checkAndPickMedia(true);
    }

    @Override
    public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Recomputes the media state after removal, so deleting the last image shows the add
        // button again and sets the type to 0.
        mBinding.photosLayout.removeItem(position);
        updateLayoutOnPicChange();
    }

    @Override
    public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        JeDialogUtil.showImagesDlg(this, models, position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data and is ignored.
        if (data == null) {
            return;
        }

        // Album, camera and preview results all carry their photos in EasyPhotos.RESULT_PHOTOS, so
        // they share one handler.
        if ((requestCode == REQ_CODE_PIC || requestCode == ExtraConstants.REQUEST_PRE_PIC || requestCode == REQ_CODE_CAMERA)
                && resultCode == RESULT_OK) {
            List<Photo> photoList = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            onPictureSel(photoList);
        } else if (requestCode == REQ_CODE_VIDEO
                && resultCode == RESULT_OK) {
            List<Photo> photoList = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            if (photoList.size() > 0) {
                Photo photo = photoList.get(0);
                onVideoSel(photo);
            }
        }
    }

    /**
     * Video picking is reachable only from addMediaView, which is visible only when there is no
     * media, so no images need clearing from the grid. Setting mVideoChanged stops a pending
     * remote URL lookup from replacing this video.
     */
    public void onVideoSel(Photo photo) {
        JeLog.e("hello", "vui: " + photo.uri);
        JeLog.e("hello", "vpath: " + photo.path);
        JeLog.e("hello", "vsize: " + photo.size);

        mVideoChanged = true;
        mHasSomethingChange = true;
        mMediaType = 1;
        mImageList = null;
        mVideoPath = photo.path;
        mVideoSize = photo.size;

        mBinding.videoLayout.setVisibility(View.VISIBLE);
        mBinding.addMediaView.setVisibility(View.GONE);

        initVideo();

        mBinding.videoView.setUp(mVideoPath, true, null);
        mBinding.videoView.refreshCoverImage(mVideoPath, 0);
    }

    /**
     * Appends the picked paths to the existing grid, then takes the media state from the grid.
     */
    public void onPictureSel(List<Photo> photoList) {
        ArrayList<String> temp = new ArrayList<>();
        for (Photo photo : photoList) {
            temp.add(photo.path);
        }
        mHasSomethingChange = true;
        mBinding.photosLayout.addMoreData(temp);

        updateLayoutOnPicChange();
    }

    /**
     * The grid is the source of truth. Any images make the type 3 and clear the video path; an
     * empty grid resets the type to none.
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
    public void onAddDream(boolean success, int code, final String msg) {
        // Skips a result that arrives after the views are gone.
        if (mBinding == null) {
            return;
        }
        mKProgressHUD.dismiss();
        mIsUploading = false;
        if (success) {
            // The flag is cleared before the hint, so finishing on dismiss does not trigger the
            // discard prompt.
            mHasSomethingChange = false;
            OnPopupListener listener = new OnPopupListener() {
                @Override
                public void onDismiss(BasePopupView pop, View vContent) {
                    super.onDismiss(pop, vContent);
                    finish();
                }
            };
            JeSpecialPopUtil.showHintPop(this, null, "梦想添加成功", listener);

            // Posts the add event with no payload once the success hint is shown.
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_DREAM_ADD, null));
        } else {
            OnPopupListener listener = new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView dlg, View vContent, String input) {
                    dlg.dismiss();
                    // A retry calls addOrUpdate again with the current screen values. mIsUploading
                    // was already cleared above, so the guard lets it through.
                    addOrUpdate();
                }
            };
            JeSpecialPopUtil.showJeAlertPop(this, null, "失败：" + msg + "是否重试？", listener);
        }
    }

    @Override
    public void onUpdateDream(boolean success, int code, final String msg, final BeanJeDream dream, final int posInlist) {
        if (mBinding == null) {
            return;
        }
        mKProgressHUD.dismiss();
        mIsUploading = false;
        if (success) {
            mHasSomethingChange = false;
            OnPopupListener listener = new OnPopupListener() {
                @Override
                public void onDismiss(BasePopupView pop, View vContent) {
                    super.onDismiss(pop, vContent);
                    finish();
                }
            };
            JeSpecialPopUtil.showHintPop(this, null, "梦想更新成功", listener);

            // Marks the returned dream as normal before broadcasting it with its list position.
            dream.setStatus("normal");
            EventBus.getDefault().post(new EventMessage<BeanJeDream>(EventConstants.EVENT_DREAM_UPDATE, dream, posInlist));
        } else {
            OnPopupListener listener = new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView dlg, View vContent, String input) {
                    dlg.dismiss();
                    addOrUpdate();
                }
            };
            JeSpecialPopUtil.showJeAlertPop(this, null, "更新失败：" + msg + "是否重试？", listener);
        }
    }

    @Override
    public void onGetMediaUrl(boolean success, int stateCode, String msg, String url, String mediaId) {
        // Once a new local video is picked, the old video's URL is ignored. A failed lookup leaves
        // the player without a URL, and the play-click listener asks again.
        if (mVideoChanged) {
            return;
        }
        if (success) {
            mBinding.videoView.setUp(url, true, "");
            mBinding.videoView.refreshCoverImage(url, 0);
        }
    }

    @Override
    public void onAddDreamVideoProgress(int rate, long current, long total) {
        updateUploadProgressView(rate);
    }

    @Override
    public void onUpdateDreamVideoProgress(int rate, long current, long total) {
        updateUploadProgressView(rate);
    }

    @Override
    public void onGetConfigWhat(boolean success, int code, String msg, String key, String value) {
        // The value is parsed as whole megabytes, for example "50" becomes 50. Failure shows an
        // error view whose retry repeats loadData.
        if ("videoFileSize".equals(key)) {
            if (success) {
                afterGetVideoUploadLimit(Integer.parseInt(value));
            } else {
                mBinding.emptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }

                });
            }
        }
    }

    /**
     * Required by DreamMyView. This screen makes none of these requests, so the callbacks do
     * nothing.
     */
    @Override
    public void onGetMyDreamList(boolean success, int code, String message, int dreamCate, int pageNo, int totalPage, int totalCount, List<BeanJeDream> dreams) {
        // ignore
    }

    @Override
    public void onQueryAndJoinInfo(boolean success, int code, String message, BeanDreamMyInfo info) {
        //ignore
    }

    @Override
    public void onUpdateTraceTime(boolean success, int code, String message) {
        // ignore
    }

    @Override
    public void onUpdateMedalAnimPlayed(boolean success, int code, String message) {
        // ignore
    }

    @Override
    public void onDeleteMyDream(boolean success, int code, String message, long dreamId, int pos) {
        // ignore
    }

    @Override
    public void onGetDreamById(boolean success, int code, String message, BeanJeDream dream, long id) {
        // ignore
    }

    private void showLocPickerView() {
        // The keyboard is hidden first so it does not cover the picker.
        hideSoftKeyboard();

        // The asset is loaded and parsed only when the picker data is empty. Later opens reuse the
        // lists.
        if (options1Items == null || options1Items.size() <= 0
                || options2Items == null || options2Items.size() <= 0
                || options3Items == null || options3Items.size() <= 0) {
            mKProgressHUD.show();

            prepareLocSelData(new JeTaskCallback() {
                @Override
                public void onSuccess(Object result) {
                    // The callbacks run on the worker thread. They stop if the screen is being
                    // discarded, and otherwise post HUD and picker work to the main handler.
                    if (isDiscard()) {
                        return;
                    }
                    TheAppContext.getInstance().handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mKProgressHUD.dismiss();
                            showLocPickerReal();
                        }
                    });
                }

                @Override
                public void onFailure(Object error) {
                    if (isDiscard()) {
                        return;
                    }
                    TheAppContext.getInstance().handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mKProgressHUD.dismiss();
                            JeToastUtil.toast("发生了错误");
                        }
                    });
                }
            });
        } else {
            showLocPickerReal();
        }
    }

    private void showLocPickerReal() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2,
                                                int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        handleOnLocSel(options1, option2, options3);
                    }
                })

                .setCancelColor(Color.parseColor("#71dfc5"))
                .setSubmitColor(Color.parseColor("#71dfc5"))
                .setTitleText("地点选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // The three lists must stay parallel: each province index matches a city list, and each
        // city matches a district list.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//添加数据源
        pvOptions.show();
    }

    /**
     * Maps the picker positions back into mProvinces. A province with no cities uses itself as the
     * city, and a city with no districts uses itself as the district. For example, a province with
     * no city list gets its own name as city and district and its own coordinates. Otherwise the
     * coordinates come from the most specific level available.
     */
    private void handleOnLocSel(int options1, int option2, int options3) {
        BeanLocation loc = new BeanLocation();

        BeanJeProvince prov = mProvinces.get(options1);

        loc.setCountryCode(560000);
        loc.setCountry("中国");

        loc.setProvince(prov.getName());
        loc.setProvinceCode(prov.getCode());

        BeanJeCity city;
        if (prov.getCityList() != null && !prov.getCityList().isEmpty()) {
            city = prov.getCityList().get(option2);
        } else {
            city = null;
        }

        BeanJeDistrict dist;
        if (city == null || city.getAreaList() == null || city.getAreaList().isEmpty()) {
            dist = null;
        } else {
            dist = city.getAreaList().get(options3);
        }

        if (city == null) {
            loc.setCity(prov.getName());
            loc.setCityCode(prov.getCode());
        } else {
            loc.setCity(city.getName());
            loc.setCityCode(city.getCode());
        }

        if (dist == null) {
            loc.setDistrict(loc.getCity());
            loc.setDistrictCode(loc.getCityCode());
        } else {
            loc.setDistrict(dist.getName());
            loc.setDistrictCode(dist.getCode());
        }

        if (dist != null) {
            loc.setLatitude(dist.getLat());
            loc.setLongitude(dist.getLng());
        } else {
            if (city != null) {
                loc.setLatitude(city.getLat());
                loc.setLongitude(city.getLng());
            } else {
                loc.setLatitude(prov.getLat());
                loc.setLongitude(prov.getLng());
            }
        }

        // Shifts the coordinates randomly before storing them, so a picked place is not sent as
        // its exact reference point.
        double[] deviated = deviateLatLng(loc.getLatitude(), loc.getLongitude());
        loc.setLatitude(deviated[0]);
        loc.setLongitude(deviated[1]);

        // Set before updating so a pending device fix cannot overwrite the picked place.
        mLocationByUser = true;
        updateLocation(loc);
    }

    // 给经纬度加一个随机偏移
    private double[] deviateLatLng(double lat, double lng) {
        // Math.random() falls in [0, 1), so each offset falls in [-0.05, -0.02). For example, 0.5
        // gives -0.035.
        double offLat = Math.random() * 0.03 - 0.05;
        double offLng = Math.random() * 0.03 - 0.05;

        double[] result = new double[]{ lat + offLat, lng + offLng };
        return result;
    }

    private void prepareLocSelData(JeTaskCallback callback) {
        // Parsing runs on a new thread, and the callback is invoked on that same thread, so
        // callers must post any UI work.
        new Thread(new Runnable() {

            @Override
            public void run() {
                if (prepareLocSelDataInThread()) {
                    callback.onSuccess(null);
                } else {
                    callback.onFailure(null);
                }
            }

        }).start();
    }

    // 只允许在子线程调用
    private boolean prepareLocSelDataInThread() {
        // Returns false when the asset is missing or empty. A successful result is kept for
        // handleOnLocSel.
        mProvinces = getLatLngProvinces();

        if (mProvinces == null) {
            return false;
        }

        options1Items = new ArrayList<>();

        for (BeanJeProvince prov : mProvinces) {
            JsonBean item1 = new JsonBean();
            item1.setName(prov.getName());

            ArrayList<String> cityname = new ArrayList<>();
            ArrayList<ArrayList<String>> distnames = new ArrayList<>();

            if (prov.getCityList() != null && prov.getCityList().size() > 0) {
                for (BeanJeCity city : prov.getCityList()) {
                    cityname.add(city.getName());

                    List<BeanJeDistrict> district = city.getAreaList();

                    ArrayList<String> name = new ArrayList<>();
                    if (district != null && district.size() > 0) {
                        for (BeanJeDistrict dist : district) {
                            name.add(dist.getName());
                        }
                    }

                    // A city with no districts gets its own name as its only district, so the
                    // third column is never empty for it.
                    if (name.isEmpty()) {
                        name.add(city.getName());
                    }

                    distnames.add(name);
                }
            }

            options1Items.add(item1);
            options2Items.add(cityname);

            // This list object is already in options2Items, so adding the province name here still
            // shows in the picker. The placeholder city and district match the fallbacks in
            // handleOnLocSel.
            if (cityname.isEmpty()) {
                cityname.add(item1.getName());

                ArrayList<String> name = new ArrayList<>();
                name.add(item1.getName());
                distnames.add(name);
            }

            options3Items.add(distnames);
        }

        return true;
    }

    /**
     * Reads the bundled city_latlng.json through the application context. It returns null when the
     * read fails or gives nothing, and otherwise a Gson-parsed province list.
     */
    private List<BeanJeProvince> getLatLngProvinces() {
        String json = getProvincesJson(TheAppContext.getInstance().getApplicationContext(), "city_latlng.json");
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        Type type = new TypeToken<List<BeanJeProvince>>() {
        }.getType();
        List<BeanJeProvince> provinces = new Gson().fromJson(json, type);
        return provinces;
    }

    /**
     * Joins the lines without separators, which is fine for JSON whitespace. Returns null on an
     * IOException.
     */
    public String getProvincesJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return stringBuilder.toString();
    }
}
