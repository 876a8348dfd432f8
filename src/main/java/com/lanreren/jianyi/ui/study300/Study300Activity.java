/*
 * Shows a three-page study list (all, studied, not studied) with a tab bar and a swipeable pager
 * that drive each other, and reacts to day events from a presenter. Choosing a tab moves the
 * pager, and swiping a page selects the matching tab. A "refesh" message on the default EventBus
 * marks every page's list invalid; registration happens in onCreate and is undone in onDestroy.
 * The presenter reports the current day, which goes into the shared persistence helper and on day
 * 1 may show a one-time welcome dialog, while a sublime day fetches a video shown once in a
 * dialog.
 */
package com.lanreren.jianyi.ui.study300;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.EventBusMessage;
import com.lanreren.jianyi.specific.Study300PersistenceHelper;
import com.lanreren.jianyi.ui.customer.CrmStatsActivity;
import com.lanreren.jianyi.ui.customer.CustomerManage;
import com.lanreren.jianyi.ui.study300.presenter.Study300Presenter;
import com.lanreren.jianyi.ui.study300.view.DayEventView;
import com.lanreren.jianyi.ui.study300play.FirstDayWelcomeDialogFragment;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.LifeCycleState;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Study300Activity extends BaseActivity implements Study300DayListFragment.OnFragmentInteractionListener
        , DayEventView {

    /**
     * Holds the label of the last selected tab and starts as the first tab's label.
     */
    String tabTitle;
    @BindView(R.id.study300_tablayout)
    TabLayout study300_tablayout;
    @BindView(R.id.study300_back)
    ImageView study300_back;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private Study300Presenter mPresenter;
    private Gson gson;
    /**
     * Pages in tab order, so pager position i and tab i always refer to the same entry.
     */
    private Study300DayListFragment[] mFragments;
    private String mGrowingId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_study300);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        mPresenter = new Study300Presenter();
        mPresenter.setDayEventView(this);
        addPresenter(mPresenter);

        gson = new Gson();
        tabTitle = "全部";
        initTabLayout();

        // Each page gets its own number 1 to 3, one for each tab position 0 to 2.
        Study300DayListFragment fragment1 = Study300DayListFragment.newInstance(1);
        Study300DayListFragment fragment2 = Study300DayListFragment.newInstance(2);
        Study300DayListFragment fragment3 = Study300DayListFragment.newInstance(3);
        // The adapter stores the instances it actually attaches (new or restored) back into this
        // array, so refreshAllList reaches the pages actually shown.
        mFragments = new Study300DayListFragment[3];
        mFragments[0] = fragment1;
        mFragments[1] = fragment2;
        mFragments[2] = fragment3;
        FragmentPagerAdapter adapterViewPager = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The fragment manager calls getItem only when it has no saved page for this
                // position.
                return mFragments[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Study300DayListFragment fragment =
                        (Study300DayListFragment) super.instantiateItem(container, position);
                mFragments[position] = fragment;
                return fragment;
            }

            @Override
            public int getCount() {
                return mFragments.length;
            }
        };
        // A limit of 2 with three pages keeps every page alive while swiping, so none is rebuilt
        // when the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapterViewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            public void onPageSelected(int position) {
                // Selecting the tab fires onTabSelected, which calls setCurrentItem on the
                // position that is already current, so the two listeners do not loop.
                study300_tablayout.getTabAt(position).select();
            }
        });


    }

    /**
     * Tab order must match the order of mFragments because tab positions are used directly as
     * pager indexes.
     */
    protected void initTabLayout() {
        study300_tablayout.addTab(study300_tablayout.newTab().setText("全部"));
        study300_tablayout.addTab(study300_tablayout.newTab().setText("已学习"));
        study300_tablayout.addTab(study300_tablayout.newTab().setText("未学习"));

        study300_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabTitle = tab.getText().toString();
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Back goes through onBackPressed so that a full-screen video is closed before the activity
     * is.
     */
    @OnClick({R.id.study300_back, R.id.goCustomerView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.study300_back:
                onBackPressed();
                break;
            case R.id.goCustomerView:
                CrmStatsActivity.startThisNormal(this, 1);
                break;
        }
    }

    /**
     * The posted runnable runs later on the main thread. The preference defaults to true and is
     * set false before the dialog is shown, so the welcome appears at most once while that stored
     * value remains.
     */
    private void playWelcome() {
        study300_back.post(new Runnable() {
            @Override
            public void run() {
                boolean bPlay = PrefUtils.getBoolean(Study300Activity.this, "study_welcome_play", true);
                if (bPlay) {
                    PrefUtils.setBoolean(Study300Activity.this, "study_welcome_play", false);
                    FirstDayWelcomeDialogFragment.newInstance().show(getSupportFragmentManager(),
                            "welcome");
                }

            }
        });
    }


    /**
     * Only "custome" and "huigu" open a screen; any other value does nothing, and a null value
     * throws.
     */
    public void startIt(String where) {
        if (where.equals("custome")) {
            startActivity(new Intent(Study300Activity.this, CustomerManage.class));
        } else if (where.equals("huigu")) {
            startActivity(new Intent(Study300Activity.this, Study300DetailHuigu.class));
        }
    }

    // This method will be called when an EventBusMessage is posted.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(EventBusMessage event) {
        // Messages of any other type are ignored.
        if (event.sMessageType.equals("refesh")) {
            refreshAllList();
        }
    }

    /**
     * Only marks each page invalid instead of reloading it, and reaches the attached pages because
     * the adapter writes them back into mFragments.
     */
    private void refreshAllList() {
        for (Study300DayListFragment fragment : mFragments) {
            fragment.setInvalid();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Set only after the sublime dialog has been shown, and checked before posting it, so one
     * activity instance shows it at most once.
     */
    private boolean mSublimeShowed = false;

    @Override
    public void onDayGoingGet(int day, String courseID, long growingId, Date date) {
        mGrowingId = growingId + "";
        if (day == 1) {
            playWelcome();
        }
        Study300PersistenceHelper.getInstance().setDayNow(day);
    }

    @Override
    public void onSublimeDay() {
        // Asks for the video only when the recorded state's ordinal is at or before RESUMED in
        // LifeCycleState's declared order.
        if (mLifeCycleState.ordinal () <= LifeCycleState.RESUMED.ordinal ()) {
            mPresenter.getViedoOnSublime();
        }
    }

    @Override
    public void onGetVideoOnSublime(boolean bSuccess, int errNo, String errinfo, String videoPath) {
        // Failed fetches and any result after the dialog has been shown are dropped.
        if (mSublimeShowed || !bSuccess) {
            return;
        }

        study300_back.post(new Runnable() {
            @Override
            public void run() {
                FirstDayWelcomeDialogFragment.newInstance(videoPath).
                        show(getSupportFragmentManager(), "sublime");
                mSublimeShowed = true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When the video manager reports that it left full screen, back does only that: it
        // re-shows the welcome and sublime dialogs if they exist and keeps the activity open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            DialogFragment fragment = (DialogFragment) getSupportFragmentManager()
                    .findFragmentByTag("welcome");
            if (fragment != null) {
                fragment.getDialog().show();
            }
            fragment = (DialogFragment) getSupportFragmentManager()
                    .findFragmentByTag("sublime");
            if (fragment != null) {
                fragment.getDialog().show();
            }
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void setupAppSkin() {
        super.setupAppSkin();
        // Skin colour goes on the top bar, the tab area and the divider, and then the title and
        // back icon are switched to white versions.
        setSkinColor(true, findViewById(R.id.topBar), findViewById(R.id.topTabLayout),
                findViewById(R.id.div_tab_bar));
        ((TextView) findViewById(R.id.titleTextView)).setTextColor(Color.WHITE);
        ((ImageView) findViewById(R.id.study300_back)).setImageResource(R.drawable.ic_chevron_left_white);
        // Unselected tabs use the light text colour and the selected tab uses white.
        study300_tablayout.setTabTextColors(ContextCompat.getColor(this, R.color.textColorHoloLight),
                ContextCompat.getColor(this, R.color.white));
    }
}
