/*
 * Hosts three activity-list tabs under a CommonTabLayout with an add button, each tab an
 * ActivitiesFragment kept in a child container and switched by hiding and showing. init builds the
 * tabs and the children every time the view is created. EventBus messages then refresh or patch
 * all three children, and may select a tab after a delay. Loading is deferred through mShouldLoad,
 * so the current child is woken only once the view exists and the host has also asked for loading
 * through loadNow or a visible user hint.
 */
package com.lanreren.jianyi.ui.jeactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.R2;
import com.lanreren.jianyi.model.BeanActivity;
import com.lanreren.jianyi.model.TabEntity;
import com.lanreren.jianyi.ui.ILazyLoad;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityFindFragment extends BaseFragment implements ILazyLoad {

    /**
     * Positions of the tabs and of mFragments: init places the joined list at 0, the personal list
     * at 1 and the group list at 2.
     */
    public static final int INDEX_ACTIVITY_JOIN = 0;
    public static final int INDEX_ACTIVITY_PERSONAL = 1;
    public static final int INDEX_ACTIVITY_GROUP = 2;

    @BindView(R2.id.tabLayout)
    CommonTabLayout mTabLayout;

    @BindView(R2.id.contentLayout)
    FrameLayout mContentLayout;

    @BindView(R2.id.activityAddImageView)
    ImageView mActivityAddImageView;

    /**
     * Children in tab order, so a tab position indexes this list directly.
     */
    private ArrayList<ActivitiesFragment> mFragments;
    /**
     * Two-step lazy-load latch: the first of onCreateView or loadNow sets it, and the second
     * performs the load and clears it.
     */
    private boolean mShouldLoad = false;

    public ActivityFindFragment() {

    }

    public static ActivityFindFragment newInstance() {
        ActivityFindFragment fragment = new ActivityFindFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_activity_find, container, false);
        ButterKnife.bind(this, view);

        // Registered once per view; onDestroyView unregisters, so each registration is matched
        // before the view is created again.
        EventBus.getDefault().register(this);

        // init must run before the load check, because loading reads mFragments and the tab
        // layout's current tab.
        init();

        // If loadNow already ran before the view existed, load now; otherwise record that the view
        // is ready and wait for loadNow or setUserVisibleHint.
        if (mShouldLoad) {
            loadNow();
            mShouldLoad = false;
        } else {
            mShouldLoad = true;
        }

        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage e) {
        if (e.getType() == EventConstants.EVENT_TYPE_ACT_ADD) {
            // A newly added activity can belong in any list, so all three children are refreshed.
            mFragments.get(2).refreshOut();
            mFragments.get(1).refreshOut();
            mFragments.get(0).refreshOut();

            // A message of "personal" in any letter case selects tab 1; any other text, including
            // null, selects the group tab 2.
            int type = !"personal".equalsIgnoreCase(e.getMessage()) ? 2 : 1;
            final int finalPosShow = type;
            // After one second, tapping the tab's view selects it as a user tap would; the
            // isResumed check skips the tap if the screen has left the foreground meanwhile.
            TheAppContext.getInstance().handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isResumed()) {
                        ((ViewGroup)(mTabLayout.getChildAt(0))).getChildAt(finalPosShow).performClick();
                    }
                }
            }, 1000);

        } else if (e.getType() == EventConstants.EVENT_TYPE_ACT_UPDATE
                || e.getType() == EventConstants.EVENT_TYPE_ACT_JOIN_CHANGE) {
            // The message carries the changed activity as JSON, and each child receives the parsed
            // object through updateOne.
            BeanActivity ba = new Gson().fromJson(e.getMessage(), BeanActivity.class);
            mFragments.get(2).updateOne(ba);
            mFragments.get(1).updateOne(ba);
            mFragments.get(0).updateOne(ba);
        }
    }

    /**
     * Selects tab pos from outside after 200 ms by tapping its view. mTabLayout is null-checked
     * because the view may not exist yet, and pos is expected to be one of the INDEX_ constants.
     */
    public void programSelPos(final int pos) {
        TheAppContext.getInstance().handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                if (mTabLayout != null && isResumed()) {
                    ((ViewGroup)(mTabLayout.getChildAt(0))).getChildAt(pos).performClick();
                }
            }
        }, 200);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the screen for choosing which kind of activity to create.
     */
    @OnClick(R2.id.activityAddImageView)
    public void onViewClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.activityAddImageView) {
            JeActSelToCreateActivity.startThis(getContext());
        }
    }

    private void init() {
        // Tab titles in tab order: the joined, original and group lists.
        String[] tabStrings = new String[]{"我参与的", "原创", "队组"};
        ActivitiesFragment[] array = new ActivitiesFragment[3];
        final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (String s : tabStrings) {
            // Text-only tabs: both icon resources are 0.
            tabEntities.add(new TabEntity(s, 0, 0));
        }

        // newInstance arguments run opposite to tab positions: argument 3 goes to tab 0, argument
        // 2 to tab 1 and argument 1 to tab 2.
        ActivitiesFragment group = ActivitiesFragment.newInstance(1);
        ActivitiesFragment personal = ActivitiesFragment.newInstance(2);
        ActivitiesFragment join = ActivitiesFragment.newInstance(3);

        array[0] = join;
        array[2] = group;
        array[1] = personal;
        mFragments = new ArrayList<>();
        mFragments.addAll(Arrays.asList(array));

        mTabLayout.setTabData(tabEntities);

        // Tabs left from an earlier view are removed first.
        for (Fragment old : getChildFragmentManager().getFragments()) {
            getChildFragmentManager().beginTransaction().remove(old).commit();
        }
        // Every child is added hidden, then only the first tab's child is shown.
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.get(i);
            getChildFragmentManager().beginTransaction().add(R.id.contentLayout, fragment).hide(fragment).commit();
        }
        getChildFragmentManager().beginTransaction().show(mFragments.get(0)).commit();

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Every other child is hidden before the chosen one is shown, so only one list is
                // visible at a time.
                for (int i = 0; i < mFragments.size(); i++) {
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Uses the same latch as loadNow: if the view is ready, becoming visible loads the current
        // tab's child by telling it that it is no longer hidden.
        if (mShouldLoad && isVisibleToUser) {
            mFragments.get(mTabLayout.getCurrentTab()).onHiddenChanged(false);
            mShouldLoad = false;
        }
    }

    @Override
    public void loadNow() {
        if (mShouldLoad) {
            mFragments.get(mTabLayout.getCurrentTab()).onHiddenChanged(false);
            mShouldLoad = false;
        } else {
            mShouldLoad = true;
        }
    }
}
