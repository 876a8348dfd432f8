/*
 * Shows another user's profile: a header with avatar, nickname, grade badge, follow counts and
 * system-team label, a strip of received gifts, weight and body-fat rank figures, and a pager of
 * moments plus, for teachers only, courses. onCreate reads the target client id from the launch
 * intent and wires each presenter to this activity as its view. It then builds the pager and tabs,
 * and loadData fires the requests whose callbacks each fill their own header section. The
 * system-and-team callback chains into the rank request, and EventBus messages keep the follow
 * button and gift strip current after actions taken elsewhere. The follow state lives in
 * mHasFollowed, which the click handler reads to choose between following and a confirmed
 * unfollow.
 */
package com.lanreren.jianyi.ui.person;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.config.H5LocHelper;
import com.lanreren.jianyi.databinding.ListItemPersonGadgetBinding;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.model.BeanChatOne;
import com.lanreren.jianyi.model.BeanCourseTeacher;
import com.lanreren.jianyi.model.BeanFatDeltaSum;
import com.lanreren.jianyi.model.BeanWeightGadget;
import com.lanreren.jianyi.model.BeanWeightPersonRank;
import com.lanreren.jianyi.router.WtRouter;
import com.lanreren.jianyi.ui.jespark.SparkChatSessionActivity;
import com.lanreren.jianyi.ui.weight.presenter.GadgetPresenter;
import com.lanreren.jianyi.ui.weight.presenter.WeightDataPresenter;
import com.lanreren.jianyi.ui.weight.view.GadgetsOfPersonView;
import com.lanreren.jianyi.ui.weight.view.WeightPersonDataView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.model.BeanSystemTeam;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.common.presenter.ConfigPresenter;
import com.lanreren.libshare.common.view.ConfigView;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.htext.RichTextUtil;
import com.lanreren.libshare.model.BeanGradeData;
import com.lanreren.libshare.model.BeanPersonMissionInfo;
import com.lanreren.libshare.model.BeanPersonSparkInfo;
import com.lanreren.libshare.model.BeanSystemsPageList;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.model.Grade;
import com.lanreren.libshare.user.presenter.RolePresenter;
import com.lanreren.libshare.user.presenter.UserPresenter;
import com.lanreren.libshare.user.view.GradeView;
import com.lanreren.libshare.user.view.PersonRelationView;
import com.lanreren.libshare.user.view.UserByIdView;
import com.lanreren.libshare.user.view.UserRole1View;
import com.lanreren.libshare.util.EventUtil;
import com.lanreren.libshare.util.JeTextUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.JeTitleBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenters' view interfaces so that each request started in loadData or a click
 * handler reports back through one of the callbacks below.
 */
