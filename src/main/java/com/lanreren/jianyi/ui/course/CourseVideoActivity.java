/*
 * Runs the course playback screen: a media player on top and four tabbed fragments below for the
 * course detail, play list, comments and notes. The play-list fragment reports the chosen item
 * through onSelectPlayPos, which stores the section and chapter ids and asks MediaGetPresenter for
 * a playable URL. onGetMediaUrl then configures the player through initVideoPlayer. Playback
 * starts by itself only when the selection came from a user action. Learning time is measured
 * between onResume and onPause. The playback position is persisted in onSaveInstanceState and
 * onDestroy, and favorite or learned state comes from CourseOperationPresenter callbacks.
 */
package com.lanreren.jianyi.ui.course;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.jianyi.jelibrary.log.JeLog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.TheMainContext;
import com.lanreren.jianyi.config.H5LocHelper;
import com.lanreren.jianyi.constants.CourseConstants;
import com.lanreren.jianyi.localmodel.BeanCourseInfo;
import com.lanreren.jianyi.localmodel.BeanCoursePlayProgress;
import com.lanreren.jianyi.model.BeanChaptersChildList;
import com.lanreren.jianyi.model.BeanChaptersPageList;
import com.lanreren.jianyi.model.BeanCollectOrStudy;
import com.lanreren.jianyi.model.BeanCourseData;
import com.lanreren.jianyi.model.BeanCourseTeacher;
import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.jianyi.specific.CoursePersistenceHelper;
import com.lanreren.jianyi.specific.CourseUtil;
import com.lanreren.jianyi.specific.ui.JeTextShowHelper;
import com.lanreren.jianyi.ui.comm.presenter.LearnPresenter;
import com.lanreren.jianyi.ui.comm.view.LearnView;
import com.lanreren.jianyi.ui.course.presenter.CourseIntroPresenter;
import com.lanreren.jianyi.ui.course.presenter.CourseOperationPresenter;
import com.lanreren.jianyi.ui.course.view.CourseIntroView;
import com.lanreren.jianyi.ui.course.view.CourseOperationView;
import com.lanreren.jianyi.ui.mission.dialog.MissionTaskNotifyDialogFragment;
import com.lanreren.jianyi.ui.person.PersonHomeActivity;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libcore.callback.JePermissionPreCallback;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.cloudres.presenter.MediaGetPresenter;
import com.lanreren.libshare.cloudres.view.MediaGetView;
import com.lanreren.libshare.points.PointsEarnShowController;
import com.lanreren.libshare.util.JePermissionUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Description : 课程播放
 */
