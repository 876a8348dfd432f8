/*
 * Runs the audio course player screen: it reads the course, teacher JSON and chapter list from the
 * launching intent, fills a collapsing header with cover, course stats and teacher, and hosts four
 * tab fragments (detail, play list, comments, notes) in a ViewPager. When the play-list fragment
 * reports a selection through onSelectPlayPos, the chapters are flattened into an AudioInfo queue,
 * the selected item's URL is requested from MediaGetPresenter, and onGetMediaUrl passes the queue
 * to MusicPlayerRemote. Music service events then drive the title, the seek bar and the prev/next
 * buttons. Reaching the end of a track awards points or opens a mission dialog. If the course
 * cover is not known yet, mDelayPlay holds back the URL request until onGetCourseDetail delivers
 * course info.
 */
package com.lanreren.jianyi.ui.course;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.jianyi.jelibrary.log.JeLog;
import com.makeramen.roundedimageview.RoundedImageView;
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
import com.lanreren.jianyi.ui.comm.presenter.LearnPresenter;
import com.lanreren.jianyi.ui.comm.view.LearnView;
import com.lanreren.jianyi.ui.course.presenter.CourseIntroPresenter;
import com.lanreren.jianyi.ui.course.presenter.CourseOperationPresenter;
import com.lanreren.jianyi.ui.course.view.CourseIntroView;
import com.lanreren.jianyi.ui.course.view.CourseOperationView;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.mission.dialog.MissionTaskNotifyDialogFragment;
import com.lanreren.jianyi.ui.person.PersonHomeActivity;
import com.lanreren.jianyi.util.JeNotificationUtil;
import com.lanreren.jianyi.widget.JeAudioSeekBar;
import com.lanreren.libcore.callback.JePermissionPreCallback;
import com.lanreren.libcore.provider.music.model.AudioInfo;
import com.lanreren.libcore.provider.music.model.CourseAudioInfo;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.cloudres.presenter.MediaGetPresenter;
import com.lanreren.libshare.cloudres.view.MediaGetView;
import com.lanreren.libshare.music.BaseMusicActivity;
import com.lanreren.libshare.music.MusicEventListener;
import com.lanreren.libshare.music.MusicPlayerRemote;
import com.lanreren.libshare.music.MusicProgressViewUpdateHelper;
import com.lanreren.libshare.points.PointsEarnShowController;
import com.lanreren.libshare.util.JePermissionUtil;
import com.lanreren.libshare.util.JeStatusBarHelper;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.JeTitleBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 描述： 音频播放器页面
 */
