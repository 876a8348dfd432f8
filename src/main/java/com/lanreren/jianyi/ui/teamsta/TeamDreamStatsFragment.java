/*
 * Shows how many members of a team have an accepted dream, as a two-slice pie chart with counts,
 * above a paged list of the people whose dreams are accepted. Loading is a chain of three
 * presenters. First the member count is found, from the host activity, the arguments or a tier
 * query. Then the team dream stats fill the chart, and only after they succeed is page 1 of the
 * accepted-person list requested; load-more asks for later pages. Of the presenter callbacks, only
 * onQueryCntByTier, onQueryTmDreamStats and onGetPersonListAudit do any work, and the whole chain
 * starts only once, on the first onResume.
 */
package com.lanreren.jianyi.ui.teamsta;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentTeamDreamStatsBinding;
import com.lanreren.jianyi.databinding.ItemTmDreamerHelpedBinding;
import com.lanreren.jianyi.model.BeanDreamAuditStats;
import com.lanreren.jianyi.model.BeanDreamLog;
import com.lanreren.jianyi.model.BeanDreamPerson;
import com.lanreren.jianyi.model.BeanJeDream;
import com.lanreren.jianyi.model.BeanTeamMember;
import com.lanreren.jianyi.model.BeanTmCrmStats;
import com.lanreren.jianyi.model.BeanTmDreamStat;
import com.lanreren.jianyi.model.BeanTmLecByCntStat;
import com.lanreren.jianyi.model.BeanTmMemberStatBy;
import com.lanreren.jianyi.specific.JeDreamUtil;
import com.lanreren.jianyi.ui.dream.PersonDreamAuditListActivity;
import com.lanreren.jianyi.ui.dream.presenter.DreamAuditPresenter;
import com.lanreren.jianyi.ui.dream.view.DreamAuditView;
import com.lanreren.jianyi.ui.teamsta.presenter.TeamMembersPresenter;
import com.lanreren.jianyi.ui.teamsta.presenter.TeamStatsPresenter;
import com.lanreren.jianyi.ui.teamsta.view.TeamMembersView;
import com.lanreren.jianyi.ui.teamsta.view.TeamStatsView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.util.JeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as the view for all three presenters and as the pie chart's selection listener, so each
 * presenter's replies come back through the callback methods below.
 */
