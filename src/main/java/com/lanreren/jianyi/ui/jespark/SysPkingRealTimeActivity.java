/*
 * Shows one system PK contest for the user's platoon: either a contest picked from the platoon's
 * list, which is the only mode the public entry point uses, or one given by id with a fixed page
 * mode. JeSparkSysPkPresenter does all loading, and its callbacks on this activity fill the page.
 * They switch mTargetPage among the preparing, in-progress and over layouts and render the member
 * ranking through RankAdapter. On the list path the returned records are also cached and fed to a
 * step counter, checkPopupShow, which stops at the first step that shows a popup: an award for an
 * ended contest, then a start notice, then a join invitation. Preferences remember the last
 * alerted ids, so each notice appears once per contest.
 */
package com.lanreren.jianyi.ui.jespark;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivitySysPkRealtimeBinding;
import com.lanreren.jianyi.localmodel.BeanSparkMealWrap;
import com.lanreren.jianyi.model.BeanSparkPk;
import com.lanreren.jianyi.model.BeanSparkPkMember;
import com.lanreren.jianyi.model.BeanSparkPkRecord;
import com.lanreren.jianyi.model.BeanSparkSysPkAward;
import com.lanreren.jianyi.specific.JeSparkUtil;
import com.lanreren.jianyi.ui.jespark.dlg.PopupMedalBigShow;
import com.lanreren.jianyi.ui.jespark.dlg.PopupMedalFetch;
import com.lanreren.jianyi.ui.jespark.dlg.PopupSysPkMedalFetch;
import com.lanreren.jianyi.ui.jespark.dlg.PopupSysPkResultInfo;
import com.lanreren.jianyi.ui.jespark.dlg.PopupSysPkStartAlert;
import com.lanreren.jianyi.ui.jespark.dlg.PopupSysPkToJoin;
import com.lanreren.jianyi.ui.jespark.presenter.JeSparkSysPkPresenter;
import com.lanreren.jianyi.ui.jespark.view.SparkSysPkAwardView;
import com.lanreren.jianyi.ui.jespark.view.SparkSysPkRecordView;
import com.lanreren.jianyi.ui.jespark.view.SparkSysPkView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.points.PointsEarnShowController;
import com.lanreren.libshare.util.CountDownTimerHelper;
import com.lanreren.libshare.util.JeActionUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统pk 实时页!
 */
public class SysPkingRealTimeActivity extends BaseActivityHasShare implements SparkSysPkRecordView, SparkSysPkView, SparkSysPkAwardView {
    /**
     * Page modes. onCreate accepts only values from PAGE_UNKNOWN to PAGE_OVER, so they must stay a
     * contiguous range. PAGE_UNKNOWN means the contest is chosen from the platoon's list; the
     * others select a layout for a known pkId.
     */
    public static final int PAGE_UNKNOWN = 1;
    public static final int PAGE_PREPARING = 2;
    public static final int PAGE_PKING = 3;
    public static final int PAGE_OVER = 4;

    /**
     * Intent extra keys, written by the private startThis and read back in onCreate.
     */
    private static final String EXTRA_PLATOON_ID = "platoon_id";
    private static final String EXTRA_PLATOON_NAME = "platoon_name";
    private static final String EXTRA_PK_ID = "pk_id";
    private static final String EXTRA_TARGET_PAGE = "target_page";

    /**
     * Current page mode. It starts as the launch value and is replaced by checkShowPkContent once
     * the list path has picked a contest.
     */
    private int mTargetPage;
    private ActivitySysPkRealtimeBinding mBinding;
    private JeSparkSysPkPresenter mSysPkPresenter;
    private RankAdapter mAdapter;
    private KProgressHUD mKProgressHUD;
    /**
     * Kept so that a successful fetch, or a newer award popup, can dismiss it.
     */
    private PopupSysPkMedalFetch mMedalFetchPopup;
    /**
     * mBeanToJoin is the joinable contest returned with the list, and the three records below are
     * the first of each status in that list. All four feed the checkPopupShow steps and are
     * cleared once the chain passes its last step.
     */
    private BeanSparkPk mBeanToJoin;
    private BeanSparkPkRecord mBeanPreparing;
    private BeanSparkPkRecord mBeanGoing;
    private BeanSparkPkRecord mBeanEnded;

