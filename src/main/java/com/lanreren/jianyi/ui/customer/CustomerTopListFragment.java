/*
 * Shows one tab's reminder list. The top_type argument chooses the adapter and which list of the
 * shared BeanCustomerTop is displayed. On load, fetchList uses the bean the host activity already
 * holds. When there is none, it shows the loading state and asks CustomerPresenter, whose
 * onGetTopLists callback stores the result in the activity and fills the list. Pull-to-refresh
 * always asks the presenter again. Tapping an item opens CrmDetailHomeActivity with its id, and
 * birthday entries are converted first to reach that id.
 */
package com.lanreren.jianyi.ui.customer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.converter.CustomerConverter;
import com.lanreren.jianyi.model.BeanCrmBirthAlert;
import com.lanreren.jianyi.model.BeanCrms2PageList;
import com.lanreren.jianyi.model.BeanCustomerTop;
import com.lanreren.jianyi.ui.customer.adapter.BirthdayTopAdapter;
import com.lanreren.jianyi.ui.customer.adapter.RevisitTopAdapter;
import com.lanreren.jianyi.ui.customer.adapter.YesterdayTopAdapter;
import com.lanreren.jianyi.ui.customer.presenter.CustomerPresenter;
import com.lanreren.jianyi.ui.customer.view.TopListView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 顾客管理单个页面列表
 */
public class CustomerTopListFragment extends BaseFragment implements TopListView {

    public static final int REQUEST_ITEM_DETAIL = 201;

    public static final int REQUEST_TRACE_ADD = 200;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Comes from the arguments and selects adapter, item type and source list. Valid values are 0,
     * 1 and 2.
     */
    private int mTopType;
    private int mPage;
    final int PAGE_SIZE = 20;
    private int mTotalPage;

    private CustomerPresenter mCustomerPresenter;
    private BaseQuickAdapter mAdapter;

    /**
     * Pass the type through arguments, because onCreateView reads it from there and fails without
     * them.
     */
    public static CustomerTopListFragment newInstance(int topType) {
        Bundle args = new Bundle();
        CustomerTopListFragment fragment = new CustomerTopListFragment();
        args.putInt("top_type", topType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_top_list, container, false);
        ButterKnife.bind(this, view);

        Bundle args = getArguments();
        // A fragment created without newInstance has no arguments and fails here with
        // NullPointerException.
        Objects.requireNonNull(args);
        mTopType = args.getInt("top_type");

        mCustomerPresenter = new CustomerPresenter();
        mCustomerPresenter.setTopListView(this);
        addPresenter(mCustomerPresenter);

        // initView must run before initListeners because the listeners attach to mAdapter. A top
        // type outside 0 to 2 leaves mAdapter null, so that attachment throws.
        initView();
        initListeners();
        loadData();

        return view;
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 0: yesterday, 1: revisit, 2: birthday
        if (mTopType == 0) {
            mAdapter = new YesterdayTopAdapter(new ArrayList<>());
        } else if (mTopType == 1) {
            mAdapter = new RevisitTopAdapter(new ArrayList<>());
        } else if (mTopType == 2) {
            mAdapter = new BirthdayTopAdapter(new ArrayList<>());
        }
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initListeners() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BeanCrms2PageList bean;
                // The birthday adapter holds BeanCrmBirthAlert items, which are converted to
                // BeanCrms2PageList to get an id. The other adapters already hold
                // BeanCrms2PageList.
                if (mTopType == 2) {
                    bean = CustomerConverter.fromBirthdayAlert((BeanCrmBirthAlert) mAdapter.getItem(position));
                } else {
                    bean = (BeanCrms2PageList) mAdapter.getItem(position);
                }
                if (mTopType == 1) {
                    CrmDetailHomeActivity.startThis(getContext(), bean.getId());
                } else {
                    CrmDetailHomeActivity.startThis(getContext(), bean.getId());
                }
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage and mTotalPage both start at 0 and nothing here assigns them, so 0 < 0
                // fails. Load-more then ends at once and is marked as having no more data.
                if (mPage < mTotalPage) {
                    fetchList(mPage + 1);
                } else {
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data mark left by load-more so paging can trigger again. The
                // refresh then skips the activity's cached bean and asks the presenter directly,
                // and onGetTopLists ends the refresh.
                mSmartRefreshLayout.setNoMoreData(false);
                mCustomerPresenter.getTopList();
            }
        });
    }

    private void loadData() {
        fetchList(1);
    }

    /**
     * Prefers the activity's shared bean so tabs can reuse one response. The host activity must be
     * a CustomerListTopActivity or the cast throws. If the fragment is detached, it always falls
     * through to a network fetch.
     */
    private void fetchList(int page) {
        BeanCustomerTop customerTop = null;
        if (getActivity() != null) {
            customerTop = ((CustomerListTopActivity) getActivity()).getCustomerTop();
        }
        if (customerTop == null) {
            mEmptyView.show(true);
            mCustomerPresenter.getTopList();
        } else {
            updateList(customerTop);
        }
    }

    /**
     * A null or empty source list shows the empty state, and setNewData is still called with that
     * list. For example, an empty track list on type 1 shows the empty view. An unknown type
     * leaves the adapter untouched and hides the empty view.
     */
    private void updateList(BeanCustomerTop customerTop) {
        boolean isEmpty = true;
        if (mTopType == 0) {
            List<BeanCrms2PageList> dataList = customerTop.getYesterdayRemindList();
            if (dataList != null && !dataList.isEmpty()) {
                isEmpty = false;
            }
            mAdapter.setNewData(dataList);
        } else if (mTopType == 1) {
            List<BeanCrms2PageList> dataList = customerTop.getTrackRemindList();
            if (dataList != null && !dataList.isEmpty()) {
                isEmpty = false;
            }
            mAdapter.setNewData(dataList);
        } else if (mTopType == 2) {
            List<BeanCrmBirthAlert> dataList = customerTop.getBirthdayRemindList();
            if (dataList != null && !dataList.isEmpty()) {
                isEmpty = false;
            }
            mAdapter.setNewData(dataList);
        } else {
            isEmpty = false;
        }
        if (isEmpty) {
            mEmptyView.showEmpty();
        } else {
            mEmptyView.hide();
        }
    }

    @Override
    public void onGetTopLists(boolean success, int statusCode, String msg, BeanCustomerTop data) {
        // The loading state is hidden and the refresh ended on every result, because this callback
        // serves both the first fetch and pull-to-refresh.
        mEmptyView.hide();
        mSmartRefreshLayout.finishRefresh();
        if (success) {
            // Storing the result in the activity lets later fetchList calls, including other
            // tabs', use it without a new request.
            if (getActivity() != null) {
                ((CustomerListTopActivity) getActivity()).setCustomerTop(data);
            }
            updateList(data);
        } else {
            // The retry action asks the presenter again, and its answer returns to this same
            // callback.
            mEmptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCustomerPresenter.getTopList();
                }
            });
        }
    }
}