public class TeamDreamStatsFragment extends BaseFragment implements
        TeamStatsView, OnChartValueSelectedListener,
        TeamMembersView, DreamAuditView {

    /**
     * Set in onCreateView; every view access below goes through it, so those methods must only run
     * after the view is created.
     */
    private FragmentTeamDreamStatsBinding mBinding;

    /**
     * The arguments are kept in fields and in a Bundle, so they survive if the system
     * recreates the fragment; loadData can refresh the member count from TeamManageActivity.
     */
    public static TeamDreamStatsFragment newInstance(long sysId, long teamId,
                                                     String teamIds, int memberTotalCnt) {

        TeamDreamStatsFragment fragment = new TeamDreamStatsFragment();
        fragment.mSysId = sysId;
        fragment.mTeamId = teamId;
        fragment.mTeamIds = teamIds;
        fragment.mMemberTotalCnt = memberTotalCnt;
        // The keys written here must match the ones read back in onCreateView, or a recreated
        // fragment loses its team and member count.
        Bundle args = new Bundle();
        args.putLong("sysId", sysId);
        args.putLong("teamId", teamId);
        args.putString("teamIds", teamIds);
        args.putInt("memberTotalCnt", memberTotalCnt);
        fragment.setArguments(args);

        return fragment;
    }

    private long mSysId;
    private long mTeamId;
    private String mTeamIds;
    /**
     * Zero means the count is not known yet: loadData then queries it. It is also the denominator
     * of both pie fractions.
     */
    private int mMemberTotalCnt;

    private TeamStatsPresenter mPresenter;
    private TeamMembersPresenter mMembersPresenter;
    private DreamAuditPresenter mDreamAuditPresenter;

    public void showLoading() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentTeamDreamStatsBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        // After a recreation the fields set in newInstance are gone, and only these argument
        // values restore them; normally both hold the same values.
        if (args != null) {
            mSysId = args.getLong("sysId");
            mTeamId = args.getLong("teamId");
            mTeamIds = args.getString("teamIds");
            mMemberTotalCnt = args.getInt("memberTotalCnt");
        }

        mPresenter = new TeamStatsPresenter();
        mPresenter.setTeamStatsView(this);

        mMembersPresenter = new TeamMembersPresenter();
        mMembersPresenter.setTeamMembersView(this);

        mDreamAuditPresenter = new DreamAuditPresenter();
        mDreamAuditPresenter.setDreamAuditView(this);

        // Each presenter is given this fragment as its view before it is registered, so replies
        // already have a target.
        addPresenter(mPresenter, mMembersPresenter, mDreamAuditPresenter);


        initView();
        initListener();
        return mBinding.getRoot();
    }

    private PersonAdapter mAdapter;

    private void initView() {
        mAdapter = new PersonAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recyclerView.setAdapter(mAdapter);

        initPieChart(mBinding.pieChart);
    }

    /**
     * Holds the page number of the last successful list reply; mTotalPage is the page count from
     * that same reply.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    private int mTotalCnt = 0;

    private boolean mIsEncouraging = false;//正在发加分操作
    private boolean mIsFetching = false;//正在请求梦想助力列表

    private void initListener() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Until the first list page arrives mTotalPage is 0, so load-more stops at once;
                // after page 2 of 3 it requests page 3.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchData(mPage + 1);
                }
            }
        });
        mAdapter.setOnItemClickListener(new JeBaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is passed on with the person, together with a true flag, to the
                // per-person audit list.
                BeanDreamPerson beanDreamPersonEntity = mAdapter.getData().get(position);
                PersonDreamAuditListActivity.startThis(requireContext(),
                        beanDreamPersonEntity, position, true);
            }
        });

    }

    /**
     * Cleared by loadData, so coming back to this fragment does not reload; the error views' retry
     * buttons call loadData directly instead.
     */
    private boolean mShouldFetch = true;

    @Override
    public void onResume() {
        super.onResume();
        if (mShouldFetch) {
            loadData();
        }
    }

    private void loadData() {
        mShouldFetch = false;
        // The empty view stays in its loading state until the stats succeed, or it is replaced by
        // an error view.
        mBinding.emptyView.show(true);
        // A count from TeamManageActivity overrides the one given in the arguments.
        if (getActivity() != null && getActivity() instanceof TeamManageActivity) {
            mMemberTotalCnt = ((TeamManageActivity) getActivity()).getMemberCnt();
        }
        if (mMemberTotalCnt == 0) {
            // Tier 0 is passed to the count query; the chain then continues in onQueryCntByTier.
            mMembersPresenter.queryCntByTier(mSysId, mTeamId, mTeamIds, 0);
        } else {
            afterGetMemberCnt(mMemberTotalCnt);
        }
    }


    private void afterGetMemberCnt(int memberCnt) {
        mMemberTotalCnt = memberCnt;
        String auditStatus = null;
        // Both filters are null, so the stats cover every audit status.
        mPresenter.queryTmDreamStats(mTeamId, mTeamIds, null, auditStatus);

    }

    private void afterGetDreamStats() {
        fetchData(1);
    }

    private void fetchData(int page) {
        // The list shows only people with accepted dreams, 20 per page, with gender 0 and no sort
        // key.
        String auditStatus = "accepted";
        String sortBy = null;
        int gender = 0;
        int pageSize = 20;
        mDreamAuditPresenter.getPersonAuditList(mSysId, mTeamId, mTeamIds, null,
                null, auditStatus, gender, null,
                page, pageSize, sortBy);
    }

    /**
     * Percent mode is on, so the chart hands the formatter values from 0 to 100. The built-in
     * legend is turned off, because the counts are shown in two separate text views instead. The
     * centre text stays empty until data is set.
     */
    private void initPieChart(PieChart chart) {
        chart.setNoDataText(getString(R.string.no_data_available));
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(0, 0, 0, 0);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setRotationEnabled(true);
        //中间文字
        chart.setCenterTextSize(12);
        chart.setDrawCenterText(true);
        chart.setCenterText("");
        chart.setHighlightPerTapEnabled(true);
        chart.setRotationAngle(60);

        chart.setTransparentCircleRadius(0);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);//中间颜色
        chart.setHoleRadius(62);//中间颜色大小
        chart.setTransparentCircleAlpha(110);//透明度

        //设置pieChart图表上添加文字样式
        chart.setDrawEntryLabels(false);
        chart.setEntryLabelTextSize(11);
        chart.setEntryLabelColor(Color.DKGRAY);

        Legend legend = chart.getLegend();
        legend.setEnabled(false);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        legend.setDrawInside(false);
        // With a null map this returns at once, so the legend text views keep their layout text
        // until stats arrive.
        updateCntInLegend(chart, null);

        chart.setOnChartValueSelectedListener(this);

    }

    /**
     * An inner class because it uses the inherited mFormat. getPieLabel returns an empty string,
     * so the slices carry no label text.
     */
    public class PieChartFormatter extends PercentFormatter {

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            PieEntry pieEntry = (PieEntry) entry;
            String label = pieEntry.getLabel();
            return mFormat.format(value) + "%\n" + label;
        }

        @Override
        public String getFormattedValue(float value) {
            return mFormat.format(value) + "%";
        }

        @Override
        public String getPieLabel(float value, PieEntry pieEntry) {
            return "";
        }
    }

    /**
     * The keys must match those put in onQueryTmDreamStats; a missing key would print "null" in
     * place of the count.
     */
    private void updateCntInLegend(PieChart chart, Map<String, Integer> countMap) {
        if (countMap == null) {
            return;
        }
        mBinding.openCntLegendView.setText("开通人数" + "  " + countMap.get("开通人数") + "人");
        mBinding.noOpenCntLegendView.setText("未开通人数" + "  " + countMap.get("未开通人数") + "人");
    }

    private void setPieChartData(PieChart chart, LinkedHashMap<String, Float> pieData, Map<String, Integer> countMap) {
        updateCntInLegend(chart, countMap);
        List<PieEntry> entries = new ArrayList<>();
        // Entries follow the map's insertion order, so the first key gets the first colour below
        // and the second key gets the second colour.
        for (Map.Entry<String, Float> entry : pieData.entrySet()) {
            entries.add(new PieEntry(entry.getValue(), entry.getKey()));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSelectionShift(5f);
        dataSet.setColors(new int[]{Color.parseColor("#32D28A"), Color.parseColor("#678BFA")});

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PieChartFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.DKGRAY);

        chart.setData(data);
        // Clears any earlier selection before the new data set replaces it.
        chart.highlightValues(null);

        //Find the largest slice
        int maxPos = 0;
        float maxValue = 0;
        int i = -1;
        for (Map.Entry<String, Float> entry : pieData.entrySet()) {
            i++;
            float value = entry.getValue();
            if (value > maxValue) {
                maxPos = i;
                maxValue = value;
            }
        }
        //Set default value to center
        float safeValue = Math.max(0, Math.min(maxValue * 100, 100));
        chart.setCenterText(String.format(Locale.getDefault(), "%.1f%%", safeValue));
        chart.setCenterTextColor(dataSet.getColor(maxPos));
        chart.invalidate();
        // Called after invalidate, so a highlighted slice is shown as soon as data is loaded.
        chart.highlightValue(new Highlight(0, 0, 1));
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    private void updateCharData(PieChart chart, LinkedHashMap<String, Float> pieData, Map<String, Integer> countMap) {
        // With a null or empty map the chart keeps its previous data or its no-data text.
        if (pieData != null && !pieData.isEmpty()) {
            setPieChartData(chart, pieData, countMap);
        }
    }

    @Override
    public void onQueryTmDreamStats(boolean success, int errCode, String errMsg, List<BeanTmDreamStat> list) {
        if (success) {
            // This avoids dividing by zero. In that case the empty view is left in its loading
            // state and the list is never requested.
            if (mMemberTotalCnt == 0) {
                return;
            }

            //开通情况统计
            int acceptedCnt = 0;
            // Accepted counts from all returned rows are summed into one team total.
            for (BeanTmDreamStat bean : list) {
                acceptedCnt += bean.getAcceptedCnt();
            }
            int noAcceptedCnt = mMemberTotalCnt - acceptedCnt;
            // Example: 40 members and 45 accepted gives 0 not opened and an opened fraction of
            // 1.125, which the centre text clamps to 100.0%.
            if (noAcceptedCnt < 0) {
                noAcceptedCnt = 0;
            }

            // The insertion order fixes the slice order: not-opened comes first and takes the
            // first colour.
            LinkedHashMap<String, Float> pieData = new LinkedHashMap<>();
            pieData.put("未开通人数", (float) noAcceptedCnt / (float) mMemberTotalCnt);
            pieData.put("开通人数", (float) acceptedCnt / (float) mMemberTotalCnt);

            Map<String, Integer> countMap = new HashMap<>();
            countMap.put("未开通人数", noAcceptedCnt);
            countMap.put("开通人数", acceptedCnt);

            updateCharData(mBinding.pieChart, pieData, countMap);

            mBinding.emptyView.hide();
            // The list is fetched only after the chart data succeeds, so a stats failure leaves
            // the list empty until retry.
            afterGetDreamStats();
        } else {
            mBinding.emptyView.showError(errMsg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry restarts the whole chain, including reading the member count again.
                    loadData();
                }
            });
        }
    }

    @Override
    public void onQueryTeamMembers(boolean success, int errCode, String errMsg, long sysId, long teamId,
                                   int role, int pageNo, int totalPage, int totalCnt,
                                   List<BeanTeamMember> list, Object ext) {

    }

    @Override
    public void onQueryCntByTier(boolean success, int errCode, String errMsg, int tier, int cnt) {
        if (success) {
            // A returned count of 0 is stored, and onQueryTmDreamStats then stops early.
            afterGetMemberCnt(cnt);
        } else {
            mBinding.emptyView.showError(errMsg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    @Override
    public void onGetTmMemberInfo(boolean success, int errCode, String errMsg, long userId, BeanTeamMember info) {

    }

    @Override
    public void onAddOrEditTeamMember(boolean success, int errCode, String errMsg, BeanTeamMember info, boolean isAdd) {

    }

    @Override
    public void onUpdateTeamMember(boolean success, int errCode, String errMsg, Map<String, Object> params) {

    }

    @Override
    public void onQueryTeamMemberMe(boolean success, int errCode, String errMsg, BeanTeamMember info) {

    }

    @Override
    public void onQueryTmMemberStatsBy(boolean success, int errCode, String errMsg, int type, List<BeanTmMemberStatBy> list) {

    }

    @Override
    public void onQueryTmCrmStats(boolean success, int errCode, String errMsg, BeanTmCrmStats stats) {

    }

    @Override
    public void onQueryTmLecByCntStats(boolean success, int errCode, String errMsg, BeanTmLecByCntStat stat) {

    }

    @Override
    public void onGetPersonListAudit(boolean success, int errCode, String errMsg,
                                     long sysId, long teamId, String dreamStatus,
                                     int pageNo, int totalPage, int totalCnt,
                                     List<BeanDreamPerson> list, Object ext) {
        mIsFetching = false;
        // The load-more spinner is stopped even on failure. mPage stays unchanged, so the next
        // load-more asks for the same page again.
        mBinding.smartRefreshLayout.finishLoadMore();
        if (!success) {
            return;
        }
        mPage = pageNo;
        mTotalPage = totalPage;
        // Page 1 replaces the list and later pages append to it, so a repeated page 1 does not
        // duplicate rows.
        if (mPage == 1) {
            mAdapter.getData().clear();
        }
        mAdapter.getData().addAll(list);
        mAdapter.notifyDataSetChanged();

        // Example: page 3 of 3 sets no-more-data, which stops further load-more attempts.
        mBinding.smartRefreshLayout.setNoMoreData(!(mPage < mTotalPage));
    }

    @Override
    public void onGetDreamAuditStatsList(boolean success, int errCode, String errMsg,
                                         long sysId, int pageNo, int totalPage, int totalCnt,
                                         List<BeanDreamAuditStats> list) {

    }

    @Override
    public void onGetDreamLogs(boolean success, int errCode, String errMsg, long dreamId, List<BeanDreamLog> list, int position) {

    }

    @Override
    public void onAuditDream(boolean success, int errCode, String errMsg, long dreamId, String status, String remark, int position) {

    }

    @Override
    public void onGetPersonDreamAuditList(boolean success, int errCode, String errMsg, long dreamClientId, int pageNo, int totalPage, int totalCnt, List<BeanJeDream> dreamList) {

    }

    /**
     * Static, so it holds no reference to the fragment; it reads only its own data list.
     */
    private static class PersonAdapter extends JeBaseRecyclerViewAdapter<BeanDreamPerson, ItemTmDreamerHelpedBinding> {

        @Override
        public int getLayoutRes() {
            return R.layout.item_tm_dreamer_helped;
        }

        @Override
        public Class<ItemTmDreamerHelpedBinding> getViewBindingClass() {
            return ItemTmDreamerHelpedBinding.class;
        }

        @Override
        protected void postCreateViewHolder(JeBaseViewHolder<ItemTmDreamerHelpedBinding> holder) {
            super.postCreateViewHolder(holder);

        }

        @Override
        public void onBindViewHolder(@NonNull JeBaseViewHolder<ItemTmDreamerHelpedBinding> holder, int position) {
            ItemTmDreamerHelpedBinding mBinding = holder.mBinding;
            BeanDreamPerson entity = getData().get(position);
            // The header block is shown only above the first row; rows are recycled, so it must be
            // hidden again on every other row.
            if (position == 0) {
                mBinding.headerLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.headerLayout.setVisibility(View.GONE);
            }
            ImageLoadUtil.loadAvatar(mBinding.avatarView.getContext(), entity.getHead_thumb(), mBinding.avatarView);
            String name = JeUtil.getPersonName(entity.getNickname(), entity.getReal_name(), true);
            mBinding.nameView.setText(name);
            // The dream number text comes from the person's customized_sort value.
            String nStr = JeDreamUtil.getDreamNoStr(entity.getCustomized_sort(), true);
            mBinding.dreamerNoView.setText(nStr);
            // Only the date part of the accepted time is shown, with "." passed as the separator.
            String str = TimeFormatUtil.getDatePartString(entity.getAccepted_time(), ".");
            mBinding.dreamerTimeView.setText(str);
        }
    }
}