    /**
     * Contest currently displayed. showPkContent, showMedalBigPopup, updateAwardMeView and the
     * PAGE_OVER branch of loadData read it without a null check, so it must be set before those
     * run.
     */
    private BeanSparkPkRecord mPkShow;

    /**
     * Platoon whose view this is. It is matched against member team ids to find its rank and is
     * passed to the popups and record pages.
     */
    private long mMyPlatoonId;
    private String mPlatoonName;
    private long mPkId;


    /**
     * Public entry. It always opens in PAGE_UNKNOWN mode with pkId 0, so onCreate's pkId check
     * passes and the contest is picked from the platoon's list.
     */
    public static void startThis(Context context,
                                 long platoonId, String platoonName) {
        startThis(context, platoonId, platoonName, 0, PAGE_UNKNOWN);
    }

    /**
     * Packs every launch parameter into the Intent; its only caller here is the public overload.
     */
    private static void startThis(Context context,
                                  long platoonId, String platoonName, long pkId, int targetPage) {
        Intent i = new Intent(context, SysPkingRealTimeActivity.class);

        i.putExtra(EXTRA_PLATOON_ID, platoonId);
        i.putExtra(EXTRA_PLATOON_NAME, platoonName);
        i.putExtra(EXTRA_PK_ID, pkId);
        i.putExtra(EXTRA_TARGET_PAGE, targetPage);
        context.startActivity(i);
    }

    // 分享到..
    private String mWhatToShare = "星火勋章";

    /**
     * Supplies the text the share base class uses, which is whatever setWhatShare last stored.
     */
    @Override
    protected String getWhatShare() {
        return mWhatToShare;
    }

