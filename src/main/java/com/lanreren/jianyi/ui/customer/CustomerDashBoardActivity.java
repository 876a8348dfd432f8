/*
 * Runs the customer dashboard screen, which shows summary counts with a birthday-reminder banner,
 * a short customer list filtered by cooperation state, classify tab and study day, three
 * classified customer groups for today, and the top system questions with inline video. onCreate
 * attaches this activity as the callback view of four presenters, then runs initView,
 * initListeners, setupDayList and loadData in that order, because listeners are attached to
 * adapters that initView creates. Requests go out through the presenters, and their results come
 * back through the on... view callbacks in no fixed order. mSearchCondition and the per-classify
 * cache mCustomerListMap carry the list filter between calls. EventBus messages and activity
 * results keep the visible rows in step with edits made on other screens.
 */
package com.lanreren.jianyi.ui.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.TheMainContext;
import com.lanreren.jianyi.cache.Study300Cache;
import com.lanreren.jianyi.config.H5LocHelper;
import com.lanreren.jianyi.constants.CustomerConstants;
import com.lanreren.jianyi.converter.CustomerConverter;
import com.lanreren.jianyi.localmodel.BeanCustomerCondition;
import com.lanreren.jianyi.model.BeanCrmBirthAlert;
import com.lanreren.jianyi.model.BeanCrmQuestion;
import com.lanreren.jianyi.model.BeanCrmShort;
import com.lanreren.jianyi.model.BeanCustomer;
import com.lanreren.jianyi.model.BeanCustomerTop;
import com.lanreren.jianyi.model.BeanDay300PageList;
import com.lanreren.jianyi.model.BeanGold321Day;
import com.lanreren.jianyi.specific.CustomerUtil;
import com.lanreren.jianyi.specific.view.Gold321ItemView;
import com.lanreren.jianyi.ui.customer.adapter.CrmListAdapter;
import com.lanreren.jianyi.ui.customer.presenter.CustomerPresenter;
import com.lanreren.jianyi.ui.customer.presenter.Gold321Presenter;
import com.lanreren.jianyi.ui.customer.view.CustomerView;
import com.lanreren.jianyi.ui.customer.view.Gold321DayView;
import com.lanreren.jianyi.ui.customer.view.TopListView;
import com.lanreren.jianyi.ui.mission.dialog.MissionTaskNotifyDialogFragment;
import com.lanreren.jianyi.ui.question.QuestionDetailActivity;
import com.lanreren.jianyi.ui.question.QuestionsActivity;
import com.lanreren.jianyi.ui.question.adapter.SysQuestionAdapter;
import com.lanreren.jianyi.ui.question.presenter.QuestionPresenter;
import com.lanreren.jianyi.ui.question.view.QuestionListView;
import com.lanreren.jianyi.ui.study300.presenter.Study300Presenter;
import com.lanreren.jianyi.ui.study300.view.Study300ListView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.banner.TopLineAdapter;
import com.lanreren.libshare.banner.bean.BannerDataBean;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.AppUtils;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.JeTitleBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements five view interfaces so the same instance can be handed to every presenter as its
 * callback target; each interface method below receives one kind of result.
 */
