/*
 * Runs the home screen of a map-based group campaign. A user who has not joined is walked through
 * choosing a group, getting a location and joining, with an animated confirmation. A joined user
 * sees the group's flag counts on the map, a five-step daily fire click, a marquee of recent joins
 * and a queue of startup popups. Presenters created in onCreate report back through the view
 * interfaces this activity implements, and each callback moves the state held in fields such as
 * mMySparkActInfo, mSparkPlatoonInfo, mFlagInput and mIsQueryFlags. The zoom level picks what the
 * map shows: close in, members inside a padded screen rectangle; farther out, district, city or
 * province count clusters found by reverse geocoding the screen centre. A Handler cycles marker
 * icon frames and waits for a one-time map snapshot, and marker bitmaps are recycled when markers
 * are rebuilt and in onDestroy.
 */
package com.lanreren.jianyi.ui.jespark;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jianyi.jelibrary.log.JeLog;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.map.mapapi.annotation.Marker;
import com.lk.mapsdk.map.mapapi.annotation.options.CustomSymbolOptions;
import com.lk.mapsdk.map.mapapi.annotation.options.MarkerOptions;
import com.lk.mapsdk.map.mapapi.annotation.util.BitmapDescriptor;
import com.lk.mapsdk.map.mapapi.annotation.util.BitmapDescriptorFactory;
import com.lk.mapsdk.map.mapapi.camera.MapStatus;
import com.lk.mapsdk.map.mapapi.map.LKMap;
import com.lk.mapsdk.map.mapapi.map.MapView;
import com.lk.mapsdk.map.platform.style.layers.PropertyValue;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.converter.SparkConverter;
import com.lanreren.jianyi.databinding.ActivitySparkMainBinding;
import com.lanreren.jianyi.inferior.stats.StatsEventHelper;
import com.lanreren.jianyi.jeutil.SparkPersistenceHelper;
import com.lanreren.jianyi.localmodel.BeanFireClickItem;
import com.lanreren.jianyi.localmodel.BeanJeSparkJoinInput;
import com.lanreren.jianyi.localmodel.BeanSparkFlagsSearchInput;
import com.lanreren.jianyi.model.BeanFlagCntCluster;
import com.lanreren.jianyi.model.BeanMySparkActInfo;
import com.lanreren.jianyi.model.BeanSparkAward;
import com.lanreren.jianyi.model.BeanSparkContributionValue;
import com.lanreren.jianyi.model.BeanSparkMember;
import com.lanreren.jianyi.model.BeanSparkMsgCnt;
import com.lanreren.jianyi.model.BeanSparkPk;
import com.lanreren.jianyi.model.BeanSparkPkMember;
import com.lanreren.jianyi.model.BeanSparkPkRecord;
import com.lanreren.jianyi.model.BeanSparkPlatoonInfo;
import com.lanreren.jianyi.share.SparkShareUtil;
import com.lanreren.jianyi.specific.JeSparkUtil;
import com.lanreren.jianyi.ui.comm.PlatoonInfoEditActivity;
import com.lanreren.jianyi.ui.jespark.dlg.PopupMedalComing;
import com.lanreren.jianyi.ui.jespark.dlg.PopupMedalFetch;
import com.lanreren.jianyi.ui.jespark.dlg.PopupMedalInfoMonthly;
import com.lanreren.jianyi.ui.jespark.dlg.PopupPkMsg;
import com.lanreren.jianyi.ui.jespark.dlg.PopupPkResult;
import com.lanreren.jianyi.ui.jespark.dlg.PopupSparkAlert1;
import com.lanreren.jianyi.ui.jespark.dlg.PopupSparkPlatoonSel;
import com.lanreren.jianyi.ui.jespark.dlg.PopupSysPkToJoin;
import com.lanreren.jianyi.ui.jespark.presenter.JeSparkAwardPresenter;
import com.lanreren.jianyi.ui.jespark.presenter.JeSparkMePresenter;
import com.lanreren.jianyi.ui.jespark.presenter.JeSparkMsgPresenter;
import com.lanreren.jianyi.ui.jespark.presenter.JeSparkPlatoonPresenter;
import com.lanreren.jianyi.ui.jespark.presenter.JeSparkSysPkPresenter;
import com.lanreren.jianyi.ui.jespark.view.SparkAwardView;
import com.lanreren.jianyi.ui.jespark.view.SparkMeView;
import com.lanreren.jianyi.ui.jespark.view.SparkMsgCntView;
import com.lanreren.jianyi.ui.jespark.view.SparkMsgView;
import com.lanreren.jianyi.ui.jespark.view.SparkPkResultView;
import com.lanreren.jianyi.ui.jespark.view.SparkPlatoonView;
import com.lanreren.jianyi.ui.jespark.view.SparkSysPkView;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.callback.JeCallback;
import com.lanreren.libcore.callback.JeCallback2;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.constatns.UserConstants;
import com.lanreren.libcore.model.BeanSystem;
import com.lanreren.libcore.model.BeanSystemTeam;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.common.presenter.ConfigPresenter;
import com.lanreren.libshare.common.view.ConfigView;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.htext.RichTextUtil;
import com.lanreren.libshare.location.JeLocationHelper;
import com.lanreren.libshare.map.JeLkMapUtil;
import com.lanreren.libshare.model.BeanLocation;
import com.lanreren.libshare.points.PointsEarnShowController;
import com.lanreren.libshare.sound.ISoundAction;
import com.lanreren.libshare.sound.JeSoundService;
import com.lanreren.libshare.team.presenter.TeamPresenter;
import com.lanreren.libshare.team.view.PlatoonInfoView;
import com.lanreren.libshare.team.view.RegimentPlatoonView;
import com.lanreren.libshare.team.view.SysView;
import com.lanreren.libshare.team.view.TeamView;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.UserCache;
import com.lanreren.libshare.util.JeActionUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements one view interface per presenter callback set, so every presenter answers through
 * methods at the bottom of this class; callbacks this screen does not need are left with empty
 * bodies.
 */
