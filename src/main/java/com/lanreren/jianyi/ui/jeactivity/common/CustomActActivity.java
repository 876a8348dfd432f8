/*
 * Shows one challenge activity and switches its content between per-state fragments, or hands off
 * to a settlement result screen. Loading is a chain of presenter callbacks: loadData asks for
 * categories, onGetActivityCategories asks for detail, onGetActivityDetail asks for the join
 * record, and onGetJoinDetail either calls changeView or, for an ended activity, asks for the user
 * result, whose callback then calls changeView. mInfo, mCategory, mJoinItem and mState are filled
 * along that chain and read by the click handlers. Join, cancel and sign-in replies reload the
 * detail to re-enter the chain. The screen registers with EventBus in onCreate and unregisters in
 * onDestroy.
 */
package com.lanreren.jianyi.ui.jeactivity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.config.H5LocHelper;
import com.lanreren.jianyi.localmodel.BeanActSignInData;
import com.lanreren.jianyi.localmodel.BeanActivityInfo;
import com.lanreren.jianyi.localmodel.BeanActivityJoinResult;
import com.lanreren.jianyi.localmodel.BeanPersonJoin;
import com.lanreren.jianyi.model.BeanActJoinPerson;
import com.lanreren.jianyi.model.BeanActivityActionJoin;
import com.lanreren.jianyi.model.BeanActivityCategoryJoin;
import com.lanreren.jianyi.model.BeanActivityUserResult;
import com.lanreren.jianyi.router.ActRouter;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.jianyi.ui.jeactivity.ActCreateActivity;
import com.lanreren.jianyi.ui.jeactivity.ActivityCommentActivity;
import com.lanreren.jianyi.ui.jeactivity.IActPeopleList;
import com.lanreren.jianyi.ui.jeactivity.dialog.ActSignInSuccessDlg;
import com.lanreren.jianyi.ui.jeactivity.dialog.ActivityPreFailDlg;
import com.lanreren.jianyi.ui.jeactivity.presenter.ActivityPresenter;
import com.lanreren.jianyi.ui.jeactivity.retail.ActRetailDisableFragment;
import com.lanreren.jianyi.ui.jeactivity.retail.ActRetailJoinedWaitStartFragment;
import com.lanreren.jianyi.ui.jeactivity.retail.ActRetailRankListActivity;
import com.lanreren.jianyi.ui.jeactivity.retail.ActRetailSignInFragment;
import com.lanreren.jianyi.ui.jeactivity.retail.ActRetailToJoinFragment;
import com.lanreren.jianyi.ui.jeactivity.retail.RetailSettlementResultActivity;
import com.lanreren.jianyi.ui.jeactivity.share.SignInPostShareDialogFragment;
import com.lanreren.jianyi.ui.jeactivity.study300.Study300SettlementResultActivity;
import com.lanreren.jianyi.ui.jeactivity.subtask.DietSlimSettlementResultActivity;
import com.lanreren.jianyi.ui.jeactivity.subtask.SubTaskActivity;
import com.lanreren.jianyi.ui.jeactivity.view.ActivityDetailView;
import com.lanreren.jianyi.ui.jeactivity.view.ActivityJoinView;
import com.lanreren.jianyi.ui.jeactivity.view.ActivitySignView;
import com.lanreren.jianyi.ui.points.DaySignActivityV2;
import com.lanreren.jianyi.ui.webview.SimpleWebViewActivity;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JePointsUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.JeTitleBar;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 活动页面
 */
public class CustomActActivity extends BaseActivityHasShare implements ActivityDetailView, ActivityJoinView, ActivitySignView, ActInteraction, IActPeopleList {

    /**
     * Container for the current state fragment; changeView replaces its content and updateInfo
     * finds the fragment again by this id.
     */
    @BindView(R.id.contentLayout)
    FrameLayout mContentLayout;

    /**
     * Loading and error overlay: shown with show(true) before each request chain, hidden by
     * changeView unless it forwards to a result page, and switched to showError with a retry
     * action on failure.
     */
    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;
    /**
     * Title text and, together with the root view's background, set by initView from mActType.
     */
    @BindView(R.id.auroraTitleBar)
    JeTitleBar mTitleBar;
    @BindView(R.id.rootView)
    RelativeLayout mRootView;

