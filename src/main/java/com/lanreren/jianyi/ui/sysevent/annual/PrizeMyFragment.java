/*
 * Lists the prizes the user has won in one meeting's lottery, as the "目前您未中奖" empty message shows,
 * and lets them fill in or view a delivery address for the prize held in mPrizePerson. Requests go
 * through YearMeetingPresenter, and its answers come back through the YearMeetingView callbacks;
 * only onGetMyPrizePersonList and onGetPrizeExpireAndServerTime do any work here. The list loads
 * on first resume, on pull-to-refresh, on a tap of the refresh view and on return from the address
 * editor, and mIsFetching drops any request made while another is pending. The address button goes
 * through goAddress, which may first fetch the expiry and server times, then continue from
 * onGetPrizeExpireAndServerTime.
 */
package com.lanreren.jianyi.ui.sysevent.annual;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentPrizeMyBinding;
import com.lanreren.jianyi.databinding.ListItemMyYearPrizePersonBinding;
import com.lanreren.jianyi.model.BeanMeetingPrizeLevel;
import com.lanreren.jianyi.model.BeanYearMeetingJoinInfo;
import com.lanreren.jianyi.model.BeanYearPrizeLevel;
import com.lanreren.jianyi.model.BeanYearPrizePerson;
import com.lanreren.jianyi.ui.sysevent.presenter.YearMeetingPresenter;
import com.lanreren.jianyi.ui.sysevent.view.YearMeetingView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class PrizeMyFragment extends BaseFragment implements YearMeetingView {
    private FragmentPrizeMyBinding mBinding;
    private KProgressHUD mKProgressHUD;

    /**
     * Request code given to AddrEditForYearPrizeActivity.startThisForResult; onActivityResult
     * checks only this code, not the result code, so any return from the editor reloads the list.
     */
    public static final int REQUEST_UPDATE_ADDR = 123;

    private long mMeetingId;
    private long mLotteryId;

    private YearMeetingPresenter mPresenter;
    /**
     * Set by loadData and cleared only in onGetMyPrizePersonList; while it is true, loadData
     * returns without sending a request.
     */
    private boolean mIsFetching = false;

    private PersonAdapter mAdapter;
    /**
     * True until the first loadData call, so onResume loads only once; the value is also sent to
     * the presenter as its first-load flag.
     */
    private boolean mFirstLoad = true;
    /**
     * The prize that the address button acts on; goAddress returns early while it is null, and
     * showIfPrized reads it without a null check.
     */
    private BeanYearPrizePerson mPrizePerson;
    /**
     * Raised when goAddress has to fetch times first; onGetPrizeExpireAndServerTime clears it and
     * calls goAddress again with the times. A failed fetch leaves it raised, so a successful retry
     * still opens the address flow.
     */
    private boolean mIsToAddr = false;

    private static final String ARG_MEETING_ID = "meetingId";
    private static final String ARG_LOTTERY_ID = "lotteryId";

    /**
     * The ids are put into a Bundle and read back into fields when the view is created.
     */
    public static PrizeMyFragment newInstance(long meetingId, long lotteryId) {
        PrizeMyFragment fragment = new PrizeMyFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_MEETING_ID, meetingId);
        args.putLong(ARG_LOTTERY_ID, lotteryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPrizeMyBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        if (args != null) {
            mMeetingId = args.getLong(ARG_MEETING_ID);
            mLotteryId = args.getLong(ARG_LOTTERY_ID);
        }
        mPresenter = new YearMeetingPresenter();
        mPresenter.setYearMeetingView(this);
        addPresenter(mPresenter);

        // Bundle.getLong gives 0 for a missing key, so a zero id means the arguments were absent.
        // Clearing mFirstLoad keeps onResume from loading, and returning null skips initView and
        // initListener.
        if (mMeetingId == 0 || mLotteryId == 0) {
            mFirstLoad = false;
            getActivity().finish();
            return null;
        }

        initView();
        initListener();
        return mBinding.getRoot();
    }


    private void initView() {
        mKProgressHUD = new KProgressHUD(requireContext());

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Draws a white divider 1dp thick between prize rows.
        mBinding.recyclerView.addItemDecoration(new RecycleViewDivider(requireContext(), LinearLayoutManager.HORIZONTAL, ScreenUtil.dp2px(requireContext(), 1.0f), Color.WHITE, false, false));
        mAdapter = new PersonAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mBinding.addressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null times makes goAddress fetch them first whenever no address is on
                // file.
                goAddress(null, null);
            }
        });

        mBinding.refreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(false, true);
            }
        });

        mBinding.smartRefreshLayout.setEnableRefresh(true);
        // Only pull-to-refresh is on, because each response replaces the whole list.
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(false, true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mFirstLoad) {
            loadData(false, mFirstLoad);
        }
    }

    private void loadData(boolean isLoadMore, boolean showHud) {
        if (mIsFetching) return;

        mIsFetching = true;
        // Shows the loading state; onGetMyPrizePersonList hides it before it shows the list or an
        // error.
        mBinding.emptyView.show(true);

        // mFirstLoad is read before it is cleared below, so only the first request carries true.
        mPresenter.getMyPrizeList(mMeetingId, mLotteryId, isLoadMore, mFirstLoad, showHud);

        mFirstLoad = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_UPDATE_ADDR) {
            loadData(true, true);
        }
    }


    private class PersonAdapter extends JeBaseRecyclerViewAdapter<BeanYearPrizePerson, ListItemMyYearPrizePersonBinding> {
        @Override
        public int getLayoutRes() {
            return R.layout.list_item_my_year_prize_person;
        }

        @Override
        public Class<ListItemMyYearPrizePersonBinding> getViewBindingClass() {
            return ListItemMyYearPrizePersonBinding.class;
        }

        @Override
        public void onBindViewHolder(@NonNull JeBaseViewHolder<ListItemMyYearPrizePersonBinding> holder, int position) {
            ListItemMyYearPrizePersonBinding holderBinding = holder.mBinding;
            BeanYearPrizePerson person = getData().get(position);

            holderBinding.prizeNameTextView.setText(person.getPrizeName());
            holderBinding.nameView.setText(JeUtil.getName(person.getRealName()));

            String sys = person.getSystem();
            String team = person.getTeam();

            // Falls back to the name fields when the primary value is empty; for example, system
            // "" and systemName "Sales" displays "Sales".
            sys = TextUtils.isEmpty(sys) ? person.getSystemName() : sys;
            team = TextUtils.isEmpty(team) ? person.getTeamName() : team;

            holderBinding.sysView.setText(sys);
            holderBinding.teamView.setText(team);
        }
    }


    // region presenter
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
    public void onGetLevelPrizePersonList(boolean isSuccess, int code, String message, List<BeanYearPrizePerson> list, int prizeLevel) {

    }

    @Override
    public void onGetMyPrizePersonList(boolean isSuccess, int code, String message, List<BeanYearPrizePerson> list) {
        if (isDiscard()) return;

        //HIDE LOADING
        mBinding.emptyView.hide();
        // Both indicators are finished whichever one started the request, since this callback does
        // not say which.
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        // Cleared before the success and error branches, so either outcome allows the next
        // loadData.
        mIsFetching = false;

        if (isSuccess) {
            // On this code the method returns after hiding the indicators, and the adapter keeps
            // its old rows.
            if (code == JeConstants.CODE_FROM_IGNORE) return;
            // A null list is treated as empty, so the "you have not won" state appears instead of
            // a crash.
            if (list == null) list = new ArrayList<>();

            //SHOW我的奖品 列表
            mAdapter.getData().clear();
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();

            if (list.isEmpty()) {
                mBinding.emptyView.showError(mPresenter.getPrizeEmptyRes(), "目前您未中奖", "刷新", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData(false, true);
                    }
                });
            }
        } else {
            // Shows the presenter's message; tapping retries the full list load with the HUD.
            mBinding.emptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData(false, true);
                }
            });
        }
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
        //HIDE LOADING
        mBinding.emptyView.hide();
        // Dismisses the HUD that goAddress shows before it requests the times.
        mKProgressHUD.dismiss();

        if (!isSuccess) {
            mBinding.emptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The retry fetches only the times, not the prize list, and leaves mIsToAddr
                    // as it was.
                    mBinding.emptyView.show(true);
                    mPresenter.getExpireAndServerTime();
                }
            });
        } else {
            showIfPrized(strExpireTime, serverTime);
            //是否前往 编辑地址
            if (mIsToAddr) {
                mIsToAddr = false;
                // The flag is cleared before the call; if serverTime is still empty, goAddress
                // raises it again and asks for the times once more.
                goAddress(strExpireTime, serverTime);
            }
        }
    }
    // endregion

    private void showIfPrized(String strExpireTime, String serverTime) {

        // Precondition: with no address on file, serverTime must be non-empty, or this throws
        // IllegalStateException.
        if (mPrizePerson.getReceiptAddrId() == 0) {
            if (TextUtils.isEmpty(serverTime)) {
                throw new IllegalStateException("can not be here, servertime must have value here");
            }
        }

        //中奖信息布局 显示
        int pic = 0;
        switch (mPrizePerson.getPrizeLevel()) {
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

        mBinding.addressView.setVisibility(View.VISIBLE);
        mBinding.infoTextView.setVisibility(View.VISIBLE);

        // With no address, the button reads "填写地址" while the prize is in its valid period, and
        // otherwise "奖品已作废" with the expiry text. With an address, it reads "查看地址" and shows any
        // logistics text.
        if (mPrizePerson.getReceiptAddrId() == 0) {
            if (mPresenter.isPrizeInValidDuration(strExpireTime, serverTime)) {
                //按钮提示--在有效期内填写地址
                mBinding.addressView.setText("填写地址");
            } else {
                //按钮提示--过期
                mBinding.addressView.setText("奖品已作废");
                // Marks the prize as expired; goAddress reads this tag and shows the expiry hint
                // instead of opening the editor.
                mBinding.addressView.setTag(true);

                mBinding.infoTextView.setText(mPresenter.getPrizeExpireStr());
            }
        } else {
            //点击查看地址
            if (TextUtils.isEmpty(mPrizePerson.getLogisticsInfo())) {
                //按钮提示--查看地址信息
                mBinding.addressView.setText("查看地址");
            } else {
                //按钮提示--查看地址信息
                mBinding.addressView.setText("查看地址");
                //logistics 信息
                mBinding.infoTextView.setText(mPrizePerson.getLogisticsInfo());
            }
        }
    }

    private void goAddress(String expireTime, String serverTime) {
        // A null tag means the prize was never marked expired; the cast assumes that only a
        // Boolean is stored, as in showIfPrized.
        if (mBinding.addressView.getTag() != null && ((boolean) mBinding.addressView.getTag())) {
            //提示信息
            String prizeExpireStr = mPresenter.getPrizeExpireStr();
            JeSpecialPopUtil.showWtHintPop(requireContext(), null, prizeExpireStr);
        } else {
            // No prize has been chosen for this button, so there is nothing to open.
            if (mPrizePerson == null) return;
            // With an address already on file, the editor opens without any expiry check.
            if (mPrizePerson.getReceiptAddrId() != 0) {
                //已经填写地址
                boolean isSent = mPresenter.isPrizeSent(mPrizePerson);
                //直接前往 编辑界面
                AddrEditForYearPrizeActivity.startThisForResult(PrizeMyFragment.this, mLotteryId, mPrizePerson.getId(), isSent, mPrizePerson.getCreateTime(), mPrizePerson.getReceiptAddrId(), REQUEST_UPDATE_ADDR);
            } else {
                // With no server time, the times are fetched and the flow resumes in
                // onGetPrizeExpireAndServerTime; with them, the validity check below decides.
                if (TextUtils.isEmpty(serverTime)) {//获取一次 过期时间
                    //请求时间和 过期时间以后再弹出活动界面
                    mKProgressHUD.show();
                    //标记之 --成功后打开界面
                    mIsToAddr = true;
                    mPresenter.getExpireAndServerTime();
                } else {
                    mIsToAddr = false;
                    // Inside the valid period the editor opens with a zero address id; otherwise
                    // the same expiry hint is shown as for a tagged button.
                    if (mPresenter.isPrizeInValidDuration(expireTime, serverTime)) {
                        boolean isSent = mPresenter.isPrizeSent(mPrizePerson);
                        //直接前往 编辑界面
                        AddrEditForYearPrizeActivity.startThisForResult(PrizeMyFragment.this, mLotteryId, mPrizePerson.getId(), isSent, mPrizePerson.getCreateTime(), mPrizePerson.getReceiptAddrId(), REQUEST_UPDATE_ADDR);
                    } else {
                        //提示信息
                        String prizeExpireStr = mPresenter.getPrizeExpireStr();
                        JeSpecialPopUtil.showWtHintPop(requireContext(), null, prizeExpireStr);
                    }
                }
            }
        }

    }
}
