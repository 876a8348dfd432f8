/*
 * Shows the personal leaderboard for one timed fat-loss event, whose id comes in the Intent.
 * onCreate connects three presenters, and their results come back through this class's view
 * callbacks. loadData picks the "all" tab, which resets the list and fetches page 1 after a short
 * delay; it also asks for the event's dates and its summary totals. Page 1 goes through
 * sliceResult, which splits off the top three and finds the current user, who may need a second
 * request; updateTop3AndMeView then draws the podium and the user's own row. mOfflineType is the
 * active tab's filter, and callbacks that carry a different value are dropped as stale.
 */
package com.lanreren.jianyi.ui.weight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.WeightCache;
import com.lanreren.jianyi.databinding.ActivityFastDietRankBinding;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.jeutil.JeWtShareUtil;
import com.lanreren.jianyi.jeview.weight.WtRankPersonView;
import com.lanreren.jianyi.localmodel.BeanFatScaleRecord;
import com.lanreren.jianyi.localmodel.BeanMyLastWt;
import com.lanreren.jianyi.model.BeanDurationFatChangeWrap;
import com.lanreren.jianyi.model.BeanFastDietPeople;
import com.lanreren.jianyi.model.BeanFastDietSumData;
import com.lanreren.jianyi.model.BeanFatDeltaSum;
import com.lanreren.jianyi.model.BeanJeFastDiet;
import com.lanreren.jianyi.model.BeanLatestFastDietMeInfo;
import com.lanreren.jianyi.model.BeanWeightGroupRank;
import com.lanreren.jianyi.model.BeanWeightPersonRank;
import com.lanreren.jianyi.ui.person.PersonHomeActivity;
import com.lanreren.jianyi.ui.weight.presenter.FastDietPresenter;
import com.lanreren.jianyi.ui.weight.presenter.WeightDataPresenter;
import com.lanreren.jianyi.ui.weight.presenter.WeightRankPresenter;
import com.lanreren.jianyi.ui.weight.view.FastDietView;
import com.lanreren.jianyi.ui.weight.view.WeightDataView;
import com.lanreren.jianyi.ui.weight.view.WeightRankView;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.common.callback.OnItemClickListener;
import com.lanreren.libshare.htext.RichTextUtil;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.UserCache;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时冲脂活动排行榜（个人）
 */