    /**
     * One presenter acts for the detail, join and sign views, so every request made through it
     * replies to a callback in this class.
     */
    private ActivityPresenter mPresenter;
    /**
     * Shown while a join or sign-in request runs; onJoinActivity, onSignInActivity and the
     * after-join branch of onGetActivityDetail dismiss it.
     */
    private KProgressHUD mKProgressHUD;
    /**
     * Set only when a detail request succeeds; most click handlers call getId on it, so they
     * expect the detail to have loaded.
     */
    private BeanActivityInfo mInfo;
    /**
     * The single category taken in onGetActivityCategories; onGetActivityDetail reads its
     * template's deal type to fix mActType, so it must be set before the detail reply arrives.
     */
    private BeanActivityCategoryJoin mCategory;
    /**
     * 是否刚报名或取消报名完成
     */
    private boolean mAfterJoinOrCancel = false;
    /**
     * Join id from the last successful join, cleared on cancel; clickCancelJoin falls back to it
     * because the after-join reload returns before the join record is fetched again, leaving
     * mJoinItem null.
     */
    private String mJoinId;
    /**
     * Retail values from the last retail sign-in, kept so onSignInActivity and the rank list can
     * show them after the reply.
     */
    private BeanActSignInData mActSignInData;
    /**
     * Dialog shown after a successful retail sign-in.
     */
    private ActSignInSuccessDlg mActSignInSuccessDlg;

    @Override
    public void onGetAward(boolean success, int code, String msg, Object result) {

    }

    /**
     * States 1 to 5 cover an activity that has not ended: not joined and not started, joined and
     * waiting, started without a join, signing in, and signed in while waiting for the end.
     */
    public static final int STATE_TO_JOIN = 1;
    public static final int STATE_JOINED_WAIT_START = 2;
    public static final int STATE_STARTED_NOT_JOIN = 3;
    public static final int STATE_SIGN_IN = 4;
    public static final int STATE_SIGNED_IN_WAIT_END = 5;

    /**
     * States 6 to 9 cover an ended activity; 7 to 9 never show a fragment here, as changeView
     * forwards them to a result screen and finishes.
     */
    public static final int STATE_END_NOT_JOIN = 6;
    public static final int STATE_END_NOT_FIT = 7;
    public static final int STATE_END_WAIT_AWARD = 8;
    public static final int STATE_END_AWARDED = 9;

    /**
     * 活动主id
     */
    private String mActId;
    /**
     * 当前状态，取值见STATE_开头的常量
     */
    private int mState;
    /**
     * Challenge type from the "act_type" extra, 0 when absent; initView sets titles for 1, 2, 3
     * and 6, and onGetActivityDetail overrides the value with the one derived from the category
     * template.
     */
    private int mActType;
    /**
     * 用户加入活动的详细信息，如果没有报名则为空
     */
    private BeanActivityActionJoin mJoinItem = null;
    /**
     * 活动用户最终结果
     */
    private BeanActivityUserResult mUserResult;
    /**
     * People list shared through IActPeopleList; onJoinActivity puts the current user at its head
     * when it has been loaded.
     */
    private List<BeanActJoinPerson> mPeopleJoin;

    /**
     * Passing the type lets initView set title and background before any network reply.
     */
    public static void startThis(Context context, int actType, String actId) {
        Intent intent = new Intent(context, CustomActActivity.class);
        intent.putExtra("act_type", actType);
        intent.putExtra("act_id", actId);
        context.startActivity(intent);
    }

    /**
     * No type extra, so mActType starts at 0 and initView leaves the title bar and background
     * unset until the detail reply supplies the type.
     */
    public static void startThis(Context context, String actId) {
        Intent intent = new Intent(context, CustomActActivity.class);
        intent.putExtra("act_id", actId);
        context.startActivity(intent);
    }

