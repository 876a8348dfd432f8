/*
 * Runs the dream-audit screen: it is opened through startThis with a role and scope ids, and
 * initPage checks the role, fixes which ids stay in force and picks the starting mode. A
 * statistics fragment sits above a four-tab pager of PersonListForAuditingFragment pages, one per
 * audit status. The search bar, role radio group, lecture picker and filterByTeam all end in
 * postDataInvalid, which switches the visible layout, clears tab counts and sends the same filter
 * to every page. Pages report counts back through updateTabCnt, and an EventBus pass event makes
 * every page reload with its current filter.
 */
package com.lanreren.jianyi.ui.dream;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityDreamAuditBinding;
import com.lanreren.jianyi.model.BeanDreamPerson;
import com.lanreren.jianyi.model.BeanLectureInList;
import com.lanreren.jianyi.ui.dream.dialog.PopupLecSel;
import com.lanreren.jianyi.ui.lecture.presenter.LectureListPresenter;
import com.lanreren.jianyi.ui.lecture.view.LectureAllListView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.constatns.UserConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.common.adapter.JePage2Adapter;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.JeSimpleSearchBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 梦想审核，按角色进入：
 * 1、平台总负责人；
 * 2、各个项目的负责人；
 * 3、项目中的各个部的负责人；
 *
 * 从系统统计进来，只能看对于系统的查询结果；
 * 从部门统计进来，只能看对应部门的查询结果；
 */
public class DreamAuditingActivity extends BaseActivity implements LectureAllListView {
    /**
     * Base tab labels; the index of each must match the fragment order in initTabView and the
     * index chosen in updateTabCnt, which appends a count to these strings.
     */
    private String[] TAB_STRS = new String[]{"全部", "待审核", "审核通过", "未通过"};

    /**
     * mListPageMode starts at 0, which matches none of these, so the first updatePageOnMode call
     * always applies its layout.
     */
    public static final int MODE_STAT = 1;
    public static final int MODE_SEARCH = 2;
    public static final int MODE_BY_TEAM = 3;

    private static final String EXTRA_ROLE = "role";
    private static final String EXTRA_SYSID = "sysid";
    private static final String EXTRA_TEAMID = "teamid";
    private static final String EXTRA_TEAMIDS = "teamids";

    private BeanDreamPerson mMe;
    private ActivityDreamAuditBinding mBinding;

    private int mListPageMode; // MODE_STAT, MODE_SEARCH or MODE_BY_TEAM
    /**
     * Id of the last radio button acted on; 0 means none, and the checked-change listener ignores
     * a callback carrying this same id.
     */
    private int mPTypeCheckId; // check Id
    /**
     * True only for the team-leader role: no statistics fragment is added and postDataInvalid
     * never changes the mode, so the list stays shown.
     */
    private boolean mOnlySearchMode;

    private JePage2Adapter mAdapter;

    private long mTeamId;
    private String mTeamIds;
    private long mSysId;

    private LectureListPresenter mLectureListPresenter;

