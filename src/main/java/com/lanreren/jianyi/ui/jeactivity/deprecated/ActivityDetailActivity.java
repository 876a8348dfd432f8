/*
 * Shows one activity's details, a countdown, the ranking of participants per category and a single
 * action area whose state follows the user's relation to the activity. onCreate calls loadData,
 * which requests the detail and the category list in parallel through ActivityPresenter. The
 * detail callback then asks for the user's join detail, or for the award result if the activity is
 * over, and those callbacks pick a button state through updateButton. The chosen state is kept in
 * mBtnShow, and click handlers read it to decide what a tap does. Joining or cancelling re-fetches
 * the detail with mSendUpdate set, so the change is broadcast on EventBus. EventBus messages
 * arrive in the other direction to refresh the join detail, the ranking or the subject and remark.
 */
package com.lanreren.jianyi.ui.jeactivity.deprecated;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.localmodel.BeanActivityInfo;
import com.lanreren.jianyi.localmodel.BeanActivityJoinResult;
import com.lanreren.jianyi.localmodel.BeanPersonJoin;
import com.lanreren.jianyi.model.BeanActivityActionJoin;
import com.lanreren.jianyi.model.BeanActivityCategoryJoin;
import com.lanreren.jianyi.model.BeanActivityUserResult;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.jianyi.specific.popwindow.ActivityIntroPop;
import com.lanreren.jianyi.specific.ui.JeActivityIntroHelper;
import com.lanreren.jianyi.ui.jeactivity.ActCreateActivity;
import com.lanreren.jianyi.router.ActRouter;
import com.lanreren.jianyi.ui.jeactivity.ActivityCommentActivity;
import com.lanreren.jianyi.ui.jeactivity.dialog.RankSwitchPopupWindow;
import com.lanreren.jianyi.ui.jeactivity.presenter.ActivityPresenter;
import com.lanreren.jianyi.ui.jeactivity.view.ActivityDetailView;
import com.lanreren.jianyi.ui.jeactivity.view.ActivityJoinView;
import com.lanreren.jianyi.util.ImageLoadUtil;
import com.lanreren.jianyi.util.JeDialogUtil;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.JeUserUtil;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.util.TimeFormatUtil;
import com.lanreren.jianyi.widget.ActivitySignPicLayout;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeTitleBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen controller acting as both the detail view and the join view of one presenter, so every
 * callback below runs on this instance.
 */
public class ActivityDetailActivity extends BaseActivity implements ActivityDetailView, ActivityJoinView {

    /**
     * The only message code the countdown handler reacts to; each one stands for one elapsed
     * second.
     */
    public static final int MSG_TICK = 12;
    /**
     * Number of ranking rows requested per page from getActivityUserList.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Button states written to mBtnShow only by updateButton; actionBtnClick and the discussion
     * button branch on them, and mBtnShow stays 0 until the first state arrives.
     */
    private static final int BTN_JOIN = 1;
    private static final int BTN_JOINED_NOT_START = 2;
    private static final int BTN_JOIN_DISABLE = 3;
    private static final int BTN_SIGN_IN = 4;
    private static final int BTN_WAIT_END = 5;
    private static final int BTN_END_NOT_JOIN = 6;
    private static final int BTN_END_NOT_FIT = 7;
    private static final int BTN_END_TO_AWARD = 8;
    private static final int BTN_END_AWARDED = 9;

    /**
     * Remembered in mNextSignInAction while join details are fetched; NEXT_GO_SIGN opens
     * TaskClockActivity in sign-in mode, NEXT_GO_VIEW opens it in view mode.
     */
    private static final int NEXT_GO_SIGN = 1;
    private static final int NEXT_GO_VIEW = 2;
    private static final int NEXT_GO_NONE = 0;

    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;

    private ActivityPresenter mPresenter;

    @BindView(R.id.countDownImageView)
    ImageView mCountDownImageView;
    @BindView(R.id.countDownTimeTextView)
    TextView mCountDownTimeTextView;
    @BindView(R.id.countDownTimeLabelView)
    TextView mCountDownTimeLabelView;
    @BindView(R.id.timeStateTextView)
    TextView mTimeStateTextView;

    @BindView(R.id.peopleCntTextView)
    TextView mPeopleCntTextView;
    @BindView(R.id.createPersonTextView)
    TextView mCreatePersonTextView;
    @BindView(R.id.subjectTextView)
    TextView mSubjectTextView;
    @BindView(R.id.timeTextView)
    TextView mTimeTextView;
    @BindView(R.id.remarkTextView)
    TextView mRemarkTextView;

    @BindView(R.id.emptyLayout)
    JeEmptyView mEmptyLayout;

    @BindView(R.id.categorySwitchTextView)
    TextView mCategorySwitchTextView;

    @BindView(R.id.actionButton)
    Button mActionButton;