    /**
     * Same extras as the two-argument startThis, for callers that start the intent themselves.
     */
    public static Intent getThisIntent(Context context, String actId) {
        Intent intent = new Intent(context, CustomActActivity.class);
        intent.putExtra("act_id", actId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_act);
        // Views must be bound before initView touches them.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mPresenter = new ActivityPresenter();
        // The presenter's views are set before loadData, because its replies come back through
        // these interfaces.
        mPresenter.setActivityDetailView(this);
        mPresenter.setActivityJoinView(this);
        mPresenter.setActivitySignView(this);
        addPresenter(mPresenter);
        mKProgressHUD = new KProgressHUD(this);
        // mActId has to be read before loadData, which sends it with the first request.
        mActId = getIntent().getStringExtra("act_id");
        mActType = getIntent().getIntExtra("act_type", 0);
        initView();
        initListener();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        String title = "";
        int bgResId = 0;
        // Type 0 leaves the title bar and background alone; onGetActivityDetail calls initView
        // again once the real type is known. Any other unlisted type gets an empty title and
        // background resource 0.
        if (mActType == 0) {
            return;
        } else if (mActType == 1) {
            bgResId = R.drawable.bg_act_study300;
            title = "成长300天挑战";
        } else if (mActType == 2) {
            bgResId = R.drawable.bg_act_fast_diet;
            title = "轻食挑战";
        } else if (mActType == 3) {
            bgResId = R.drawable.bg_act_slim;
            title = "健体塑形挑战";
        } else if (mActType == 6) {
            bgResId = R.drawable.bg_act_retail;
            title = "合作零售挑战";
        }
        mTitleBar.setup(this, title);
        mRootView.setBackgroundResource(bgResId);
        // Type 2 pushes the content's parent down by 76 dp; a later initView call for another type
        // does not undo this padding.
        if (mActType == 2) {
            ViewGroup parent = (ViewGroup) mContentLayout.getParent();
            parent.setPadding(0, ScreenUtil.dp2px(this, 76), 0, 0);
        }
    }

    private void loadData() {
        // Starts the whole chain from the category request; every retry from a categories or
        // detail error comes back here.
        mEmptyView.show(true);
        mPresenter.getActivityCategories(mActId);
    }

    /**
     * Runs on the main thread. An update event carries the activity as JSON, and only its subject
     * and remark are copied into mInfo before the shown fragment gets it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.getType() == EventConstants.EVENT_TYPE_ACT_UPDATE) {
            String message = event.getMessage();
            if (!TextUtils.isEmpty(message)) {
                Gson gson = new Gson();
                BeanActivityInfo beanActivityInfo = gson.fromJson(message, BeanActivityInfo.class);
                mInfo.setSubject(beanActivityInfo.getSubject());
                mInfo.setRemark(beanActivityInfo.getRemark());
                updateInfo();
            }
        }
    }

    /**
     * Public entry that reloads everything from the category step.
     */
    public void refresh() {
        loadData();
    }

    private void updateInfo() {
        // Casts whatever fragment is in the content container to ActStateBaseFragment to pass it
        // the updated info.
        ActStateBaseFragment fragment = (ActStateBaseFragment) getSupportFragmentManager().findFragmentById(R.id.contentLayout);
        fragment.updateInfo(mInfo);
    }