public class FastDietPersonRankActivity extends BaseActivityHasShare implements WeightRankView,
        FastDietView, WeightDataView {

    /**
     * Sent as the page size on every rank request. sliceResult also compares the first page
     * against it to decide whether to request the user's own rank separately.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * 限时冲脂id
     */
    private long mLightFastId;

    /**
     * mPage is the last page loaded and mTotalPage is the page count reported by the server.
     * onLoadMore stops when mPage >= mTotalPage, and resetView sets them back to 1 and 0 on each
     * tab change.
     */
    private int mPage = 1;
    private int mTotalPage = 0;

    /**
     * The current user's row, set either by the page-1 scan or by onGetMyRank. While it is null
     * the user's panel stays hidden, and updateMyDataInfoView falls back to the Intent data.
     */
    private BeanWeightPersonRank mMe;
    private PersonAdapter mPersonAdapter;
    private WeightRankPresenter mRankPresenter;
    private ActivityFastDietRankBinding mBinding;

    private KProgressHUD mKProgressHUD;
    private FastDietPresenter mFastDietPresenter;

    private WeightDataPresenter mDataPresenter;
    /**
     * Tab index (0 all, 1 online, 2 offline), passed to the server unchanged. onGetPersonRank and
     * onGetMyRank compare it with the offlineType echoed back and ignore responses for a tab that
     * is no longer selected.
     */
    private int mOfflineType;
    // 限时冲脂期间的增量
    private BeanDurationFatChangeWrap.BeanFatSumChangeOfDuration mMyRecordDeltaOfFastDiet;

    // 活动的开始时间 和 结束时间
    private BeanJeFastDiet mJeFastDiet = null;
    /**
     * Event-wide totals from queryFastDietSumData. They are used for the header text and again as
     * share content.
     */
    private BeanFastDietSumData mAllPeopleSumData;
    /**
     * The user's event totals from the optional Intent JSON. They fill the personal panel on the
     * "all" tab until a real rank row arrives.
     */
    private BeanFatDeltaSum mMyJoinDataInfo;

    /**
     * The user's records for the event period. null means not fetched yet, which makes
     * prepareShare request them before sharing.
     */
    private List<BeanFatScaleRecord> mMyRecordListOfFastDiet;
    /**
     * The first three rows of page 1, kept apart from the adapter list. resetView nulls it and
     * updateTop3AndMeView turns null into an empty list.
     */
    private List<BeanWeightPersonRank> mTop3List;
    /**
     * Latch: once set, updateMyDataInfoView ignores every later call, including clears, so the
     * panel keeps the numbers from the "all" tab when other tabs are chosen.
     */
    private boolean mMyDataViewOk = false;

    /**
     * Puts the event id under "extra_param1". The optional totals are serialized to JSON with Gson
     * and added only when non-null, so onCreate must treat a missing string as "no data".
     */
    public static void startThis(Context context, long lightFastId, @Nullable BeanFatDeltaSum beanFatDeltaSum) {
        Intent intent = new Intent(context, FastDietPersonRankActivity.class);
        intent.putExtra("extra_param1", lightFastId);
        if (beanFatDeltaSum != null) {
            String json = new Gson().toJson(beanFatDeltaSum);
            intent.putExtra("extra_bean_json", json);
        }

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status bar is why initView later pads the title bar by the status bar
        // height.
        setFullTranslucentStatusBar();

        mBinding = ActivityFastDietRankBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // An absent extra defaults to 0, so a missing id and an id of 0 are treated alike, and
        // either one throws.
        mLightFastId = getIntent().getLongExtra("extra_param1", 0);
        if (mLightFastId == 0) {
            throw new IllegalArgumentException("lightfast id is 0");
        }
        // 从json中解析我的活动汇总数据
        String beanJson = getIntent().getStringExtra("extra_bean_json");
        // A null or empty string leaves mMyJoinDataInfo null. The personal panel then shows zero
        // deltas on the "all" tab until the rank data loads.
        if (!TextUtils.isEmpty(beanJson)) {
            mMyJoinDataInfo = JeStringUtil.parseBeanFromJson(beanJson, BeanFatDeltaSum.class);
        }

        mRankPresenter = new WeightRankPresenter();
        mRankPresenter.setWeightRankView(this);

        mFastDietPresenter = new FastDietPresenter();
        mFastDietPresenter.setFastDietView(this);

        mDataPresenter = new WeightDataPresenter();
        mDataPresenter.setWeightDataView(this);

        // Every presenter has this activity set as its view before loadData sends any request, so
        // each callback has somewhere to land.
        addPresenter(mRankPresenter, mFastDietPresenter, mDataPresenter);
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);

        // The tab position is passed straight to changeOfflineType, so the order of these labels
        // fixes the filter values 0, 1 and 2 sent to the server.
        String[] tabs = new String[]{"全部", "线上", "线下"};
        mBinding.tabLayout.setTabData(tabs);
        mOfflineType = 0;

        // Pushes the title content below the status bar, which the translucent mode lets the
        // layout draw under.
        mBinding.titleLayout.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);

        mBinding.recyclerLayout.setHasFixedSize(true);
        mPersonAdapter = new PersonAdapter();
        mBinding.recyclerLayout.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerLayout.setAdapter(mPersonAdapter);
    }

    private void initListener() {
        // Shows the "排行榜" title and a solid bar once the app bar has scrolled more than 32dp up.
        // For example, an offset of -200px with changeHeight 96px turns it on. The background null
        // check works as the current state, so text and color change only at the crossing and not
        // on every offset event.
        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            final int topBarColor = getResources().getColor(R.color.colorScaleBase);
            final int changeHeight = ScreenUtil.dp2px(FastDietPersonRankActivity.this, 32);
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset < -changeHeight) {
                    if (mBinding.titleLayout.getBackground() == null) {
                        mBinding.titleTextView.setText("排行榜");
                        mBinding.titleLayout.setBackgroundColor(topBarColor);
                    }
                } else {
                    if (mBinding.titleLayout.getBackground() != null) {
                        mBinding.titleTextView.setText("");
                        mBinding.titleLayout.setBackground(null);
                    }
                }
            }
        });

        mBinding.barLeftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mBinding.shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prepareShare();
            }
        });

        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                changeOfflineType(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Pull-to-refresh does nothing here. Load more asks for page mPage+1; for example, mPage 2
        // with mTotalPage 2 ends with the no-more-data state instead of a request.
        mBinding.recyclerLayout.setRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchData(mPage + 1);
                }
            }
        });

        // Podium views are made visible only by updateTop3AndMeView, and only when mTop3List has
        // at least that many entries. resetView hides them again before it nulls the list.
        mBinding.no1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BeanWeightPersonRank personRank = mTop3List.get(0);
                chatWithOne(personRank);
            }
        });

        mBinding.no2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BeanWeightPersonRank personRank = mTop3List.get(1);
                chatWithOne(personRank);
            }
        });

        mBinding.no3View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BeanWeightPersonRank personRank = mTop3List.get(2);
                chatWithOne(personRank);
            }
        });

        // mMe may be null here; chatWithOne returns at once in that case.
        mBinding.noMyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chatWithOne(mMe);
            }
        });

        mPersonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position comes from the holder's bound adapter position read at click time, so
                // it indexes the current mData.
                BeanWeightPersonRank itemData = mPersonAdapter.mData.get(position);
                chatWithOne(itemData);
            }
        });
    }

    /**
     * Order matters. changeOfflineType(0) first clears the personal panel to dashes and nulls mMe,
     * and the following updateMyDataInfoView(false) then fills it from the Intent totals while the
     * rank list is still loading.
     */
    private void loadData() {
        // 先拉取所有人的

        changeOfflineType(0);

        updateMyDataInfoView(false);
        mFastDietPresenter.getFastDietInfo(mLightFastId); // 在成功的回调中进行时间段的格式化
        mFastDietPresenter.queryFastDietSumData(mLightFastId);
    }

    // mOfflineType 来控制线上还是线下
    private void changeOfflineType(int offlineType) {
        // Stores the filter before the delayed fetch, so the request and the stale-response checks
        // both use the new tab.
        mOfflineType = offlineType;
        // Clears the podium, the user's row, the list and paging state. A late response from the
        // old tab is therefore not mixed with the new tab's data.
        resetView();
        mBinding.emptyView.show(true);
        updateMyDataInfoView(true);

        // 延迟后再拉取第一页
        TheAppContext.getInstance().handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The posted runnable can outlive the activity, so the fetch is skipped when
                // isDiscard() reports true.
                if (isDiscard()) {
                    return;
                }
                fetchData(1);
            }
        }, 100);
    }

    /**
     * With clear true it shows "-" and the "减少" label with a down arrow for fat, weight and
     * waistline. It does not reset text colors and does not drop the latch. Otherwise the data
     * comes from mMe on any tab, then from the Intent totals only on tab 0, and otherwise stays
     * zero.
     */
    private void updateMyDataInfoView(boolean clear) {
        if (mMyDataViewOk) {
            return;
        }

        if (clear) {
            mMe = null;

            mBinding.fatChangeView.setText("-");
            mBinding.fatChangeDeltaTextView.setText("减少");
            mBinding.fatChangeDeltaImageView.setImageResource(R.drawable.ic_share_wt_down);

            mBinding.wtChangeView.setText("-");
            mBinding.wtChangeDeltaTextView.setText("减少");
            mBinding.wtChangeDeltaImageView.setImageResource(R.drawable.ic_share_wt_down);

            mBinding.waistlineChangeView.setText("-");
            mBinding.waistlineChangeDeltaTextView.setText("减少");
            mBinding.waistlineChangeDeltaImageView.setImageResource(R.drawable.ic_share_wt_down);
            return;
        }

        double fatChange = 0, wtChange = 0, ageChange = 0, wtLineChange = 0;
        if (mMe != null) {
            // The latch is set only from a rank row on the "all" tab. Rows from the online or
            // offline tabs fill the panel but can still be cleared by the next tab switch.
            if (mOfflineType==0) {
                mMyDataViewOk = true;
            }
            fatChange = mMe.getTotal_less_body_fat();
            wtChange = mMe.getTotal_less_weight();
            wtLineChange = mMe.getTotal_less_waistline();
            ageChange = mMe.getTotal_less_body_age();
        } else {
            if (mMyJoinDataInfo != null && mOfflineType==0) {
                fatChange = mMyJoinDataInfo.getTotalLessBodyFat();
                wtChange = mMyJoinDataInfo.getTotalLessWeight();
                wtLineChange = mMyJoinDataInfo.getTotalLessWaistline();
                ageChange = mMyJoinDataInfo.getTotalLessBodyAge();
            }
        }

        // A value <= 0 means a loss, shown as "减少" in green with a down arrow. A positive value
        // shows "增加" in red with an up arrow. For example, fatChange -1.2 is shown as a decrease,
        // and 0 is also shown as a decrease.
        mBinding.fatChangeView.setText(JeWeightUtil.formatDeltaStr(fatChange, false));
        if (fatChange <= 0) {
            mBinding.fatChangeDeltaTextView.setText("减少");
            mBinding.fatChangeDeltaTextView.setTextColor(0xFF43CEAD);
            mBinding.fatChangeDeltaImageView.setImageResource(R.drawable.ic_share_wt_down);
        } else {
            mBinding.fatChangeDeltaTextView.setText("增加");
            mBinding.fatChangeDeltaTextView.setTextColor(0xFFF46060);
            mBinding.fatChangeDeltaImageView.setImageResource(R.drawable.ic_share_wt_up);
        }

        mBinding.wtChangeView.setText(JeWeightUtil.formatDeltaStr(wtChange, false));
        if (wtChange <= 0) {
            mBinding.wtChangeDeltaTextView.setText("减少");
            mBinding.wtChangeDeltaTextView.setTextColor(0xFF43CEAD);
            mBinding.wtChangeDeltaImageView.setImageResource(R.drawable.ic_share_wt_down);
        } else {
            mBinding.wtChangeDeltaTextView.setText("增加");
            mBinding.wtChangeDeltaTextView.setTextColor(0xFFF46060);
            mBinding.wtChangeDeltaImageView.setImageResource(R.drawable.ic_share_wt_up);
        }

        mBinding.waistlineChangeView.setText(JeWeightUtil.formatDeltaStr(wtLineChange, false));
        if (wtLineChange <= 0) {
            mBinding.waistlineChangeDeltaTextView.setText("减少");
            mBinding.waistlineChangeDeltaTextView.setTextColor(0xFF43CEAD);
            mBinding.waistlineChangeDeltaImageView.setImageResource(R.drawable.ic_share_wt_down);
        } else {
            mBinding.waistlineChangeDeltaTextView.setText("增加");
            mBinding.waistlineChangeDeltaTextView.setTextColor(0xFFF46060);
            mBinding.waistlineChangeDeltaImageView.setImageResource(R.drawable.ic_share_wt_up);
        }

    }

    /**
     * Puts paging back to page 1 of 0 and empties the adapter, so the first page of the next fetch
     * is treated as a fresh list in onGetPersonRank.
     */
    private void resetView() {
        mTop3List = null;
        mMe = null;
        mPage = 1;
        mTotalPage = 0;

        mBinding.no1View.setVisibility(View.GONE);
        mBinding.no2View.setVisibility(View.GONE);
        mBinding.no3View.setVisibility(View.GONE);
        mBinding.noMyView.setVisibility(View.GONE);
        mPersonAdapter.mData.clear();
        mPersonAdapter.notifyDataSetChanged();
    }

    private void fetchData(int page) {
        // Only the event id, the tab filter and the page vary here; the other arguments are always
        // fixed zeros and nulls.
        mRankPresenter.getPersonRanks(mLightFastId,0,0,null,null, mOfflineType, page,PAGE_SIZE);
    }

    /**
     * 跳转到活动群聊
     */
    @SuppressWarnings("unused")
    private void goGroupChat() {
        BeanLatestFastDietMeInfo meInfo = WeightCache.getInstance().getLatestFastDiet();
        if (meInfo == null) {
            return;
        }
        if (!meInfo.isJoined()) {
            JeToastUtil.toast("抱歉，您还没加入活动");
            return;
        }
        String actTitle = meInfo.getActTitle();
        long groupId = JeWeightUtil.getFastDietId(false,true);

        BeanTeam myPlatoon = UserCache.getInstance().getMyPlatoon();
        String teamName = (myPlatoon==null)? null : myPlatoon.getName();

        Long teamId = JeUserUtil.getTeamId(false, null);
        long teamIdLong = teamId==null? 0 : teamId;

        WeightChatGroupActivity.startThisForResult(FastDietPersonRankActivity.this, teamIdLong, teamName, groupId, actTitle);
    }

    /**
     * A null row, such as mMe when no own rank is known, is ignored. Otherwise the person's home
     * page opens with the client id as a decimal string.
     */
    private void chatWithOne(BeanWeightPersonRank personRank) {
        if (personRank == null) {
            return;
        }
        long clientId = personRank.getClient_id();
        PersonHomeActivity.startThis(this, clientId+"");
    }

    /**
     * Holds the rows that follow the podium: page 1 minus its first three rows, plus every later
     * page appended in full.
     */
    private static class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.ViewHolder> {

        private final List<BeanWeightPersonRank> mData = new ArrayList<>();
        private OnItemClickListener mOnItemClickListener = null;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            WtRankPersonView itemView = new WtRankPersonView(parent.getContext());
            return new ViewHolder(itemView, mOnItemClickListener);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // 直接绑定view吧
            BeanWeightPersonRank personRank = mData.get(position);
            // Rank shown is position + 4, because three rows went to the podium. Position 0 is
            // rank 4, and with a 20-row first page position 17 is rank 21, the first row of page
            // 2. The last argument is false only for the final row.
            holder.mPersonView.setData(personRank, position + 3 + 1, position < mData.size() - 1);
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        public OnItemClickListener getOnItemClickListener() {
            return mOnItemClickListener;
        }

        public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
            this.mOnItemClickListener = mOnItemClickListener;
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            private final WtRankPersonView mPersonView;

            /**
             * The click listener is captured when the holder is created. setOnItemClickListener
             * therefore runs in initListener, before any data arrives and any holder exists.
             */
            public ViewHolder(@NonNull View itemView, OnItemClickListener onItemClickListener) {
                super(itemView);
                mPersonView = (WtRankPersonView) itemView;
                if (onItemClickListener != null) {
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The position is read when the click happens, so it stays correct
                            // after the list changes. A tap while the item is removed or rebound
                            // (NO_POSITION) is ignored.
                            int position = getBindingAdapterPosition();
                            if (position == RecyclerView.NO_POSITION) {
                                return;
                            }
                            onItemClickListener.onItemClick(view, position);
                        }
                    });
                }
            }
        }
    }

    /**
     * Finds the current user by client id and ranks them by index + 1, counted before the podium
     * rows are removed; index 4 gives rank 5. The first three rows then move into mTop3List and
     * are removed from personList in place, so the caller adds only the rest to the adapter.
     */
    private void sliceResult(List<BeanWeightPersonRank> personList, int pageSize) {
        BeanWeightPersonRank meTmp = null;
        long clientId = JeUserUtil.getClientIdLong();
        boolean needRequestClient = false;
        for (int i = 0; i < personList.size(); i++) {
            BeanWeightPersonRank personRank = personList.get(i);
            if (personRank.getClient_id() == clientId) {
                meTmp = personRank;
                meTmp.setRankNo(i + 1);
                break;
            }
        }
        // Only a first page shorter than pageSize that lacks the user triggers a separate my-rank
        // request. With a full page and no match, mMe is set to null below.
        if (meTmp==null && personList.size()<pageSize) {
            needRequestClient = true;
        }

        if (personList.size() > 3) {
            // The sublist is copied first, because subList is a view of personList and the clear()
            // on the next line would otherwise empty mTop3List too.
            mTop3List = new ArrayList<>(personList.subList(0, 3));
            personList.subList(0, 3).clear();
        } else {
            mTop3List = new ArrayList<>(personList);
            personList.clear();
        }

        if (needRequestClient) {
            // Drawing of the podium and the user's row is left to onGetMyRank, which calls
            // updateTop3AndMeView after setting mMe.
            mRankPresenter.getMyRank(mLightFastId, 0, 0, null, null, mOfflineType);
        } else {
            mMe = meTmp;
            updateTop3AndMeView();
        }
    }

    @Override
    public void onGetPersonRankTop3(boolean success, int code, String message, int totalPage, int allPerson, int offlineType, List<BeanWeightPersonRank> personList) {

    }

    @Override
    public void onGetPersonRank(boolean success, int code, String message, int offlineType, int page, int totalPage, int pageSize, List<BeanWeightPersonRank> personList) {
        // Drops a response that belongs to a tab the user has already left.
        if (offlineType != mOfflineType) {
            return;
        }
        mBinding.recyclerLayout.hideEmptyView();
        mBinding.recyclerLayout.finishRefreshAndLoadMoreView();
        if (success) {
            mPage = page;
            mTotalPage = totalPage;

            // Page 1 replaces the list. sliceResult removes the podium rows before the adapter is
            // cleared and refilled, and a list of three or fewer people shows the "没有更多人员了" text
            // below the podium.
            if (page == 1) {
                //可能最后没有 mMe这个数据了
                sliceResult(personList, pageSize);
                mPersonAdapter.mData.clear();

                if (personList.size()==0) {
                    mBinding.recyclerLayout.showEmptyOnlyText("没有更多人员了");
                }
            }

            mPersonAdapter.mData.addAll(personList);
            // Enables or disables further load-more from the page counters just stored.
            mBinding.recyclerLayout.setViewNoMoreData(mPage >= mTotalPage);

            mPersonAdapter.notifyDataSetChanged();
        } else {
            // Only a failure on the first page shows the error view with a retry. The retry shows
            // loading again and refetches page 1 of the current tab. A failed later page only ends
            // the load-more spinner.
            if (mPage == 1) {
                mBinding.emptyView.setBackgroundColor(0xFFFFFFFF);
                mBinding.emptyView.showError(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBinding.emptyView.show(true);
                        fetchData(1);
                    }
                });
            }
        }
    }

    /**
     * Hides the loading view and shows each podium slot only if mTop3List is long enough. setData
     * receives rank 1 to 3 and true only while another podium entry follows. When mMe is present,
     * the user's row gets its stored rank and the personal panel is refreshed from it.
     */
    private void updateTop3AndMeView() {

        if (mTop3List == null) {
            mTop3List = new ArrayList<>();
        }
        mBinding.emptyView.hide();

        if (mTop3List.size()>0) {
            mBinding.no1View.setVisibility(View.VISIBLE);
            mBinding.no1View.setData(mTop3List.get(0), 1, mTop3List.size()>1);
        } else {
            mBinding.no1View.setVisibility(View.GONE);
        }

        if (mTop3List.size()>1) {
            mBinding.no2View.setVisibility(View.VISIBLE);
            mBinding.no2View.setData(mTop3List.get(1), 2, mTop3List.size()>2);
        } else {
            mBinding.no2View.setVisibility(View.GONE);
        }

        if (mTop3List.size()>2) {
            mBinding.no3View.setVisibility(View.VISIBLE);
            mBinding.no3View.setData(mTop3List.get(2), 3, false);
        } else {
            mBinding.no3View.setVisibility(View.GONE);
        }

        if (mMe != null) {
            mBinding.noMyView.setVisibility(View.VISIBLE);
            mBinding.noMyView.setData(mMe, mMe.getRankNo(), false);
            updateMyDataInfoView(false);
        } else {
            mBinding.noMyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetGroupRank(boolean success, int code, String message, int rankType, int page, int pageSize, String startTime, String endTime, List<BeanWeightGroupRank> groupList) {

    }

    @Override
    public void onGetFastDietPeople(boolean success, int code, String message, long lightFastId, List<BeanFastDietPeople> fastDietPeoples, int page, int pageCount, int dataCount) {

    }

    @Override
    public void onGetFastDietInfo(boolean success, int code, String message, long lightFastId, BeanJeFastDiet jeFastDiet) {
        if (success) {
            // Stored for later use: prepareShare and doSharing read its start and end times.
            mJeFastDiet = jeFastDiet;
            updateDurationView(jeFastDiet);
        }
    }

    /**
     * Builds the date label from parseFiled fields, taking index 1 as month and index 2 as day of
     * the start, and only the day from the end. A missing or short array leaves its half blank
     * around the "-".
     */
    private void updateDurationView(BeanJeFastDiet jeFastDiet) {
        String startTime = jeFastDiet.getStartTime();
        String endTime = jeFastDiet.getEndTime();

        // 根据时间字符串来格式化
        int[] startTimeArr = JeTimeUtil.parseFiled(startTime);
        int[] endTimeArr = JeTimeUtil.parseFiled(endTime);

        String startDateStr = "";
        if (startTimeArr!=null && startTimeArr.length>=3) {
            startDateStr = "" + startTimeArr[1] + "月" + startTimeArr[2] + "日";
        }
        startDateStr += "-";
        if (endTimeArr!=null && endTimeArr.length>=3) {
            startDateStr += endTimeArr[2] + "日";
        }
        mBinding.dateTextView.setText(startDateStr);
    }

    @Override
    public void onGetFastDietSumData(boolean success, int code, String message, long lightFastId, BeanFastDietSumData sumData) {
        if (success) {
            mAllPeopleSumData = sumData;
            updateAllPeopleSumData(mAllPeopleSumData);
        }
    }

    /**
     * Builds "N人参与，总计减重Xkg，平均减龄Y岁" with the numbers in yellow. Losses arrive as negative values: a
     * negative total is shown as its absolute value, and a positive one is shown as 0. For
     * example, -85.3 becomes 85.3kg and 2.0 becomes 0.
     */
    private void updateAllPeopleSumData(BeanFastDietSumData sumData) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int colorDark = 0xFFFDF015;
        ssb.append(RichTextUtil.color(colorDark, sumData.getSign_up_cnt() + ""));
        ssb.append("人参与，总计减重");

        double totalLessMin = sumData.getTotal_less_weight();
        totalLessMin = totalLessMin > 0 ? 0 : Math.abs(totalLessMin);
        String totalLessMinStr = JeWeightUtil.formatToOneDigital(totalLessMin, false);
        ssb.append(RichTextUtil.color(colorDark, totalLessMinStr + "kg"));
        ssb.append("，平均减龄");
        double totalLessAge = sumData.getAvg_less_body_age();
        totalLessAge = totalLessAge > 0 ? 0 : Math.abs(totalLessAge);
        String totalLessAgeStr = JeWeightUtil.formatToOneDigital(totalLessAge, false);
        ssb.append(RichTextUtil.color(colorDark, totalLessAgeStr + "岁"));

        mBinding.sumDataTextView.setText(ssb);
    }

    @Override
    public void onGetMyFastDietJoin(boolean success, int code, String message, long lightFastId, BeanFatDeltaSum deltaSum) {

    }

    @Override
    public void onSignupFastDiet(boolean success, int code, String message, long lightFastId) {

    }

    @Override
    public void onCancelSignupFastDiet(boolean success, int code, String message, long signUpId, long fastDietId) {

    }

    @Override
    public void onGetMyRank(boolean success, int code, String message, int offlineType, BeanWeightPersonRank personRank) {
        // Ignores a rank that was requested for a tab the user has since left.
        if (offlineType != mOfflineType) {
            return;
        }
        if (success && personRank != null) {
            // The returned row is shown as the user's own, so its avatar and names are replaced
            // from the cached user profile.
            mMe = personRank;
            BeanUser userFromCache = JeUserUtil.getUser();
            mMe.setHead_thumb(userFromCache.getHeadThumb());
            mMe.setNickname(userFromCache.getNickname());
            mMe.setReal_name(userFromCache.getRealName());
        } else {
            // A failure or an empty result hides the user's row rather than keeping one from an
            // earlier tab.
            mMe = null;
        }

        updateTop3AndMeView();
    }

    @Override
    public void onGetDeltaSum(boolean success, int code, String message, BeanFatDeltaSum deltaSum) {

    }

    @Override
    public void onGetFastDietHistory(boolean success, int code, String message, List<BeanJeFastDiet> fastDietList, int page, int pageCount, int dataCount) {

    }

    @Override
    public void onGetSumChangeOfDuration(boolean success, int code, String message, int duration, BeanDurationFatChangeWrap.BeanFatSumChangeOfDuration sumChangeOfDuration, List<BeanFatScaleRecord> beanFatScaleRecords) {
        // Runs before the discard check, so the progress dialog is closed even if the activity is
        // going away.
        mKProgressHUD.dismiss();
        if (isDiscard()) {
            return;
        }
        // On failure the records stay null, so the next share tap requests them again.
        if (!success) {
            JeToastUtil.toast(message);
            return;
        }
        mMyRecordListOfFastDiet = beanFatScaleRecords;
        // A null list becomes empty, which marks the data as loaded. The prepareShare call below
        // then goes straight to doSharing instead of sending a new request.
        if (mMyRecordListOfFastDiet == null) {
            mMyRecordListOfFastDiet = new ArrayList<>();
        }
        mMyRecordDeltaOfFastDiet = sumChangeOfDuration;
        prepareShare();
    }

    // Share
    @Override
    protected String getWhatShare() {
        return null;
    }

    /**
     * Sharing takes two steps. The first tap needs the event info and the summary data, and shows
     * a toast if either is missing; it then requests the user's records for the event's
     * start-to-end range, and the callback calls this method again. Later taps reuse the cached
     * records.
     */
    private void prepareShare() {
        if (mMyRecordListOfFastDiet == null ) {
            if (mJeFastDiet==null || mAllPeopleSumData==null) {
                JeToastUtil.toast("缺少信息， 请退出页面再重进");
                return;
            }
            String startTime = mJeFastDiet.getStartTime();
            String endTime = mJeFastDiet.getEndTime();
            mDataPresenter.getSumChangeOfDuration(mLightFastId, startTime, endTime,0);
        } else {
            doSharing();
        }
    }

    private void doSharing() {
        // Collects the user's name, avatar, profile creation time, the user's own weight and fat
        // deltas for the event (0 if absent) and the event totals. These go to the share util
        // without the clamping used in the header text.
        BeanUser user = JeUserUtil.getUser();
        String userName = JeUtil.getUserName(true);
        String jyCreateTime = WeightCache.getInstance().getPersonInfo() == null ? null :
                WeightCache.getInstance().getPersonInfo().getCreateTime();

        double deltaMinMinus = 0;
        double deltaFatMinus = 0;
        if (mMyRecordDeltaOfFastDiet != null) {
            deltaMinMinus = mMyRecordDeltaOfFastDiet.getTotal_less_weight();
            deltaFatMinus = mMyRecordDeltaOfFastDiet.getTotal_less_body_fat();
        }

        int allPeople = 0;
        double allPeopleDeltaMin = 0.0;
        double allPeopleDeltaAge = 0;
        if (mAllPeopleSumData != null) {
            allPeople = mAllPeopleSumData.getSign_up_cnt();
            allPeopleDeltaMin = mAllPeopleSumData.getTotal_less_weight();
            allPeopleDeltaAge = mAllPeopleSumData.getAvg_less_body_age();
        }

        // mJeFastDiet is non-null here, because the records list that leads to this call is
        // requested only after prepareShare has checked it.
        JeWtShareUtil.shareFastDietSumData(FastDietPersonRankActivity.this, userName,
                user.getHeadThumb(), jyCreateTime,
                mJeFastDiet.getStartTime(), mJeFastDiet.getEndTime(),
                deltaMinMinus, deltaFatMinus,
                mMyRecordListOfFastDiet,
                allPeople,
                allPeopleDeltaMin,
                allPeopleDeltaAge);
    }

    @Override
    public void onGetOneDayRecords(boolean success, int code, String message, String day, List<BeanFatScaleRecord> records) {

    }

    @Override
    public void onGetRecordsEachDay(boolean success, int code, String message, String startDate, String endDate, int page, int pageCount, int dataCount, List<BeanFatScaleRecord> records) {

    }

    @Override
    public void onAddWeightData(boolean success, int code, String message, BeanFatScaleRecord scaleRecord) {

    }

    @Override
    public void onGetLatestData(boolean success, int code, String message, BeanMyLastWt myLastWt) {

    }

    @Override
    public void onGetLatestDataLeast(boolean success, int code, String message, BeanFatScaleRecord scaleRecord) {

    }
}