public class CourseAudioActivity extends BaseMusicActivity implements PlayAffiliateBaseFragment.PlayAffiliateCallback,
        MediaGetView, LearnView, CourseIntroView, CourseOperationView, MusicEventListener, MusicProgressViewUpdateHelper.Callback, View.OnClickListener {

    /**
     * Request code passed to the notification-settings prompt in checkNotificationEnabled.
     */
    private static final int REQUEST_APP_SETTING = 100;
    TextView mJoinCntTextView;
    RoundedImageView mCoverImageView;
    TextView mTitleTextView;

    TextView mTeacherLevelTextView;
    TextView mEntitleTextView;

    private MediaGetPresenter mMediaGetPresenter;
    /**
     * Media id whose URL is being fetched or played; onGetMediaUrl drops responses for any other
     * id, and onSelectPlayPos skips rebuilding the queue when the selection has this id.
     */
    private String mMediaId;
    /**
     * Number of URL responses received for mMediaId, reset in startPlayList; it limits retries so
     * at most three requests are made before a network-error toast.
     */
    private int mTryCnt;
    /**
     * Flattened course play list built by onSelectPlayPos; playAudio copies it and stamps the URL
     * on the item at mPlayPos.
     */
    private List<AudioInfo> mPlayList;
    /**
     * Queue last handed to the service, or fetched from it the first time prev/next is tapped.
     */
    private List<AudioInfo> mPlayQueue;
    TextView mTeacherPlayTextView;
    JeAudioSeekBar mSeekBar;

    SlidingTabLayout mCoursePlayTabLayout;
    View mDivTabBar;
    ViewPager mViewPager;
    LinearLayout mPlayScroll;
    AppBarLayout mAppBarLayout;
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    /**
     * Scrollable range of the collapsing header, computed on the first offset callback and then
     * cached.
     */
    private int mCollapseHeight;
    LinearLayout mFavoriteLayout;
    ImageView mFavoriteImageView;
    Button mLearnNowButton;
    LinearLayout mFreeOpLayout;
    View mAddImageView;
    private ArrayList<Fragment> mFragments;

    private BeanCourseInfo mCourseInfo;
    private BeanCourseTeacher mCourseTeacher;
    ImageView mMediaTypeImageView;
    TextView mMediaTypeTextView;
    TextView mPriceTextView;
    TextView mChaptersTextView;
    RoundedImageView mTeacherAvatarImageView;
    TextView mTeacherNameTextView;
    View mTeacherLayout;
    LinearLayout mPlayLayout;

    /**
     * Stored progress value delivered with the most recent play-list selection.
     */
    private long mStartProgress = 0L;
    /**
     * True when the music service is already playing this course, so the first selection only
     * refreshes the views instead of restarting playback; onSelectPlayPos clears it after that
     * first use.
     */
    private boolean mFromRemote;
    private MusicProgressViewUpdateHelper mProgressViewUpdateHelper;

    ImageView mAudioNextView;
    ImageView mAudioPreView;
    ImageView mAudioPlayPauseView;
    TextView mAudioListView;
    TextView mAudioSpeedView;

    private boolean mIsPlay;
    /**
     * Index of the current item in mPlayList and in the service queue; onMusicPlayingMetaChanged
     * updates it when the service changes track.
     */
    private int mPlayPos;
    /**
     * While the user drags the seek bar, progress ticks are ignored so the thumb does not jump
     * back under the finger.
     */
    private boolean mIsSeekBarTracking = false;
    private boolean mIsPause;
    private boolean mFromUserClick;
    private boolean mClickedStartIcon = false;

    private CourseIntroPresenter mCourseIntroPresenter;
    private CourseOperationPresenter mCourseOperationPresenter;
    private long mSelChapterId;
    private long mSelSectionId;
    private LearnPresenter mLearnPresenter;
    private long mEndTime;
    /**
     * Time at which the current study session began, set in onResume and read in onPause.
     */
    private long mStudyTime;
    /**
     * True while this screen has started or resumed playback; onBackPressed uses it to decide
     * where the notification should lead.
     */
    private boolean mMusicListening;
    /**
     * Set when the course cover is unknown at launch; while true, startPlayList records the item
     * but does not request its URL.
     */
    private boolean mDelayPlay = false;
    /**
     * Parsed from the course extra "depend_chapter"; when true, the detail tab shows the selected
     * chapter's details instead of the course HTML.
     */
    private boolean mIsHtmlFromChapter = false;
    private BeanCollectOrStudy mOpInfo;
    /**
     * True when the current game task type is "course"; it switches end-of-track handling to the
     * mission dialog and makes onDestroy clear the queue.
     */
    private boolean mIsFromGame;
    /**
     * One-shot guard for checkPointsAndMissionGame, since progress ticks near the end of a track
     * would call it repeatedly.
     */
    private boolean mCheckOnEnd = true;
    /**
     * Set when the mission dialog was due while the screen was not resumed, so onResume can show
     * it later.
     */
    private boolean mGameTaskFitToShow = false;

    JeTitleBar mTitleBar;

    /**
     * Convenience launcher that passes zero section and chapter ids, so no progress is saved and
     * the play list opens at its stored position.
     */
    public static void startThis(Context context, BeanCourseInfo courseInfo, BeanCourseTeacher teacherInfo,
                                 String chaptersJsonStr, boolean fromRemote) {
        startThis(context, courseInfo, teacherInfo, chaptersJsonStr, fromRemote, 0, 0);
    }

    /**
     * Puts the course as a parcelable, the teacher as Gson JSON and the chapter list as a raw JSON
     * string into the intent; onCreate and initView read them back under the same keys.
     */
    public static void startThis(Context context, BeanCourseInfo courseInfo, BeanCourseTeacher teacherInfo,
                                 String chaptersJsonStr, boolean fromRemote,
                                 long sectionId, long chapterId) {
        Intent intent = new Intent(context, CourseAudioActivity.class);
        intent.putExtra("course_info", courseInfo);
        intent.putExtra("from_remote", fromRemote);
        if (teacherInfo != null) {
            String teacherData = (new Gson()).toJson(teacherInfo);
            intent.putExtra("course_teacher", teacherData);
        } else {
            // The cast picks the String overload of putExtra, which lets an absent teacher be
            // stored as a null string that onCreate reads with getStringExtra.
            intent.putExtra("course_teacher", (String) null);
        }
        intent.putExtra("media_list", chaptersJsonStr);

        // Progress is saved only when both ids are positive, which makes the play-list fragment
        // open on that chapter; parseLong requires a numeric course id.
        if (sectionId > 0 && chapterId > 0) {
            CourseUtil.saveCourseProgress(Long.parseLong(courseInfo.getCourseId()), sectionId, chapterId);
        }
        context.startActivity(intent);
    }

    private int mLeaningDuration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_audio);

        mTeacherLayout = findViewById(R.id.teacherLayout);

        mTitleBar = findViewById(R.id.titleBar);

        mCoverImageView = findViewById(R.id.coverImageView);

        mTitleTextView = findViewById(R.id.titleTextView);
        mTeacherPlayTextView = findViewById(R.id.teacherPlayTextView);

        mSeekBar = findViewById(R.id.seekBar);
        mAudioListView = findViewById(R.id.audioListView);
        mAudioPreView = findViewById(R.id.audioPreView);
        mAudioPlayPauseView = findViewById(R.id.audioPlayPauseView);
        mAudioNextView = findViewById(R.id.audioNextView);
        mAudioSpeedView = findViewById(R.id.audioSpeedView);

        mPlayLayout = findViewById(R.id.playLayout);
        mMediaTypeImageView = findViewById(R.id.mediaTypeImageView);
        mMediaTypeTextView = findViewById(R.id.mediaTypeTextView);
        mChaptersTextView = findViewById(R.id.chaptersTextView);
        mJoinCntTextView = findViewById(R.id.joinCntTextView);
        mPriceTextView = findViewById(R.id.priceTextView);

        mTeacherAvatarImageView = findViewById(R.id.teacherAvatarImageView);
        mTeacherNameTextView = findViewById(R.id.teacherNameTextView);
        mTeacherLevelTextView = findViewById(R.id.teacherLevelTextView);
        mEntitleTextView = findViewById(R.id.entitleTextView);

        mCoursePlayTabLayout = findViewById(R.id.coursePlayTabLayout);
        mDivTabBar = findViewById(R.id.div_tab_bar);
        mViewPager = findViewById(R.id.viewPager);

        mPlayScroll = findViewById(R.id.playScroll);
        mCollapsingToolbarLayout = findViewById(R.id.collapsingToolbarLayout);
        mAppBarLayout = findViewById(R.id.appBarLayout);

        mFavoriteImageView = findViewById(R.id.favoriteImageView);
        mFavoriteLayout = findViewById(R.id.favoriteLayout);
        mLearnNowButton = findViewById(R.id.learnNowButton);
        mFreeOpLayout = findViewById(R.id.freeOpLayout);

        mAddImageView = findViewById(R.id.addImageView);
        mTitleBar.setup(this);
        mMediaGetPresenter = new MediaGetPresenter();
        mMediaGetPresenter.setMediaGetView(this);

        mLearnPresenter = new LearnPresenter();
        mLearnPresenter.setLearnView(this);

        mCourseIntroPresenter = new CourseIntroPresenter();
        mCourseIntroPresenter.setCourseIntroView(this);

        mCourseOperationPresenter = new CourseOperationPresenter();
        mCourseOperationPresenter.setCourseOperationView(this);
        // Registers the four presenters with the base activity after each has been given this
        // activity as its view.
        addPresenter(mMediaGetPresenter, mLearnPresenter, mCourseIntroPresenter, mCourseOperationPresenter);

        // Runs before the extras are read so that mIsFromGame is known to everything called later
        // in onCreate.
        checkIsFromGame();

        mCourseInfo = getIntent().getParcelableExtra("course_info");
        mFromRemote = getIntent().getBooleanExtra("from_remote", false);
        String courseTeacherJson = getIntent().getStringExtra("course_teacher");
        // The course extra is required; only its extra map may be null.
        Map<String, String> extMap = mCourseInfo.getExtra();
        String isHtmlFromChapter;
        // The flag is enabled only by a non-empty "depend_chapter" value that parses as true (for
        // example "true" or "TRUE"); other values leave it false.
        if (extMap != null &&
                (isHtmlFromChapter = extMap.get("depend_chapter")) != null && !TextUtils.isEmpty(isHtmlFromChapter)) {
            mIsHtmlFromChapter = Boolean.parseBoolean(isHtmlFromChapter);
        }

        // If the service is already playing a song from this same course, the screen attaches to
        // that playback and takes the playing title and type; remote or null failures are only
        // printed, and the launch continues.
        try {
            if (!mFromRemote) {
                if (MusicPlayerRemote.musicService != null) {
                    AudioInfo curSong = MusicPlayerRemote.getCurrentSong();
                    if (curSong != null && curSong.getCourseAudioInfo() != null) {
                        mFromRemote = TextUtils.equals(mCourseInfo.getCourseId(), curSong.getCourseAudioInfo().getCourseId());
                        // 远程播放，更新播放状态
                        mCourseInfo.setPlayTitle(curSong.getSongTitle());
                        mCourseInfo.setMediaType(curSong.getContentType());
                    }
                }
            }
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }

        // Local teacher JSON is used only for a fresh launch with known cover. Otherwise the full
        // detail is fetched, and the notification is pointed back at this activity because
        // playback is already running.
        if (!mFromRemote && courseTeacherJson != null && mCourseInfo.getCourseCover() != null) {
            mCourseTeacher = (new Gson()).fromJson(courseTeacherJson, BeanCourseTeacher.class);
            mCourseInfo.setTeacherId(mCourseTeacher.getId());
        } else {
            mCourseIntroPresenter.getCourseDetail(mCourseInfo.getCourseId());
            MusicPlayerRemote.setNotificationPengindIntent(this.getClass());
        }

        // With no cover yet, the course info is incomplete, so playback waits for
        // onGetCourseDetail, which the else branch above has requested.
        if (mCourseInfo.getCourseCover() == null) {
            mDelayPlay = true;
        }

        initView();
        initListeners();

        // Reports the start of learning and then loads favorite/learning state; the answer arrives
        // in onGetUserOpInfo.
        mLearnPresenter.markLearnStart(mCourseInfo.getCourseId());

        mCourseOperationPresenter.getCourseUserOpInfo(mCourseInfo.getCourseId());

        // Prompts about disabled notifications two seconds later.
        checkNotificationEnabled();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private int mTabSelIndex;
    /**
     * Builds the tabs in a fixed order: 0 detail, 1 play list, 2 comments, 3 notes. Other methods
     * cast mFragments.get(0), get(1) and get(2) to those types, so the order must not change.
     */
    private void initView() {
        // Default play position, the first chapter of the first section.
        String playPos = CourseUtil.formPlayPos(0, 0);
        String courseMediaList = getIntent().getStringExtra("media_list");

        mFragments = new ArrayList<>();
        mFragments.add(CoursePlayDetailFragment.newInstance(mCourseInfo));

        CoursePlayListFragment playListFrag;
        // Resumes from progress stored for this course, which startThis may just have written;
        // without it the play list starts from zeros.
        BeanCoursePlayProgress progress = CoursePersistenceHelper.getInstance()
                .getCourseProgressBean(Long.parseLong(mCourseInfo.getCourseId()));
         if (progress != null) {
             playListFrag = CoursePlayListFragment.newInstance(mCourseInfo,
                     courseMediaList, playPos, progress.getSectionId(), progress.getChapterId(), progress.getProgress());
         } else {
             playListFrag = CoursePlayListFragment.newInstance(mCourseInfo,
                     courseMediaList, playPos, 0, 0, 0);
         }
        mFragments.add(playListFrag);

        mFragments.add(CoursePlayCommentFragment.newInstance(mCourseInfo));
        mFragments.add(CoursePlayJottingFragment.newInstance(mCourseInfo));

        // Keeps up to two pages on either side of the current one alive, so the fragments the
        // activity calls into usually still have their views.
        mViewPager.setOffscreenPageLimit(2);
        mCoursePlayTabLayout.setViewPager(mViewPager, CourseConstants.TAB_STRINGS, this, mFragments);
        mCoursePlayTabLayout.setSmoothScrollingEnabled(false);
        mCoursePlayTabLayout.setCurrentTab(mTabSelIndex);

        mAddImageView.setVisibility(View.INVISIBLE);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                mTabSelIndex = position;

                // The add button appears only on the comments (2) and notes (3) tabs; onClick
                // sends its tap to the fragment at mTabSelIndex.
                if (mTabSelIndex == 2 || mTabSelIndex == 3) {
                    mAddImageView.setVisibility(View.VISIBLE);
                } else {
                    mAddImageView.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Both prev and next start disabled; onMusicPlayingMetaChanged enables them once the
        // service reports a queue position.
        updatePreNextBtn(true, false);
        updatePreNextBtn(false, false);

        updateInfoView();
    }

    private void initListeners() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Raises the back icon so it is not covered by the title view, which gets a scrim
            // background just below.
            mTitleBar.getLeftImageView().setZ(1.0f);
        }

        mTitleBar.setBackgroundColor(0);
        mTitleBar.getTitleTextView().setBackgroundColor(getResources().getColor(R.color.bgAudioPlayScrim));
        mTitleBar.addRightIcon(new int[] {R.drawable.ic_share_white}, new JeTitleBar.OnActionClickListener() {
            @Override
            public void onClickAction(View view, int pos) {
                if (pos == 0) {
                    share();
                }
            }
        });

        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Scroll range equals the expanded height minus the collapsed minimum height minus
                // the status bar. For example, 600 − 150 − 60 = 390, so an offset of −371 gives a
                // scale of about 0.95, and the title is shown.
                if (mCollapseHeight == 0) {
                    mCollapseHeight = mCollapsingToolbarLayout.getHeight();
                    mCollapseHeight -= mCollapsingToolbarLayout.getMinimumHeight();
                    mCollapseHeight -= JeStatusBarHelper.getStatusbarHeight(CourseAudioActivity.this);
                }
                float scale = (float) Math.abs(verticalOffset) / mCollapseHeight;
                if (scale < 0.95f) {
                    mTitleBar.getTitleTextView().setVisibility(View.INVISIBLE);
                } else {
                    mTitleBar.getTitleTextView().setVisibility(View.VISIBLE);
                }
            }
        });

        mProgressViewUpdateHelper = new MusicProgressViewUpdateHelper(this);
        mSeekBar.setJeAudioSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mIsSeekBarTracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only on release, so dragging sends no stream of seek calls; the
                // value uses the units that onUpdateProgressViews put on the bar.
                int progress = seekBar.getProgress();
                try {
                    MusicPlayerRemote.seekTo(progress);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

                // Cleared after the seek so progress ticks update the bar again.
                mIsSeekBarTracking = false;
            }
        });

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
                // Without teacher data the tap refetches the course detail, which fills
                // mCourseTeacher for the next tap.
                if (mCourseTeacher != null) {
                    PersonHomeActivity.startThisTeacher(CourseAudioActivity.this, mCourseTeacher);
                } else {
                    mCourseIntroPresenter.getCourseDetail(mCourseInfo.getCourseId());
                }
            }
        });

        // These views all share the onClick dispatcher below.
        int[] ids = new int[] {
                R.id.audioListView,
                R.id.audioSpeedView,
                R.id.audioPreView,
                R.id.audioPlayPauseView,
                R.id.audioNextView,
                R.id.learnNowButton,
                R.id.favoriteLayout,
                R.id.addImageView
        };
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.audioNextView == id) {
            try {
                // The queue is fetched from the service only if playAudio has not stored one yet.
                if (mPlayQueue == null) {
                    mPlayQueue = MusicPlayerRemote.getPlayingQueue();
                }
                // Next is ignored on the last item: with 5 queued items and position 4, it
                // returns. If no queue can be obtained, the call goes through.
                if (mPlayQueue != null && MusicPlayerRemote.getPosition() >= (mPlayQueue.size() - 1)) {
                    return;
                }

                MusicPlayerRemote.playNextSong();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else if (R.id.audioPreView == id) {
            try {
                if (mPlayQueue == null) {
                    mPlayQueue = MusicPlayerRemote.getPlayingQueue();
                }
                // Previous is ignored at position 0.
                if (MusicPlayerRemote.getPosition() == 0) {
                    return;
                }
                MusicPlayerRemote.playPreviousSong();
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        } else if (R.id.audioPlayPauseView == id) {
            try {
                if (MusicPlayerRemote.isPlaying()) {
                    MusicPlayerRemote.pauseSong();
                } else {
                    MusicPlayerRemote.resumePlaying();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else if (R.id.favoriteLayout == id) {
            // Favorite toggling is possible only after onGetUserOpInfo has loaded the state; the
            // request asks for the opposite of the current state, and onAddFavorite applies the
            // result.
            if (mOpInfo == null) {
                return;
            }

            if (mOpInfo.getIsCollect()) {
                mCourseOperationPresenter.addFavorite(mCourseInfo.getCourseId(), false);
            } else {
                mCourseOperationPresenter.addFavorite(mCourseInfo.getCourseId(), true);
            }
        } else if (R.id.learnNowButton == id) {
            // Jumps to the play-list tab and resumes playback if it is paused.
            mViewPager.setCurrentItem(1);

            try {
                if (!MusicPlayerRemote.isPlaying()) {
                    MusicPlayerRemote.resumePlaying();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else if (R.id.addImageView == id) {
            // The button is visible only on tabs 2 and 3, so the fragment at mTabSelIndex is
            // expected to be a PlayAffiliateBaseFragment.
            PlayAffiliateBaseFragment fragment = (PlayAffiliateBaseFragment) mFragments.get(mTabSelIndex);
            fragment.addImageClick();
        }
    }

    /**
     * Sends the flattened list to the service, starting at mPlayPos. The ArrayList copy is
     * shallow, so the URL and time stamp also land on the shared AudioInfo in mPlayList.
     */
    private void playAudio(String playUrl) {
        mMusicListening = true;

        List<AudioInfo> realPlayList = new ArrayList<>(mPlayList);
        realPlayList.get(mPlayPos).setUrl(playUrl);
        // The URL creation time is stored in seconds.
        realPlayList.get(mPlayPos).setUrlCreateTime((System.currentTimeMillis() / 1000));

        // If the service is not bound yet, a single attempt is posted one second later on the UI
        // thread.
        if (MusicPlayerRemote.musicService == null) {
            mAudioPlayPauseView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        MusicPlayerRemote.openQueue(realPlayList, mPlayPos, true, mIsFromGame);
                        mPlayQueue = realPlayList;
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }, 1000);
        } else {
            try {
                MusicPlayerRemote.openQueue(realPlayList, mPlayPos, true, mIsFromGame);
                mPlayQueue = realPlayList;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resets the retry count and records the list, start index and media id. It expects startPos
     * to index audioList, and defers the URL request while mDelayPlay is set.
     */
    private void startPlayList(int startPos, List<AudioInfo> audioList) {
        mTryCnt = 0;
        mPlayList = audioList;
        mPlayPos = startPos;
        mMediaId = audioList.get(startPos).getMediaId();
        if (mDelayPlay) {
            return;
        }
        mMediaGetPresenter.getMediaUrl(mMediaId);
    }

    /**
     * Called once course info arrives. It releases the deferred start and fills title, cover,
     * author and course title into items built while those were still unknown, then requests the
     * URL for the pending item if one was recorded.
     */
    private void startPlayListOnCourseInfoGet() {
        if (mDelayPlay) {
            mDelayPlay = false;
        }

        if (mPlayList != null) {
            for (AudioInfo audioInfo : mPlayList) {
                audioInfo.setAlbumTitle(mCourseInfo.getCourseTitle());
                audioInfo.setCover(ImageLoadUtil.getFullPath(mCourseInfo.getCourseCover()));
                audioInfo.setAuthor(mCourseInfo.getTeacherName());
                audioInfo.getCourseAudioInfo().setCourseTitle(mCourseInfo.getCourseTitle());
            }
        }

        if (mMediaId != null) {
            mMediaGetPresenter.getMediaUrl(mMediaId);
        }
    }

    @Override
    public void onBackPressed() {
        // If the notification utility takes the back press, nothing else happens.
        if (JeNotificationUtil.onBackPressed()) return;

        // The activity is closing, so the playback notification is sent to the main screen
        // instead.
        if (mMusicListening) {
            MusicPlayerRemote.setNotificationPengindIntent(MainActivity.class);
        }

        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsPause = true;

        mEndTime = (new Date()).getTime();
        // Whole minutes only: 150,000 ms gives 2. A session under a minute reports nothing, and
        // its time is lost because onResume restarts the clock.
        long duration = ((mEndTime - mStudyTime) / 60000);
        if (duration > 0) {
            mLearnPresenter.addLearnTime(duration);
        }

        removeMusicServiceEventListener(this);
        // In game mode the progress helper keeps running while paused, so the end-of-track check
        // can still fire and defer the dialog.
        if (!mIsFromGame) {
            mProgressViewUpdateHelper.stop();
        }

        mMusicListening = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsPause = false;

        mStudyTime = (new Date()).getTime();

        addMusicServiceEventListener(this);
        // Re-registers for service events and restarts progress polling, matching what onPause
        // removed.
        mProgressViewUpdateHelper.start();

        mMusicListening = true;

        // Shows the mission dialog that was deferred while the screen was not resumed, re-arming
        // the one-shot guard first.
        if (mGameTaskFitToShow) {
            mCheckOnEnd = true;
            checkPointsAndMissionGame();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A game-task session clears the service queue when the screen is destroyed; the flag is
        // cleared once the mission dialog has been shown.
        if (mIsFromGame) {
            try {
                MusicPlayerRemote.clearQueue();
                mProgressViewUpdateHelper.stop();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Passing true refreshes only the media type, chapter, join count and price row, which is the
     * remote-attach path. Without it, teacher fields are copied into the course info and every
     * header view is refreshed.
     */
    private void updateInfoView(boolean... args) {
        if (args.length > 0 && args[0]) {
            CourseUtil.fillPlayInfo(mMediaTypeImageView, mMediaTypeTextView, mChaptersTextView, mJoinCntTextView,
                    mPriceTextView, mCourseInfo);
            return;
        }
        if (mCourseTeacher != null) {
            mCourseInfo.setTeacherAvatar(mCourseTeacher.getHeadThumb());
            mCourseInfo.setTeacherLevel(mCourseTeacher.getGradeName());
            mCourseInfo.setTeacherTitle(mCourseTeacher.getJobTitle());
        }

        updatePlayingMetaView();
        mTeacherPlayTextView.setText("讲师-" + mCourseInfo.getTeacherName());
        ImageLoadUtil.loadImage(this, mCourseInfo.getCourseCover(), mCoverImageView);

        CourseUtil.fillPlayInfo(mMediaTypeImageView, mMediaTypeTextView, mChaptersTextView, mJoinCntTextView,
                mPriceTextView, mCourseInfo);

        CourseUtil.fillTeacherInfo(mTeacherAvatarImageView, mTeacherNameTextView, mTeacherLevelTextView,
                mEntitleTextView, mCourseInfo);
    }

    /**
     * Also forwards the playing position string to the play-list fragment (index 1) so it can mark
     * the current item.
     */
    private void updatePlayingMetaView() {
        mTitleTextView.setText(mCourseInfo.getPlayTitle());
        mTitleBar.setTitle(mCourseInfo.getPlayTitle());

        if (!TextUtils.isEmpty(mCourseInfo.getPlayPos())) {
            CoursePlayListFragment chaptersFrag = (CoursePlayListFragment) mFragments.get(1);
            chaptersFrag.setPlayPos(mCourseInfo.getPlayPos());
        }
    }

    /**
     * Disabled buttons get a flat gray tint on API 21 and above; enabling removes the tint. Older
     * versions change only the enabled state.
     */
    private void updatePreNextBtn(boolean isPre, boolean enabled) {
        ImageView btnView = isPre ? mAudioPreView : mAudioNextView;
        btnView.setEnabled(enabled);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (!enabled) {
                btnView.setImageTintList(ColorStateList.valueOf(0xffcccccc));
            } else {
                btnView.setImageTintList(null);
            }
        }
    }

    /**
     * Requests a fresh URL for the current media id; an empty id does nothing.
     */
    private void refreshMediaUrl() {
        if (TextUtils.isEmpty(mMediaId)) {
            return;
        }

        mMediaGetPresenter.getMediaUrl(mMediaId);
    }

    @Override
    public void onGetMediaUrl(boolean success, int code, String msg,
                              String resUrl, String mediaId) {
        // Drops responses for media that is no longer selected; mediaId must be non-null.
        if (!mediaId.equals(mMediaId)) {
            return;
        }

        // Counts every response: a failure with count 1 or 2 retries, and a third failure shows
        // the network-error toast.
        mTryCnt++;

        if (success) {
            // Playback starts on the UI thread because the presenter callback is not guaranteed to
            // be on it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    playAudio(resUrl);
                }
            });
        } else if (mTryCnt <= 2) {
            mMediaGetPresenter.getMediaUrl(mediaId);
        } else {
            JeToastUtil.toastNetError();
        }
    }

    /**
     * Handles a selection from the play-list fragment. It picks the selected item's title, type,
     * media id and details; then it either just refreshes the views (remote attach or same media),
     * or flattens every section into a new queue and starts it at the selected item.
     */
    @Override
    public void onSelectPlayPos(int sectionPos, int chapterPos, int chapterCnt, int sectionCnt, boolean fromUserClick,
                                List<BeanChaptersPageList> sectionList, long progress) {
        mCourseInfo.setChapterCnt(chapterCnt);
        mCourseInfo.setSectionCnt(sectionCnt);

        // Two-level mode is chosen when the first section has no children: sections themselves are
        // the playable items. In three-level mode a negative chapterPos means a section header,
        // which has nothing to play.
        boolean twoLevel = (sectionList.get(0).getChildList() == null) || sectionList.get(0).getChildList().isEmpty();
        if (chapterPos < 0 && !twoLevel) {
            return;
        }

        List<AudioInfo> realPlayList = new ArrayList<>();
        String curPlayMediaId, curPlayDetails;
        mStartProgress = progress;
        if (chapterPos >= 0) {
            BeanChaptersChildList child = sectionList.get(sectionPos).getChildList().get(chapterPos);
            mSelSectionId = sectionList.get(sectionPos).getId();
            mSelChapterId = child.getId();
            mCourseInfo.setPlayTitle(child.getTitle());
            mCourseInfo.setMediaType(CourseUtil.determineMediaType(child.getStudyType()));
            curPlayMediaId = child.getFilePath();
            curPlayDetails = child.getDetails();
        } else {
            BeanChaptersPageList page = sectionList.get(sectionPos);
            mSelSectionId = page.getId();
            mSelChapterId = 0;
            mCourseInfo.setPlayTitle(page.getTitle());
            mCourseInfo.setMediaType(CourseUtil.determineMediaType(page.getStudyType()));
            curPlayMediaId = page.getFilePath();
            curPlayDetails = page.getDetails();
        }

        // index of the selected item within the flattened play list
        int newStartPostion = -1;
        // First selection after attaching to playback already running for this course: only the
        // views are refreshed and the flag is cleared, so later selections play normally.
        if (mFromRemote) {
            mFromRemote = false;
            updateInfoView(true);
            if (mIsHtmlFromChapter) {
                CoursePlayDetailFragment fragment = (CoursePlayDetailFragment) mFragments.get(0);
                fragment.update(curPlayDetails);
            }
            return;
        }

        updateInfoView();
        // Reselecting the media already playing or being fetched neither rebuilds nor restarts the
        // queue.
        if (mMediaId != null && mMediaId.equals(curPlayMediaId)) {
            return;
        }

        boolean newStartPos = false;
        // Flattens in section then chapter order and tags each item with its position string
        // (section, −1 in two-level mode).
        for (int i = 0; i < sectionList.size(); i++) {
            BeanChaptersPageList section = sectionList.get(i);
            List<BeanChaptersChildList> chapterList = section.getChildList();

            if (!twoLevel) {
                for (int j = 0; j < chapterList.size(); j++) {
                    BeanChaptersChildList chapter = chapterList.get(j);
                    AudioInfo audioInfo = getNewAudioInfo();
                    audioInfo.setMediaId(chapter.getFilePath());
                    audioInfo.setMediaType(chapter.getStudyType());
                    audioInfo.setSongTitle(chapter.getTitle());
                    audioInfo.getCourseAudioInfo().setPosString(CourseUtil.formPlayPos(i, j));
                    realPlayList.add(audioInfo);

                    // Counts up from −1 through every item up to and including the selected one,
                    // giving its flat index. Example: with sections of 3 and 2 chapters, selecting
                    // (1, 0) counts 0, 1, 2, then 3 at the match, so the start index is 3.
                    if (!newStartPos && (i != sectionPos || j != chapterPos)) {
                        newStartPostion++;
                    } else if (!newStartPos) {
                        newStartPostion++;
                        newStartPos = true;
                    }
                }
            } else {
                AudioInfo audioInfo = getNewAudioInfo();
                audioInfo.setMediaId(section.getFilePath());
                audioInfo.setMediaType(section.getStudyType());
                audioInfo.setSongTitle(section.getTitle());
                audioInfo.getCourseAudioInfo().setPosString(CourseUtil.formPlayPos(i, -1));
                realPlayList.add(audioInfo);

                // Same counting for sections: selecting section 2 gives start index 2.
                if (!newStartPos && i != sectionPos) {
                    newStartPostion++;
                } else if (!newStartPos) {
                    newStartPostion++;
                    newStartPos = true;
                }
            }
        }

        mFromUserClick = fromUserClick;
        startPlayList(newStartPostion, realPlayList);

        // When details come from chapters, the detail tab shows the new selection's details.
        if (mIsHtmlFromChapter) {
            CoursePlayDetailFragment fragment = (CoursePlayDetailFragment) mFragments.get(0);
            fragment.update(curPlayDetails);
        }
    }

    /**
     * Creates an item carrying course-level metadata and a CourseAudioInfo with the course id; the
     * cover may still be missing here, and startPlayListOnCourseInfoGet fills it in later.
     */
    private AudioInfo getNewAudioInfo() {
        AudioInfo audioInfo = new AudioInfo();
        CourseAudioInfo courseAudioInfo = new CourseAudioInfo();

        audioInfo.setContentType(1);
        audioInfo.setAlbumTitle(mCourseInfo.getCourseTitle());
        audioInfo.setCover(ImageLoadUtil.getFullPath(mCourseInfo.getCourseCover()));
        audioInfo.setAuthor(mCourseInfo.getTeacherName());

        courseAudioInfo.setCourseId(mCourseInfo.getCourseId());
        courseAudioInfo.setCourseTitle(mCourseInfo.getCourseTitle());
        courseAudioInfo.setTabIndex(0);
        audioInfo.setCourseAudioInfo(courseAudioInfo);

        return audioInfo;
    }

    /**
     * Game mode is on when the cached current game task type equals "course".
     */
    private void checkIsFromGame() {
        mIsFromGame = TextUtils.equals("course",
                TheMainContext.getInstance().sDataCache.getCurGameTaskType());
    }

    /**
     * End-of-track reward, guarded to run once. In game mode, a screen that is not resumed defers
     * via mGameTaskFitToShow; otherwise game mode is turned off and the mission dialog is shown,
     * and "return to game" finishes this screen. Outside game mode, the points animation shows
     * only when resumed. The guard is re-armed only in onResume after a deferral, so non-game
     * points fire once per screen instance.
     */
    private void checkPointsAndMissionGame() {
        if (!mCheckOnEnd) {
            return;
        }

        mCheckOnEnd = false;

        if (mIsFromGame) {
            if (!isInResumeState()) {
                mGameTaskFitToShow = true;
                return;
            }

            mIsFromGame = false;

            mGameTaskFitToShow = false;

            MissionTaskNotifyDialogFragment.newInstance(new MissionTaskNotifyDialogFragment.OnNavClickListener() {
                @Override
                public void onDismiss() {

                }

                @Override
                public void onReturnGame() {
                    finish();
                }

                @Override
                public void onStay() {

                }
            }).show(getSupportFragmentManager(), "missionDlg");

            PointsEarnShowController.triggerPointsOnly("studyChapter");
        } else {
            if (isInResumeState()){
                PointsEarnShowController.showEarn(this, "studyChapter", null);
            } else {
                PointsEarnShowController.triggerPointsOnly("studyChapter");
            }
        }
    }

    @Override
    public void onUpdateProgressViews(int progress, int total) {
        // −1 marks an unknown position or duration, and such ticks are skipped.
        if (progress == -1 || total == -1) {
            return;
        }

        if (mIsSeekBarTracking) {
            return;
        }

        // The duration is set on every tick, so a track change updates the bar's range.
        mSeekBar.initDuration(total);
        mSeekBar.setProgress(progress);

        // Within the last 5000 units of the track, for example total 300,000 and progress 295,000,
        // the reward check fires.
        if ((progress >= total - 5000)) {
            checkPointsAndMissionGame();
        }
    }

    /**
     * Shows the pause icon while the service is playing and the play icon otherwise.
     */
    protected void updatePlayPauseDrawableState(boolean fromEvent) throws RemoteException {

        if (MusicPlayerRemote.isPlaying()) {
            mAudioPlayPauseView.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_audio_pause_white));
        } else {
            mAudioPlayPauseView.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_audio_play_white));
        }
    }

    /**
     * Syncs the play/pause icon once the service connects.
     */
    @Override
    public void onMusicConnected() {
        try {
            updatePlayPauseDrawableState(false);
            updateRepeatState();
            updateShuffleState();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMusicDisconnected() {

    }

    /**
     * The service changed track: the position, title and position string come from the current
     * song. Prev is enabled above position 0, and next below the last index; with 4 queued items
     * at position 3, next is disabled. Any failure, including a null song, is only printed.
     */
    @Override
    public void onMusicPlayingMetaChanged() {
        try {
            AudioInfo audioInfo = MusicPlayerRemote.getCurrentSong();
            int playPos = MusicPlayerRemote.getPosition();
            if (playPos >= 0) {
                mPlayPos = playPos;

                mCourseInfo.setPlayTitle(audioInfo.getSongTitle());
                mCourseInfo.setPlayPos(audioInfo.getCourseAudioInfo().getPosString());

                updatePlayingMetaView();
            }

            JeLog.e("hello", "onMusicPlayingMetaChanged: " + playPos + " : " + MusicPlayerRemote.getPlayingQueue().size());
            updatePreNextBtn(true, playPos > 0);
            updatePreNextBtn(false, playPos < (MusicPlayerRemote.getPlayingQueue().size()-1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMusicPlayStateChanged() {
        try {
            // Keeps the icon in step with play or pause changes made anywhere, for example from
            // the notification.
            updatePlayPauseDrawableState(true);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMusicQueueChanged() {

    }

    @Override
    public void onMusicRepeatModeChanged() {
        updateRepeatState();
    }

    @Override
    public void onMusicShuffleModeChanged() {
        updateShuffleState();
    }

    @Override
    public void onMusicMediaStoreChanged() {

    }

    @Override
    public void onGetCourseDetail(boolean success, int code, String msg, BeanCourseData data) {
        // On success, stores the teacher, merges the detail into the course info, refreshes the
        // header and passes the course info to the comments tab (index 2).
        if (success && data != null) {
            mCourseTeacher = data.getTeacher();

            // Checked before merging, because the merge may fill in the HTML that the detail tab
            // then needs.
            boolean needsUpdateHtml = TextUtils.isEmpty(mCourseInfo.getHtml());

            CourseUtil.fillCourseInfoBean(mCourseInfo, data);
            updateInfoView();

            if (needsUpdateHtml) {
                CoursePlayDetailFragment fragment = (CoursePlayDetailFragment) mFragments.get(0);
                fragment.update(mCourseInfo.getHtml());
            }

            CoursePlayCommentFragment fragment = (CoursePlayCommentFragment) mFragments.get(2);
            fragment.updateInfo(mCourseInfo);
        }

        // Runs whether the request succeeded or not, so a failed detail fetch still releases the
        // deferred playback with whatever course info is present.
        if (mDelayPlay) {
            startPlayListOnCourseInfoGet();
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
    public void onAddFavorite(boolean success, int code, String msg, boolean isCollected) {
        // A failure shows the server message and leaves the favorite state unchanged.
        if (!success) {
            JeToastUtil.toast(msg);
            return;
        }

        // Success mirrors the new state into mOpInfo and the icon; a favorite tap is possible only
        // once mOpInfo is loaded.
        if (isCollected) {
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
    public void onGetRecommendRelated(boolean success, int code, String msg, int page, int totalPage, List<BeanCoursesDetail> courseList) {

    }

    @Override
    public void onGetUserOpInfo(boolean success, int code, String msg, BeanCollectOrStudy data) {
        // Failures leave mOpInfo null, which keeps the favorite button inert.
        if (success) {
            mOpInfo = data;

            updateUserOp();
        }
    }

    @Override
    public void onCommentCountGet(int count) {
        // Reaches into the tab layout's first child (its tab strip), takes the third tab
        // (comments) and rewrites its title with the count, for example "label(12)".
        TextView tabCount = ((ViewGroup) mCoursePlayTabLayout.getChildAt(0))
                .getChildAt(2).findViewById(R.id.tv_tab_title);
        tabCount.setText(CourseConstants.TAB_STRINGS[2] + "(" + count + ")");
    }

    /**
     * Only positive states are applied, since this runs right after loading when the views are
     * still in their default state.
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
        if (mOpInfo.isBuy()) {

        }
    }

    /**
     * Runs the permission pre-check first and shares only on success; cancel or failure does
     * nothing.
     */
    public void share() {

        JePermissionUtil.shareLinkPrePermission(this, new JePermissionPreCallback() {
            @Override
            public void onSuccess(Object data) {
                doSharing();
            }

            @Override
            public void onCancel(Object data) {

            }

            @Override
            public void onFailure(Object data) {

            }
        });
    }

    private void doSharing() {
        // Loads the cover as a 200×200 bitmap for the share thumbnail. The link carries the
        // course, chapter and section ids, each 0 if nothing was selected. Title and description
        // are items 0 and 1 of CourseUtil.getSharedStrings.
        ImageLoadUtil.getBitmapAsync(this, ImageLoadUtil.getFullPath(mCourseInfo.getCourseCover()),
                200, 200, new ImageLoadUtil.BitmapLoadListener() {
                    @Override
                    public void onResourceReady(Bitmap bitmap) {
                        String url = H5LocHelper.getCourseShareUrl(mCourseInfo.getCourseId(),
                                mSelChapterId + "", mSelSectionId + "");

                        String[] shareStr = CourseUtil.getSharedStrings(mCourseInfo);
                        UMWeb umWeb = new UMWeb(url);
                        umWeb.setTitle(shareStr[0]);
                        umWeb.setThumb(new UMImage(CourseAudioActivity.this, bitmap));
                        umWeb.setDescription(shareStr[1]);

                        new ShareAction(CourseAudioActivity.this)
                                .withMedia(umWeb)
                                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE
                                        , SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                                .setCallback(CourseAudioActivity.this)
                                .open();
                    }

                    @Override
                    public void onLoadFailed(String msg) {
                        // If the thumbnail cannot be loaded, the share panel is not opened and a
                        // failure toast is shown.
                        JeToastUtil.toast("分享失败");
                    }
                });
    }

    @Override
    protected String getWhatShare() {
        return "课程";
    }

    private void checkNotificationEnabled() {
        mViewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the prompt if the activity was discarded during the two-second delay.
                if (mViewPager != null && !isDiscard()) {
                    JeNotificationUtil.showCheckNotificationEnabled(CourseAudioActivity.this, true, REQUEST_APP_SETTING);
                }
            }
        }, 2000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void updateRepeatState() {
    }

    private void updateShuffleState() {
    }
}
