/*
 * Shows a paged list of people from the host dream activity, either everyone or only the user's
 * team, with an optional search by nickname or mobile number. The four list modes share one
 * adapter and one set of paging fields, and a presenter fetches pages and calls back through the
 * DreamHallView methods. When the user leaves the all or team mode, its rows and paging are cached
 * so that coming back replays them without a request. Search and quit requests that arrive while
 * the fragment is not resumed are deferred to onResume. Thumbs-up toggles the row at once and is
 * reverted if the request fails.
 */
package com.lanreren.jianyi.ui.dream;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentDreamHallBinding;
import com.lanreren.jianyi.databinding.ItemJeDreamerBinding;
import com.lanreren.jianyi.model.BeanDreamMyInfo;
import com.lanreren.jianyi.model.BeanDreamPerson;
import com.lanreren.jianyi.specific.JeDreamUtil;
import com.lanreren.jianyi.ui.dream.presenter.DreamHallPresenter;
import com.lanreren.jianyi.ui.dream.view.DreamHallView;
import com.lanreren.jianyi.ui.person.PersonHomeActivity;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.util.InputCheckUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DreamHallFragment extends BaseFragment implements DreamHallView {

    /**
     * The list modes: all and team are plain pages, and the two search modes add mSearchWord to
     * the request; 0 in mPersonsListMode means no mode has been chosen yet.
     */
    private static final int PERSONS_LIST_ALL = 1;
    private static final int PERSONS_LIST_TEAM = 2;
    private static final int PERSONS_LIST_SEARCH_ALL = 3;
    private static final int PERSONS_LIST_SEARCH_TEAM = 4;

    private FragmentDreamHallBinding mBinding;
    private DreamAdapter mAdapter;
    /**
     * Paging state of the list now shown; it is replaced by the cached values when the mode
     * switches back to all or team.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    private int mTotalCnt = 0;
    private DreamHallPresenter mHallPresenter;
    /**
     * Set while a thumbs-up request is pending, so that only one is sent at a time.
     */
    private boolean mIsEncouraging = false;
    /**
     * Set by fetchData and cleared by the result callbacks; the sort toggle refuses to run while
     * it is set.
     */
    private boolean mIsFetching = false;
    /**
     * The signed-in user's own row, built in loadData only when authed, and shown first in
     * non-search lists.
     */
    private BeanDreamPerson mMe;
    private int mPersonsListMode;
    /**
     * Snapshot of the all-mode rows and paging, taken when leaving that mode; null means the next
     * visit must fetch again.
     */
    private List<BeanDreamPerson> mListAll;
    private int mPageListAll;
    private int mTotalPageListAll;
    private int mTotalCntListAll;
    /**
     * Same snapshot for the team mode.
     */
    private List<BeanDreamPerson> mListTeam;
    private int mPageListTeam;
    private int mTotalPageListTeam;
    private int mTotalCntListTeam;
    /**
     * Sort order sent to the server, toggled between 1 and 2 by the sort button.
     */
    private int mSortType = 1;
    private String mSearchWord;
    private long mTeamId;
    /**
     * At most one pending search or quit action, run once in onResume; a newer request overwrites
     * an older one.
     */
    private Runnable mTaskConcernSearch;

    public static DreamHallFragment newInstance() {
        Bundle args = new Bundle();
        DreamHallFragment fragment = new DreamHallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is wired before loadData, because checking the all button there starts the
        // first fetch through it.
        mBinding = FragmentDreamHallBinding.inflate(inflater, container, false);
        mHallPresenter = new DreamHallPresenter();
        mHallPresenter.setDreamHallView(this);
        addPresenter(mHallPresenter);

        initView();
        initListener();
        loadData();
        if (getActivity() != null) {
            // The host must be a DreamHomeActivity; the team id is used by every team fetch and by
            // replays of the cached team list.
            mTeamId = ((DreamHomeActivity) getActivity()).getMyDreamInfo().getJy_system_team_id();
        }
        return mBinding.getRoot();
    }

    private void initView() {
        mAdapter = new DreamAdapter();
        RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(requireContext());
        mBinding.recyclerLayout.setLayoutManager(layoutManager);
        mBinding.recyclerLayout.setHasFixedSize(true);
        mBinding.recyclerLayout.setAdapter(mAdapter);
        // Bottom padding with clipToPadding off lets the last row scroll clear of 50dp at the
        // bottom while still drawing under that area.
        mBinding.recyclerLayout.mRecyclerView.setPadding(0, 0, 0, ScreenUtil.dp2px(requireContext(), 50));
        mBinding.recyclerLayout.mRecyclerView.setClipToPadding(false);
    }

    private void initListener() {
        mBinding.recyclerLayout.setRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: mPage 3 and mTotalPage 3 show the no-more-data footer, while mPage 2
                // asks for page 3.
                if (mPage >= mTotalPage) {
                    mBinding.recyclerLayout.finishLoadMoreViewNoMoreData();
                } else {
                    fetchData(mPage + 1);
                }
            }
        });
        mBinding.selRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching between all and team keeps the search state: while searching, the new
                // mode is the matching search mode, so the current word is queried again.
                boolean isNowSearch = isNowModeSearch();
                int destBg1, destBg2, destTextColor1, destTextColor2;
                int newListMode;
                if (checkedId == mBinding.allRadioButton.getId()) {
                    destBg1 = R.drawable.btn_dream_see_all;
                    destBg2 = R.drawable.btn_dream_see_team;
                    destTextColor1 = 0xffffffff;
                    destTextColor2 = 0xfffca9bd;
                    newListMode = isNowSearch ? PERSONS_LIST_SEARCH_ALL : PERSONS_LIST_ALL;
                } else {
                    destBg1 = R.drawable.btn_dream_see_all;
                    destBg2 = R.drawable.btn_dream_see_team;
                    destTextColor1 = 0xff9cabf6;
                    destTextColor2 = 0xffffffff;
                    newListMode = isNowSearch ? PERSONS_LIST_SEARCH_TEAM : PERSONS_LIST_TEAM;
                }
                mBinding.allRadioButton.setBackgroundResource(destBg1);
                mBinding.teamRadioButton.setBackgroundResource(destBg2);
                mBinding.allRadioButton.setTextColor(destTextColor1);
                mBinding.teamRadioButton.setTextColor(destTextColor2);
                // refreshListMode returns early when the mode and word are unchanged, so
                // re-checking the same button does not refetch.
                refreshListMode(newListMode, mSearchWord);
            }
        });
        mAdapter.setOnItemClickListener(new JeBaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicking the row body does the same as the help action.
                BeanDreamPerson info = mAdapter.getData().get(position);
                doHelpDream(info, position);
            }
        });
        mAdapter.setOnItemChildClickListener(new JeBaseRecyclerViewAdapter.OnItemChildClickListener<ItemJeDreamerBinding>() {
            @Override
            public void onClickChild(ItemJeDreamerBinding binding, int position, View v) {
                BeanDreamPerson info = mAdapter.getData().get(position);
                if (binding.helpActionLayout == v) {
                    doHelpDream(info, position);
                } else if (binding.loveActionLayout == v) {
                    sendEncouragement(info, position);
                } else if (binding.avatarView == v) {
                    PersonHomeActivity.startThis(requireContext(), info.getClient_id()+"");
                }
            }
        });
        mBinding.sortTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsFetching) {
                    JeToastUtil.toast("加载中，请稍后再试");
                    return;
                }
                // Flip the order 1 to 2 or 2 to 1; label and arrow rotation follow the new value.
                mSortType = mSortType == 2 ? 1 : 2;
                String text = mSortType == 2 ? "正序" : "倒序";
                int rotation = mSortType == 2 ? 0 : 180;
                mBinding.sortTypeTextView.setText(text);
                mBinding.sortTypeImageView.setRotation(rotation);
                // Both caches hold rows in the old order, so they are dropped and page 1 of the
                // current mode is fetched.
                clearDataInCache();
                fetchData(1);
            }
        });
    }

    private void loadData() {
        // Reset to 0 so that checking the all button below makes refreshListMode see a mode change
        // from 0 to all, and fetch page 1 instead of returning early.
        mPersonsListMode = 0;
        mBinding.allRadioButton.setChecked(true);
        if (getActivity() != null) {
            BeanDreamMyInfo myInfo = ((DreamHomeActivity) getActivity()).getMyDreamInfo();
            if (JeDreamUtil.isMeAuthed(myInfo.getStatus())) {
                mMe = new BeanDreamPerson();
                // Marked as the first item so the adapter draws it with the own-row style and
                // hides its actions; it starts as thumbed up with the user's own counts.
                mMe.setFirstItemMe(true);
                mMe.setId(myInfo.getId());
                mMe.setClient_id(myInfo.getClient_id());
                mMe.setReal_name(myInfo.getReal_name());
                mMe.setNickname(myInfo.getNickname());
                mMe.setHead_thumb(myInfo.getHead_thumb());
                mMe.setCreate_time(myInfo.getCreate_time());
                mMe.setCustomized_sort(myInfo.getCustomized_sort());
                mMe.setThumbsUp(true);
                mMe.setThumbsUpCnt(myInfo.getThumbsUpCnt());
                mMe.setHelp_cnt(myInfo.getHelp_me_cnt());
                mMe.setTeam_name(myInfo.getTeam_name());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the search or quit that was deferred while the fragment was not resumed, then
        // clears it so it runs only once.
        if (mTaskConcernSearch != null) {
            mTaskConcernSearch.run();
            mTaskConcernSearch = null;
        }
    }

    /**
     * Updates the cached lists that are not being shown, so that replaying them shows the new
     * thumbs-up; the list of the given mode is skipped, and in each list only the first row with
     * the id is marked and its count raised by one.
     */
    public void updateOnThumbUpPerson(long personId, boolean thumbedUp, int listMode) {
        if (listMode != PERSONS_LIST_ALL) {
            if (mListAll != null) {
                for (int i = 0; i < mListAll.size(); i++) {
                    BeanDreamPerson person = mListAll.get(i);
                    if (person.getId() == personId) {
                        person.setThumbsUp(true);
                        person.setThumbsUpCnt(person.getThumbsUpCnt() + 1);
                        break;
                    }
                }
            }
        }
        if (listMode != PERSONS_LIST_TEAM) {
            if (mListTeam != null) {
                for (int i = 0; i < mListTeam.size(); i++) {
                    BeanDreamPerson person = mListTeam.get(i);
                    if (person.getId() == personId) {
                        person.setThumbsUp(true);
                        person.setThumbsUpCnt(person.getThumbsUpCnt() + 1);
                        break;
                    }
                }
            }
        }
    }

    private void doHelpDream(BeanDreamPerson info, int position) {
        if (getActivity() == null) {
            return;
        }
        BeanDreamMyInfo myInfo = ((DreamHomeActivity) getActivity()).getMyDreamInfo();
        // Tapping one's own row opens the help screen without the join check.
        if (myInfo.getId() == info.getId()) {
            DreamHelpsOtherActivity.startThis(requireContext(), info,
                    myInfo.getJy_system_id(), myInfo.getJy_system_team_id(),
                    info.getJy_system_id(), info.getJy_system_team_id(), position, false);
            return;
        }
        // Anyone else needs the user to be allowed to join; otherwise a dialog is shown and
        // nothing opens.
        if (!JeDreamUtil.isMeCanJoin(myInfo)) {
            JeDreamUtil.showDlgIfCanNotJoin("", requireContext());
            return;
        }
        DreamHelpsOtherActivity.startThis(requireContext(), info,
                myInfo.getJy_system_id(), myInfo.getJy_system_team_id(),
                info.getJy_system_id(), info.getJy_system_team_id(), position, false);
    }

    public void searchPerson(String word) {
        // An empty word is ignored; quitSearch is the way to leave search.
        if (TextUtils.isEmpty(word)) {
            return;
        }
        // While the fragment is resumed, the search runs now; otherwise it is stored and run in
        // onResume.
        if (isResumed()) {
            int newListMode = getModeForSearch(false);
            refreshListMode(newListMode, word);
        } else {
            mTaskConcernSearch = new Runnable() {
                @Override
                public void run() {
                    int newListMode = getModeForSearch(false);
                    refreshListMode(newListMode, word);
                }
            };
        }
    }

    public void quitSearch() {
        if (isResumed()) {
            int newListMode = getModeForSearch(true);
            refreshListMode(newListMode, null);
        } else {
            mTaskConcernSearch = new Runnable() {
                @Override
                public void run() {
                    int newListMode = getModeForSearch(true);
                    refreshListMode(newListMode, null);
                }
            };
        }
    }

    private boolean isNowModeSearch() {
        return mPersonsListMode == PERSONS_LIST_SEARCH_ALL ||
                mPersonsListMode == PERSONS_LIST_SEARCH_TEAM;
    }

    private int getModeForSearch(boolean isQuit) {
        // Mode 0 and both all modes count as all. Example: from team, a search gives search-team
        // and quitting gives team again.
        boolean isModeAll = mPersonsListMode != PERSONS_LIST_TEAM &&
                mPersonsListMode != PERSONS_LIST_SEARCH_TEAM;
        if (isModeAll) {
            return isQuit ? PERSONS_LIST_ALL : PERSONS_LIST_SEARCH_ALL;
        } else {
            return isQuit ? PERSONS_LIST_TEAM : PERSONS_LIST_SEARCH_TEAM;
        }
    }

    /**
     * Switches the list mode. It saves the outgoing all or team rows and paging, then either
     * replays the cache of the incoming mode or fetches page 1. Search modes are never cached.
     */
    private void refreshListMode(int newListMode, String searchWord) {
        if (newListMode == mPersonsListMode &&
                TextUtils.equals(searchWord, mSearchWord)) {
            return;
        }
        int oldMode = mPersonsListMode;
        mPersonsListMode = newListMode;
        if (oldMode == PERSONS_LIST_ALL) {
            mPageListAll = mPage;
            mTotalPageListAll = mTotalPage;
            mTotalCntListAll = mTotalCnt;
            mListAll = null;
            // Cache a copy of the rows, not the adapter's list, which is cleared on the next page
            // 1; an empty list stays null so the next visit fetches again.
            if (mAdapter.getData() != null && !mAdapter.getData().isEmpty()) {
                mListAll = new ArrayList<>(mAdapter.getData());
            }
        }
        if (oldMode == PERSONS_LIST_TEAM) {
            mPageListTeam = mPage;
            mTotalPageListTeam = mTotalPage;
            mTotalCntListTeam = mTotalCnt;
            mListTeam = null;
            if (mAdapter.getData() != null && !mAdapter.getData().isEmpty()) {
                mListTeam = new ArrayList<>(mAdapter.getData());
            }
        }
        boolean isNeedFetchServerData = false;
        if (mPersonsListMode == PERSONS_LIST_ALL) {
            mSearchWord = null;
            if (mListAll != null) {
                // Replays the cache through the normal result path as page 1, which clears the
                // adapter; the cached rows already begin with mMe, and updateDataView adds mMe
                // only when the first row is not that same object, so it is not doubled.
                onGetPersonListInHall(true, 0, "",
                        false, 0,
                        1, mTotalPageListAll, mTotalCntListAll, mListAll);
                // The replay set mPage to 1; restore the saved page so load-more continues after
                // the cached pages, e.g. saved page 3 of 5 loads page 4 next.
                mPage = mPageListAll;
                mBinding.recyclerLayout.setViewNoMoreData(mPage >= mTotalPage);
            } else {
                isNeedFetchServerData = true;
            }
        } else if (mPersonsListMode == PERSONS_LIST_TEAM) {
            mSearchWord = null;
            if (mListTeam != null) {
                onGetPersonListInHall(true, 0, "",
                        true, mTeamId,
                        1, mTotalPageListTeam, mTotalCntListTeam, mListTeam);
                mPage = mPageListTeam;
                mBinding.recyclerLayout.setViewNoMoreData(mPage >= mTotalPage);
            } else {
                isNeedFetchServerData = true;
            }
        } else {
            if (mPersonsListMode == PERSONS_LIST_SEARCH_ALL ||
                    mPersonsListMode == PERSONS_LIST_SEARCH_TEAM) {
                // The word is stored before fetchData, which reads it, and the search callback
                // drops results whose word no longer matches.
                mSearchWord = searchWord;
            }
            isNeedFetchServerData = true;
        }
        if (isNeedFetchServerData) {
            fetchData(1);
        }
    }

    private void clearDataInCache() {
        // Page 1 with 0 total pages matches a list that was never loaded; the null lists force a
        // fetch on the next visit.
        mPageListAll = 1;
        mTotalPageListAll = 0;
        mTotalCntListAll = 0;
        mListAll = null;
        mPageListTeam = 1;
        mTotalPageListTeam = 0;
        mTotalCntListTeam = 0;
        mListTeam = null;
    }

    private void fetchData(int page) {
        // A full-list loading view only for a first page; later pages use the load-more footer.
        if (page == 1) {
            mBinding.recyclerLayout.showLoading();
        }
        mIsFetching = true;
        // Every request asks for 20 rows per page; plain modes send sort and team, search modes
        // also send the word.
        if (mPersonsListMode == PERSONS_LIST_ALL ||
                mPersonsListMode == PERSONS_LIST_TEAM) {
            boolean isForTeam = mPersonsListMode == PERSONS_LIST_TEAM;
            mHallPresenter.getPersonInHallList(isForTeam, mTeamId, mSortType, page, 20);
        } else {
            boolean isForTeam = mPersonsListMode == PERSONS_LIST_SEARCH_TEAM;
            String nickname = null;
            String mobileNO = null;
            // A word that passes the mobile-number check is sent as the number and the nickname
            // stays null; any other word is sent as the nickname.
            boolean isMobileNO = InputCheckUtil.isMobileNO(mSearchWord);
            if (isMobileNO) {
                mobileNO = mSearchWord;
            } else {
                nickname = mSearchWord;
            }
            mHallPresenter.searchPersonInHallList(isForTeam, mTeamId,
                    nickname, mobileNO, mSortType, page, 20);
        }
    }

    private void sendEncouragement(@NonNull BeanDreamPerson person, int position) {
        // Already thumbed-up rows are ignored, so a person can only be encouraged once from here.
        if (person.isThumbsUp()) {
            return;
        }
        if (mIsEncouraging) {
            return;
        }
        mIsEncouraging = true;
        mHallPresenter.thumbUpDreamer(person.getId(), position);
        // The row is toggled before the result arrives, and the failure callback toggles it back.
        updateViewOnEncouragement(position, false);
    }

    private void updateViewOnEncouragement(int position, boolean isOnResult) {
        // Skips a position that is no longer in the list.
        if (mAdapter.getData().size() <= position) {
            return;
        }
        BeanDreamPerson person = mAdapter.getData().get(position);
        // Flips the flag and moves the count with it: a count of 5 becomes 6 when thumbed, and 6
        // goes back to 5 when reverted.
        boolean isThumbedUp = !person.isThumbsUp();
        person.setThumbsUp(isThumbedUp);
        int cnt = person.getThumbsUpCnt();
        if (isThumbedUp) {
            cnt++;
        } else {
            cnt--;
        }
        person.setThumbsUpCnt(cnt);

        mAdapter.notifyItemChanged(position);
    }

    private void updateDataView(List<BeanDreamPerson> list, int page, int totalPage, int totalCnt, boolean isSearch) {
        mPage = page;
        mTotalPage = totalPage;
        mTotalCnt = totalCnt;

        mBinding.recyclerLayout.hideEmptyView();
        // Page 1 replaces the list and later pages append to it.
        if (mPage == 1) {
            mAdapter.getData().clear();
            if (list.isEmpty()) {
                mBinding.recyclerLayout.showEmptyOnlyText("没有符合条件的人员");
            }
            // The own row is added only for non-search pages that have rows, so an empty or search
            // result never shows it alone.
            if (!isSearch && mMe != null) {
                if (list.size() > 0) {
                    if (list.get(0) != mMe) {
                        mAdapter.getData().add(mMe);
                    }
                }
            }
        }
        mAdapter.getData().addAll(list);
        mAdapter.notifyDataSetChanged();

        // The footer turns to no-more-data once the loaded page reaches the total, e.g. page 2 of
        // 2.
        mBinding.recyclerLayout.setViewNoMoreData(mPage >= mTotalPage);
    }

    /**
     * The team button shows the team's total count from the first team page.
     */
    private void updateTeamLtCntView(int cnt) {
        mBinding.teamRadioButton.setText("看本团队(" + cnt + "人)");
    }

    @Override
    public void onGetPersonListInHall(boolean isSuccess, int errCode, String errMsg,
                                      boolean isForTeam, long teamId,
                                      int page, int totalPage, int totalCnt,
                                      final List<BeanDreamPerson> list) {
        mBinding.recyclerLayout.finishRefreshAndLoadMoreView();
        // A result for a mode that is no longer shown is dropped; mIsFetching is left set so that
        // the newer fetch clears it.
        int currentMode = isForTeam ? PERSONS_LIST_TEAM : PERSONS_LIST_ALL;
        if (currentMode != mPersonsListMode) {
            return;
        }
        mIsFetching = false;
        if (!isSuccess) {
            // Only a failed first page replaces the list with an error view whose retry refetches
            // page 1; a failed later page keeps the rows shown.
            if (page == 1) {
                mBinding.recyclerLayout.showError(errMsg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fetchData(1);
                    }
                });
            }
            return;
        }
        updateDataView(list, page, totalPage, totalCnt, false);
        if (page == 1) {
            // The team count is refreshed only from first team pages, including replays of the
            // cached team list.
            if (isForTeam) {
                updateTeamLtCntView(totalCnt);
            }
        }
    }

    @Override
    public void onSearchPersonsInHall(boolean isSuccess, int errCode, String errMsg,
                                      boolean isForTeam, long teamId, String nickName, String mobileNO,
                                      int page, int totalPage, int totalCnt,
                                      final List<BeanDreamPerson> list) {
        mBinding.recyclerLayout.finishRefreshAndLoadMoreView();
        // Search results are dropped if the mode changed, or if neither sent field matches the
        // current word, since a newer search has replaced it.
        int currentMode = isForTeam ? PERSONS_LIST_SEARCH_TEAM : PERSONS_LIST_SEARCH_ALL;
        if (currentMode != mPersonsListMode) {
            return;
        }
        mIsFetching = false;
        if (!(TextUtils.equals(nickName, mSearchWord) ||
                TextUtils.equals(mobileNO, mSearchWord))) {
            return;
        }
        if (!isSuccess) {
            if (page == 1) {
                mBinding.recyclerLayout.showError(errMsg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fetchData(1);
                    }
                });
            }
            return;
        }
        updateDataView(list, page, totalPage, totalCnt, true);
    }

    @Override
    public void onThumbUpDreamer(boolean isSuccess, int errCode, String errMsg,
                                 long idPerson, int position) {
        mIsEncouraging = false;
        // Tells other screens that the person was thumbed up, with the mode shown when this list
        // sent it.
        EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_DREAM_THUMBUP_PERSON,
                idPerson, true, mPersonsListMode));
        if (!isSuccess) {
            // revert the optimistic toggle made when the request was sent
            updateViewOnEncouragement(position, false);
        }
    }

    /**
     * Binds person rows; the row flagged as the user's own gets its own background and a tag, and
     * has no actions.
     */
    private static class DreamAdapter extends JeBaseRecyclerViewAdapter<BeanDreamPerson, ItemJeDreamerBinding> {

        @Override
        public int getLayoutRes() {
            return R.layout.item_je_dreamer;
        }

        @Override
        public Class<ItemJeDreamerBinding> getViewBindingClass() {
            return ItemJeDreamerBinding.class;
        }

        @Override
        protected void postCreateViewHolder(JeBaseViewHolder<ItemJeDreamerBinding> holder) {
            super.postCreateViewHolder(holder);
            // One listener for the three child views, which passes the position at click time so
            // that it is still right after rows are inserted or removed.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener != null) {
                        mOnItemChildClickListener.onClickChild(holder.mBinding, holder.getBindingAdapterPosition(), v);
                    }
                }
            };
            holder.mBinding.avatarView.setOnClickListener(listener);
            holder.mBinding.loveActionLayout.setOnClickListener(listener);
            holder.mBinding.helpActionLayout.setOnClickListener(listener);
        }

        @Override
        public void onBindViewHolder(JeBaseViewHolder<ItemJeDreamerBinding> holder, int position) {
            ItemJeDreamerBinding binding = holder.mBinding;
            BeanDreamPerson item = getData().get(position);
            boolean isMe = item.isFirstItemMe();
            // Both branches set every view they touch, because recycled holders keep the state of
            // their last row.
            if (isMe) {
                binding.getRoot().setBackgroundResource(R.drawable.bg_item_dream_hall_me);
                binding.loveActionLayout.setVisibility(View.GONE);
                binding.helpActionLayout.setVisibility(View.GONE);
                binding.meTagView.setVisibility(View.VISIBLE);
            } else {
                binding.getRoot().setBackgroundResource(R.drawable.bg_home_item_dream);
                binding.loveActionLayout.setVisibility(View.VISIBLE);
                binding.helpActionLayout.setVisibility(View.VISIBLE);
                binding.meTagView.setVisibility(View.GONE);
            }

            ImageLoadUtil.loadAvatar(binding.avatarView.getContext(),
                    item.getHead_thumb(), binding.avatarView);
            binding.nameTextView.setText(JeUtil.getPersonName(
                    item.getNickname(), item.getReal_name(), true));

            int no = item.getCustomized_sort();
            binding.joinNoTextView.setText(JeDreamUtil.getDreamNoStr(no, false));
            binding.teamNameTextView.setText(JeDreamUtil.getTeamStr(item.getTeam_name()));

            // The count and label come from the row object, so changes made by
            // updateViewOnEncouragement appear after notifyItemChanged.
            binding.loveActionView.setText(item.isThumbsUp() ? "已鼓励" : "鼓励");
            binding.loveCntView.setText(item.getThumbsUpCnt()+"");
            binding.helpCntView.setText(item.getHelp_cnt()+"");
        }
    }
}
