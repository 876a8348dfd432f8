/*
 * Shows the lottery winners as tabbed pages. onCreate checks the meeting and lottery ids passed
 * through startThis, then requests the meeting's prize levels. Only a successful reply runs init,
 * which builds the tabs: one for the user's own result, one per prize level and a final lucky
 * prize tab. A failed reply shows an error whose retry asks for the levels again.
 */
package com.lanreren.jianyi.ui.sysevent.annual;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanreren.jianyi.databinding.ActivityYearPrizePeopleBinding;
import com.lanreren.jianyi.inferior.stats.StatsEventHelper;
import com.lanreren.jianyi.model.BeanMeetingPrizeLevel;
import com.lanreren.jianyi.model.BeanYearMeetingJoinInfo;
import com.lanreren.jianyi.model.BeanYearPrizeLevel;
import com.lanreren.jianyi.model.BeanYearPrizePerson;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.jianyi.ui.sysevent.presenter.YearMeetingPresenter;
import com.lanreren.jianyi.ui.sysevent.view.YearMeetingView;
import com.lanreren.libshare.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 中奖名单
 */
public class YearPrizePeopleActivity extends BaseActivity implements YearMeetingView {
    private ActivityYearPrizePeopleBinding mBinding;

    private YearMeetingPresenter mPresenter;
    /**
     * These key strings match the ones YearEndMeetingActivity uses for the same ids.
     */
    private static final String EXTRA_MEETING_ID = "extra_param2";
    private static final String EXTRA_LOTTERY_ID = "extra_param1";
    private long mMeetingId;
    private long mLotteryId;
    private JeFragmentAdapter mFragmentAdapter;

    /**
     * @param meetingId ：会议id
     */
    public static void startThis(Context context, long meetingId,long lotteryId) {
        Intent intent = new Intent(context, YearPrizePeopleActivity.class);
        intent.putExtra(EXTRA_LOTTERY_ID, lotteryId);
        intent.putExtra(EXTRA_MEETING_ID, meetingId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityYearPrizePeopleBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The presenter is set up before the id checks, but loadData runs after them, so a missing
        // id throws before any request is sent.
        mPresenter = new YearMeetingPresenter();
        mPresenter.setYearMeetingView(this);
        addPresenter(mPresenter);
        // A missing extra reads back as 0 and aborts creation.
        mMeetingId = getIntent().getLongExtra(EXTRA_MEETING_ID, 0);
        if(mMeetingId == 0) {
            throw new IllegalArgumentException("meeting id can not be 0");
        }
        mLotteryId = getIntent().getLongExtra(EXTRA_LOTTERY_ID, 0);
        if(mLotteryId == 0) {
            throw new IllegalArgumentException("lottery id can not be 0");
        }

        mBinding.titleBar.setup(this);
        loadData();
        StatsEventHelper.addEventStats(this, "yearMtPersonList");
    }

    /**
     * Must run only after mLevelList is set, since it walks that list. Tabs are added in this
     * order: own result, then each level in list order, then lucky prize. For example, three
     * levels give five tabs, and the titles line up index by index with the fragments.
     */
    private void init() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> fragNames = new ArrayList<>();

        PrizeMyFragment prizeMyFragment = PrizeMyFragment.newInstance(mMeetingId, mLotteryId);
        fragments.add(prizeMyFragment);
        fragNames.add("中奖信息");

        for (int i = 0; i < mLevelList.size(); i++) {
            BeanMeetingPrizeLevel prizeLevel = mLevelList.get(i);
            // Each level tab is keyed by the meeting id and the level number and is titled with
            // the level's remark.
            PrizePeopleListFragment prizePeopleListFragment = PrizePeopleListFragment.newInstance(mMeetingId,prizeLevel.getPrizeLevel(), prizeLevel.getRemark());
            fragments.add(prizePeopleListFragment);
            fragNames.add(prizeLevel.getRemark());
        }

        // Unlike the level tabs, this tab is keyed by the lottery id, with level 0 and a fixed
        // title.
        Prize2PeopleListFragment prize2PeopleListFragment = Prize2PeopleListFragment.newInstance(mLotteryId, 0, "幸运奖");
        fragments.add(prize2PeopleListFragment);
        fragNames.add("幸运奖");

        // With this behavior only the visible fragment reaches resumed; the other pages the pager
        // keeps go no further than started.
        mFragmentAdapter = new JeFragmentAdapter(fragments, fragNames, getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mBinding.viewPager.setOffscreenPageLimit(5); // 当前页左右各保留 5 页
        mBinding.viewPager.setAdapter(mFragmentAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    private void loadData() {
        // The loading view covers the page until the levels reply either hides it or replaces it
        // with an error.
        mBinding.emptyView.show(true);
        mPresenter.getMeetingPrizeLevels(mMeetingId);
    }

    /**
     * Set only by a successful levels reply and read by init.
     */
    List<BeanMeetingPrizeLevel> mLevelList;
    @Override
    public void onGetMeetingPrizeLevels(boolean success, int code, String msg, List<BeanMeetingPrizeLevel> levelList) {
        if(success) {
            mBinding.emptyView.hide();
            // The list must be stored before init runs, because init reads it to add one tab per
            // level.
            this.mLevelList = levelList;
            init();
        } else {
            mBinding.emptyView.showErrorOnlyText(msg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
        }
    }
    
    @Override
    public void onGetIsEnd(boolean success, int code, String msg, boolean isEnd) {}

    @Override
    public void onGetPrizeLevels(boolean success, int code, String msg, List<BeanYearPrizeLevel> levels) {

    }

    @Override
    public void onGetPersonJoinInfo(boolean success, int code, String msg, boolean isJoin, BeanYearMeetingJoinInfo info) {}

    @Override
    public void onGetLevelPrizePersonList(boolean success, int code, String msg, List<BeanYearPrizePerson> personList, int level) {}

    @Override
    public void onGetMyPrizePersonList(boolean success, int code, String msg, List<BeanYearPrizePerson> prizePersonList) {}

    @Override
    public void onGetYearEndMeetingPic1(boolean success, int code, String msg, String picUrl) {

    }

    @Override
    public void onSignup(boolean success, int code, String msg) {

    }

    @Override
    public void onGetServerTime(boolean success, int code, String msg, String stime) {

    }

    @Override
    public void onUpdatePrizePersonAddress(boolean success, int code, String msg, long personId, long addressId) {

    }

    @Override
    public void onGetPrizeExpireTime(boolean success, int code, String msg, String expireTime) {

    }

    @Override
    public void onGetPrizeExpireAndServerTime(boolean success, int code, String msg, String expireTime, String serverTime) {

    }

    @Override
    public void onGetPrize2PersonList(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanYearPrizePerson> personList) {

    }
}