public class PersonHomeActivity extends BaseActivity
        implements UserByIdView, GradeView ,PersonRelationView, UserRole1View, ConfigView, GadgetsOfPersonView, WeightPersonDataView{

    /**
     * Decides the tab layout: when false, initView removes the courses tab and only the moments
     * page exists.
     */
    public static final String EXTRA_IS_TEACHER = "is_teacher";//是否是老师

    public static final String EXTRA_NAME = "name";//名字
    public static final String EXTRA_AVATAR = "avatar";//头像

    public static final String EXTRA_GRADE_NAME = "grade_info";//等级名称
    public static final String EXTRA_GRADE_ICON = "grade_icon";//等级的图标
    public static final String EXTRA_GRADE_ID = "grade_id";//等级的id
    public static final String EXTRA_PERSON_WORDS = "person_words";//个人心声，座右铭

    public static final String EXTRA_TEACHER_BEAN = "teacher_bean";//老师的信息
    public static final String EXTRA_FROM_WHICH = "form_which";//哪里跳过来的
    public static final String EXTRA_CLIENT_ID = "client_id";


    /**
     * Launches with only the client id, so the screen opens in student mode with no source marker
     * (mWhichFrom stays 0).
     */
    public static void startThis(Context context, String clientId) {
        Intent intent = new Intent(context, PersonHomeActivity.class);
        intent.putExtra(EXTRA_CLIENT_ID, clientId);
        context.startActivity(intent);
    }
    private static final int WHICH_FROM_SPARK = 1;

    /**
     * Same as the one-argument launcher but tags the intent with WHICH_FROM_SPARK so onCreate can
     * store the source in mWhichFrom.
     */
    public static void startThisFromSpark(Context context, String clientId) {
        Intent intent = new Intent(context, PersonHomeActivity.class);
        intent.putExtra(EXTRA_CLIENT_ID, clientId);
        intent.putExtra(EXTRA_FROM_WHICH, WHICH_FROM_SPARK);
        context.startActivity(intent);
    }
    /**
     * 跳转
     * @param context
     * @param clientId
     * @param name
     * @param avatar
     * @param gradeId
     */
    public static void startThis(Context context, String clientId, String name, String avatar, String gradeId) {
        // Always launches in student mode, so the courses tab is removed; the displayed name,
        // avatar and grade come from the server responses.
        Intent intent = new Intent(context, PersonHomeActivity.class);
        intent.putExtra(EXTRA_IS_TEACHER, false);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_AVATAR, avatar);
        intent.putExtra(EXTRA_GRADE_ID, gradeId);
        intent.putExtra(EXTRA_CLIENT_ID, clientId);
        context.startActivity(intent);
    }

    /**
     * 跳转
     * @param context
     * @param clientId
     * @param name
     * @param avatar
     * @param gradeName
     * @param gradeIcon
     * @param personWords
     * @param isTeacher
     */
    public static void startThis(Context context, String clientId, String name, String avatar, String gradeName, String gradeIcon, String personWords, boolean isTeacher) {
        // Because EXTRA_GRADE_NAME is always put here, onCreate takes the grade name and icon
        // branch for this launcher.
        Intent intent = new Intent(context, PersonHomeActivity.class);
        intent.putExtra(EXTRA_IS_TEACHER, isTeacher);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_AVATAR, avatar);
        intent.putExtra(EXTRA_GRADE_NAME, gradeName);
        intent.putExtra(EXTRA_GRADE_ICON, gradeIcon);
        intent.putExtra(EXTRA_CLIENT_ID, clientId);
        intent.putExtra(EXTRA_PERSON_WORDS, personWords);
        context.startActivity(intent);
    }

    public static void startThis(Context context, String clientId, String name, String avatar, boolean isTeacher) {
        // Only the teacher flag and client id change what is built; the displayed fields are
        // filled from the user-info response.
        Intent intent = new Intent(context, PersonHomeActivity.class);
        intent.putExtra(EXTRA_IS_TEACHER, isTeacher);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_AVATAR, avatar);
        intent.putExtra(EXTRA_CLIENT_ID, clientId);
        context.startActivity(intent);
    }

    public static void startThisTeacher(Context context, BeanCourseTeacher beanCourseTeacher) {
        // Passes the teacher as a Gson JSON string; onCreate decodes it and uses its id as the
        // client id, so that id must be a numeric string for the later Long.parseLong calls.
        Intent intent = new Intent(context, PersonHomeActivity.class);
        intent.putExtra(EXTRA_TEACHER_BEAN, new Gson().toJson(beanCourseTeacher));
        intent.putExtra(EXTRA_IS_TEACHER, true);
        context.startActivity(intent);
    }

    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;

    @BindView(R.id.gradeImageView)
    ImageView mGradeImageView;

    @BindView(R.id.gradeNameTextView)
    TextView mGradeNameTextView;

    @BindView(R.id.appBar)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;

    @BindView(R.id.textView14)
    TextView mTextView14;

    @BindView(R.id.tabRadioGroup)
    RadioGroup mTabRadioGroup;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @BindView(R.id.divTabBar)
    View mDivTabBar;

    @BindView(R.id.avatarView)
    ImageView mAvatarView;

    @BindView(R.id.nameTextView)
    TextView mNameTextView;

    @BindView(R.id.sexImageView)
    ImageView mSexImageView;

    @BindView(R.id.wordsTextView)
    TextView mWordsTextView;

    @BindView(R.id.attentionCntTextView)
    TextView mAttentionCntTextView;

    @BindView(R.id.fansCntTextView)
    TextView mFansCntTextView;

    @BindView(R.id.attentionTextView)
    TextView mAttentionTextView;//关注

    @BindView(R.id.picPersonBySexView)
    ImageView mPicPersonBySexView;

    @BindView(R.id.presentRecyclerView)
    RecyclerView mPresentRecyclerView;

    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;//空页面

    @BindView(R.id.presentEmptyView)
    TextView mPresentEmptyView;//礼物为空

    @BindView(R.id.presentCntTextView)
    TextView mPresentCntTextView;//个数

    @BindView(R.id.sparkLayout)
    LinearLayout mSparkLayout;//星火竞赛区域

    @BindView(R.id.platoonTextView)
    TextView mPlatoonTextView;//连

    @BindView(R.id.sparkOrderTextView)
    TextView mSparkOrderTextView;//第多少名

    private String mClientId;
    /**
     * Read by the follow button click to decide between unfollowing with a confirmation dialog and
     * following directly; kept in step by updateFollowActionView.
     */
    private boolean mHasFollowed;//是否关注了他

    private boolean mIsTeacher;
    private String mGradeName;
    private String mGradeIcon;
    private String mGradleId;
    private BeanCourseTeacher mTeacherBean;
    /**
     * Set from the user-info response; used as the collapsed title bar text and passed to chat and
     * gift pages, so it is null until that response arrives.
     */
    private String mNickName;
    private String mRealName;
    private String mAvatar;
    private String mPhone;
    /**
     * Shown when a follow or unfollow request starts and dismissed in onFollowOrNot, whatever the
     * result.
     */
    private KProgressHUD mKProgressHUD;//关注/取消关注时的加载框
    private UserPresenter mUserPresenter;
    private WeightDataPresenter mWeightDataPresenter;
    private ConfigPresenter mConfigPresenter;
    private RolePresenter mRolePresenter;
    private GadgetPresenter mGadgetPresenter;
    /**
     * Holds the pager pages in tab order: index 0 is moments, index 1 is courses and exists only
     * for teachers.
     */
    private ArrayList<Fragment> mFragments;
    private PersonHomeFragmentAdapter mFragmentAdapter;
    /**
     * Its data list is replaced by updatePresentView each time gadgets are fetched.
     */
    private PresentAdapter mPresentAdapter;
    private int mWhichFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_home);
        // Views must be bound before anything below touches them, including initView.
        ButterKnife.bind(this);
        setFullTranslucentStatusBar(null, mTitleBar);
        // Registered here and unregistered in onDestroy, so follow and gift events are only
        // received while this activity exists.
        EventBus.getDefault().register(this);
        mUserPresenter = new UserPresenter();
        mUserPresenter.setUserByIdView(this);
        mUserPresenter.setGradeView(this);
        mUserPresenter.setPersonRelationView(this);

        mConfigPresenter = new ConfigPresenter();
        mConfigPresenter.setConfigView(this);

        mRolePresenter = new RolePresenter();
        mRolePresenter.setUserRole1View(this);

        mGadgetPresenter = new GadgetPresenter();
        mGadgetPresenter.setGadgetsOfPersonView(this);

        mWeightDataPresenter = new WeightDataPresenter();
        mWeightDataPresenter.setWeightPersonDataView(this);

        // mWeightDataPresenter is created and given this view above but is not in this list.
        addPresenter(mUserPresenter, mConfigPresenter, mRolePresenter, mGadgetPresenter);

        // Intent extras are read before initView because the fragments and the tab removal depend
        // on mClientId and mIsTeacher.
        Intent intent = getIntent();
        mIsTeacher = intent.getBooleanExtra(EXTRA_IS_TEACHER, false);
        mWhichFrom = intent.getIntExtra(EXTRA_FROM_WHICH, 0);
        // Teacher launches carry a JSON bean instead of separate extras; the client id then comes
        // from the bean's id.
        if (intent.hasExtra(EXTRA_TEACHER_BEAN)) {
            String teacherBeanJson = intent.getStringExtra(EXTRA_TEACHER_BEAN);
            mTeacherBean = new Gson().fromJson(teacherBeanJson, BeanCourseTeacher.class);
            mClientId = mTeacherBean.getId();
            mTeacherBean.getJobTitle();
            mTeacherBean.getGradeId();
            mTeacherBean.getRealName();
            mTeacherBean.getHeadThumb();

        } else {
            // Grade name and icon are stored only if the extra was supplied; otherwise both stay
            // null.
            boolean hasGradeName = intent.hasExtra(EXTRA_GRADE_NAME);
            if (hasGradeName) {
                mGradeName = intent.getStringExtra(EXTRA_GRADE_NAME);
                mGradeIcon = intent.getStringExtra(EXTRA_GRADE_ICON);
            }
            intent.getStringExtra(EXTRA_GRADE_ID);
            mClientId = intent.getStringExtra(EXTRA_CLIENT_ID);
            intent.getStringExtra(EXTRA_PERSON_WORDS);
            intent.getStringExtra(EXTRA_NAME);
            intent.getStringExtra(EXTRA_AVATAR);
        }

        // initView runs before initListener, so the initial tab selection in initView fires no tab
        // listener and changePage is called there directly.
        initView();
        initListener();
        loadData();
    }

    /**
     * Builds the pager, tab state and gift strip in their initial empty form before any data
     * arrives.
     */
    private void initView() {

        mKProgressHUD = new KProgressHUD(this);

        mEmptyView.hide();

        mFragments = new ArrayList<>();
        // The moments page always comes first, matching position 0 in changePage and checkTab.
        mFragments.add(PersonMomentsFragment.newInstance(mClientId));//1
        if (mIsTeacher) {
            mFragments.add(PersonCoursesFragment.newInstance(mClientId));//2
        } else {
            // Student profiles have no courses page, so the second tab button is removed to keep
            // tabs and pages the same length.
            mTabRadioGroup.removeViewAt(1);
        }

        // With this behavior only the page on screen is moved to the resumed state; the other
        // stays started.
        mFragmentAdapter = new PersonHomeFragmentAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // A limit of 2 is at least the number of pages (one or two), so neither page is destroyed
        // when swiping.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mFragmentAdapter);

        // Marks the moments tab as checked; no change listener exists yet, so the next line
        // applies the page and text size itself.
        checkTab(0);

        changePage(R.id.momentsRadioButton);

        mPresentAdapter = new PresentAdapter();

        mPresentRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mPresentRecyclerView.setAdapter(mPresentAdapter);

        // Passing null shows the empty gift state and "共0件" until fetchGadgets returns.
        updatePresentView(null);
    }



    /**
     * Keeps tabs and pager in sync in both directions and switches the title bar style as the
     * header collapses.
     */
    private void initListener() {
        mTitleBar.setup(this);
        // A swipe selects a page, checkTab checks the matching tab, which calls changePage;
        // setCurrentItem on the already shown page does nothing, so the loop stops there.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                checkTab(position);
            }
        });


        // A tab tap calls changePage, which moves the pager; the resulting onPageSelected checks
        // the same tab again, and RadioGroup ignores checking an already checked id.
        mTabRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                changePage(checkedId);
            }
        });


        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // 50dp converted to pixels once per listener; at a density of 3 this is 150px.
            int threshold = ScreenUtil.dp2px(PersonHomeActivity.this, 50);
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // verticalOffset is 0 when the app bar is fully expanded and grows negative as it
                // collapses; with a 150px threshold, an offset of -151 shows the nickname on a
                // theme-colored bar, and -100 shows an empty title on a transparent bar.
                if (verticalOffset < -threshold) {
                    mTitleBar.setTitle(mNickName);
                    ((View) mTitleBar.getParent()).setBackgroundColor(getResources().getColor(R.color.colorScaleBase));

                } else {
                    mTitleBar.setTitle("");
                    ((View) mTitleBar.getParent()).setBackgroundColor(Color.TRANSPARENT);
                }
            }
        });
    }

    /**
     * Starts every profile request at once; each callback updates only its own part of the screen,
     * so they may complete in any order.
     */
    private void loadData() {

        // The loading state covers the page until onGetUserById hides it or replaces it with an
        // error and retry.
        mEmptyView.show(true);
        mUserPresenter.getUserInfoById(mClientId);
        // Its callback supplies follow counts, the system-team label and the ids needed for the
        // rank request.
        mRolePresenter.getUserSystemAndTeam(mClientId);

        mUserPresenter.hasFollowedSomeone(mClientId);

        fetchGadgets();
    }


    /**
     * Called from onGetUserSystemAndTeam; ids are 0 when the person has no system or team, and the
     * rank is requested anyway.
     */
    private void afterSysTeamGot(long systemId, long teamId) {
        mWeightDataPresenter.getPersonRank(Long.parseLong(mClientId), systemId, teamId);
    }

    /**
     * Requests only the first page of 10 gifts, so the count shown in updatePresentView sums at
     * most those 10 entries.
     */
    private void fetchGadgets() {
        // mClientId must be a decimal string; Long.parseLong throws NumberFormatException for null
        // or non-numeric text.
        mGadgetPresenter.getGadgetsOfPerson(1, 10, Long.parseLong(mClientId), null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles follow toggling, opening a chat, and both gift areas, which lead to the same
     * gift-giving page.
     */
    @OnClick({R.id.attentionTextView, R.id.chatView,
            R.id.seeAllPresentLayout, R.id.sendPresentLayout})
    public void onViewClick(View view) {

        int id = view.getId();
        if (id == R.id.attentionTextView) {

            // When already following, the unfollow request is sent only after the user confirms
            // with the positive dialog button.
            if (mHasFollowed) {//取消关注

                JeDialogUtil.showDialog(this, "是否真的要取消关注?", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            mKProgressHUD.show();
                            // The second argument is the current followed state (true here); the
                            // button label itself is not changed in onFollowOrNot but when a
                            // follow event for this client id arrives.
                            mUserPresenter.followSomeoneOrNot(mClientId, true, 0);
                        }

                    }
                });

            } else {
                mKProgressHUD.show();
                // Sends false as the current followed state; the progress dialog is dismissed in
                // onFollowOrNot.
                mUserPresenter.followSomeoneOrNot(mClientId, false, 0);
            }

        } else if (id == R.id.chatView) {//开启聊天模式

            // Builds the chat target from the fields stored by onGetUserById, so name and avatar
            // are null if that response has not yet succeeded.
            BeanChatOne chatOne = new BeanChatOne();
            chatOne.setTarget_client_id(Long.parseLong(mClientId));
            chatOne.setNickname(mNickName);
            chatOne.setReal_name(mRealName);
            chatOne.setHead_thumb(mAvatar);
            SparkChatSessionActivity.startThis(this, chatOne, true);

        } else if (id == R.id.seeAllPresentLayout || id == R.id.sendPresentLayout) {//送礼物

            // Name, nickname, avatar and phone all come from the user-info response and are null
            // before it succeeds.
            WtRouter.goWtGadgetGivePage(this, Long.parseLong(mClientId), mRealName, mNickName, mAvatar, mPhone);

        }
    }

    /**
     * Runs on the main thread, so the view updates below need no thread switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage msg) {

        if (msg.getType() == EventConstants.EVENT_TYPE_MOMENT_FOLLOW) {//关注状态变化

            String[] params = EventUtil.getEventParams(msg);

            // Follow event parameters are the client id at index 0 and the new followed state as
            // text at index 1; Boolean.parseBoolean treats anything other than "true", ignoring
            // case, as false.
            boolean hasFollowed = Boolean.parseBoolean(params[1]);
            String id = params[0];
            // Events for other people are ignored; only a matching client id changes this screen's
            // button.
            if (mClientId.equals(id)) {
                mHasFollowed = hasFollowed;
                updateFollowActionView(hasFollowed);
            }

        } else if (msg.getType() == EventConstants.EVENT_WT_GADGET_GIVEN) {//送礼物成功

            // Any successful gift event reloads the first page of gifts so the strip and total
            // count reflect the new gift.
            fetchGadgets();

        }
    }
    /**
     * Puts the moment count on the moments tab, styled by whether the courses tab is present.
     */
    public void setMomentCntText(int dynamicCount) {

        RadioButton radioButton = (RadioButton) findViewById(R.id.momentsRadioButton);
        // With two tabs the whole label uses the tab's own color, for example "动态·12".
        if (mTabRadioGroup.getChildCount() > 1) {//多页时

            if (radioButton != null) {
                radioButton.setText("动态·"+dynamicCount);
            }

        } else {

            if (radioButton != null) {
                // With a single tab the count part is drawn in grey 0xFF979797, for example "动态"
                // followed by a grey "·12".
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("动态");
                spannableStringBuilder.append(RichTextUtil.color(0xFF979797, "·"+dynamicCount));
                radioButton.setText(spannableStringBuilder);
            }
        }


    }

    /**
     * Sets a label such as "主讲课程·3"; for students the courses button was removed, so the null
     * check skips the update.
     */
    public void setCourseCntText(int courseCount) {

        RadioButton radioButton = (RadioButton) findViewById(R.id.coursesRadioButton);
        if (radioButton != null) {
            radioButton.setText("主讲课程·"+courseCount);
        }
    }

    //============================================================================

    @Override
    public void onGetUserById(boolean suc, int code, String msg, BeanUser bean) {
        // On success hides the loading view and stores the name, avatar and phone used by the chat
        // and gift actions, then fills the header through updateInfoView.
        if (suc) {

            mEmptyView.hide();

            mNickName = bean.getNickname();
            mRealName = bean.getRealName();
            mAvatar = bean.getHeadThumb();
            mPhone = bean.getMobile();

            // 性别
            String sex = bean.getSex();

            // 职务简介
            String personWord = bean.getJobTitle();

            // 等级和星火信息
            String gradeName = bean.getGradeName();
            String gradeImage = bean.getGradeThumbSrc();
            BeanPersonMissionInfo missionInfo = bean.getMissionInfo();

            BeanPersonSparkInfo sparkInfo = bean.getSparkInfo();

            updateInfoView(bean.getNickname(), sex, personWord, bean.getHeadThumb(), gradeName, gradeImage, missionInfo, sparkInfo);

        } else {

            // The retry only repeats the user-info request; the other requests from loadData are
            // not re-sent.
            mEmptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mUserPresenter.getUserInfoById(mClientId);
                }
            });
        }
    }

    /**
     * Required by UserRole1View; this screen only uses the combined system-and-team result below.
     */
    @Override
    public void onGetUserSystemRole(boolean suc, int code, String msg, BeanSystemsPageList beanObj) {

    }

    @Override
    public void onGetUserTeamRole(boolean suc, int code, String msg, BeanTeam bean) {

    }

    @Override
    public void onGetUserSystemAndTeam(boolean suc, int code, String msg, BeanSystemTeam bean) {
        // Failures leave counts, label and rank untouched, and no rank request is made.
        if (suc) {
            updateFollowCntView(bean);

            // Default ids of 0 are used for the rank request when either the system or the team is
            // missing.
            long systemId = 0, teamId = 0;
            // Both system and team must be present for the label; if either is missing the label
            // is hidden.
            if (bean == null || bean.getSystem() == null || bean.getTeam() == null) {
                updateSysTeamView(null, null);
            } else {
                updateSysTeamView(bean.getSystem().getName(), bean.getTeam().getName());
                systemId = bean.getSystem().getId();
                teamId = bean.getTeam().getId();
            }

            // Rank loading waits for this response because it needs the system and team ids.
            afterSysTeamGot(systemId, teamId);

        }
    }

    @Override
    public void onHasFollowed(boolean suc, int code, String msg, Boolean hasFollowed) {
        // Failures leave the button in its layout default state, which is then treated as not
        // followed.
        if (suc) {
            updateFollowActionView(hasFollowed);
        }
    }


    @Override
    public void onGetGradeById(boolean suc, int code, String msg, Grade grade) {
        // Shows the grade label and loads its icon; failures leave the grade views unchanged.
        if (suc) {
            updateGradeView(grade.getName(), grade.getThumbSrc());//显示职级
        }
    }


    @Override
    public void onGetGradeUpdateById(boolean suc, int code, String msg, BeanGradeData bean) {

    }


    @Override
    public void onFollowOrNot(boolean suc, int code, String msg, boolean hasFollowed, int position, String clientId) {
        // The progress dialog is closed on both success and failure; only failures show the server
        // message as a toast.
        mKProgressHUD.dismiss();
        if (!suc) {//失败了
            JeToastUtil.toast(msg);
        }
    }

    @Override
    public void onGetConfigWhat(boolean suc, int code, String msg, String key, String value) {
        if (suc) {
            if ("isOpenStarFire".equals(key)) {
                Boolean.parseBoolean(value);
            }
        }
    }


    /**
     * 获取某个人收到所有礼物
     *
     * @param suc
     * @param code
     * @param msg
     * @param receivedClientId
     * @param data
     */
    @Override
    public void onGetGadgetsOfPerson(boolean suc, int code, String msg, long receivedClientId, List<BeanWeightGadget> data, int pageNo, int pageSize, int total) {
        // The success flag is not checked; a null or empty list, as on a failed call, shows the
        // empty gift state.
        updatePresentView(data);
    }

    /**
     * 获取自己收到的礼物
     * @param suc
     * @param code
     * @param msg
     * @param data
     * @param pageNo
     * @param pageCount
     * @param total
     */
    @Override
    public void onGetGadgetsOfMe(boolean suc, int code, String msg, List<BeanWeightGadget> data, int pageNo, int pageCount, int total) {

    }

    @Override
    public void onGetPersonDeltaSum(boolean suc, int code, String msg, long receivedClientId, BeanFatDeltaSum bean) {

    }

    @Override
    public void onGetPersonRank(boolean suc, int code, String msg, long receivedClientId, BeanWeightPersonRank bean) {
        // The rank bean alone drives the weight section; no delta sum is passed here.
        updateWeightDeltaView(null, bean);
    }

    //============================================================================以下是 view 的 更新画面

    private void updateWeightDeltaView(BeanFatDeltaSum deltaSum, BeanWeightPersonRank rankBean) {


        // A null rank leaves the rank number and both delta rows at their layout defaults.
        if (rankBean != null) {
            TextView rankNoTextView = (TextView) findViewById(R.id.rankNoTextView);
            rankNoTextView.setText(""+rankBean.getRankNo());

            ImageView weightDeltaImageView = (ImageView) findViewById(R.id.weightDeltaImageView);
            TextView weightDeltaTextView = (TextView) findViewById(R.id.weightDeltaTextView);

            ImageView fatDeltaImageView = (ImageView) findViewById(R.id.fatDeltaImageView);
            TextView fatDeltaTextView = (TextView) findViewById(R.id.fatDeltaTextView);


            // The weight and fat texts are formatted from the total loss values, and each icon is
            // picked by getDeltaIcon from the same value so text and arrow agree.
            weightDeltaTextView.setText(JeWeightUtil.formatWeightDeltaStr(rankBean.getTotal_less_weight(), false, 0));
            weightDeltaImageView.setImageResource(JeWeightUtil.getDeltaIcon(rankBean.getTotal_less_weight()));

            fatDeltaTextView.setText(JeWeightUtil.formatFatPercentStr(rankBean.getTotal_less_body_fat()));
            fatDeltaImageView.setImageResource(JeWeightUtil.getDeltaIcon(rankBean.getTotal_less_body_fat()));


        }

    }

    /**
     * Shows the gift strip and total count, or the empty text with "共0件" when there is no data.
     */
    private void updatePresentView(List<BeanWeightGadget> data) {

        // Null and empty lists are treated alike, as the empty state.
        if (data != null && !data.isEmpty()) {
            mPresentRecyclerView.setVisibility(View.VISIBLE);
            mPresentEmptyView.setVisibility(View.GONE);

            // The total sums gift_cnt over entries, so entries with counts 3 and 2 display "共5件"
            // even though only two covers are shown.
            int cnt = 0;
            for (BeanWeightGadget item : data) {
                cnt += item.getGift_cnt();//所有礼物的个数
            }

            mPresentCntTextView.setText("共"+cnt+"件");

            // Replaces the adapter's list in place and redraws every row, so old gifts never
            // remain after a refetch.
            mPresentAdapter.getData().clear();
            mPresentAdapter.getData().addAll(data);
            mPresentAdapter.notifyDataSetChanged();

        } else {
            // The adapter keeps its previous data here; it is only hidden.
            mPresentRecyclerView.setVisibility(View.GONE);
            mPresentEmptyView.setVisibility(View.VISIBLE);
            mPresentCntTextView.setText("共0件");
        }
    }

    /**
     * Maps a tab id to a page index: the moments tab is 0 and any other id is 1.
     */
    private void changePage(int checkedId) {
        int pos = (checkedId == R.id.momentsRadioButton) ? 0 : 1;

        // The selected tab text is 16sp and the others 15sp, giving the active tab a slightly
        // larger label.
        for(int i=0; i<mTabRadioGroup.getChildCount(); i++) {
            if (i==pos) {
                ((RadioButton) mTabRadioGroup.getChildAt(i)).setTextSize(16);
            } else {
                ((RadioButton) mTabRadioGroup.getChildAt(i)).setTextSize(15);
            }
        }
        mViewPager.setCurrentItem(pos);
    }

    private void checkTab(int position) {
        // Position 0 maps to the moments tab and any other position to the courses tab, which only
        // exists when there are two pages.
        int checkId = (position == 0) ? R.id.momentsRadioButton : R.id.coursesRadioButton;
        mTabRadioGroup.check(checkId);
    }


    private void updateFollowActionView(boolean hasFollowed) {
        // Keeps mHasFollowed in step with the label so the next click takes the right branch.
        this.mHasFollowed = hasFollowed;
        // Followed shows grey "已关注" on a white shape with no tint; not followed shows white "+关注"
        // on a shape tinted with the theme color.
        if (hasFollowed) {
            mAttentionTextView.setText("已关注");
            mAttentionTextView.setTextColor(Color.parseColor("#C5C5C5"));
            mAttentionTextView.setBackgroundResource(R.drawable.shape_rd_white);
            mAttentionTextView.setBackgroundTintList(null);
        } else {
            mAttentionTextView.setText("+关注");
            mAttentionTextView.setTextColor(Color.WHITE);
            mAttentionTextView.setBackgroundResource(R.drawable.shape_rd_theme_20);
            mAttentionTextView.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorScaleBase)));
        }
    }

    private void updateFollowCntView(BeanSystemTeam bean) {

        // A null bean leaves both counts at their layout defaults.
        if (bean == null) {
            return ;
        }

        // Concatenating with an empty string makes the String overload of setText run instead of
        // the int overload, which would look up a resource id.
        mAttentionCntTextView.setText(""+bean.getGzCnt());
        mFansCntTextView.setText(""+bean.getFsCnt());
    }

    private void updateInfoView(String nickName, String sex, String personWord, String headThumb, String gradeName, String gradeImage, BeanPersonMissionInfo missionInfo, BeanPersonSparkInfo sparkInfo) {
        // This plain nickname is shown until updateViewWithGrade below replaces it with the
        // decorated version.
        mNameTextView.setText(nickName);
        mWordsTextView.setText(personWord);

        // Codes 1 and 2 set the male and female icons and figure; any other code keeps the
        // layout's default images.
        int sexCode = JeTextUtil.getSexDigit(sex);
        if (sexCode == 1) {//男
            mSexImageView.setImageResource(R.drawable.ic_person_male);
            mPicPersonBySexView.setImageResource(R.drawable.pic_weighting_man);
        } else if (sexCode == 2) {//女
            mSexImageView.setImageResource(R.drawable.ic_person_female);
            mPicPersonBySexView.setImageResource(R.drawable.pic_weighting_woman);
        }

        if (sparkInfo == null) {
            ImageLoadUtil.loadAvatar(this, headThumb, mAvatarView);
            mSparkLayout.setVisibility(View.GONE);

        } else {
            mSparkLayout.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadAvatar(this, headThumb, mAvatarView);
            mPlatoonTextView.setText(sparkInfo.getTeamName());//战队名称
            mSparkOrderTextView.setText("第"+ Math.abs(sparkInfo.getFlag_team_sort())+"颗星火");//第多少名
        }


        mSparkLayout.setVisibility(View.GONE);
        // Rebuilds the name line with the grade icon and badge; this overwrites the text set at
        // the top of this method.
        updateViewWithGrade(nickName, gradeName, gradeImage);
    }

    /**
     * 设置所在系统和团队
     * @param systemName
     * @param teamName
     */
    private void updateSysTeamView(String systemName, String teamName) {
        // Sets the label as "system-team", for example "A-B", only when both names are non-empty.
        TextView sysTeamTextView = (TextView) findViewById(R.id.sysTeamTextView);
        if (!TextUtils.isEmpty(systemName) && !TextUtils.isEmpty(teamName)) {
            sysTeamTextView.setText(systemName+"-"+teamName);
        } else {
            // INVISIBLE rather than GONE keeps the label's space so the surrounding header layout
            // does not shift.
            sysTeamTextView.setVisibility(View.INVISIBLE);
        }
    }

    private void updateGradeView(String gradleName, String gradeIcon) {

        // The grade label is made visible here, since it may start hidden in the layout.
        mGradeNameTextView.setVisibility(View.VISIBLE);
        mGradeNameTextView.setText(gradleName);

        ImageLoadUtil.loadImage(this, gradeIcon, mGradeImageView);
    }

    /**
     * 显示用户名和职级
     * @param nickName 昵称
     * @param gradeName 职级
     * @param gradeIcon 职级icon
     */
    private void updateViewWithGrade(final String nickName, final String gradeName, String gradeIcon) {

        // An empty nickname falls back to a fixed default label so the line is never blank.
        String nickNameRealy = nickName;
        if (TextUtils.isEmpty(nickNameRealy)) {
            nickNameRealy = "简·易学员";
        }

        // Two trailing spaces are appended: the first separates the name from the icon, and the
        // last is replaced by the grade icon once it loads.
        SpannableStringBuilder sb = new SpannableStringBuilder(nickNameRealy + "  ");

        // Without an icon URL, the badge is appended right away and no image request is made.
        if (TextUtils.isEmpty(gradeIcon)) {//没有等级图标
            SpannableString spannedString = getGradeStrSpan(gradeName);
            if (spannedString != null) {
                sb.append(spannedString);
            }

            mNameTextView.setText(sb);

            return;
        }

        // The icon path is turned into a full URL before loading.
        String iconFullPath = ImageLoadUtil.getFullPath(gradeIcon);

        // Glide loads asynchronously and ties the request to this activity's lifecycle; until it
        // finishes, the name view shows the text set earlier.
        Glide.with(this).load(iconFullPath).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The span covers only the final space; for "Tom  " of length 5 it spans index 4
                // to 5.
                int start = sb.length() - 1;//图标替换最后一个空格
                int end = sb.length();
                int defaultSize = ScreenUtil.dp2px(PersonHomeActivity.this, 24);

                // Bounds must be set before ImageSpan can draw; 24dp squares the icon whatever the
                // image's own size.
                resource.setBounds(0, 0, defaultSize, defaultSize);//设置显示的大小

                // ALIGN_BOTTOM lines the icon up with the bottom of the line rather than the text
                // baseline.
                ImageSpan span = new ImageSpan(resource, DynamicDrawableSpan.ALIGN_BOTTOM);//插入图标
                sb.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mNameTextView.setText(sb);

                // The badge is appended after the icon span, so the text is set again with the
                // badge included.
                SpannableString spannedString = getGradeStrSpan(gradeName);
                if (spannedString != null) {
                    sb.append(spannedString);
                }

                mNameTextView.setText(sb);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

    }

    /**
     * Returns the grade name as a yellow rounded badge span with white text, or null for an empty
     * name so callers append nothing.
     */
    private SpannableString getGradeStrSpan(String gradeName) {
        if (TextUtils.isEmpty(gradeName)) {
            return null;
        }

        SpannableString spannableString = new SpannableString(gradeName);
        // The background drawable is sized from the text below instead of its own size.
        final Drawable wordReady = ResourcesCompat.getDrawable(getResources(), R.drawable.shape_yellow_5, null);

        // Padding and text size are in sp, so the badge scales with the user's font size setting.
        final int paddingHorizontal = ScreenUtil.sp2px(PersonHomeActivity.this, 4);
        final int paddingVertical = ScreenUtil.sp2px(PersonHomeActivity.this, 2);
        final int textSize = ScreenUtil.sp2px(PersonHomeActivity.this, 10);

        Paint paint = new Paint();
        paint.setTextSize(textSize);
        // Width is the measured text width plus horizontal padding on both sides; height is
        // descent minus ascent plus vertical padding on both sides. For example, 60px of text with
        // 12px padding gives a width of 84px.
        wordReady.setBounds(0, 0, Math.round(paint.measureText(spannableString, 0, spannableString.length())) + 2*paddingHorizontal, (int) (paint.getFontMetrics().descent - paint.getFontMetrics().ascent + 2 * paddingVertical));

        // ALIGN_BASELINE puts the bottom of the drawable on the text baseline; draw is overridden
        // to paint the grade text over it.
        spannableString.setSpan(new ImageSpan(wordReady, DynamicDrawableSpan.ALIGN_BASELINE){
            @Override
            public void draw(Canvas canvas, CharSequence text, int start, int end,
                             float x, int top, int y, int bottom, Paint paint) {

                // Color and size are set before drawing so the overlaid text is white and uses the
                // same 10sp size that the bounds were measured with.
                paint.setColor(Color.WHITE);
                paint.setTextSize(textSize);

                // Draws the yellow background first so the text drawn next sits on top of it.
                super.draw(canvas, text, start, end, x, top, y, bottom, paint);

                // When the baseline y equals the line bottom, the baseline is raised by the font
                // descent plus twice the vertical padding; otherwise it sits half the vertical
                // padding above y.
                if (y == bottom) {//居中
                    canvas.drawText(text.subSequence(start, end).toString(), x + paddingHorizontal, bottom - ((int) paint.getFontMetrics().descent + paddingVertical + paddingVertical),  paint);

                } else {//不居中
                    canvas.drawText(text.subSequence(start, end).toString(), x + paddingHorizontal, y - paddingVertical/2,  paint);

                }
            }

        }, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }


    /**
     * Shows one cover image per gift entry in the horizontal strip; updatePresentView fills its
     * list directly through getData.
     */
    public class PresentAdapter extends JeBaseRecyclerViewAdapter<BeanWeightGadget, ListItemPersonGadgetBinding> {

        @Override
        public int getLayoutRes() {
            return R.layout.list_item_person_gadget;
        }

        @Override
        public Class<ListItemPersonGadgetBinding> getViewBindingClass() {
            return ListItemPersonGadgetBinding.class;
        }

        @Override
        public void onBindViewHolder(JeBaseViewHolder<ListItemPersonGadgetBinding> holder, int position) {
            BeanWeightGadget item = getData().get(position);
            ListItemPersonGadgetBinding binding = holder.mBinding;
            // Only the cover image is bound; each entry's gift count appears only in the summed
            // total.
            ImageLoadUtil.loadImage(binding.coverImageView.getContext(), item.getGift_thumb_src(), binding.coverImageView);
        }
    }

    /**
     * Serves the pages straight from mFragments, so the page count is one for students and two for
     * teachers.
     */
    private class PersonHomeFragmentAdapter extends FragmentPagerAdapter {

        public PersonHomeFragmentAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in initView instead of creating new ones, so each
            // position always maps to the same fragment.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }


    //============================================================================ 以下是 分享

    /**
     * 分享
     */
    public void share() {

        // The storage permissions are asked for first with the given explanation; sharing starts
        // only when both are granted, and denial or cancel does nothing.
        performCodeWithPermission("该功能需要获取存储空间权限", new PermissionCallback() {
            @Override
            public void hasPermission() {
                doSharing();
            }

            @Override
            public void noPermission() {

            }

            @Override
            public void onCancel() {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    private void doSharing() {
        // Shares a web link from H5LocHelper with a fixed title, app logo thumbnail and
        // description.
        String thumb = H5LocHelper.getDownloadShareUrl();
        UMWeb web = new UMWeb(thumb);
        web.setTitle("简·易");//标题
        web.setThumb(new UMImage(this, R.drawable.logo1));  //缩略图
        web.setDescription("加入简·易，从零基础直达职业营销人");//描述
        // Opens the share panel for WeChat chat, moments and favorites, QQ, Qzone and Weibo,
        // reporting each outcome to shareListener.
        new ShareAction(this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE
                        , SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE
                        , SHARE_MEDIA.SINA)
                .setCallback(shareListener)
                .open();
    }

    /**
     * Each outcome shows a short toast: success, failure or cancel; the start of a share is
     * ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {

            JeToastUtil.toast("分享成功");

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            JeToastUtil.toast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            JeToastUtil.toast("分享取消");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Hands results on to UMShareAPI so share outcomes returning through this activity reach
        // shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }
}
