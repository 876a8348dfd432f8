/*
 * Shows a paged customer list in one of four modes, chosen by a static factory method: a stats
 * view driven by a search condition, a text search, a list by follow-up count and a list by source
 * channel. Each factory method sets the mode and condition fields before any view exists. The
 * first onResume loads page 1 through getCustomerList, which sends a different presenter request
 * for each mode. The presenter callbacks fill the adapter, record page counts and drive the
 * refresh layout's load-more state and the empty or error view. Filter changes either refetch page
 * 1 (stats and text modes) or filter a local snapshot (track and source modes), and EventBus
 * messages patch one row or re-run the filter.
 */
package com.lanreren.jianyi.ui.customer;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.CustomerCache;
import com.lanreren.jianyi.converter.CustomerConverter;
import com.lanreren.jianyi.databinding.FragmentCustomerListBinding;
import com.lanreren.jianyi.localmodel.BeanCustomerCondition;
import com.lanreren.jianyi.model.BeanCrmShort;
import com.lanreren.jianyi.model.BeanCustomer;
import com.lanreren.jianyi.specific.share.BeanShareCustomer;
import com.lanreren.jianyi.specific.share.PreShareDialogFragment;
import com.lanreren.jianyi.ui.customer.adapter.CrmListAdapter;
import com.lanreren.jianyi.ui.customer.presenter.CustomerEditPresenter;
import com.lanreren.jianyi.ui.customer.presenter.CustomerPresenter;
import com.lanreren.jianyi.ui.customer.view.CustomerDeleteView;
import com.lanreren.jianyi.ui.customer.view.CustomerView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.BaseFragmentHasShare;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.util.DataUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.SysActionUtil;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives date-range and classify changes through ICrmStatsFragment, list results through
 * CustomerView and delete results through CustomerDeleteView.
 */
