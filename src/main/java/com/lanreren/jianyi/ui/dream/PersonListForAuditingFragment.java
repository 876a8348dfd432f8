/*
 * Shows one audit-state tab as a paged list of people, loaded through DreamAuditPresenter and
 * filtered by a single cached filter map. newInstance stores the audit state, system and team.
 * onCreateView wires the presenters unless the fragment is being recreated, in which case it
 * closes the activity. Page 1 loads on onResume while mShouldFetch is set, or at once when
 * filterChanged runs while resumed. fetchData reads the map, stamps a fresh tag and asks the
 * presenter for a page. onGetPersonListAudit applies only the reply that carries the latest tag,
 * then load-more asks for the following pages.
 */
package com.lanreren.jianyi.ui.dream;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ItemAuditDreamerBinding;
import com.lanreren.jianyi.databinding.LayoutRecyclerviewBinding;
import com.lanreren.jianyi.model.BeanDreamAuditStats;
import com.lanreren.jianyi.model.BeanDreamLog;
import com.lanreren.jianyi.model.BeanDreamPerson;
import com.lanreren.jianyi.model.BeanJeDream;
import com.lanreren.jianyi.model.BeanLectureInList;
import com.lanreren.jianyi.ui.dream.presenter.DreamAuditPresenter;
import com.lanreren.jianyi.ui.dream.presenter.DreamHallPresenter;
import com.lanreren.jianyi.ui.dream.view.DreamAuditView;
import com.lanreren.jianyi.ui.dream.view.DreamHallView;
import com.lanreren.jianyi.ui.lecture.presenter.LectureListPresenter;
import com.lanreren.jianyi.ui.lecture.view.LectureAllListView;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.util.InputCheckUtil;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.util.SysActionUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Person-list results come back through onGetPersonListAudit; the other callbacks from the three
 * view interfaces have empty bodies.
 */
public class PersonListForAuditingFragment extends BaseFragment implements DreamAuditView, DreamHallView, LectureAllListView {
    private LayoutRecyclerviewBinding mBinding;

    private DreamAuditPresenter mPresenter;
    private DreamHallPresenter mDreamHallPresenter;
    private LectureListPresenter mLectureListPresenter;

    private BeanDreamPerson mMe;
    private long mTeamId;
    private String mTeamIds;
    private String mAuditState;

    private DreamAdapter mAdapter;
    /**
     * mPage is the last page applied from a successful reply and mTotalPage is the server's page
     * count; onLoadMore and the no-more-data flag compare the two.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    private int mTotalCnt = 0;

    private boolean mIsEncouraging = false;
    private boolean mIsFetching = false;
    /**
     * Starts true so the first onResume loads page 1. loadData clears it, invalidData and a
     * deferred filterChanged set it again, and a recreated fragment clears it.
     */
    private boolean mShouldFetch = true;
    private int mSortType = 1;

    /**
     * Sets the fields directly, with no arguments Bundle. They must be set before getFilterPrams
     * first runs, because that call copies them into the cached map once.
     */
    public static PersonListForAuditingFragment newInstance(String auditState, long sysId, long teamId, String teamIds) {
        PersonListForAuditingFragment fragment = new PersonListForAuditingFragment();
        fragment.mAuditState = auditState;
        fragment.mSysId = sysId;
        fragment.mTeamId = teamId;
        fragment.mTeamIds = teamIds;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated before the saved-state check. On the recreation path the method
        // returns null, so initView and initListener never run and mAdapter stays null.
        mBinding = LayoutRecyclerviewBinding.inflate(inflater, container, false);
        if (savedInstanceState != null) {
            // Recreated by the system: close the screen instead of restoring it
            mShouldFetch = false;
            if(getActivity() != null && !getActivity().isFinishing()) {
                getActivity().finish();
            }

            return null;
        }

        this.mPresenter = new DreamAuditPresenter();
        mPresenter.setDreamAuditView(this);

        this.mDreamHallPresenter = new DreamHallPresenter();
        mDreamHallPresenter.setDreamHallView(this);

        this.mLectureListPresenter = new LectureListPresenter();
        mLectureListPresenter.setLectureAllListView(this);

        // Hands all three presenters, each already pointed at this fragment as its view, to
        // BaseFragment.
        addPresenter(mPresenter, mDreamHallPresenter, mLectureListPresenter);

        // initView must run first, because initListener attaches its listeners to the adapter that
        // initView creates.
        initView();
        initListener();
        return mBinding.getRoot();
    }

    private void initView() {
        this.mAdapter = new DreamAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setAdapter(this.mAdapter);
        // Adds 24dp of bottom padding, and clipToPadding(false) lets the last row scroll up past
        // that padding instead of being cut off.
        mBinding.recyclerView.setPadding(mBinding.recyclerView.getPaddingLeft(),
                mBinding.recyclerView.getPaddingTop(),
                mBinding.recyclerView.getPaddingRight(),
                ScreenUtil.dp2px(requireContext(), 24));
        mBinding.recyclerView.setClipToPadding(false);
    }