    /**
     * @param state 要切换到的状态，取值见STATE_开头的常量
     */
    private void changeView(int state) {
        // Stored before the switch so goResultPage and the new fragment see the new state.
        mState = state;
        boolean hideEmptyView = true;

        ActStateBaseFragment fragment = null;
        // Each state picks a fragment by type: 6 gets the retail variants, and 1, 2 and 3 share
        // the common ones. For any other type the fragment stays null, so the overlay is hidden
        // and the previous content stays.
        switch (state) {
            case STATE_TO_JOIN:
                //还没有开始，没有参与
                if (mActType == 6) {
                    fragment = ActRetailToJoinFragment.newInstance(mInfo, mCategory, state);
                } else if (mActType == 1) {
                    fragment = ActToJoinFragment.newInstance(mInfo, mCategory, state);
                } else if (mActType == 3 || mActType == 2) {
                    // 轻食和健体塑形是通用的
                    fragment = ActToJoinFragment.newInstance(mInfo, mCategory, state);
                }
                break;
            case STATE_JOINED_WAIT_START:
                //已报名，等待开始
                if (mActType == 6) {
                    fragment = ActRetailJoinedWaitStartFragment.newInstance(mInfo, mCategory, state);
                } else if (mActType == 1) {
                    fragment = ActWaitStartFragment.newInstance(mInfo, mCategory, state);
                } else if (mActType == 3 || mActType == 2) {
                    // 轻食和健体塑形是通用的
                    fragment = ActWaitStartFragment.newInstance(mInfo, mCategory, state);
                }
                break;
            case STATE_STARTED_NOT_JOIN:
                //进行中但无法参与
                if (mActType == 6) {
                    fragment = ActRetailDisableFragment.newInstance(mInfo, mCategory, state);
                } else if (mActType == 1) {
                    fragment = ActDisableFragment.newInstance(mInfo, mCategory, state);
                } else if (mActType == 3 || mActType == 2) {
                    // 轻食和健体塑形是通用的
                    fragment = ActDisableFragment.newInstance(mInfo, mCategory, state);
                }
                break;
            case STATE_SIGN_IN:
                //进行中
                if (mActType == 6) {
                    fragment = ActRetailSignInFragment.newInstance(mInfo, mCategory, state);
                } else if (mActType == 1) {
                    // Type 1 passes the join record's check value as an int: "12" gives 12. Any
                    // exception from reading or parsing it, such as "abc", gives 0.
                    int checkValue;
                    try {
                        checkValue = Integer.parseInt(mJoinItem.getCheckValue());
                    } catch (Exception e) {
                        checkValue = 0;
                        e.printStackTrace();
                    }
                    fragment = ActSignInFragment.newInstance(checkValue, mInfo, mCategory, mState);
                } else if (mActType == 3 || mActType == 2) {
                    // 轻食和健体塑形是通用的
                    fragment = ActSignInFragment.newInstance(0, mInfo, mCategory, mState);
                }
                break;
            case STATE_SIGNED_IN_WAIT_END:
                //打卡完成
                if (mActType == 6) {
                    fragment = ActRetailSignInFragment.newInstance(mInfo, mCategory, state);
                } else if (mActType == 1) {
                    // Type 1 has no signed-in fragment; it forwards to its result screen, and the
                    // overlay is kept because this screen finishes.
                    hideEmptyView = false;
                    goResultPage();
                } else if (mActType == 3 || mActType == 2) {
                    // 轻食和健体塑形是通用的
                    fragment = ActSignInFragment.newInstance(0, mInfo, mCategory, mState);
                }
                break;

            //下面都是已结束的状态
            case STATE_END_NOT_JOIN:
                if (mActType == 6) {
                    fragment = ActRetailDisableFragment.newInstance(mInfo, mCategory, state);
                } else if (mActType == 1) {
                    fragment = ActDisableFragment.newInstance(mInfo, mCategory, state);
                } else if (mActType == 3 || mActType == 2) {
                    // 轻食和健体塑形是通用的
                    fragment = ActDisableFragment.newInstance(mInfo, mCategory, state);
                }
                break;
            case STATE_END_NOT_FIT:
            case STATE_END_WAIT_AWARD:
            case STATE_END_AWARDED:
                // Ended states 7 to 9 go to the result screen for every type.
                hideEmptyView = false;
                goResultPage();
                break;
        }

        if (hideEmptyView) {
            mEmptyView.hide();
        }

        if (fragment != null) {
            // commitAllowingStateLoss lets a late network callback swap fragments after the state
            // was saved without throwing, at the cost of losing that change if the activity is
            // restored.
            getSupportFragmentManager().beginTransaction().replace(R.id.contentLayout, fragment).commitAllowingStateLoss();
        }
    }

