/*
 * Shows follow-up tracking stats as a grid, plus a list of customers who have track reminders.
 * loadData clears both adapters, then getStats shows the empty view and asks the presenter for the
 * track stats. onGetTrackStatistic drops zero-count entries and fills the grid, then calls
 * getTopList. getTopList uses the top data in CustomerCache if it is there, or asks the presenter,
 * whose answer comes to onGetTopLists. The first onResume loads, and so does a later resume while
 * mDataInvalid is set. A grid cell opens a customer list filtered by track number; a list row
 * opens that customer's detail.
 */
package com.lanreren.jianyi.ui.customer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanreren.jianyi.cache.CustomerCache;
import com.lanreren.jianyi.databinding.FragmentTrackListStatsBinding;
import com.lanreren.jianyi.model.BeanCrms2PageList;
import com.lanreren.jianyi.model.BeanCustomerData;
import com.lanreren.jianyi.model.BeanCustomerTop;
import com.lanreren.jianyi.ui.customer.adapter.RevisitTopAdapter;
import com.lanreren.jianyi.ui.customer.adapter.TrackStatisticAdapter;
import com.lanreren.jianyi.ui.customer.presenter.CustomerPresenter;
import com.lanreren.jianyi.ui.customer.view.TopListView;
import com.lanreren.jianyi.ui.customer.view.TrackStatView;
import com.lanreren.libshare.base.BaseFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TrackListStatsFragment extends BaseFragment implements ICrmStatsFragment, TrackStatView, TopListView {
    private String mStartTime, mEndTime;
    private TrackStatisticAdapter mStatAdapter;
    private CustomerPresenter mCustomerPresenter;
    private FragmentTrackListStatsBinding mBinding;
    private RevisitTopAdapter mRevisitTopAdapter;
    /**
     * The first onResume always loads; later resumes load only while mDataInvalid is true.
     */
    private boolean mFirstCreate = true;
    private boolean mDataInvalid; // for changing filter

    public static TrackListStatsFragment newInstance(String start, String end) {
        TrackListStatsFragment fragment = new TrackListStatsFragment();
        if (end == null) {
            end = "";
        }
        if (start == null) {
            start = "";
        }
        fragment.mStartTime = start;
        fragment.mEndTime = end;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentTrackListStatsBinding.inflate(inflater, container, false);
        // Inflate the layout for this fragment
        View view = mBinding.getRoot();

        // One presenter serves both callbacks: track stats and top lists.
        mCustomerPresenter = new CustomerPresenter();
        mCustomerPresenter.setTrackStatView(this);
        mCustomerPresenter.setTopListView(this);
        addPresenter(mCustomerPresenter);
        initView();
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mFirstCreate) {
            mFirstCreate = false;
            loadData();
        } else {
            if (mDataInvalid) {
                mDataInvalid = false;
                loadData();
            }
        }
    }

    private void initView() {
        mStatAdapter = new TrackStatisticAdapter(getContext(), null);
        mBinding.trackStatisticGridView.setAdapter(mStatAdapter);
        mBinding.trackListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRevisitTopAdapter = new RevisitTopAdapter(new ArrayList<>());
        mBinding.trackListRecyclerView.setAdapter(mRevisitTopAdapter);
    }

    /**
     * Both adapters are emptied first; the reminder list is filled again only after the stats
     * request succeeds.
     */
    private void loadData(){
        mStatAdapter.getData().clear();
        mStatAdapter.notifyDataSetChanged();
        mRevisitTopAdapter.getData().clear();
        mRevisitTopAdapter.notifyDataSetChanged();
        getStats();
    }

    private void initListener() {
        mBinding.trackStatisticGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BeanCustomerData item = mStatAdapter.getItem(position);
                // A cell with track number "-1" opens nothing. Others are parsed with
                // Integer.parseInt, so track numbers must be decimal integers or a
                // NumberFormatException is thrown.
                if (!"-1".equals(item.getTrackNo())) {
                    CrmListFilterActivity.startThisTrackCnt(getContext(), Integer.parseInt(item.getTrackNo()));
                }
            }
        });

        mRevisitTopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BeanCrms2PageList beanCrms2PageList = mRevisitTopAdapter.getItem(position);
                // Opens the detail screen by the id of the tapped reminder row.
                CrmDetailHomeActivity.startThis(getActivity(), beanCrms2PageList.getId());
            }
        });
    }

    private void getStats(){
        mBinding.emptyView.show(true);
        mCustomerPresenter.getTrackStatList();
    }

    private void getTopList() {
        BeanCustomerTop customerTop = CustomerCache.getInstance().getCustomerTop();
        // Cached top data is used without a request; the presenter is called only when the cache
        // holds nothing.
        if (customerTop == null) {
            mCustomerPresenter.getTopList();
        } else {
            updateList(customerTop);
        }
    }

    private void updateList(BeanCustomerTop customerTop) {
        // Hiding here also clears an error view left by a failed top-list request once its retry
        // succeeds.
        mBinding.emptyView.hide();
        List<BeanCrms2PageList> list = customerTop.getTrackRemindList();
        mRevisitTopAdapter.setNewData(list);
    }

    @Override
    public void onGetTopLists(boolean success, int errCode, String errMsg, BeanCustomerTop customerTop) {
        if (success) {
            updateList(customerTop);
        } else {
            // The retry here re-runs only getTopList, not the stats request.
            mBinding.emptyView.showError(errMsg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getTopList();
                }
            });
        }
    }

    @Override
    public void onGetTrackStatistic(boolean success, int errCode, String errMsg, List<BeanCustomerData> list) {
        mBinding.emptyView.hide();
        if(success){
            // Zero-count entries are removed in place through the iterator, which avoids a
            // ConcurrentModificationException; counts [3, 0, 5] become [3, 5]. A null list goes to
            // the adapter as it is.
            if(list != null){
                Iterator<BeanCustomerData> iterator = list.iterator();
                while(iterator.hasNext()){
                    BeanCustomerData item = iterator.next();
                    if(item.getTrackCount() == 0){
                        iterator.remove();
                    }
                }
            }
            mStatAdapter.update(list);
            // The reminder list is fetched only after the stats have succeeded.
            getTopList();
        }else{
            mBinding.emptyView.showError(errMsg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    @Override
    public void onUpdateDateRange(String rangeLabel, String start, String end) {
        if (end == null) {
            end = "";
        }
        if (start == null) {
            start = "";
        }
        // Stores the new range; the loading methods in this fragment do not read these fields.
        mStartTime = start;
        mEndTime = end;
        isResumed();
    }

    @Override
    public void onUpdateCooperateClassify(String cooperationCode, String classify) {
        // do not care
    }

}