    private void initListener() {
        // Pull-to-refresh is off, so onRefresh stays empty and only load-more triggers fetches.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With mPage 2 of mTotalPage 2 it stops with no more data; with mPage 1 of 3 it
                // requests page 2.
                if (mPage >= mTotalPage) {
                    mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchData(mPage + 1);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

        });

        mAdapter.setOnItemClickListener(new JeBaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                BeanDreamPerson person = mAdapter.getData().get(position);
                PersonDreamAuditListActivity.startThis(requireContext(), person, position, true);
            }
        });

        mAdapter.setOnItemChildClickListener(new JeBaseRecyclerViewAdapter.OnItemChildClickListener<ItemAuditDreamerBinding>() {
            @Override
            public void onClickChild(ItemAuditDreamerBinding binding, int position, View view) {
                BeanDreamPerson person = mAdapter.getData().get(position);
                // Only the dial button is routed to this listener, and it is matched by view
                // identity.
                if (binding.dialView == view) {
                    SysActionUtil.dial(requireContext(), person.getMobile());
                }
            }
        });
    }

    /**
     * The guard is needed because mBinding is null before onCreateView. State 1 on page 1 shows
     * the loading view and empties the list.
     */
    public void showLoading() {
        if (mBinding != null) {
            updateLoadingView(1, null, 1);
        }
    }

    /**
     * Shows loading now, but the reload only happens on the next onResume, which calls loadData.
     */
    public void invalidData() {
        showLoading();
        mShouldFetch = true;
    }

    /**
     * Edits the same cached map that fetchData reads, so the filter also holds for later load-more
     * pages. Empty input clears both name and phone. Text that InputCheckUtil.isMobileNO accepts
     * goes to phone, and any other text goes to name. A team of 0 falls back to the team values
     * given to newInstance.
     */
    public void filterChanged(String name, int personType, long lecIds, long team, String teams) {
        if (mBinding != null) {
            updateLoadingView(1, null, 1);
        }

        Map<String, Object> filterPrams = getFilterPrams();

        if (TextUtils.isEmpty(name)) {
            filterPrams.put("name", "");
            filterPrams.put("phone", "");
        } else {
            if(InputCheckUtil.isMobileNO(name)) {
                filterPrams.put("name", "");
                filterPrams.put("phone", name);
            } else {
                filterPrams.put("phone", "");
                filterPrams.put("name", name);
            }
        }

        // Value types must match fetchData's casts: person_type as an Integer, lec_ids and team as
        // Longs. Any other boxed type throws ClassCastException there.
        filterPrams.put("person_type", personType);

        filterPrams.put("lec_ids", lecIds);

        if (team != 0) {
            filterPrams.put("team", team);
            filterPrams.put("teams", teams);
        } else {
            filterPrams.put("team", mTeamId);
            filterPrams.put("teams", mTeamIds);
        }

        // While resumed it reloads at once; otherwise the reload waits for onResume.
        if (isInResumeState()) {
            loadData();
        } else {
            mShouldFetch = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mShouldFetch) {
            loadData();
        }
    }

    /**
     * Always restarts from page 1 and consumes the pending-fetch flag.
     */
    private void loadData() {
        fetchData(1);
        mShouldFetch = false;
    }

    private long mSysId;
    private Map<String, Object> mFilterMap;
    /**
     * Built lazily on the first call from the fields set by newInstance. Later calls return the
     * same instance, which is how filterChanged edits persist between fetches.
     */
    private Map<String, Object> getFilterPrams() {
        if (mFilterMap == null) {
            mFilterMap = new HashMap<>();

            mFilterMap.put("name", "");
            mFilterMap.put("phone", "");
            mFilterMap.put("sys", mSysId);
            mFilterMap.put("team", mTeamId);
            mFilterMap.put("teams", mTeamIds);
            mFilterMap.put("person_type", 0);
            // Stored as 0L rather than 0 because fetchData unboxes this value as a long.
            mFilterMap.put("lec_ids", 0L);
            mFilterMap.put("audit_satus", mAuditState);
        }

        return mFilterMap;
    }

    /**
     * fetchData reads the map with these keys, so they must match the literal keys written in
     * getFilterPrams and filterChanged.
     */
    private static final String F_NAME = "name";
    private static final String F_PHONE = "phone";
    private static final String F_SYS = "sys";
    private static final String F_TEAM = "team";
    private static final String F_MULTI_TEAMS = "teams";
    private static final String F_PERSON_TYPE = "person_type";
    private static final String F_LEC_IDS = "lec_ids";
    private static final String F_AUDIT_STATUS = "audit_satus";

    // Only the response to the latest request is applied
    private Object mLatestFilterTag;
    /**
     * Page 1 first shows loading and clears the list. Every call makes a new tag, so replies to
     * earlier calls are ignored once this one is sent.
     */
    private void fetchData(int page) {
        if (page == 1) {
            updateLoadingView(1, null, page);
        }

        mIsFetching = true;
        Map<String, Object> filterPrams = getFilterPrams();
        String name = (String) filterPrams.get(F_NAME);
        String phone = (String) filterPrams.get(F_PHONE);
        long sysId = (long) filterPrams.get(F_SYS);
        long teamId = (long) filterPrams.get(F_TEAM);
        String teams = (String) filterPrams.get(F_MULTI_TEAMS);
        int personType = (int) filterPrams.get(F_PERSON_TYPE);
        String auditState = (String) filterPrams.get(F_AUDIT_STATUS);
        // The long is turned into text, so 0L becomes "0". Pages are requested 20 rows at a time.
        String lecIds = "" + (long) filterPrams.get(F_LEC_IDS);
        Object tag = new Object();
        mLatestFilterTag = tag;
        mPresenter.getPersonAuditList(sysId,
                teamId, teams, name, phone, auditState, personType, lecIds, page, 20, tag);
    }

    /**
     * Ignores positions past the end of the data. Otherwise it flips the thumbs-up flag and moves
     * the count by one, so an unmarked person with count 5 becomes marked with count 6, and
     * marking again brings it back to 5.
     */
    private void updateViewOnEncouragement(int pos, boolean isSendOrRemove) {
        if (mAdapter.getData().size() <= pos) {
            return;
        }

        BeanDreamPerson person = mAdapter.getData().get(pos);
        boolean thumbsUp = person.isThumbsUp();

        thumbsUp = !thumbsUp;

        person.setThumbsUp(thumbsUp);
        int cnt = person.getThumbsUpCnt();
        if (thumbsUp) {
            cnt++;
        } else {
            cnt--;
        }

        person.setThumbsUpCnt(cnt);
        mAdapter.notifyItemChanged(pos);
    }

    /**
     * States used here: 1 means loading, 2 means loaded and only hides indicators, 3 means error,
     * and LOADING_STATE_EMPTY means no rows.
     */
    private static final int LOADING_STATE_EMPTY = 4;
    /**
     * Every call first stops both refresh indicators and hides the empty view. Clearing the list
     * and showing the empty or error view happen only for page 1, so a later page that fails just
     * ends the load-more spinner.
     */
    private void updateLoadingView(int loadingState, String errMsg, int page) {
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();

        mBinding.emptyView.hide();
        if (loadingState == 1) {
            mBinding.emptyView.show(true);
            if (page == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        } else if(loadingState == LOADING_STATE_EMPTY) {
            if (page == 1) {
                mBinding.emptyView.showEmpty("没有搜索到符合条件人员");
            }
        } else if (loadingState == 3) {
            if (page == 1) {
                mBinding.emptyView.showError(errMsg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The retry reuses the current filter map and starts again from page 1.
                        fetchData(1);
                    }
                });
            }
        }
    }

    @Override
    public void onAuditDream(boolean isSuccess, int err, String errMsg, long dreamId, String status, String opinion, int pos) {

    }

    private void sendEncouragement(BeanDreamPerson person, int pos) {

    }

    @Override
    public void onGetDreamLogs(boolean isSuccess, int err, String errMsg, long dreamId, List<BeanDreamLog> logs, int pos) {

    }

    @Override
    public void onThumbUpDreamer(boolean isSucess, int err, String errMsg, long dreamerId, int pos) {

    }

    @Override
    public void onGetDreamAuditStatsList(boolean isSucess, int err, String errMsg, long jySystemId, int page, int totalPage, int totalCount, List<BeanDreamAuditStats> personStats) {

    }

    @Override
    public void onGetPersonDreamAuditList(boolean isSucess, int err, String errMsg, long dreamClientId, int pageNum, int totalPage, int totalCount, List<BeanJeDream> list) {

    }

    @Override
    public void onGetPersonListAudit(boolean isSuccess, int err, String errMsg, long jySystemId, long jySystemTeamId, String auditStatus, int page, int totalPage, int totalCnt, List<BeanDreamPerson> list, Object myTag) {
        // Tags are compared by reference, so a reply to an older fetchData call is dropped before
        // it can touch paging state or mIsFetching.
        if (myTag != mLatestFilterTag) {
            return;
        }

        mIsFetching = false;
        if (isSuccess) {
            mPage = page;
            mTotalPage = totalPage;

            // Hides the loading view before the empty check below decides whether to show the
            // empty state.
            updateLoadingView(2, null, page);
            if (mPage == 1) {
                // Only the first page carries the tab count up to the host activity, and only when
                // that activity is a DreamAuditingActivity.
                if (getActivity() != null && (getActivity() instanceof DreamAuditingActivity)) {
                    ((DreamAuditingActivity)getActivity()).updateTabCnt(totalCnt, mAuditState);
                }

                mAdapter.getData().clear();

                if(list.isEmpty()) {
                    updateLoadingView(LOADING_STATE_EMPTY, null, page);
                }
            }

            // Later pages append to the rows already shown, while page 1 was cleared just above.
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();

            // For example, page 3 of 3 marks the list as having no more data, so load-more stops.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            updateLoadingView(3, errMsg, page);
        }
    }

    @Override
    public void onGetPersonListInHall(boolean isSuccess, int err, String errMsg, boolean onlyTeam, long teamId, int page, int totalPage, int totalCnt, List<BeanDreamPerson> list) {

    }

    @Override
    public void onSearchPersonsInHall(boolean isSuccess, int err, String errMsg, boolean onlyTeam, long teamId, String name, String phone, int page, int totalPage, int totalCnt, List<BeanDreamPerson> list) {

    }

    @Override
    public void onGetAllLectureList(boolean isSuccess, int err, String errMsg, String keywords, int page, int totalPage, List<BeanLectureInList> list) {

    }

    /**
     * Static, so it holds no reference to the fragment; the click listeners that use the fragment
     * are set on it from outside.
     */
    private static class DreamAdapter extends JeBaseRecyclerViewAdapter<BeanDreamPerson, ItemAuditDreamerBinding> {

        @Override
        public int getLayoutRes() {
            return R.layout.item_audit_dreamer;
        }

        @Override
        public Class<ItemAuditDreamerBinding> getViewBindingClass() {
            return ItemAuditDreamerBinding.class;
        }

        @Override
        protected void postCreateViewHolder(JeBaseViewHolder<ItemAuditDreamerBinding> holder) {
            super.postCreateViewHolder(holder);

            // Attached once per holder. The position is read at click time through
            // getBindingAdapterPosition, so it follows rows that have moved since binding.
            holder.mBinding.dialView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener != null) {
                        mOnItemChildClickListener.onClickChild(holder.mBinding, holder.getBindingAdapterPosition(), v);
                    }
                }
            });
        }

        @Override
        public void onBindViewHolder(@NonNull JeBaseViewHolder<ItemAuditDreamerBinding> holder, int position) {
            ItemAuditDreamerBinding mBinding = holder.mBinding;
            BeanDreamPerson person = getData().get(position);

            mBinding.timeView.setText(person.getCreate_time());
            mBinding.nameView.setText(JeUtil.getPersonName(person.getNickname(), person.getReal_name(),true));
            mBinding.phoneView.setText(person.getMobile());
            // Joins the system and team names with a space; system "A" and team "B" give "A B".
            String system = "";
            if (!TextUtils.isEmpty(person.getSystem_name())) {
                system += person.getSystem_name();
            }

            if (!TextUtils.isEmpty(person.getTeam_name())) {
                system += " " + person.getTeam_name();
            }
            mBinding.teamView.setText(system);
            String status = person.getStatus();
            String personalStatus = person.getPersonal_status();
            String familyStatus = person.getFamily_status();
            String causeStatus = person.getCause_status();
            String valuesStatus = person.getValues_status();
            // An accepted status outranks the four sub-statuses. Otherwise any one refused
            // sub-status shows the refused badge, and if none is refused the row shows as waiting.
            if ("accepted".equals(status)) {
                mBinding.statusView.setText("已审核");
                mBinding.statusView.setBackgroundResource(R.drawable.bg_dream_state_audited);
                mBinding.actionView.setText("查看");
            } else {
                if ("refused".equals(personalStatus) || "refused".equals(familyStatus) || "refused".equals(causeStatus) || "refused".equals(valuesStatus)) {
                    mBinding.statusView.setText("未通过");
                    mBinding.statusView.setBackgroundResource(R.drawable.bg_dream_state_refuse);
                } else {
                    mBinding.statusView.setText("待审核");
                    mBinding.statusView.setBackgroundResource(R.drawable.bg_dream_state_wait);
                }
                mBinding.actionView.setText("去审核");
            }

            // The order badge appears only for accepted people with a customized_sort above 0, so
            // 3 shows "3". The else branch hides it because recycled holders keep the visibility
            // from their previous row.
            if ("accepted".equals(status) && person.getCustomized_sort() > 0) {
                mBinding.noLayout.setVisibility(View.VISIBLE);
                mBinding.noView.setText("" + person.getCustomized_sort());
            } else
                mBinding.noLayout.setVisibility(View.GONE);

        }
    }

}
