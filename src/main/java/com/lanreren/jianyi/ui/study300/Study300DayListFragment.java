/*
 * Shows one filtered list of the 300 days, loads it through Study300Presenter and reloads it
 * whenever it is marked stale. The mInvalid flag links the steps: view creation and failed loads
 * set it, setInvalid also reloads at once if the page is resumed, and onResume loads while it is
 * set. onGetStudy300List refills mDays, the list behind the adapter. For the full list it also
 * updates Study300Cache and tells the host about the current day or the sublime page. Tapping a
 * row opens Study300DetailActivity with that day's fields as extras.
 */
package com.lanreren.jianyi.ui.study300;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanreren.jianyi.cache.Study300Cache;
import com.lanreren.jianyi.databinding.FragmentStudy300DayListBinding;
import com.lanreren.jianyi.model.BeanDay300PageList;
import com.lanreren.jianyi.ui.study300.adpater.RVAdapterStudy300;
import com.lanreren.jianyi.ui.study300.presenter.Study300Presenter;
import com.lanreren.jianyi.ui.study300.view.Study300ListView;
import com.lanreren.libshare.base.BaseFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One page of the 300-day list: all days, studied days or days still to study
 * (Study300Presenter.STUDY_ALL / STUDY_OVER / STUDY_FUTURE).
 */
public class Study300DayListFragment extends BaseFragment implements Study300ListView {

    private static final String ARG_TYPE = "arg_type";

    private FragmentStudy300DayListBinding mBinding;
    private Study300Presenter mPresenter;
    private RVAdapterStudy300 mAdapter;
    private final List<BeanDay300PageList> mDays = new ArrayList<>();
    /**
     * Defaults to the full list when the fragment is built without arguments.
     */
    private int mType = Study300Presenter.STUDY_ALL;
    /**
     * True while the shown list is stale. It starts true so that the first resume loads.
     */
    private boolean mInvalid = true;
    private OnFragmentInteractionListener mListener;

    /**
     * The type goes into the arguments bundle so it survives the system recreating the fragment;
     * onCreateView reads it back.
     */
    public static Study300DayListFragment newInstance(int type) {
        Study300DayListFragment fragment = new Study300DayListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is optional: when it does not implement the listener, current-day updates are
        // skipped.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt(ARG_TYPE, Study300Presenter.STUDY_ALL);
        }
        mBinding = FragmentStudy300DayListBinding.inflate(inflater, container, false);
        mPresenter = new Study300Presenter();
        mPresenter.setStudy300ListView(this);
        addPresenter(mPresenter);

        mBinding.study300Recyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter is given mDays itself, so the rows change by clearing and refilling that
        // list and then notifying the adapter.
        mAdapter = new RVAdapterStudy300(mDays);
        mAdapter.setOnItemClickListener(new RVAdapterStudy300.RecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                openDay(mDays.get(position));
            }
        });
        mBinding.study300Recyclerview.setAdapter(mAdapter);
        mBinding.flLevelRefresh.setEnableLoadMore(false);
        mBinding.flLevelRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh requests the list again directly, without the empty view's
                // loading state and without touching mInvalid.
                mPresenter.getStudy300List(mType);
            }
        });
        // Each new view starts stale, so onResume loads even if mDays still holds rows from an
        // earlier view.
        mInvalid = true;
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mInvalid) {
            loadData();
        }
    }

    /**
     * Marks the list stale: reloads now when the page is showing, otherwise on its next resume.
     */
    public void setInvalid() {
        mInvalid = true;
        // mBinding is null before the view exists; in that case the flag alone makes the next
        // onResume load.
        if (mBinding != null && isInResumeState()) {
            loadData();
        }
    }

    private void loadData() {
        // Cleared before the request; a failed result sets it back, so the next resume retries.
        mInvalid = false;
        mBinding.emptyView.setBackgroundColor(Color.TRANSPARENT);
        mBinding.emptyView.show(true);
        mPresenter.getStudy300List(mType);
    }

    private void openDay(BeanDay300PageList day) {
        // A day still to come opens read-only in the detail screen.
        int position = -1;
        List<BeanDay300PageList> cached = Study300Cache.getDaysList();
        if (cached != null) {
            for (int i = 0; i < cached.size(); i++) {
                if (cached.get(i).getId() == day.getId()) {
                    position = i;
                    break;
                }
            }
        }
        Intent intent = new Intent(requireContext(), Study300DetailActivity.class);
        // Every extra except the position is sent as a string built by concatenation.
        intent.putExtra("id300_growingId", "" + day.getId());
        intent.putExtra("id300_growingIdDayTitle", "" + day.getTitle());
        intent.putExtra("Extra_id300_growingStatus", "" + day.getProcessing());
        intent.putExtra("Extra_id300_growingHasOver", "" + day.getHasOver());
        intent.putExtra("Extra_id300_growingSort", "" + day.getSort());
        intent.putExtra("extra_click_position", position);
        startActivity(intent);
    }

    @Override
    public void onGetStudy300List(boolean status, int code, String message, List<BeanDay300PageList> study300List) {
        if (mBinding == null) {
            return;
        }
        mBinding.flLevelRefresh.finishRefresh();
        mBinding.emptyView.hide();
        if (!status) {
            // A failed load keeps the old rows, marks the list stale and offers loadData as the
            // retry from the error view.
            mInvalid = true;
            mBinding.emptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
            return;
        }

        // A successful but null list clears the rows and shows the empty view.
        mDays.clear();
        if (study300List != null) {
            mDays.addAll(study300List);
        }
        mAdapter.notifyDataSetChanged();
        if (mDays.isEmpty()) {
            mBinding.emptyView.showEmpty();
        }

        // The full list is the one the other screens read from the cache and the one that tells
        // which day is going on.
        if (mType == Study300Presenter.STUDY_ALL && study300List != null) {
            Study300Cache.setDaysList(study300List);
            BeanDay300PageList curDay = Study300Cache.getCurDay();
            // The cache is updated before this check, so other screens see the new list even when
            // there is no host listener.
            if (mListener == null) {
                return;
            }
            // SUBLIME_DAY and PRE_DAY are sentinel objects compared by reference; PRE_DAY triggers
            // nothing.
            if (curDay == Study300Cache.SUBLIME_DAY) {
                mListener.onSublimeDay();
            } else if (curDay != Study300Cache.PRE_DAY) {
                // The course id is not known here, so null is passed, and the date is the time
                // this result arrived.
                mListener.onDayGoingGet(curDay.getSort(), null, curDay.getId(), new Date());
                // Scrolls only if mDays holds an entry equal to the cached current day.
                int pos = mDays.indexOf(curDay);
                if (pos >= 0) {
                    mBinding.study300Recyclerview.scrollToPosition(pos);
                }
            }
        }
    }

    public interface OnFragmentInteractionListener {
        /**
         * The day now being studied: its number (sort), course id when known, growing id and the
         * date it was reported.
         */
        void onDayGoingGet(int day, String courseID, long growingId, Date date);

        /**
         * Every day is over: the sublime page follows.
         */
        void onSublimeDay();
    }
}
