/*
 * Shows a statistics screen for lecture staff: an optional stats board fragment sits above a
 * person list held in a one-page ViewPager2, with chip filters for app role and lecture role plus
 * a keyword search. The role passed at launch sets the layout. Two roles get the stats board and
 * switch to the list when needed, while the team-leader role sees only the list, built with the
 * team id it was launched with. Each filter change (chip click, lecture pick, search, team
 * selection) goes through postDataInvalid, which picks the page mode and sends the filter set to
 * the list fragment. updatePageOnMode decides which layouts and chip rows are visible, and
 * onBackPressed leaves the per-team view for the stats board.
 */
package com.lanreren.jianyi.ui.teamsta.lec;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityLecStatsBinding;
import com.lanreren.jianyi.model.BeanCheckItem;
import com.lanreren.jianyi.model.BeanLectureInList;
import com.lanreren.jianyi.ui.dream.PersonListForAuditingFragment;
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
import com.lanreren.libshare.util.JeDrawableUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.JeSimpleSearchBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LecStatsActivity extends BaseActivity implements LectureAllListView {
    //list page modes
    public static final int MODE_STAT = 1; //统计图
    public static final int MODE_SEARCH = 2; //搜索模式
    public static final int MODE_BY_TEAM = 3; //查看团队会务列表

    /**
     * Pager adapter whose mFragments list is filled in initTabView with one
     * LecPersonListStatsFilterFragment; triggerSearch and postDataInvalid cast its entries to that
     * type, so any page added there must be of that type.
     */
    private JePage2Adapter mAdapter;

    private FilterAppRoleAdapter mAppRoleAdapter;
    private FilterLecRoleAdapter mLecRoleAdapter;

    private ActivityLecStatsBinding mBinding;

    private LectureListPresenter mLectureListPresenter;

    /**
     * True only for the team-leader role. It keeps the stats board from being created, stops
     * postDataInvalid from switching modes, and lifts the two-character minimum in triggerSearch.
     */
    private boolean mOnlySearchMode;

    private int mMyAppRole; //我的Role

    /**
     * Both ids come from the intent in onCreate, then initPage sets to 0 whichever one the
     * launching role does not use, before they reach any fragment.
     */
    private long mSysId; //role=3时需要
    private long mTeamId; //role=2时需要
    /**
     * Starts at 0, which matches no MODE_ constant, so the first updatePageOnMode call from
     * initPage always applies its layout instead of returning early.
     */
    private int mListPageMode;

    // role determines the mode:
    // 101=>show stat + all lec
    // 3=>show stat within the system of sysId
    // 2=>directly go to search mode with teamId
    public static void startThis(Context context, int role, long sysId, long teamId) {
        // The extras are read back in onCreate with 0 as the default, so leaving out the id that a
        // role needs makes initPage throw.
        Intent starter = new Intent(context, LecStatsActivity.class);
        starter.putExtra("app_role", role);
        starter.putExtra("sys_id", sysId);
        starter.putExtra("team_id", teamId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFullTranslucentStatusBar();
        mBinding = ActivityLecStatsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Registration is paired with the unregister in onDestroy, so the subscriber does not
        // outlive the activity.
        EventBus.getDefault().register(this);

        mLectureListPresenter = new LectureListPresenter();
        mLectureListPresenter.setLectureAllListView(this);
        addPresenter(mLectureListPresenter);

        // The extras must be read before initPage, which checks and resets these ids by role.
        mMyAppRole = getIntent().getIntExtra("app_role", 0);
        mSysId = getIntent().getLongExtra("sys_id", 0);
        mTeamId = getIntent().getLongExtra("team_id", 0);

        initPage(mMyAppRole);
        // Must run after initPage, because the listeners are attached to the chip adapters that
        // initPage creates; run earlier, mAppRoleAdapter would still be null.
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initPage(int appRole) {
        mBinding.bg1View.setBackground(JeDrawableUtil.getVGradient(
                0xfff3f4f4,
                0xff96bcfb,
                0
        ));

        int mode = MODE_SEARCH; //1 or 2 (1:with stats board, 2:no stats board, jump to search only)

        // Only these three roles are accepted. Each branch sets the start mode and whether the
        // stats board exists, and clears the id the role does not use; a missing required id
        // throws at once.
        if (appRole == UserConstants.USER_ROLE_ULTIMATE_LEADERS) {
            mOnlySearchMode = false;
            mode = MODE_STAT;
            mSysId = 0;
            mTeamId = 0;
        } else if (appRole == UserConstants.USER_ROLE_TEAM_LEADER) {
            mOnlySearchMode = true;
            mSysId = 0;
            if (mTeamId == 0) {
                throw new IllegalArgumentException("team id is 0");
            }
        } else if (appRole == UserConstants.USER_ROLE_SYSTEM_LEADER) {
            mOnlySearchMode = false;
            mode = MODE_STAT;
            mTeamId = 0;
            if (mSysId == 0) {
                throw new IllegalArgumentException("sys id is 0");
            }
        } else {
            // Any other role ends onCreate with an exception, so callers must pass one of the
            // three roles above.
            throw new IllegalArgumentException("role illegal: " + appRole);
        }

        // A row-direction flexbox lets the filter chips wrap onto new lines instead of scrolling.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mBinding.appRoleRecyclerView.setLayoutManager(layoutManager);

        mAppRoleAdapter = new FilterAppRoleAdapter(new ArrayList<>());
        mBinding.appRoleRecyclerView.setAdapter(mAppRoleAdapter);

        // App-role values are parsed with Integer.parseInt in the choose listener, getChosenValue
        // and chooseByValue, so they must stay numeric strings; value 4 is the one that opens the
        // lecture picker.
        List<BeanCheckItem> items = new ArrayList<>();

        BeanCheckItem item = new BeanCheckItem();
        item.setLabel("部长");
        item.setValue("1");
        items.add(item);

        item = new BeanCheckItem();
        item.setLabel("体系创始人");
        item.setValue("2");
        items.add(item);

        item = new BeanCheckItem();
        item.setLabel("团队创始人");
        item.setValue("3");
        items.add(item);

        item = new BeanCheckItem();
        item.setLabel("会务");
        item.setValue("4");
        items.add(item);

        mAppRoleAdapter.addData(items);

        FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(this);
        layoutManager2.setFlexDirection(FlexDirection.ROW);
        layoutManager2.setJustifyContent(JustifyContent.FLEX_START);
        mBinding.lecRoleRecyclerView.setLayoutManager(layoutManager2);

        mLecRoleAdapter = new FilterLecRoleAdapter(new ArrayList<>());
        mBinding.lecRoleRecyclerView.setAdapter(mLecRoleAdapter);

        List<BeanCheckItem> items2 = new ArrayList<>();

        // "全部" sits at index 0 with an empty value. FilterLecRoleAdapter.clearCheck selects index
        // 0, so after a reset getChosenValue returns "" instead of nothing being checked.
        item = new BeanCheckItem();
        item.setLabel("全部");
        item.setValue("");
        item.setLevel(0);
        items2.add(item);

        item = new BeanCheckItem();
        item.setLabel("讲师");
        item.setValue("teacher");
        item.setLevel(0);
        items2.add(item);

        item = new BeanCheckItem();
        item.setLabel("会务组");
        item.setValue("organizer");
        item.setLevel(0);
        items2.add(item);

        item = new BeanCheckItem();
        item.setLabel("参会者");
        item.setValue("client");
        item.setLevel(0);
        items2.add(item);

        item = new BeanCheckItem();
        item.setLabel("指导老师");
        item.setValue("groupLeader");
        item.setLevel(1);
        items2.add(item);

        mLecRoleAdapter.addData(items2);
        // Pre-selects "全部", so the lecture-role row never shows with no chip checked.
        mLecRoleAdapter.clearCheck();

        // Called after the role branch so the list fragment is built with the cleared ids; for
        // example, the top role gives it sysId 0 and teamId 0.
        initTabView();

        //填充statFragment
        if (!mOnlySearchMode) {
            // Only the two stats roles get the board; for the system role it is scoped to the
            // sysId from the intent, for the top role to 0.
            Fragment statFragment = LecStatsFragment.newInstance(mSysId);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.statLayout, statFragment)
                    .commit();
        }

        // The top and system roles start on the stats board, and the team leader starts straight
        // in the list (MODE_SEARCH).
        updatePageOnMode(mode);
    }

    private void initTabView() {
        TabLayout tabLayout = mBinding.tabLayout;
        List<Fragment> fragmentList = new ArrayList<>();

        // A single untitled tab matches the single page, keeping TabLayout and ViewPager2
        // positions in step.
        tabLayout.addTab(tabLayout.newTab().setText(""));
        fragmentList.add(LecPersonListStatsFilterFragment.newInstance(mSysId, mTeamId));

        mAdapter = new JePage2Adapter(this, fragmentList);
        // Keeps up to 5 pages alive around the current one, so the page fragment stays created
        // while filters are pushed to it.
        mBinding.viewPager2.setOffscreenPageLimit(5);
        mBinding.viewPager2.setAdapter(mAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        if (message.getType() == EventConstants.EVENT_DREAM_AUDIT_PERSON_PASS) {
            long id = (long) message.getArg1();
            postDataInvalid();
        }
    }

    private void initListener() {
        mBinding.titleBar.setup(this);

        // Tab to pager. Selecting a tab moves the pager, whose callback then selects the same tab
        // again; that lands in the empty reselect handler, so the round trip stops there.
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

        // Pager to tab, so swiping and tab taps stay in step.
        mBinding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(position));
            }
        });

        mAppRoleAdapter.setOnChooseListener(new FilterAppRoleAdapter.OnChooseListener() {
            @Override
            public void onChooseItem(BeanCheckItem item) {
                // Item values are "1" to "4", so the guard below only matters if non-positive
                // values are ever added.
                int value = Integer.parseInt(item.getValue());
                if (value == -1 || value == 0) {
                    return;
                }

                mBinding.searchBar.clearTextNoAction();

                // role 4 (会务) needs a lecture to be picked first
                if (value == 4) {
                    // Role 4 sends no query yet. The lecture field is shown and cleared, and the
                    // list refreshes only once pickLec returns a lecture.
                    mBinding.filterExtLayout.setVisibility(View.VISIBLE);

                    mBinding.lecSelView.setText("");
                } else {
                    mBinding.filterExtLayout.setVisibility(View.GONE);
                    // Other roles query right away with only the role value; no keyword, lecture
                    // or team is sent.
                    postDataInvalid(null, value, "", 0, 0);
                }
            }
        });

        mBinding.lecSelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickLec();
            }
        });

        mLecRoleAdapter.setOnChooseListener(new FilterLecRoleAdapter.OnChooseListener() {
            @Override
            public void onChooseItem(BeanCheckItem item) {
                String value = item.getValue();

                mBinding.searchBar.clearTextNoAction();
                // Reuses the team from the last filterByTeam, so changing the lecture role inside
                // a team view keeps that team filter; it is 0 if no team was chosen.
                postDataInvalid(null, 0, value, 0, mByTeamId);
            }
        });

        mBinding.searchTrigView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                triggerSearch();
            }
        });

        mBinding.searchBar.getSearchEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a search and is consumed; other actions
                // return false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    triggerSearch();
                    return true;
                }
                return false;
            }
        });

        mBinding.searchBar.setOnTextChangeCallback(new JeSimpleSearchBar.OnTextChangeCallback() {
            @Override
            public void onTextChange(String text) {

            }

            @Override
            public void onTextGetEmpty() {
                // Emptying the box returns the stats roles to the board. The team leader, who has
                // no board, instead reloads the list with an empty key and the current
                // lecture-role chip.
                hideSoftKeyboard();
                if (!mOnlySearchMode) {
                    updatePageOnMode(MODE_STAT);
                } else {
                    postDataInvalid("", 0, mLecRoleAdapter.getChosenValue(), 0, 0);
                }
            }
        });
    }

    /**
     * The team set by filterByTeam; kept after leaving the team view and used by the lecture-role
     * chips.
     */
    private long mByTeamId;

    @Override
    public void onBackPressed() {
        // Back from a team view returns to the stats board and restores the screen title; in any
        // other mode the activity closes as usual.
        if (mListPageMode == MODE_BY_TEAM) {
            updatePageOnMode(MODE_STAT);
            mBinding.titleBar.setTitle("会务统计");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onGetAllLectureList(boolean isSucceed, int errorCode, String msg, String keywords, int page, int pageCount, List<BeanLectureInList> data) {

    }

    /**
     * Switches the list to one team's people. It clears the keyword and the app-role chip, shows
     * the team name as title, then queries with the current lecture-role chip and the team id,
     * which moves the stats roles into MODE_BY_TEAM.
     */
    public void filterByTeam(long teamId, String teamName) {
        //切换mode
        mBinding.searchBar.clearTextNoAction();
        mAppRoleAdapter.clearCheck();

        mBinding.titleBar.setTitle(teamName);

        // The query is sent later through postRunnable with 100, and mByTeamId is only set then,
        // so a lecture-role click in between still uses the previous team.
        postRunnable(100, new Runnable() {
            @Override
            public void run() {
                mByTeamId = teamId;
                postDataInvalid(null, 0, mLecRoleAdapter.getChosenValue(), 0, teamId);
            }
        });
    }

    private void updatePageOnMode(int mode) {
        // Asking for the current mode again does nothing, so visibility is not reset and the
        // filters are not cleared again.
        if (mListPageMode == mode) {
            return;
        }
        mListPageMode = mode;

        // Going back to the board clears the keyword, app-role chip and lecture field so the next
        // list query starts with no filters.
        if (mode == MODE_STAT) {
            mBinding.statLayout.setVisibility(View.VISIBLE);

            mBinding.personListLayout.setVisibility(View.GONE);
            mBinding.searchBar.clearTextNoAction();
            mAppRoleAdapter.clearCheck();

            mBinding.filterExtLayout.setVisibility(View.GONE);

            // Only the two stats roles can reach MODE_STAT, so the team leader has no branch here.
            if(mMyAppRole == UserConstants.USER_ROLE_ULTIMATE_LEADERS) {
                mBinding.appRoleRecyclerView.setVisibility(View.VISIBLE);
                mBinding.lecRoleRecyclerView.setVisibility(View.GONE);
            } else if(mMyAppRole == UserConstants.USER_ROLE_SYSTEM_LEADER){
                mBinding.appRoleRecyclerView.setVisibility(View.GONE);
                mBinding.lecRoleRecyclerView.setVisibility(View.GONE);
            }
        } else if(mode == MODE_SEARCH){
            // In the list, the top role filters by app role, the system role gets no chip row, and
            // the team leader gets the lecture-role row.
            mBinding.statLayout.setVisibility(View.GONE);
            mBinding.personListLayout.setVisibility(View.VISIBLE);

            if(mMyAppRole == UserConstants.USER_ROLE_ULTIMATE_LEADERS) {
                mBinding.appRoleRecyclerView.setVisibility(View.VISIBLE);
                mBinding.lecRoleRecyclerView.setVisibility(View.GONE);
            } else if(mMyAppRole == UserConstants.USER_ROLE_SYSTEM_LEADER){
                mBinding.appRoleRecyclerView.setVisibility(View.GONE);
                mBinding.lecRoleRecyclerView.setVisibility(View.GONE);
            } else {
                mBinding.appRoleRecyclerView.setVisibility(View.GONE);
                mBinding.lecRoleRecyclerView.setVisibility(View.VISIBLE);
            }

        } else if(mode == MODE_BY_TEAM){
            // A team view always uses lecture-role chips and hides the app-role filters, whatever
            // the viewer's role.
            mBinding.statLayout.setVisibility(View.GONE);
            mBinding.personListLayout.setVisibility(View.VISIBLE);

            mBinding.filterExtLayout.setVisibility(View.GONE);
            mBinding.appRoleRecyclerView.setVisibility(View.GONE);
            mBinding.lecRoleRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void triggerSearch() {
        // A keyword search replaces the chip filters: app role is cleared, lecture role goes back
        // to "全部", and the lecture field is hidden.
        mAppRoleAdapter.clearCheck();
        mLecRoleAdapter.clearCheck();
        mBinding.filterExtLayout.setVisibility(View.GONE);

        String key = mBinding.searchBar.getSearchEditText()
                .getText().toString().trim();
        // The stats roles need at least 2 characters after trimming, e.g. "  a " is refused with a
        // toast; the team leader may search with fewer, even an empty key.
        if (!mOnlySearchMode && key.length() < 2) {
            JeToastUtil.toast("请输入至少2个字来搜索");
            return;
        }

        // Moves to page 0 without animation, because the loading state and the filters act on that
        // page.
        if (mBinding.viewPager2.getCurrentItem() != 0) {
            mBinding.viewPager2.setCurrentItem(0, false);
        }

        ((LecPersonListStatsFilterFragment) mAdapter.mFragments
                .get(0)).showLoading();

        // Loading shows at once, while the filter is sent later through postRunnable with 100,
        // with the keyword only (role 0, lecture role "", ids 0).
        postRunnable(100, new Runnable() {
            @Override
            public void run() {
                postDataInvalid(key, 0, "", 0, 0);
            }
        });
    }

    private void pickLec() {
        // The popup's confirm gives the lecture id as arg1 (cast to long) and its display text as
        // arg2; other popup callbacks are not overridden here.
        BasePopupView popupView = JeDialogUtil.getPopupWindow(this,
                new PopupLecSel(this, 0, new OnPopupListener() {
                    @Override
                    public void onClickConfirm(BasePopupView basePopupView, View view, Object arg1, Object arg2) {
                        basePopupView.dismiss();

                        mBinding.lecSelView.setText((String) arg2);
                        // The picked lecture id goes in the sysId argument together with app role
                        // 4; teamId 0 keeps the stats roles in MODE_SEARCH.
                        postDataInvalid(null, 4, "", (long) arg1, 0);
                    }
                }));
        popupView.show();
    }

    private void postDataInvalid(String searchKey, int appRole, String lecRole, long sysId, long teamId) {
        // Central refresh path. It hides the keyboard, then for the stats roles picks the mode
        // from teamId: 0 gives MODE_SEARCH, anything else MODE_BY_TEAM.
        hideSoftKeyboard();

        if (!mOnlySearchMode) {
            if (teamId == 0) {
                updatePageOnMode(MODE_SEARCH);
            } else {
                updatePageOnMode(MODE_BY_TEAM);
            }
        }

        // Sends the same filter set to each page fragment; null as searchKey is passed through
        // unchanged, unlike the "" from onTextGetEmpty.
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            ((LecPersonListStatsFilterFragment) mAdapter.mFragments.get(i))
                    .filterChanged(searchKey, appRole, lecRole, sysId, teamId);
        }
    }

    private void postDataInvalid() {
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            ((PersonListForAuditingFragment) mAdapter.mFragments.get(i))
                    .invalidData();
        }
    }


    /**
     * Single-choice chip adapter for app roles with numeric string values; unlike the lecture-role
     * adapter, clearing leaves no chip checked.
     */
    public static class FilterAppRoleAdapter extends BaseQuickAdapter<BeanCheckItem, BaseViewHolder> {
        private OnChooseListener mOnChooseListener;

        public FilterAppRoleAdapter(@Nullable List<BeanCheckItem> data) {
            super(R.layout.list_item_lec_stats_filter_btn, data);
            setUpSingleChoose();
        }

        private void setUpSingleChoose() {
            // Clicking a chip unchecks every item, checks the clicked one, redraws the list and
            // reports the choice to the listener.
            super.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                    BeanCheckItem selectedItem = getItem(position);
                    // Clicking the chip that is already checked does nothing and does not call the
                    // listener, so choosing the same filter twice sends no new query.
                    if (selectedItem.isChecked()) {
                        return;
                    } else {
                        for (int i = 0; i < getData().size(); i++) {
                            BeanCheckItem item = getData().get(i);
                            item.setChecked(false);
                        }

                        selectedItem.setChecked(true);

                        notifyDataSetChanged();
                        if (mOnChooseListener != null) {
                            mOnChooseListener.onChooseItem(selectedItem);
                        }
                    }
                }
            });
        }

        /**
         * Returns 0 when nothing is checked, otherwise the parsed value, e.g. 4 for "会务".
         */
        public int getChosenValue() {
            BeanCheckItem selectedItem = getChosenItem();
            if (selectedItem == null) {
                return 0;
            }

            return Integer.parseInt(selectedItem.getValue());
        }

        public BeanCheckItem getChosenItem() {
            for (int i = 0; i < getData().size(); i++) {
                BeanCheckItem item = getData().get(i);
                if (item.isChecked()) {
                    return getData().get(i);
                }
            }

            return null;
        }

        /**
         * Checks every item whose value parses to the given number and unchecks the rest; a value
         * that matches no item clears the selection.
         */
        public void chooseByValue(int value) {
            for (int i = 0; i < getData().size(); i++) {
                BeanCheckItem item = getData().get(i);
                if (item.getValue() != null && Integer.parseInt(item.getValue()) == value) {
                    item.setChecked(true);
                } else {
                    item.setChecked(false);
                }
            }

            notifyDataSetChanged();
        }

        /**
         * Checks only the item at index i; an index outside the list, such as -1, leaves every
         * item unchecked.
         */
        public void chooseByIndex(int i) {
            for (int j = 0; j < getData().size(); j++) {
                BeanCheckItem item = getData().get(j);
                if (j == i) {
                    item.setChecked(true);
                } else {
                    item.setChecked(false);
                }
            }

            notifyDataSetChanged();
        }

        public void clearCheck() {
            // Index -1 matches no item, so every chip ends up unchecked.
            chooseByIndex(-1);
        }

        public void setOnChooseListener(OnChooseListener onChooseListener) {
            this.mOnChooseListener = onChooseListener;
        }

        public interface OnChooseListener {
            void onChooseItem(BeanCheckItem item);
        }

        public void ignoreOnItemClickListener(@Nullable com.chad.library.adapter.base.listener.OnItemClickListener listener) {

        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, BeanCheckItem item) {
            // The CheckBox only shows the model: its checked state comes from item.isChecked(),
            // and clicks are handled by the adapter's item click listener.
            CheckBox checkBox = helper.getView(R.id.itemCheckbox);

            String text = item.getLabel();
            checkBox.setChecked(item.isChecked());
            checkBox.setText(text);
        }
    }

    /**
     * Single-choice chip adapter for lecture roles with text values; its reset selects the "全部"
     * item at index 0 instead of clearing.
     */
    public static class FilterLecRoleAdapter extends BaseQuickAdapter<BeanCheckItem, BaseViewHolder> {
        private OnChooseListener mOnChooseListener;

        public FilterLecRoleAdapter(@Nullable List<BeanCheckItem> data) {
            super(R.layout.list_item_lec_stats_filter_btn, data);
            setUpSingleChoose();
        }

        private void setUpSingleChoose() {
            super.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                    BeanCheckItem selectedItem = getItem(position);
                    if (selectedItem.isChecked()) {
                        return;
                    } else {
                        for (int i = 0; i < getData().size(); i++) {
                            BeanCheckItem item = getData().get(i);
                            item.setChecked(false);
                        }

                        selectedItem.setChecked(true);

                        notifyDataSetChanged();
                        if (mOnChooseListener != null) {
                            mOnChooseListener.onChooseItem(selectedItem);
                        }
                    }
                }
            });
        }

        /**
         * Returns "" when nothing is checked, which is the same as the value of "全部", so callers
         * cannot tell the two cases apart.
         */
        public String getChosenValue() {
            BeanCheckItem selectedItem = getChosenItem();
            if (selectedItem == null) {
                return "";
            }

            return selectedItem.getValue();
        }

        public BeanCheckItem getChosenItem() {
            for (int i = 0; i < getData().size(); i++) {
                BeanCheckItem item = getData().get(i);
                if (item.isChecked()) {
                    return getData().get(i);
                }
            }

            return null;
        }

        public void chooseByValue(int value) {
            for (int i = 0; i < getData().size(); i++) {
                BeanCheckItem item = getData().get(i);
                if (item.getValue() != null && Integer.parseInt(item.getValue()) == value) {
                    item.setChecked(true);
                } else {
                    item.setChecked(false);
                }
            }

            notifyDataSetChanged();
        }

        public void chooseByIndex(int i) {
            for (int j = 0; j < getData().size(); j++) {
                BeanCheckItem item = getData().get(j);
                if (j == i) {
                    item.setChecked(true);
                } else {
                    item.setChecked(false);
                }
            }

            notifyDataSetChanged();
        }

        public void clearCheck() {
            // Resets to the first item, which initPage sets up as "全部" with an empty value.
            chooseByIndex(0);
        }

        public void setOnChooseListener(OnChooseListener onChooseListener) {
            this.mOnChooseListener = onChooseListener;
        }

        public interface OnChooseListener {
            void onChooseItem(BeanCheckItem item);
        }

        public void ignoreOnItemClickListener(@Nullable com.chad.library.adapter.base.listener.OnItemClickListener listener) {

        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, BeanCheckItem item) {
            // Same binding as the app-role adapter: the label and the checked state come from the
            // item.
            CheckBox checkBox = helper.getView(R.id.itemCheckbox);

            String text = item.getLabel();
            checkBox.setChecked(item.isChecked());
            checkBox.setText(text);
        }
    }
}
