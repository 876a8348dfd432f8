/*
 * Shows customer counts per source channel for a date range, both as a grid of stat cells and as a
 * pie chart. A CustomerPresenter created in onCreateView requests the stats for mStartDate and
 * mEndDate. The answer arrives in onGetCrmChannelStats, which fills the grid, then sorts the list
 * and builds the pie data. The first onResume loads. A later date-range change reloads at once if
 * the fragment is resumed; otherwise it sets mDataInvalid so the next onResume reloads. Tapping a
 * grid cell opens a customer list filtered by that source and range.
 */
package com.lanreren.jianyi.ui.customer;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentSourceStatsBinding;
import com.lanreren.jianyi.jeaid.chart.ChartColorTemplate;
import com.lanreren.jianyi.third.chart.CrmChannelValueFormatter;
import com.lanreren.jianyi.model.BeanCrmShort;
import com.lanreren.jianyi.model.BeanItemCrmChannelStats;
import com.lanreren.jianyi.ui.customer.adapter.SourceChannelStatsAdapter;
import com.lanreren.jianyi.ui.customer.presenter.CustomerPresenter;
import com.lanreren.jianyi.ui.customer.view.CrmChannelStatsView;
import com.lanreren.libshare.base.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SourceStatsFragment extends BaseFragment implements ICrmStatsFragment, CrmChannelStatsView, OnChartValueSelectedListener {
    /**
     * Never null: both newInstance and onUpdateDateRange turn a null date into an empty string.
     */
    private String mStartDate, mEndDate;
    private SourceChannelStatsAdapter mStatAdapter;
    private CustomerPresenter mCustomerPresenter;
    private FragmentSourceStatsBinding mBinding;
    /**
     * Makes the first onResume always load.
     */
    private boolean mFirstCreate = true;
    /**
     * Set when the range changes while the fragment is not resumed; onResume clears it and
     * reloads.
     */
    private boolean mDataInvalid; // for changing filter

    /**
     * Puts the range straight into the fields of the new instance, mapping null to "".
     */
    public static SourceStatsFragment newInstance(String start, String end) {
        SourceStatsFragment fragment = new SourceStatsFragment();
        if (end == null) {
            end = "";
        }
        if (start == null) {
            start = "";
        }
        fragment.mStartDate = start;
        fragment.mEndDate = end;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentSourceStatsBinding.inflate(inflater, container, false);
        // Inflate the layout for this fragment
        View view = mBinding.getRoot();
        // This fragment is the channel-stats callback of its own presenter, which is handed to the
        // base class through addPresenter.
        mCustomerPresenter = new CustomerPresenter();
        mCustomerPresenter.setCrmChannelStatsView(this);
        addPresenter(mCustomerPresenter);
        initView();
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume reloads only the first time or after a deferred range change, so coming back
        // from the filtered list does not request the stats again.
        if (mFirstCreate) {
            mFirstCreate = false;
            loadData();
        } else {
            if (mDataInvalid) {
                mDataInvalid = false;
                loadData();
            }
        }
    }

    private void initView(){
        mStatAdapter = new SourceChannelStatsAdapter(getContext(), null);
        mBinding.channelStatisticGridView.setAdapter(mStatAdapter);
        initPieChart();
    }

    private void loadData(){
        // Clears the old cells and notifies the grid before the request, so stats for the previous
        // range are not shown while the new ones load.
        mStatAdapter.getData().clear();
        mStatAdapter.notifyDataSetChanged();
        mBinding.emptyView.show(true);
        mCustomerPresenter.getSourceChannelStats(mStartDate, mEndDate);
    }

    private void initListener(){
        mBinding.channelStatisticGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BeanItemCrmChannelStats item = mStatAdapter.getItem(position);
                // A cell whose item number is -1 does not open anything; every other cell opens
                // the filtered list with its source id and the current range.
                if(-1 != item.getItemNo()){
                    CrmListFilterActivity.startThisSource(getContext(), item.getSourceId(), mStartDate, mEndDate);
                }
            }
        });
    }

    private void initPieChart(){
        PieChart pieChart = mBinding.pieChart;
        pieChart.setNoDataText(getString(R.string.no_data_available));
        // Slices show their share of the total rather than raw counts; counts 30 and 10 show 75
        // and 25, formatted by CrmChannelValueFormatter.
        pieChart.setUsePercentValues(true);

        pieChart.getDescription().setEnabled(false);
        // Wide left and right offsets leave room for the values drawn outside the slices on their
        // lines.
        pieChart.setExtraOffsets(50, 10, 50, 10);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setRotationEnabled(true);

        pieChart.setDrawCenterText(false);
        pieChart.setHighlightPerTapEnabled(true);
        pieChart.setRotationAngle(120);
        pieChart.setTransparentCircleRadius(61f);
        pieChart.setDrawHoleEnabled(false);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        // Slice labels are off, so the source names from the PieEntry labels appear only in the
        // legend.
        pieChart.setDrawEntryLabels(false);

        Legend l = pieChart.getLegend();
        l.setEnabled(true);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(true);
        l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        pieChart.setOnChartValueSelectedListener(this);
    }

    private void setPieChartData(List<BeanItemCrmChannelStats> list){
        List<PieEntry> pieEntryList = new ArrayList<>();
        for(BeanItemCrmChannelStats item : list){
            // Each slice: value is the count, label is the source name, and the entry data is the
            // source id.
            pieEntryList.add(new PieEntry(item.getCnt(), item.getSource(), item.getSourceId()));
        }
        // The empty set label keeps a data-set name out of the legend.
        PieDataSet dataSet = new PieDataSet(pieEntryList, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        // Colors are given by entry index, so the sort by source id done before this call fixes
        // which color each source gets.
        dataSet.setColors(ChartColorTemplate.CRM_CHANNEL_COLORS);

        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(.8f);

        dataSet.setValueLineColor(Color.YELLOW);
        // Values sit outside their slice, joined by the value lines whose offsets and lengths are
        // set above.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new CrmChannelValueFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.DKGRAY);
        mBinding.pieChart.setData(data);

        // undo all highlights
        mBinding.pieChart.highlightValues(null);
        // Redraws the chart with the new data.
        mBinding.pieChart.invalidate();
    }

    /**
     * An empty or null result clears the chart, so it shows its no-data text.
     */
    private void updateCharData(List<BeanItemCrmChannelStats> list){
        if(list == null || list.isEmpty()){
            mBinding.pieChart.clear();
            return;
        }
        // sort by source id
        Collections.sort(list, new Comparator<BeanItemCrmChannelStats>() {
            @Override
            public int compare(BeanItemCrmChannelStats o1, BeanItemCrmChannelStats o2) {
                return o1.getSourceId().compareTo(o2.getSourceId());
            }
        });
        setPieChartData(list);
        // visualize charts
        mBinding.pieChart.animateX(1500, Easing.EaseInOutQuad);
    }

    @Override
    public void onGetCrmChannelStats(boolean success, int errCode, String errMsg, List<BeanItemCrmChannelStats> list) {
        // The loading view is hidden on both outcomes; on failure it is swapped for an error view
        // whose retry runs loadData again.
        mBinding.emptyView.hide();
        if(success){
            // The grid is updated first, before updateCharData sorts the list.
            mStatAdapter.update(list);
            updateCharData(list);
        }else{
            mBinding.emptyView.showError(errMsg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    @Override
    public void onUpdateDateRange(String rangeLabel, String start, String end) {
        if (end == null) {
            end = "";
        }
        if (start == null) {
            start = "";
        }
        mStartDate = start;
        mEndDate = end;
        // A resumed fragment reloads now; otherwise the reload waits for onResume through
        // mDataInvalid.
        if (isResumed()) {
            loadData();
        } else {
            mDataInvalid = true;
        }
    }

    @Override
    public void onUpdateCooperateClassify(String cooperationCode, String classify) {
        // do not care
    }

    /**
     * This screen does not show customer lists, so this callback does nothing.
     */
    @Override public void onGetCrmListByChannel(boolean success, int errCode, String errMsg, int dataType, int totalCnt, int categoryCode, List<BeanCrmShort> list){
        // do nothing
    }
    @Override public void onValueSelected(Entry e, Highlight h) { }
    @Override public void onNothingSelected() { }
}
