/*
 * Pages are built by a FragmentPagerAdapter that records every instance it creates in mFragments.
 * getPage reads that array and returns a page only if it is added and implements IRefreshLoadmore.
 * Pull to refresh, publish results, login and EventBus moment events are all sent to pages through
 * getPage. The new-interaction header is fetched through MomentsPresenter and filled in by
 * onGetMomentMsgNewView. navPagePos can be called before the view exists; in that case the
 * position waits in mPendingPos until initView. The EventBus registration lasts from onCreate to
 * onDestroy, and mBinding is null before onCreateView, which is why the handlers check it.
 */
package com.lanreren.jianyi.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanreren.jianyi.databinding.FragmentDiscoveryBinding;
import com.lanreren.jianyi.model.BeanMomentMsgNewMe;
import com.lanreren.jianyi.specific.MomentsUtil;
import com.lanreren.jianyi.ui.comm.IRefreshLoadmore;
import com.lanreren.jianyi.ui.moments.DiscoveryTopicsFragment;
import com.lanreren.jianyi.ui.moments.MomentsAllFragment;
import com.lanreren.jianyi.ui.moments.MomentsFollowFragment;
import com.lanreren.jianyi.ui.moments.MomentsMyFragment;
import com.lanreren.jianyi.ui.moments.MomentsNewMsgActivity;
import com.lanreren.jianyi.ui.moments.MomentsPublishActivity;
import com.lanreren.jianyi.ui.moments.MomentsRecommendFragment;
import com.lanreren.jianyi.ui.moments.presenter.MomentsPresenter;
import com.lanreren.jianyi.ui.moments.view.MomentMsgNewMeView;
import com.lanreren.jianyi.util.LoginoutUtil;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.StatusBarUtils;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.EventUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * "发现" tab: the moments feeds (推荐, 全部, 关注, 我的) and the topics page in a pager under a
 * collapsing header that shows who interacted with my moments. Pull to refresh reloads the page
 * being shown; moment events from other screens are passed to every page.
 */
public class DiscoveryFragment extends BaseFragment implements MomentMsgNewMeView, View.OnClickListener {

    /**
     * These indices are both the pager positions and the positions in mTabButtons, so the two
     * orders must match.
     */
    public static final int PAGE_RECOMMEND = 0;
    public static final int PAGE_ALL = 1;
    public static final int PAGE_FOLLOW = 2;
    public static final int PAGE_MY = 3;
    public static final int PAGE_TOPICS = 4;
    /**
     * PAGE_COUNT sizes mFragments, the adapter count and the offscreen limit. A new page needs
     * this constant raised and a new button in mTabButtons.
     */
    private static final int PAGE_COUNT = 5;

    /**
     * The publish screen is started with this code, and onActivityResult matches on it.
     */
    private static final int REQUEST_MOMENTS_PUBLISH = 100;

    private FragmentDiscoveryBinding mBinding;
    private RadioButton[] mTabButtons;
    /**
     * An entry stays null until the adapter instantiates that page, and getPage returns null for
     * it until then.
     */
    private Fragment[] mFragments = new Fragment[PAGE_COUNT];

    private MomentsPresenter mMomentsPresenter;
    /**
     * Holds the last non-empty new-interaction list, which is passed on when the header is tapped.
     * It is null when there is nothing to show.
     */
    private List<BeanMomentMsgNewMe> mMsgList;
    /**
     * Stamped when the request is sent, not when it is answered. Zero means no request has been
     * sent yet.
     */
    private long mLastMsgFetchTime;

    /**
     * Set by the pages while their list is scrolled down; tapping the current tab again then
     * scrolls that page back to the top.
     */
    private boolean mShowScrollTop = false;

    /**
     * Page asked for through navPagePos before the view exists.
     */
    private int mPendingPos = -1;