    private void goResultPage() {
        // Reaching here needs mJoinItem, which onGetJoinDetail sets before the user-result request
        // or the signed-in state; its check value is parsed per type into the footer data.
        BeanActSignInData footData = JeActUtil.parseSignData(mActType, mJoinItem.getCheckValue());
        if (mActType == 6) {
            // 合作零售
            RetailSettlementResultActivity.startThis(this, mCategory.getArgValue(), mCategory.getTemplate().getId(), mInfo, footData);
        } else if (mActType == 1) {
            // 成长300天
            String userResultId = null;
            if (mUserResult != null) {
                userResultId = mUserResult.getId();
            }
            // The join record's create and modify times go to the result screen along with mState
            // and the optional user-result id.
            Study300SettlementResultActivity.startThis(this, mState, userResultId, mJoinItem.getCreateTime(), mJoinItem.getModifyTime(), mInfo, mCategory, footData);
        } else if (mActType == 2 || mActType == 3) {
            // 打卡类型
            String userResultId = null;
            if (mUserResult != null) {
                userResultId = mUserResult.getId();
            }
            DietSlimSettlementResultActivity.startThis(this, mActType, mState, userResultId, mInfo, mJoinItem);
        }
        // Fades into the result screen and finishes, so going back does not return to this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out_delay);
        finish();
    }