    /**
     * The role must be one of the three leader roles handled in initPage; a system leader needs a
     * nonzero sysId and a team leader a nonzero teamId, or creating the screen throws.
     */
    public static void startThis(Context context, int role, long sysId, long teamId, String teamIds) {
        Intent intent = new Intent(context, DreamAuditingActivity.class);
        intent.putExtra(EXTRA_ROLE, role);
        intent.putExtra(EXTRA_SYSID, sysId);
        intent.putExtra(EXTRA_TEAMID, teamId);
        intent.putExtra(EXTRA_TEAMIDS, teamIds);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        setContentView((mBinding = ActivityDreamAuditBinding.inflate(getLayoutInflater())).getRoot());

        // Registered here and unregistered in onDestroy so onMessageEvent only runs while the
        // activity exists.
        EventBus.getDefault().register(this);

        // presenter for get view
        mLectureListPresenter = new LectureListPresenter();
        mLectureListPresenter.setLectureAllListView(this);
        addPresenter(mLectureListPresenter);



        // A missing role extra reads as 0, which matches no role and makes initPage throw.
        int role = getIntent().getIntExtra(EXTRA_ROLE, 0);
        mSysId = getIntent().getLongExtra(EXTRA_SYSID, 0);
        mTeamId = getIntent().getLongExtra(EXTRA_TEAMID, 0);
        mTeamIds = getIntent().getStringExtra(EXTRA_TEAMIDS);
        initPage(role);
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each role clears the ids outside its scope before the pages are built; for example a system
     * leader launched with sysId 7 and teamId 3 ends with teamId 0, a statistics fragment for
     * system 7, and MODE_STAT.
     */
    private void initPage(int role) {
        int modeToInit = MODE_SEARCH;
        if (role == UserConstants.USER_ROLE_ULTIMATE_LEADERS) {
            mSysId = 0;
            mTeamId = 0;
            mTeamIds = null;
            modeToInit = MODE_STAT;
            mOnlySearchMode = false;
        } else if (role == UserConstants.USER_ROLE_SYSTEM_LEADER) {
            mTeamId = 0;
            mTeamIds = null;
            modeToInit = MODE_STAT;
            mOnlySearchMode = false;
            if (mSysId == 0) {
                throw new IllegalArgumentException("sys id is 0");
            }
        } else if (role == UserConstants.USER_ROLE_TEAM_LEADER) {
            modeToInit = MODE_SEARCH;
            mSysId = 0;
            mOnlySearchMode = true;
            if (mTeamId == 0) {
                throw new IllegalArgumentException("team id is 0");
            }
        } else {
            throw new IllegalArgumentException("role illegal: " + role);
        }
        // Must run after the id adjustments above, because each list fragment receives mSysId,
        // mTeamId and mTeamIds when it is created.
        initTabView();
        if (!mOnlySearchMode) {
            // 非仅搜索模式下，显示统计页
            DreamPersonStatFragment statFragment = DreamPersonStatFragment.newInstance(mSysId);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.statLayout, statFragment).commit();
        }

        // The lecture filter row stays hidden until the lecture radio button is picked.
        mBinding.filterExtLayout.setVisibility(View.GONE);
        // Only the top role can filter by person type.
        if (role != UserConstants.USER_ROLE_ULTIMATE_LEADERS) {
            mBinding.pTypeRadioGroup.setVisibility(View.GONE);
        }
        updatePageOnMode(modeToInit);
    }


    private void initTabView() {
        // find your tabLayout
        TabLayout tabLayout = mBinding.tabLayout;

        // mFragments used for adapter
        List<Fragment> mFragments = new ArrayList<>();

        // Status keys passed to the pages are "", "normal", "accepted" and "refused", in the same
        // order as TAB_STRS.
        tabLayout.addTab(tabLayout.newTab().setText(TAB_STRS[0]));
        mFragments.add(PersonListForAuditingFragment.newInstance("", mSysId, mTeamId, mTeamIds));
        tabLayout.addTab(tabLayout.newTab().setText(TAB_STRS[1]));
        mFragments.add(PersonListForAuditingFragment.newInstance("normal", mSysId, mTeamId, mTeamIds));
        tabLayout.addTab(tabLayout.newTab().setText(TAB_STRS[2]));
        mFragments.add(PersonListForAuditingFragment.newInstance("accepted", mSysId, mTeamId, mTeamIds));
        tabLayout.addTab(tabLayout.newTab().setText(TAB_STRS[3]));
        mFragments.add(PersonListForAuditingFragment.newInstance("refused", mSysId, mTeamId, mTeamIds));

        mAdapter = new JePage2Adapter(this, mFragments);
        // A limit of 5 covers all four pages, so every page is kept once created and each one can
        // receive filterChanged and invalidData calls.
        mBinding.viewPager2.setOffscreenPageLimit(5);
        mBinding.viewPager2.setAdapter(mAdapter);
    }



    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void onMessageEvent(EventMessage message) {
        // An approval elsewhere changes the counts and lists, so every page reloads without
        // changing its filter.
        if (message.getType() == EventConstants.EVENT_DREAM_AUDIT_PERSON_PASS) {
            long mineId = (long) message.getArg1();
            postDataInvalid();
        }
    }