    public static DiscoveryFragment newInstance() {
        Bundle args = new Bundle();
        DiscoveryFragment fragment = new DiscoveryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mMomentsPresenter = new MomentsPresenter();
        mMomentsPresenter.setMomentMsgNewMeView(this);
        addPresenter(mMomentsPresenter);

        // Registration starts in onCreate, before the view exists, so events can arrive while
        // mBinding is still null.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentDiscoveryBinding.inflate(inflater, container, false);
        StatusBarUtils.addStatusHeightTopPadding(mBinding.appBarLayout);

        // initView must run first because initListeners loops over mTabButtons, which initView
        // creates.
        initView();
        initListeners();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 有新互动消息时在头部显示
        if (mLastMsgFetchTime == 0 || MomentsUtil.isExceedToRefresh(mLastMsgFetchTime)) {
            fetchMsgNewMe();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        mBinding.emptyView.hide();
        // The header stays hidden until a non-empty list arrives.
        mBinding.avatarMsgLayout.setVisibility(View.GONE);
        mBinding.momentsRecommendNewCntTextView.setVisibility(View.GONE);
        // Only pull to refresh is used here; the header closes itself in the refresh listener.
        mBinding.smartRefreshLayout.setEnableLoadMore(false);

        // The order of this array must match the PAGE_ constants.
        mTabButtons = new RadioButton[]{
                mBinding.momentsRecommendRadioButton,
                mBinding.momentsAllRadioButton,
                mBinding.momentsFollowRadioButton,
                mBinding.momentsMyRadioButton,
                mBinding.TopicsRadioButton
        };

        // Only the page shown is resumed, and the pages load on their first resume.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The default branch covers PAGE_TOPICS and any other position.
                switch (position) {
                    case PAGE_RECOMMEND:
                        return MomentsRecommendFragment.newInstance();
                    case PAGE_ALL:
                        return MomentsAllFragment.newInstance();
                    case PAGE_FOLLOW:
                        return MomentsFollowFragment.newInstance();
                    case PAGE_MY:
                        return MomentsMyFragment.newInstance();
                    default:
                        return DiscoveryTopicsFragment.newInstance();
                }
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages restored by the fragment manager come back here too, so the array always
                // holds the live instances.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                // Without this, a restored page would leave a null entry and getPage would skip
                // it.
                mFragments[position] = fragment;
                return fragment;
            }

            @Override
            public int getCount() {
                return PAGE_COUNT;
            }
        };
        // A limit of PAGE_COUNT - 1 (4) keeps all five pages attached once they are created.
        // Events can then reach pages that are not visible, even though only the current page is
        // resumed.
        mBinding.viewPager.setOffscreenPageLimit(PAGE_COUNT - 1);
        mBinding.viewPager.setAdapter(adapter);