public class CourseVideoActivity extends BaseActivityHasShare implements PlayAffiliateBaseFragment.PlayAffiliateCallback, MediaGetView,
        LearnView, CourseIntroView, CourseOperationView, View.OnClickListener {
    /**
     * View references bound by findViewById in onCreate; they are null until setContentView has
     * run there.
     */
    JeVideoPlayer mCourseVideoPlayer;
    SlidingTabLayout mCoursePlayTabLayout;
    View mDivTabBar;
    ViewPager mViewPager;
    TextView mTitleTextView;
    ImageView mMediaTypeImageView;
    TextView mChaptersTextView;
    TextView mJoinCntTextView;
    TextView mPriceTextView;
    TextView mTeacherNameTextView;
    TextView mTeacherLevelTextView;
    TextView mEntitleTextView;
    TextView mMediaTypeTextView;
    RoundedImageView mTeacherAvatarImageView;
    View mTeacherLayout;
    LinearLayout mPlayScroll;
    FrameLayout mVideoWrapper;
    ImageView mFavoriteImageView;
    LinearLayout mFavoriteLayout;
    Button mLearnNowButton;
    LinearLayout mFreeOpLayout;
    View mAddImageView;

    /**
     * Holds the four tab fragments in a fixed order: 0 detail, 1 play list, 2 comments, 3 notes.
     * Other methods cast entries by these indexes, so the order must not change.
     */
    private ArrayList<Fragment> mFragments;
    /**
     * Index of the visible page, kept current by the page-change listener; the add button forwards
     * its click to the fragment at this index.
     */
    private int mTabSelIndex;
    /**
     * Together with mSelSectionId, identifies the current selection; both are written with the
     * saved progress and embedded in the share URL, and both stay 0 until something is selected.
     */
    private long mSelChapterId;
    private long mSelSectionId;
    /**
     * Set from the course extra "depend_chapter"; when true, the detail tab shows the selected
     * item's own details instead of the course HTML.
     */
    private boolean mIsHtmlFromChapter;
    private BeanCourseInfo mCourseInfo;
    private BeanCourseTeacher mCourseTeacher;
    /**
     * Decides whether playback starts as soon as a URL arrives; set from the play-list selection,
     * the player's start icon or the learn-now button.
     */
    private boolean mSectionFromUserClick;

    private LearnPresenter mLearnPresenter;
    private MediaGetPresenter mMediaGetPresenter;
    private OrientationUtils orientationUtils;

    /**
     * File id of the current media; used to drop URL responses for earlier selections and to skip
     * reselecting the same file.
     */
    private String mMediaId;
    /**
     * Number of URL responses received for the current media, reset on each new selection;
     * failures are retried while it is at most 2.
     */
    private int mTryCnt;
    /**
     * Wall-clock milliseconds at the last onResume; onPause subtracts it to get the minutes
     * studied.
     */
    private long mStudyTime;
    private long mEndTime;
    private int mLeaningDuration = 0;
    private CourseIntroPresenter mCourseIntroPresenter;
    private CourseOperationPresenter mCourseOperationPresenter;
    private boolean mIsPause;
    /**
     * One-shot guard so the completion reward logic runs at most once per activity instance.
     */
    private boolean mCheckOnEnd = true;
    /**
     * Stays null until onGetUserOpInfo succeeds; the favorite click is ignored while it is null.
     */
    private BeanCollectOrStudy mOpInfo;
    private boolean mIsPlay;
    /**
     * Resume position in milliseconds taken from the play list; applied as a seek in onPrepared
     * when positive.
     */
    private long mStartProgress = 0;
    /**
     * Set when the user taps the start icon, so the next play error triggers exactly one URL
     * refresh.
     */
    private boolean mClickedStartIcon = false;


    /**
     * Passes 0 for both ids, so no progress is written before launch.
     */
    public static void startThis(Context context, BeanCourseInfo courseInfo, BeanCourseTeacher teacher, String mediaList) {
        startThis(context, courseInfo, teacher, mediaList, 0, 0);
    }

    /**
     * The teacher travels as a Gson JSON string. An explicit null is stored when it is absent, so
     * onCreate can tell it is missing and fetch the course detail. Progress is pre-saved only when
     * both ids are positive, and the course id must parse as a long.
     */
    public static void startThis(Context context, BeanCourseInfo courseInfo, BeanCourseTeacher teacher, String mediaList, long sectionId,
                                 long chapterId) {
        Intent it = new Intent(context, CourseVideoActivity.class);
        it.putExtra("course_info", courseInfo);
        if (teacher != null) {
            it.putExtra("course_teacher", new Gson().toJson(teacher));
        } else {
            it.putExtra("course_teacher", (String) null);
        }
        it.putExtra("media_list", mediaList);
        if (sectionId > 0 && chapterId > 0) {
            CourseUtil.saveCourseProgress(Long.parseLong(courseInfo.getCourseId()), sectionId, chapterId);
        }
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_video);
        mCourseVideoPlayer = findViewById(R.id.courseVideoPlayer);
        mCoursePlayTabLayout = findViewById(R.id.coursePlayTabLayout);
        mDivTabBar = findViewById(R.id.div_tab_bar);
        mViewPager = findViewById(R.id.viewPager);
        mTitleTextView = findViewById(R.id.titleTextView);
        mMediaTypeImageView = findViewById(R.id.mediaTypeImageView);
        mChaptersTextView = findViewById(R.id.chaptersTextView);
        mJoinCntTextView = findViewById(R.id.joinCntTextView);
        mPriceTextView = findViewById(R.id.priceTextView);
        mTeacherNameTextView = findViewById(R.id.teacherNameTextView);
        mTeacherLevelTextView = findViewById(R.id.teacherLevelTextView);
        mEntitleTextView = findViewById(R.id.entitleTextView);
        mMediaTypeTextView = findViewById(R.id.mediaTypeTextView);
        mTeacherAvatarImageView = findViewById(R.id.teacherAvatarImageView);
        mTeacherLayout = findViewById(R.id.teacherLayout);
        mPlayScroll = findViewById(R.id.playScroll);
        mVideoWrapper = findViewById(R.id.videoWrapper);
        mFavoriteImageView = findViewById(R.id.favoriteImageView);
        mFavoriteLayout = findViewById(R.id.favoriteLayout);
        mLearnNowButton = findViewById(R.id.learnNowButton);
        mFreeOpLayout = findViewById(R.id.freeOpLayout);
        mAddImageView = findViewById(R.id.addImageView);
        mMediaGetPresenter = new MediaGetPresenter();
        mMediaGetPresenter.setMediaGetView(this);
        mLearnPresenter = new LearnPresenter();
        mLearnPresenter.setLearnView(this);
        mCourseIntroPresenter = new CourseIntroPresenter();
        mCourseIntroPresenter.setCourseIntroView(this);
        mCourseOperationPresenter = new CourseOperationPresenter();
        mCourseOperationPresenter.setCourseOperationView(this);
        // Registers the four presenters with the base activity, after each presenter has been
        // given this activity as its view.
        addPresenter(mMediaGetPresenter, mLearnPresenter, mCourseIntroPresenter, mCourseOperationPresenter);
        mCourseInfo = (BeanCourseInfo) getIntent().getParcelableExtra("course_info");
        String courseTeacherJson = getIntent().getStringExtra("course_teacher");
        // Copies the teacher's id, avatar, grade and job title into the course info, so the info
        // view can render them without a network call.
        if (courseTeacherJson != null) {
            mCourseTeacher = new Gson().fromJson(courseTeacherJson, BeanCourseTeacher.class);
            mCourseInfo.setTeacherId(mCourseTeacher.getId());
            mCourseInfo.setTeacherAvatar(mCourseTeacher.getHeadThumb());
            mCourseInfo.setTeacherLevel(mCourseTeacher.getGradeName());
            mCourseInfo.setTeacherTitle(mCourseTeacher.getJobTitle());
        }

        Map<String, String> extra = mCourseInfo.getExtra();
        if (extra != null) {
            String dependChapter = extra.get("depend_chapter");
            // Leaves mIsHtmlFromChapter false unless the extra is present and non-empty;
            // Boolean.parseBoolean treats anything other than "true" (any case) as false.
            if (!TextUtils.isEmpty(dependChapter)) {
                mIsHtmlFromChapter = Boolean.parseBoolean(dependChapter);
            }
        }
        // initView must run before updateInfoView and before any presenter callback, because those
        // use mFragments.
        initView();
        initListeners();
        updateInfoView();
        // Without a teacher from the intent, the course detail is fetched; onGetCourseDetail fills
        // the teacher and refreshes the views.
        if (courseTeacherJson == null) {
            mCourseTeacher = null;
            mCourseIntroPresenter.getCourseDetail(mCourseInfo.getCourseId());
        }
        mLearnPresenter.markLearnStart(mCourseInfo.getCourseId());
        mCourseOperationPresenter.getCourseUserOpInfo(mCourseInfo.getCourseId());
        // These three views share one click handler, onClick, which branches on the view id.
        int[] ids = new int[]{R.id.learnNowButton, R.id.favoriteLayout, R.id.addImageView};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    /**
     * Forwards to onClick, so both entry points follow the same id dispatch.
     */
    void onViewClick(View v) {
        onClick(v);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.favoriteLayout) {
            if (mOpInfo == null) {
                return;
            }
            // Sends the opposite of the current collect state; onAddFavorite updates mOpInfo and
            // the icon once the server answers.
            if (mOpInfo.getIsCollect()) {
                mCourseOperationPresenter.addFavorite(mCourseInfo.getCourseId(), false);
            } else {
                mCourseOperationPresenter.addFavorite(mCourseInfo.getCourseId(), true);
            }
        } else if (viewId == R.id.learnNowButton) {
            //先设置界面效果 再去启动播放
            mViewPager.setCurrentItem(1);
            // Starts playback only once; after a user-initiated start, repeated presses just
            // switch to the play-list tab.
            if (!mSectionFromUserClick) {
                mCourseVideoPlayer.startPlayLogic();
                mSectionFromUserClick = true;
            }
        } else if(viewId == R.id.addImageView) {
            ((PlayAffiliateBaseFragment) mFragments.get(mTabSelIndex)).addImageClick();
        }
    }

    /**
     * Restores portrait orientation first. If the player was in window fullscreen,
     * backFromWindowFull leaves it and the back press is consumed.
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
    public void onPause() {
        super.onPause();
        // mIsPause is written here and in onResume but not read anywhere in this class.
        mIsPause = true;
        mEndTime = new Date().getTime();
        // Integer division keeps whole minutes only, so 150,000 ms gives 2 and anything under 60
        // seconds sends nothing; onResume restarts the clock, so the leftover seconds are not
        // carried over.
        long minutes = (mEndTime - mStudyTime) / 60000;
        if (minutes > 0) {
            mLearnPresenter.addLearnTime(minutes);
        }
        mCourseVideoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsPause = false;
        mStudyTime = new Date().getTime();
        mCourseVideoPlayer.onVideoResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Progress is saved here as well as in onDestroy, so a process killed in the background
        // still keeps the position.
        saveProgress();
    }

    @Override
    protected void onDestroy() {
        saveProgress();
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        super.onDestroy();
    }

    /**
     * Chooses what to persist from the player's position and duration in milliseconds, using the
     * current section and chapter ids.
     */
    private void saveProgress() {
        //保存播放进度
        int curPos = mCourseVideoPlayer.getCurrentPositionWhenPlaying();
        int duration = mCourseVideoPlayer.getDuration();
        // Near the end counts as finished. With duration 600,000, a position of 599,000 is at
        // least 598,000, so 0 is stored and the next visit starts over.
        if (duration > 0 && curPos > 0 && (curPos >= duration - 2000)) {// 播放完毕，2秒以内
            //认为播完了，重新从头开始播
            CoursePersistenceHelper.getInstance().saveProgress(Long.parseLong(mCourseInfo.getCourseId()), mSelSectionId, mSelChapterId, 0);
        } else if (curPos >= 8000) {// 播放已过8秒，保存；恰好8秒时不保存
            if (curPos > 8000) {
                CoursePersistenceHelper.getInstance().saveProgress(Long.parseLong(mCourseInfo.getCourseId()), mSelSectionId, mSelChapterId, curPos);
            }
        } else {
            // Positions under 8 seconds, including 0 before playback, reset the stored progress to
            // 0.
            CoursePersistenceHelper.getInstance().saveProgress(Long.parseLong(mCourseInfo.getCourseId()), mSelSectionId, mSelChapterId, 0);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void initView() {
        // Initial play position for the play list, built from part 0 and item 0.
        String posDataInit = CourseUtil.formPlayPos(0, 0);
        String mediaList = getIntent().getStringExtra("media_list");
        mFragments = new ArrayList<>();
        mFragments.add(CoursePlayDetailFragment.newInstance(mCourseInfo));
        // Persisted progress, when present, is handed to the play-list fragment so it can reselect
        // the saved section and chapter and report the offset back through onSelectPlayPos.
        BeanCoursePlayProgress bean = CoursePersistenceHelper.getInstance().getCourseProgressBean(Long.parseLong(mCourseInfo.getCourseId()));
        CoursePlayListFragment playListFragment = null;
        if (bean != null) {
            playListFragment = CoursePlayListFragment.newInstance(mCourseInfo, mediaList, posDataInit, bean.getSectionId(), bean.getChapterId(),
                    bean.getProgress());
        } else {
            playListFragment = CoursePlayListFragment.newInstance(mCourseInfo, mediaList, posDataInit, 0, 0, 0);
        }
        mFragments.add(playListFragment);
        mFragments.add(CoursePlayCommentFragment.newInstance(mCourseInfo));
        mFragments.add(CoursePlayJottingFragment.newInstance(mCourseInfo));
        // With four pages, a limit of 2 keeps pages up to two positions away alive, so the
        // fragments receive callbacks without being visible.
        mViewPager.setOffscreenPageLimit(2);
        mCoursePlayTabLayout.setViewPager(mViewPager, CourseConstants.TAB_STRINGS, this, mFragments);
        mCoursePlayTabLayout.setSmoothScrollingEnabled(false);
        mCoursePlayTabLayout.setCurrentTab(mTabSelIndex);
        // Starts hidden because the first tab is 0; the listener below shows the add button only
        // on the comments and notes tabs.
        mAddImageView.setVisibility(View.INVISIBLE);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mTabSelIndex = position;
                if(mTabSelIndex == 2 || mTabSelIndex == 3) {
                    mAddImageView.setVisibility(View.VISIBLE);
                } else {
                    mAddImageView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void initListeners() {
        initVideoPlayerBackBtn();
        // Both tab callbacks are empty; page tracking relies on the ViewPager listener.
        mCoursePlayTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mTeacherLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the teacher is unknown, a tap only refetches the course detail; a second
                // tap is needed to open the teacher's home after it arrives.
                if (mCourseTeacher != null) {
                    PersonHomeActivity.startThisTeacher(CourseVideoActivity.this, mCourseTeacher);
                } else {
                    mCourseIntroPresenter.getCourseDetail(mCourseInfo.getCourseId());
                }
            }
        });
    }

    /**
     * Makes the back button usable before any media is set up; initVideoPlayer binds it again
     * later.
     */
    private void initVideoPlayerBackBtn() {
        mCourseVideoPlayer.getBackButton().setVisibility(View.VISIBLE);
        mCourseVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Runs on every successful URL response, so listeners are rebound and a new OrientationUtils
     * replaces the previous one each time.
     */
    private void initVideoPlayer(String mediaUrl, String title) {
        mCourseVideoPlayer.loadCoverImage(mCourseInfo.getCourseCover(), 0);
        // Turns off the player's touch gestures.
        mCourseVideoPlayer.setIsTouchWiget(false);
        mCourseVideoPlayer.setUp(mediaUrl, true, title);
        mCourseVideoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        mCourseVideoPlayer.getBackButton().setVisibility(View.VISIBLE);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, mCourseVideoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        mCourseVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rotation is resolved before entering fullscreen so that the orientation
                // matches the fullscreen window.
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                mCourseVideoPlayer.startWindowFullscreen(CourseVideoActivity.this, true, true);
            }
        });
        View shareView = mCourseVideoPlayer.getShareView();
        if (shareView != null) {
            shareView.setVisibility(View.VISIBLE);
        }
        mCourseVideoPlayer.setOnVideoTopActionClick(new JeVideoPlayer.OnVideoTopActionClick() {
            @Override
            public void onViewClick(View v) {
                // Only the share view is handled among the top-bar actions.
                if (v.getId() == R.id.shareView) {
                    share();
                }
            }
        });
        //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
        mCourseVideoPlayer.setAutoFullWithSize(true);
        // 音频焦点冲突时是否释放
        mCourseVideoPlayer.setReleaseWhenLossAudio(false);
        // 全屏动画
        mCourseVideoPlayer.setShowFullAnimation(false);
        //非全屏的返回键
        mCourseVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mCourseVideoPlayer.setOnCompletionListener(new JeVideoPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // Completion triggers the reward check, which itself guards against running twice.
                checkPointsAndMissionGame();
            }
        });

        mCourseVideoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // Shows the continue message and seeks only when a saved offset was passed in; 0
                // means play from the start.
                if (mStartProgress > 0) {
                    JeTextShowHelper.showVideoContinueMsg(mStartProgress);
                    mCourseVideoPlayer.setSeekOnStart(mStartProgress);
                }
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                //外部辅助的旋转，帮助全屏退出
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                super.onClickStartIcon(url, objects);
                mClickedStartIcon = true;//标记下，播放出错时据此重新获取地址
                // A tap on the start icon also counts as a user selection, so later URL refreshes
                // autoplay.
                mSectionFromUserClick = true;
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                // Failover happens once per start-icon tap, because the flag is cleared right
                // after the refresh.
                if (mClickedStartIcon) {
                    refreshMediaUrl();//自动failover
                    mClickedStartIcon = false;
                }
            }
        });
        // Selections made programmatically, such as restoring the saved position, only set up the
        // player and wait for the user.
        if (mSectionFromUserClick) {
            mCourseVideoPlayer.startPlayLogic();
        }
    }

    /**
     * Rewards the learning of a chapter on first completion. When the current game task type is
     * "course", the mission dialog appears, its return option finishes this activity, and points
     * are triggered without the earn display; otherwise the earn display is shown.
     */
    private void checkPointsAndMissionGame() {
        if (!mCheckOnEnd) {
            return;
        }
        mCheckOnEnd = false;
        if (TextUtils.equals("course", TheMainContext.getInstance().sDataCache.getCurGameTaskType())) {
            MissionTaskNotifyDialogFragment.newInstance(new MissionTaskNotifyDialogFragment.OnNavClickListener() {
                @Override
                public void onStay() {
                }

                @Override
                public void onReturnGame() {
                    finish();
                }

                @Override
                public void onDismiss() {
                }
            }).show(getSupportFragmentManager(), "missionDlg");
            PointsEarnShowController.triggerPointsOnly("studyChapter");
        } else {
            PointsEarnShowController.showEarn(CourseVideoActivity.this, "studyChapter", null);
        }
    }

    /**
     * Refreshes the title, media type, counts, price and teacher fields from mCourseInfo. The
     * cover is reloaded only while nothing is playing, so a running video is not covered.
     */
    private void updateInfoView() {
        mTitleTextView.setText(mCourseInfo.getPlayTitle());
        CourseUtil.fillPlayInfo(mMediaTypeImageView, mMediaTypeTextView, mChaptersTextView, mJoinCntTextView, mPriceTextView, mCourseInfo);
        CourseUtil.fillTeacherInfo(mTeacherAvatarImageView, mTeacherNameTextView, mTeacherLevelTextView, mEntitleTextView, mCourseInfo);
        if (!mCourseVideoPlayer.isInPlayingState()) {
            mCourseVideoPlayer.loadCoverImage(mCourseInfo.getCourseCover(), 0);
        }
    }

    /**
     * Requests a new URL for the current media without resetting mTryCnt, so this refresh shares
     * the retry budget of the current selection.
     */
    private void refreshMediaUrl() {
        if (!TextUtils.isEmpty(mMediaId)) {
            mMediaGetPresenter.getMediaUrl(mMediaId);
        }
    }

    @Override
    public void onMarkLearnStart(boolean success, int code, String msg, Object data) {

    }

    @Override
    public void onAddLearnTime(boolean success, int code, String msg, Object data) {

    }

    @Override
    public void onAddToCart(boolean success, int code, String msg) {

    }

    @Override
    public void onGetRecommendRelated(boolean success, int code, String msg, int page, int totalPage, List<BeanCoursesDetail> list) {

    }

    @Override
    public void onGetMediaUrl(boolean success, int code, String msg, final String url, String mediaId) {
        // Responses for a file other than the current one are dropped, for example after the user
        // switched items while a request was pending.
        if (!mediaId.equals(mMediaId)) {
            return;
        }
        // Counts every response. Failures retry while the count is at most 2: failure 1 retries,
        // failure 2 retries, failure 3 stops, so there are at most three requests per selection.
        ++mTryCnt;
        if (success) {
            // Player setup is posted to the UI thread, whatever thread delivered the response.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initVideoPlayer(url, mCourseInfo.getPlayTitle());
                }
            });
        } else if (mTryCnt <= 2) { //最多失败2次
            mMediaGetPresenter.getMediaUrl(mMediaId);
        }
    }

    @Override
    public void onSelectPlayPos(int part, int sectionIndex, int chaptersSize, int sectionsSize, boolean fromUserClick,
                                List<BeanChaptersPageList> beanChaptersList, long progress) {
        JeLog.e("hello", "onSelectPlayPos: " + part + " : " + sectionIndex);
        // Only the first part is checked for children. A negative sectionIndex is accepted only
        // when that part has no children, meaning the parts themselves are the playable items.
        boolean noChild = beanChaptersList.get(0).getChildList() == null || beanChaptersList.get(0).getChildList().isEmpty();
        if ((sectionIndex < 0) && !noChild) {
            return;
        }
        // Offset and retry count are updated before the same-file check, so even a repeated
        // selection replaces the pending seek offset.
        mStartProgress = progress;
        mTryCnt = 0;
        String fileId = null;
        String details = null;
        // With sectionIndex 0 or above, the part supplies the section id and its child supplies
        // the chapter id, title, media type, file and details. Otherwise the part itself supplies
        // them and the chapter id is 0.
        if (sectionIndex >= 0) {
            BeanChaptersChildList section = beanChaptersList.get(part).getChildList().get(sectionIndex);
            mSelSectionId = beanChaptersList.get(part).getId();
            mSelChapterId = section.getId();
            mCourseInfo.setPlayTitle(section.getTitle());
            mCourseInfo.setMediaType(CourseUtil.determineMediaType(section.getStudyType()));
            fileId = section.getFilePath();
            details = section.getDetails();
        } else {
            BeanChaptersPageList chapter = beanChaptersList.get(part);
            mSelSectionId = chapter.getId();
            mSelChapterId = 0;
            mCourseInfo.setPlayTitle(chapter.getTitle());
            mCourseInfo.setMediaType(CourseUtil.determineMediaType(chapter.getStudyType()));
            fileId = chapter.getFilePath();
            details = chapter.getDetails();
        }
        mCourseInfo.setChapterCnt(chaptersSize);
        mCourseInfo.setSectionCnt(sectionsSize);
        // Reselecting the current file stops here, after title and counts were updated, without
        // refetching or refreshing the views.
        if (mMediaId != null && mMediaId.equals(fileId)) {
            return;
        }
        // The autoplay flag is taken from this selection before the URL request, so
        // initVideoPlayer sees it when the response arrives.
        mSectionFromUserClick = fromUserClick;
        mMediaId = fileId;
        mMediaGetPresenter.getMediaUrl(fileId);
        mCourseInfo.setPlayPos(CourseUtil.formPlayPos(part, sectionIndex));
        updateInfoView();
        // Shows the selected item's details in the detail tab only when the course depends on
        // chapters for its HTML.
        if (mIsHtmlFromChapter) {
            ((CoursePlayDetailFragment) mFragments.get(0)).update(details);
        }
    }

    @Override
    public void onGetCourseDetail(boolean success, int code, String msg, BeanCourseData courseData) {
        if (success && courseData != null) {
            mCourseTeacher = courseData.getTeacher();
            // Checked before fillCourseInfoBean overwrites the HTML, so the detail tab is updated
            // only if it had nothing to show before.
            boolean preEmpty = TextUtils.isEmpty(mCourseInfo.getHtml());
            CourseUtil.fillCourseInfoBean(mCourseInfo, courseData);
            updateInfoView();
            if (preEmpty) {
                ((CoursePlayDetailFragment) mFragments.get(0)).update(mCourseInfo.getHtml()); //更新课程简介
            }
            ((CoursePlayCommentFragment) mFragments.get(2)).updateInfo(mCourseInfo);//更新评论的课程信息
        }
    }

    @Override
    public void onAddFavorite(boolean success, int code, String msg, boolean isFavorite) {
        // On failure the server message is shown and neither mOpInfo nor the icon changes.
        if (!success) {
            JeToastUtil.toast(msg);
            return;
        }
        // isFavorite is the state just requested, so the cached collect flag and the icon follow
        // it; shoucang1 is the filled icon.
        if (isFavorite) {
            mOpInfo.setIsCollect(true);
            mFavoriteImageView.setImageResource(R.drawable.shoucang1);
            JeToastUtil.toast("收藏成功", false);
        } else {
            mOpInfo.setIsCollect(false);
            mFavoriteImageView.setImageResource(R.drawable.shoucang);
            JeToastUtil.toast("取消收藏成功", false);
        }
    }

    @Override
    public void onGetUserOpInfo(boolean success, int code, String msg, BeanCollectOrStudy beanCollectOrStudy) {
        if (success) {
            mOpInfo = beanCollectOrStudy;
            updateUserOp();
        }
    }

    /**
     * Only moves the UI forward: it sets the filled icon and the continue-learning text when the
     * flags are true, and never resets them when they are false.
     */
    private void updateUserOp() {
        if (mOpInfo == null) {
            return;
        }
        if (mOpInfo.getIsCollect()) {
            mFavoriteImageView.setImageResource(R.drawable.shoucang1);
        }
        if (mOpInfo.getIsStudy()) {
            mLearnNowButton.setText("继续学习");
        }
        mOpInfo.isBuy();
    }
    @Override
    public void onCommentCountGet(int commentCount) {
        // Reaches into the tab strip's first child, the container of tab views, and rewrites the
        // third tab's title with the count, for example 5 appended as "(5)".
        ViewGroup linearLayout = (ViewGroup) mCoursePlayTabLayout.getChildAt(0);
        TextView tv = linearLayout.getChildAt(2).findViewById(R.id.tv_tab_title);
        tv.setText(CourseConstants.TAB_STRINGS[2] + "(" + commentCount + ")");
    }

    //share -------------------------------------------------------------------------------------
    public void share() {
        JePermissionUtil.shareLinkPrePermission(this, new JePermissionPreCallback() {
            @Override
            public void onSuccess(Object data) {
                doSharing();
            }

            @Override
            public void onFailure(Object data) {

            }

            @Override
            public void onCancel(Object data) {

            }
        });
    }

    private void doSharing() {
        // Loads the course cover at 200 by 200 as the thumbnail; if loading fails, a share-failed
        // toast is shown and no panel opens.
        ImageLoadUtil.getBitmapAsync(this, ImageLoadUtil.getFullPath(mCourseInfo.getCourseCover()), 200, 200, new  ImageLoadUtil.BitmapLoadListener() {
            @Override
            public void onResourceReady(Bitmap bitmap) {
                // The chapter and section ids go into the URL as decimal strings, "0" when nothing
                // has been selected yet.
                String url = H5LocHelper.getCourseShareUrl(mCourseInfo.getCourseId(), mSelChapterId + "", mSelSectionId + "");
                // texts[0] becomes the share title and texts[1] the description.
                String[] texts = CourseUtil.getSharedStrings(mCourseInfo);

                UMWeb web = new UMWeb(url);
                web.setTitle(texts[0]);
                web.setThumb(new UMImage(CourseVideoActivity.this, bitmap));
                web.setDescription(texts[1]);
                // Opens the share panel limited to these six platforms, with this activity as the
                // result callback.
                new ShareAction(CourseVideoActivity.this).withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QQ,
                                SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA).setCallback(CourseVideoActivity.this).open();
            }

            @Override
            public void onLoadFailed(String msg) {
                JeToastUtil.toast("分享失败");
            }
        });
    }

    /**
     * Gives the sharing base class its content kind, the Chinese word for course.
     */
    @Override
    protected String getWhatShare() {
        return "课程";
    }
}