public class SparkActHomeActivity
        extends BaseActivityHasShare implements View.OnClickListener, SysView, TeamView, SparkMeView, SparkPlatoonView, RegimentPlatoonView, SparkMsgView, PlatoonInfoView, SparkPkResultView, SparkMsgCntView, SparkAwardView, ConfigView, SparkSysPkView {

    /**
     * Keys of the map that showJoinSuccess stores as the tag of the share and save buttons, and
     * that onClick reads back to build the share or the saved picture.
     */
    private static final String REGIMENT_NAME = "regiment_name";
    private static final String PLATOON_NAME = "platoon_name";
    private static final String JOIN_NO = "join_no";

    /**
     * Keys of the Bundle attached to each marker as extend data; the index points into
     * mFlagListShowing or mFlagCntClusters, and the type says which of the two lists and which
     * zoom step a tap on the marker leads to.
     */
    private static final String MARKER_INDEX = "marker_index";
    private static final String MARKER_TYPE = "marker_type";

    //地图默认级别
    private static final int MAP_MIN_LEVEL = 2;
    /**
     * Zoom bounds passed to setMapStatus in initView together with the default overview position.
     */
    private static final int MAP_MAX_LEVEL = 18;

    /**
     * Zoom thresholds read by getNowToShowFlagType: zoom 11 or more shows members, 8 to below 11
     * district clusters, 5 to below 8 city clusters, anything lower province clusters. The DEFAULT
     * values are the zooms a cluster tap animates to, one step closer each time: province cluster
     * to 6 (city view), city cluster to 9 (district view), district cluster to 14 (member view).
     */
    private static final int DEFAULT_DISTRICT_LEVEL = 9, DISTRICT_LEVEL_MIN = 8; // （区县）地图放大倍数
    private static final int DEFAULT_CITY_LEVEL = 6,
            CITY_LEVEL_MIN = 5; // （市）地图放大倍数
    private static final int DEFAULT_PROVINCE_LEVEL = 3;
    private static final int DEFAULT_DETAIL_LEVEL = 14,
            DETAIL_LEVEL_MIN = 11;
    /**
     * In member mode, a zoom of 13 or less draws the other members as one geojson symbol layer,
     * and a zoom above 13 draws them as separate markers; checkRefreshFlagShow forces a new query
     * when the zoom crosses this line.
     */
    private static final int DETAIL_LEVEL_MARKER_MIN = 13;

    /**
     * Marker type codes, also written into the marker Bundle and returned by getLastFlagQueryType;
     * the three cluster codes follow the query type 1, 2, 3 used by getFlagCntCluster and
     * addCntClusterPoints.
     */
    public static final int MARKER_TYPE_NONE = 0;//没有marker
    public static final int MARKER_TYPE_MEMBER = 1;//组员头像
    public static final int MARKER_TYPE_CLUSTER_PROVINCE = 2;//省的累计
    public static final int MARKER_TYPE_CLUSTER_CITY = 3;//市的累计
    public static final int MARKER_TYPE_CLUSTER_DISTRICT = 4;//区县的累计

    /**
     * Tilt and centre of the first camera position set in initView, shown before the user's own
     * data has loaded.
     */
    private static final int DEFAULT_OVERLOOK_ANGLE = 20;  // default the angle
    private static final double DEFAULT_OVERVIEW_LAT = 33.497,
            DEFAULT_OVERVIEW_LNG = 106.774;  //defalut map center

    /**
     * Handler message codes. The three animation codes carry the next frame index in arg1 and the
     * frame count in arg2; the two snapshot codes both end a wait for the contribution page.
     */
    private static final int MSG_SHOT_COMPLETE = 101;
    private static final int MSG_WAIT_SHOT_END = 102;
    private static final int MSG_WAIT_FIRE_CLICK_ENABLE = 103;
    private static final int MSG_ANIM_FLICKER = 104;
    private static final int MSG_ANIM_FLAG = 105;
    private static final int MSG_ANIM_STAR = 106;

    /**
     * Request code for the map point picker; onActivityResult reads the chosen location under it.
     */
    private static final int REQUEST_LOCATION_SELECT = 105;

    //毫秒,每一小步的动画时长
    private static final int STEP_ANIM_DURATION = 500;
    //毫秒，点击后恢复可点击的间隔
    private static final int STEP_CLICK_ENABLE_INTERVAL = 20;

    /**
     * Delays in milliseconds: the snapshot runs 2500 ms after markers are drawn and the
     * contribution page waits the same time for it. The frame delays give a flicker loop of 10 ×
     * 70 = 700 ms, a flag loop of 18 × 30 = 540 ms and a star loop of 13 × 80 = 1040 ms.
     */
    static final private int DELAY_SNAP = 2500;
    static final private int DELAY_ANIM_FLICKER = 70;
    static final private int DELAY_ANIM_FLAG = 30;
    static final private int DELAY_ANIM_STAR = 80;

    private MapView mMapView;
    private LKMap mLkMap;

    private JeLocationHelper mLocationHelper;
    /**
     * Location used when joining; filled by device fixes from startLocateIfNeed or by the map
     * picker, and once the picker sets it, device fixes no longer replace it.
     */
    private BeanLocation mLocation;
    /**
     * Null until onGetMySparkActState succeeds and also null while the user has not joined; its
     * level holds today's fire click steps, from 0 to 5.
     */
    private BeanMySparkActInfo mMySparkActInfo;
    /**
     * Group data from onGetMyPlatoonSparkInfo; the leader id, remark and fire value drive the role
     * checks, the leader flag and the degree display.
     */
    private BeanSparkPlatoonInfo mSparkPlatoonInfo;

    private TeamPresenter mTeamPresenter;
    private JeSparkMePresenter mSparkMePresenter;
    private JeSparkPlatoonPresenter mSparkPlatoonPresenter;
    private JeSparkMsgPresenter mMsgPresenter;
    private JeSparkAwardPresenter mAwardPresenter;
    private ConfigPresenter mConfigPresenter;
    private JeSparkSysPkPresenter mSysPkPresenter;

    private KProgressHUD mKProgressHUD;

    /**
     * Temporary marker that plays the 10-frame flicker over the user's position for two seconds
     * after a fire click; both fields are reset when it ends.
     */
    private Marker mFlickerMarker;
    private ArrayList<BitmapDescriptor> mFlickerBitmapDescriptors;

    /**
     * Marker for the user's own position and its animation frames; the frames are built once by
     * addMeAnimStar or addMeAnimFlag and reused until clearMeMarkerBitmapDescriptor empties the
     * list.
     */
    private Marker mMarkerMe;
    private ArrayList<BitmapDescriptor> mMeDescriptors;
    /**
     * Frames for the group leader's flag; addLeaderFlag fills it with one frame and
     * addLeaderAnimFlag with eighteen, and each reuses whatever list is already filled.
     */
    private ArrayList<BitmapDescriptor> mPlatoonLeaderDescriptors;
    //刚加入星火活动，加入动画效果
    private boolean mJustJoined;

    /**
     * The most recent flag or cluster query. Replies whose input is not this exact object are
     * dropped, getLastFlagQueryType reads the kind of the last query from it, and
     * checkRefreshFlagShow compares the new screen against its rectangle or centre.
     */
    private BeanSparkFlagsSearchInput mFlagInput;
    /**
     * Members drawn in member mode, indexed by the MARKER_INDEX of their markers; it is cleared
     * when cluster mode takes over.
     */
    private List<BeanSparkMember> mFlagListShowing;
    /**
     * Clusters drawn in cluster mode, indexed by MARKER_INDEX; it is cleared when member mode
     * takes over, and a null value makes province mode query again.
     */
    private List<BeanFlagCntCluster> mFlagCntClusters;

    /**
     * Options and added markers of the current clusters, kept so that adjustCntOverlays can
     * rescale them by removing and adding them again; mOverlayScale is the last scale applied and
     * starts at 0.
     */
    private List<MarkerOptions> mCntOverlayOptions;
    private List<Marker> mCntOverlays;
    private double mOverlayScale;
    private List<BitmapDescriptor> mClusterBitmapDescriptors;
    /**
     * Non-null while members are drawn as one geojson symbol layer; checkRefreshFlagShow uses this
     * to notice when the zoom moves across the layer-or-markers line.
     */
    private CustomSymbolOptions mMembersOptions;
    /**
     * Set only on the not-joined path, so startLocateIfNeed, also run from onStart, does nothing
     * for a user who has already joined.
     */
    private boolean mNeedLocate;
    /**
     * Marker type picked from the zoom in the latest updateMarkerShow; async callbacks compare
     * against it to drop results for a mode the map has already left.
     */
    private int mNowToShowFlagType;
    /**
     * mPendingGoContribution marks a contribution page waiting for the snapshot; mNeedRenewMsgCnt
     * lets renewUnreadMsgCnt send one unread count request per request to renew.
     */
    private boolean mPendingGoContribution, mNeedRenewMsgCnt;
    private ISoundAction mSoundPlay;

    public ServiceConnection mSoundConnection;

    /**
     * True from a reset tap until the member reply arrives; it lets getFlagMembers run even while
     * another query is in flight and marks that query so the reply turns gestures back on.
     */
    private boolean mIsResetting;

    /**
     * Guards against overlapping marker queries; set when a query is sent and cleared by both
     * reply callbacks, on success or failure.
     */
    private boolean mIsQueryFlags;
    /**
     * True until the first map snapshot is saved; until then each showMarkers schedules a snapshot
     * and the contribution page waits for it.
     */
    private boolean mNeedMapShot = true;
    /**
     * Set at the start of a change caused by a user gesture and consumed in onMoveEnd, so only
     * user moves refresh the markers, not moves made by the code.
     */
    private boolean mMapChangeByUser = false;
    /**
     * Three states: null means neither the map nor the data is ready; true means loadForUse ran
     * before the map finished loading, so the load listener draws markers; false means the map has
     * loaded or markers were already requested.
     */
    private Boolean mPendingShowFlagOnMapLoaded = null;

    /**
     * Total group message count from the last unread reply, passed on to the member and message
     * screens.
     */
    private int mTotoalPlatoonMsgCnt;
    private PopupSparkPlatoonSel mPlatoonSelPopup;
    private PopupMedalFetch mMedalFetchPopup;
    private String mWhatToShare;
    /**
     * Position in the startup popup queue that queryForPopupShow walks; loadForUse sets it to 0.
     */
    private int mPopupQueryStep;
    /**
     * Number of location retries; from the first retry on, the failure dialog adds a map picker
     * button.
     */
    private int mLocateRetryCnt;
    /**
     * Once set by the map picker, device location fixes are ignored so they cannot overwrite the
     * chosen point.
     */
    private boolean mLocationUserSel;

    private ActivitySparkMainBinding mBinding;

    /**
     * Views of the join prompt. They stay null until loadIfToJoin inflates the ViewStub and
     * findViewsInPrompt looks them up, so the joined path only touches them behind null checks.
     */
    private ImageView mPromptBigFlagView;
    private ImageView mPromptBigFlickerView;
    private View mPromptClosePromptView;
    private View mPromptCircleEndMaskView;
    private View mPromptPlatoonConfirmLayout;
    private View mPromptPlatoonConfirmPreView;
    private TextView mPromptJoinNoTextView;
    private View mPromptPlatoonConfirmPostView;
    private ImageView mPromptSmallFlagView;
    private ImageView mPromptSmallFlickerView;
    private TextView mPromptPlatoonInfoView;
    private View mPromptPlatoonYesView, mPromptPlatoonNoView;
    private View mPromptSaveJoinView, mPromptShareJoinView;
    private FrameLayout mPromptRoot;
    private View mPromptJoinSuccessPopupLayout;
    private ImageView mPromptJoinSuccessAnimView;

    /**
     * Opens the screen directly when the cached user already has campaign info; otherwise it first
     * asks for coarse and fine location and storage permissions, opens the screen only once they
     * are granted, and shows a toast if the request is cancelled.
     */
    public static void startThis(BaseActivity activity) {
        if (JeUserUtil.getUser().getSparkInfo() != null) {
            startThisReal(activity);
        } else {
            activity.performCodeWithPermission("星火活动", "位置，读写存储权限",
                    "本功能需要访问你的位置和存储权限", false, false, true, new BaseActivity.PermissionCallback() {
                        @Override
                        public void hasPermission() {
                            startThisReal(activity);
                        }

                        @Override
                        public void noPermission() {
                        }

                        @Override
                        public void onCancel() {
                            JeToastUtil.toast("缺少权限");
                        }
                    }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private static void startThisReal(Context c) {
        c.startActivity(new Intent(c, SparkActHomeActivity.class));
    }

    /**
     * Sets up the map, creates each presenter and links it to this view, registers for events,
     * binds the sound service and then starts loading the user's state. The static map style and
     * type are set before the layout containing the MapView is inflated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MapView.setCustomMapStyleId("0c1a0747588c47b98b51ad3ba0c5a262");
        MapView.setMapType(0);
        setFullTranslucentStatusBar();
        mBinding = ActivitySparkMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        //获取地图控件引用
        mMapView = mBinding.mapview;
        if (isNotMapViewNull()) {
            mMapView.onCreate(savedInstanceState);
        }
        mLkMap = mMapView.getMap();

        mTeamPresenter = new TeamPresenter();
        mTeamPresenter.setSysView(this);
        mTeamPresenter.setTeamView(this);
        mTeamPresenter.setRegimentPlatoonView(this);
        mTeamPresenter.setPlatoonInfoView(this);

        mSparkMePresenter = new JeSparkMePresenter();
        mSparkMePresenter.setSparkPersonView(this);

        mSparkPlatoonPresenter = new JeSparkPlatoonPresenter();
        mSparkPlatoonPresenter.setSparkPlatoonView(this);

        mMsgPresenter = new JeSparkMsgPresenter();
        mMsgPresenter.setSparkMsgView(this);
        mMsgPresenter.setMsgCntView(this);
        mMsgPresenter.setmSparkPkResultView(this);

        mAwardPresenter = new JeSparkAwardPresenter();
        mAwardPresenter.setSparkAwardView(this);

        mConfigPresenter = new ConfigPresenter();
        mConfigPresenter.setConfigView(this);

        mSysPkPresenter = new JeSparkSysPkPresenter();
        mSysPkPresenter.setSysPkView(this);

        // mSysPkPresenter is not in this list; it is still created above and used by the popup
        // queue.
        addPresenter(mTeamPresenter, mSparkMePresenter, mSparkPlatoonPresenter, mMsgPresenter, mAwardPresenter, mConfigPresenter);
        // Registered here and unregistered first in onDestroy; onMessageEvent receives sound and
        // unread count events.
        EventBus.getDefault().register(this);

        //停止背景音乐
        JeActionUtil.stopCourseMusic();

        // The service may connect after the user has left. In that case the connection is unbound
        // at once and cleared so onDestroy does not unbind it again; otherwise the spark sounds
        // are preloaded and playSound(20, true) starts, which onStart repeats on return.
        mSoundConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if (isDestroyed() || isFinishing()) {
                    if (mSoundConnection != null) {
                        unbindService(mSoundConnection);
                        mSoundConnection = null;
                    }
                } else {
                    mSoundPlay = (ISoundAction) service;
                    mSoundPlay.preLoadSparkSound();
                    mSoundPlay.playSound(20, true);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
        bindService(new Intent(this, JeSoundService.class), mSoundConnection, BIND_AUTO_CREATE);

        // Listeners are set after initView has disabled gestures and placed the camera; loadData
        // then starts the chain that decides between the join flow and the joined screen.
        initView();
        initListener();

        loadData();
    }

    /**
     * 必须要有这个方法
     */
    @Override
    protected void onStart() {
        // Restarts location only on the not-joined path (mNeedLocate), because onStop stopped it.
        super.onStart();
        //需要在定位从暂停到持续运行状态时，重新启动定位
        startLocateIfNeed();
        if (isNotMapViewNull()) {
            mMapView.onStart();
        }
        if (mSoundPlay != null) {
            mSoundPlay.playSound(20, true);
        }
    }

    /**
     * 必须要有这个方法
     */
    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        if (isNotMapViewNull()) {
            mMapView.onResume();
        }
    }

    /**
     * 必须要有这个方法
     */
    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()
        if (isNotMapViewNull()) {
            mMapView.onPause();
        }
    }

    /**
     * 必须要有这个方法
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)
        if (isNotMapViewNull()) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    /**
     * 停止定位
     */
    @Override
    protected void onStop() {
        // Stops location updates while the screen is hidden; onStart asks for a fix again if the
        // join flow still needs one.
        super.onStop();
        if (mLocationHelper != null) {
            mLocationHelper.stopLocation();
        }
        //必须要有这个方法
        if (isNotMapViewNull()) {
            mMapView.onStop();
        }
    }

    /**
     * 确保资源被释放
     */
    @Override
    protected void onDestroy() {
        // Teardown order: stop events and sound first, remove every overlay while the map is still
        // alive, destroy the MapView, and only then recycle the bitmaps the removed markers used.
        EventBus.getDefault().unregister(this);
        if (mSoundPlay != null) {
            mSoundPlay.quit();
            mSoundPlay = null;
        }
        if (mSoundConnection != null) {
            unbindService(mSoundConnection);
            mSoundConnection = null;
        }
        // Marker removal is wrapped in a try block so a map error here cannot stop the rest of the
        // teardown.
        if (mLkMap != null) {
            try {
                clearMembersOnMap();
                mLkMap.removeAllMarkers();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //必须要有这个方法
        if (isNotMapViewNull()) {
            mMapView.onDestroy();
            mMapView = null;
        }

        clearClusterBitmapDescriptor();
        clearFlickerBitmapDescriptor();
        clearMeMarkerBitmapDescriptor();
        clearLeaderMarkerBitmapDescriptor();

        mLocationHelper = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Asks before leaving. The popup returns its choice as a string that is parsed as a
        // boolean; on true, sound 20 is stopped and the superclass back action runs directly,
        // which avoids calling this override and asking again.
        JeDialogUtil.getPopupWindow(SparkActHomeActivity.this, new PopupSparkAlert1(SparkActHomeActivity.this, "确认要退出星火燎原？", new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView popup, View confirmView, String clientId) {
                boolean toExit = Boolean.parseBoolean(clientId);
                if (toExit){
                    JeActionUtil.stopSound(20);
                    SparkActHomeActivity.super.onBackPressed();
                    popup.dismiss();
                }
            }
        })).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_LOCATION_SELECT:
                // Takes the point chosen on the map picker as JSON and marks it as user-selected.
                // The snackbar asks the user to press yes, because joinSparkAct reads mLocation
                // only when yes is tapped.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String locationJson = data.getStringExtra("spark_location");
                    mLocation = new Gson().fromJson(locationJson, BeanLocation.class);
                    mLocationUserSel = true;
                    JeToastUtil.snackShow(mBinding.getRoot(), "位置已选择，请点击是加入活动", -1, 5000);
                }
                break;
        }
    }

    /**
     * Gestures stay off until loadForUse, or until a reset or snapshot finishes, turns them back
     * on; the camera starts at the overview centre at province zoom 3.
     */
    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        mBinding.msgUnreadCntTextView.setVisibility(View.GONE);
        JeLkMapUtil.disableGesture(mLkMap);
        JeLkMapUtil.setMapUi(mMapView, mLkMap, false, false, false);
        JeLkMapUtil.setLogPosAndPadding(mMapView, Gravity.END | Gravity.BOTTOM, 0, 0, 0, 0);
        JeLkMapUtil.setMapStatus(mLkMap, DEFAULT_OVERVIEW_LAT, DEFAULT_OVERVIEW_LNG, DEFAULT_PROVINCE_LEVEL, 0, DEFAULT_OVERLOOK_ANGLE, MAP_MAX_LEVEL, MAP_MIN_LEVEL);

        setTextViewGradient(mBinding.platoonDegreeTextView);
        setTextViewGradient(mBinding.flagCntTextView);
    }

    private void initListener() {
        mBinding.entryFlagView.setOnClickListener(this);
        mBinding.flagCntTextView.setOnClickListener(this);
        mBinding.entrySysPk.setOnClickListener(this);
        mBinding.entryPlatoonRankView.setOnClickListener(this);
        mBinding.entryMyContributionView.setOnClickListener(this);
        mBinding.entryShareView.setOnClickListener(this);
        mBinding.entryHelpView.setOnClickListener(this);
        mBinding.fireClickView.setOnClickListener(this);
        mBinding.fireClickLabelView.setOnClickListener(this);
        mBinding.entryCloseView.setOnClickListener(this);
        mBinding.entryMsgView.setOnClickListener(this);
        mBinding.entryResetView.setOnClickListener(this);
        mBinding.fireClickTouchView.setOnClickListener(this);

        //地图加载完毕
        mLkMap.setOnDidFinishLoadingMapListener(new LKMap.OnDidFinishLoadingMapListener() {
            // Draws markers only if loadForUse already asked for them while the map was loading;
            // setting false afterwards lets later loadForUse calls and user gestures refresh
            // directly.
            @Override
            public void onDidFinishLoadingMap() {
                Log.e("hello", "onDidFinishLoadingMap");
                if (mPendingShowFlagOnMapLoaded != null && mPendingShowFlagOnMapLoaded) {
                    updateMarkerShow();
                }
                mPendingShowFlagOnMapLoaded = false;
            }
        });

        //地图移动
        mLkMap.setOnMoveListener(new LKMap.OnMapMoveListener() {
            @Override
            public void onMoveBegin() {
            }

            @Override
            public void onMove() {

            }

            @Override
            public void onMoveEnd() {
                Log.e("hello", "onMoveEnd");
                if (mMapChangeByUser) {
                    mMapChangeByUser = false;
                    updateMarkerShow();
                    adjustCntOverlays();
                }
            }
        });

        //地图状态变化
        mLkMap.setMapOnMapStatusChangeListener(new LKMap.OnMapStatusChangeListener() {

            @Override
            public void onMapStatusChangeStart(MapStatus status, int reason) {
                //reason 为 1 时是用户手势引起的变化
                mMapChangeByUser = mPendingShowFlagOnMapLoaded != null && !mPendingShowFlagOnMapLoaded && reason == 1;
            }

            @Override
            public void onMapStatusChanging(MapStatus status) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus status) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus status) {

            }
        });

        // 设置Marker覆盖物的点击事件监听者
        mLkMap.setOnMarkerClickListener(new LKMap.OnMarkerClickListener() {

            // Your own marker leads to the info hook; every other tap needs a Bundle with an index
            // and a type. A member tap uses the member list, and a cluster tap animates one zoom
            // step closer over 500 ms and refreshes 600 ms later (500 + 500 / 5), after the
            // animation ends.
            @Override
            public void onOverlayClick(Marker marker) {
                if (marker == mMarkerMe) {
                    BeanSparkMember me = new BeanSparkMember();
                    me.setNickname("me");
                    showInfoOnClickMarker(me);
                }
                // The own-position marker also reaches this check, so markers without Bundle
                // extend data stop here.
                if (marker.getExtendData() == null || !(marker.getExtendData() instanceof Bundle)) {
                    return;
                }
                Bundle extra = (Bundle) marker.getExtendData();
                int mFlagIndex = extra.getInt(MARKER_INDEX, -1);
                int markerType = extra.getInt(MARKER_TYPE, MARKER_TYPE_NONE);
                if (mFlagIndex < 0) {//index 永远不为负数
                    return;
                } else {
                    if (markerType == MARKER_TYPE_MEMBER && mFlagListShowing != null && mFlagIndex < mFlagListShowing.size()) {
                        showInfoOnClickMarker(mFlagListShowing.get(mFlagIndex));
                    } else if (markerType == MARKER_TYPE_CLUSTER_DISTRICT && mFlagCntClusters != null && mFlagIndex < mFlagCntClusters.size()) {
                        JeActionUtil.playBtnSound();
                        BeanFlagCntCluster bean = mFlagCntClusters.get(mFlagIndex);
                        // A district cluster zooms to 14, which getNowToShowFlagType reads as
                        // member mode, so the refresh passes no cluster and queries the screen
                        // rectangle.
                        JeLkMapUtil.animateMapStatus(mLkMap, bean.getLat(), bean.getLng(), DEFAULT_DETAIL_LEVEL, STEP_ANIM_DURATION);
                        TheAppContext.getInstance().handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                updateMarkerShow();
                            }
                        }, STEP_ANIM_DURATION + STEP_ANIM_DURATION / 5);
                    } else if (markerType == MARKER_TYPE_CLUSTER_CITY && mFlagCntClusters != null && mFlagIndex < mFlagCntClusters.size()) {
                        JeActionUtil.playBtnSound();
                        BeanFlagCntCluster bean = mFlagCntClusters.get(mFlagIndex);
                        // A city cluster zooms to 9, which is district mode; passing the tapped
                        // cluster lets updateMarkerShow build the district query from its province
                        // and city without reverse geocoding.
                        JeLkMapUtil.animateMapStatus(mLkMap, bean.getLat(), bean.getLng(), DEFAULT_DISTRICT_LEVEL, STEP_ANIM_DURATION);
                        TheAppContext.getInstance().handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                updateMarkerShow(bean);
                            }
                        }, STEP_ANIM_DURATION + STEP_ANIM_DURATION / 5);
                    } else if (markerType == MARKER_TYPE_CLUSTER_PROVINCE && mFlagCntClusters != null && mFlagIndex < mFlagCntClusters.size()) {
                        JeActionUtil.playBtnSound();
                        BeanFlagCntCluster bean = mFlagCntClusters.get(mFlagIndex);
                        // A province cluster zooms to 6, which is city mode; the tapped cluster
                        // gives the province for the city count query.
                        JeLkMapUtil.animateMapStatus(mLkMap, bean.getLat(), bean.getLng(), DEFAULT_CITY_LEVEL, STEP_ANIM_DURATION);
                        TheAppContext.getInstance().handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                updateMarkerShow(bean);
                            }
                        }, STEP_ANIM_DURATION + STEP_ANIM_DURATION / 5);
                    }
                }
            }
        });
    }

    /**
     * Runs on the main thread. The event message is parsed as an integer sound id, and sound
     * events are ignored until the sound service has connected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        switch (event.getType()) {
            case EventConstants.EVENT_TYPE_SOUND://播放音效
                int soundId = Integer.parseInt(event.getMessage());
                if (mSoundPlay != null) {
                    mSoundPlay.playSound(soundId, false);
                }
                break;
            case EventConstants.EVENT_TYPE_STOP_SOUND://停止音效
                soundId = Integer.parseInt(event.getMessage());
                if (mSoundPlay != null) {
                    mSoundPlay.stopSound(soundId);
                }
                break;
            case EventConstants.EVENT_TYPE_RENEW_SPARK_UNREAD_CNT://有新消息
                mNeedRenewMsgCnt = true;
                renewUnreadMsgCnt();
                break;
        }
    }

    /**
     * Every click plays the button sound first. The prompt views are null until the join prompt is
     * inflated; a null field never equals the clicked view, so those branches do not match before
     * then.
     */
    @Override
    public void onClick(View v) {
        JeActionUtil.playBtnSound();

        if (v == mBinding.entryCloseView) {
            onBackPressed();
        } else if (v == mBinding.entryFlagView || v == mBinding.flagCntTextView) {
            SparkMembersActivity.startThis(this, mMySparkActInfo, mSparkPlatoonInfo.getLeaderClientId(), mTotoalPlatoonMsgCnt);
        } else if (v == mBinding.entrySysPk) {
            gotoSysPk();
        } else if (v == mBinding.entryPlatoonRankView) {
            boolean isPkIng = "processing".equals(mSparkPlatoonInfo.getPkingStatus());
            SparkPlatoonRankActivity.startThis(SparkActHomeActivity.this, mMySparkActInfo.getJySystemTeamId(), mSparkPlatoonInfo.getName(), amILeader(), isPkIng);
        } else if (v == mBinding.entryMyContributionView) {
            gotoContributionPage();
        } else if (v == mBinding.entryShareView) {
            int joinNo = mMySparkActInfo.getFlagTeamSort();
            shareJoin(mSparkPlatoonInfo.getRegimentName(), mSparkPlatoonInfo.getName(), joinNo);
        } else if (v == mBinding.entryHelpView) {
            SparkHelpActivity.startThis(this);
        } else if (v == mBinding.fireClickTouchView || v == mBinding.fireClickView || v == mBinding.fireClickLabelView) {
            performFireClick();
        } else if (v == mPromptPlatoonYesView) {
            joinSparkAct();
        } else if (v == mPromptPlatoonNoView) {
            choosePlatoon();
        } else if (v == mPromptShareJoinView) {
            // The tag map was put there by showJoinSuccess; the join number comes back boxed and
            // is unboxed to int.
            Map<String, Object> datas = (Map<String, Object>) v.getTag();
            shareJoin((String) datas.get(REGIMENT_NAME), (String) datas.get(PLATOON_NAME), (int) datas.get(JOIN_NO));
        } else if (v == mPromptSaveJoinView) {
            Map<String, Object> datas = (Map<String, Object>) v.getTag();
            saveJoinPic((String) datas.get(REGIMENT_NAME), (String) datas.get(PLATOON_NAME), (int) datas.get(JOIN_NO));
        } else if (v == mPromptClosePromptView) {
            // Closing the success popup hides it, frees its animation and reloads; the user is now
            // joined, so the reload goes through loadIfAlreadyJoin and sets up the full screen.
            mPromptJoinSuccessPopupLayout.setVisibility(View.GONE);
            mPromptJoinSuccessAnimView.setBackground(null);
            //查询刚加入的信息
            loadData();
        } else if (v == mBinding.entryMsgView) {
            gotoMyMessages();
        } else if (v == mBinding.entryResetView) {
            reset();
        }
    }

    /**
     * Entry point of every state load: hides the prompt and controls, shows loading and asks for
     * the user's campaign state, which arrives in onGetMySparkActState.
     */
    private void loadData() {
        if (mPromptRoot != null) {
            mPromptRoot.setVisibility(View.GONE);
        }
        mBinding.controlLayout.setVisibility(View.INVISIBLE);
        emptyViewShowLoading();
        mSparkMePresenter.getMyJeSparkActInfo();
    }

    /**
     * Creates the location helper the first time only. A device fix is requested only when the
     * current mLocation fails JeSparkUtil.isLocationFit, so an existing usable location, device or
     * chosen, is kept.
     */
    private void startLocateIfNeed() {
        if (!mNeedLocate) {
            return;
        }
        if (mLocationHelper == null) {
            mLocationHelper = JeLocationHelper.getInstance();
            mLocationHelper.setLocationListener(new JeLocationHelper.LocationListener() {
                @Override
                public void onDeviceLocationNotOpen() {

                }

                @Override
                public void onNoPermission() {

                }

                @Override
                public void onGetLocation(BeanLocation location) {
                    if (mLocationUserSel) {
                        return;
                    }
                    mLocation = location;
                }
            });
        }
        if (!JeSparkUtil.isLocationFit(mLocation)) {
            mLocationHelper.locationOnce(this, false);
        }
    }
    /**
     * 加载参加过的活动
     */
    private void loadIfAlreadyJoin() {
        // Jumps the camera to the stored join point at zoom 14 and asks for group data;
        // onGetMyPlatoonSparkInfo then calls loadForUse.
        JeLkMapUtil.updateMapStatus(mLkMap, mMySparkActInfo.getLat(), mMySparkActInfo.getLng(), DEFAULT_DETAIL_LEVEL);
        mSparkPlatoonPresenter.getMyPlatoonSparkActInfo(mMySparkActInfo.getJySystemTeamId());
    }

    /**
     * 加载未参加过的活动
     * @param hasQuery 标记是否已从服务器查询过了
     */
    private void loadIfToJoin(boolean hasQuery) {
        mNeedLocate = true;
        if (!hasQuery) {
            startLocateIfNeed();
        }
        boolean hasChoosePlatoon = UserCache.getInstance().getMyPlatoon() != null;
        if (!hasQuery && !hasChoosePlatoon) {
            emptyViewShowLoading();
            mSparkMePresenter.getMyRegimentAndPlatoonSpark();
        } else if (hasQuery && !hasChoosePlatoon) {
            mBinding.emptyView.hide();
            choosePlatoon();
        } else {
            //加载prompt_回显界面
            int showLayoutId = !isMeShowFlagInJoining() ? R.layout.include_spark_main_prop_star : R.layout.include_spark_main_prop_flag;
            // findViewById no longer finds the ViewStub once it has been inflated, so the prompt
            // layout, star or flag by cached role, is inflated only the first time and reused
            // after.
            ViewStub viewStub = (ViewStub) findViewById(R.id.topPromptGroup);
            if (viewStub != null) {
                viewStub.setLayoutResource(showLayoutId);
                viewStub.inflate();
                findViewsInPrompt();
                mPromptRoot.setVisibility(View.GONE);
            }
            mBinding.emptyView.hide();
            showToJoinUi();
        }
    }

    /**
     * Sets up the joined screen: own marker, gestures, group flag count, fire state, role, popup
     * queue, unread count and the join marquee. Markers are drawn now only if the map has loaded;
     * otherwise the pending flag makes the load listener draw them.
     */
    private void loadForUse() {
        mBinding.emptyView.hide();
        if (mPromptRoot != null) {
            mPromptRoot.setVisibility(View.GONE);
        }
        mBinding.controlLayout.setVisibility(View.VISIBLE);
        //在我的位置显示一个小旗帜
        addMarkerMe(new LatLng(mMySparkActInfo.getLat(), mMySparkActInfo.getLng()), null);
        setGestureEnable();
        //更新头部视图
        updatePlatoonFlagCntView(mSparkPlatoonInfo.getFlagCnt());

        if (mPendingShowFlagOnMapLoaded == null) {
            mPendingShowFlagOnMapLoaded = true;
        } else {
            updateMarkerShow();
        }

        //点赞开始
        //今日未点满时，以本地记录的今日点击次数为准
        if (mMySparkActInfo.getLevel() < 5) {
            // Below five clicks, a local count of 1 to 4 for today replaces the server level. For
            // example, server 2 and local 3 gives 3; a local count of 0 keeps the server value; a
            // server level of 5 is never lowered.
            int lightLevel = JeSparkUtil.getTodayFireClickCnt();
            if (lightLevel > 0 && lightLevel < 5) {
                mMySparkActInfo.setLevel(lightLevel);
            }
        }
        updateMyFire(mMySparkActInfo.getLevel());
        updatePlatoonFire();
        updateFireStep(mMySparkActInfo.getLevel());
        updatePlatoonDegree(false, 0);
        //点赞结束

        //设置角色
        if (amILeader()) {
            // Role is written to the user cache: group leader first, then everyone as top leader
            // when the group's remark says so, else a plain user; isMeShowFlagInJoining reads this
            // cached role later.
            UserCache.getInstance().setRole(UserConstants.USER_ROLE_TEAM_LEADER);
        } else if (isAllShowFlag()) {
            UserCache.getInstance().setRole(UserConstants.USER_ROLE_TOP_LEADERS);
        } else {
            UserCache.getInstance().setRole(UserConstants.USER_ROLE_USER);
        }

        UserCache.getInstance().setPlatoonLeaderId(mSparkPlatoonInfo.getLeaderClientId());
        // Restarts the popup queue; the first queryForPopupShow moves the step to 1.
        mPopupQueryStep = 0;
        queryForPopupShow();//依次弹出帮助、系统PK、奖章、评选提醒、组信息完善
        mNeedRenewMsgCnt = true;
        renewUnreadMsgCnt();
        mMsgPresenter.getLatestJoinList(mMySparkActInfo.getJySystemId(), mMySparkActInfo.getJySystemTeamId());
    }

    //多个popup以队列的方式出现
    private void queryForPopupShow() {
        if (isDiscard()) {
            return;
        }
        // The counter is advanced before the branch test, so each call moves exactly one step; a
        // negative counter would hold the queue until it climbed back above 0.
        if (++mPopupQueryStep <= 0) {
            return;
        }
        if (mPopupQueryStep == 1) {
            showHelpLayer();
        } else if(mPopupQueryStep == 2) {
            if (amILeader()) {
                mSysPkPresenter.getSysPkConcernAndCanJoin(mMySparkActInfo.getJySystemTeamId());
            } else {
                queryForPopupShow();
            }
        }else if (mPopupQueryStep == 3) {
            if (!mJustJoined) {
                mAwardPresenter.getAwardPopup(mMySparkActInfo.getJySystemTeamId());
            } else {
                queryForPopupShow();
            }
        } else if (mPopupQueryStep == 4) {
            mConfigPresenter.getConfigWhat("starFireSelectionRemind");
        } else if (mPopupQueryStep == 5) {
            if (amILeader()) {
                mTeamPresenter.getPlatoonInfo(mMySparkActInfo.getJySystemTeamId());
            } else {
                queryForPopupShow();
            }
        }
    }

    /**
     * Moves the camera straight back to the own position at zoom 14, then refreshes after 500 ms.
     * The resetting flag lets that member query run even with another one in flight, and turns
     * gestures off until its reply.
     */
    private void reset() {
        JeLkMapUtil.updateMapStatus(mLkMap, mMySparkActInfo.getLat(), mMySparkActInfo.getLng(), DEFAULT_DETAIL_LEVEL);
        mIsResetting = true;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateMarkerShow();
            }
        }, STEP_ANIM_DURATION);
    }

    private void updateMarkerShow() {
        updateMarkerShow(null);
    }

    /**
     * Picks the marker mode from the current zoom and asks checkRefreshFlagShow whether a new
     * query is needed. A cluster passed from a tap skips that check and builds the district or
     * city query from the cluster's own names and codes. Setting the pending flag false here keeps
     * the map load listener from drawing a second time.
     */
    private void updateMarkerShow(BeanFlagCntCluster bean) {
        mPendingShowFlagOnMapLoaded = false;
        double zoom = mLkMap.getMapStatus().zoom;
        mNowToShowFlagType = getNowToShowFlagType(zoom);
        // Read before any new query replaces mFlagInput, so the check compares against the
        // previous query.
        final int lastQueryType = getLastFlagQueryType();
        JeLog.e("hello", "show Type: " + mNowToShowFlagType + " : " + zoom);
        if (mNowToShowFlagType == MARKER_TYPE_MEMBER) {
            checkRefreshFlagShow(lastQueryType, new JeCallback2() {
                @Override
                public void onResult(Object param1, Object param2) {
                    //是否需要查询，查询范围矩形
                    boolean isRefresh = (boolean) param1;
                    if (isRefresh) {
                        LatLng[] mapAreaLatLng = param2 != null ? (LatLng[]) param2 : null;
                        getFlagMembers(mapAreaLatLng);
                    } else {
                        // No refresh needed, so a reset ends here without a server reply.
                        mIsResetting = false;
                    }
                }
            });
        } else if (mNowToShowFlagType == MARKER_TYPE_CLUSTER_DISTRICT) {
            if (bean != null) {
                //直接更新市
                final BeanSparkFlagsSearchInput searchInput = new BeanSparkFlagsSearchInput();
                searchInput.setCenterLat(bean.getLat());
                searchInput.setCenterLng(bean.getLng());

                searchInput.setProvince(bean.getProvince());
                searchInput.setProvinceCode(bean.getProvinceId());
                searchInput.setCityCode(bean.getCityId());
                searchInput.setCity(bean.getCity());

                getFlagCntCluster(searchInput, 3);
            } else {
                //查看是否需要更新
                checkRefreshFlagShow(lastQueryType, new JeCallback2() {
                    @Override
                    public void onResult(Object param1, Object param2) {
                        // Reverse geocoding is async; if the zoom has since moved to another mode,
                        // this result is dropped.
                        if (mNowToShowFlagType != MARKER_TYPE_CLUSTER_DISTRICT) {//过时了
                            return;
                        }
                        boolean isRefresh = (boolean) param1;
                        if (isRefresh) {
                            BeanSparkFlagsSearchInput searchInput = (BeanSparkFlagsSearchInput) param2;
                            getFlagCntCluster(searchInput, 3);
                        }
                    }
                });
            }
        } else if (mNowToShowFlagType == MARKER_TYPE_CLUSTER_CITY) {
            if (bean != null) {
                //直接更新市
                final BeanSparkFlagsSearchInput searchInput = new BeanSparkFlagsSearchInput();
                searchInput.setCenterLat(bean.getLat());
                searchInput.setCenterLng(bean.getLng());

                searchInput.setProvince(bean.getProvince());
                searchInput.setProvinceCode(bean.getProvinceId());

                getFlagCntCluster(searchInput, 2);
            } else {
                //查看是否需要更新
                checkRefreshFlagShow(lastQueryType, new JeCallback2() {
                    @Override
                    public void onResult(Object param1, Object param2) {
                        if (mNowToShowFlagType != MARKER_TYPE_CLUSTER_CITY) {//过时了
                            return;
                        }
                        boolean isRefresh = (boolean) param1;
                        if (isRefresh) {
                            BeanSparkFlagsSearchInput searchInput = (BeanSparkFlagsSearchInput) param2;
                            getFlagCntCluster(searchInput, 2);
                        }

                    }
                });
            }
        } else {
            //查看是否需要更新
            checkRefreshFlagShow(lastQueryType, new JeCallback2() {
                @Override
                public void onResult(Object param1, Object param2) {
                    boolean isRefresh = (boolean) param1;
                    if (isRefresh) {
                        // Province mode builds an input with no area of its own; getFlagCntCluster
                        // adds only the system and team ids.
                        final BeanSparkFlagsSearchInput searchInput = new BeanSparkFlagsSearchInput();
                        getFlagCntCluster(searchInput, 1);
                    }
                }
            });
        }

    }

    /**
     * 查询区域旗帜分布
     *
     * @param mapAreaLatLng
     */
    private void getFlagMembers(LatLng[] mapAreaLatLng) {
        // A query already in flight blocks a new one, except during a reset, which must go through
        // so it can turn gestures back on.
        if (!mIsResetting && mIsQueryFlags) {
            return;
        }
        mIsQueryFlags = true;
        mFlagInput = new BeanSparkFlagsSearchInput();
        mFlagInput.setJySystemId(mMySparkActInfo.getJySystemId());
        mFlagInput.setJySystemTeamId(mMySparkActInfo.getJySystemTeamId());
        mFlagInput.setLat1(mapAreaLatLng[0].latitude);
        mFlagInput.setLng1(mapAreaLatLng[0].longitude);
        mFlagInput.setLat2(mapAreaLatLng[1].latitude);
        mFlagInput.setLng2(mapAreaLatLng[1].longitude);//西北角是第一个点，东南角是第二个点
        if (mIsResetting) {
            JeLkMapUtil.disableGesture(mLkMap);
            mFlagInput.setResetting(true);
        }
        mSparkPlatoonPresenter.getRegionSparkFlags(mFlagInput, 1, 1000, mIsResetting);
    }

    /**
     * Sends a count query for the area in searchInput; markerType 1, 2 or 3 asks for province,
     * city or district clusters and comes back unchanged in onSearchClusterCnt.
     */
    private void getFlagCntCluster(BeanSparkFlagsSearchInput searchInput, int markerType) {
        if (mIsQueryFlags) {
            return;
        }
        mIsQueryFlags = true;
        mFlagInput = searchInput;
        mFlagInput.setJySystemId(mMySparkActInfo.getJySystemId());
        mFlagInput.setJySystemTeamId(mMySparkActInfo.getJySystemTeamId());
        mSparkPlatoonPresenter.getClusterCnt(markerType, mFlagInput);
    }

    /**
     * Hides the join confirmation and shows a picker for team and group, replacing any picker
     * already showing. Confirming needs both choices and sends the change; the picker's onDismiss
     * finishes the activity, so closing it without a choice leaves the screen.
     */
    private void choosePlatoon() {
        if(mPromptPlatoonConfirmLayout!=null) {
            mPromptPlatoonConfirmLayout.setVisibility(View.INVISIBLE);
        }
        if (mPlatoonSelPopup != null && mPlatoonSelPopup.isShown()) {
            mPlatoonSelPopup.dismiss();
            mPlatoonSelPopup = null;
        }
        JeDialogUtil.getPopupWindow(this, mPlatoonSelPopup = new PopupSparkPlatoonSel(this, new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView popup, View confirmView, Object objSystem, Object objTeam) {
                BeanSystem system = (BeanSystem) objSystem;
                BeanTeam team = (BeanTeam) objTeam;
                if (system == null) {
                    JeToastUtil.toast("请点击选择队");
                } else if (team == null) {
                    JeToastUtil.toast("请点击选择组");
                } else {
                    mKProgressHUD.show();
                    mTeamPresenter.changeMyRegimentAndPlatoon(system.getId(), team.getId());
                }
            }

            @Override
            public void onDismiss(BasePopupView popupView, View confirmView) {
                super.onDismiss(popupView, confirmView);
                //关闭选择框即退出
                finish();
            }
        })).show();
    }

    /**
     * 展示准备加入活动的界面
     */
    private void showToJoinUi() {
        // Needs the inflated prompt and a cached team and group. The name loses a trailing "体系",
        // so "星火体系" shows as "星火", and the text ends with the role word picked by
        // isMeShowFlagInJoining.
        mBinding.emptyView.hide();
        mBinding.controlLayout.setVisibility(View.INVISIBLE);
        mPromptRoot.setVisibility(View.VISIBLE);
        mPromptPlatoonConfirmLayout.setVisibility(View.VISIBLE);
        mPromptJoinSuccessPopupLayout.setVisibility(View.GONE);
        mPromptPlatoonConfirmPostView.setVisibility(View.INVISIBLE);
        mPromptPlatoonConfirmPreView.setVisibility(View.VISIBLE);
        ((AnimationDrawable) mPromptBigFlagView.getBackground()).start();
        ((AnimationDrawable) mPromptBigFlickerView.getBackground()).start();

        String regiment = UserCache.getInstance().getMyRegiment().getName();
        String platoon = UserCache.getInstance().getMyPlatoon().getName();
        regiment = regiment.endsWith("体系") ? regiment.substring(0, regiment.lastIndexOf("体系")) : regiment;
        String text = "您当前所在队名：" + regiment + "，组名：" + platoon + "，请确保您的队和组选择正确并成为该组的";
        if (isMeShowFlagInJoining()) {
            text += "红旗手";
        } else {
            text += "星火";
        }
        mPromptPlatoonInfoView.setText(text);
    }

    /**
     * Waits two seconds with the HUD up, giving a location fix that is still pending time to
     * arrive, and checks isDiscard in case the user left meanwhile.
     */
    private void joinSparkAct() {
        mKProgressHUD.show();
        TheAppContext.getInstance().handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDiscard()) {
                    return;
                }
                // Without a usable location the user gets a dialog: retry, which counts the retry
                // and runs this again, or exit. From the first retry on, a third button opens the
                // map picker, whose result comes back through onActivityResult.
                if (!JeSparkUtil.isLocationFit(mLocation)) {
                    startLocateIfNeed();
                    mKProgressHUD.dismiss();
                    String message = "暂未获取到位置信息，请重试。如果重试还是失败，请确认手机定位已打开,位置权限已允许并且网络畅通, 再重试。";
                    if (mLocateRetryCnt >= 1) {
                        message = "暂未获取到位置信息, 你可以重试或者去地图选点";
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(SparkActHomeActivity.this)
                            .setTitle("提示")//这里是表头的内容
                            .setMessage(message)//这里是中间显示的具体信息
                            .setCancelable(false)
                            .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    JeActionUtil.playBtnSound();
                                    dialog.dismiss();
                                    mLocateRetryCnt++;
                                    joinSparkAct();
                                }
                            })
                            .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    JeActionUtil.playBtnSound();
                                    dialog.dismiss();
                                    finish();
                                }
                            });

                    if (mLocateRetryCnt >= 1) {
                        builder.setNeutralButton("地图选点", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                JeActionUtil.playBtnSound();
                                dialog.dismiss();
                                SparkLocationSelectActivity.startThis(SparkActHomeActivity.this, mLocation, REQUEST_LOCATION_SELECT);
                            }
                        });
                    }
                    AlertDialog dialog = builder.create();//创建出Dialog实体
                    Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);//获取button_neutral这个按钮控件
                    if (btnNegative != null) {
                        btnNegative.setTextColor(getResources().getColor(R.color.colorTheme));//设置它的颜色
                    }
                    dialog.show();//让dialog显示出来
                } else {
                    // Builds the join request from mLocation; adjustAddr may rewrite the province,
                    // city and district before they are joined with the country into the detail
                    // address, and the ids come from the cached team and group.
                    BeanJeSparkJoinInput input = new BeanJeSparkJoinInput();
                    input.setProvince(mLocation.getProvince());
                    input.setProvinceId(mLocation.getProvinceCode());
                    input.setCity(mLocation.getCity());
                    input.setCityId(mLocation.getCityCode());
                    input.setDistrict(mLocation.getDistrict());
                    input.setDistrictId(mLocation.getDistrictCode());
                    input.setLat(mLocation.getLatitude() + "");
                    input.setLng(mLocation.getLongitude() + "");
                    JeSparkUtil.adjustAddr(input);
                    input.setAddrDetail(mLocation.getCountry() + input.getProvince() + input.getCity() + input.getDistrict());
                    input.setJySystemId(UserCache.getInstance().getMyRegiment().getId());
                    input.setJySystemTeamId(UserCache.getInstance().getMyPlatoon().getId());
                    Log.e("hello", "to submit: " + new Gson().toJson(input));
                    mSparkMePresenter.joinSparkAct(input);
                }
            }
        }, 2 * 1000);
    }

    /**
     * Plays the join animation in three phases chosen by the flags: (false, false) shrinks the
     * prompt with a circular reveal around the small flag; (true, false) moves the small flag to
     * the centre; any other pair adds the own marker and opens the success popup. Each phase's end
     * listener starts the next, and cancelling the move also moves on.
     */
    private void performAfterJustJoined(boolean isBgChange, boolean isCircleReveal, final int joinNo) {
        View layout = mPromptPlatoonConfirmLayout, layoutPost = mPromptPlatoonConfirmPostView;
        if (!isBgChange && !isCircleReveal) {
            JeActionUtil.playSound(21);
            //停止并清除帧动画
            mPromptPlatoonConfirmPreView.setVisibility(View.INVISIBLE);
            ((AnimationDrawable) mPromptBigFlagView.getBackground()).stop();
            ((AnimationDrawable) mPromptBigFlickerView.getBackground()).stop();
            mPromptBigFlagView.setBackground(null);
            mPromptBigFlickerView.setBackground(null);

            layoutPost.setVisibility(View.VISIBLE);
            mPromptCircleEndMaskView.setVisibility(View.INVISIBLE);
            ((AnimationDrawable) mPromptSmallFlagView.getBackground()).start();
            ((AnimationDrawable) mPromptSmallFlickerView.getBackground()).start();
            // Below Lollipop there is no circular reveal, so the code goes straight to the move
            // phase.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The reveal shrinks from half the layout diagonal to half the mask width, centred
                // on the small flag view. For example, a 1080 × 1920 layout starts at radius
                // hypot(540, 960) ≈ 1101 px.
                Animator animator = ViewAnimationUtils.createCircularReveal(
                        layout, layoutPost.getLeft() + layoutPost.getWidth() / 2,
                        layoutPost.getTop() + layoutPost.getHeight() / 2,
                        (float) Math.hypot(layout.getWidth() / 2f, layout.getHeight() / 2f),
                        mPromptCircleEndMaskView.getWidth() / 2f);
                animator.setDuration(800);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        performAfterJustJoined(true, false, joinNo);
                    }
                });
                animator.start();
            } else {
                performAfterJustJoined(true, false, joinNo);
            }
            // The map flies to the join point over 500 × 16 / 10 = 800 ms, matching the 800 ms
            // reveal.
            JeLkMapUtil.animateMapStatus(mLkMap, mLocation.getLatitude(), mLocation.getLongitude(), DEFAULT_DETAIL_LEVEL, STEP_ANIM_DURATION * 16 / 10);
        } else if (isBgChange && !isCircleReveal) {
            layout.setBackgroundColor(Color.TRANSPARENT);
            mPromptCircleEndMaskView.setVisibility(View.VISIBLE);
            int left = layout.getWidth() / 2 - layoutPost.getWidth() / 2;
            // Centres the small flag in the layout and lifts it 10 dp; the overshoot interpolator
            // with tension 10 makes it spring past the target before settling.
            int top = layout.getHeight() / 2 - layoutPost.getHeight() / 2 - ScreenUtil.dp2px(this, 10);
            layoutPost.animate().x(left).y(top).setDuration(800).setInterpolator(new OvershootInterpolator(10)).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    performAfterJustJoined(false, true, joinNo);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    performAfterJustJoined(false, true, joinNo);
                }
            }).start();
        } else {
            // The own marker's shape follows the cached role here, because mSparkPlatoonInfo is
            // not loaded yet during joining.
            boolean isAllShowFlag = !isMeShowFlagInJoining();
            addMarkerMe(new LatLng(mLocation.getLatitude(), mLocation.getLongitude()), isAllShowFlag);
            mPromptPlatoonConfirmPostView.setVisibility(View.GONE);
            //弹出窗口，最好在动画结束后
            TheAppContext.getInstance().handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showJoinSuccess(joinNo);
                }
            }, DEFAULT_DELAY_AFTER_CIRCLE_REVEAL);
        }
    }

    /**
     * Delay in milliseconds between adding the own marker and opening the success popup.
     */
    private static final int DEFAULT_DELAY_AFTER_CIRCLE_REVEAL = 200;

    /**
     * Frees the small flag animations, starts the success animation and pops the message in with a
     * scale of 0 to 1.2 to 1 over 800 ms. For example, join number 12 as a flag bearer reads "…第
     * 12 位红旗手".
     */
    private void showJoinSuccess(int joinNo) {
        mPromptCircleEndMaskView.setVisibility(View.GONE);
        mPromptRoot.setVisibility(View.VISIBLE);
        mPromptJoinSuccessPopupLayout.setVisibility(View.VISIBLE);
        mPromptPlatoonConfirmLayout.setVisibility(View.GONE);

        //停止并清除帧动画
        ((AnimationDrawable) mPromptSmallFlagView.getBackground()).stop();
        ((AnimationDrawable) mPromptSmallFlickerView.getBackground()).stop();
        mPromptSmallFlagView.setBackground(null);
        mPromptSmallFlickerView.setBackground(null);


        ((AnimationDrawable) mPromptJoinSuccessAnimView.getBackground()).start();

        String regiment = UserCache.getInstance().getMyPlatoon().getJySystemName();
        String platoon = UserCache.getInstance().getMyPlatoon().getName();

        String finalText = "祝贺您成为" + platoon + "\n第 " + joinNo + (isMeShowFlagInJoining() ? " 位红旗手" : " 颗星火");
        mPromptJoinNoTextView.setText(finalText);
        View joinSuccessInnerLayout = mPromptJoinSuccessPopupLayout.findViewById(R.id.joinSuccessInnerLayout);
        ObjectAnimator sx = ObjectAnimator.ofFloat(joinSuccessInnerLayout, "scaleX", 0f, 1.2f, 1f);
        ObjectAnimator sy = ObjectAnimator.ofFloat(joinSuccessInnerLayout, "scaleY", 0f, 1.2f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new DecelerateInterpolator());
        set.playTogether(sx, sy);
        set.setDuration(800);
        set.start();

        // Share and save read these values back from their tags in onClick.
        Map<String, Object> map = new HashMap<>();
        map.put(REGIMENT_NAME, regiment);
        map.put(PLATOON_NAME, platoon);
        map.put(JOIN_NO, joinNo);
        mPromptSaveJoinView.setTag(map);
        mPromptShareJoinView.setTag(map);

        // Makes the popup queue skip the medal step after the reload that closing this popup
        // starts.
        mJustJoined = true;
    }

    /**
     * Stops the frame loops before removing markers so no loop touches a removed marker, drops the
     * cluster state and bitmaps, redraws members and, the first time, schedules the snapshot.
     */
    private void showMarkers() {
        mHandler.removeMessages(MSG_ANIM_FLICKER);
        mHandler.removeMessages(MSG_ANIM_FLAG);
        mHandler.removeMessages(MSG_ANIM_STAR);

        clearMembersOnMap();
        mLkMap.removeAllMarkers();
        clearClusterBitmapDescriptor();
        if (mFlagCntClusters != null) {
            mFlagCntClusters.clear();
            mFlagCntClusters = null;
        }

        addMembers();
        checkSnapShotMap();
    }

    /**
     * Clears member drawing and recycles the own animation frames, then draws only the leader flag
     * and the count clusters; the own marker is not redrawn in cluster mode.
     */
    private void showClusters(int markerType) {
        mHandler.removeMessages(MSG_ANIM_FLICKER);
        mHandler.removeMessages(MSG_ANIM_FLAG);
        mHandler.removeMessages(MSG_ANIM_STAR);

        clearMembersOnMap();
        mLkMap.removeAllMarkers();
        clearClusterBitmapDescriptor();
        clearMeMarkerBitmapDescriptor();
        if (mFlagListShowing != null) {
            mFlagListShowing.clear();
            mFlagListShowing = null;
        }
        addLeaderFlag();
        addCntClusterPoints(markerType);
    }

    private void updatePlatoonFlagCntView(int flagCnt) {
        mBinding.flagCntTextView.setText("" + flagCnt);
    }

    private void updateMsgView(List<String> contents) {
        mBinding.msgMarqueeView.startWithList(contents);
    }

    //zoomMore 时查询范围向四周扩大
    private LatLng[] getScreenRangeLatLng(boolean zoomMore) {
        Point point1 = null, point2 = null;
        if (zoomMore) {
            point1 = new Point(-mMapView.getWidth(), -mMapView.getHeight() / 2);//西北角
            point2 = new Point(mMapView.getWidth() + mMapView.getWidth(), mMapView.getHeight() + mMapView.getHeight() / 2);//东南角
        } else {
            point1 = new Point(0, 0);//西北角
            point2 = new Point(mMapView.getWidth(), mMapView.getHeight());//东南角
        }
        LatLng[] latLngs = JeLkMapUtil.screenPointToLatLng(mLkMap, point1, point2);
        return latLngs;
    }

    /**
     * Decides whether the current mode needs a new query and passes the decision, plus the query
     * area when there is one, to the callback. Member mode answers at once; city and district
     * modes may first reverse geocode the screen centre.
     */
    private void checkRefreshFlagShow(int lastType, JeCallback2 callback) {
        final int markerType = mNowToShowFlagType;
        boolean isRefresh = false;
        LatLng[] mapAreaLatLng = null;
        if (mNowToShowFlagType == MARKER_TYPE_MEMBER) {
            // Member mode refreshes when there was no query yet, the mode changed, the zoom
            // crossed 13 in either direction of the layer-or-markers choice, or the visible screen
            // reaches past the last queried rectangle. The new query then uses the widened
            // rectangle.
            double zoom = mLkMap.getMapStatus().zoom;
            //重新计算查询范围mapAreaLatLng
            if (lastType == MARKER_TYPE_NONE
                    || mNowToShowFlagType != lastType //显示图标类型改变的时候更新
                    || (zoom > DETAIL_LEVEL_MARKER_MIN && mMembersOptions != null)//以前没有显示旗帜,现在要显示
                    || (zoom <= DETAIL_LEVEL_MARKER_MIN && mMembersOptions == null)//以前显示了旗帜,现在不需要显示了
            ) {
                isRefresh = true;
            } else {
                //当前屏幕超出上次查询范围时更新
                LatLng[] lastAreaLatLng = getScreenRangeLatLng(false);
                // Screen corners are checked against the last rectangle: a north edge above lat1,
                // a west edge below lng1, a south edge below lat2 or an east edge beyond lng2 each
                // mean the screen has left the queried area.
                if (lastAreaLatLng[0].latitude > mFlagInput.getLat1()
                        || lastAreaLatLng[0].longitude < mFlagInput.getLng1()
                        || lastAreaLatLng[1].latitude < mFlagInput.getLat2()
                        || lastAreaLatLng[1].longitude > mFlagInput.getLng2()
                ) {
                    isRefresh = true;
                }
            }
            if (isRefresh) {
                mapAreaLatLng = getScreenRangeLatLng(true);
            }
            callback.onResult(isRefresh, mapAreaLatLng);
        } else if (mNowToShowFlagType == MARKER_TYPE_CLUSTER_CITY || mNowToShowFlagType == MARKER_TYPE_CLUSTER_DISTRICT) {
            Point point1 = new Point(mMapView.getWidth() / 2, mMapView.getHeight() / 2);//中心点
            LatLng centerLatLng = JeLkMapUtil.screenPointToLatLng(mLkMap, point1)[0];

            isRefresh = true;
            if (mNowToShowFlagType == lastType) {
                //区域统计，需要看是否移动了位置
                if (mFlagInput != null) {
                    LatLng lastCenterMapLatLng = new LatLng(mFlagInput.getCenterLat(), mFlagInput.getCenterLng());
                    // For example, in district mode a 3 km pan passes the distance test, but if
                    // the centre is still in the same city the geocoded check below answers no
                    // refresh.
                    int distance = (int) JeLkMapUtil.calDistance(centerLatLng, lastCenterMapLatLng);
                    JeLog.e("hello", "distance: " + distance + " : " + lastCenterMapLatLng + " : " + centerLatLng);
                    //中心点移动超过阈值(市50km,区县2km)才重新查询
                    isRefresh = (mNowToShowFlagType == MARKER_TYPE_CLUSTER_CITY
                            && distance > 50 * 1000)
                            || (mNowToShowFlagType == MARKER_TYPE_CLUSTER_DISTRICT
                            && distance > 2 * 1000);
                } else {
                    isRefresh = false;
                }
            }
            if (!isRefresh) {
                callback.onResult(isRefresh, null);
            } else {
                parseLocation(centerLatLng, new JeCallback() {
                    @Override
                    public void onResult(Object param) {
                        boolean isRefresh = false;
                        BeanSparkFlagsSearchInput searchInput = (BeanSparkFlagsSearchInput) param;
                        if (searchInput == null) {
                            isRefresh = false;
                        } else {
                            searchInput.setCenterLat(centerLatLng.latitude);
                            searchInput.setCenterLng(centerLatLng.longitude);
                            // An empty province or city from geocoding means no query can be
                            // built, so the map keeps what it shows.
                            if (markerType == MARKER_TYPE_CLUSTER_CITY) {//用来确定点击不可查询的情况
                                if (TextUtils.isEmpty(searchInput.getProvince())
                                        || mFlagInput != null && lastType == markerType && searchInput.getProvince().equals(mFlagInput.getProvince())) {
                                    isRefresh = false;
                                } else {
                                    isRefresh = true;
                                }
                            } else {//用来确定点击不可查询的情况
                                if (TextUtils.isEmpty(searchInput.getCity())
                                        || mFlagInput != null && lastType == markerType && searchInput.getCity().equals(mFlagInput.getCity())) {
                                    isRefresh = false;
                                } else {
                                    isRefresh = true;
                                }
                            }
                        }
                        callback.onResult(isRefresh, searchInput);
                    }
                });
            }
        } else {
            // Province mode queries only once per stay: again when arriving from another mode or
            // when the cluster list was dropped.
            callback.onResult(lastType != MARKER_TYPE_CLUSTER_PROVINCE || mFlagCntClusters == null, null);
        }
    }

    /**
     * Works out the kind of the last query from what it holds: a positive first corner means a
     * member rectangle, else a city name means district clusters, a province name means city
     * clusters, and neither means province clusters.
     */
    private int getLastFlagQueryType() {
        if (mFlagInput == null) {
            return MARKER_TYPE_NONE;
        } else {
            if (mFlagInput.getLat1() > 0 && mFlagInput.getLng1() > 0) {
                return MARKER_TYPE_MEMBER;
            } else {
                if (!TextUtils.isEmpty(mFlagInput.getCity())) {
                    return MARKER_TYPE_CLUSTER_DISTRICT;
                } else if (!TextUtils.isEmpty(mFlagInput.getProvince())) {
                    return MARKER_TYPE_CLUSTER_CITY;
                } else {
                    return MARKER_TYPE_CLUSTER_PROVINCE;
                }
            }
        }
    }

    /**
     * Turns the browsing gestures back on; called after loading, after a reset reply and after the
     * snapshot.
     */
    private void setGestureEnable() {
        JeLkMapUtil.setGestureEnable(mLkMap, true, true, false, false, true);
    }

    /**
     * Shows the "already clicked today" hint for one second.
     */
    private void showTodayClicked() {
        mBinding.hintTodayClickedView.setVisibility(View.VISIBLE);
        mBinding.hintTodayClickedView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.hintTodayClickedView.setVisibility(View.GONE);
            }
        }, 1 * 1000);
    }

    /**
     * Handles a fire click: flicker on the map, grow the fire one step, fly a star to the step row
     * and raise the level. Clicks 1 to 4 are stored locally and click 5 goes to the server. The
     * click views are turned off and a message 20 ms later turns them back on unless a server
     * reply is still pending.
     */
    private void performFireClick() {
        addFlickerOnClick();
        // At level 5 the click only flickers and shows the hint; nothing is sent.
        if (mMySparkActInfo.getLevel() >= 5) {
            showTodayClicked();
            return;
        }
        setFireClickEnable(false);
        updateMyFire(mMySparkActInfo.getLevel() + 1);
        // The pulse runs only when no pulse is playing, so fast taps do not stack animations on
        // the same view.
        if (mBinding.fireClickAnimView.getVisibility() == View.GONE) {
            mBinding.fireClickView.setVisibility(View.INVISIBLE);
            mBinding.fireClickAnimView.setVisibility(View.VISIBLE);
            ((AnimationDrawable) mBinding.fireClickAnimView.getDrawable()).start();
            mBinding.fireClickAnimView.animate().scaleXBy(0.05f).scaleYBy(0.05f).setDuration(500)
                    .setInterpolator(new CycleInterpolator(2)).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mBinding.fireClickView.setVisibility(View.VISIBLE);
                    mBinding.fireClickAnimView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    mBinding.fireClickView.setVisibility(View.VISIBLE);
                    mBinding.fireClickAnimView.setVisibility(View.GONE);
                }
            }).start();
        }

        stepIncrement();

        if (mMySparkActInfo.getLevel() >= 5) {
            JeActionUtil.playSound(25);
            StatsEventHelper.addEventStats(SparkActHomeActivity.this, "sparkFireClick");
            // The tag means "server reply pending"; the HUD appears only if the reply has not come
            // back within one second, and afterFireClickServerReturn clears the tag.
            mBinding.fireClickView.setTag(true);
            mBinding.fireClickView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if ((boolean) mBinding.fireClickView.getTag()) {
                        mKProgressHUD.show();
                    }
                }
            }, 1 * 1000);
            mSparkMePresenter.lightenFire(mMySparkActInfo.getId(), mSparkPlatoonInfo.getJySystemTeamId(), TimeFormatUtil.getNowDateString());
        } else {
            // A false tag lets MSG_WAIT_FIRE_CLICK_ENABLE turn the buttons back on; the local
            // count is what loadForUse reads back for today.
            mBinding.fireClickView.setTag(false);
            JeSparkUtil.saveTodayFireClickCnt(mMySparkActInfo.getLevel());
        }
        mHandler.sendEmptyMessageDelayed(MSG_WAIT_FIRE_CLICK_ENABLE, STEP_CLICK_ENABLE_INTERVAL);
    }

    /**
     * Raises the level by one and flies a star from its frame to the step of the new level along a
     * curve; when the flight ends or is cancelled, the step row is redrawn from the current level.
     */
    private void stepIncrement() {
        int oldLevel = mMySparkActInfo.getLevel();
        if (oldLevel >= 5) {
            return;
        }

        JeActionUtil.playSound(27);

        int newLevel = oldLevel + 1;
        mMySparkActInfo.setLevel(newLevel);

        // Odd and even levels use different star views, so a quick second tap does not reuse a
        // view that is still flying.
        final View starAnimView = newLevel % 2 == 0 ? mBinding.stepAnimStarView2 : mBinding.stepAnimStarView1;

        // An animation still running on this view is cancelled first; its cancel listener redraws
        // the steps and clears the tag.
        ObjectAnimator lastAnim = (ObjectAnimator) starAnimView.getTag();
        if (lastAnim != null) {
            lastAnim.cancel();
            starAnimView.setTag(null);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //启动星星的移动补间动画，从当前动画框的位置移动到最下面的步进星星之上
            Path movePath = new Path();
            int startX = starAnimView.getLeft();
            int startY = starAnimView.getTop();
            // The end point is 0.8 of a step width into the step for the new level. For example,
            // with 40 px steps and new level 3, endX = 40 × 3 + 32 = 152.
            int endX = (int) (mBinding.cycleDay1View.getWidth() * (newLevel) + mBinding.cycleDay1View.getWidth() * 0.8f);
            int endY = startY - ScreenUtil.dp2px(this, 6);
            int centerX = startX + endX / 2;
            // The control point rises (100 + 10 × level) dp above the start, so each later star
            // arcs higher; for level 3 that is 130 dp.
            int centerY = startY - ScreenUtil.dp2px(this, 100 + 10 * newLevel);
            movePath.moveTo(startX, startY);
            movePath.quadTo(centerX, centerY, endX, endY);
            final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(starAnimView, View.X, View.Y, movePath);
            objectAnimator.setDuration(STEP_ANIM_DURATION);
            final View finalAnimView = starAnimView;
            starAnimView.setTag(objectAnimator);
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    finalAnimView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    finalAnimView.setVisibility(View.INVISIBLE);
                    updateFireStep(mMySparkActInfo.getLevel());
                    objectAnimator.removeAllListeners();
                    finalAnimView.setTag(null);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    finalAnimView.setVisibility(View.INVISIBLE);
                    updateFireStep(mMySparkActInfo.getLevel());
                    objectAnimator.removeAllListeners();
                    finalAnimView.setTag(null);
                }
            });
            objectAnimator.start();
        } else {
            // Without the path animation the steps are redrawn at once, and clicks are turned back
            // on here while below five.
            if (mMySparkActInfo.getLevel() < 5) {
                setFireClickEnable(true);
            }
            updateFireStep(mMySparkActInfo.getLevel());
        }
    }

    /**
     * Clamps to 0..5 and shows the first level step views; level 3 shows steps 1 to 3 and hides 4
     * and 5.
     */
    private void updateFireStep(int level) {
        if (level < 0) {
            level = 0;
        }
        if (level > 5) {
            level = 5;
        }
        mBinding.cycleDay1View.setVisibility(View.INVISIBLE);
        mBinding.cycleDay2View.setVisibility(View.INVISIBLE);
        mBinding.cycleDay3View.setVisibility(View.INVISIBLE);
        mBinding.cycleDay4View.setVisibility(View.INVISIBLE);
        mBinding.cycleDay5View.setVisibility(View.INVISIBLE);

        if (level >= 1) {
            mBinding.cycleDay1View.setVisibility(View.VISIBLE);
        }
        if (level >= 2) {
            mBinding.cycleDay2View.setVisibility(View.VISIBLE);
        }
        if (level >= 3) {
            mBinding.cycleDay3View.setVisibility(View.VISIBLE);
        }
        if (level >= 4) {
            mBinding.cycleDay4View.setVisibility(View.VISIBLE);
        }
        if (level >= 5) {
            mBinding.cycleDay5View.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles the reply to the fifth click. Code 4038 is treated as already clicked today and sets
     * level 5. Any other failure shows the message and rolls back one level. Success takes the
     * server's day step, adds the earned value to the user and, at step 5, also to the group with
     * the upgrade animations.
     */
    private void afterFireClickServerReturn(boolean success, int code, String msg, final BeanFireClickItem mLightenItem) {
        mBinding.fireClickView.setTag(false);
        mKProgressHUD.dismiss();
        if (!success && code == 4038) {//重复点赞
            mMySparkActInfo.setLevel(5);
            showTodayClicked();
            setFireClickEnable(true);
            updateFireStep(mMySparkActInfo.getLevel());
        } else if (!success) {
            JeToastUtil.toast(msg);
            mMySparkActInfo.setLevel(mMySparkActInfo.getLevel() - 1);
            updateFireStep(mMySparkActInfo.getLevel());
            updateMyFire(mMySparkActInfo.getLevel());
            setFireClickEnable(true);
        } else {
            // Turned back on here only if the 20 ms enable message has already run; a message
            // still queued does not turn the views on itself because the tag was set to false
            // above, so this makes sure the views come back.
            if (!mHandler.hasMessages(MSG_WAIT_FIRE_CLICK_ENABLE)) {
                setFireClickEnable(true);
            }
            final int addCnt = mLightenItem.getFireCv();
            int level = mLightenItem.getDayStep();
            mMySparkActInfo.setLevel(level);
            mMySparkActInfo.setFireCv(mMySparkActInfo.getFireCv() + addCnt);
            //满五场了
            if (level >= 5) {
                // Starts the upgrade animation for 1300 ms, then 1500 − 500 = 1000 ms after the
                // reply starts the group degree count-up and the pulse of the group fire; clicks
                // come back when the pulse ends or is cancelled.
                mSparkPlatoonInfo.setFireCv(mSparkPlatoonInfo.getFireCv() + addCnt);
                //点火升级动画
                if (mBinding.starUpView.getBackground() == null) {
                    mBinding.starUpView.setBackgroundResource(R.drawable.anim_list_spark_star_up);
                }
                mBinding.starUpView.setVisibility(View.VISIBLE);
                ((AnimationDrawable) mBinding.starUpView.getBackground()).start();
                mBinding.starUpView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.starUpView.setBackground(null);
                        mBinding.starUpView.setVisibility(View.GONE);
                    }
                }, 1300);
                mBinding.platoonDegreeFireAnimView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updatePlatoonDegree(true, addCnt);
                        mBinding.platoonDegreeFireView.setVisibility(View.INVISIBLE);
                        mBinding.platoonDegreeFireAnimView.setVisibility(View.VISIBLE);
                        ((AnimationDrawable) mBinding.platoonDegreeFireAnimView.getDrawable()).start();
                        mBinding.platoonDegreeFireAnimView.animate().scaleXBy(0.03f).scaleYBy(0.03f).setDuration(500)
                                .setInterpolator(new CycleInterpolator(3)).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                mBinding.platoonDegreeFireView.setVisibility(View.VISIBLE);
                                mBinding.platoonDegreeFireAnimView.setVisibility(View.GONE);
                                setFireClickEnable(true);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                                super.onAnimationCancel(animation);
                                mBinding.platoonDegreeFireView.setVisibility(View.VISIBLE);
                                mBinding.platoonDegreeFireAnimView.setVisibility(View.GONE);
                                setFireClickEnable(true);
                            }
                        }).start();
                    }
                }, 1500 - STEP_ANIM_DURATION);
            }
        }
    }

    /**
     * Counts the degree text up over about 800 ms. A tick with index totalTime / 80 that differs
     * from the last tick runs one step: odd indices add addCnt / 5 and enlarge the text, even
     * indices restore it. At index 10 or later the text is set to the exact total and the animator
     * stops. Nothing runs when addCnt is 0 or less.
     */
    private void animatePlatoonDegreeText(int currentDegree, int addCnt) {
        TimeAnimator timeAnimator = new TimeAnimator();
        final AtomicInteger lastTempDegree = new AtomicInteger(currentDegree);
        final int finalCnt = currentDegree + addCnt;
        final AtomicInteger lastTimeCastIndex = new AtomicInteger(0);
        // Integer division can lose a remainder, which the final exact total corrects. For
        // example, 100 plus 12 shows 102, 104, 106, 108, 110 and then 112; a late frame that skips
        // an odd index only skips that step.
        final int degreeStep = addCnt / 5;
        if (addCnt > 0) {
            timeAnimator.setTimeListener(new TimeAnimator.TimeListener() {
                @Override
                public void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
                    int animIndex = (int) (totalTime / 80);//总时长0.8秒
                    if (lastTimeCastIndex.get() == animIndex) {
                        return;
                    }
                    lastTimeCastIndex.set(animIndex);
                    if (animIndex % 2 == 1) {
                        JeActionUtil.playSound(22);
                        mBinding.platoonDegreeTextView.setScaleX(1.2f);
                        mBinding.platoonDegreeTextView.setScaleY(1.2f);
                        updatePlatoonDegreeText(lastTempDegree.addAndGet(degreeStep));
                    } else {
                        if (animIndex != 10) {
                            mBinding.platoonDegreeTextView.setScaleX(1f);
                            mBinding.platoonDegreeTextView.setScaleY(1f);
                        }
                    }
                    if (animIndex >= 10) {
                        mBinding.platoonDegreeTextView.setScaleX(1f);
                        mBinding.platoonDegreeTextView.setScaleY(1f);
                        animation.pause();
                        animation.cancel();

                        updatePlatoonDegreeText(finalCnt);
                        JeActionUtil.stopSound(22);
                    }
                }
            });
            timeAnimator.start();
        }
    }

    /**
     * Clamps the target to 0..100 with a minimum of 5 so the bar is never empty, and picks a
     * longer run for a larger target: below 10 gives 100 ms, below 30 gives 300 ms, below 50 gives
     * 500 ms, otherwise 800 ms. The bar always starts from 0.
     */
    private void animateDegreeProgressBar(int currentDegree, int toDegree) {
        toDegree = Math.max(0, Math.min(100, toDegree));
        if (toDegree < 5) {
            toDegree = 5;
        }
        int duration = 100;
        if (toDegree < 10) {
            duration = 100;
        } else if (toDegree < 30) {
            duration = 300;
        } else if (toDegree < 50) {
            duration = 500;
        } else {
            duration = 800;

        }
        ObjectAnimator animator = ObjectAnimator.ofInt(mBinding.platoonDegreeProgressBar, "progress",
                0, toDegree).setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /**
     * Picks the progress bar target. Without a fire click it is 60 before noon or 80 after,
     * shifted by a random offset. After a fire click it is the current progress plus 5 to 9 plus
     * the earned value. The result is clamped to 0..100.
     */
    private int decideTheProgressDegree(boolean isFire, int addCnt) {
        int targetDegree = 45;
        int nowHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (!isFire) {
            if (nowHour < 12) {
                targetDegree = 60;
            } else {
                targetDegree = 80;
            }
            double random2 = Math.random();
            // random × 20 − 10 lies in [-10, 10) and the int cast truncates toward zero, so the
            // offset runs from -9 to 9 with 0 twice as likely; -10 comes only when random returns
            // exactly 0. At 14:00 with random 0.8 the target is 80 + 6 = 86.
            int offset = (int) (random2 * 20 - 10);
            targetDegree = targetDegree + offset;
        } else {
            double random2 = Math.random();
            // (int)(random × 5) is 0 to 4, so the fixed step above the current bar is 5 to 9.
            int offset = (int) (random2 * 5) + 5;
            targetDegree = mBinding.platoonDegreeProgressBar.getProgress() + offset + addCnt;
        }

        return Math.max(0, Math.min(100, targetDegree));
    }

    /**
     * Scales the fire to a size read from a fraction resource per level, with full size at 5,
     * anchored at the bottom centre so it grows upward. The pulse view gets the same scale and
     * pivot, both taken from the static view's size.
     */
    private void updateMyFire(int level) {
        level = Math.min(5, level);
        level = Math.max(0, level);
        ((AnimationDrawable) mBinding.fireClickView.getBackground()).start();
        float scale = 0;
        int ratioResId = 0;
        switch (level) {
            case 0:
                ratioResId = R.fraction.spark_fire_me_ratio_0;
                break;
            case 1:
                ratioResId = R.fraction.spark_fire_me_ratio_1;
                break;
            case 2:
                ratioResId = R.fraction.spark_fire_me_ratio_2;
                break;
            case 3:
                ratioResId = R.fraction.spark_fire_me_ratio_3;
                break;
            case 4:
                ratioResId = R.fraction.spark_fire_me_ratio_4;
                break;
            case 5:
                scale = 1f;
                break;
        }
        if (ratioResId != 0) {
            scale = getResources().getFraction(ratioResId, 1, 1);
        }
        mBinding.fireClickView.setPivotX(mBinding.fireClickView.getWidth() / 2);
        mBinding.fireClickView.setPivotY(mBinding.fireClickView.getHeight());
        mBinding.fireClickView.setScaleX(scale);
        mBinding.fireClickView.setScaleY(scale);
        mBinding.fireClickAnimView.setPivotX(mBinding.fireClickView.getWidth() / 2);
        mBinding.fireClickAnimView.setPivotY(mBinding.fireClickView.getHeight());
        mBinding.fireClickAnimView.setScaleX(scale);
        mBinding.fireClickAnimView.setScaleY(scale);
    }

    private void updatePlatoonFire() {
        ((AnimationDrawable) mBinding.platoonDegreeFireView.getBackground()).start();
    }

    /**
     * The group's fire value already includes addCnt when this runs after a click, so the count-up
     * starts at value − addCnt and ends at the stored value.
     */
    private void updatePlatoonDegree(boolean isFire, int addCnt) {
        int currentDegree = mSparkPlatoonInfo.getFireCv();
        if (addCnt == 0) {
            updatePlatoonDegreeText(currentDegree);
        } else {
            animatePlatoonDegreeText(currentDegree - addCnt, addCnt);
        }

        int finalDegree = decideTheProgressDegree(isFire, addCnt);
        animateDegreeProgressBar(0, finalDegree);
        mBinding.platoonDegreeFireView.setScaleX(1f);
        mBinding.platoonDegreeFireView.setScaleY(1f);
    }

    private void updatePlatoonDegreeText(int degree) {
        String text = "" + degree;
        mBinding.platoonDegreeTextView.setText(text);
    }

    /**
     * The fire, its label and the touch area are switched together so none of the three can start
     * a second click.
     */
    private void setFireClickEnable(boolean enable) {
        mBinding.fireClickView.setEnabled(enable);
        mBinding.fireClickLabelView.setEnabled(enable);
        mBinding.fireClickTouchView.setEnabled(enable);
    }

    /**
     * Handles the frame loops, the snapshot wait and the delayed re-enabling of clicks on the
     * thread whose looper it takes at construction; every message is ignored once isDiscard
     * reports the activity as finished.
     */
    final private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (isDiscard()) {
                return;
            }
            switch (msg.what) {
                // Shows frame arg1, then reposts itself with the next index wrapping at arg2. The
                // loop stops once the flicker marker is gone or its frames are cleared, because
                // that check fails.
                case MSG_ANIM_FLICKER:
                    if (mFlickerMarker == null || mFlickerBitmapDescriptors == null || mFlickerBitmapDescriptors.isEmpty()) {
                        return;
                    }
                    int lastIndex = msg.arg1;
                    int lastCount = msg.arg2;
                    mFlickerMarker.setIcon(mFlickerBitmapDescriptors.get(lastIndex));
                    mLkMap.updateOverlay(mFlickerMarker);
                    // Wraps the index; for example, with 10 flicker frames, index 9 becomes (9 +
                    // 1) % 10 = 0.
                    lastIndex = (lastIndex + 1) % lastCount;
                    mHandler.sendMessageDelayed(obtainMessage(MSG_ANIM_FLICKER, lastIndex, lastCount), DELAY_ANIM_FLICKER);
                    break;
                case MSG_ANIM_FLAG:
                    // The frame count carried in arg2 must still match the list, so a loop started
                    // for an older frame set stops once the list is cleared or rebuilt with
                    // another size.
                    if (mMarkerMe == null || mMeDescriptors == null || mMeDescriptors.size() != msg.arg2) {
                        return;
                    }
                    lastIndex = msg.arg1;
                    lastCount = msg.arg2;
                    mMarkerMe.setIcon(mMeDescriptors.get(lastIndex));
                    mLkMap.updateOverlay(mMarkerMe);
                    lastIndex = (lastIndex + 1) % lastCount;
                    mHandler.sendMessageDelayed(obtainMessage(MSG_ANIM_FLAG, lastIndex, lastCount), DELAY_ANIM_FLAG);
                    break;
                case MSG_ANIM_STAR:
                    if (mMarkerMe == null || mMeDescriptors == null || mMeDescriptors.size() != msg.arg2) {
                        return;
                    }
                    lastIndex = msg.arg1;
                    lastCount = msg.arg2;
                    mMarkerMe.setIcon(mMeDescriptors.get(lastIndex));
                    mLkMap.updateOverlay(mMarkerMe);
                    lastIndex = (lastIndex + 1) % lastCount;
                    mHandler.sendMessageDelayed(obtainMessage(MSG_ANIM_STAR, lastIndex, lastCount), DELAY_ANIM_STAR);
                    break;
                // Both the finished snapshot and the 2500 ms timeout open the contribution page if
                // one is waiting; the second arrival finds mPendingGoContribution false and does
                // nothing.
                case MSG_SHOT_COMPLETE:
                case MSG_WAIT_SHOT_END:
                    if (mPendingGoContribution) {
                        gotoContributionPage();
                    }
                    break;
                // Turns clicks back on only when the tag says no server reply is pending; the
                // fifth click leaves them off until afterFireClickServerReturn.
                case MSG_WAIT_FIRE_CLICK_ENABLE:
                    Boolean isServerReturn = (Boolean) mBinding.fireClickView.getTag();
                    if (isServerReturn != null && !isServerReturn) {
                        setFireClickEnable(true);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    // ---------------------------------------------------- feature code---------------------------------------------------------

    /**
     * 在地图上添加区域旗帜数量聚合点
     */
    private void addCntClusterPoints(int markerType) {
        if (mFlagCntClusters == null) {
            return;
        }
        if (mCntOverlayOptions != null) {
            mCntOverlayOptions.clear();
        }
        if (mCntOverlays != null) {
            mCntOverlays.clear();
        }
        if (mFlagCntClusters.size() > 0) {
            mCntOverlayOptions = new ArrayList<>();
            mClusterBitmapDescriptors = new ArrayList<>();
            for (int i = 0; i < mFlagCntClusters.size(); i++) {
                BeanFlagCntCluster cluster = mFlagCntClusters.get(i);
                BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(
                        getFlagCntClusterView(markerType, cluster.getProvince(), cluster.getCity(), cluster.getDistrict(), cluster.getFlagCnt()));
                MarkerOptions markerOption = new MarkerOptions().position(new LatLng(cluster.getLat(), cluster.getLng())).allowOverlap(true).icon(descriptor);
                JeSparkUtil.setMarkerAnchor(markerOption, false);

                Bundle extra = new Bundle();
                extra.putInt(MARKER_INDEX, i);
                extra.putInt(MARKER_TYPE, markerType == 1 ? MARKER_TYPE_CLUSTER_PROVINCE : (markerType == 2 ? MARKER_TYPE_CLUSTER_CITY : MARKER_TYPE_CLUSTER_DISTRICT));
                markerOption.extendData(extra);
                mCntOverlayOptions.add(markerOption);
                mClusterBitmapDescriptors.add(descriptor);
            }
            mCntOverlays = mLkMap.addOverlay(mCntOverlayOptions);
        }
    }

    /**
     * Only for province clusters below zoom 5: scale 1 from zoom 4 up, else 1 − (4 − zoom) / 2
     * with a floor of 0.1. For example, zoom 3 gives 0.5 and zoom 2 gives 0.1. Changes under 0.1
     * are skipped; otherwise all cluster markers are removed and added again at the new scale.
     */
    private void adjustCntOverlays() {
        if (mCntOverlayOptions == null || mCntOverlayOptions.isEmpty()
                || mCntOverlays == null || mCntOverlays.isEmpty()) {
            return;
        }
        if (mNowToShowFlagType != MARKER_TYPE_CLUSTER_PROVINCE) {
            return;
        }
        double zoom = mLkMap.getMapStatus().zoom;
        if (zoom >= CITY_LEVEL_MIN) {
            return;
        }
        double newScale;
        if (zoom >= CITY_LEVEL_MIN - 1) {
            newScale = 1;
        } else {
            newScale = 1 - (CITY_LEVEL_MIN - 1 - zoom) / 2;
        }
        newScale = newScale < 0.1 ? 0.1f : newScale;
        if (Math.abs(newScale - mOverlayScale) < 0.1) {
            return;
        }
        try {
            JeLog.e("hello", "scale: " + newScale);
            for (MarkerOptions options : mCntOverlayOptions) {
                options.iconScale((float) newScale);
            }
            mLkMap.removeOverlay(mCntOverlays);
            mCntOverlays.clear();
            mCntOverlays = mLkMap.addOverlay(mCntOverlayOptions);
            mOverlayScale = newScale;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 改进效率,一起更新到地图上
     */
    private void addMembers() {
        if (mFlagListShowing == null) {
            return;
        }
        if (mFlagListShowing.size() > 0) {
            boolean isAllShowFlag = isAllShowFlag();
            List<MarkerOptions> markerOptions = new ArrayList<MarkerOptions>();
            List<LatLng> latLngPointListStar = new ArrayList<>();
            List<LatLng> latLngPointListFlag = new ArrayList<>();

            String featcode = isAllShowFlag ? "2022101" : "2022100";
            double zoom = mLkMap.getMapStatus().zoom;
            if (zoom >= DETAIL_LEVEL_MIN) {
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.star_spark_1);
                BitmapDescriptor bitmapDescriptorFlag = BitmapDescriptorFactory.fromResource(R.drawable.ic_spark_act_flag);
                for (int i = 0; i < mFlagListShowing.size(); i++) {
                    // Each member goes either into a point list for the geojson layer or into its
                    // own marker, depending on the zoom read once before the loop.
                    BeanSparkMember member = mFlagListShowing.get(i);
                    //非自己，不是队长，加入所有的标志点
                    if (mMySparkActInfo.getClientId() != member.getClientId()
                            && mSparkPlatoonInfo.getLeaderClientId() != member.getClientId()
                    ) {
                        if (zoom <= DETAIL_LEVEL_MARKER_MIN) {
                            if (featcode.equals("2022101")) {
                                latLngPointListFlag.add(new LatLng(member.getLat(), member.getLng()));
                            } else if (featcode.equals("2022100")) {
                                latLngPointListStar.add(new LatLng(member.getLat(), member.getLng()));
                            }
                        } else {
                            BitmapDescriptor icon = featcode.equals("2022101") ? bitmapDescriptorFlag : bitmapDescriptor;
                            MarkerOptions markerOption = new MarkerOptions().position(new LatLng(member.getLat(), member.getLng())).allowOverlap(true).icon(icon);
                            JeSparkUtil.setMarkerAnchor(markerOption, !isAllShowFlag);
                            markerOptions.add(markerOption);
                        }
                    }
                }
                // The keys "2022101" and "2022100" written by SparkConverter into each point pick
                // the flag or the star icon through this mapping; the layer is kept in
                // mMembersOptions so clearMembersOnMap can remove it.
                if (zoom <= DETAIL_LEVEL_MARKER_MIN) {
                    String geoJson = SparkConverter.getMapGeoJson(latLngPointListStar, latLngPointListFlag);
                    List<PropertyValue> propertyValues = new ArrayList<>();
                    propertyValues.add(new PropertyValue(
                            "2022101", BitmapDescriptorFactory.fromResource(R.drawable.ic_spark_act_flag)));//flag

                    propertyValues.add(new PropertyValue(
                            "2022100", BitmapDescriptorFactory.fromResource(R.drawable.star_spark_1)));//star
                    mMembersOptions = new CustomSymbolOptions()
                            .iconKey("featcode")
                            .iconMapping(propertyValues)
                            .allowOverlap(true)
                            .geojson(geoJson);
                    mLkMap.addOverlay(mMembersOptions);
                } else if (markerOptions.size() > 0) {
                    mLkMap.addOverlay(markerOptions);
                }
            }
        }
        if (!amILeader()) {
            addLeaderFlag();
        }
        addMarkerMeAnim(new LatLng(mMySparkActInfo.getLat(), mMySparkActInfo.getLng()), !isMeShowFlag());
    }

    /**
     * Removes the geojson member layer if one is showing and forgets it, which
     * checkRefreshFlagShow reads as "no layer".
     */
    private void clearMembersOnMap() {
        if (mMembersOptions != null) {
            mLkMap.removeOverlay(mMembersOptions);
            mMembersOptions = null;
        }
    }

    /**
     * Empties the cluster option and marker lists and recycles every cluster icon bitmap; called
     * only after the markers are removed from the map, since a recycled bitmap cannot be drawn.
     */
    private void clearClusterBitmapDescriptor() {
        if (mCntOverlayOptions != null) {
            mCntOverlayOptions.clear();
        }
        if (mCntOverlays != null) {
            mCntOverlays.clear();
        }
        if (mClusterBitmapDescriptors != null && !mClusterBitmapDescriptors.isEmpty()) {
            for (BitmapDescriptor descriptor : mClusterBitmapDescriptors) {
                if (descriptor.getBitmap() != null) {
                    descriptor.getBitmap().recycle();
                }
            }
            mClusterBitmapDescriptors.clear();
        }
    }

    /**
     * Recycles the own-marker frames and empties the list, which also stops a running flag or star
     * loop at its size check.
     */
    private void clearMeMarkerBitmapDescriptor() {
        if (mMeDescriptors != null && !mMeDescriptors.isEmpty()) {
            for (BitmapDescriptor descriptor : mMeDescriptors) {
                if (descriptor.getBitmap() != null) {
                    descriptor.getBitmap().recycle();
                }
            }
            mMeDescriptors.clear();
        }
    }

    private void clearLeaderMarkerBitmapDescriptor() {
        if (mPlatoonLeaderDescriptors != null && !mPlatoonLeaderDescriptors.isEmpty()) {
            for (BitmapDescriptor descriptor : mPlatoonLeaderDescriptors) {
                if (descriptor.getBitmap() != null) {
                    descriptor.getBitmap().recycle();
                }
            }
            mPlatoonLeaderDescriptors.clear();
        }
    }

    private void clearFlickerBitmapDescriptor() {
        if (mFlickerBitmapDescriptors != null && !mFlickerBitmapDescriptors.isEmpty()) {
            for (BitmapDescriptor descriptor : mFlickerBitmapDescriptors) {
                if (descriptor.getBitmap() != null) {
                    descriptor.getBitmap().recycle();
                }
            }
            mFlickerBitmapDescriptors.clear();
        }
    }

    /**
     * Plays a two-second flicker over the own position. A flicker already running is left alone.
     * The 10 frames go up and back down so the loop plays without a jump, and the loop starts at
     * frame 1 because frame 0 is the first icon. After 2000 ms, about 28 frames, the loop stops
     * and the marker and its bitmaps are freed.
     */
    private void addFlickerOnClick() {
        if (mFlickerBitmapDescriptors != null && !mFlickerBitmapDescriptors.isEmpty()) {
            return;
        }
        if (mFlickerBitmapDescriptors == null) {
            mFlickerBitmapDescriptors = new ArrayList<>();
        }
        BitmapDescriptor bitmapDescriptor1 = BitmapDescriptorFactory.fromResource(R.drawable.bg_flicker_0);
        BitmapDescriptor bitmapDescriptor2 = BitmapDescriptorFactory.fromResource(R.drawable.bg_flicker_1);
        BitmapDescriptor bitmapDescriptor3 = BitmapDescriptorFactory.fromResource(R.drawable.bg_flicker_2);
        BitmapDescriptor bitmapDescriptor4 = BitmapDescriptorFactory.fromResource(R.drawable.bg_flicker_3);
        BitmapDescriptor bitmapDescriptor5 = BitmapDescriptorFactory.fromResource(R.drawable.bg_flicker_4);
        BitmapDescriptor bitmapDescriptor6 = BitmapDescriptorFactory.fromResource(R.drawable.bg_flicker_5);
        BitmapDescriptor bitmapDescriptor7 = BitmapDescriptorFactory.fromResource(R.drawable.bg_flicker_4);
        BitmapDescriptor bitmapDescriptor8 = BitmapDescriptorFactory.fromResource(R.drawable.bg_flicker_3);
        BitmapDescriptor bitmapDescriptor9 = BitmapDescriptorFactory.fromResource(R.drawable.bg_flicker_2);
        BitmapDescriptor bitmapDescriptor10 = BitmapDescriptorFactory.fromResource(R.drawable.bg_flicker_1);

        mFlickerBitmapDescriptors.add(bitmapDescriptor1);
        mFlickerBitmapDescriptors.add(bitmapDescriptor2);
        mFlickerBitmapDescriptors.add(bitmapDescriptor3);
        mFlickerBitmapDescriptors.add(bitmapDescriptor4);
        mFlickerBitmapDescriptors.add(bitmapDescriptor5);
        mFlickerBitmapDescriptors.add(bitmapDescriptor6);
        mFlickerBitmapDescriptors.add(bitmapDescriptor7);
        mFlickerBitmapDescriptors.add(bitmapDescriptor8);
        mFlickerBitmapDescriptors.add(bitmapDescriptor9);
        mFlickerBitmapDescriptors.add(bitmapDescriptor10);

        boolean isAllShowFlag = !isMeShowFlag();
        LatLng latLng = new LatLng(mMySparkActInfo.getLat(), mMySparkActInfo.getLng());
        MarkerOptions markerOption = new MarkerOptions().position(latLng).allowOverlap(true).icon(
                mFlickerBitmapDescriptors.get(0)).zOrder(mNowToShowFlagType == MARKER_TYPE_MEMBER ? 0 : -1).iconGravity("center");
        // Offsets the flicker for the icon beneath it: a flag bearer's flicker moves 14 right and
        // 42 up to sit on the flag, a star's only 2 up.
        markerOption.iconOffset(!isAllShowFlag ? 14 : 0, isAllShowFlag ? -2 : -42);
        mFlickerMarker = (Marker) mLkMap.addOverlay(markerOption);

        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_ANIM_FLICKER, 1, mFlickerBitmapDescriptors.size()), DELAY_ANIM_FLICKER);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.removeMessages(MSG_ANIM_FLICKER);
                mLkMap.removeOverlay(mFlickerMarker);
                clearFlickerBitmapDescriptor();
                mFlickerMarker = null;
            }
        }, 2000);
    }

    /**
     * Null role means "work it out": stars unless the user shows a flag.
     */
    private void addMarkerMeAnim(LatLng latLng, Boolean isAllShowFlag) {
        isAllShowFlag = isAllShowFlag != null ? isAllShowFlag : !isMeShowFlag();
        if (isAllShowFlag) {
            addMeAnimStar(latLng);
        } else {
            addMeAnimFlag(latLng);
        }
    }

    /**
     * Static own marker used while the data loads and after joining; addMembers later replaces
     * mMarkerMe with the animated one.
     */
    private void addMarkerMe(LatLng latLng, Boolean isAllShowFlag) {
        isAllShowFlag = isAllShowFlag != null ? isAllShowFlag : !isMeShowFlag();
        BitmapDescriptor bitmapDescriptor = isAllShowFlag ?
                BitmapDescriptorFactory.fromResource(R.drawable.star_spark_1) :
                BitmapDescriptorFactory.fromResource(R.drawable.flag_1);
        MarkerOptions markerOption = new MarkerOptions().position(
                new LatLng(latLng.latitude, latLng.longitude)).allowOverlap(true).icon(bitmapDescriptor);

        JeSparkUtil.setMarkerAnchor(markerOption, isAllShowFlag);//因为全部显示的使星星
        mMarkerMe = (Marker) mLkMap.addOverlay(markerOption);
    }

    /**
     * Builds the 13 star frames once, rising to frame 7 and back with frame 6 listed twice, and
     * starts the 80 ms loop at frame 1. zOrder 2 keeps the own star above the member markers.
     */
    private void addMeAnimStar(LatLng latLng) {
        if (mMeDescriptors == null || mMeDescriptors.isEmpty()) {
            if (mMeDescriptors == null) {
                mMeDescriptors = new ArrayList<>();
            }
            BitmapDescriptor bitmapDescriptor1 = BitmapDescriptorFactory.fromResource(R.drawable.star_spark_1);
            BitmapDescriptor bitmapDescriptor2 = BitmapDescriptorFactory.fromResource(R.drawable.star_spark_2);
            BitmapDescriptor bitmapDescriptor3 = BitmapDescriptorFactory.fromResource(R.drawable.star_spark_3);
            BitmapDescriptor bitmapDescriptor4 = BitmapDescriptorFactory.fromResource(R.drawable.star_spark_4);
            BitmapDescriptor bitmapDescriptor5 = BitmapDescriptorFactory.fromResource(R.drawable.star_spark_5);
            BitmapDescriptor bitmapDescriptor6 = BitmapDescriptorFactory.fromResource(R.drawable.star_spark_6);
            BitmapDescriptor bitmapDescriptor7 = BitmapDescriptorFactory.fromResource(R.drawable.star_spark_7);
            BitmapDescriptor bitmapDescriptor8 = BitmapDescriptorFactory.fromResource(R.drawable.star_spark_6);
            BitmapDescriptor bitmapDescriptor9 = BitmapDescriptorFactory.fromResource(R.drawable.star_spark_5);
            BitmapDescriptor bitmapDescriptor10 = BitmapDescriptorFactory.fromResource(R.drawable.star_spark_4);
            BitmapDescriptor bitmapDescriptor11 = BitmapDescriptorFactory.fromResource(R.drawable.star_spark_3);
            BitmapDescriptor bitmapDescriptor12 = BitmapDescriptorFactory.fromResource(R.drawable.star_spark_2);

            mMeDescriptors.add(bitmapDescriptor1);
            mMeDescriptors.add(bitmapDescriptor2);
            mMeDescriptors.add(bitmapDescriptor3);
            mMeDescriptors.add(bitmapDescriptor4);
            mMeDescriptors.add(bitmapDescriptor5);
            mMeDescriptors.add(bitmapDescriptor6);
            mMeDescriptors.add(bitmapDescriptor7);
            mMeDescriptors.add(bitmapDescriptor8);
            mMeDescriptors.add(bitmapDescriptor8);
            mMeDescriptors.add(bitmapDescriptor9);
            mMeDescriptors.add(bitmapDescriptor10);
            mMeDescriptors.add(bitmapDescriptor11);
            mMeDescriptors.add(bitmapDescriptor12);
        }
        MarkerOptions markerOption = new MarkerOptions().position(latLng).allowOverlap(true).icon(
                mMeDescriptors.get(0)).zOrder(2);

        JeSparkUtil.setMarkerAnchor(markerOption, true);
        mMarkerMe = (Marker) mLkMap.addOverlay(markerOption);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_ANIM_STAR, 1, mMeDescriptors.size()), DELAY_ANIM_STAR);
    }

    /**
     * Builds 18 flag frames once, each drawn with the user's shortened address, and starts the 30
     * ms loop at frame 1; the frame list is shared with the star version, so whichever fills it
     * first is reused.
     */
    private void addMeAnimFlag(LatLng latLng) {
        if (mMeDescriptors == null || mMeDescriptors.isEmpty()) {
            if (mMeDescriptors == null) {
                mMeDescriptors = new ArrayList<>();
            }
            //用于显示自己的的时候显示地址的 用户信息
            BitmapDescriptor bitmapDescriptor1 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_1, mMySparkActInfo.getProvince(), mMySparkActInfo.getCity(), mMySparkActInfo.getDistrict()));
            BitmapDescriptor bitmapDescriptor2 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_2, mMySparkActInfo.getProvince(), mMySparkActInfo.getCity(), mMySparkActInfo.getDistrict()));
            BitmapDescriptor bitmapDescriptor3 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_3, mMySparkActInfo.getProvince(), mMySparkActInfo.getCity(), mMySparkActInfo.getDistrict()));
            BitmapDescriptor bitmapDescriptor4 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_4, mMySparkActInfo.getProvince(), mMySparkActInfo.getCity(), mMySparkActInfo.getDistrict()));
            BitmapDescriptor bitmapDescriptor5 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_5, mMySparkActInfo.getProvince(), mMySparkActInfo.getCity(), mMySparkActInfo.getDistrict()));
            BitmapDescriptor bitmapDescriptor6 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_6, mMySparkActInfo.getProvince(), mMySparkActInfo.getCity(), mMySparkActInfo.getDistrict()));
            BitmapDescriptor bitmapDescriptor7 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_7, mMySparkActInfo.getProvince(), mMySparkActInfo.getCity(), mMySparkActInfo.getDistrict()));
            BitmapDescriptor bitmapDescriptor8 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_8, mMySparkActInfo.getProvince(), mMySparkActInfo.getCity(), mMySparkActInfo.getDistrict()));
            BitmapDescriptor bitmapDescriptor9 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_9, mMySparkActInfo.getProvince(), mMySparkActInfo.getCity(), mMySparkActInfo.getDistrict()));
            BitmapDescriptor bitmapDescriptor10 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_10, mMySparkActInfo.getProvince(), mMySparkActInfo.getCity(), mMySparkActInfo.getDistrict()));
            BitmapDescriptor bitmapDescriptor11 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_11, mMySparkActInfo.getProvince(), mMySparkActInfo.getCity(), mMySparkActInfo.getDistrict()));
            BitmapDescriptor bitmapDescriptor12 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_12, mMySparkActInfo.getProvince(), mMySparkActInfo.getCity(), mMySparkActInfo.getDistrict()));
            BitmapDescriptor bitmapDescriptor13 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_13, mMySparkActInfo.getProvince(), mMySparkActInfo.getCity(), mMySparkActInfo.getDistrict()));
            BitmapDescriptor bitmapDescriptor14 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_14, mMySparkActInfo.getProvince(), mMySparkActInfo.getCity(), mMySparkActInfo.getDistrict()));
            BitmapDescriptor bitmapDescriptor15 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_15, mMySparkActInfo.getProvince(), mMySparkActInfo.getCity(), mMySparkActInfo.getDistrict()));
            BitmapDescriptor bitmapDescriptor16 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_16, mMySparkActInfo.getProvince(), mMySparkActInfo.getCity(), mMySparkActInfo.getDistrict()));
            BitmapDescriptor bitmapDescriptor17 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_17, mMySparkActInfo.getProvince(), mMySparkActInfo.getCity(), mMySparkActInfo.getDistrict()));
            BitmapDescriptor bitmapDescriptor18 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_18, mMySparkActInfo.getProvince(), mMySparkActInfo.getCity(), mMySparkActInfo.getDistrict()));

            mMeDescriptors.add(bitmapDescriptor1);
            mMeDescriptors.add(bitmapDescriptor2);
            mMeDescriptors.add(bitmapDescriptor3);
            mMeDescriptors.add(bitmapDescriptor4);
            mMeDescriptors.add(bitmapDescriptor5);
            mMeDescriptors.add(bitmapDescriptor6);
            mMeDescriptors.add(bitmapDescriptor7);
            mMeDescriptors.add(bitmapDescriptor8);
            mMeDescriptors.add(bitmapDescriptor9);
            mMeDescriptors.add(bitmapDescriptor10);
            mMeDescriptors.add(bitmapDescriptor11);
            mMeDescriptors.add(bitmapDescriptor12);
            mMeDescriptors.add(bitmapDescriptor13);
            mMeDescriptors.add(bitmapDescriptor14);
            mMeDescriptors.add(bitmapDescriptor15);
            mMeDescriptors.add(bitmapDescriptor16);
            mMeDescriptors.add(bitmapDescriptor17);
            mMeDescriptors.add(bitmapDescriptor18);
        }
        MarkerOptions markerOption = new MarkerOptions().position(latLng).allowOverlap(true).icon(
                mMeDescriptors.get(0)).zOrder(2);

        JeSparkUtil.setMarkerAnchor(markerOption, false);
        mMarkerMe = (Marker) mLkMap.addOverlay(markerOption);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_ANIM_FLAG, 1, mMeDescriptors.size()), DELAY_ANIM_FLAG);
    }

    /**
     * Adds the leader's flag with a single static frame at zOrder -1, under the other markers; the
     * one-frame list is reused by later calls.
     */
    private void addLeaderFlag() {
        LatLng latLng = new LatLng(mSparkPlatoonInfo.getLeaderLat(), mSparkPlatoonInfo.getLeaderLng());
        if (mPlatoonLeaderDescriptors == null || mPlatoonLeaderDescriptors.isEmpty()) {
            if (mPlatoonLeaderDescriptors == null) {
                mPlatoonLeaderDescriptors = new ArrayList<>();
            }
            BitmapDescriptor bitmapDescriptor1 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_1, mSparkPlatoonInfo.getLeaderProvince(), mSparkPlatoonInfo.getLeaderCity(), mSparkPlatoonInfo.getLeaderDistrict()));
            mPlatoonLeaderDescriptors.add(bitmapDescriptor1);
        }
        MarkerOptions markerOption = new MarkerOptions().position(latLng).allowOverlap(true).zOrder(-1).icon(
                mPlatoonLeaderDescriptors.get(0));

        JeSparkUtil.setMarkerAnchor(markerOption, false);
        mLkMap.addOverlay(markerOption);
    }

    /**
     * Builds 18 leader flag frames with the leader's address and adds a marker with the first
     * frame; no frame loop is started for it here, and an already filled list is reused whatever
     * its size.
     */
    private void addLeaderAnimFlag() {
        LatLng latLng = new LatLng(mSparkPlatoonInfo.getLeaderLat(), mSparkPlatoonInfo.getLeaderLng());
        if (mPlatoonLeaderDescriptors == null || mPlatoonLeaderDescriptors.isEmpty()) {
            if (mPlatoonLeaderDescriptors == null) {
                mPlatoonLeaderDescriptors = new ArrayList<>();
            }
            //用于显示组负责人的地址信息
            BitmapDescriptor bitmapDescriptor1 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_1, mSparkPlatoonInfo.getLeaderProvince(), mSparkPlatoonInfo.getLeaderCity(), mSparkPlatoonInfo.getLeaderDistrict()));
            BitmapDescriptor bitmapDescriptor2 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_2, mSparkPlatoonInfo.getLeaderProvince(), mSparkPlatoonInfo.getLeaderCity(), mSparkPlatoonInfo.getLeaderDistrict()));
            BitmapDescriptor bitmapDescriptor3 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_3, mSparkPlatoonInfo.getLeaderProvince(), mSparkPlatoonInfo.getLeaderCity(), mSparkPlatoonInfo.getLeaderDistrict()));
            BitmapDescriptor bitmapDescriptor4 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_4, mSparkPlatoonInfo.getLeaderProvince(), mSparkPlatoonInfo.getLeaderCity(), mSparkPlatoonInfo.getLeaderDistrict()));
            BitmapDescriptor bitmapDescriptor5 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_5, mSparkPlatoonInfo.getLeaderProvince(), mSparkPlatoonInfo.getLeaderCity(), mSparkPlatoonInfo.getLeaderDistrict()));
            BitmapDescriptor bitmapDescriptor6 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_6, mSparkPlatoonInfo.getLeaderProvince(), mSparkPlatoonInfo.getLeaderCity(), mSparkPlatoonInfo.getLeaderDistrict()));
            BitmapDescriptor bitmapDescriptor7 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_7, mSparkPlatoonInfo.getLeaderProvince(), mSparkPlatoonInfo.getLeaderCity(), mSparkPlatoonInfo.getLeaderDistrict()));
            BitmapDescriptor bitmapDescriptor8 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_8, mSparkPlatoonInfo.getLeaderProvince(), mSparkPlatoonInfo.getLeaderCity(), mSparkPlatoonInfo.getLeaderDistrict()));
            BitmapDescriptor bitmapDescriptor9 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_9, mSparkPlatoonInfo.getLeaderProvince(), mSparkPlatoonInfo.getLeaderCity(), mSparkPlatoonInfo.getLeaderDistrict()));
            BitmapDescriptor bitmapDescriptor10 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_10, mSparkPlatoonInfo.getLeaderProvince(), mSparkPlatoonInfo.getLeaderCity(), mSparkPlatoonInfo.getLeaderDistrict()));
            BitmapDescriptor bitmapDescriptor11 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_11, mSparkPlatoonInfo.getLeaderProvince(), mSparkPlatoonInfo.getLeaderCity(), mSparkPlatoonInfo.getLeaderDistrict()));
            BitmapDescriptor bitmapDescriptor12 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_12, mSparkPlatoonInfo.getLeaderProvince(), mSparkPlatoonInfo.getLeaderCity(), mSparkPlatoonInfo.getLeaderDistrict()));
            BitmapDescriptor bitmapDescriptor13 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_13, mSparkPlatoonInfo.getLeaderProvince(), mSparkPlatoonInfo.getLeaderCity(), mSparkPlatoonInfo.getLeaderDistrict()));
            BitmapDescriptor bitmapDescriptor14 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_14, mSparkPlatoonInfo.getLeaderProvince(), mSparkPlatoonInfo.getLeaderCity(), mSparkPlatoonInfo.getLeaderDistrict()));
            BitmapDescriptor bitmapDescriptor15 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_15, mSparkPlatoonInfo.getLeaderProvince(), mSparkPlatoonInfo.getLeaderCity(), mSparkPlatoonInfo.getLeaderDistrict()));
            BitmapDescriptor bitmapDescriptor16 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_16, mSparkPlatoonInfo.getLeaderProvince(), mSparkPlatoonInfo.getLeaderCity(), mSparkPlatoonInfo.getLeaderDistrict()));
            BitmapDescriptor bitmapDescriptor17 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_17, mSparkPlatoonInfo.getLeaderProvince(), mSparkPlatoonInfo.getLeaderCity(), mSparkPlatoonInfo.getLeaderDistrict()));
            BitmapDescriptor bitmapDescriptor18 = BitmapDescriptorFactory.fromView(getFlagView(R.drawable.flag_18, mSparkPlatoonInfo.getLeaderProvince(), mSparkPlatoonInfo.getLeaderCity(), mSparkPlatoonInfo.getLeaderDistrict()));

            mPlatoonLeaderDescriptors.add(bitmapDescriptor1);
            mPlatoonLeaderDescriptors.add(bitmapDescriptor2);
            mPlatoonLeaderDescriptors.add(bitmapDescriptor3);
            mPlatoonLeaderDescriptors.add(bitmapDescriptor4);
            mPlatoonLeaderDescriptors.add(bitmapDescriptor5);
            mPlatoonLeaderDescriptors.add(bitmapDescriptor6);
            mPlatoonLeaderDescriptors.add(bitmapDescriptor7);
            mPlatoonLeaderDescriptors.add(bitmapDescriptor8);
            mPlatoonLeaderDescriptors.add(bitmapDescriptor9);
            mPlatoonLeaderDescriptors.add(bitmapDescriptor10);
            mPlatoonLeaderDescriptors.add(bitmapDescriptor11);
            mPlatoonLeaderDescriptors.add(bitmapDescriptor12);
            mPlatoonLeaderDescriptors.add(bitmapDescriptor13);
            mPlatoonLeaderDescriptors.add(bitmapDescriptor14);
            mPlatoonLeaderDescriptors.add(bitmapDescriptor15);
            mPlatoonLeaderDescriptors.add(bitmapDescriptor16);
            mPlatoonLeaderDescriptors.add(bitmapDescriptor17);
            mPlatoonLeaderDescriptors.add(bitmapDescriptor18);
        }
        MarkerOptions markerOption = new MarkerOptions().position(latLng).allowOverlap(true).icon(
                mPlatoonLeaderDescriptors.get(0));

        JeSparkUtil.setMarkerAnchor(markerOption, false);
        mLkMap.addOverlay(markerOption);
    }

    /**
     * True when the logged-in client id equals the group leader id; needs mSparkPlatoonInfo
     * loaded.
     */
    private boolean amILeader() {
        return JeUserUtil.getClientIdLong() == mSparkPlatoonInfo.getLeaderClientId();
    }

    //判断我是否是显示角色(红旗手还是星火)
    private boolean isMeShowFlag() {
        // A user shows a flag when they lead the group or when the group's remark is "TOP_LEADER",
        // in which case everyone shows flags.
        return amILeader() || "TOP_LEADER".equals(mSparkPlatoonInfo.getRemark());
    }

    //加入过程中按缓存的用户角色判断
    private boolean isMeShowFlagInJoining() {
        return UserCache.getInstance().getRole() == UserConstants.USER_ROLE_TEAM_LEADER || UserCache.getInstance().getRole() == UserConstants.USER_ROLE_TOP_LEADERS;
    }

    //判断是否人人显示红旗
    private boolean isAllShowFlag() {
        return "TOP_LEADER".equals(mSparkPlatoonInfo.getRemark());
    }

    /**
     * Inflates a cluster label and shows the province, city or district name for markerType 1, 2
     * or anything else, along with the count.
     */
    private ViewGroup getFlagCntClusterView(int markerType, String province, String city, String district, int cnt) {
        FrameLayout flagLayout = (FrameLayout) getLayoutInflater().inflate(R.layout.view_flag_cnt_cluster, null);
        TextView cntTextView = flagLayout.findViewById(R.id.cntTextView);
        TextView addrTextView = flagLayout.findViewById(R.id.locTextView);
        String loc = markerType == 1 ? province : (markerType == 2 ? city : district);
        addrTextView.setText(loc);
        cntTextView.setText(cnt + "");
        return flagLayout;
    }

    //用于在地图上显示旗帜及地址
    private ViewGroup getFlagView(int bgId, String province, String city, String district) {
        FrameLayout flagLayout = (FrameLayout) getLayoutInflater().inflate(R.layout.view_flag_leader, null);
        TextView addrTextView = flagLayout.findViewById(R.id.addrTextView);
        LinearLayout flagBgView = flagLayout.findViewById(R.id.flagBgView);
        if (province == null) {
            province = "";
        }
        // Province is already non-null here, so equals is safe; a null district copied in here
        // becomes an empty string on the next check.
        if (province.equals(city)) {
            city = district;
        }
        if (city == null) {
            city = "";
        }
        if (province.endsWith("特别行政区")) {
            province = province.substring(0, province.indexOf("特别行政区"));
        } else if (province.endsWith("省")) {
            province = province.substring(0, province.length() - 1);
        } else if (province.endsWith("市")) {
            province = province.substring(0, province.length() - 1);
        } else if (province.endsWith("自治区")) {
            if (province.startsWith("内蒙古")) {
                province = province.substring(0, 3);
            } else {
                province = province.substring(0, 2);
            }
        }
        city = city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
        flagBgView.setBackgroundResource(bgId);
        addrTextView.setText(province + city);
        return flagLayout;
    }

    private View getMarkerInfoView(BeanSparkMember bean) {
        TextView textView = new TextView(this);
        textView.setBackgroundColor(Color.YELLOW);
        textView.setPadding(16, 8, 16, 8);
        String info = bean.getClientId() + "";
        textView.setText(info);
        return textView;
    }

    /**
     * Reverse geocodes a point into a cluster query with country, province, city and district
     * codes and names, adjusted by adjustAddr. The callback gets null when geocoding fails or the
     * result fails isLocationFit.
     */
    private void parseLocation(LatLng latLng, final JeCallback callback) {
        JeLocationHelper.getInstance().reverseGeo(latLng, new JeLocationHelper.ReverseGeoCallback() {
            @Override
            public void onReverseGeo(BeanLocation beanLocation) {
                BeanSparkFlagsSearchInput searchInput = null;
                if (JeSparkUtil.isLocationFit(beanLocation)) {
                    searchInput = new BeanSparkFlagsSearchInput();
                    searchInput.setCountyCode(beanLocation.getCountryCode());
                    searchInput.setProvinceCode(beanLocation.getProvinceCode());
                    searchInput.setCityCode(beanLocation.getCityCode());
                    searchInput.setDistrictCode(beanLocation.getDistrictCode());

                    searchInput.setProvince(beanLocation.getProvince());
                    searchInput.setCity(beanLocation.getCity());
                    searchInput.setDistrict(beanLocation.getDistrict());
                    JeSparkUtil.adjustAddr(searchInput);
                }
                callback.onResult(searchInput);
            }

            @Override
            public void onFailure() {
                callback.onResult(null);
            }
        });
    }

    private void emptyViewShowError(String message, View.OnClickListener onClickListener) {
        mBinding.emptyView.setBackgroundColor(Color.WHITE);
        mBinding.emptyView.showError(message, onClickListener);
    }

    private void emptyViewShowLoading() {
        mBinding.emptyView.setBackgroundColor(Color.TRANSPARENT);
        mBinding.emptyView.show(true);
    }

    /**
     * Needs the prompt ViewStub inflated first; looks up every prompt view and routes the buttons
     * to onClick.
     */
    private void findViewsInPrompt() {
        mPromptRoot = (FrameLayout) findViewById(R.id.prompRoot);
        mPromptPlatoonConfirmLayout = findViewById(R.id.platoonConfirmLayout);
        mPromptJoinSuccessPopupLayout = findViewById(R.id.joinSuccessPopupLayout);
        mPromptPlatoonConfirmPreView = findViewById(R.id.platoonConfirmPreView);
        mPromptPlatoonConfirmPostView = findViewById(R.id.platoonConfirmPostView);
        mPromptBigFlickerView = (ImageView) findViewById(R.id.bigFlickerImageView);
        mPromptBigFlagView = (ImageView) findViewById(R.id.bigFlagImageView);
        mPromptPlatoonInfoView = (TextView) findViewById(R.id.platoonConfirmTextView);
        mPromptPlatoonYesView = findViewById(R.id.joinYesView);
        mPromptPlatoonNoView = findViewById(R.id.joinNoView);
        mPromptSmallFlickerView = (ImageView) findViewById(R.id.smallFlickerImageView);
        mPromptSmallFlagView = (ImageView) findViewById(R.id.smallFlagImageView);
        mPromptCircleEndMaskView = findViewById(R.id.animJoinCircleEndMaskView);
        mPromptJoinNoTextView = (TextView) findViewById(R.id.joinNoTextView);
        mPromptShareJoinView = findViewById(R.id.shareJoinNoView);
        mPromptSaveJoinView = findViewById(R.id.saveJoinNoView);
        mPromptClosePromptView = findViewById(R.id.joinSuccessCloseView);
        mPromptJoinSuccessAnimView = (ImageView) findViewById(R.id.justJoinedAnimView);
        mPromptPlatoonYesView.setOnClickListener(this);
        mPromptPlatoonNoView.setOnClickListener(this);
        mPromptShareJoinView.setOnClickListener(this);
        mPromptSaveJoinView.setOnClickListener(this);
        mPromptClosePromptView.setOnClickListener(this);
    }

    /**
     * Records what is being shared so getWhatShare returns it to the share base class, then starts
     * the share with this activity.
     */
    private void shareJoin(String regimentName, String platoonName, int joinNo) {
        mWhatToShare = "加入星火活动";
        SparkShareUtil.shareJoin(this, regimentName, platoonName, null, joinNo, this);
    }

    private void saveJoinPic(String regimentName, String platoonName, int joinNo) {
        SparkShareUtil.saveJoinPic(this, regimentName, platoonName, null, joinNo);
    }

    // ------------------------------------------------下面是对call back的处理-----------------------------------------------

    @Override
    public void onJoinSparkAct(boolean success, int code, String msg, final BeanMySparkActInfo data) {
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(msg);
        } else {
            performAfterJustJoined(false, false, data.getFlagTeamSort());
        }
    }

    /**
     * A failure shows a retry. CODE_NO_DATA means not joined yet and starts the join flow; other
     * successes with data load the joined screen.
     */
    @Override
    public void onGetMySparkActState(boolean success, int code, String msg, BeanMySparkActInfo data) {
        if (!success) {
            emptyViewShowError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        } else {
            mMySparkActInfo = data;
            if (code == JeConstants.CODE_NO_DATA) {
                mMySparkActInfo = null;
                loadIfToJoin(false);
            } else {
                if (data == null) {
                    emptyViewShowError("未知错误", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadData();
                        }
                    });
                } else {
                    loadIfAlreadyJoin();
                }
            }
        }
    }

    @Override
    public void onGetMyRegimentAndPlatoon(boolean success, int code, String msg, BeanSystemTeam data) {
    }

    /**
     * The returned data is not read here; loadIfToJoin(true) checks the cached group again and
     * opens the picker if it is still missing.
     */
    @Override
    public void onGetMyRegimentAndPlatoonSpark(boolean success, int code, String msg, BeanSparkPlatoonInfo data) {
        if (!success) {
            emptyViewShowError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        } else {
            loadIfToJoin(true);
        }
    }

    @Override
    public void onGetMyLightenList(boolean success, int code, String msg, int page, int pageCount, List<BeanFireClickItem> users) {
    }

    @Override
    public void onLightenFire(boolean success, int code, String msg, BeanFireClickItem mLightenItem) {
        afterFireClickServerReturn(success, code, msg, mLightenItem);
    }

    /**
     * Group data is the last thing the joined screen needs, so loadForUse runs only after it
     * arrives.
     */
    @Override
    public void onGetMyPlatoonSparkInfo(boolean success, int code, String msg, BeanSparkPlatoonInfo data) {
        if (!success) {
            emptyViewShowError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        } else {
            mSparkPlatoonInfo = data;
            mBinding.emptyView.hide();
            loadForUse();
        }
    }

    @Override
    public void onGetMembers(boolean success, int code, String msg, int page, int pageCount, int total,
                             List<BeanSparkMember> users) {
    }

    /**
     * The reset flag and gestures are restored before any other check, so a failed or stale reset
     * reply still unlocks the map. A reply whose input is not the latest mFlagInput is dropped,
     * and a null list draws as empty.
     */
    @Override
    public void onGetRegionSparkFlags(boolean success, int code, String msg, BeanSparkFlagsSearchInput input, int page, int pageCount,
                                      int total, List<BeanSparkMember> users) {
        if (input.isResetting()) {
            mIsResetting = false;
            setGestureEnable();
        }
        mIsQueryFlags = false;
        if (!success) {
            return;
        }
        //不一样 以最新的为主
        if (input != mFlagInput) {
            return;
        }
        mFlagListShowing = users == null ? new ArrayList<>() : users;
        showMarkers();
    }

    /**
     * Same in-flight and stale checks as the member reply; the kept clusters are drawn with the
     * type sent by the query.
     */
    @Override
    public void onSearchClusterCnt(boolean success, int code, String msg, BeanSparkFlagsSearchInput input, int markerType,
                                   List<BeanFlagCntCluster> cnts) {
        mIsQueryFlags = false;
        if (!success) {
            return;
        }
        //不一样 以最新的为主
        if (input != mFlagInput) {
            return;
        }
        mFlagCntClusters = cnts;
        showClusters(markerType);
    }

    @Override
    public void onGetSparkFlagsCnt(boolean success, int code, String msg, BeanSparkFlagsSearchInput searchInput, int searchCnt) {
    }

    @Override
    public void onGetSparkPlatoonRank(boolean success, int code, String msg, int page, int pageCount, String startTime,
                                      String endTime, List<BeanSparkPlatoonInfo> infos) {
    }

    @Override
    public void onGetSysList(boolean success, int code, String msg, List<BeanSystem> data) {

    }

    @Override
    public void onGetTeams(boolean success, int code, String msg, String sysId, List<BeanTeam> data) {

    }

    /**
     * After a successful change the cached team and group are invalidated, the picker is closed
     * and, two seconds later, the join flow restarts as if no query had been made.
     */
    @Override
    public void onChangeMyRegimentAndPlatoon(boolean success, int code, String msg, long regimentId, long platoonId) {
        if (!success) {
            mKProgressHUD.dismiss();
            JeToastUtil.toast(msg);
        } else {
            UserCache.getInstance().invalidRegimentAndPlatoon();
            if (mPlatoonSelPopup != null) {
                mPlatoonSelPopup.dismissNoSpread();
                mPlatoonSelPopup = null;
            }
            TheAppContext.getInstance().handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mKProgressHUD.dismiss();
                    loadIfToJoin(false);
                }
            }, 2 * 1000);
        }
    }

    /**
     * Builds one marquee line per recent join: nickname cut to 6 characters plus "...", first two
     * characters of the province, city without a trailing "市" when longer than 2, and a star or
     * flag word by role. For example, "abcdefgh" becomes "abcdef...".
     */
    @Override
    public void onGetJoinMsg(boolean success, int code, String msg, List<BeanSparkMember> datas) {
        if (success) {
            List<String> contents = new ArrayList<>();
            for (BeanSparkMember item : datas) {
                String name = item.getNickname();
                if (name == null) {
                    name = "";
                }
                if (name.length() > 6) {
                    name = name.substring(0, 6) + "...";
                }
                String date = TimeFormatUtil.formatToChines(TimeFormatUtil.getDatePartString(item.getCreateTime()), true, false);
                String province = item.getProvince() == null ? "" : item.getProvince();
                if (province.length() > 2) {
                    province = province.substring(0, 2);
                }
                String city = item.getCity() == null ? "" : item.getCity();
                if (city.endsWith("市") && city.length() > 2) {
                    city = city.substring(0, city.length() - 1);
                }
                String locAfter = province + city;
                String temp = name + date + "在" + locAfter + "点亮";
                // The flag wording is used for the leader and for groups where everyone shows
                // flags, matching how addMembers draws them.
                if (item.getClientId() != mSparkPlatoonInfo.getLeaderClientId() && !isAllShowFlag()) {
                    temp += "一颗星火";
                } else {
                    temp += "一面红旗";
                }
                contents.add(temp);
            }
            updateMsgView(contents);
        }
    }

    /**
     * An ongoing PK is recorded on the group so the rank screen opens in PK mode. Without one,
     * invites are shown at most once a day, tracked by the date saved under "spark_msg_show_date".
     */
    @Override
    public void onGetPkCurOrInviteMsg(boolean success, int code, String msg, long pkingId, List<BeanSparkPkMember> datas) {
        if (!success) {
            return;
        }
        if (pkingId != 0) {
            mSparkPlatoonInfo.setPkId(pkingId);
            mSparkPlatoonInfo.setPkingStatus("processing");
        } else {
            datas = datas == null ? new ArrayList<>() : datas;
            String lastDate = PrefUtils.getString(this, "spark_msg_show_date", "");
            String todayDate = TimeFormatUtil.getNowDateString();
            boolean isNewDay = true;
            if (!TextUtils.isEmpty(lastDate) && lastDate.equals(todayDate)) {
                isNewDay = false;
            }
            if (isNewDay) {
                promptInvitePkMsgs(false, datas);
                PrefUtils.setString(this, "spark_msg_show_date", todayDate);
            }
        }
    }

    /**
     * A system PK that can be joined shows its popup, which moves the queue on when closed;
     * anything else moves the queue on at once.
     */
    @Override
    public void onGetSysPkConcernAndCanJoin(boolean success, int code, String msg, BeanSparkPk sysPk, List<BeanSparkPkRecord> sysPkRecords) {
        if (success && sysPk != null) {
            showSysPkToJoinPopup(sysPk);
        } else {
            queryForPopupShow();
        }
    }

    @Override
    public void onJoinSysPk(boolean success, int code, String msg, long pkId, BeanSparkPk sysPk) {

    }

    @Override
    public void onCheckPkResult(boolean success, int code, String msg, boolean newFighter, BeanSparkPkRecord sparkPkResult) {
        if (success && newFighter) {
            showPkResultPopup(sparkPkResult);
        }
    }

    @Override
    public void onGetPlatoonInfo(boolean success, int code, String msg, BeanTeam bean) {
        mKProgressHUD.dismiss();
        if (success) {
            promptEditPlatoonInfo(bean);
        }
    }

    @Override
    public void onUpdatePlatoonInfo(boolean success, int code, String msg, BeanTeam newBean) {
    }

    /**
     * The badge is only shown or hidden, not numbered. It counts chat messages, plus PK invites
     * for leaders, and when that is zero the group messages not yet seen. For example, chat 0,
     * total 12, seen 10 gives 2 and shows the badge.
     */
    @Override
    public void onGetMsgCnt(boolean success, int code, String msg, BeanSparkMsgCnt cntBean) {
        if (!success) {
            return;
        }
        int hasCnt = cntBean.getChatDetailCnt();
        if (amILeader()) {
            hasCnt += cntBean.getPkInviteCnt();
        }
        mTotoalPlatoonMsgCnt = cntBean.getTeamLeaveCnt();
        if (hasCnt <= 0) {
            int hasSeenCnt = SparkPersistenceHelper.getInstance().getPlatoonMsgCnt();
            hasCnt += (mTotoalPlatoonMsgCnt - hasSeenCnt);
        }
        if (hasCnt > 0) {
            mBinding.msgUnreadCntTextView.setVisibility(View.VISIBLE);
        } else {
            mBinding.msgUnreadCntTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetAwardList(boolean success, int code, String msg, List<BeanSparkAward> data, int page, int pageCount, int total, int startYear, int endYear) {

    }

    /**
     * A successful fetch closes the medal popup and plays the points animation for the earned
     * amount.
     */
    @Override
    public void onFetchAward(boolean success, int code, final String msg, BeanSparkAward data) {
        mKProgressHUD.dismiss();
        if (success) {
            if (mMedalFetchPopup != null) {
                mMedalFetchPopup.dismiss();
                mMedalFetchPopup = null;
            }
            animPointsOnFetchAward(data.getIntegralAmount());
        } else {
            JeToastUtil.toast(msg);
        }
    }

    /**
     * A monthly award shows the fetch popup. Otherwise the latest award list shows once per award
     * id and user, saved as "id:clientId". For example, a saved "7:123" shows again for award 8 or
     * for another user.
     */
    @Override
    public void onGetAwardPopup(boolean success, int code, String msg, BeanSparkAward monthlyAward,
                                List<BeanSparkAward> lastMonthlyAwards) {
        if (success) {
            if (monthlyAward != null) {
                showMedalPopup(monthlyAward);//有月奖章时不再处理lastMonthlyAwards
            } else if (lastMonthlyAwards != null && !lastMonthlyAwards.isEmpty()) {
                //在此用户的奖章只弹一次,记录在本地
                String lastRecordAwardStr = PrefUtils.getString(this, "spark_campaign_award_show", null);
                long lastAwardId = lastMonthlyAwards.get(0).getStarFireSelectionId();
                boolean needShow = TextUtils.isEmpty(lastRecordAwardStr);
                if (!needShow) {
                    String[] params = lastRecordAwardStr.split(":");
                    long recordAwardId = Long.parseLong(params[0]);
                    long recordClientId = Long.parseLong(params[1]);
                    needShow = recordClientId != JeUserUtil.getClientIdLong() || lastAwardId > recordAwardId;
                }
                if (needShow) {
                    showAwardListOnMeNoAward(lastMonthlyAwards);
                    PrefUtils.setString(this, "spark_campaign_award_show", lastAwardId + ":" + JeUserUtil.getClientId());
                } else {
                    queryForPopupShow();
                }
            } else {
                queryForPopupShow();
            }
        } else {
            queryForPopupShow();
        }
    }

    @Override
    public void onGetThisMonthContribution(boolean success, int code, String msg, BeanSparkContributionValue data) {

    }

    /**
     * The config value is a JSON map; its selection id is compared with the last one saved, and a
     * newer id shows the reminder and is saved. A reminder shown ends the queue, anything else
     * moves it on.
     */
    @Override
    public void onGetConfigWhat(boolean success, int code, String msg, String what, String value) {
        boolean isProcessed = false;
        if (success
                && "starFireSelectionRemind".equals(what)
                && !TextUtils.isEmpty(value)
        ) {
            Type mapType = new TypeToken<Map<String, String>>() {
            }.getType();
            Map<String, String> dataMap = new Gson().fromJson(value, mapType);
            String config_type = dataMap.get("type");
            String config_title = dataMap.get("title");
            String config_id = dataMap.get("starFireSelectionId");
            long lastSelectionId = Long.parseLong(config_id);
            if (lastSelectionId > PrefUtils.getLong(this, "spark_campaign_ending", 0)) {
                JeDialogUtil.getPopupWindow(this, new PopupMedalComing(this, config_title)).show();
                PrefUtils.setLong(this, "spark_campaign_ending", lastSelectionId);
                isProcessed = true;
            }
        }
        if (!isProcessed) {
            queryForPopupShow();
        }
    }

    //---------------------------------多方流程综合功能代码----------------------------------

    private void showSysPkToJoinPopup(BeanSparkPk sysPk) {
        if (sysPk == null) {
            return;
        }
        long lastJoinedSysPkId = PrefUtils.getLong(this, "spark_sys_pk_id_join_leader", 0);
        if (sysPk.getId() <= lastJoinedSysPkId) {
            queryForPopupShow();
            return;
        }
        //数据需要补全火热值和亮灯数
        sysPk.setFlagCnt(mSparkPlatoonInfo.getFlagCnt());
        sysPk.setHotVal(mSparkPlatoonInfo.getFireCv());
        JeDialogUtil.getPopupWindow(this, new PopupSysPkToJoin(this, mSparkPlatoonInfo.getJySystemTeamId(), sysPk, new OnPopupListener() {
            @Override
            public void onPopupResult(Object popupResult) {
                if (popupResult != null) {
                    boolean isCandidate = (boolean) popupResult;
                }
                queryForPopupShow();
            }
        })).show();
        //参加的队伍已满，之后不再提示此PK
        if (sysPk.getJoinTeamCnt() >= sysPk.getTeamCnt()) {
            PrefUtils.setLong(this, "spark_sys_pk_id_join_leader", sysPk.getId());
        }
    }

    private void animPointsOnFetchAward(int points) {
        JeActionUtil.playSound(28);
        PointsEarnShowController.showEarn(this, "", points, true, true, new PointsEarnShowController.IPointsAnimCallback() {
            @Override
            public void onAnimEnd() {
            }

            @Override
            public void onServerGetEnd() {
            }

        });
    }

    /**
     * Replaces any medal popup already showing, falls back to the group name when the award has
     * none, and sends the fetch on the fetch button; onFetchAward closes the popup.
     */
    private void showMedalPopup(BeanSparkAward award) {
        if (mMedalFetchPopup != null) {
            mMedalFetchPopup.dismiss();
            mMedalFetchPopup = null;
        }
        if (TextUtils.isEmpty(award.getTeamName())) {
            award.setTeamName(mSparkPlatoonInfo.getName());
        }
        mMedalFetchPopup = new PopupMedalFetch(this, mMySparkActInfo.getJySystemTeamId(), award, new OnPopupListener() {
            @Override
            public void onClickBtn(BasePopupView popupView, int clickType, Object obj) {
                if (clickType == PopupMedalFetch.BTN_FETCH) {
                    mKProgressHUD.show();
                    BeanSparkAward bean = (BeanSparkAward) obj;
                    mAwardPresenter.fetchAward(bean.getJySystemTeamId(), mMySparkActInfo.getId(), bean);
                }
            }
        });
        JeActionUtil.playSound(26);
        JeDialogUtil.getPopupWindow(this, mMedalFetchPopup).show();
    }

    private void showAwardListOnMeNoAward(List<BeanSparkAward> awards) {
        JeDialogUtil.getPopupWindow(this, new PopupMedalInfoMonthly(this, mMySparkActInfo.getJySystemTeamId(), awards, new OnPopupListener() {
            @Override
            public void onClickBtn(BasePopupView popupView, int clickType, Object obj) {
            }
        })).show();
    }

    /**
     * Sends at most one count request per request to renew; calls made after the flag was consumed
     * do nothing.
     */
    private void renewUnreadMsgCnt() {
        if (mNeedRenewMsgCnt) {
            mNeedRenewMsgCnt = false;
            mMsgPresenter.getNewMsgCnt(mMySparkActInfo.getJySystemTeamId());
        }
    }

    private void showPkResultPopup(BeanSparkPkRecord record) {
        JeDialogUtil.getPopupWindow(this, new PopupPkResult(this, mSparkPlatoonInfo.getJySystemTeamId(), record)).show();
        JeActionUtil.playSound(23);
    }

    /**
     * The first time markers are drawn, gestures are turned off and, 2500 ms later, the map is
     * captured and saved for the user. Gestures are then turned back on and MSG_SHOT_COMPLETE
     * releases a waiting contribution page.
     */
    private void checkSnapShotMap() {
        if (mNeedMapShot) {
            JeLkMapUtil.disableGesture(mLkMap);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mLkMap.snapshot(new LKMap.SnapshotReadyCallback() {

                        @Override
                        public void onSnapshotReady(Bitmap bitmap) {
                            if (isDiscard()) {
                                return;
                            }
                            mNeedMapShot = false;
                            JeSparkUtil.saveMapShot(SparkActHomeActivity.this, JeUserUtil.getClientIdLong(), bitmap, mMapView);
                            setGestureEnable();
                            mHandler.sendEmptyMessage(MSG_SHOT_COMPLETE);
                        }
                    });
                }
            }, DELAY_SNAP);
        }
    }

    /**
     * With ignoreEmpty false, the popup opens only if some invite has both statuses "normal";
     * otherwise a "no messages" toast shows. Confirming the popup asks for a new unread count.
     */
    private void promptInvitePkMsgs(boolean ignoreEmpty, List<BeanSparkPkMember> datas) {
        if (!ignoreEmpty && (datas == null || datas.isEmpty())) {
            return;
        }
        boolean hasContent = false;
        if (!ignoreEmpty) {
            for (BeanSparkPkMember item : datas) {
                if ("normal".equals(item.getStatus())
                        && "normal".equals(item.getPkStatus())
                ) {
                    hasContent = true;
                    break;
                }
            }
        } else {
            hasContent = true;
        }
        if (!ignoreEmpty && !hasContent) {
            JeToastUtil.toast("暂无消息");
        } else {
            JeDialogUtil.getPopupWindow(this, new PopupPkMsg(this, mMySparkActInfo.getJySystemTeamId(), datas, new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView popupView, View confirmView, String dataStr) {
                    renewUnreadMsgCnt();
                }

            })).show();
        }
    }

    private void gotoMyMessages() {
        SparkMessagesActivity.startThis(this, mMySparkActInfo.getJySystemTeamId(), mMySparkActInfo.getId(), mSparkPlatoonInfo.getName(), mSparkPlatoonInfo.getIcon(), mTotoalPlatoonMsgCnt);
    }

    private void gotoSysPk() {
        SysPkingRealTimeActivity.startThis(this, mMySparkActInfo.getJySystemTeamId(), mSparkPlatoonInfo.getName());
    }

    /**
     * While the snapshot is still pending, the first call shows the HUD and waits up to 2500 ms;
     * the snapshot or the timeout calls this again, and with the pending flag set it opens the
     * page.
     */
    private void gotoContributionPage() {
        if (mNeedMapShot && !mPendingGoContribution) {
            mKProgressHUD.show();
            mPendingGoContribution = true;
            mHandler.sendEmptyMessageDelayed(MSG_WAIT_SHOT_END, DELAY_SNAP);
        } else {
            mKProgressHUD.dismiss();
            mPendingGoContribution = false;
            SparkMyContributionActivity.startThis(SparkActHomeActivity.this, mSparkPlatoonInfo.getLeaderClientId(), mMySparkActInfo);
        }
    }

    /**
     * Leaders are prompted only when the logo, images, join time or title is empty; the popup
     * returns its choice as a boolean string.
     */
    private void promptEditPlatoonInfo(final BeanTeam bean) {
        String logo = bean.getLogo();
        String images = bean.getImages();
        String joinSystemTime = bean.getJoinSystemTime();
        String title = bean.getTitle();
        boolean showPrompt = TextUtils.isEmpty(logo) || TextUtils.isEmpty(images) || TextUtils.isEmpty(joinSystemTime)
                || TextUtils.isEmpty(title);
        if (!showPrompt) {
            return;
        }
        JeDialogUtil.getPopupWindow(this, new PopupSparkAlert1(this, "您是组负责人，请完善组信息。", new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView popupView, View confirmView, String clientId) {
                boolean toEdit = Boolean.parseBoolean(clientId);
                if (toEdit) {
                    PlatoonInfoEditActivity.startThis(SparkActHomeActivity.this, bean);
                    popupView.dismiss();
                }
            }
        })).show();
    }

    /**
     * Applies a three-stop gradient at 90 degrees with stops at 0, 0.5 and 1.
     */
    private void setTextViewGradient(TextView textView) {
        RichTextUtil.setTextViewLinearGradient(textView, 90, new int[]{0xFFFF852C, 0xFFFFFF2F, 0xFFFFFFB8}, new float[]{0f, 0.5f, 1f});
    }

    /**
     * Shows the help layer once per install, tracked by "spark_help_layer_showed". Its placement
     * is posted to the handler so the button position is read later rather than during this call,
     * and closing it moves the popup queue on.
     */
    private void showHelpLayer() {
        boolean showed = PrefUtils.getBoolean(this, "spark_help_layer_showed", false);
        if (showed) {
            queryForPopupShow();
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                int top = mBinding.entrySysPk.getTop() - ScreenUtil.dp2px(SparkActHomeActivity.this, 12);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.helpLayer.targetView.getLayoutParams();
                params.topMargin = top;
                mBinding.helpLayer.targetView.setLayoutParams(params);
                mBinding.helpLayer.getRoot().setVisibility(View.VISIBLE);
                ((AnimationDrawable) mBinding.helpLayer.handView.getBackground()).start();
            }
        });
        mBinding.helpLayer.helpKnownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                mBinding.helpLayer.getRoot().setVisibility(View.GONE);
                PrefUtils.setBoolean(SparkActHomeActivity.this, "spark_help_layer_showed", true);
                queryForPopupShow();
            }
        });

    }

    /**
     * mMapView is set to null in onDestroy, so lifecycle calls after that skip the map.
     */
    private boolean isNotMapViewNull() {
        return mMapView != null;
    }

    @Override
    protected String getWhatShare() {
        return mWhatToShare;//用什么形式分享
    }

    public void setWhatShare(String whatToShare) {
        this.mWhatToShare = whatToShare;
    }

    /**
     * Maps zoom to marker mode by the thresholds above: for example, 12 gives members, 9 district
     * clusters, 6 city clusters and 3 province clusters.
     */
    private int getNowToShowFlagType(double zoom) {
        int nowToShowFlagType;//现在的标记类型
        if (zoom >= DETAIL_LEVEL_MIN) {
            nowToShowFlagType = MARKER_TYPE_MEMBER;
        } else if (zoom >= DISTRICT_LEVEL_MIN) {
            nowToShowFlagType = MARKER_TYPE_CLUSTER_DISTRICT;
        } else if (zoom >= CITY_LEVEL_MIN) {
            nowToShowFlagType = MARKER_TYPE_CLUSTER_CITY;
        } else {
            nowToShowFlagType = MARKER_TYPE_CLUSTER_PROVINCE;
        }
        return nowToShowFlagType;
    }

    private void showInfoOnClickMarker(BeanSparkMember bean) {
    }

}