        // A pending position is used once and then cleared. For example, navPagePos(4) before the
        // view exists opens the topics page here and resets mPendingPos to -1.
        int pos = mPendingPos >= 0 ? mPendingPos : PAGE_RECOMMEND;
        mPendingPos = -1;
        mBinding.viewPager.setCurrentItem(pos, false);
        // The buttons are set here directly because the page listener is attached only later in
        // initListeners. Setting the current item to the item already shown also fires no
        // selection.
        updateTabs(pos);
    }

    private void initListeners() {
        for (RadioButton button : mTabButtons) {
            button.setOnClickListener(this);
        }
        mBinding.publishImageView.setOnClickListener(this);
        mBinding.avatarMsgLayout.setOnClickListener(this);

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The flag is cleared on every page change. The new page sets it again through
                // showHideScrollTopView once its list is scrolled.
                mShowScrollTop = false;
                updateTabs(position);
            }
        });

        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only the page being shown reloads; the other pages keep their data.
                IRefreshLoadmore page = getPage(mBinding.viewPager.getCurrentItem());
                if (page != null) {
                    page.onRefresh(mBinding.smartRefreshLayout);
                }
                fetchMsgNewMe();
                // The pages report no end of loading, so the header closes after a short while.
                refreshLayout.finishRefresh(800);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.publishImageView) {
            // When beforeClickNeedLogin returns true, the publish screen is not opened.
            if (LoginoutUtil.beforeClickNeedLogin(getContext())) {
                return;
            }
            MomentsPublishActivity.startTheActivity(this, REQUEST_MOMENTS_PUBLISH);
        } else if (view == mBinding.avatarMsgLayout) {
            // The layout is visible only after a non-empty list has arrived, so mMsgList is set
            // whenever it can be clicked. The header is hidden once the message screen has been
            // opened.
            MomentsNewMsgActivity.startThis(getContext(), mMsgList);
            mBinding.avatarMsgLayout.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < mTabButtons.length; i++) {
                if (view != mTabButtons[i]) continue;
                // Tapping the current tab re-checks its button and, if the page has reported
                // scrolling, scrolls to the top and expands the header. For example, tapping tab 1
                // while on page 1 with the flag set calls scrollTop on page 1.
                if (mBinding.viewPager.getCurrentItem() == i) {
                    // 再次点击当前页：回到顶部
                    updateTabs(i);
                    if (mShowScrollTop) {
                        IRefreshLoadmore page = getPage(i);
                        if (page != null) page.scrollTop();
                        mBinding.appBarLayout.setExpanded(true);
                    }
                } else {
                    // Switching pages fires onPageSelected, which updates the buttons.
                    mBinding.viewPager.setCurrentItem(i);
                }
                break;
            }
        }
    }

    private void updateTabs(int position) {
        // The buttons sit in a plain LinearLayout, so only one is kept checked by hand.
        for (int i = 0; i < mTabButtons.length; i++) {
            mTabButtons[i].setChecked(i == position);
        }
    }

    private IRefreshLoadmore getPage(int position) {
        Fragment fragment = mFragments[position];
        // A page that is recorded but not added is treated as absent, so events never reach a
        // detached fragment.
        if (fragment instanceof IRefreshLoadmore && fragment.isAdded()) {
            return (IRefreshLoadmore) fragment;
        }
        return null;
    }

    private void refreshAllPages() {
        // Publish results and login can come before the view is created; in that case nothing is
        // refreshed.
        if (mBinding == null) return;
        for (int i = 0; i < PAGE_COUNT; i++) {
            IRefreshLoadmore page = getPage(i);
            if (page != null) page.onRefresh(mBinding.smartRefreshLayout);
        }
    }

    private void fetchMsgNewMe() {
        // When logged out, nothing is requested and mLastMsgFetchTime is left as it was.
        if (!JeUserUtil.hasLogin()) return;
        mLastMsgFetchTime = System.currentTimeMillis();
        mMomentsPresenter.getMomentMsgNewMe();
    }

    /**
     * 切到指定的子页，4 为话题
     */
    public void navPagePos(int pos) {
        // Positions outside 0 to 4 are ignored. For example, navPagePos(5) does nothing.
        if (pos < 0 || pos >= PAGE_COUNT) return;
        if (mBinding == null) {
            mPendingPos = pos;
            return;
        }
        // onPageSelected also updates the buttons, but updateTabs is called directly in case the
        // item is already current.
        mBinding.viewPager.setCurrentItem(pos);
        updateTabs(pos);
    }

    /**
     * Called by the pages when their list is scrolled past the threshold or back to the top.
     */
    public void showHideScrollTopView(boolean show) {
        mShowScrollTop = show;
    }

    /**
     * 推荐页有新动态的数量
     */
    public void updateMomentNewIndicator(int count) {
        // Counts above 99 are capped, and zero or less hides the badge. For example, 150 shows
        // "99+", 7 shows "7" and 0 hides it.
        if (mBinding == null) return;
        if (count > 0) {
            mBinding.momentsRecommendNewCntTextView.setText(count > 99 ? "99+" : String.valueOf(count));
            mBinding.momentsRecommendNewCntTextView.setVisibility(View.VISIBLE);
        } else {
            mBinding.momentsRecommendNewCntTextView.setVisibility(View.GONE);
        }
    }

    /**
     * 积分变化：发现页没有显示积分的视图，无需更新
     */
    public void notifyPointsRefresh() {
    }

    @Override
    public void onBecomeLogin(String message) {
        super.onBecomeLogin(message);
        // 登录后关注、我的等列表随用户变化
        refreshAllPages();
        fetchMsgNewMe();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful publish started from here refreshes the pages. A cancelled publish
        // leaves them unchanged.
        if (requestCode == REQUEST_MOMENTS_PUBLISH && resultCode == Activity.RESULT_OK) {
            refreshAllPages();
        }
    }

    @Override
    public void onGetMomentMsgNewView(boolean success, int code, String message, List<BeanMomentMsgNewMe> datas) {
        if (mBinding == null) return;
        // A failed, null or empty result clears the stored list and hides the header.
        if (!success || datas == null || datas.isEmpty()) {
            mMsgList = null;
            mBinding.avatarMsgLayout.setVisibility(View.GONE);
            return;
        }
        mMsgList = datas;
        List<String> avatars = new ArrayList<>();
        for (BeanMomentMsgNewMe msg : datas) {
            // At most five avatars are shown, but the text shows the full count. For example, 8
            // messages show 5 avatars and "8条新消息".
            if (avatars.size() >= 5) break;
            avatars.add(msg.getFriendHeadThumb());
        }
        mBinding.avatarStackView.setVisibility(View.VISIBLE);
        mBinding.avatarStackView.setData(avatars);
        mBinding.avatarMsgTextView.setText(datas.size() + "条新消息");
        mBinding.avatarMsgLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClearMomentMsgNewMe(boolean success, int code, String message) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // A missing or malformed parameter throws, is caught and is printed. Pages handled before
        // the failure keep their update, and the rest are skipped.
        try {
            switch (event.getType()) {
                case EventConstants.EVENT_TYPE_MOMENT_ADDED: // 发布新动态
                case EventConstants.EVENT_TYPE_MOMENT_REPOST: // 转发
                    refreshAllPages();
                    break;
                case EventConstants.EVENT_TYPE_MOMENT_THUMB_UP: { // 点赞：id, position, thumbUp, count
                    String[] params = EventUtil.getEventParams(event);
                    for (int i = 0; i < PAGE_COUNT; i++) {
                        IRefreshLoadmore page = getPage(i);
                        if (page != null) {
                            // Every attached page gets the same parameters in the order id,
                            // position, thumbUp, count. Each page matches the id itself.
                            page.updateThumbUp(params[0], Integer.parseInt(params[1]),
                                    Boolean.parseBoolean(params[2]), Integer.parseInt(params[3]));
                        }
                    }
                    break;
                }
                case EventConstants.EVENT_TYPE_MOMENT_FOLLOW: { // 关注：userId, follow
                    String[] params = EventUtil.getEventParams(event);
                    for (int i = 0; i < PAGE_COUNT; i++) {
                        IRefreshLoadmore page = getPage(i);
                        if (page != null) page.updateFollow(params[0], Boolean.parseBoolean(params[1]));
                    }
                    break;
                }
                case EventConstants.EVENT_TYPE_MOMENT_DELETE: { // 删除动态：id, position
                    String[] params = EventUtil.getEventParams(event);
                    for (int i = 0; i < PAGE_COUNT; i++) {
                        IRefreshLoadmore page = getPage(i);
                        if (page != null) page.onDeleteItem(params[0], Integer.parseInt(params[1]));
                    }
                    break;
                }
                case EventConstants.EVENT_TYPE_MOMENT_MSG_CLEAR: // 新消息已读
                    // The list is cleared even before the view exists, so a later tap can't open
                    // stale messages.
                    mMsgList = null;
                    if (mBinding != null) mBinding.avatarMsgLayout.setVisibility(View.GONE);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
