/*
 * Shows how a team's members break down by tier, by working time and by star rating; the first two
 * appear as donut pie charts and the third as rows with a proportional bar. One load sends three
 * member-stat queries, all answered through the single callback onQueryTmMemberStatsBy. The query
 * type decides which chart or list each result fills, while mPending and mFailed count the
 * responses, so the loading or error view changes only after all three have answered. Tapping a
 * star row opens the member list filtered by that rating value.
 */
package com.lanreren.jianyi.ui.teamsta;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentTeamTierStatsBinding;
import com.lanreren.jianyi.model.BeanTmCrmStats;
import com.lanreren.jianyi.model.BeanTmDreamStat;
import com.lanreren.jianyi.model.BeanTmLecByCntStat;
import com.lanreren.jianyi.model.BeanTmMemberStatBy;
import com.lanreren.jianyi.ui.teamsta.presenter.TeamStatsPresenter;
import com.lanreren.jianyi.ui.teamsta.view.TeamStatsView;
import com.lanreren.libshare.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Member make-up of a team: by tier and by working time (two pie charts), and by star rating
 * (a bar per rating).
 */
public class TeamTierStatsFragment extends BaseFragment implements TeamStatsView {
    /**
     * Slice colours in order; PieDataSet starts over from the first colour when a chart has more
     * than five slices.
     */
    private static final int[] COLORS = {0xFF678BFA, 0xFF32D28A, 0xFFFFC26A, 0xFFEA5050, 0xFF9B7BF0};

    public static TeamTierStatsFragment newInstance(long sysId, long teamId, String teamIds) {
        TeamTierStatsFragment fragment = new TeamTierStatsFragment();
        Bundle args = new Bundle();
        args.putLong("sysId", sysId);
        args.putLong("teamId", teamId);
        args.putString("teamIds", teamIds);
        fragment.setArguments(args);
        return fragment;
    }

    private long mSysId;
    private long mTeamId;
    private String mTeamIds;
    private FragmentTeamTierStatsBinding mBinding;
    private TeamStatsPresenter mStatsPresenter;
    private StarAdapter mStarAdapter;
    /**
     * Number of stat queries of the current load still outstanding; loadData sets it to 3.
     */
    private int mPending;
    /**
     * Set when any of the three queries fails, and cleared only by the next loadData.
     */
    private boolean mFailed;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments the ids stay 0 and mTeamIds stays null, and they are sent to the
        // queries as such.
        Bundle args = getArguments();
        if (args != null) {
            mSysId = args.getLong("sysId");
            mTeamId = args.getLong("teamId");
            mTeamIds = args.getString("teamIds");
        }
        mBinding = FragmentTeamTierStatsBinding.inflate(inflater, container, false);
        mStatsPresenter = new TeamStatsPresenter();
        mStatsPresenter.setTeamStatsView(this);
        addPresenter(mStatsPresenter);