    public void setWhatShare(String what) {
        mWhatToShare = what;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivitySysPkRealtimeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // A missing target page extra reads as 0, which is below PAGE_UNKNOWN, so the activity
        // closes instead of showing a page.
        mTargetPage = getIntent().getIntExtra(EXTRA_TARGET_PAGE, 0);
        if (mTargetPage < PAGE_UNKNOWN || mTargetPage > PAGE_OVER) {
            finish();
            return;
        }
        mMyPlatoonId = getIntent().getLongExtra(EXTRA_PLATOON_ID, 0);
        mPlatoonName = getIntent().getStringExtra(EXTRA_PLATOON_NAME);
        mPkId = getIntent().getLongExtra(EXTRA_PK_ID, 0);

        // A fixed page mode needs a real contest id to load. Only PAGE_UNKNOWN may start with 0,
        // because there the id comes from the list result.
        if (mTargetPage != PAGE_UNKNOWN && mPkId == 0) {
            throw new IllegalArgumentException("pkId can't be 0");
        }

        // 0. 直接根据 pkId, 进入 进行中 | 报名中 | 进行成绩
        // 1. 按小军团 获取关注的跨军的 进行中，报名中 的pk, 并选择第一个
        // 2. 获取 进行成绩并展示， 或 进行中 | 报名中 的pk, 并展示
        mSysPkPresenter = new JeSparkSysPkPresenter();
        // Registering this activity as all three view interfaces routes every presenter callback
        // below back here; addPresenter hands the presenter to the base class.
        mSysPkPresenter.setSysPkRecordView(this);
        mSysPkPresenter.setSysPkView(this);
        mSysPkPresenter.setSysPkAwardView(this);
        addPresenter(mSysPkPresenter);

        initView();
        initListener();

        // Views and listeners must exist before loadData, since its callbacks write into the
        // binding.
        loadData();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initListener() {
        // smartRefreshLayout
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        // Pull-to-refresh and load-more are both off, so the list is fetched once per loadData
        // call.
        mBinding.smartRefreshLayout.setEnableLoadMore(false);

        mBinding.returnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                onBackPressed();
            }
        });

        // The help overlay is a layout inside this page, shown and hidden only by changing its
        // visibility.
        mBinding.helpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                mBinding.helpPopupLayout.setVisibility(View.VISIBLE);
            }
        });
        mBinding.helpCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                mBinding.helpPopupLayout.setVisibility(View.GONE);
            }
        });

        // 点击跳转 自己的跨军pk的列表记录, ..
        mBinding.normalPkLabelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                // The flag passed to PkRecordsActivity is whether the current user is the platoon
                // leader.
                boolean load = JeSparkUtil.isMePlatoonLeader();
                PkRecordsActivity.startThisViewMe(
                        SysPkingRealTimeActivity.this,
                        mMyPlatoonId, mPlatoonName, 0, load); // 会获取对应跨军的pk记录集
            }
        });
        mBinding.goPkHistoryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                SysPkHistoryActivity.startThis(
                        SysPkingRealTimeActivity.this, mMyPlatoonId, mPlatoonName); // 会获取对应跨军的pk记录集
            }
        });
        mBinding.awardMedalLabelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                // 大图展示..
                showMedalBigPopup();
            }
        });
        mBinding.awardMedalImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                showMedalBigPopup();
            }
        });
    }

    /**
     * Shows the loading state, then asks the presenter for data according to mTargetPage. Each
     * result returns through one of the on-callbacks below, which either render the page or show
     * an error whose retry calls this method again.
     */
    private void loadData() {
        mBinding.emptyView.show(true);

        if (mTargetPage == PAGE_UNKNOWN) {
            // 根据类型来 获取pk列表
            mSysPkPresenter.getSysPkConcernAndCanJoin(mMyPlatoonId);
        } else if (mTargetPage == PAGE_PKING) {
            mSysPkPresenter.getSysPkingDetail(mPkId);
        } else if (mTargetPage == PAGE_PREPARING) {
            // 获取报名中的人..
            mSysPkPresenter.getPkMemberListPreparing(mPkId, 1, 100);
        } else {
            // PAGE_OVER fetches the final ranking plus this platoon's own award. It reads mPkShow,
            // which the list path sets before checkShowPkContent switches to this mode.
            mSysPkPresenter.getSysPkingDetail(mPkId);
            mSysPkPresenter.getSysPkAwardMe(mPkShow.getId(), mPkShow.getStarFirePkDetailId());
        }
    }

    private void showEmptyPk() {
        mBinding.emptyView.showEmpty(R.drawable.bg_empty_pk_realtime, null, null, null, null);
    }

    /**
     * Builds a medal display for the displayed contest with wrap type 2. Both sort and reward
     * level come from mPkShow's myOrder, which updateAwardMeView fills from the fetched award; the
     * team name and description come from the platoon name and contest title.
     */
    private void showMedalBigPopup() {
        BeanSparkMealWrap awardWrap = new BeanSparkMealWrap();
        awardWrap.setType(2);
        BeanSparkSysPkAward award = new BeanSparkSysPkAward();
        award.setSort(mPkShow.getMyOrder());
        award.setRewardLevel(award.getSort());
        award.setTeamName(mPlatoonName);
        award.setRewardDescription(mPkShow.getTitle());
        awardWrap.setSysPkAward(award);

        PopupMedalBigShow medalShowPopup = new PopupMedalBigShow(this,
                awardWrap, null);
        BasePopupView l = JeDialogUtil.getPopupWindow(this, medalShowPopup);
        l.show();
    }

    /**
     * 入口： 第一， 加载 跨军pk记录时
     */
    private void checkPopupShow() {
        if (isDiscard()) {
            return;
        }
        // Each call advances one step. A step with nothing to show calls this method again at
        // once; a step that opens a popup ends the chain, and step 1's request continues it only
        // when showAwardPopup finds nothing to show. Example: no ended record, a processing record
        // 42 already alerted, and a new joinable contest for a non-leader. Step 1 recurses, step 2
        // finds 42 not above the stored id and recurses, and step 3 shows the join popup.
        mPopupStep++;
        if (mPopupStep <= 0) {
            return;
        }
        if (mPopupStep == 1) {
            // 预先 检查最后一个结束的跨军pk
            if (null != mBeanEnded) {
                checkShowAward(mBeanEnded);
            } else {
                checkPopupShow();
            }
        } else if (mPopupStep == 2) {
            // 预先 检查已开始的跨军pk
            if (null != mBeanGoing) {
                // 检查一下有没有已开始的, 且用户未查看
                checkShowPkStartAlert(mBeanGoing);
            } else {
                checkPopupShow();
            }
        } else if (mPopupStep == 3) {
            // 不是小军团长时，检查一下有否可以报名的跨军pk
            if (mBeanToJoin != null && !JeSparkUtil.isMePlatoonLeader()) {
                checkShowPkCanJoinAlert(mBeanToJoin);
            } else {
                checkPopupShow();
            }
        } else {
            // 全部弹窗结束重置
            mBeanToJoin = null;
            mBeanPreparing = null;
            mBeanGoing = null;
            mBeanEnded = null;
        }
    }

    /**
     * Step counter for checkPopupShow. It starts at 0, so the first call runs step 1.
     */
    private int mPopupStep = 0;

    /**
     * Renders the displayed contest for the current page mode: the list-empty marker, header texts
     * by mode, this platoon's rank, and a countdown for PAGE_PKING. Each call rebuilds the list
     * with a new RankAdapter.
     */
    private void showPkContent(List<BeanSparkPkMember> data) {
        mBinding.emptyView.hide();

        if (null == data || data.isEmpty()) {
            // 空列表
            mBinding.listEmptyView.setVisibility(View.VISIBLE);
        } else {
            mBinding.listEmptyView.setVisibility(View.GONE);
        }

        // Status and info texts are chosen per mode. PAGE_PREPARING gets the start time and
        // PAGE_OVER the rank appended below; PAGE_PKING hides the info line and shows the
        // countdown instead.
        String curContestStatus = "";
        String curContestInfo = "";
        if (mTargetPage == PAGE_PREPARING) {
            mBinding.listTitleTextView.setText("已报名的组");
            curContestStatus = "等待挑战赛开始";
            mBinding.curInfoTextView.setVisibility(View.VISIBLE);
            curContestInfo = "开始时间: ";
            mBinding.endCountdownLayout.setVisibility(View.GONE);
        } else if (mTargetPage == PAGE_PKING) {
            mBinding.curInfoTextView.setVisibility(View.GONE);

            mBinding.endCountdownLayout.setVisibility(View.VISIBLE);
            curContestStatus = "挑战赛结束倒计时";
        } else if (mTargetPage == PAGE_OVER) {
            mBinding.curInfoTextView.setVisibility(View.VISIBLE);

            mBinding.endCountdownLayout.setVisibility(View.GONE);
            curContestInfo = "";
            curContestStatus = "挑战赛已结束";
        }


        mBinding.pkTitleTextView.setText(mPkShow.getTitle());
        String timeShow = JeSparkUtil.getSysPkTimeStr(mPkShow.getLatencyTime(), mPkShow.getEndTime());

        mBinding.contestTimeTextView.setText(timeShow);

        mBinding.curTitleTextView.setText(curContestStatus);

        // Null data is swapped for an empty list so the rank search and the adapter can run.
        if (data == null) {
            data = new ArrayList<>();
        }

        // Rank is the 1-based position of the first member whose team id is this platoon's, or 0
        // when none matches. Members [7, 12, 3] with own id 12 give 2, shown as 第2名 on the over
        // page.
        int myRankNumber = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getJySystemTeamId() == mMyPlatoonId) {
                myRankNumber = i + 1;
                break;
            }
        }
        if (mTargetPage == PAGE_PREPARING) {
            String tm = TimeFormatUtil.formatToCommon(mPkShow.getLatencyTime());
            curContestInfo = curContestInfo + tm;
            mBinding.curInfoTextView.setText(curContestInfo);
        } else if (mTargetPage == PAGE_OVER) {
            curContestInfo = "第" + myRankNumber + "名";
            mBinding.curInfoTextView.setText(curContestInfo);
        } else if (mTargetPage == PAGE_PKING) {
            // The helper gets the contest's start and end times and reports the remaining
            // milliseconds while the contest runs. It is added as a lifecycle observer so it
            // follows the activity's lifecycle.
            CountDownTimerHelper timerHelper = new CountDownTimerHelper(mPkShow.getLatencyTime(), mPkShow.getEndTime(),
                    new CountDownTimerHelper.ICountdownListener() {
                        @Override
                        public void onInDuration(long restMs) {
                            // The first three values from parseCountdown are passed on as days,
                            // hours and minutes.
                            int[] restInfo = JeTimeUtil.parseCountdown(restMs, false);
                            updateCountdownView(restInfo[0], restInfo[1], restInfo[2]);
                        }

                        @Override
                        public void onBeforeStart(long restMs) {

                        }

                        @Override
                        public void onEnd() {
                        }
                    });
            getLifecycle().addObserver(timerHelper);
        }

        mAdapter = new RankAdapter(data);
        mBinding.recyclerView.setAdapter(mAdapter);
    }


    /**
     * Shows this platoon's reward value and small medal. The award's sort is also stored on
     * mPkShow, so showMedalBigPopup later shows the same rank.
     */
    private void updateAwardMeView(BeanSparkSysPkAward myAward) {
        if (null == myAward) {
            return;
        }
        mBinding.awardMeLayout.setVisibility(View.VISIBLE);

        mBinding.awardMeTextView.setText(myAward.getRewardValue() + "");
        mPkShow.setMyOrder(myAward.getSort());

        mBinding.awardMedalImageView.setImageResource(JeSparkUtil.getSysPkMedalTinyImage(myAward.getSort()));
    }

    /**
     * Each number becomes an array of image resources from getCountNumRes. Days fill up to four
     * views, and the third and fourth are hidden unless that many resources come back; hours and
     * minutes fill two views each. Despite the binding names, days go to the hour views, hours to
     * the minute views and minutes to the second views. Each loop stops at the shorter of the
     * array and the view count, so extra resources are ignored.
     */
    private void updateCountdownView(int day, int hour, int minute) {
        int[] dayRes = JeSparkUtil.getCountNumRes(day, true);
        int[] hourRes = JeSparkUtil.getCountNumRes(hour, true);
        int[] minRes = JeSparkUtil.getCountNumRes(minute, true);

        if (dayRes.length > 2) {
            mBinding.hour2ImageView.setVisibility(View.VISIBLE);
        } else {
            mBinding.hour2ImageView.setVisibility(View.GONE);
        }
        if (dayRes.length > 3) {
            mBinding.hour3ImageView.setVisibility(View.VISIBLE);
        } else {
            mBinding.hour3ImageView.setVisibility(View.GONE);
        }

        ImageView[] dayViews = new ImageView[]{
                mBinding.hour0ImageView,
                mBinding.hour1ImageView,
                mBinding.hour2ImageView,
                mBinding.hour3ImageView,
        };
        ImageView[] hourViews = new ImageView[]{
                mBinding.minute0ImageView,
                mBinding.minute1ImageView,
        };
        ImageView[] minViews = new ImageView[]{
                mBinding.sec0ImageView,
                mBinding.sec1ImageView,
        };

        for (int i = 0; i < dayRes.length && i < 4; i++) {
            dayViews[i].setImageResource(dayRes[i]);
        }
        for (int i = 0; i < hourRes.length && i < 2; i++) {
            hourViews[i].setImageResource(hourRes[i]);
        }
        for (int i = 0; i < minRes.length && i < 2; i++) {
            minViews[i].setImageResource(minRes[i]);
        }
    }

    /**
     * Maps the chosen record's status to a page mode (processing to PAGE_PKING, normal to
     * PAGE_PREPARING, over to PAGE_OVER), then reloads for that mode. A null record shows the
     * empty picture instead.
     */
    private void checkShowPkContent(BeanSparkPkRecord pkRecord) {
        if (null == pkRecord) {
            showEmptyPk();
        } else {
            // 更改初始展示piker 页面
            if ("processing".equals(pkRecord.getStatus())) {
                mTargetPage = PAGE_PKING;
            } else if ("normal".equals(pkRecord.getStatus())) {
                mTargetPage = PAGE_PREPARING;
            } else if ("over".equals(pkRecord.getStatus())) {
                mTargetPage = PAGE_OVER;
            }

            loadData();
        }
    }


    /**
     * Step 2 of the popup chain, which alerts once per contest. The preference holds the last
     * alerted id, and only a larger id shows the popup and stores that id. Example: with 40
     * stored, record 42 is alerted and 42 is stored; the next visit finds 42 not above 42 and
     * moves on.
     */
    private void checkShowPkStartAlert(BeanSparkPkRecord beanSparkPkRecord) {

        if (beanSparkPkRecord != null) {
            // 检查是否已通知跨军
            // 如果已通知并记录, 则不再通知, 通知则进去..
            long recordId = PrefUtils.getLong(this, "spark_sys_pk_id_start_alert", 0);
            // 进入
            if (beanSparkPkRecord.getId() > recordId) {
                String title = beanSparkPkRecord.getTitle() + "\n已开始";
                PopupSysPkStartAlert popupAlert = new PopupSysPkStartAlert(this, title,
                        new OnPopupListener() {
                            @Override
                            public void onPopupResult(Object data) {
                            }
                        });
                JeDialogUtil.getPopupWindow(this, popupAlert).show();
                // 并记录
                PrefUtils.setLong(this, "spark_sys_pk_id_start_alert", beanSparkPkRecord.getId());
            } else {
                checkPopupShow();
            }
        } else {
            checkPopupShow();
        }
    }

    /**
     * Step 3 works the same way but with its own preference key, so start and join alerts are
     * tracked separately.
     */
    private void checkShowPkCanJoinAlert(BeanSparkPk pk) {
        if (pk == null) {
            checkPopupShow();
            return;
        }

        // 检查是否已通知跨军
        // 如果已通知并记录, 则不再通知, 通知则进去..
        long recordId = PrefUtils.getLong(this, "spark_sys_pk_id_join_alert", 0);
        // 进入
        if (pk.getId() > recordId) {

            PopupSysPkToJoin popupPkToJoin = new PopupSysPkToJoin(this, mMyPlatoonId, pk, null);
            JeDialogUtil.getPopupWindow(this, popupPkToJoin).show();

            // 并记录
            PrefUtils.setLong(this, "spark_sys_pk_id_join_alert", pk.getId());
        } else {
            checkPopupShow();
        }
    }

    /**
     * Step 1 requests the award data of the ended contest; the answer arrives in
     * onGetSysPkAwardPopup.
     */
    private void checkShowAward(BeanSparkPkRecord beanPkRecord) {
        if (beanPkRecord == null) {
            return;
        }
        mSysPkPresenter.getSysPkAwardPopup(
                beanPkRecord.getId(),
                beanPkRecord.getStarFirePkDetailId(),
                beanPkRecord.getTitle(),
                mPlatoonName);
    }

    /**
     * Decides the step-1 popup, and with nothing to show the chain moves on. An award for this
     * platoon opens the medal-fetch popup; otherwise the list of awarded platoons is shown. Any
     * earlier fetch popup is dismissed first so only one is kept.
     */
    private void showAwardPopup(BeanSparkSysPkAward myAward, List<BeanSparkSysPkAward> awardPlatoons) {
        if (myAward == null && (awardPlatoons == null || awardPlatoons.isEmpty())) {
            checkPopupShow();
            return;
        }

        if (null != mMedalFetchPopup) {
            mMedalFetchPopup.dismiss();
            mMedalFetchPopup = null;
        }

        if (myAward != null) {
            // 勋章获取..
            mMedalFetchPopup = new PopupSysPkMedalFetch(
                    this, mMyPlatoonId, myAward, new OnPopupListener() {
                @Override
                public void onClickBtn(BasePopupView popupView, int btnId, Object data) {
                    // The HUD stays up until onFetchSysPkAward. The award object is passed through
                    // so it comes back in that callback.
                    if (btnId == PopupMedalFetch.BTN_FETCH) {
                        mKProgressHUD.show();
                        BeanSparkSysPkAward award = (BeanSparkSysPkAward) data;
                        mSysPkPresenter.fetchSysPkAward(award.getStarFirePkId(), award.getMemberId(), award);
                    }
                }
            });
            JeActionUtil.playSound(26);
            BasePopupView l = JeDialogUtil.getPopupWindow(this, mMedalFetchPopup);
            l.show();
        } else {
            // 显示跨军名单...
            PopupSysPkResultInfo resultInfoPopup = new PopupSysPkResultInfo(this, mMyPlatoonId, awardPlatoons, null);
            BasePopupView l = JeDialogUtil.getPopupWindow(this, resultInfoPopup);
            l.show();
        }
    }


    /**
     * Result for PAGE_PKING and PAGE_OVER loads. On failure the error view offers a retry that
     * repeats loadData for the current mode.
     */
    @Override
    public void onGetSysPKingDetail(boolean success, int code, String msg, long pkId, List<BeanSparkPkMember> data) {
        if (!success) {
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
            return;
        }
        showPkContent(data);
    }

    /**
     * Result for PAGE_PREPARING, handled the same way.
     */
    @Override
    public void onGetSysPkPreparingMembers(boolean success, int code, String msg, long pkId, List<BeanSparkPkMember> data) {
        if (!success) {
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
            return;
        }
        showPkContent(data);
    }

    /**
     * Result of the list path. It keeps the joinable contest, caches the first record of each
     * status, and picks one to display: processing first, then normal, then over. Example: [over
     * A, processing B, normal C] displays B, so mTargetPage becomes PAGE_PKING and B's detail is
     * loaded. The popup chain starts after the display request.
     */
    @Override
    public void onGetSysPkConcernAndCanJoin(boolean success, int code, String msg, BeanSparkPk beanToJoin, List<BeanSparkPkRecord> data) {
        if (!success) {
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
            return;
        }
        mBeanToJoin = beanToJoin;
        // With no records the empty picture shows, but the chain still runs so a join invitation
        // can appear.
        if (null == data || data.isEmpty()) {
            showEmptyPk();
            checkPopupShow();
            return;
        }
        for (BeanSparkPkRecord rec : data) {
            if ("processing".equals(rec.getStatus())) {
                if (mBeanGoing == null) {
                    mBeanGoing = rec;
                }
            } else if ("normal".equals(rec.getStatus())) {
                if (mBeanPreparing == null) {
                    mBeanPreparing = rec;
                }
            } else if ("over".equals(rec.getStatus())) {
                if (mBeanEnded == null) { // 取 第一个
                    mBeanEnded = rec;
                }
            }
        }
        // 进行中 > 报名中 > 结束
        BeanSparkPkRecord showPk = mBeanGoing == null ? mBeanPreparing == null ? mBeanEnded : mBeanPreparing : mBeanGoing;
        // 显示pk
        mPkShow = showPk;
        // mPkId follows the chosen record so the per-mode loads use its id.
        if (null != showPk) {
            mPkId = showPk.getId();
        }
        checkShowPkContent(showPk);
        checkPopupShow();
    }

    @Override
    public void onGetSysPkAwardPopup(boolean success, int code, String msg, BeanSparkSysPkAward myAward, List<BeanSparkSysPkAward> awardPlatoons) {
        // Failure returns without a popup and without calling checkPopupShow.
        if (!success) {
            return;
        }
        showAwardPopup(myAward, awardPlatoons);
    }

    @Override
    public void onFetchSysPkAward(boolean success, int code, String msg, BeanSparkSysPkAward award) {
        // Success closes the fetch popup and plays the points animation with the award's reward
        // value; failure leaves the popup open and toasts the message.
        mKProgressHUD.dismiss();
        if (success) {
            if (null != mMedalFetchPopup) {
                mMedalFetchPopup.dismiss();
                mMedalFetchPopup = null;
            }
            animPointsOnFetchAward(award.getRewardValue());
        } else {
            JeToastUtil.toast(msg);
        }
    }

    /**
     * Required by an implemented view interface. This page never requests history, so nothing is
     * done.
     */
    @Override
    public void onGetSysPkHistory(boolean success, int code, String msg, long platoonId, int pageNo, int pageCount, int totalCount, List<BeanSparkPkRecord> list) {

    }

    @Override
    public void onGetSysPKAwardMe(boolean success, int code, String msg, BeanSparkSysPkAward award) {
        // Own-award result for PAGE_OVER; a failure or a null award leaves the award area as it
        // is.
        if (success && null != award) {
            updateAwardMeView(award);
        }
    }

    /**
     * Join results are not handled on this page.
     */
    @Override
    public void onJoinSysPk(boolean success, int code, String msg, long pkId, BeanSparkPk pk) {

    }

    /**
     * Plays the points-earned animation for the fetched reward; both animation callbacks are left
     * empty.
     */
    private void animPointsOnFetchAward(int points) {
        // 加点效果
        JeActionUtil.playSound(28);
        PointsEarnShowController.showEarn(this,
                "", points, true, true,
                new PointsEarnShowController.IPointsAnimCallback() {
                    @Override
                    public void onAnimEnd() {
                    }

                    @Override
                    public void onServerGetEnd() {
                    }
                });

    }

    /**
     * Award history is not used on this page.
     */
    @Override
    public void onGetSysPkAwardMeHistory(boolean success, int code, String msg, List<BeanSparkSysPkAward> list, int pageNo, int pageCount, int dataCount, int yearStart, int yearEnd) {

    }

    /**
     * Ranking rows for the displayed contest, in the order the presenter returned them.
     */
    private class RankAdapter extends BaseQuickAdapter<BeanSparkPkMember, BaseViewHolder> {
        public RankAdapter(List<BeanSparkPkMember> data) {
            super(R.layout.list_item_spark_sys_pk_rank, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, BeanSparkPkMember bean) {
            // 展示 单个项
            ImageView ivLogo = holder.getView(R.id.platoonImageView);
            ImageLoadUtil.loadImage(getContext(), R.drawable.holder_platoon, R.drawable.holder_platoon,
                    bean.getLogo(), ivLogo);
            // Rank is taken from the row position, so the list order is the ranking.
            int index = holder.getBindingAdapterPosition();
            TextView tvRank = holder.getView(R.id.rankNoTextView);
            ImageView ivRankMedal = holder.getView(R.id.rankImageView);

            holder.setText(R.id.rankNoTextView, (index + 1) + ".");
            // The first three rows show a medal image instead of the number; the number text is
            // still set but hidden.
            if (index < 3) {
                tvRank.setVisibility(View.GONE);
                ivRankMedal.setVisibility(View.VISIBLE);
                int rankRes = index == 0 ? R.drawable.ic_contribution_1 :
                        index == 1 ? R.drawable.ic_contribution_2 : R.drawable.ic_contribution_3;
                ivRankMedal.setImageResource(rankRes);
            } else {
                tvRank.setVisibility(View.VISIBLE);
                ivRankMedal.setVisibility(View.GONE);
            }
            holder.setText(R.id.nameTextView, bean.getTeamName());
            holder.setText(R.id.flagCntTextView, bean.getFlagCnt() + "");
            holder.setText(R.id.degreeTextView, bean.getHotVal() + "");

            // Rows alternate between two background colours, by even and odd position.
            if (index % 2 == 0) {
                holder.itemView.setBackgroundColor(0xff271c96);
            } else {
                holder.itemView.setBackgroundColor(0xff6a48e6);
            }
        }
    }

}