public class CustomerDashBoardActivity extends BaseActivity implements CustomerView, TopListView, Study300ListView,
        QuestionListView, Gold321DayView {
    /**
     * onActivityResult reads a JSON-encoded BeanGold321Day from the result only when it sees this
     * request code together with RESULT_OK.
     */
    private static final int REQUEST_GOLD_321 = 1;
    /**
     * Serves three purposes: the page size of the customer request, the page size of the top
     * system question request, and the cap applied in onGetCustomerByCondition, so the dashboard
     * list shows at most three customers.
     */
    private final int PAGE_SIZE = 3;

    @BindView(R.id.jeTitleBar)
    JeTitleBar mTitleBar;
    private CustomerPresenter mCustomerPresenter;
    private Study300Presenter mStudy300Presenter;
    private QuestionPresenter mQuestionPresenter;
    private Gold321Presenter mGold321Presenter;
    /**
     * The object returned by BeanCustomerCondition.getInstance() is changed in place (classify,
     * cooperation code, growing id, name, mobile) before each customer request rather than being
     * rebuilt.
     */
    private BeanCustomerCondition mSearchCondition;
    /**
     * Maps a classify key to the trimmed list last received for it under the current cooperation
     * code and day. changeClassify uses a hit to avoid a request. setupTabFilterView and
     * refreshCustomerList clear it because a change of either filter makes every cached entry
     * stale.
     */
    private Map<String, List<BeanCrmShort>> mCustomerListMap;
    /**
     * Holds the last successful top-list result; it stays null until onGetTopLists succeeds and is
     * passed unchanged to CustomerListTopActivity.
     */
    private BeanCustomerTop mCustomerTop;
    @BindView(R.id.yesterdayAddCntTextView)
    TextView mYesterdayAddCntTextView;
    @BindView(R.id.revisitCntTextView)
    TextView mRevisitCntTextView;
    @BindView(R.id.birthDayAlertCntTextView)
    TextView mBirthDayAlertCntTextView;
    @BindView(R.id.customerCntTextView)
    TextView mCustomerCntTextView;
    @BindView(R.id.yesterdayAddedLayout)
    LinearLayout mYesterdayAddedLayout;
    @BindView(R.id.revistCntLayout)
    LinearLayout mRevistCntLayout;
    @BindView(R.id.birthdayAlertLayout)
    LinearLayout mBirthdayAlertLayout;

    @BindView(R.id.moreBirthdayAlertView)
    TextView mMoreBirthdayAlertView;
    @BindView(R.id.msgBanner)
    Banner mMsgBanner;

    @BindView(R.id.dayFilterImageView)
    ImageView mDayFilterImageView;

    @BindView(R.id.customerRecyclerView)
    RecyclerView mCustomerRecyclerView;
    @BindView(R.id.customerMoreView)
    TextView mCustomerMoreView;

    @BindView(R.id.cooperationRadioGroup)
    RadioGroup mCooperationRadioGroup;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.addNewButton)
    Button mAddNewButton;

    /**
     * Index into mStatList, where 0 is the leading "all" entry, so a value i above 0 refers to
     * mBeanDay300PageList entry i - 1.
     */
    private int mDaySelIndex;
    private List<BeanDay300PageList> mBeanDay300PageList;
    /**
     * Titles shown in the day picker; setupDayList fills it and showDayFilter opens nothing while
     * it is empty.
     */
    private List<String> mStatList = new ArrayList<>();
    private CrmListAdapter mCustomerAdapter;
    @BindView(R.id.sysQuestionsRecyclerView)
    RecyclerView mSysQuestionsRecyclerView;
    private SysQuestionAdapter mSysQuestionAdapter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * 0 when no known radio button is checked, 1 for the not-cooperated button, 2 for the
     * cooperated button, following the mapping in initListeners.
     */
    private int                mCooperationCode;

    @BindView(R.id.gold321_important_view)
    Gold321ItemView mImportant321View;
    @BindView(R.id.gold321_potential_view)
    Gold321ItemView mPotential321View;
    @BindView(R.id.gold321_future_view)
    Gold321ItemView mFuture321View;
    /**
     * Last successfully loaded day of classified customers; it keeps its previous value when a
     * later load fails and may be null when handed to Gold321EditListActivity.
     */
    private BeanGold321Day mGold321Day;

    /**
     * Kept as a field so the question list's scroll listener can ask for the first and last
     * visible positions.
     */
    private LinearLayoutManager mQuestionLayoutManager;

    /**
     * Values for the "extra_which_from" extra written by startThisShowAll; FROM_MAIN is also
     * passed to Gold321EditListActivity from the group callbacks.
     */
    public final static int FROM_MAIN = 1;
    public final static int FROM_GOLD321_MISSION = 2;

    /**
     * Builds the launch intent with the caller's origin code stored under "extra_which_from".
     */
    public static void startThisShowAll(Context context, int from) {
        Intent intent = new Intent(context, CustomerDashBoardActivity.class);
        intent.putExtra("extra_which_from", from);
        context.startActivity(intent);
    }

    /**
     * Shortcut that launches the dashboard with FROM_GOLD321_MISSION as its origin.
     */
    public static void startThisGold321Mission(Context context) {
        startThisShowAll(context, FROM_GOLD321_MISSION);
    }

    @Override
    protected void onCreate(@Nullable Bundle saveInstanceState) {
        // ButterKnife.bind must run after setContentView so the @BindView fields resolve against
        // the inflated layout; every later step reads those fields.
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_customer_dash);
        ButterKnife.bind(this);
        mTitleBar.setup(this);
        // Registration here is paired with unregister in onDestroy, so onMessageEvent receives
        // events for as long as the activity exists, including while it is paused.
        EventBus.getDefault().register(this);

        // Each presenter gets this activity as its view before any request is made in loadData, so
        // no result can arrive without a receiver.
        mCustomerPresenter = new CustomerPresenter();
        mCustomerPresenter.setCustomerView(this);
        mCustomerPresenter.setTopListView(this);
        mStudy300Presenter = new Study300Presenter();
        mStudy300Presenter.setStudy300ListView(this);
        mQuestionPresenter = new QuestionPresenter();
        mQuestionPresenter.setQuestionListView(this);
        mGold321Presenter = new Gold321Presenter();
        mGold321Presenter.setGold321DayView(this);
        addPresenter(mCustomerPresenter, mStudy300Presenter, mQuestionPresenter, mGold321Presenter);

        // setupDayList runs before loadData so the day titles are ready or requested; mDaySelIndex
        // is still 0 here, so the first customer request uses growing id "0".
        initView();
        initListeners();
        setupDayList();
        loadData();
    }

    private void initView() {
        ((ViewGroup)mMoreBirthdayAlertView.getParent()).setVisibility(View.GONE);

        // Turns the title bar's right text into a search entry with a leading themed icon spaced 4
        // dp from the text.
        TextView textView = mTitleBar.getRightTextView();
        textView.setVisibility(View.VISIBLE);
        textView.setText("搜索");
        textView.setTextColor(getResources().getColor(R.color.colorTheme));
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_theme, 0, 0, 0);
        textView.setCompoundDrawablePadding(ScreenUtil.dp2px(this, 4));

        // Tags the three group views with the classify letters that come back as the classify
        // argument of the shared callback.
        mImportant321View.setClassify("A");
        mPotential321View.setClassify("B");
        mFuture321View.setClassify("C");

        // Classify is reset to "" to match the hidden tab row of cooperation code 0, so the first
        // response is cached under the "" key.
        mSearchCondition = BeanCustomerCondition.getInstance();
        mCustomerListMap = new HashMap<>();
        mCooperationCode = 0;
        mTabLayout.setVisibility(View.GONE);
        mSearchCondition.setCustomerClassify("");

        mCustomerAdapter = new CrmListAdapter(new ArrayList<>());
        mCustomerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCustomerRecyclerView.setAdapter(mCustomerAdapter);

        // A full-width placeholder image that the adapter shows whenever the customer list is
        // empty.
        ImageView iv = new ImageView(this);
        iv.setImageResource(R.drawable.pic_empty_content);
        iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mCustomerAdapter.setEmptyView(iv);

        // The banner starts with an empty TopLineAdapter; updateTopView later casts getAdapter()
        // back to TopLineAdapter to swap in reminders, so this must stay the adapter type.
        mMsgBanner.addBannerLifecycleObserver(this) //添加生命周期观察者
                .setAdapter(new TopLineAdapter(new ArrayList<>()))
                .setOrientation(Banner.VERTICAL);
        mSysQuestionAdapter = new SysQuestionAdapter(this, new ArrayList<>(), true);
        mQuestionLayoutManager = new LinearLayoutManager(this);
        mSysQuestionsRecyclerView.setLayoutManager(mQuestionLayoutManager);
        mSysQuestionsRecyclerView.setAdapter(mSysQuestionAdapter);
    }

    private void initListeners() {
        // Opens the customer filter screen in search mode with no preset condition.
        mTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrmListFilterActivity.startThisSearch(CustomerDashBoardActivity.this, null);
            }
        });

        // Any checked id other than the two known buttons falls back to 0, which shows all
        // customers with no tab row.
        mCooperationRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int id) {
                int cooperationCode = 0;
                if (id == R.id.noCooperateRadioButton) {
                    cooperationCode = 1;
                } else if(id == R.id.cooperatedRadioButton) {
                    cooperationCode = 2;
                }
                setupTabFilterView(cooperationCode);
            }
        });

        // The tab position is used directly as an index into CRM_CLASSIFIES, while the tabs are
        // built from TAB_CLASSIFY_TITLES, so the two arrays must line up position by position.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                String classify = CustomerConstants.CRM_CLASSIFIES[pos];
                changeClassify(classify);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tapping a customer row opens that customer's detail screen by id.
        mCustomerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BeanCrmShort bcs = mCustomerAdapter.getItem(position);
                CrmDetailHomeActivity.startThis(CustomerDashBoardActivity.this, bcs.getId());
            }
        });
        // Only the addTraceView child reacts; it opens the same detail screen as a row tap.
        mCustomerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.addTraceView) {
                    BeanCrmShort bcs = mCustomerAdapter.getItem(position);
                    CrmDetailHomeActivity.startThis(CustomerDashBoardActivity.this, bcs.getId());
                }
            }
        });

        // Pull-to-refresh reruns every request in loadData; the spinner is stopped only in
        // onGetCustomerByCondition, whether or not that request succeeds.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });

        // One callback serves all three group views and tells them apart only by classify; a row
        // tap opens the edit list with false and the add button opens it with true, both with the
        // current mGold321Day.
        Gold321ItemView.OnGold321ItemClickCallback callback = new Gold321ItemView.OnGold321ItemClickCallback() {
            @Override
            public void onClickItem(View view, String classify) {
                Gold321EditListActivity.startThisEdit(CustomerDashBoardActivity.this, mGold321Day, classify,
                        false, FROM_MAIN);
            }

            @Override
            public void onClickAdd(View view, String classify) {
                Gold321EditListActivity.startThisEdit(CustomerDashBoardActivity.this, mGold321Day, classify,
                        true, FROM_MAIN);
            }
        };
        mFuture321View.setCallback(callback);
        mImportant321View.setCallback(callback);
        mPotential321View.setCallback(callback);

        // Stops an inline question video once its row scrolls fully off screen. Example: rows 2 to
        // 5 visible while row 0 plays, 0 < 2, so all videos are released and row 0 is rebound to
        // show its stopped state.
        mSysQuestionsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem, lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = mQuestionLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = mQuestionLayoutManager.findLastVisibleItemPosition();
                //大于等于0说明有播放
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //获取播放的tag
                    String tag = GSYVideoManager.instance().getPlayTag();
                    // The tag check limits this to playback started from this adapter; a video in
                    // full screen is left playing even when its row is off screen.
                    if (tag.equals("SysQuestionAdapter")
                            && (position < firstVisibleItem || position > lastVisibleItem)) {
                        //如果不是全屏就释放视频
                        if (!GSYVideoManager.isFullState(CustomerDashBoardActivity.this)) {
                            //退出所有播放
                            GSYVideoManager.releaseAllVideos();
                            mSysQuestionAdapter.notifyItemChanged(position);
                        }
                    }
                }
            }
        });

        mSysQuestionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BeanCrmQuestion bcq = mSysQuestionAdapter.getItem(position);
                QuestionDetailActivity.startThis(CustomerDashBoardActivity.this, bcq);
            }
        });

        mSysQuestionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.repostCntTextView) {
                    BeanCrmQuestion bcq = mSysQuestionAdapter.getItem(position);
                    shareQuestion(bcq);
                }
            }
        });
    }

    /**
     * ButterKnife routes clicks from all listed views here; several ids share one action, such as
     * the four entries that all open the statistics screen.
     */
    @OnClick({R.id.yesterdayAddedLayout, R.id.revistCntLayout, R.id.birthdayAlertLayout,
            R.id.moreBirthdayAlertView, R.id.dayFilterImageView, R.id.customerMoreView,
            R.id.addNewButton, R.id.gold321HistoryEntryLayout,
            R.id.statsGoView, R.id.customerCntLayout, R.id.customerCntLabelView, R.id.questionMoreView,
            R.id.questionTitleLayout, R.id.gold321ExplainView, R.id.gold321TitleLayout})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.yesterdayAddedLayout) {
            // The third argument selects the list CustomerListTopActivity shows: 0 for yesterday's
            // additions, 1 for revisits, 2 for birthday reminders.
            CustomerListTopActivity.startThis(this, mCustomerTop, 0);
        } else if (id == R.id.revistCntLayout) {
            CustomerListTopActivity.startThis(this, mCustomerTop, 1);
        } else if (id == R.id.birthdayAlertLayout || id == R.id.moreBirthdayAlertView) {
            CustomerListTopActivity.startThis(this, mCustomerTop, 2);
        } else if (id == R.id.dayFilterImageView) {
            showDayFilter();
        } else if (id == R.id.customerMoreView || id == R.id.statsGoView
                || id == R.id.customerCntLayout || id == R.id.customerCntLabelView) {
            CrmStatsActivity.startThisNormal(this, 1);
        } else if (id == R.id.addNewButton) {
            // Uses the current study day's id from Study300Cache, or "0" when no current day is
            // cached.
            String growingId = Study300Cache.getCurDay() != null ?
                    Study300Cache.getCurDay().getId() + "" : "0";
            CrmEditActivity.startThisToAdd(this, growingId);
        }
        else if (id == R.id.gold321HistoryEntryLayout) {
            Gold321HistoryActivity.startThis(this);
        } else if (id == R.id.questionMoreView || id == R.id.questionTitleLayout) {
            QuestionsActivity.startThis(this);
        } else if (id == R.id.gold321ExplainView) {
            // Confirm only closes the help popup; deny stores false under
            // "is_auto_show_gold321_help" so loadData stops opening it automatically.
            JeSpecialPopUtil.showPop1(this, 1, new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView popupWindow, View view, String text) {
                    popupWindow.dismiss();
                }

                @Override
                public void onDeny(BasePopupView popupWindow, View view) {
                    PrefUtils.setBoolean(CustomerDashBoardActivity.this,
                            "is_auto_show_gold321_help", false);
                }

                @Override
                public void onDismiss(BasePopupView popupWindow, View view) {
                }
            });
        }
    }

    /**
     * Fires four independent requests; the day list is not requested here but only in setupDayList
     * when the cache is empty.
     */
    private void loadData() {
        getCustomerList();
        mCustomerPresenter.getTopList();
        mQuestionPresenter.getTopSysQuestionList(PAGE_SIZE);
        mGold321Presenter.getGold321DayCrms(TimeFormatUtil.getNowDateString());
        // The help popup is opened by simulating a tap on its trigger view, which happens on every
        // loadData, pull-to-refresh included, until the preference is set to false.
        if (PrefUtils.getBoolean(this, "is_auto_show_gold321_help", true)) {
            findViewById(R.id.gold321ExplainView).performClick();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        // Add events re-request the current page; delete and update events patch the visible rows
        // in place without a request.
        int type = eventMessage.getType();
        if (type == EventConstants.EVENT_TYPE_CRM_ADD) {
            getCustomerList();
        } else if (type == EventConstants.EVENT_TYPE_CRM_DELETE) {
            String custId = eventMessage.getMessage();
            deleteCrmView(custId);
        } else if (type == EventConstants.EVENT_TYPE_CRM_UPDATE) {
            String crmJson = eventMessage.getMessage();
            updateCrmView(crmJson);
        } else if (type == EventConstants.EVENT_TYPE_ANSWER_DELETE) {
            // The message is expected as a question id followed by ":" and more text; only the
            // part before the first ":" is parsed and that question's answer count is lowered.
            String qAnswerCnt = eventMessage.getMessage();
            String[] strings = qAnswerCnt.split(":");
            long question_id = Long.parseLong(strings[0]);
            mSysQuestionAdapter.updateItemAnswerCnt(question_id, false);
        } else if (type == EventConstants.EVENT_TYPE_ANSWER_ADD) {
            // For an added answer the whole message is parsed as the question id whose answer
            // count is raised.
            long answerID = Long.parseLong(eventMessage.getMessage());
            mSysQuestionAdapter.updateItemAnswerCnt(answerID, true);
        }
    }

    /**
     * Removes the first visible row whose id equals custId; an empty id, a missing adapter or no
     * match changes nothing. Only the adapter's list changes, because changeClassify gives the
     * adapter a copy of each cached list.
     */
    private void deleteCrmView(String custId) {
        if (TextUtils.isEmpty(custId) || mCustomerAdapter == null) {
            return;
        }
        List<BeanCrmShort> customers = mCustomerAdapter.getData();
        int idx = -1;
        for (int i = 0; i < customers.size(); i++) {
            BeanCrmShort bcs = customers.get(i);
            if (bcs.getId().equals(custId)) {
                idx = i;
                break;
            }
        }
        if (idx >= 0) {
            mCustomerAdapter.removeAt(idx);
        }
    }

    /**
     * Parses the full customer JSON, finds the visible row with the same id, and replaces it with
     * a short bean built by CustomerConverter; conversion happens only when a match is found, and
     * bs stays null otherwise.
     */
    private void updateCrmView(String crmJson) {
        if (TextUtils.isEmpty(crmJson) || mCustomerAdapter == null) {
            return;
        }
        BeanCustomer customer = new Gson().fromJson(crmJson, BeanCustomer.class);
        List<BeanCrmShort> customers = mCustomerAdapter.getData();
        int idx = -1;
        BeanCrmShort bs = null;
        for (int i = 0; i < customers.size(); i++) {
            BeanCrmShort bcs = customers.get(i);
            if (bcs.getId().equals(customer.getId())) {
                idx = i;
                bs = CustomerConverter.crm2Short(customer);
                break;
            }
        }
        if (bs != null) {
            mCustomerAdapter.getData().set(idx, bs);
            // Redraws the whole list rather than one position after the in-place replacement.
            mCustomerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // Lets the video player leave full screen first; the activity closes only when no
        // full-screen player consumed the back press.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every video stops when the screen is left; nothing resumes playback in onResume.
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
        EventBus.getDefault().unregister(this);
    }

    /**
     * On a cache hit the stored list is shown without a request. On a miss the classify is stored
     * in the condition, the rows are cleared at once so stale customers do not show under the new
     * tab, and a fresh page is requested whose response is cached under that classify.
     */
    private void changeClassify(String classify) {
        List<BeanCrmShort> customerList = mCustomerListMap.get(classify);
        if (customerList == null) {
            mSearchCondition.setCustomerClassify(classify);
            mCustomerAdapter.getData().clear();
            mCustomerAdapter.notifyDataSetChanged();
            getCustomerList();
        } else {
            // The adapter receives a copy so its own removals cannot change the cached list.
            mCustomerAdapter.setNewData(new ArrayList<>(customerList));
        }
    }

    /**
     * Clears the cache and tabs, then rebuilds them for the new cooperation code. For codes 1 and
     * 2, the first addTab on an empty TabLayout selects that tab, which runs onTabSelected and
     * changeClassify for CRM_CLASSIFIES[0] and triggers the request. For code 0 the tab row is
     * hidden and changeClassify("") misses the just-cleared cache, which also triggers a request.
     */
    private void setupTabFilterView(int cooperationCode) {
        mCooperationCode = cooperationCode;
        mCustomerListMap.clear();
        mTabLayout.removeAllTabs();
        // The condition stores the code as text, for example "2" for the cooperated button.
        mSearchCondition.setCooperationCode(mCooperationCode + "");
        if (mCooperationCode == 1) {
            for (String title : CustomerConstants.TAB_CLASSIFY_TITLES) {
                mTabLayout.addTab(mTabLayout.newTab().setText(title));
            }
            mSearchCondition.setCustomerClassify(CustomerConstants.CRM_CLASSIFIES[0]);
            mTabLayout.setVisibility(View.VISIBLE);
        } else if (mCooperationCode == 2) {
            for (String title : CustomerConstants.TAB_CLASSIFY_TITLES) {
                mTabLayout.addTab(mTabLayout.newTab().setText(title));
            }
            mSearchCondition.setCustomerClassify(CustomerConstants.CRM_CLASSIFIES[0]);
            mTabLayout.setVisibility(View.VISIBLE);
        } else {
            mTabLayout.setVisibility(View.GONE);
            changeClassify("");
        }
    }

    /**
     * Used when the day selection changes or a result asks for a reload; every classify entry is
     * dropped before re-requesting the current one.
     */
    private void refreshCustomerList() {
        mCustomerListMap.clear();
        getCustomerList();
    }

    /**
     * Fills the banner with one line per birthday reminder and sets the four counters. Example: a
     * countdown of 3 gives the "in 3 days" text, and a countdown of 0 switches to the "birthday
     * today" text. When there are no reminders the row is hidden and the banner keeps its previous
     * data.
     */
    private void updateTopView(BeanCustomerTop beanCustomerTop) {
        List<BeanCrmBirthAlert> beanCrmBirthAlerts;
        beanCrmBirthAlerts = beanCustomerTop.getBirthdayRemindList();
        if (beanCrmBirthAlerts == null || beanCrmBirthAlerts.isEmpty()) {
            ((ViewGroup)mMoreBirthdayAlertView.getParent()).setVisibility(View.GONE);
        } else {
            ((ViewGroup)mMoreBirthdayAlertView.getParent()).setVisibility(View.VISIBLE);
            List<BannerDataBean> banners = new ArrayList<>();
            for (int i = 0; i < beanCrmBirthAlerts.size(); i++) {
                BeanCrmBirthAlert beanCrmBirthAlert = beanCrmBirthAlerts.get(i);
                String title = beanCrmBirthAlert.getName() + "生日还有" +
                        beanCrmBirthAlert.getBirthCountdown() + "天，记得提前准备";
                if (beanCrmBirthAlert.getBirthCountdown() == 0) {
                    title = beanCrmBirthAlert.getName() + "今天生日，记得提前准备";
                }
                banners.add(new BannerDataBean(
                        0,
                        title, 0, null));
            }
            ((TopLineAdapter)mMsgBanner.getAdapter()).updateData(banners);
        }

        // Each counter is the size of its list, with a null list counted as 0; for example 4
        // yesterday entries and a null track list show "4" and "0".
        int add = beanCustomerTop.getYesterdayRemindList() == null ? 0 : beanCustomerTop.getYesterdayRemindList().size();
        int revist = beanCustomerTop.getTrackRemindList() == null ? 0 : beanCustomerTop.getTrackRemindList().size();
        int birthday = beanCustomerTop.getBirthdayRemindList() == null ? 0 : beanCustomerTop.getBirthdayRemindList().size();

        mYesterdayAddCntTextView.setText(add + "");
        mRevisitCntTextView.setText(revist + "");
        mBirthDayAlertCntTextView.setText(birthday + "");
        mCustomerCntTextView.setText(beanCustomerTop.getTotalCount() + "");
    }

    /**
     * Opens a single-column picker preselected at the current index; confirming stores the index
     * and reloads the list with all cached classify entries cleared.
     */
    private void showDayFilter() {
        if (mStatList != null && mStatList.size() > 0) {
            OptionsPickerView pvOptions;
            pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    mDaySelIndex = options1;
                    refreshCustomerList();
                }
            })
                    .setCancelColor(Color.parseColor("#71dfc5"))
                    .setSubmitColor(Color.parseColor("#71dfc5")).setSelectOptions(mDaySelIndex)
                    .build();
            pvOptions.setPicker(mStatList);//添加数据
            pvOptions.show();
        }
    }

    /**
     * Maps the picker index to a growing id. Example: mDaySelIndex 2 uses
     * mBeanDay300PageList.get(1).getId(), and index 0 uses "0". Name and mobile are blanked, so
     * only classify, cooperation code and growing id filter this page-1 request.
     */
    private void getCustomerList() {
        String growingId = "0";
        if (mDaySelIndex != 0 && mBeanDay300PageList != null) {
            growingId = mBeanDay300PageList.get(mDaySelIndex - 1).getId() + "";
        }
        mSearchCondition.setGrowingId(growingId);
        mSearchCondition.setName("");
        mSearchCondition.setContactMobile("");
        mCustomerPresenter.getCustomerListCondition(mSearchCondition, 1, PAGE_SIZE);
    }

    @Override
    public void onGetCustomerBySource(boolean success, int code, String message, List<BeanCrmShort> customerList,
                                      int currentPage, int totalPage, int total) {

    }

    @Override
    public void onGetCustomerByCondition(boolean success, int code, String message, List<BeanCrmShort> customerList,
                                         BeanCustomerCondition condition, int currentPage, int totalPage, int total) {
        // Stopped first so a failed request does not leave the pull-to-refresh spinner running.
        mSmartRefreshLayout.finishRefresh();
        if (success) {
            if (customerList == null) {
                customerList = new ArrayList<>();
            }
            // Trims oversized pages to PAGE_SIZE; for example a 5-item response keeps items 0 to
            // 2.
            if (customerList.size() > PAGE_SIZE) {
                customerList = customerList.subList(0, PAGE_SIZE);
            }
            mCustomerAdapter.setNewData(new ArrayList<>(customerList));
            // Cached under the classify carried by the returned condition, so the result is stored
            // under the key it was requested with.
            mCustomerListMap.put(condition.getCustomerClassify(), customerList);
        }
    }

    @Override
    public void onGetCustomerByTrack(boolean success, int code, String message, List<BeanCrmShort> customerList,
                                     int currentPage, int totalPage, int total) {

    }

    @Override
    public void onGetTopLists(boolean success, int code, String message, BeanCustomerTop beanCustomerTop) {
        // A failed load keeps the previous counts and the previous mCustomerTop.
        if (success) {
            mCustomerTop = beanCustomerTop;
            updateTopView(beanCustomerTop);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK must see every activity result to finish share flows started in doSharing.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // A result with request code 40001 reloads the customer list with every cached classify
        // entry cleared.
        if (requestCode == 40001) {
            refreshCustomerList();
        } else if (requestCode == REQUEST_GOLD_321 && resultCode == Activity.RESULT_OK) {
            // Updates the groups from the returned JSON without another request; an empty extra
            // leaves the current data in place.
            String tmp = data.getStringExtra("extra_bean_json");
            if (!TextUtils.isEmpty(tmp)) {
                mGold321Day = new Gson().fromJson(tmp, BeanGold321Day.class);
                updateGold321View();
            }
        }
    }

    @Override
    public void onGetStudy300List(boolean success, int code, String message, List<BeanDay300PageList> dayPageList) {
        // The fetched days are cached first so that setupDayList, called next, takes its non-null
        // branch and builds the picker titles.
        if (success && dayPageList != null) {
            Study300Cache.setDaysList(dayPageList);
            setupDayList();
        }
    }

    @Override
    public void onGetQuestionList(boolean success, int code, String message, int listType, int pageIndex, int pageCount,
                                  List<BeanCrmQuestion> beanCrmQuestions) {

    }

    @Override
    public void onGetTopSysQuestionList(boolean success, int code, String message, List<BeanCrmQuestion> beanCrmQuestions) {
        // Replaces the question rows on success; on failure the previous rows remain.
        if (success) {
            mSysQuestionAdapter.setNewData(beanCrmQuestions);
        }
    }

    /**
     * When no days are cached it requests them, and onGetStudy300List calls back here. Otherwise
     * it appends each title and puts "全部" (all) first. Example: days "D1" and "D2" give ["全部",
     * "D1", "D2"], so picker index 1 means day 0.
     */
    private void setupDayList() {
        mBeanDay300PageList = Study300Cache.getDaysList();
        if (mBeanDay300PageList == null) {
            mStudy300Presenter.getStudy300List(1);
        } else {
            for (int i = 0; i < mBeanDay300PageList.size(); i++) {
                mStatList.add(mBeanDay300PageList.get(i).getTitle());
            }
            if (!mStatList.isEmpty()) {
                mStatList.add(0, "全部");
            }
        }
    }

    /**
     * Shares only after both storage permissions are granted; denial and cancel end silently.
     */
    private void shareQuestion(BeanCrmQuestion question) {
        performCodeWithPermission("该功能需要获取存储空间权限", new PermissionCallback() {
                    @Override
                    public void hasPermission() {
                        doSharing(question);
                    }

                    @Override
                    public void noPermission() {

                    }

                    @Override
                    public void onCancel() {

                    }
                }, "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Shares a web link to the question titled with the app name and thumbed with the app logo,
     * offering only the listed share platforms; results are reported through shareListener.
     */
    private void doSharing(BeanCrmQuestion question) {
        String url = H5LocHelper.getShareQuestionUrl(question.getId(), question.getClientId());
        UMWeb web = new UMWeb(url);
        web.setTitle(AppUtils.getAppName(this));
        web.setThumb(new UMImage(this, R.drawable.logo1));
        String desc = question.getQuestion();
        // The description is cut to the first 20 characters; a 25-character question keeps only
        // characters 0 to 19.
        if (desc.length() > 20) {
            desc = desc.substring(0, 20);
        }
        web.setDescription(desc);
        new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE,
                        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                .setCallback(shareListener).open();
    }

    @Override
    public void onGet321DayInfo(boolean success, int code, String message, BeanGold321Day bean321Day) {
        // On failure the previous mGold321Day is kept, and the view is still refreshed; it shows
        // the failure text only if no data was ever loaded.
        if (success) {
            mGold321Day = bean321Day;
        }
        updateGold321View();

        // The mission dialog appears only when the current task type is "gold" and CustomerUtil
        // judges the loaded day complete.
        if (TextUtils.equals("gold",
                TheMainContext.getInstance().sDataCache.getCurGameTaskType()) &&
                CustomerUtil.isGold321Completed(mGold321Day)) {
            MissionTaskNotifyDialogFragment.newInstance(new MissionTaskNotifyDialogFragment.OnNavClickListener() {
            }).show(getSupportFragmentManager(), "missionDlg");
        }
    }

    /**
     * A null day puts the failure text on all three groups; otherwise each group gets its list,
     * with a null list replaced by an empty one.
     */
    private void updateGold321View() {
        if (mGold321Day == null) {
            mImportant321View.setCntText("获取失败");
            mPotential321View.setCntText("获取失败");
            mFuture321View.setCntText("获取失败");
        } else {
            List<BeanCrmShort> a = mGold321Day.getImportantList();
            a = a == null ? new ArrayList<>() : a;
            mImportant321View.updateCrmList(a);

            a = mGold321Day.getPotentialList();
            a = a == null ? new ArrayList<>() : a;
            mPotential321View.updateCrmList(a);

            a = mGold321Day.getFutureList();
            a = a == null ? new ArrayList<>() : a;
            mFuture321View.updateCrmList(a);
        }
    }

    @Deprecated
    private static class CustomerAdapter extends BaseQuickAdapter<BeanCrmShort, BaseViewHolder> {

        public CustomerAdapter(List<BeanCrmShort> data) {
            super(R.layout.list_dash_customer, data);
            addChildClickViewIds(R.id.addTraceView);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, BeanCrmShort item) {
            TextView phoneTextView = baseViewHolder.getView(R.id.phoneTextView);
            baseViewHolder.setText(R.id.nameTextView, item.getName());
            CustomerUtil.fillPhoneView(phoneTextView, item);
        }
    }

    /**
     * Reports share success, error and cancel with toasts; the start of a share is ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            JeToastUtil.toastShareSuccess(share_media, true);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            JeToastUtil.toastShareError(share_media, throwable, true);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            JeToastUtil.toastShareCancel(share_media, true);
        }
    };
}