    @Override
    public void onGetActivityDetail(boolean success, int code, String msg, BeanActivityInfo beanActivityInfo) {
        if (success) {
            // mInfo is replaced by each detail reply, so fields patched in by onMessageEvent last
            // only until the next reload.
            mInfo = beanActivityInfo;
            // 活动类型以分类模板为准
            int actType = JeActUtil.getActType(mCategory.getTemplate().getDealType());
            // 类型不一致时重新初始化界面
            if (mActType != actType) {
                mActType = actType;
                initView();
            }
            // Stored on the info so the fragments and the join-change event carry the resolved
            // type.
            mInfo.setActType(mActType);
            // After a join or cancel, the state toggles without fetching the join record again:
            // from 2 (the user cancelled) to 1, and from any other state (the user joined) to 2.
            // The join-change event carries the updated info as JSON.
            if (mAfterJoinOrCancel) {
                // 报名后或者取消报名后
                mAfterJoinOrCancel = false;
                EventMessage eventMessage = new EventMessage(EventConstants.EVENT_TYPE_ACT_JOIN_CHANGE, new Gson().toJson(mInfo));
                EventBus.getDefault().post(eventMessage);
                mKProgressHUD.dismiss();
                if (mState == STATE_JOINED_WAIT_START) {
                    changeView(STATE_TO_JOIN);
                } else {
                    changeView(STATE_JOINED_WAIT_START);
                }
                return;
            }
            // Both branches ask for the join record; onGetJoinDetail checks again whether the
            // activity is over and splits there.
            if (JeActUtil.isActivityOver(mInfo)) {
                // 已经结束了
                mPresenter.getJoinDetail(mInfo.getId());
            } else {
                // 还在进行中或即将进行
                // 要先判断是否报过名
                mPresenter.getJoinDetail(mInfo.getId());
            }
        } else {
            // Retry restarts from the category request rather than from the detail request.
            mEmptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    @Override
    public void onGetActivityCategories(boolean success, int code, String msg, List<BeanActivityCategoryJoin> beans) {
        if (success) {
            // More than one category routes to the older activity screen and finishes, so the rest
            // of this class always works with a single category.
            if (beans.size() > 1) {
                ActRouter.startOldAct(this, mActId);
                finish();
                return;
            }
            // The first entry is taken as the activity's category and the detail request follows.
            mCategory = beans.get(0);
            mPresenter.getActivityDetail(mActId);
        } else {
            mEmptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    @Override
    public void onJoinActivity(boolean success, int code, String msg, BeanActivityJoinResult beanActivityJoinResult) {
        mKProgressHUD.dismiss();
        // A success with an empty server message still shows a default toast.
        if (success && TextUtils.isEmpty(msg)) {
            msg = "加入活动成功";
        }
        JeToastUtil.toast(msg);
        if (success) {
            mEmptyView.show(true);
            mAfterJoinOrCancel = true;
            // Keeps the new join id for cancelling, since the reload below does not fetch the join
            // record.
            mJoinId = beanActivityJoinResult.getId();
            // When the people list was loaded, the current user is added at index 0 with the
            // current time as join time, so the list shows the join without reloading it.
            if (mPeopleJoin != null) {
                // 加载过参与活动的人员列表
                BeanActJoinPerson beanActJoinPerson = new BeanActJoinPerson();
                BeanUser user = JeUserUtil.getUser();
                beanActJoinPerson.setId(user.getId() + "");
                beanActJoinPerson.setGradeId(user.getGradeId() + "");
                beanActJoinPerson.setGradeName(user.getGradeName());
                beanActJoinPerson.setNickname(user.getNickname());
                beanActJoinPerson.setRealName(user.getRealName());
                beanActJoinPerson.setHeadThumb(user.getHeadThumb());
                beanActJoinPerson.setJoinTime(TimeFormatUtil.getNowString());
                mPeopleJoin.add(0, beanActJoinPerson);
            }
            // With mAfterJoinOrCancel set, the detail reply takes the toggle branch and moves to
            // state 2.
            mPresenter.getActivityDetail(mInfo.getId());
        }
    }

    @Override
    public void onCancelJoin(boolean success, int code, String msg, Object data) {
        // No progress dismissal here, since clickCancelJoin does not show the progress indicator.
        if (success && TextUtils.isEmpty(msg)) {
            msg = "取消报名成功";
        }
        JeToastUtil.toast(msg);
        if (success) {
            mEmptyView.show(true);
            mAfterJoinOrCancel = true;
            // Both ids are cleared, so a further cancel tap does nothing until a join happens
            // again.
            mJoinId = null;
            mJoinItem = null;
            mPresenter.getActivityDetail(mInfo.getId());
        }
    }

    @Override
    public void onGetJoinDetail(boolean success, int code, String msg, List<BeanActivityActionJoin> beans) {
        // For an ended activity, a join record leads to the user-result request; without one,
        // CODE_NO_DATA means the user never joined, and other failures offer a retry of this
        // request only.
        if (JeActUtil.isActivityOver(mInfo)) {
            if (success) {
                // 已结束了并有加入记录，那么就取最后结果
                mJoinItem = beans.get(0);
                mPresenter.getActivityUserResult(mInfo.getId());
            } else {
                if (code == JeConstants.CODE_NO_DATA) {
                    //已结束了，但是没有参与过
                    changeView(STATE_END_NOT_JOIN);
                } else {
                    mEmptyView.showError(msg, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mEmptyView.show(true);
                            mPresenter.getJoinDetail(mInfo.getId());
                        }
                    });
                }
            }
        } else {
            //还在进行中
            if (!success) {
                //没有报名记录
                if (code == JeConstants.CODE_NO_DATA) {
                    if (JeActUtil.isActivityStarted(mInfo)) {
                        //已经开始了
                        changeView(STATE_STARTED_NOT_JOIN);
                    } else {
                        //还没开始
                        changeView(STATE_TO_JOIN);
                    }
                } else {
                    mEmptyView.showError(msg, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mEmptyView.show(true);
                            mPresenter.getJoinDetail(mInfo.getId());
                        }
                    });
                }
            } else {
                // A join record exists: a finished sign-in gives state 5; otherwise an activity
                // whose state is "normal" has not begun, giving state 2, and any other value gives
                // state 4.
                mJoinItem = beans.get(0);
                if (JeActUtil.isActivitySignInOver(mJoinItem)) {
                    //进行中，已打卡，等待结束
                    if (mActType == 6) {
                        changeView(STATE_SIGNED_IN_WAIT_END);
                    } else {
                        changeView(STATE_SIGNED_IN_WAIT_END);
                    }
                } else {
                    //进行中
                    if ("normal".equals(mInfo.getState())) {
                        //进行中但未开始
                        changeView(STATE_JOINED_WAIT_START);
                    } else {
                        //进行中但未打卡
                        changeView(STATE_SIGN_IN);
                    }
                }
            }
        }
    }