    @BindView(R.id.arguTextView)
    Button mArguTextView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.userResultImageView)
    ImageView mUserResultImageView;
    @BindView(R.id.actionHintView)
    TextView mActionHintView;

    @BindView(R.id.signInTextView)
    TextView mSignInTextView;

    @BindView(R.id.picLayout)
    ActivitySignPicLayout mPicLayout;

    /**
     * Set only by a successful onGetActivityUserResult, the same call that can set
     * BTN_END_TO_AWARD, so the award request can read its id.
     */
    private BeanActivityUserResult mUserResult;
    private PersonAdapter mPersonAdapter;
    private ListPopupWindow mSwitchPup;

    /**
     * mPage is the last page received and mTotalPage the server's page count; load-more asks for
     * mPage + 1 while mPage < mTotalPage. Both reset to 1 and 0 when the ranking restarts.
     */
    private int mPage = 1;
    private int mTotalPage = 0;

    /**
     * Index into mCategoryList of the ranking shown; it is used by load-more, by the page-1
     * response to pick unit and dealType, and by the task-clocked refresh.
     */
    private int mIndexCategorySwitch = 0;

    /**
     * Reused for each tick's text so the handler does not build a new builder every second.
     */
    private StringBuilder mTimeStringBuilder;
    /**
     * Target of the countdown, parsed once per countdown and cleared when the start time is
     * reached so the end time is parsed next.
     */
    private Date mCountDownEndDate;

    /**
     * Null until a join detail arrives and set to null again after a cancel, which makes
     * signInTask fetch it before opening the task screen.
     */
    private List<BeanActivityActionJoin> mJoinItems = null;

    private KProgressHUD mKProgressHUD;

    /**
     * Null while no countdown runs; onPause drops its pending ticks and onResume posts one again.
     */
    private Handler mHandler;
    private int mBtnShow;

    private ArrayAdapter<BeanActivityCategoryJoin> mCategoryAdapter;
    private List<BeanActivityCategoryJoin> mCategoryList;
    private RankSwitchPopupWindow mRankSwitchPopupWindow;

    /**
     * Set by the join and cancel callbacks so the next detail response broadcasts the new info and
     * flips the button instead of taking the normal load path.
     */
    private boolean mSendUpdate = false;

    private List<String> mPics = new ArrayList<>();

    private BeanActivityInfo mInfo; //活动信息
    /**
     * Join id from a successful join; cancelJoin falls back to it when no join items are loaded.
     */
    private String mJoinId;

    /**
     * Pending navigation for onGetJoinDetail; NEXT_GO_NONE means the join detail is being loaded
     * for the normal button flow.
     */
    private int mNextSignInAction = NEXT_GO_NONE;

    /**
     * Views must be bound before initView touches them, and the presenter must be wired before
     * loadData sends requests. mInfo holds only the id until the detail response replaces it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);
        mKProgressHUD = new KProgressHUD(this);
        // Needed for onMessageEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        mTitleBar.setup(this);

        // Only the id is known from the intent; every other field of mInfo stays empty until
        // onGetActivityDetail.
        String actId = getIntent().getStringExtra("act_id");
        mInfo = new BeanActivityInfo();
        mInfo.setId(actId);

        mPresenter = new ActivityPresenter();
        mPresenter.setActivityDetailView(this);
        mPresenter.setActivityJoinView(this);
        addPresenter(mPresenter);

        initView();
        initListeners();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(MSG_TICK, 1000);
        }
    }

    /**
     * Adds two text buttons to the title bar, edit at child index 0 and help at index 1;
     * initListeners and updateInfoView find them by those indices.
     */
    private void initView() {
        LinearLayout extendLayout = mTitleBar.getExtendLinearLayout();
        extendLayout.setGravity(Gravity.RIGHT);

        int dp8 = ScreenUtil.dp2px(this, 8f);
        int dp14 = ScreenUtil.dp2px(this, 14f);
        int dp16 = ScreenUtil.dp2px(this, 16f);
        int dp6 = ScreenUtil.dp2px(this, 6f);
        TextView editTextView = new TextView(this);
        editTextView.setText("编辑");
        editTextView.setTextColor(ContextCompat.getColor(this, R.color.textColorThemeLight));
        editTextView.setPadding(dp8, dp14, dp6, dp8);
        extendLayout.addView(editTextView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        //auth
        editTextView.setVisibility(JeUserUtil.getClientId()
                .equals(mInfo.getClientId()) && !JeActUtil.isActivityStarted(mInfo) ? View.VISIBLE : View.GONE);

        TextView helpTextView = new TextView(this);
        helpTextView.setText("帮助");
        helpTextView.setTextColor(ContextCompat.getColor(this, R.color.textColorLighter));
        helpTextView.setPadding(dp6, dp14, dp16, dp8);
        extendLayout.addView(helpTextView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        mPersonAdapter = new PersonAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mPersonAdapter);

        mCategoryList = new ArrayList<>();

        // The popup is given the same list object that onGetActivityCategories later clears and
        // refills, then refreshes through updateList.
        mRankSwitchPopupWindow = new RankSwitchPopupWindow(this, mIndexCategorySwitch, mCategoryList);
    }

    private void initListeners() {

        // The help button picks the intro type from the categories' dealType; the last matching
        // category wins. For categories with dealTypes qds then jtsx, the shape-exercise intro is
        // shown, and with no match the fast-diet intro stays.
        mTitleBar.getExtendLinearLayout().getChildAt(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityIntroPop.ActivityIntroType type = ActivityIntroPop.ActivityIntroType.INTRO_FAST_DIET;
                if(mCategoryList != null) {
                    for(BeanActivityCategoryJoin join : mCategoryList) {
                        String dealType = join.getTemplate().getDealType();
                        if("qds".equals(dealType)) {
                            type = ActivityIntroPop.ActivityIntroType.INTRO_FAST_DIET;
                        }else if("jtsx".equals(dealType)) {
                            type = ActivityIntroPop.ActivityIntroType.INTRO_SHAPE_EXERCISE;
                        }
                    }
                }
                JeActivityIntroHelper.showActivityIntroDialog(ActivityDetailActivity.this, type);
            }
        });

        mTitleBar.getExtendLinearLayout().getChildAt(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the creator may edit, and only before the start. Without loaded categories
                // the tap just requests them, and the callback does not open the editor, so a
                // later tap opens it with the first category.
                if(JeUserUtil.getClientId().equals(mInfo.getClientId()) && !JeActUtil.isActivityStarted(mInfo)){
                    if(mCategoryList == null || mCategoryList.size() == 0) {
                        mPresenter.getActivityCategories(mInfo.getId());
                    }else {
                        ActCreateActivity.startTheActivity(ActivityDetailActivity.this, mInfo, mCategoryList.get(0));
                    }
                }else if(JeActUtil.isActivityStarted(mInfo)){
                    JeToastUtil.toast("活动已开始，不能编辑了");
                }
            }
        });

        mRankSwitchPopupWindow.setOnItemSelectedListener(new RankSwitchPopupWindow.IOnItemSelectedListener() {
            @Override
            public void onItemSelected(View view, int position, BeanActivityCategoryJoin item) {
                // Switching the ranking category clears the rows and restarts paging, so page 1 of
                // the new category is requested.
                mIndexCategorySwitch = position;
                BeanActivityCategoryJoin category = mCategoryList.get(position);
                mCategorySwitchTextView.setText(category.getTemplate().getName());
                mPersonAdapter.getData().clear();
                mPersonAdapter.notifyDataSetChanged();

                mPage = 1;
                mTotalPage = 0;
                getUserList(category.getDoingsId(), category.getTemplateId(), 1);
                mRankSwitchPopupWindow.dismiss();
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Ends the load-more animation at once when the last page is already loaded or no
                // category exists, since there is nothing to request.
                if (mPage >= mTotalPage || mCategoryList == null || mCategoryList.size() <= 0) {
                    refreshlayout.finishLoadMore();
                    return;
                }
                BeanActivityCategoryJoin category = mCategoryList.get(mIndexCategorySwitch);
                getUserList(category.getDoingsId(), category.getTemplateId(), mPage + 1);
            }
        });


    }

    /**
     * Shows the loading view and sends both requests; their callbacks may run in either order, and
     * each one starts its own follow-up requests.
     */
    private void loadData() {
        mEmptyLayout.show(true);
        mPresenter.getActivityDetail(mInfo.getId());
        mPresenter.getActivityCategories(mInfo.getId());
    }

    @OnClick({R.id.actionButton, R.id.arguTextView, R.id.categorySwitchTextView, R.id.signInTextView})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.actionButton:
                actionBtnClick();
                break;
            case R.id.arguTextView:
                // No button state has been chosen yet, so the discussion entry ignores the tap.
                if (mBtnShow == 0) {
                    return;
                }
                // States where the user has not joined; only joined users may enter the
                // discussion.
                if (mBtnShow == BTN_JOIN || mBtnShow == BTN_JOIN_DISABLE || mBtnShow == BTN_END_NOT_JOIN) {
                    JeToastUtil.toast("你没有报名，不能参与讨论");
                    return;
                }
                ActivityCommentActivity.startThis(this, mInfo);
                break;
            case R.id.categorySwitchTextView:
                // Shows the switcher only when categories exist; updatePos marks the current
                // selection first.
                if (mRankSwitchPopupWindow != null && !mCategoryList.isEmpty()) {
                    mRankSwitchPopupWindow.updatePos(mIndexCategorySwitch);
                    JeDialogUtil.getPopupWindow(this, mRankSwitchPopupWindow, true, true)
                            .show();
                }
                break;
            case R.id.signInTextView:
                signInTask(NEXT_GO_SIGN);
                break;
        }
    }

    /**
     * Runs on the main thread, so views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        switch (event.getType()) {
            // A task was clocked elsewhere: the join detail is fetched again to recompute the
            // button, and the current category's ranking is reloaded from page 1.
            case EventConstants.EVENT_TYPE_TASK_CLOCKED: {
                mEmptyLayout.show(true);
                mPresenter.getJoinDetail(mInfo.getId());

                BeanActivityCategoryJoin category = mCategoryList.get(mIndexCategorySwitch);
                mPersonAdapter.getData().clear();
                mPersonAdapter.notifyDataSetChanged();

                mPage = 1;
                mTotalPage = 0;
                getUserList(category.getDoingsId(), category.getTemplateId(), 1);
                break;
            }
            case EventConstants.EVENT_TYPE_ACT_UPDATE: {
                if (event.getType() != EventConstants.EVENT_TYPE_ACT_UPDATE) {
                    return;
                }

                // The message is the JSON of a BeanActivityInfo, as posted by onGetActivityDetail;
                // only subject and remark are copied into mInfo, and the views are updated even
                // when the message is empty.
                String msg = event.getMessage();
                if (!TextUtils.isEmpty(msg)) {
                    Gson gson = new Gson();
                    BeanActivityInfo info = gson.fromJson(msg, BeanActivityInfo.class);
                    mInfo.setSubject(info.getSubject());
                    mInfo.setRemark(info.getRemark());
                }
                mSubjectTextView.setText(mInfo.getSubject());
                mRemarkTextView.setText(mInfo.getRemark());
                break;
            }
        }

    }

    /**
     * Routes a tap by the current state. BTN_SIGN_IN hides this button and uses the sign-in text
     * instead, and the disabled states cannot be tapped.
     */
    private void actionBtnClick() {
        if (mBtnShow == BTN_JOIN) {
            applyJoin();
        } else if (mBtnShow == BTN_JOINED_NOT_START) {
            cancelJoin();
        } else if (mBtnShow == BTN_END_TO_AWARD) {
            mKProgressHUD.show();
            // In BTN_END_TO_AWARD mUserResult has already been set by onGetActivityUserResult; the
            // progress HUD stays up until onGetAward.
            mPresenter.getAward(mInfo.getId(), mUserResult.getId());
        } else if (mBtnShow == BTN_WAIT_END || mBtnShow == BTN_END_NOT_FIT || mBtnShow == BTN_END_AWARDED) {
            signInTask(NEXT_GO_VIEW);
        }
    }


    /**
     * Fills the views from the freshly loaded mInfo and then starts or refreshes the countdown.
     */
    public void updateInfoView() {
        mSubjectTextView.setText(mInfo.getSubject());
        mCreatePersonTextView.setText(mInfo.getUserName());
        mPeopleCntTextView.setText(mInfo.getJoinedCnt() + "人");
        String ds = TimeFormatUtil.formatActivityTime(mInfo.getStartTime(), false) + " - "
                + TimeFormatUtil.formatActivityTime(mInfo.getEndTime(), false);
        mTimeTextView.setText(ds);
        mRemarkTextView.setText(mInfo.getRemark());
        // Applies the creator-and-not-started rule to the edit button again, now that the client
        // id and times are known.
        mTitleBar.getExtendLinearLayout().getChildAt(0).setVisibility(JeUserUtil.getClientId()
                .equals(mInfo.getClientId()) && !JeActUtil.isActivityStarted(mInfo) ? View.VISIBLE : View.GONE);

        initCountDownTime();
    }

    /**
     * Opens the task screen at once when join items are loaded; otherwise it remembers the wanted
     * mode and fetches them, and onGetJoinDetail calls back into this method.
     */
    private void signInTask(int next) {
        String now = TimeFormatUtil.format(new Date(), "yyyy-MM-dd");
        // Lexicographic comparison of text dates; with the yyyy-MM-dd layout on both sides it
        // orders by calendar day, and a smaller value means today is before the start.
        if (String.CASE_INSENSITIVE_ORDER.compare(now, mInfo.getStartTime()) < 0) {
            JeToastUtil.toast("活动还没开始");
            return;
        }

        if (mJoinItems != null && !mJoinItems.isEmpty()) {
            mNextSignInAction = NEXT_GO_NONE;
            if(mCategoryList != null) {
                for (BeanActivityActionJoin info : mJoinItems) {
                    for(BeanActivityCategoryJoin join : mCategoryList) {
                        if(TextUtils.equals(info.getTemplateId(), join.getTemplateId())) {
                            // Copies each category's argValue into the join item with the same
                            // templateId and unchecks every item before passing the list on.
                            info.getTemplate().setData(join.getArgValue());
                            break;
                        }
                    }
                    info.setChecked(false);
                }
                TaskClockActivity.startThis(this, next == NEXT_GO_SIGN, mInfo, mJoinItems);
            }
            return;
        }
        // join details not loaded yet: fetch them, then continue in onGetJoinDetail
        mNextSignInAction = next;
        mKProgressHUD.show();
        mPresenter.getJoinDetail(mInfo.getId());
    }

    private void applyJoin() {
        // The span colours only the point count. The prefix is 15 characters long, so for 100
        // points start is 15 and end is 18.
        String integralCnt = "" + mInfo.getJoinIntegral();
        SpannableString spannableString = new SpannableString("亲爱的家人，报名此活动需要花费" + integralCnt + "积分哦！");
        int start = "亲爱的家人，报名此活动需要花费".length();
        int end = start + integralCnt.length();
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorTheme)),
                start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        JeDialogUtil.showDialog(this, null, spannableString, "确定", null,"取消",  true,
                true, false,new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the confirm button sends the join request; the HUD is dismissed in
                        // onJoinActivity.
                        if (which != DialogInterface.BUTTON_POSITIVE) {
                            return;
                        }
                        mKProgressHUD.show();
                        mPresenter.joinActivity(mInfo.getId(), mInfo.getJoinIntegral());
                    }
                });
    }

    private void cancelJoin() {
        JeDialogUtil.showDialog(this, "是否真的取消报名", false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    return;
                }
                // Prefers the join id of the first loaded join item and falls back to mJoinId;
                // when neither exists the confirmed tap does nothing.
                if (mJoinItems != null && mJoinItems.size() > 0) {
                    mPresenter.cancelJoinActivity(mInfo.getId(), mJoinItems.get(0).getDoingsClientJoinId());
                } else if (mJoinId != null) {
                    mPresenter.cancelJoinActivity(mInfo.getId(), mJoinId);
                }
            }
        });
    }

    /**
     * Page 1 clears the rows first so the response replaces the list; later pages are appended in
     * onGetActivityUserList.
     */
    private void getUserList(String doingsId, String doingsTemplateId, int page) {
        if (page == 1) {
            mPersonAdapter.getData().clear();
            mPersonAdapter.notifyDataSetChanged();
        }
        mPresenter.getActivityUserList(doingsId, doingsTemplateId, page, PAGE_SIZE);
    }

    /**
     * Ranking rows; mUnit and mDealType are set from the selected category on each page-1 response
     * and decide how convert formats the check value.
     */
    private class PersonAdapter extends BaseQuickAdapter<BeanPersonJoin, PersonAdapter.ViewHolder> {

        private String mUnit = "";
        private String mDealType = null;

        PersonAdapter(List<BeanPersonJoin> data) {
            super(R.layout.item_person_join, data);
        }

        void setUnit(String unit) {
            this.mUnit = unit;
        }

        public void setDealType(String dealType) {
            this.mDealType = dealType;
        }

        @Override
        protected void convert(final ViewHolder helper, final BeanPersonJoin item) {
            // One-based rank from the adapter position; ranks 1 to 3 get a badge with their own
            // background, and other rows hide the badge but keep its space.
            int pos = helper.getAdapterPosition() + 1;
            if (pos == 1) {
                helper.mOrderTextView.setVisibility(View.VISIBLE);
                helper.mOrderTextView.setText("NO.1");
                helper.mOrderTextView.setBackground(
                        ContextCompat.getDrawable(mContext, R.drawable.shape_person_join_no1));
            } else if (pos == 2) {
                helper.mOrderTextView.setText("NO.2");
                helper.mOrderTextView.setVisibility(View.VISIBLE);
                helper.mOrderTextView.setBackground(
                        ContextCompat.getDrawable(mContext, R.drawable.shape_person_join_no2));
            } else if (pos == 3) {
                helper.mOrderTextView.setText("NO.3");
                helper.mOrderTextView.setVisibility(View.VISIBLE);
                helper.mOrderTextView.setBackground(
                        ContextCompat.getDrawable(mContext, R.drawable.shape_person_join_no3));
            } else {
                helper.mOrderTextView.setVisibility(View.INVISIBLE);
            }
            // Two-digit rank, so rank 4 shows "04" and rank 12 shows "12".
            String pS = String.format("%02d", pos);
            helper.mNumberTextView.setText(pS);

            //avatar
            ImageLoadUtil.loadNetImage(mContext, item.getAvatar(), helper.mAvatarImageView);
            helper.mNameTextView.setText(item.getNickName());

            // Formats the check value by deal type: step counts and the default case become whole
            // numbers, and the time-based types become month-day hour:minute text.
            String fg = item.getCheckValue();
            // 设置显示数据
            if("stepCount".equals(mDealType)) {
                float fF = Float.parseFloat(fg);
                fg = String.format(Locale.CHINA, "%.0f", fF);
            }else if("upEarly".equals(mDealType)){
                // The parsed value goes to new Date, which reads it as milliseconds since the
                // epoch. Clearing mUnit changes the adapter itself, so later rows also show no
                // unit until setUnit runs again.
                long seconds = (long) Double.parseDouble(fg);
                String s = TimeFormatUtil.format(new Date(seconds), "MM-dd HH:mm");
                fg = s;
                mUnit = "";
            }else if(item.getDetail() != null && "fixedProcess".equals(item.getDetail().getTemplate()
                    .getCheckType())) {
                long seconds = (long) Double.parseDouble(fg);
                String s = TimeFormatUtil.format(new Date(seconds), "MM-dd HH:mm");
                fg = s;
                mUnit = "";
            }else if("growing".equals(mDealType)|| "insertCrm".equals(mDealType)
                    || "returnVisit1".equals(mDealType)) {
                long seconds = (long) Double.parseDouble(fg);
                String s = TimeFormatUtil.format(new Date(seconds), "MM-dd HH:mm");
                fg = s;
                mUnit = "";
            }else {
                // %.0f rounds, so "12.6" shows "13"; a value that cannot be parsed is shown
                // unchanged.
                try {
                    float f = Float.parseFloat(fg);
                    fg = String.format(Locale.CHINA, "%.0f", f);
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
            helper.mPointsTetView.setText(fg + mUnit);

            // The picture entry appears only for rows that have pictures, and it opens them
            // starting at the first one.
            if (item.getPics() == null || item.getPics().size() == 0) {
                helper.mShowInfoTextView.setVisibility(View.INVISIBLE);
            } else {
                helper.mShowInfoTextView.setVisibility(View.VISIBLE);
                helper.mShowInfoTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JeDialogUtil.showImagesDlg(mContext, (ArrayList<String>) item.getPics(), 0);
                    }
                });
            }
        }

        /**
         * Holds each row's views, looked up once when the holder is created so convert does not
         * search for them again.
         */
        class ViewHolder extends BaseViewHolder {

            private TextView mOrderTextView;
            private TextView mNumberTextView;
            private ImageView mAvatarImageView;
            private TextView mNameTextView;
            private TextView mPointsTetView;
            private TextView mShowInfoTextView;


            public ViewHolder(View view) {
                super(view);
                mOrderTextView = getView(R.id.orderTextView);
                mNumberTextView = getView(R.id.numberTextView);
                mAvatarImageView = getView(R.id.avatarImageView);
                mNameTextView = getView(R.id.nameTextView);
                mPointsTetView = getView(R.id.pointsTextView);
                mShowInfoTextView = getView(R.id.showInfoTextView);
            }
        }
    }

    /**
     * Counts down to the end time once the activity has started, otherwise to the start time;
     * without the needed time it does nothing.
     */
    private void initCountDownTime() {
        boolean isThisGetTimeDown = JeActUtil.isActivityStarted(mInfo);
        if (isThisGetTimeDown && mInfo.getEndTime() == null) {
            return;
        }
        if (!isThisGetTimeDown && mInfo.getStartTime() == null) {
            return;
        }
        if (mTimeStringBuilder == null) {
            mTimeStringBuilder = new StringBuilder();
        }
        if (mCountDownEndDate == null) {
            // Parsed only when no target is cached, so later calls keep counting toward the first
            // target until it is cleared below.
            mCountDownEndDate = TimeFormatUtil.parse(isThisGetTimeDown ? mInfo.getEndTime() : mInfo.getStartTime(),
                    isThisGetTimeDown);
        }
        Date now = new Date();
        final long millisecond = mCountDownEndDate.getTime() - now.getTime();

        String s;
        if (isThisGetTimeDown) {
            String end = TimeFormatUtil.formatCommentTime(mInfo.getEndTime());
            // When the formatted time has no clock part, the end is shown as 24:00 and the start
            // as 00:00.
            if (!end.contains(":")) {
                end += " 24:00";
            }
            s = "活动将于" + end + "结束";
        } else {
            String end = TimeFormatUtil.formatCommentTime(mInfo.getStartTime());
            if (!end.contains(":")) {
                end += " 00:00";
            }
            s = "活动将于" + end + "开始";
        }
        mTimeStateTextView.setText(s);

        // Target reached. If the end has passed, the countdown switches to the ended look. If the
        // start was reached, the handler and the target are dropped and everything reloads, so the
        // next updateInfoView counts toward the end time.
        if (millisecond <= 0) {
            if (isThisGetTimeDown) {
                mCountDownTimeTextView.setText("已结束");
                mCountDownTimeTextView.setTextSize(16f);
                mCountDownTimeTextView.setTextColor(ContextCompat.getColor(this, R.color.textColorLighter));
                mCountDownTimeLabelView.setVisibility(View.GONE);
                mCountDownImageView.setVisibility(View.GONE);
                mTimeStateTextView.setVisibility(View.GONE);
            } else {
                mCountDownTimeLabelView.setVisibility(View.VISIBLE);
                mCountDownImageView.setVisibility(View.VISIBLE);
                mTimeStateTextView.setVisibility(View.VISIBLE);
                if (mHandler != null) {
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler = null;
                }
                mCountDownEndDate = null;
                loadData();
            }
            return;
        }

        // hours, minutes, seconds
        final long[] time = new long[]{millisecond / 1000 / 60 / 60, millisecond / 1000 / 60 % 60, millisecond / 1000 % 60};
        // A countdown is already running: any queued tick is replaced by one a second from now
        // instead of creating a second handler.
        if (mHandler != null) {
            mHandler.removeMessages(MSG_TICK);
            mHandler.sendEmptyMessageDelayed(MSG_TICK, 1000);
            return;
        }

        // Created once per countdown; later calls to initCountDownTime only re-post a tick. The handler keeps
        // decrementing the shared time array, so a refreshed mInfo does not reset the displayed
        // countdown, and mCountDownEndDate is likewise parsed only once per countdown.
        mHandler = new Handler() {

            // Each tick takes one second off the shared array, borrowing from minutes and hours,
            // and posts the next tick.
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_TICK: {
                        // Borrow example: {1, 0, 0} becomes {0, 59, 59} and ticking continues.
                        time[2] -= 1;
                        if (time[2] < 0) {
                            time[2] = 59;
                            time[1] -= 1;
                        }
                        if (time[1] < 0) {
                            time[1] = 59;
                            time[0] -= 1;
                        }
                        // When the hours would go below zero they are clamped to 0 and no further
                        // tick is posted, which stops the countdown.
                        if (time[0] < 0) {
                            time[0] = 0;
                        } else {
                            sendEmptyMessageDelayed(MSG_TICK, 1000);
                        }
                        mTimeStringBuilder.setLength(0);
                        mTimeStringBuilder.append(time[0]).append("小时")
                                .append(String.format(Locale.CHINA, "%02d", time[1]))
                                .append("分").append(String.format(Locale.CHINA, "%02d", time[2]))
                                .append("秒");
                        mCountDownTimeTextView.setText(mTimeStringBuilder);

                        break;
                    }
                }
            }
        };
        // The first tick runs at once and already takes one second off the start value.
        mHandler.sendEmptyMessage(MSG_TICK);
    }

    @Override
    public void onAddActivityTeams(boolean success, int code, String msg, List<String> idList) {
    }

    @Override
    public void onGetActivityDetail(boolean success, int code, String msg, BeanActivityInfo info) {
        if (success) {
            mInfo = info;
            updateInfoView();
            if (mSendUpdate) {
                mSendUpdate = false;
                // Other screens receive the full refreshed info as JSON and read what they need
                // from it.
                EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_ACT_UPDATE, new Gson().toJson(mInfo)));
                mKProgressHUD.dismiss();
                mEmptyLayout.hide();
                // Flips the button for the action that just finished: after a cancel the old state
                // was BTN_JOINED_NOT_START and becomes BTN_JOIN, and after a join it becomes
                // BTN_JOINED_NOT_START.
                if (mBtnShow == BTN_JOINED_NOT_START) {
                    updateButton(BTN_JOIN);
                }else {
                    updateButton(BTN_JOINED_NOT_START);
                }

            }else {
                // A finished activity needs the award result and has no discussion entry; a
                // running or upcoming one needs the join detail.
                if (JeActUtil.isActivityOver(mInfo)) {
                    mPresenter.getActivityUserResult(mInfo.getId());
                    mArguTextView.setVisibility(View.GONE);
                } else {
                    mPresenter.getJoinDetail(mInfo.getId());
                }
            }
        } else {
            mEmptyLayout.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    @Override
    public void onGetActivityUserList(boolean success, int code, String msg, int page, int totalPage, List<BeanPersonJoin> items) {
        if (success) {
            mPage = page;
            mTotalPage = totalPage;
            if (items == null) {
                items = new ArrayList<>();
            }
            if (mPage == 1) {
                mSmartRefreshLayout.finishRefresh();
                mPersonAdapter.setUnit(mCategoryList.get(mIndexCategorySwitch).getTemplate().getUnit());
                mPersonAdapter.setDealType(mCategoryList.get(mIndexCategorySwitch).getTemplate().getDealType());
                mPersonAdapter.addData(items);
            } else {
                mSmartRefreshLayout.finishLoadMore();
                mPersonAdapter.addData(items);
            }
            // Tells the refresh layout whether load-more can still fetch; for example, page 3 of 3
            // disables further loading.
            if (mPage >= mTotalPage) {
                mSmartRefreshLayout.setNoMoreData(true);
            } else {
                mSmartRefreshLayout.setNoMoreData(false);
            }
        } else {
            // A failed first page only ends the refresh; a failed later page also shows the error
            // text.
            if (page == 1) {
                mSmartRefreshLayout.finishRefresh();
            } else {
                mSmartRefreshLayout.finishLoadMore();
                JeToastUtil.toast(msg);
            }
        }
    }

    @Override
    public void onGetActivityCategories(boolean success, int code, String msg, List<BeanActivityCategoryJoin> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // A single category whose deal type maps to activity type 6 is handed to the screen
        // ActRouter opens, and this screen closes without filling anything.
        if(items.size() == 1) {
            String dealType = items.get(0).getTemplate().getDealType();
            int iT = JeActUtil.getActType(dealType);
            if(iT == 6) {
                ActRouter.startAct(this, mInfo.getId(), iT);
                finish();
                return;
            }
        }
        mCategoryList.clear();
        mCategoryList.addAll(items);
        mRankSwitchPopupWindow.updateList();
        // The first category is selected by default and its first ranking page is loaded.
        if (mCategoryList.size() > 0) {
            BeanActivityCategoryJoin category = mCategoryList.get(0);
            getUserList(category.getDoingsId(), category.getTemplateId(), 1);
            mCategorySwitchTextView.setText(category.getTemplate().getName());
        }
    }

    @Override
    public void onGetAward(boolean success, int code, String msg, Object data) {
        mKProgressHUD.dismiss();
        if (success) {
            String point = data.toString();
            try {
                // Converts to float then truncates, so "15.0" and "15.9" both show 15; text that
                // is not a number is shown as received.
                float f = Float.parseFloat(point);
                point = "" + (int)f;
            }catch (Exception e) {
                e.printStackTrace();
            }
            updateButton(BTN_END_AWARDED);
            JeToastUtil.toast("恭喜您领取" + point + "积分奖励");
        } else {
            JeToastUtil.toast(msg);
        }
    }

    @Override
    public void onJoinActivity(boolean success, int code, String msg, BeanActivityJoinResult bean) {
        mKProgressHUD.dismiss();
        JeToastUtil.toast(success && TextUtils.isEmpty(msg) ? "加入活动成功" : msg);
        if (success) {
            mEmptyLayout.show(true);
            mSendUpdate = true;
            // The join id is kept for a later cancel, and the detail is re-fetched with
            // mSendUpdate set so onGetActivityDetail broadcasts and flips the button.
            mJoinId = bean.getId();
            mPresenter.getActivityDetail(mInfo.getId());
        }
    }

    @Override
    public void onCancelJoin(boolean success, int code, String msg, Object data) {
        JeToastUtil.toast(success && TextUtils.isEmpty(msg) ? "取消报名成功" : msg);
        if (success) {
            mEmptyLayout.show(true);
            mSendUpdate = true;
            mJoinId = null;
            // Dropping the join items makes a later signInTask fetch them again rather than reuse
            // the cancelled join.
            mJoinItems = null;
            mPresenter.getActivityDetail(mInfo.getId());
        }
    }

    @Override
    public void onGetJoinDetail(boolean success, int code, String msg, List<BeanActivityActionJoin> items) {
        mKProgressHUD.dismiss();
        mEmptyLayout.hide();
        // With join items now stored, signInTask takes its fast path and resets mNextSignInAction;
        // an empty list only clears the pending action.
        if(mNextSignInAction == NEXT_GO_VIEW) {
            if(!success) {
                JeToastUtil.toast(msg);
            }else {
                mJoinItems = items;
                if (items == null || items.isEmpty()) {
                    mNextSignInAction = NEXT_GO_NONE;
                } else {
                    signInTask(mNextSignInAction);
                }
            }
            return;
        }
        if(mNextSignInAction == NEXT_GO_SIGN) {
            if(!success) {
                JeToastUtil.toast(msg);
            }else {
                mJoinItems = items;
                if (items == null || items.isEmpty()) {
                    mNextSignInAction = NEXT_GO_NONE;
                } else {
                    signInTask(mNextSignInAction);
                }
            }
            return;
        }
        if (!success) {
            // No data means the user has not joined: joining is still offered before the start day
            // and disabled from the start day on.
            if (code == JeConstants.CODE_NO_DATA) {
                String now = TimeFormatUtil.format(new Date(), "yyyy-MM-dd");
                if (String.CASE_INSENSITIVE_ORDER.compare(now, mInfo.getStartTime()) >= 0) {
                    updateButton(BTN_JOIN_DISABLE);
                } else {
                    updateButton(BTN_JOIN);
                }
            } else {
                mEmptyLayout.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mEmptyLayout.show(true);
                        mPresenter.getJoinDetail(mInfo.getId());
                    }
                });
            }
        } else {
            // Joined: finished sign-ins come first, then a not-yet-started activity, and otherwise
            // the sign-in prompt is shown.
            mJoinItems = items;
            String now = TimeFormatUtil.format(new Date(), "yyyy-MM-dd");
            if (JeActUtil.isActivitySignInOver(items)) {
                updateButton(BTN_WAIT_END);
            } else if (String.CASE_INSENSITIVE_ORDER.compare(now, mInfo.getStartTime()) < 0) {
                updateButton(BTN_JOINED_NOT_START);
            } else {
                updateButton(BTN_SIGN_IN);
            }
        }
    }

    @Override
    public void onGetActivityUserResult(boolean success, int code, String msg, BeanActivityUserResult data) {
        mEmptyLayout.hide();
        if (success) {
            int result = JeActUtil.getAwardResult(data);
            // getAwardResult 1 maps to not reached, 3 to already awarded, and any other value to
            // the claim button.
            updateButton(result == 1 ? BTN_END_NOT_FIT : (result == 3 ? BTN_END_AWARDED : BTN_END_TO_AWARD));
            mUserResult = data;
        } else {
            if (code == JeConstants.CODE_NO_DATA) {
                updateButton(BTN_END_NOT_JOIN);
            } else {
                mEmptyLayout.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mEmptyLayout.show(true);
                        mPresenter.getActivityUserResult(mInfo.getId());
                    }
                });
            }
        }
    }

    /**
     * Records the state first so click handlers see it, and hides the picture layout in every
     * state.
     */
    private void updateButton(int type) {
        mBtnShow = type;
        mPicLayout.setVisibility(View.GONE);
        // Sign-in uses its own text button and hint and hides the action button and result image,
        // so it returns before the switch.
        if(type == BTN_SIGN_IN) {
            mSignInTextView.setVisibility(View.VISIBLE);
            mActionHintView.setVisibility(View.VISIBLE);
            mActionButton.setVisibility(View.GONE);
            mUserResultImageView.setVisibility(View.GONE);
            mActionHintView.setText("亲爱的家人，您完成任务了吗？");
            return;
        }else {
            mSignInTextView.setVisibility(View.GONE);
        }
        // Each state sets the result image, hint text and action button. BTN_JOIN_DISABLE and
        // BTN_END_NOT_JOIN show a disabled join button, and the three view-task states open the
        // task screen in view mode.
        switch (type) {
            case BTN_END_NOT_FIT: {
                mUserResultImageView.setVisibility(View.VISIBLE);
                mUserResultImageView.setImageResource(R.drawable.pic_activity_miss);
                mActionHintView.setVisibility(View.VISIBLE);
                mActionHintView.setText("活动结束, 任务未达标");
                mActionButton.setVisibility(View.VISIBLE);
                mActionButton.setText("查看任务");
                mActionButton.setEnabled(true);
                break;
            }
            case BTN_END_TO_AWARD: {
                mUserResultImageView.setVisibility(View.VISIBLE);
                mUserResultImageView.setImageResource(R.drawable.pic_activity_smile);
                mActionHintView.setVisibility(View.VISIBLE);
                mActionHintView.setText("亲爱的家人，您本次活动已达标");
                mActionButton.setVisibility(View.VISIBLE);
                mActionButton.setEnabled(true);
                mActionButton.setText("点击领取奖励");
                break;
            }
            case BTN_JOINED_NOT_START: {
                mUserResultImageView.setVisibility(View.GONE);
                mActionHintView.setVisibility(View.VISIBLE);
                mActionHintView.setText("亲爱的家人，您的活动还未开始");
                mActionButton.setVisibility(View.VISIBLE);
                mActionButton.setEnabled(true);
                mActionButton.setText("取消报名");
                break;
            }
            case BTN_JOIN: {
                mUserResultImageView.setVisibility(View.GONE);
                mActionHintView.setVisibility(View.VISIBLE);
                mActionHintView.setText("活动还未开始，您可以报名");
                mActionButton.setVisibility(View.VISIBLE);
                mActionButton.setText("立即报名");
                mActionButton.setEnabled(true);
                break;
            }
            case BTN_JOIN_DISABLE: {
                mUserResultImageView.setVisibility(View.GONE);
                mActionHintView.setVisibility(View.VISIBLE);
                mActionHintView.setText("活动已开始，不能报名了");
                mActionButton.setVisibility(View.VISIBLE);
                mActionButton.setEnabled(false);
                mActionButton.setText("立即报名");
                break;
            }
            case BTN_WAIT_END: {
                mUserResultImageView.setVisibility(View.GONE);
                mActionHintView.setVisibility(View.VISIBLE);
                mActionHintView.setText("目标达成，活动结束后即可领取奖励");
                mActionButton.setVisibility(View.VISIBLE);
                mActionButton.setText("查看任务");
                mActionButton.setEnabled(true);
                break;
            }
            case BTN_END_NOT_JOIN: {
                mUserResultImageView.setVisibility(View.GONE);
                mActionHintView.setVisibility(View.VISIBLE);
                mActionHintView.setText("活动结束, 您未报名");
                mActionButton.setVisibility(View.VISIBLE);
                mActionButton.setText("立即报名");
                mActionButton.setEnabled(false);
                break;
            }
            case BTN_END_AWARDED: {
                mUserResultImageView.setVisibility(View.GONE);
                mActionHintView.setVisibility(View.VISIBLE);
                mActionHintView.setText("奖励已领取");
                mActionButton.setVisibility(View.VISIBLE);
                mActionButton.setText("查看任务");
                mActionButton.setEnabled(true);
                break;
            }
        }
    }
}
