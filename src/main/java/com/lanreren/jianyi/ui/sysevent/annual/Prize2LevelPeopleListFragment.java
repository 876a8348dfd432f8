/*
 * Shows the winners of one prize level of one lottery, fetched through YearMeetingPresenter and
 * reloaded by pull-to-refresh or by the button on the empty or error view. onCreateView ties the
 * presenter to this fragment as its view and builds the list only when a lottery id is set.
 * onResume triggers the first load, loadData sends the request, and onGetLevelPrizePersonList
 * replaces the whole list with the reply. mIsFetching allows one request in flight at a time, and
 * mFirstLoad is true only for the first request sent.
 */
package com.lanreren.jianyi.ui.sysevent.annual;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentPrizePeopeleListBinding;
import com.lanreren.jianyi.databinding.ListItemYearPrizePersonBinding;
import com.lanreren.jianyi.model.BeanMeetingPrizeLevel;
import com.lanreren.jianyi.model.BeanYearMeetingJoinInfo;
import com.lanreren.jianyi.model.BeanYearPrizeLevel;
import com.lanreren.jianyi.model.BeanYearPrizePerson;
import com.lanreren.jianyi.ui.sysevent.presenter.YearMeetingPresenter;
import com.lanreren.jianyi.ui.sysevent.view.YearMeetingView;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class Prize2LevelPeopleListFragment extends BaseFragment implements YearMeetingView {

    private FragmentPrizePeopeleListBinding mBinding;

    private long mLotteryId;
    private int mLevel;
    private String mPrizeName;

    private boolean mIsFetching = false;
    private YearMeetingPresenter mPresenter;

    /**
     * The values are written straight into the fields of the new instance rather than into
     * fragment arguments; a lotteryId of 0 makes onCreateView return no view.
     */
    public static Prize2LevelPeopleListFragment newInstance(long lotteryId, int level, String prizeName) {
        Prize2LevelPeopleListFragment fragment = new Prize2LevelPeopleListFragment();
        fragment.mLotteryId = lotteryId;
        fragment.mLevel = level;
        fragment.mPrizeName = prizeName;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPrizePeopeleListBinding.inflate(inflater, container, false);

        // The presenter is created and registered with the base fragment before the lottery-id
        // check, so it exists even when no view is returned.
        mPresenter = new YearMeetingPresenter();
        mPresenter.setYearMeetingView(this);
        addPresenter(mPresenter);

        // With no lottery id no view is built; onResume checks the same id, so loadData never runs
        // against the missing list.
        if (mLotteryId == 0) {
            return null;
        }

        initView();
        initListener();
        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Draws a 1dp white divider between rows.
        mBinding.recyclerView.addItemDecoration(new RecycleViewDivider(requireContext(), LinearLayoutManager.HORIZONTAL, ScreenUtil.dp2px(requireContext(), 1), Color.WHITE, false, false));
        mAdapter = new PersonAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);

        // Levels 1 to 3 get their own icon and level 4 the lucky icon; any other level leaves 0,
        // which puts no top drawable on the prize name.
        int icon = 0;
        switch (mLevel) {
            case 1:
                icon = R.drawable.pic_year_prize_level_1;
                break;
            case 2:
                icon = R.drawable.pic_year_prize_level_2;
                break;
            case 3:
                icon = R.drawable.pic_year_prize_level_3;
                break;
            case 4:
                icon = R.drawable.pic_year_prize_level_lucky;
                break;
        }

        mBinding.prizeNameTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, icon, 0 ,0);
        mBinding.prizeNameTextView.setText(mPrizeName);
    }

    private void initListener() {
        // Only pull-to-refresh is on, because the whole level list arrives in one reply and there
        // is no paging.
        mBinding.smartRefreshLayout.setEnableRefresh(true);
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });

    }

    /**
     * Binds each winner row from the adapter's data list, which onGetLevelPrizePersonList fills;
     * the real name passes through JeUtil.getName before it is displayed.
     */
    private class PersonAdapter extends JeBaseRecyclerViewAdapter<BeanYearPrizePerson, ListItemYearPrizePersonBinding> {

        @Override
        public int getLayoutRes() {
            return R.layout.list_item_year_prize_person;
        }

        @Override
        public Class<ListItemYearPrizePersonBinding> getViewBindingClass() {
            return ListItemYearPrizePersonBinding.class;
        }

        @Override
        public void onBindViewHolder(@NonNull JeBaseViewHolder<ListItemYearPrizePersonBinding> holder, int position) {
            ListItemYearPrizePersonBinding binding = holder.mBinding;
            BeanYearPrizePerson itemData = getData().get(position);
            binding.nameView.setText(JeUtil.getName(itemData.getRealName()));
            binding.sysView.setText(itemData.getSystem());
            binding.teamView.setText(itemData.getTeam());
        }
    }
    /**
     * True until the first request is sent. onResume uses it to load once, and its value at send
     * time is passed to the presenter, so only the first request carries true.
     */
    private boolean mFirstLoad = true;

    private PersonAdapter mAdapter;

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes do not reload, since loadData clears mFirstLoad on its first call.
        if (mFirstLoad && mLotteryId != 0) {
            loadData();
        }
    }

    private void loadData() {
        // A request is already running, so the refresh header is closed at once and this call is
        // dropped.
        if (mIsFetching) {
            mBinding.smartRefreshLayout.finishRefresh();
            return;
        }
        mBinding.emptyView.show(true);
        mIsFetching = true;
        // mFirstLoad is read before it is cleared, so the first call passes true and every later
        // one passes false.
        mPresenter.getLevelPrizePersonList(mLotteryId, mLevel, mFirstLoad);
        mFirstLoad = false;
    }

    @Override
    public void onGetLevelPrizePersonList(boolean success, int code, String msg, List<BeanYearPrizePerson> data, int level) {
        // Returns before touching any view when isDiscard() is true.
        if (isDiscard()) {
            return;
        }

        // The refresh header and loading view are closed for success and failure alike, and
        // mIsFetching is released so the next request can run.
        mBinding.smartRefreshLayout.finishRefresh();

        mBinding.emptyView.hide();
        mIsFetching = false;
        if (success) {
            // A null list is treated as empty, so it clears the old rows and brings up the empty
            // placeholder.
            if (data==null){
                data = new ArrayList<>();
            }
            // The reply replaces the list wholesale; for example, a refresh that returns 3 winners
            // after 5 were shown leaves exactly 3 rows.
            mAdapter.getData().clear();
            mAdapter.getData().addAll(data);
            mAdapter.notifyDataSetChanged();

            // An empty successful reply shows the presenter's empty-prize image with a button that
            // calls loadData again.
            if (data.isEmpty()) {
                mBinding.emptyView.showError(mPresenter.getPrizeEmptyRes(), "未开奖", "刷新", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
        } else {
            // On failure the old rows are kept, and the server message is shown with a retry that
            // calls loadData.
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    /**
     * This and the following callbacks answer presenter requests that this fragment never sends,
     * so they are left empty.
     */
    @Override
    public void onGetMeetingPrizeLevels(boolean success, int code, String msg, List<BeanMeetingPrizeLevel> data) {

    }

    @Override
    public void onSignup(boolean success, int code, String msg) {

    }

    @Override
    public void onGetPrizeLevels(boolean success, int code, String msg, List<BeanYearPrizeLevel> data) {

    }

    @Override
    public void onGetMyPrizePersonList(boolean success, int code, String msg, List<BeanYearPrizePerson> data) {

    }

    @Override
    public void onGetIsEnd(boolean success, int code, String msg, boolean isEnd) {

    }

    @Override
    public void onGetPersonJoinInfo(boolean success, int code, String msg, boolean isJoin, BeanYearMeetingJoinInfo info) {

    }

    @Override
    public void onGetPrize2PersonList(boolean success, int code, String msg, int page, int totalPages, int total, List<BeanYearPrizePerson> data) {

    }

    @Override
    public void onUpdatePrizePersonAddress(boolean success, int code, String msg, long personId, long addrId) {

    }

    @Override
    public void onGetPrizeExpireTime(boolean success, int code, String msg, String expireDate) {

    }

    @Override
    public void onGetPrizeExpireAndServerTime(boolean success, int code, String msg, String expireDate, String serverTime) {

    }

    @Override
    public void onGetServerTime(boolean success, int code, String msg, String serverTime) {

    }

    @Override
    public void onGetYearEndMeetingPic1(boolean success, int code, String msg, String url) {

    }
}