    @Override
    public void onGetActivityUserResult(boolean success, int code, String msg, BeanActivityUserResult beanActivityUserResult) {
        if (success) {
            // Result 1 gives "not fit", 3 gives "awarded", and any other value falls to "waiting
            // for award".
            int awardResult = JeActUtil.getAwardResult(beanActivityUserResult);
            int state;
            if (awardResult == 1) {
                // 未达标
                state = STATE_END_NOT_FIT;
            } else if (awardResult == 3) {
                // 领过了
                state = STATE_END_AWARDED;
            } else {
                // 未领取
                state = STATE_END_WAIT_AWARD;
            }
            // Saved before changeView because goResultPage passes its id to the result screen.
            mUserResult = beanActivityUserResult;
            changeView(state);
        } else {
            // Without a result record the ended activity is shown as not joined; other failures
            // retry only this request.
            if (code == JeConstants.CODE_NO_DATA) {
                changeView(STATE_END_NOT_JOIN);
            } else {
                mEmptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mEmptyView.show(true);
                        mPresenter.getActivityUserResult(mInfo.getId());
                    }
                });
            }
        }
    }

    private void applyJoin() {
        // Compares the locally known point balance with the join cost: with a cost of 50, a
        // balance of 30 opens the shortfall dialog, while a balance of exactly 50 goes ahead.
        int joinPoint = mInfo.getJoinIntegral();
        if (JePointsUtil.getPoints() < joinPoint) {
            String noEnoughPoint = getString(R.string.je_points);
            JeDialogUtil.getPopupWindow(this,
                    new ActivityPreFailDlg(this, "很遗憾!", "您参与本次活动的" + noEnoughPoint + "不够", "立即去赚" + noEnoughPoint, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog button opens the daily sign-in page to earn points and
                            // closes this screen.
                            DaySignActivityV2.startThis(CustomActActivity.this, false);
                            finish();
                        }
                    })).show();
            return;
        }
        mKProgressHUD.show();
        // The reply arrives in onJoinActivity, which dismisses the progress indicator.
        mPresenter.joinActivity(mInfo.getId(), joinPoint);
    }

    @Override
    public void clickEdit() {
        // Editing is allowed only for the creating client before the start. If the category is
        // missing, the request re-runs the load chain, whose replies lead to a detail reload
        // rather than the editor, so the user taps edit again.
        if (JeUserUtil.getClientId().equals(mInfo.getClientId()) && !JeActUtil.isActivityStarted(mInfo)) {
            if (mCategory == null) {
                mPresenter.getActivityCategories(mInfo.getId());
                return;
            }
            ActCreateActivity.startTheActivity(this, mInfo, mCategory);
        } else if (JeActUtil.isActivityStarted(mInfo)) {
            // A started activity only shows a toast; a non-owner before the start gets no
            // response.
            JeToastUtil.toast("活动已开始，不能编辑了");
        }
    }

    @Override
    public void setPeopleJoin(List<BeanActJoinPerson> peopleJoin) {
        mPeopleJoin = peopleJoin;
    }

    @Override
    public List<BeanActJoinPerson> getPeopleJoin() {
        return mPeopleJoin;
    }

    @Override
    public String getPeopleListIssueId() {
        // Null until the first detail reply sets mInfo.
        if (mInfo == null) {
            return null;
        }
        return mInfo.getId();
    }

    @Override
    public void clickSignUp() {
        applyJoin();
    }

    @Override
    public void checkRule() {
        // The rules page URL depends on the challenge type, so it is correct only after mActType
        // is resolved.
        SimpleWebViewActivity.startTheActivity(this, H5LocHelper.getActRuleUrl(mActType));
    }

    @Override
    public void checkOthers() {
        // Leaving this screen is how other activities are reached.
        finish();
    }

    @Override
    public void clickArgue() {
        ActivityCommentActivity.startThis(this, mInfo);
    }

    /**
     * 取消报名
     */
    @Override
    public void clickCancelJoin() {
        // 优先使用参赛记录中的joinId
        if (mJoinItem != null) {
            // Cancel needs a join id from one of the two sources; with neither, the tap does
            // nothing.
            mPresenter.cancelJoinActivity(mInfo.getId(), mJoinItem.getDoingsClientJoinId());
        } else if (mJoinId != null) {
            mPresenter.cancelJoinActivity(mInfo.getId(), mJoinId);
        }

    }

    @Override
    public void onAddSignInPics(boolean success, int code, String msg) {

    }

    @Override
    public void onAddActivityTeams(boolean success, int code, String msg, List<String> codes) {

    }

    @Override
    public void onGetActivityUserList(boolean success, int code, String msg, int page, int totalPage, List<BeanPersonJoin> beans) {

    }

    @Override
    public void clickSignIn(BeanActSignInData data) {
        // Without a join record the sign-in cannot name the join, so the screen reloads the record
        // and the user must tap again.
        if (mJoinItem == null) {
            JeToastUtil.toast(getString(R.string.submit_fail_retry));
            mEmptyView.show(true);
            mPresenter.getJoinDetail(mInfo.getId());
            return;
        }
        // Retail sends its count and amount, type 1 signs in with no value, and types 2 and 3 hand
        // the sign-in to the sub-task screen.
        if (mActType == 6) {
            signInRetail(data);
        } else if (mActType == 1) {
            mKProgressHUD.show();
            mPresenter.signInActivity(mInfo.getId(), mJoinItem.getDoingsClientJoinId(), mJoinItem.getId(), null, null);
        } else if (mActType == 2 || mActType == 3) {
            SubTaskActivity.startThis(this, mActType, mInfo.getId(), mJoinItem);
        }
    }

    @Override
    public void onSignInWeightWaist(boolean success, int code, String msg, BeanActSignInData data) {

    }

    private void signInRetail(BeanActSignInData data) {
        StringBuilder signInValue = new StringBuilder();
        // The retail sign-in value is "count,amount" with two decimals. For example 3 and 12.5
        // give "3,12.50". The decimal separator is always a dot.
        signInValue.append(data.getCrsCnt()).append(",").append(String.format(Locale.US, "%.2f", data.getRetail()));
        // Kept so the success dialog and the rank list can show what was submitted once the reply
        // arrives.
        mActSignInData = data;
        mKProgressHUD.show();

        mPresenter.signInActivity(mInfo.getId(), mJoinItem.getDoingsClientJoinId(), mJoinItem.getId(), signInValue.toString(), null);
    }

    @Override
    public void onSignInActivity(boolean success, int code, String msg, Object data) {
        // The server message is toasted for both success and failure.
        JeToastUtil.toast(msg);
        mKProgressHUD.dismiss();
        if (!success) {
            return;
        }
        mEmptyView.show(true);
        // Reloads the detail; with mAfterJoinOrCancel false the chain goes on to the join record
        // and reaches the state after signing in.
        mPresenter.getActivityDetail(mInfo.getId());
        if (mActType == 6) {
            String crsCnt = mActSignInData.getCrsCnt() + "";
            // The displayed amount uses the device locale, while the submitted value in
            // signInRetail uses a dot.
            String retail = String.format(Locale.getDefault(), "%.2f", mActSignInData.getRetail());
            showSignInSuccessDlg(crsCnt, retail);
        }
    }

    private void showSignInSuccessDlg(String crsCnt, String retail) {
        // The dialog's clicks lead either to the rank list or to sharing the sign-in result.
        mActSignInSuccessDlg = new ActSignInSuccessDlg(this, mActType, crsCnt, retail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.checkRankListView) {
                    ActRetailRankListActivity.startThis(CustomActActivity.this, mActType, mInfo.getId(), mCategory.getTemplate().getId(), mActSignInData);
                } else if (v.getId() == R.id.shareView) {
                    shareResult(crsCnt, retail);
                }
            }
        });
        JeDialogUtil.getPopupWindow(this, mActSignInSuccessDlg).show();
    }

    private void shareResult(String crsCnt, String retail) {
        // Sharing runs only after storage read and write permissions are granted; a refusal shows
        // a toast and a cancel does nothing.
        performCodeWithPermission("该功能需要获取存储空间权限", new BaseActivity.PermissionCallback() {
            @Override
            public void hasPermission() {
                sharePostSignIn(crsCnt, retail);
            }

            @Override
            public void noPermission() {
                JeToastUtil.toast(getString(R.string.share_fail_lack_permission));
            }

            @Override
            public void onCancel() {
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private void sharePostSignIn(String crsCnt, String retail) {
        // 直接使用了DialogFragment的弹出展示方式
        SignInPostShareDialogFragment dialogFragment = SignInPostShareDialogFragment.newInstance(mActType, crsCnt, retail);
        dialogFragment.show(getSupportFragmentManager(), "share");
    }

    private void initListener() {
    }

    @Override
    protected String getWhatShare() {
        return "活动邀请";
    }
}