public class CustomerListFragment extends BaseFragmentHasShare
        implements ICrmStatsFragment, CustomerView, CustomerDeleteView {
    /**
     * The page type decides which request getCustomerList sends, whether load-more is enabled, and
     * whether updateFilter refetches or filters locally.
     */
    private static final int PAGE_IN_STATS = 1; //作为统计页面
    private static final int PAGE_BY_TEXT = 2;  //按搜索文字
    private static final int PAGE_BY_TRACK_CNT = 3; //按跟进次数
    private static final int PAGE_BY_SOURCE = 4; //按来源

    private static final int PAGE_SIZE = 20;
    private static final int PAGE_SIZE_NO_LIMIT = 10000;

    private FragmentCustomerListBinding mBinding;
    private CrmListAdapter mAdapter;
    private CustomerPresenter mCustomerPresenter;
    private CustomerEditPresenter mCustomerEditPresenter;
    private KProgressHUD mKProgressHUD;

    /**
     * A fragment built without a factory method keeps 0 here, which getCustomerList handles like
     * the stats and text modes.
     */
    private int mPageType;
    /**
     * mPage is the last page loaded successfully and mTotalPage is the page count from that
     * response; onLoadMore compares the two to decide whether to request mPage + 1.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    /**
     * In stats and text mode, results are dropped unless the condition returned with them equals
     * this object, so it must stay the object that was passed to the request.
     */
    private BeanCustomerCondition mSearchCondition;
    private int mTrackCnt;
    /**
     * Set when the date range changes while the fragment is not resumed, so the next onResume
     * reloads page 1 once instead of loading in the background.
     */
    private boolean mDataInvalid;
    private boolean mIsEnableSwipe = true;
    private String mText = ""; //联系方式或名称
    private String mSourceChannel; //获粉渠道
    /**
     * Local filtering in track and source modes reads from this snapshot; it is reset to null
     * whenever a page-1 result arrives in those modes.
     */
    private ArrayList<BeanCrmShort> mSrcList;

    /**
     * Stays true until the first onResume; updateFilter(String) does nothing while it is set,
     * because the first load will use the condition as it stands.
     */
    private boolean mFirstCreate = true;
    private boolean mBgGray = false;

    /**
     * Empty growing id and cooperation code become "0", and null classify and times become "", so
     * no condition field is null; for example, newInstanceNormal(null, true, "", null, null, null,
     * false) gives growingId "0", cooperationCode "0" and empty classify, start and end.
     */
    public static CustomerListFragment newInstanceNormal(String growingId, boolean enableSwipe, String cooperationCode,
                                                         String classifyName, String startTime, String endTime, boolean bgGray) {
        CustomerListFragment fragment = new CustomerListFragment();
        if (TextUtils.isEmpty(growingId)) {
            growingId = "0";
        }
        if (TextUtils.isEmpty(cooperationCode)) {
            cooperationCode = "0";
        }
        if (classifyName == null) {
            classifyName = "";
        }
        if (startTime == null) {
            startTime = "";
        }
        if (endTime == null) {
            endTime = "";
        }
        // The condition object comes from BeanCustomerCondition.getInstance() and is then
        // overwritten field by field with the normalized values.
        fragment.mSearchCondition = BeanCustomerCondition.getInstance();
        fragment.mSearchCondition.setCooperationCode(cooperationCode);
        fragment.mSearchCondition.setCustomerClassify(classifyName);
        fragment.mSearchCondition.setStartTime(startTime);
        fragment.mSearchCondition.setEndTime(endTime);
        fragment.mIsEnableSwipe = enableSwipe;
        fragment.mSearchCondition.setGrowingId(growingId);
        fragment.mBgGray = bgGray;
        fragment.mPageType = PAGE_IN_STATS;
        return fragment;
    }

    public static CustomerListFragment newInstanceSearch(String text) {
        CustomerListFragment fragment = new CustomerListFragment();
        fragment.mSearchCondition = BeanCustomerCondition.getInstance();
        if (text == null) {
            text = "";
        }
        fragment.mText = text;
        // Must run after mSearchCondition is assigned, because it writes the text into that
        // condition as either a mobile number or a name.
        fragment.updateConditionText();
        fragment.mPageType = PAGE_BY_TEXT;
        return fragment;
    }

    /**
     * No condition is created here; loadData assigns one on the first resume, and later filter
     * calls write to it even though the track request does not read it.
     */
    public static CustomerListFragment newInstanceTrack(int trackCnt) {
        CustomerListFragment fragment = new CustomerListFragment();
        fragment.mTrackCnt = trackCnt;
        fragment.mPageType = PAGE_BY_TRACK_CNT;
        return fragment;
    }

    /**
     * Uses a fresh BeanCustomerCondition that carries only the time range; the channel is stored
     * as given, including null.
     */
    public static CustomerListFragment newInstanceChannel(String sourceChannel, String startTime, String endTime) {
        CustomerListFragment fragment = new CustomerListFragment();
        if (startTime == null) {
            startTime = "";
        }
        if (endTime == null) {
            endTime = "";
        }
        fragment.mSourceChannel = sourceChannel;
        fragment.mSearchCondition = new BeanCustomerCondition();
        fragment.mSearchCondition.setStartTime(startTime);
        fragment.mSearchCondition.setEndTime(endTime);
        fragment.mPageType = PAGE_BY_SOURCE;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentCustomerListBinding.inflate(inflater, container, false);
        View mRootView = mBinding.getRoot();

        mCustomerPresenter = new CustomerPresenter();
        mCustomerPresenter.setCustomerView(this);

        mCustomerEditPresenter = new CustomerEditPresenter();
        mCustomerEditPresenter.setCustomerDeleteView(this);

        addPresenter(mCustomerPresenter, mCustomerEditPresenter);
        // initView creates mAdapter, and initListener attaches its click listeners to it, so this
        // order is required.
        initView();
        initListener();
        return mRootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events are received for the
        // fragment's whole lifetime, including while it is paused or its view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume always loads; later resumes reload only when a date change was deferred
        // while the fragment was hidden.
        if (mFirstCreate) {
            mFirstCreate = false;
            loadData();
        } else if (mDataInvalid) {
            mDataInvalid = false;
            loadData(); //客户资源列表可能改变
        }
    }

    private void initView() {
        if (getActivity() != null) {
            mKProgressHUD = new KProgressHUD(getActivity());
        }
        // Optional gray background, taken from the bgGray flag passed to newInstanceNormal.
        if (mBgGray) {
            mBinding.smartRefreshLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bgLightColor));
        }
        switch (mPageType) {
            // Track and source lists cannot load more pages by scrolling; they are also the modes
            // that filter a local snapshot.
            case PAGE_BY_SOURCE:
            case PAGE_BY_TRACK_CNT:
                mBinding.smartRefreshLayout.setEnableLoadMore(false);
                break;
            case PAGE_IN_STATS:
                mBinding.emptyView.setContentGravity(Gravity.TOP);
                break;
        }
        // Stats mode adds 100dp of bottom padding and turns off padding clipping, so rows still
        // draw inside the padding and the last row can scroll up past the bottom edge.
        if (mPageType == PAGE_IN_STATS) {
            mBinding.recyclerView.setPadding(0, ScreenUtil.dp2px(getContext(), 6), 0, ScreenUtil.dp2px(getContext(), 100));
            mBinding.recyclerView.setClipToPadding(false);
        } else {
            mBinding.recyclerView.setPadding(0, ScreenUtil.dp2px(getContext(), 6), 0, 0);
        }
        mAdapter = new CrmListAdapter(new ArrayList<>());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The share and delete swipe menu is attached only when enabled; newInstanceNormal can
        // turn it off, and the other factory methods leave the default true.
        if (mIsEnableSwipe) {
            mBinding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);
            mBinding.recyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        }
        mBinding.recyclerView.setItemViewSwipeEnabled(false);
        mBinding.recyclerView.setAdapter(mAdapter);

        // The listener removes itself, so it runs only once, after layout; it then sets the empty
        // view's height to the scroll view's measured height so the empty state fills the visible
        // area, and returning true lets the draw continue.
        if (mPageType != PAGE_IN_STATS) {
            //empty view全屏
            mBinding.emptyScrollView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    mBinding.emptyScrollView.getViewTreeObserver().removeOnPreDrawListener(this);
                    ViewGroup.LayoutParams layoutParams = mBinding.emptyView.getLayoutParams();
                    layoutParams.height = mBinding.emptyScrollView.getHeight();
                    mBinding.emptyView.setLayoutParams(layoutParams);
                    return true;
                }
            });
        }
    }

    /**
     * Makes sure a condition exists before page 1 is requested, because track-mode fragments are
     * created without one.
     */
    private void loadData() {
        if (mSearchCondition == null) {
            mSearchCondition = BeanCustomerCondition.getInstance();
        }
        getCustomerList(1);
    }

    private void initListener() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // If page 3 of 3 is loaded, mPage 3 >= mTotalPage 3, so the footer shows no more
                // data and nothing is requested; with mTotalPage 5, page 4 is requested.
                if (mPage >= mTotalPage) {
                    CustomerListFragment.this.mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                getCustomerList(mPage + 1);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row opens the detail screen for that customer's id.
                BeanCrmShort item = mAdapter.getItem(position);
                CrmDetailHomeActivity.startThis(getContext(), item.getId());
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BeanCrmShort beanCustomer = mAdapter.getItem(position);
                // Both row buttons act on the row's phone: copy puts it on the clipboard under the
                // label "phone", and dial hands it to the dialer.
                if (view.getId() == R.id.copyImageView) {
                    SysActionUtil.copyToClipBoard(getContext(), "phone", beanCustomer.getPhone());
                } else if (view.getId() == R.id.dialImageView) {
                    SysActionUtil.dial(getContext(), beanCustomer.getPhone());
                }
            }
        });
    }

    /**
     * Runs on the main thread. An update event patches the matching row from the JSON it carries.
     * An add event calls updateFilter(null), which clears the search text and reloads or
     * re-filters with the current condition, but only after the first resume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        switch (eventMessage.getType()) {
            case EventConstants.EVENT_TYPE_CRM_UPDATE:
                updateCrmView(eventMessage.getMessage());
                break;
            case EventConstants.EVENT_TYPE_CRM_ADD:
                updateFilter(null);
                break;
        }
    }

    /**
     * Parses the JSON as a full BeanCustomer, finds the row with the same id, and replaces it with
     * the short form from CustomerConverter; if no row has that id, the list is left unchanged.
     */
    private void updateCrmView(String json) {
        if (TextUtils.isEmpty(json) || mAdapter == null) {
            return;
        }
        BeanCustomer crm = new Gson().fromJson(json, BeanCustomer.class);
        List<BeanCrmShort> data = mAdapter.getData();
        BeanCrmShort bcs = null;
        int index = -1;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId().equals(crm.getId())) {
                bcs = CustomerConverter.crm2Short(crm);
                index = i;
                break;
            }
        }
        if (bcs != null) {
            mAdapter.getData().set(index, bcs);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Null bounds become "", and the range is stored before the resume check so that a deferred
     * reload in onResume uses it.
     */
    @Override
    public void onUpdateDateRange(String rangeLabel, String start, String end) {
        if (start == null) {
            start = "";
        }
        if (end == null) {
            end = "";
        }

        mSearchCondition.setStartTime(start);
        mSearchCondition.setEndTime(end);

        if (!isResumed()) {
            mDataInvalid = true;
            return;
        }
        // Source mode refetches page 1 directly, because its request takes only the channel and
        // the times. Other modes go through updateFilter, which in track mode only re-applies the
        // text filter locally, since the track request carries no dates.
        if (mPageType == PAGE_BY_SOURCE) {
            getCustomerList(1);
            return;
        }
        updateFilter(mText, mSearchCondition.getCooperationCode(),
                mSearchCondition.getCustomerClassify(), start, end);
    }

    /**
     * Keeps the current text and time range, replaces cooperation code and classify, and, unlike a
     * date change, runs whether or not the fragment is resumed.
     */
    @Override
    public void onUpdateCooperateClassify(String cooperationCode, String classify) {
        updateFilter(mText, cooperationCode, classify, mSearchCondition.getStartTime(), mSearchCondition.getEndTime());
    }

    /**
     * Changes only the search text and keeps every other condition field as it is.
     */
    public void updateFilter(String text) {
        if (!mFirstCreate && mSearchCondition != null) {
            String start = mSearchCondition.getStartTime();
            String end = mSearchCondition.getEndTime();
            updateFilter(text, mSearchCondition.getCooperationCode(), mSearchCondition.getCustomerClassify(), start, end);
        }
    }

    /**
     * Normalizes before writing; for example, updateFilter("138", null, null, null, null) sets
     * cooperationCode "0", classify "" and empty times, and passes "138" through
     * updateConditionText.
     */
    public void updateFilter(String text, String cooperationCode, String classifyName, String start, String end) {
        if (text == null) {
            text = "";
        }
        mText = text;
        updateConditionText();

        if (TextUtils.isEmpty(cooperationCode)) {
            cooperationCode = "0";
        }
        if (classifyName == null) {
            classifyName = "";
        }
        if (start == null) {
            start = "";
        }
        if (end == null) {
            end = "";
        }
        mSearchCondition.setCooperationCode(cooperationCode);
        mSearchCondition.setCustomerClassify(classifyName);
        mSearchCondition.setStartTime(start);
        mSearchCondition.setEndTime(end);

        if (mPageType == PAGE_BY_TRACK_CNT || mPageType == PAGE_BY_SOURCE) {
            // mSrcList is a snapshot of the latest full result, taken on the first filter call
            // after that result loads.
            // Later filters always start from this snapshot, so clearing the text restores every
            // row.
            if (mSrcList == null) {
                mSrcList = new ArrayList<>(mAdapter.getData());
            }
            // If nothing was loaded before the first filter, the snapshot stays empty and every
            // later filter returns here without changing the list until the next first page loads.
            if (mSrcList.isEmpty()) {
                return;
            }

            if (TextUtils.isEmpty(mText)) {
                mAdapter.getData().clear();
                mAdapter.getData().addAll(mSrcList);
            } else {
                mAdapter.getData().clear();
                List<BeanCrmShort> tmpList = new ArrayList<>();
                for (BeanCrmShort beanCrmShort : mSrcList) {
                    // A row matches when its name contains the text as a case-sensitive substring,
                    // or when its phone equals the text exactly; "Li" matches the name "Li Ming",
                    // but "1380" does not match the phone "13800000000".
                    if ((beanCrmShort.getName() != null && beanCrmShort.getName().contains(mText))
                            || mText.equals(beanCrmShort.getPhone())) {
                        tmpList.add(beanCrmShort);
                    }
                }
                mAdapter.getData().addAll(tmpList);
            }
            // The adapter list is refilled in place, so one full notify refreshes every row.
            mAdapter.notifyDataSetChanged();
        } else {
            // Stats and text modes refetch from page 1 using the condition just written.
            getCustomerList(1);
        }
    }

    /**
     * Places the text in exactly one condition field: empty clears both, text that
     * DataUtil.isMobileNO accepts goes to contact mobile, and anything else goes to name.
     */
    private void updateConditionText() {
        if (TextUtils.isEmpty(mText)) {
            mSearchCondition.setContactMobile("");
            mSearchCondition.setName("");
        } else if (DataUtil.isMobileNO(mText)) {
            mSearchCondition.setContactMobile(mText);
            mSearchCondition.setName("");
        } else {
            mSearchCondition.setContactMobile("");
            mSearchCondition.setName(mText);
        }
    }

    private void getCustomerList(final int page) {
        // Page 1 clears the list and shows the empty view's loading state before the request, so
        // old rows are not shown beside new results.
        if (page == 1) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            mBinding.emptyView.showWithParent(true);
        }
        if (mPageType == PAGE_BY_TRACK_CNT) {
            // Every mode requests 20 rows per page; the follow-up count is sent as a string, so 3
            // becomes "3".
            mCustomerPresenter.getCustomerByTrackCnt(mTrackCnt + "", page, 20);
        } else if (mPageType == PAGE_BY_SOURCE) {
            mCustomerPresenter.getCustomerBySource(mSourceChannel, mSearchCondition.getStartTime(),
                    mSearchCondition.getEndTime(), page, 20);
        } else {
            mCustomerPresenter.getCustomerListCondition(mSearchCondition, page, 20);
        }
    }

    @Override
    protected String getWhatShare() {
        // Fixed label returned for sharing this fragment.
        return "客户业绩";
    }

    @Override
    public void onGetCustomerByCondition(boolean success, int code, String msg, List<BeanCrmShort> list,
                                         final BeanCustomerCondition condition, final int page, int totalPage, int totalCustomer) {
        // A result whose condition is not equal to the current one belongs to an earlier request
        // and is dropped, so an older reply cannot overwrite newer results.
        if (condition != null && !condition.equals(mSearchCondition)) {
            return; //不是最后一次请求
        }
        // Ends the load-more animation and hides the loading view, whether the request succeeded
        // or failed.
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.emptyView.hideWithParent();
        if (success) {
            mPage = page;
            mTotalPage = totalPage;
            if (page == 1) {
                mAdapter.getData().clear();
                if (list.isEmpty()) {
                    // A successful but empty first page shows the empty state.
                    mBinding.emptyView.showEmptyWithParent();
                }
            }

            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();

            // An empty result with totalPage 0 gives 1 >= 0, which also marks the list as having
            // no more data.
            if (mPage >= mTotalPage) {
                //如果已加载全部数据，通知没有更多数据，并不再触发加载更多事件
                mBinding.smartRefreshLayout.setNoMoreData(true);
            } else {
                mBinding.smartRefreshLayout.setNoMoreData(false);
            }
        } else {
            // Only a first-page failure replaces the list with an error view whose retry requests
            // the same page; a failure on a later page keeps the rows already loaded.
            if (page == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                mBinding.emptyView.showErrorWithParent(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getCustomerList(page);
                    }
                });
            }
        }
    }

    @Override
    public void onGetCustomerByTrack(boolean success, int code, String msg, List<BeanCrmShort> list,
                                     final int page, int totalPage, int totalCustomer) {
        // A new first page drops the old snapshot, so the next filter call takes a new snapshot
        // from these rows. Unlike the condition callback, there is no check for stale results
        // here.
        if (page == 1) {
            mSrcList = null;
        }
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.emptyView.hideWithParent();
        if (success) {
            mPage = page;
            mTotalPage = totalPage;
            if (page == 1) {
                mAdapter.getData().clear();
                if (list.isEmpty()) {
                    mBinding.emptyView.showEmptyWithParent();
                }
            }

            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();

            if (mPage >= mTotalPage) {
                //如果已加载全部数据，通知没有更多数据，并不再触发加载更多事件
                mBinding.smartRefreshLayout.setNoMoreData(true);
            } else {
                mBinding.smartRefreshLayout.setNoMoreData(false);
            }
        } else {
            if (page == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                mBinding.emptyView.showErrorWithParent(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getCustomerList(page);
                    }
                });
            }
        }
    }

    @Override
    public void onGetCustomerBySource(boolean success, int code, String msg, List<BeanCrmShort> list,
                                      final int page, int totalPage, int totalCustomer) {
        // Drops the snapshot on a first page for the same reason as the track callback; the rest
        // of the flow matches it, with no check for stale results.
        if (page == 1) {
            mSrcList = null;
        }
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.emptyView.hideWithParent();
        if (success) {
            mPage = page;
            mTotalPage = totalPage;
            if (page == 1) {
                mAdapter.getData().clear();
                if (list.isEmpty()) {
                    mBinding.emptyView.showEmptyWithParent();
                }
            }

            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();

            if (mPage >= mTotalPage) {
                //如果已加载全部数据，通知没有更多数据，并不再触发加载更多事件
                mBinding.smartRefreshLayout.setNoMoreData(true);
            } else {
                mBinding.smartRefreshLayout.setNoMoreData(false);
            }
        } else {
            if (page == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                mBinding.emptyView.showErrorWithParent(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getCustomerList(page);
                    }
                });
            }
        }
    }

    @Override
    public void onDeleteCrm(boolean success, int code, String errorMsg, final int position, final String crmId) {
        // The HUD is dismissed and the message toasted on both success and failure.
        mKProgressHUD.dismiss();
        JeToastUtil.toast(errorMsg);
        if (success) {
            // Removes the row at the position captured when the menu was tapped, then posts a
            // delete event with the id so other listeners can react.
            mAdapter.removeAt(position);
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_CRM_DELETE, crmId));
        }
    }

    /**
     * RecyclerView侧滑编辑
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        // Adds two items to the right-hand menu in order: share at index 0 and delete at index 1.
        // mMenuItemClickListener maps these positions to actions, so the order must match.
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.slide_item_width);
            int height = getResources().getDimensionPixelSize(R.dimen.slide_time_height);
            SwipeMenuItem cancel = new SwipeMenuItem(getContext())
                    .setBackground(R.drawable.selector_slide_cancel)
                    .setText("分享")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            swipeRightMenu.addMenuItem(cancel);

            SwipeMenuItem delete = new SwipeMenuItem(getContext())
                    .setBackground(R.drawable.selector_slide_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            swipeRightMenu.addMenuItem(delete);
        }
    };

    /**
     * RecyclerView侧滑编辑点击菜单Listener
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
            // Closes the menu before acting; only right-side items are handled, and the activity
            // must be a BaseActivity, because it is cast to one for the permission request.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();

            int menuPosition = menuBridge.getPosition();
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                if (getActivity() == null) {
                    return;
                }
                if (menuPosition == 0) {
                    //分享
                    ((BaseActivity) getActivity()).performCodeWithPermission("该功能需要获取存储空间权限", new BaseActivity.PermissionCallback() {
                                @Override
                                public void hasPermission() {
                                    // Reads the row at the captured position only after the
                                    // permission is granted, then copies its fields into a
                                    // BeanShareCustomer. A null industry gives an empty
                                    // profession, and the total count comes from CustomerCache.
                                    BeanCrmShort beanCrmShort = mAdapter.getItem(position);
                                    BeanShareCustomer customer = new BeanShareCustomer();
                                    customer.setCustomerId(beanCrmShort.getId());
                                    customer.setCustomerClass(beanCrmShort.getCustomerClassify());
                                    customer.setCustomerCooperation(beanCrmShort.getCoopMode());
                                    customer.setCustomerHobby(beanCrmShort.getHobbies());
                                    customer.setCustomerLevel(beanCrmShort.getIsCooperateCode());
                                    customer.setMannerLevel(beanCrmShort.getMannerLevel());
                                    customer.setCustomerName(beanCrmShort.getName());
                                    customer.setCustomerPhone(beanCrmShort.getPhone());
                                    customer.setCustomerProfession(beanCrmShort.getIndustry() != null ? beanCrmShort.getIndustry().getName() : "");
                                    customer.setTotalCustomer(CustomerCache.getInstance().getTotalCrmCnt());
                                    PreShareDialogFragment.newInstance(customer, CustomerListFragment.this)
                                            .show(getChildFragmentManager(), "share");
                                }

                                @Override
                                public void noPermission() {

                                }

                                @Override
                                public void onCancel() {

                                }
                            }, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else if (menuPosition == 1) {
                    //删除
                    JeDialogUtil.showDeleteConfirm(getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String crmId = mAdapter.getItem(position).getId();
                            mKProgressHUD.show();
                            mCustomerEditPresenter.deleteCrm(crmId, position);
                        }
                    }, null);
                }
            }
        }
    };
}
