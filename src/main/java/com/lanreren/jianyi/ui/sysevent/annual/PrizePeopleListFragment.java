/*
 * Shows the winners of one prize level in a meeting under a header made of the level's picture and
 * the prize name. loadData asks YearMeetingPresenter.getLevelPrizePersonList, and the answer
 * arrives in onGetLevelPrizePersonList, which replaces the whole list or shows an empty or error
 * state. The list loads on first resume and on pull-to-refresh, and mIsFetching stops a second
 * request while one is pending. Every other YearMeetingView callback is left empty.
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

public class PrizePeopleListFragment extends BaseFragment implements YearMeetingView {
    private FragmentPrizePeopeleListBinding mBinding;

    private long mMeetingId;
    /**
     * Levels 1 to 4 pick the header picture in initView; the value is also sent to the presenter
     * as the level to list.
     */
    private int mLevel;
    private String mPrizeName;

    private YearMeetingPresenter mPresenter;
    /**
     * Raised in loadData and cleared only in onGetLevelPrizePersonList.
     */
    private boolean mIsFetching = false;

    private PersonAdapter mAdapter;
    /**
     * True until the first loadData, so onResume fetches only once; it is also passed to the
     * presenter as its first-load flag.
     */
    private boolean mFirstLoad = true;


    private static final String ARG_MEETING_ID = "meetingId";
    private static final String ARG_LEVEL = "level";
    private static final String ARG_PRIZE_NAME = "prizeName";

    /**
     * The values are put into a Bundle and read back into fields when the view is created.
     */
    public static PrizePeopleListFragment newInstance(long meetingId, int level, String prizeName) {
        PrizePeopleListFragment fragment = new PrizePeopleListFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_MEETING_ID, meetingId);
        args.putInt(ARG_LEVEL, level);
        args.putString(ARG_PRIZE_NAME, prizeName);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPrizePeopeleListBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        if (args != null) {
            mMeetingId = args.getLong(ARG_MEETING_ID);
            mLevel = args.getInt(ARG_LEVEL);
            mPrizeName = args.getString(ARG_PRIZE_NAME);
        }
        mPresenter = new YearMeetingPresenter();
        mPresenter.setYearMeetingView(this);
        addPresenter(mPresenter);

        // Only the meeting id is checked, so a level of 0 or a null prize name still builds the
        // view. Clearing mFirstLoad keeps onResume from calling loadData after the activity is
        // finished.
        if (mMeetingId == 0) {
            mFirstLoad = false;
            getActivity().finish();
            return null;
        }

        initView();
        initListener();
        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Unlike the list of the user's own prizes, this divider passes true as the final flag.
        mBinding.recyclerView.addItemDecoration(new RecycleViewDivider(requireContext(), LinearLayoutManager.HORIZONTAL, ScreenUtil.dp2px(requireContext(), 1.0f), Color.WHITE, false, true));
        mAdapter = new PersonAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);

        //DRAWABLE
        int pic = 0;
        // Level 4 uses the lucky picture; any value outside 1 to 4 leaves pic at 0, which means no
        // drawable.
        switch (mLevel) {
            case 1:
                pic = R.drawable.pic_year_prize_level_1;
                break;
            case 2:
                pic = R.drawable.pic_year_prize_level_2;
                break;
            case 3:
                pic = R.drawable.pic_year_prize_level_3;
                break;
            case 4:
                pic = R.drawable.pic_year_prize_level_lucky;
                break;
        }
        // The picture goes in the top slot, above the prize name.
        mBinding.prizeNameTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, pic, 0, 0);
        mBinding.prizeNameTextView.setText(mPrizeName);
    }

    private void initListener() {
        mBinding.smartRefreshLayout.setEnableRefresh(true);
        // Load-more is off because each response replaces the whole list.
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

        if (mFirstLoad) {
            loadData();
        }
    }

    private void loadData() {
        if (mIsFetching) {
            // Ends the pull-to-refresh spinner at once when a request is already pending; that
            // request's callback still updates the list.
            mBinding.smartRefreshLayout.finishRefresh();
            return;
        }

        mBinding.emptyView.show(true);
        mIsFetching = true;

        // mFirstLoad is read before it is cleared, so only the first request carries true.
        mPresenter.getLevelPrizePersonList(mMeetingId, mLevel, mFirstLoad);

        mFirstLoad = false;
    }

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
            ListItemYearPrizePersonBinding m = holder.mBinding;

            BeanYearPrizePerson person = getData().get(position);
            m.nameView.setText(JeUtil.getName(person.getRealName()));
            // Unlike the user's own prize list, this shows only the name fields and has no
            // fallback from other fields.
            m.sysView.setText(person.getSystemName());
            m.teamView.setText(person.getTeamName());
        }
    }

    // region presenter
    @Override
    public void onGetLevelPrizePersonList(boolean isSuccess, int code, String message, List<BeanYearPrizePerson> list, int prizeLevel) {
        // Returns before touching the views when isDiscard() reports true.
        if (isDiscard()) return;

        //HIDE LOADING
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.emptyView.hide();
        // Cleared before the branches, so success and failure alike allow the next load.
        mIsFetching = false;

        if (isSuccess) {
            // A null list counts as empty, so the "未开奖" state appears.
            if (list == null) list = new ArrayList<>();

            //SHOW奖品 名单 列表
            mAdapter.getData().clear();
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();

            if (list.isEmpty()) {
                // An empty list shows the presenter's empty picture with "未开奖" and a refresh
                // button that runs loadData again.
                mBinding.emptyView.showError(mPresenter.getPrizeEmptyRes(), "未开奖", "刷新", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
        } else {
            // On failure the presenter's message is shown, and tapping retries through loadData.
            mBinding.emptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    @Override
    public void onSignup(boolean isSuccess, int code, String message) {

    }

    @Override
    public void onGetIsEnd(boolean isSuccess, int code, String message, boolean isEnd) {

    }

    @Override
    public void onGetMeetingPrizeLevels(boolean isSuccess, int code, String message, List<BeanMeetingPrizeLevel> shownBeans) {

    }

    @Override
    public void onGetPrizeLevels(boolean isSuccess, int code, String message, List<BeanYearPrizeLevel> result) {

    }

    @Override
    public void onGetMyPrizePersonList(boolean isSuccess, int code, String message, List<BeanYearPrizePerson> list) {

    }

    @Override
    public void onGetPrizeExpireTime(boolean isSuccess, int code, String message, String strExpireTime) {

    }

    @Override
    public void onUpdatePrizePersonAddress(boolean isSuccess, int code, String message, long prizeId, long addrId) {

    }

    @Override
    public void onGetYearEndMeetingPic1(boolean isSuccess, int code, String message, String picUrl) {

    }

    @Override
    public void onGetPersonJoinInfo(boolean isSuccess, int code, String message, boolean isJoined, BeanYearMeetingJoinInfo joinInfo) {

    }

    @Override
    public void onGetPrize2PersonList(boolean isSuccess, int code, String message, int page, int pageCount, int count, List<BeanYearPrizePerson> list) {

    }

    @Override
    public void onGetServerTime(boolean isSuccess, int code, String message, String serverTime) {

    }

    @Override
    public void onGetPrizeExpireAndServerTime(boolean isSuccess, int code, String message, String strExpireTime, String serverTime) {

    }
    //endregion
}
