/*
 * Holds the two moments lists, "关注" at index 0 and "原创" at index 1, as hidden or shown child
 * fragments under a tab bar, and routes every refresh request to them. The child lists are built
 * in init(), and a tab selection swaps which child is visible. Refresh requests come from three
 * places: EventBus messages, results of the publish and follow-add screens, and the children's own
 * deletes. Each is funnelled through refreshMoments(). Loading waits on a flag handshake between
 * view creation and loadNow(), so the current tab only loads once both have happened.
 */
package com.lanreren.jianyi.ui.moments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.base.BaseFragment;
import com.lanreren.jianyi.model.EventBusMessage;
import com.lanreren.jianyi.model.TabEntity;
import com.lanreren.jianyi.ui.ILazyLoad;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MomentsFindFragment extends BaseFragment implements ILazyLoad {

    /**
     * Request codes passed with this fragment as the caller, so onActivityResult() here tells the
     * two screens apart.
     */
    private static final int REQUEST_MOMENTS_PUBLISH = 100;
    private static final int REQUEST_FOLLOW_ADD = 101;

    @BindView(R.id.momentTabLayout)
    CommonTabLayout mMomentTabLayout;

    @BindView(R.id.momentsPublishImageView)
    ImageView mMomentsPublishImageView;

    @BindView(R.id.followAddTextView)
    TextView mFollowAddTextView;

    private ArrayList<MomentsFragment> mFragments;

    /**
     * Set by whichever of onCreateView() and loadNow() runs first; the second one sees it true,
     * loads the current tab and clears it.
     */
    private boolean mShouldLoadData = false;

    public static MomentsFindFragment newInstance() {
        MomentsFindFragment fragment = new MomentsFindFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_moments_find, container, false);
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView(), so moment events reach this
        // fragment only while its view and child lists exist.
        EventBus.getDefault().register(this);

        init();

        // If loadNow() already ran before the view existed, the flag is true and loading happens
        // now; otherwise the flag waits for a later loadNow().
        if (mShouldLoadData) {
            loadNow();
            mShouldLoadData = false;
        }
        else {
            mShouldLoadData = true;
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化
     */
    private void init() {
        // Tab order must match the order of mFragments, because the tab position is used directly
        // as the list index.
        String[] title = {"关注", "原创"};
        ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();
        for(int i = 0; i < title.length; i++) {
            String name = title[i];
            tabEntityList.add(new TabEntity(name, 0, 0));
        }

        // After recreation the child manager may already hold the lists under these tags, so they
        // are reused rather than added a second time.
        MomentsFragment followFragment = (MomentsFragment) getChildFragmentManager().findFragmentByTag("moments_0");
        if (followFragment == null) {
            // The follow list gets isSelf false and the original list gets isSelf true; the child
            // uses this flag for its queries, its adapter and the publish button.
            followFragment = MomentsFragment.newInstance(false);
        }
        MomentsFragment originFragment = (MomentsFragment) getChildFragmentManager().findFragmentByTag("moments_1");
        if (originFragment == null) {
            originFragment = MomentsFragment.newInstance(true);
        }

        mFragments = new ArrayList<>();
        mFragments.add(followFragment);
        mFragments.add(originFragment);

        mMomentTabLayout.setTabData(tabEntityList);

        for(int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.get(i);
            // Every child is added (or, if already kept by the child manager, reused) hidden first so
            // that exactly one is shown afterwards; the tab listener relies on all children already
            // being in contentLayout.
            if (fragment.isAdded()) {
                getChildFragmentManager().beginTransaction().hide(fragment).commit();
            }
            else {
                getChildFragmentManager().beginTransaction().add(R.id.contentLayout, fragment, "moments_" + i).hide(fragment).commit();
            }
        }
        // The first tab is shown by default, which matches index 0 of mFragments.
        getChildFragmentManager().beginTransaction().show(mFragments.get(0)).commit();

        mMomentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each child other than the selected one is hidden, then the selected one is
                // shown. Showing it fires that child's onHiddenChanged(false), which triggers its
                // first load.
                for(int i = 0; i < mFragments.size(); i++) {
                    if (i != position) {
                        getChildFragmentManager().beginTransaction().hide(mFragments.get(i)).commit();
                    }
                }
                getChildFragmentManager().beginTransaction().show(mFragments.get(position)).commit();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * 按钮事件
     * @param view
     */
    @OnClick({R.id.momentsPublishImageView, R.id.followAddTextView})
    public void onViewClick(View view) {
        switch(view.getId()) {
            case R.id.momentsPublishImageView:
                MomentsPublishActivity.startTheActivity(this, REQUEST_MOMENTS_PUBLISH);
                break;
            case R.id.followAddTextView:
                PersonListActivity.startThisForResult(this, REQUEST_FOLLOW_ADD);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMessage message) {
        // A repost or a delete can change either list, so both children are fully reloaded; only
        // "moment_update" can target a single list or item.
        if (message.sMessageType.equals("moment_repost")) {
            refreshMoments(-1, -1);
        }
        else if (message.sMessageType.equals("moment_update")) {
            // The payload is "list:item" or just "item". For example, "1:3" refreshes item 3 of
            // the original list, while "3" refreshes item 3 in both lists because index[0] stays
            // -1.
            int index[] = new int[]{-1, -1};
            if (!TextUtils.isEmpty(message.sMessages)) {
                String indexs[] = message.sMessages.split(":");
                index[1] = Integer.parseInt(indexs[indexs.length-1]);
                if (indexs.length > 1) {
                    index[0] = Integer.parseInt(indexs[0]);
                }
            }
            refreshMoments(index[0], index[1]);
        }
        else if (message.sMessageType.equals("moment_delete")) {
            refreshMoments(-1, -1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A new post refreshes both lists. A follow added through the person list only affects the
        // follow list at index 0, which is reloaded whole.
        if (requestCode == REQUEST_MOMENTS_PUBLISH && resultCode == Activity.RESULT_OK) {
            // 刷新全部列表
            refreshMoments(-1, -1);
        }
        else if (requestCode == REQUEST_FOLLOW_ADD && resultCode == Activity.RESULT_OK) {
            refreshMoments(0, -1);
        }
    }

    /**
     * 刷新朋友圈列表
     * @param index 列表下标（0：关注，1：原创），小于0时刷新全部列表
     * @param position 要刷新的条目位置，小于0时整体刷新
     */
    private void refreshMoments(int index, int position) {
        // A position of 0 or more only redraws that row from the data already held. A negative
        // position asks for a full reload, which each child skips if it has never loaded.
        boolean specialPosition = position >= 0;
        if (index >= 0) {
            if (specialPosition) {
                mFragments.get(index).refreshPosition(position);
            }
            else {
                mFragments.get(index).refreshNeeded();
            }
        }
        else {
            for(MomentsFragment fragment : mFragments) {
                if (specialPosition) {
                    fragment.refreshPosition(position);
                }
                else {
                    fragment.refreshNeeded();
                }
            }
        }
    }

    /**
     * 重设按钮状态
     */
    void showPublishButton(boolean show) {
        // Each child calls this from its own init() with its isSelf flag, so the last child to
        // initialize decides whether the button is visible.
        mMomentsPublishImageView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // When this page becomes visible after the handshake flag was set, the current tab is told
        // it is shown, so it can run its first load. The flag itself is left unchanged here.
        if (mShouldLoadData && isVisibleToUser) {
            mFragments.get(mMomentTabLayout.getCurrentTab()).onHiddenChanged(false);
        }
    }

    @Override
    public void loadNow() {
        // Same handshake as in onCreateView(): the first call only arms the flag, and the call
        // after the view exists loads the current tab.
        if (mShouldLoadData) {
            mFragments.get(mMomentTabLayout.getCurrentTab()).onHiddenChanged(false);
            mShouldLoadData = false;
        }
        else {
            mShouldLoadData = true;
        }
    }
}