    private void initListener() {
        mBinding.titleBar.setup(this);
        // Tab selection and pager paging each drive the other, keeping the highlighted tab and
        // visible page in step.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mBinding.viewPager2.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mBinding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(position));
            }
        });

        mBinding.pTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck delivers -1 here; this guard also drops repeated callbacks for the
                // same button.
                if (checkedId == mPTypeCheckId) {
                    return;
                }

                mPTypeCheckId = checkedId;

                // -1 comes from clearCheck and 0 from a reset, so neither starts a new query.
                if (checkedId != -1 && checkedId != 0) {
                    // 清除文字但不触发 TextChange 的回调。 否则会让 搜索模式重新回到statMode模式
                    mBinding.searchBar.clearTextNoAction();

                    // Maps the button to a person type; for example sysLeadersRb gives 2 and calls
                    // postDataInvalid(null, 2, 0, 0) at once, while lecRb (4) only shows the
                    // lecture row and waits for pickLec to supply a lecture id.
                    int ptype = 0;
                    if (checkedId == R.id.topLeadersRb) {
                        ptype = 1;
                    } else if (checkedId == R.id.sysLeadersRb) {
                        ptype = 2;
                    } else if (checkedId == R.id.teamLeadersRb) {
                        ptype = 3;
                    } else if (checkedId == R.id.lecRb) {
                        ptype = 4;
                    }
                    if (ptype != 4) {
                        mBinding.filterExtLayout.setVisibility(View.GONE);
                        postDataInvalid(null, ptype, 0, 0);
                    } else {
                        mBinding.filterExtLayout.setVisibility(View.VISIBLE);
                        mBinding.lecSelView.setText("");
                    }
                }
            }
        });

        mBinding.lecSelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickLec();
            }
        });

        mBinding.searchTrigView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                triggerSearch();
            }
        });

        mBinding.searchBar.setOnTextChangeCallback(new JeSimpleSearchBar.OnTextChangeCallback() {
            @Override
            public void onTextChange(String text) {

            }

            @Override
            public void onTextGetEmpty() {
                // Clearing the text returns a statistics-capable screen to the statistics view; in
                // only-search mode the lists are reloaded with an empty keyword instead.
                hideSoftKeyboard();
                if (!mOnlySearchMode) {
                    updatePageOnMode(MODE_STAT);
                } else {
                    postDataInvalid("", 0, 0, 0);
                }
            }
        });


        mBinding.searchBar.getSearchEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    triggerSearch();
                    return true;
                }
                return false;
            }
        });
    }



    @Override
    public void onBackPressed() {
        // Back from a team-filtered list returns to statistics and restores the default title,
        // since MODE_BY_TEAM kept the team name as title; any other mode leaves the screen.
        if (mListPageMode == MODE_BY_TEAM) {
            updatePageOnMode(MODE_STAT);
            mBinding.titleBar.setTitle("梦想审核");
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Drops any keyword and person-type filter first, then after a 100 ms delay filters by teamId,
     * which postDataInvalid turns into MODE_BY_TEAM unless only-search mode is set.
     */
    public void filterByTeam(long teamId, String title) {
        mBinding.searchBar.clearTextNoAction();
        mBinding.pTypeRadioGroup.clearCheck();
        mPTypeCheckId = 0;

        mBinding.titleBar.setTitle(title);

        postRunnable(100, new Runnable() {
            @Override
            public void run() {
                postDataInvalid(null, 0, 0, teamId);
            }
        });
    }

    /**
     * The early return keeps repeated searches in MODE_SEARCH from clearing anything; entering
     * MODE_STAT silently clears the search text and radio selection so they cannot linger behind
     * the statistics view.
     */
    private void updatePageOnMode(int targetMode) {
        if (mListPageMode == targetMode) {
            return;
        }

        mListPageMode = targetMode;
        if (targetMode == MODE_STAT) {
            mBinding.statLayout.setVisibility(View.VISIBLE);
            mBinding.personListLayout.setVisibility(View.GONE);
            mBinding.searchBar.clearTextNoAction();
            mBinding.pTypeRadioGroup.clearCheck();
            mPTypeCheckId = 0;
            mBinding.titleBar.setTitle("梦想审核");
        } else if (targetMode == MODE_SEARCH) {
            mBinding.statLayout.setVisibility(View.GONE);
            mBinding.personListLayout.setVisibility(View.VISIBLE);
            mBinding.titleBar.setTitle("梦想审核");
        } else if (targetMode == MODE_BY_TEAM) {
            mBinding.statLayout.setVisibility(View.GONE);
            mBinding.personListLayout.setVisibility(View.VISIBLE);
            mBinding.filterExtLayout.setVisibility(View.GONE);
        }
    }



    /**
     * A null or unknown status maps to tab 0; a negative count restores the bare label, while for
     * example count 12 with "accepted" gives "审核通过(12)".
     */
    public void updateTabCnt(int count, String status) {
        int tabToModity = 0;
        if ("normal".equals(status)) {
            tabToModity = 1;
        } else if ("accepted".equals(status)) {
            tabToModity = 2;
        } else if ("refused".equals(status)) {
            tabToModity = 3;
        }

        TabLayout.Tab currTab = mBinding.tabLayout.getTabAt(tabToModity);
        if (count >= 0) {
            currTab.setText(TAB_STRS[tabToModity] + "(" + count + ")");
        } else {
            currTab.setText(TAB_STRS[tabToModity]);
        }
    }

    /**
     * Called before every refilter so counts from the previous query are not shown while the new
     * one loads.
     */
    private void resetTabStr() {
        updateTabCnt(-1, null);
        updateTabCnt(-1, "normal");
        updateTabCnt(-1, "accepted");
        updateTabCnt(-1, "refused");
    }

    /**
     * A keyword search replaces any person-type or lecture filter, so both are cleared first.
     */
    private void triggerSearch() {
        mBinding.pTypeRadioGroup.clearCheck();
        mPTypeCheckId = 0;
        mBinding.filterExtLayout.setVisibility(View.GONE);

        String keyword = mBinding.searchBar.getSearchEditText().getText().toString().trim();

        // Outside only-search mode a keyword needs at least 2 characters after trimming, so one
        // character is refused with a toast; in only-search mode even an empty keyword is
        // accepted.
        if (mOnlySearchMode || keyword.length() >= 2) {

        } else {
            JeToastUtil.toast("请输入至少2个字来搜索");
            return;
        }

        // jump to first Item, to see the search result
        mBinding.viewPager2.setCurrentItem(0, false);
        ((PersonListForAuditingFragment)mAdapter.mFragments.get(0)).showLoading();
        postRunnable(100, new Runnable() {
            @Override
            public void run() {
                postDataInvalid(keyword, 0, 0, 0);
            }
        });
    }



    /**
     * The popup is opened with 0L; on confirm the returned id is cast to long and the name to
     * String, and the lists are filtered with person type 4 and that lecture id.
     */
    private void pickLec() {
        BasePopupView popupView = JeDialogUtil.getPopupWindow(
                this, new PopupLecSel(this, 0L, new OnPopupListener() {
                    @Override
                    public void onClickConfirm(BasePopupView popupView, View view, Object lecId, Object lecName) {
                        popupView.dismiss();
                        mBinding.lecSelView.setText((String) lecName);
                        postDataInvalid(null, 4, (long) lecId, 0);
                    }
                }));
        popupView.show();
    }


    /**
     * Switches to MODE_SEARCH for a teamId of 0 and to MODE_BY_TEAM otherwise (skipped in
     * only-search mode), resets the tab labels, then gives the same filter plus the launch-time
     * mTeamIds to every page.
     */
    private void postDataInvalid(String keyword, int ptype, long lecId, long teamId) {
        hideSoftKeyboard();
        if (!mOnlySearchMode) { // 非仅检索模式
            if (teamId == 0) {
                updatePageOnMode(MODE_SEARCH);
            } else {
                updatePageOnMode(MODE_BY_TEAM);
            }
        }
        resetTabStr();
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            ((PersonListForAuditingFragment)mAdapter.mFragments.get(i)).filterChanged(keyword, ptype, lecId, teamId, mTeamIds);
        }
    }


    /**
     * Unlike the four-argument overload, this leaves mode, tab labels and filters unchanged and
     * only asks each page to reload.
     */
    private void postDataInvalid() {
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            ((PersonListForAuditingFragment)mAdapter.mFragments.get(i)).invalidData();
        }
    }

    @Override
    public void onGetAllLectureList(boolean success, int code, String msg, String keywords, int page, int pageCount, List<BeanLectureInList> data) {
    }
}