        initPieChart(mBinding.pieChart1);
        initPieChart(mBinding.pieChart2);
        mStarAdapter = new StarAdapter(new ArrayList<>());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setAdapter(mStarAdapter);
        // a star row opens the members of that rating
        mStarAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row's group value is the rating used both in the title text and as the
                // filter passed to the person list.
                int star = mStarAdapter.getItem(position).getGroupValue();
                TeamMgPersonListActivity.startThis(requireContext(), TmUtil.getRatingStrByValue((float) star) + "星成员",
                        mSysId, mTeamId, mTeamIds, star);
            }
        });
        loadData();
        return mBinding.getRoot();
    }

    private void loadData() {
        mBinding.emptyView.show(true);
        // The counter is set before any query is sent, so an early response still counts down from
        // 3.
        mPending = 3;
        mFailed = false;
        mStatsPresenter.queryMemberStatsByX(mTeamId, mTeamIds, TeamStatsPresenter.MEMBER_STATS_BY_TIER);
        mStatsPresenter.queryMemberStatsByX(mTeamId, mTeamIds, TeamStatsPresenter.MEMBER_STATS_BY_WORKTIME);
        mStatsPresenter.queryMemberStatsByX(mTeamId, mTeamIds, TeamStatsPresenter.MEMBER_STATS_BY_STAR);
    }

    private void initPieChart(PieChart chart) {
        chart.setNoDataText(getString(R.string.no_data_available));
        // With percent values on, each slice value is its share of the chart total, and the
        // PercentFormatter set in setPieData adds the percent sign.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setHoleRadius(62);
        // No labels are drawn on the slices; the label given with each entry serves the legend.
        chart.setDrawEntryLabels(false);
        chart.setRotationEnabled(true);
    }

    private void setPieData(PieChart chart, String centerText, List<PieEntry> entries) {
        // With no entries the chart is cleared and shows the no-data text set in initPieChart
        // instead of an empty ring.
        if (entries.isEmpty()) {
            chart.clear();
            return;
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSelectionShift(5f);
        dataSet.setColors(COLORS);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.DKGRAY);
        chart.setData(data);
        chart.setCenterText(centerText);
        chart.invalidate();
    }

    /**
     * Total members across all groups; an empty list gives 0.
     */
    private static int sum(List<BeanTmMemberStatBy> stats) {
        int total = 0;
        for (BeanTmMemberStatBy s : stats) {
            total += s.getCnt();
        }
        return total;
    }

    @Override
    public void onQueryTmMemberStatsBy(boolean success, int code, String msg, int qType, List<BeanTmMemberStatBy> stats) {
        // Decremented for every response, failed or not, so the final check below runs once per
        // load, after the third response.
        mPending--;
        if (!success) {
            // A failed query leaves its chart or list showing whatever the previous load put
            // there.
            mFailed = true;
        } else {
            List<BeanTmMemberStatBy> list = stats == null ? new ArrayList<>() : stats;
            if (qType == TeamStatsPresenter.MEMBER_STATS_BY_TIER) {
                List<PieEntry> entries = new ArrayList<>();
                for (BeanTmMemberStatBy s : list) {
                    // Groups with no members are left out and get no slice. For example, counts 3,
                    // 5 and 0 give two slices of 37.5% and 62.5%, with 8 people in the centre
                    // text.
                    if (s.getCnt() > 0) {
                        entries.add(new PieEntry(s.getCnt(), TmUtil.getTierStrByValue(s.getGroupValue())));
                    }
                }
                setPieData(mBinding.pieChart1, "定位\n" + sum(list) + "人", entries);
            } else if (qType == TeamStatsPresenter.MEMBER_STATS_BY_WORKTIME) {
                List<PieEntry> entries = new ArrayList<>();
                for (BeanTmMemberStatBy s : list) {
                    if (s.getCnt() > 0) {
                        // Any group value other than WORK_FULL_TIME is labelled part-time.
                        String label = s.getGroupValue() == TeamStatsPresenter.WORK_FULL_TIME ? "全职" : "兼职";
                        entries.add(new PieEntry(s.getCnt(), label));
                    }
                }
                setPieData(mBinding.pieChart2, "工作时间\n" + sum(list) + "人", entries);
            } else if (qType == TeamStatsPresenter.MEMBER_STATS_BY_STAR) {
                // total is set before the new data so that every row computes its share from this
                // load's sum.
                mStarAdapter.total = sum(list);
                mStarAdapter.setNewInstance(new ArrayList<>(list));
            }
        }
        // The loading view stays until all three responses are in.
        if (mPending > 0) {
            return;
        }
        if (mFailed) {
            // Retry reloads all three queries.
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        } else {
            mBinding.emptyView.hide();
        }
    }

    @Override
    public void onQueryTmDreamStats(boolean success, int code, String msg, List<BeanTmDreamStat> stats) {
    }

    @Override
    public void onQueryTmLecByCntStats(boolean success, int code, String msg, BeanTmLecByCntStat stats) {
    }

    @Override
    public void onQueryTmCrmStats(boolean success, int code, String msg, BeanTmCrmStats stats) {
    }

    /**
     * One row per star rating: stars (-1 none, 5 above four), count, share and a bar of the share.
     */
    private static class StarAdapter extends BaseQuickAdapter<BeanTmMemberStatBy, BaseViewHolder> {
        /**
         * Sum of the counts in the current data, set by the fragment; 0 makes every share 0.
         */
        int total;

        StarAdapter(List<BeanTmMemberStatBy> data) {
            super(R.layout.item_tm_tier_cnt, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, BeanTmMemberStatBy item) {
            int rating = item.getGroupValue();
            RatingBar ratingBar = holder.getView(R.id.ratingBar);
            // The stars drawn are clamped to 0 through 4: a negative rating shows none and
            // anything above 4 shows four, with the extra marker visible only for RATING_4PLUS.
            ratingBar.setRating(rating < 0 ? 0 : Math.min(rating, 4));
            holder.setGone(R.id.ratingBeyondView, rating != TeamStatsPresenter.RATING_4PLUS);
            holder.setText(R.id.cntView, item.getCnt() + "人");
            // For example, 5 of 20 members gives 0.25, shown as "25.0%" with a bar a quarter of
            // the background width; a total of 0 gives a share of 0 instead of dividing.
            float ratio = total <= 0 ? 0 : (float) item.getCnt() / total;
            holder.setText(R.id.percentView, String.format(Locale.getDefault(), "%.1f%%", ratio * 100));
            View bg = holder.getView(R.id.progressBgView);
            View color = holder.getView(R.id.progressColorView);
            // The width is set in a posted runnable because the background's getWidth is 0 until
            // it has been laid out; the coloured bar then takes the share of that measured width.
            bg.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams params = color.getLayoutParams();
                    params.width = (int) (bg.getWidth() * ratio);
                    color.setLayoutParams(params);
                }
            });
        }
    }
}
