/*
 * Shows weight and body-fat readings as a two-line chart over a chosen recent period, plus a
 * paged, date-filterable list of daily records, with ways into a per-day screen, a two-record
 * comparison and a chart share. The activity is the view for WeightDataPresenter: user actions
 * send presenter requests, and the results come back through onGetSumChangeOfDuration for the
 * chart and onGetRecordsEachDay for the list. Each of these two callbacks checks that its duration
 * or date range still matches what is on screen, so a late reply for an older selection is
 * dropped. The period fields kept for sharing are filled by updateOnDurationChange and
 * updateChatRelated before shareChart reads them.
 */
package com.lanreren.jianyi.ui.weight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.WeightCache;
import com.lanreren.jianyi.converter.FatConverter;
import com.lanreren.jianyi.databinding.ActivityWeightRecordsBinding;
import com.lanreren.jianyi.databinding.ListItemWeightRecordBinding;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.jeutil.JeWtShareUtil;
import com.lanreren.jianyi.localmodel.BeanFatScaleRecord;
import com.lanreren.jianyi.localmodel.BeanMyLastWt;
import com.lanreren.jianyi.localmodel.BeanTimeDuration;
import com.lanreren.jianyi.model.BeanDurationFatChangeWrap;
import com.lanreren.jianyi.model.BeanFatDeltaSum;
import com.lanreren.jianyi.ui.lecture.dialog.PopupLecStatsDateChoose;
import com.lanreren.jianyi.ui.weight.adapter.RecordAdapter;
import com.lanreren.jianyi.ui.weight.presenter.WeightDataPresenter;
import com.lanreren.jianyi.ui.weight.view.WeightDataView;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.util.JeTextConstants;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图表，列表展示
 */
public class WeightRecordsActivity extends BaseActivityHasShare implements OnChartValueSelectedListener, WeightDataView {

    /**
     * Seven points per screen; the visible X range set in setupChart (6.2 units) covers seven
     * consecutive indices.
     */
    private static final int CNT_ON_CHART_SCREEN = 7;
    /**
     * Request code for the per-day screen; onActivityResult reloads everything when this request
     * returns RESULT_OK. The comparison screen is started with the same value 1.
     */
    private static final int REQUEST_DAY_ITEMS = 1;

    /**
     * Duration types match the tab positions created in initView (0 week, 1 month, 2 three months,
     * 3 half year), so a tab position can go straight to updateOnDurationChange and be compared
     * with the type echoed in onGetSumChangeOfDuration.
     */
    private static final int DURATION_WEEK = 0;
    private static final int DURATION_MONTH = 1;
    private static final int DURATION_3_MONTH = 2;
    private static final int DURATION_HALF_YEAR = 3;

    public static void startThis(Context context) {
        Intent intent = new Intent(context, WeightRecordsActivity.class);
        context.startActivity(intent);
    }

    private ActivityWeightRecordsBinding mBinding;
    private LineChart mChart;
    /**
     * One entry per period tab, filled in initView in the same order as the tabs.
     */
    private final BeanTimeDuration[] mTimeTabArr = new BeanTimeDuration[4];

    private WeightDataPresenter mDataPresenter;

    /**
     * Records currently drawn on the chart; the X-axis formatter reads its labels from this list,
     * and it is set to null whenever the chart is cleared so old labels are not shown.
     */
    private List<BeanFatScaleRecord> mRecords;

    private int mWeightColor;
    private int mFatColor;

    private RecordAdapter mAdapter;

    /**
     * Date filter for the list; both null means all time. These are also compared with the dates
     * echoed back in onGetRecordsEachDay to drop replies for an older filter.
     */
    private String mListStartDate;
    private String mListEndDate;
    /**
     * Last page loaded and the total reported in the reply; mTotalPage starts at 0, so a load-more
     * before any reply finishes with no more data.
     */
    private int mPage = 1;
    private int mTotalPage = 0;

    private float mChatScaleX = 1f;

    //-------------------------------------start: for sharing----------------
    private int mDurationType;
    /**
     * Records, range and deltas of the period currently on the chart, handed to the share call in
     * shareChart.
     */
    private List<BeanFatScaleRecord> mDurationDataList;
    private String mDurationStartDate;
    private String mDurationEndDate;
    /**
     * Weight change from the first to the last record of the period, or 0 with fewer than two
     * records.
     */
    private double mDurationWtDelta;
    /**
     * Body-fat percentage change over the same records, set to 0 when either end record has a 0
     * percentage.
     */
    private double mDurationFatDelta;
    //-------------------------------------end: for sharing----------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWeightRecordsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mChart = mBinding.chart;
        // The presenter is attached to this view before loadData sends requests, because every
        // result comes back through the WeightDataView callbacks.
        mDataPresenter = new WeightDataPresenter();
        mDataPresenter.setWeightDataView(this);
        addPresenter(mDataPresenter);
        initView();
        initListener();
        // initView and initListener run first because loadData reads the selected tab and uses the
        // adapter created in initView.
        loadData();
    }

    private void initView() {
        mBinding.jeTitleBar.setTitle(JeWeightUtil.getMyNameWt(0));

        // Builds the four period tabs; TabLayout selects the first tab added, so loadData starts
        // with the one-week range.
        for (int i = 0; i < mTimeTabArr.length; i++) {
            BeanTimeDuration time = new BeanTimeDuration();
            if (i == 0) {
                time.setTitle("近一周");
            } else if (i == 1) {
                time.setTitle("近一月");
            } else if (i == 2) {
                time.setTitle("近三月");
            } else if (i == 3) {
                time.setTitle("近半年");
            }
            mTimeTabArr[i] = time;
            mBinding.timeTabLayout.addTab(mBinding.timeTabLayout.newTab().setText(time.getTitle()));
        }
        mWeightColor = ContextCompat.getColor(this, R.color.colorScaleBase);
        mFatColor = ContextCompat.getColor(this, R.color.colorWeight);

        mBinding.recordsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, the frequent notifyDataSetChanged calls refresh rows without
        // change animations.
        mBinding.recordsRecyclerView.setItemAnimator(null);
        mAdapter = new RecordAdapter(this);
        mAdapter.setIsFiltered(false);
        mBinding.recordsRecyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mBinding.jeTitleBar.setup(this);

        mBinding.timeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateOnDurationChange(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: mPage 2 and mTotalPage 3 fetch page 3; once mPage reaches mTotalPage
                // the footer is told there is no more data instead of sending a request.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchRecords(mPage + 1);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new JeBaseRecyclerViewAdapter.OnItemChildClickListener<ListItemWeightRecordBinding>() {
            @Override
            public void onClickChild(ListItemWeightRecordBinding binding, int position, View view) {
                // Only taps on the row's main layout open the per-day screen for that row.
                if (view == binding.realItemLayout) {
                    goDayItemsPage(position);
                }
            }
        });

        mBinding.listFilterTimeTriggerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupListDateRangeChoose();
            }
        });

        mBinding.shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareChart();
            }
        });
        mBinding.compareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prepareComparing();
            }
        });
        mBinding.goCompView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goComparing();
            }
        });
        mBinding.cancelCompView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showForComparing(false);
            }
        });
    }

    /**
     * Full reset: redraws the chart for the selected period and restarts the list at page 1 with
     * the date filter cleared. Runs on create and when a started screen returns RESULT_OK.
     */
    private void loadData() {
        // This page-wide placeholder stays up until the first list reply hides it.
        mBinding.emptyView.show(true);
        updateOnDurationChange(mBinding.timeTabLayout.getSelectedTabPosition());
        mPage = 1;
        mListStartDate = null;
        mListEndDate = null;
        updateListTimeView();
        fetchRecords(mPage);
    }

    /**
     * Requests one page of 20 per-day records for the current list filter; the reply arrives in
     * onGetRecordsEachDay.
     */
    private void fetchRecords(int pageToFetch) {
        // List
        if (pageToFetch == 1) {
            // A first page replaces the list, so old rows are cleared at once and the list's
            // loading view is shown.
            mBinding.listEmptyView.showWithParent(true);
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
        mDataPresenter.getFatRecordsEachDay(
                mListStartDate,
                mListEndDate,
                JeWeightUtil.getFastDietId(false, false), pageToFetch, 20
        );
    }

    /**
     * Puts the chart into its loading state, turns the period into start and end dates, saves them
     * for sharing and asks the presenter for the period's records. durationType is passed along so
     * the reply can be matched with the tab.
     */
    private void updateOnDurationChange(int durationType) {
        showChatLoading();

        int[][] startAndEndDays = null;
        if (durationType == DURATION_WEEK) {
            startAndEndDays = JeTimeUtil.getLatest7DaysRange(false);
        } else if (durationType == DURATION_MONTH) {
            startAndEndDays = JeTimeUtil.getLatest1MonthDaysRange();
        } else if (durationType == DURATION_3_MONTH) {
            startAndEndDays = JeTimeUtil.getLatest3MonthDaysRange();
        } else if (durationType == DURATION_HALF_YEAR) {
            startAndEndDays = JeTimeUtil.getLatest6MonthDaysRange();
        }
        // An unknown type sends no request and leaves the chart in the loading state set above.
        if (startAndEndDays == null) {
            return;
        }
        // Row 0 holds the start date and row 1 the end date, each as three numbers passed to
        // getDateString.
        String startDate = TimeFormatUtil.getDateString(startAndEndDays[0][0], startAndEndDays[0][1], startAndEndDays[0][2]);
        String endDate = TimeFormatUtil.getDateString(startAndEndDays[1][0], startAndEndDays[1][1], startAndEndDays[1][2]);

        //------------------start: for sharing---------------------
        mDurationType = durationType;
        mDurationStartDate = startDate;
        mDurationEndDate = endDate;
        //------------------end: for sharing---------------------

        mDataPresenter.getSumChangeOfDuration(
                JeWeightUtil.getFastDietId(false, false),
                startDate,
                endDate,
                durationType
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Because the comparison screen also uses request code 1, a RESULT_OK from either screen
        // triggers a full reload.
        if (requestCode == REQUEST_DAY_ITEMS && resultCode == Activity.RESULT_OK) {
            loadData();
        }
    }

    private void goDayItemsPage(int position) {
        // position indexes the adapter's current data, so the tapped row maps to its record's
        // date.
        WeightDayItemsActivity.startThisForResult(this, mAdapter.getData().get(position).getDate(), REQUEST_DAY_ITEMS);
    }

    private void showPopupListDateRangeChoose() {
        JeDialogUtil.getPopupWindow(this, new PopupLecStatsDateChoose(this, new PopupLecStatsDateChoose.OnActionListener() {
            @Override
            public void onShowAllTime() {
                // Clearing both dates means all time. Either choice restarts the list from page 1,
                // and onGetRecordsEachDay then accepts only replies for the new range.
                mListStartDate = null;
                mListEndDate = null;
                updateListTimeView();
                fetchRecords(1);
            }

            @Override
            public void onDateRangeSel(String startDate, String endDate) {
                mListStartDate = startDate;
                mListEndDate = endDate;
                updateListTimeView();
                fetchRecords(1);
            }
        })).show();
    }

    private void updateListTimeView() {
        // Only the start date is tested; a non-null start comes with an end date from
        // onDateRangeSel. Dashes become slashes for display.
        if (mListStartDate == null) {
            mBinding.listFilterTimeView.setText("全部时间");
        } else {
            String text = mListStartDate.replace("-", "/") + " - ";
            text += mListEndDate.replace("-", "/");
            mBinding.listFilterTimeView.setText(text);
        }
    }

    /**
     * The three chart states share one shape: reset the summary to the unknown text, set the
     * chart's empty message, clear the chart and drop mRecords so axis labels go blank.
     */
    private void showChatLoading() {
        updateDurationSumChangeText(null);
        mChart.setNoDataText("正在获取数据...");
        mChart.clear();
        mRecords = null;
    }

    private void showChatLoadFail() {
        updateDurationSumChangeText(null);
        mChart.setNoDataText("获取数据失败");
        mChart.clear();
        mRecords = null;
    }

    private void showChatNoData() {
        updateDurationSumChangeText(null);
        mChart.setNoDataText("没有数据");
        mChart.clear();
        mRecords = null;
    }

    /**
     * Draws the period's records and derives the share deltas from the first and last record.
     * Example: weights 70.0 then 68.5 give a delta of -1.5; percentages 25.0 then 24.2 give -0.8,
     * but a 0 percentage at either end gives 0.
     */
    private void updateChatRelated(BeanDurationFatChangeWrap.BeanFatSumChangeOfDuration sumChangeOfDuration, List<BeanFatScaleRecord> recList) {
        setupChart(recList);
        mDurationDataList = recList;
        // With one record there is nothing to subtract, so both deltas are 0. The summary then
        // shows 0 rather than unknown, because it goes unknown only for a null or empty list.
        if (recList == null || recList.size() < 2) {
            //------------------start: for sharing----------------
            mDurationWtDelta = 0f;
            mDurationFatDelta = 0f;
            //------------------end: for sharing---------------------
        } else {
            //------------------start: for sharing----------------
            BeanFatScaleRecord first = mDurationDataList.get(0);
            BeanFatScaleRecord last = mDurationDataList.get(mDurationDataList.size() - 1);
            mDurationWtDelta = last.getWeight() - first.getWeight();
            if (first.getBodyFatPercentage() == 0d || last.getBodyFatPercentage() == 0d) {
                mDurationFatDelta = 0f;
            } else {
                mDurationFatDelta = last.getBodyFatPercentage() - first.getBodyFatPercentage();
            }
            //------------------end: for sharing---------------------
        }
        // Null or empty lists show the unknown text; otherwise the weight delta, not the fat
        // delta, drives the summary.
        updateDurationSumChangeText(mDurationDataList == null || mDurationDataList.size() == 0 ? null : (float) mDurationWtDelta);
    }

    /**
     * A null change resets only the amount text to the unknown constant and leaves the icon as
     * last set; a number picks the icon with getDeltaIcon and formats the amount with one decimal.
     */
    private void updateDurationSumChangeText(Float changeSum) {
        if (changeSum == null) {
            mBinding.totalDeltaAmountTextView.setText(JeTextConstants.SCALE_DATA_UNKNOWN);
        } else {
            mBinding.totalDeltaImageView.setImageResource(JeWeightUtil.getDeltaIcon(changeSum));
            mBinding.totalDeltaAmountTextView.setText(JeWeightUtil.formatWeightDeltaStr(changeSum, true, 1));
        }
    }

    /**
     * Computes both Y ranges from the data, sets up the axes, adds the two series and scrolls to
     * the newest point; a null or empty list goes to the no-data state instead.
     */
    private void setupChart(List<BeanFatScaleRecord> recList) {
        if (recList == null || recList.size() == 0) {
            showChatNoData();
            return;
        }
        // A fresh LineChart replaces the old view for every non-empty list, so zoom, scroll and
        // datasets from the previous period do not carry over; mChart then refers to the new view,
        // which keeps the R.id.chart id.
        mBinding.chartContainer.removeAllViews();
        mChart = new LineChart(WeightRecordsActivity.this);
        mChart.setId(R.id.chart);
        mBinding.chartContainer.addView(mChart);

        mRecords = recList;

        final int totalDays = recList.size();

        /*
         * index0: X 轴最小值
         * index1: 最后一个数据点的下标
         */
        float[] bottomAxisExtraSpaceData = {0, totalDays - 1};

        /*
         * index0: 最小值，index1: 最大值。
         * gap 是 (最大值 - 最小值) / 6，跨度为 0 时取 1；
         * 体重下方留 6 个 gap，腰围上方留 6 个 gap。
         */
        float[] weightData = {0, 0};
        float[] waistData = {0, 0};
        for (int i = 0; i < recList.size(); i++) {
            BeanFatScaleRecord rec = recList.get(i);
            float weight = (float) rec.getWeight();
            float waist = (float) rec.getBodyFatPercentage();
            // While a minimum still holds 0 it is replaced by the current value, so 0 acts as
            // unset, and a record reading 0 is overwritten by the next record's value. Maxima
            // start at 0, which suits positive readings.
            if (weightData[0] == 0) {
                weightData[0] = weight;
            }
            if (waistData[0] == 0) {
                waistData[0] = waist;
            }
            if (weight < weightData[0]) {
                weightData[0] = weight;
            }
            if (weight > weightData[1]) {
                weightData[1] = weight;
            }
            if (waist < waistData[0]) {
                waistData[0] = waist;
            }
            if (waist > waistData[1]) {
                waistData[1] = waist;
            }
        }
        // The gap is a sixth of the span, or 1 when all values are equal. Example: weights 60 to
        // 66 give gap 1 and a left axis from 54 to 67, pushing that line toward the top; fat 20 to
        // 26 gives a right axis from 19 to 32, pushing that line toward the bottom.
        float span = weightData[1] - weightData[0];
        float waistSpan = waistData[1] - waistData[0];
        float defaultSpanGap = 1;
        float weightSpanGap = span == 0 ? defaultSpanGap : span / 6f;
        float waistSpanGap = waistSpan == 0 ? defaultSpanGap : waistSpan / 6f;
        weightData[0] = weightData[0] - 6 * weightSpanGap;
        weightData[1] = weightData[1] + weightSpanGap;
        waistData[0] = waistData[0] - waistSpanGap;
        waistData[1] = waistData[1] + 6 * waistSpanGap;
        initChartView(bottomAxisExtraSpaceData, weightData, waistData);
        setChartData(recList);

        //最后将 X 轴滑到最末尾
        if (mChart.getData() != null)
            // disable highlight indicator
            mChart.getData().setHighlightEnabled(false);
        // A visible range of 6.2 units shows at most seven indices, such as 0 to 6. Moving to the
        // last entry's index scrolls longer periods to their newest records.
        float gap = 6.2f;
        mChart.setVisibleXRangeMaximum(gap);
        mChart.moveViewToX(mChart.getData().getDataSetByIndex(0).getEntryCount() - 1);

    }

    /**
     * 设置基础的属性，设置完成后配置数据
     */
    private void initChartView(float[] bottomAxisExtraSpaceData, float[] weightData, float[] waistData) {
        mChart.setOnChartValueSelectedListener(this);

        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleXEnabled(true);
        // Only horizontal zoom is allowed, so the Y ranges computed in setupChart stay fixed.
        mChart.setScaleYEnabled(false);

        mChart.setDrawGridBackground(false);

        mChart.setHighlightPerDragEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(false);

        mChart.animateX(500);

        // 将图例设置为隐藏状态
        Legend l = mChart.getLegend();
        List<LegendEntry> entries = new ArrayList<>();
        l.setCustom(entries);

        // With seven or fewer records (last index at most 6), extra left padding is added; these
        // short series are the ones stretched to the fixed 6.1 maximum below.
        if (bottomAxisExtraSpaceData[1] <= 6) {
            mChart.setExtraLeftOffset(16F);
        }

        XAxis xAxis = mChart.getXAxis();
        {   // bottom axis styling
            xAxis.setTextSize(12f);
            xAxis.setTextColor(getResources().getColor(R.color.textColorLighter));
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Granularity 1 keeps labels on whole indices, one per record.
            xAxis.setGranularity(1f);
            xAxis.setAxisMinimum(bottomAxisExtraSpaceData[0]);
            // X maximum: a single record (last index 0) gives 0; last indices 1 to 5 widen to 6.1,
            // so three records fill 0 to 2 of a 0 to 6.1 axis; from 6 up it is the last index plus
            // 0.1, so 10 records give 9.1.
            xAxis.setAxisMaximum(bottomAxisExtraSpaceData[1] < 1 ? (int) bottomAxisExtraSpaceData[1]
                    : (bottomAxisExtraSpaceData[1] < 6 ? 6f : bottomAxisExtraSpaceData[1]) + .1f);
            xAxis.setAvoidFirstLastClipping(false);
            xAxis.setCenterAxisLabels(false);
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String text = "";
                    // Labels come from mRecords by truncated index. An index outside the list, or
                    // a cleared chart, gets an empty label; chart mode 1 labels the month, and
                    // otherwise the label is month/day with slashes.
                    int index = (int) value;
                    if (index >= 0 && mRecords != null && index < mRecords.size()) {
                        BeanFatScaleRecord rec = mRecords.get(index);
                        if (JeWeightUtil.getChartDataMode(rec) == 1) {   // 显示月份
                            text = rec.getMonthIfMonthMode() + "月";
                        } else {    // 显示月/日
                            text = TimeFormatUtil.getMonthDayStr(rec.getDate()).replace("-", "/");
                        }
                    }
                    return text;
                }
            });
        }

        YAxis leftAxis = mChart.getAxisLeft();
        {   // left axis styling
            leftAxis.setTextColor(mWeightColor);
            // Limits come from the padded ranges in setupChart. Labels are hidden on both Y axes,
            // so these limits only set where the lines sit.
            leftAxis.setAxisMaximum(weightData[1]);
            leftAxis.setAxisMinimum(weightData[0]);
            leftAxis.setDrawGridLines(false);
            leftAxis.setGranularityEnabled(true);
            leftAxis.setDrawAxisLine(false);
            leftAxis.setDrawLabels(false);
        }

        YAxis rightAxis = mChart.getAxisRight();
        {   // right axis styling
            rightAxis.setTextColor(mFatColor);
            // The right axis carries the second series with the range padded six gaps above its
            // data.
            rightAxis.setAxisMaximum(waistData[1]);
            rightAxis.setAxisMinimum(waistData[0]);
            rightAxis.setDrawGridLines(false);
            rightAxis.setDrawZeroLine(false);
            rightAxis.setGranularityEnabled(false);
            rightAxis.setDrawAxisLine(false);
            rightAxis.setDrawLabels(false);
        }
    }

    /**
     * Each record becomes one point per series at x equal to its list index, so spacing follows
     * record order, not calendar gaps. The first series plots getWeight on the left axis and the
     * second plots getBodyFatPercentage on the right axis.
     */
    private void setChartData(List<BeanFatScaleRecord> recList) {
        if (recList == null || recList.size() == 0)
            return;

        ArrayList<Entry> weightValues = new ArrayList<>();
        ArrayList<Entry> waistValues = new ArrayList<>();

        int size = recList.size();
        for (int i = 0; i < size; i++) {
            BeanFatScaleRecord rec = recList.get(i);
            float x = i;
            float weight = (float) rec.getWeight();
            float waist = (float) rec.getBodyFatPercentage();
            weightValues.add(new Entry(x, weight));
            waistValues.add(new Entry(x, waist));
        }

        // When the chart already has datasets, their values are replaced in place and the chart is
        // notified. setupChart always passes a new chart, so from there the else branch builds
        // both series.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            LineDataSet set = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set.setValues(weightValues);
            if (mChart.getData().getDataSetCount() > 1) {
                LineDataSet setWaist = (LineDataSet) mChart.getData().getDataSetByIndex(1);
                setWaist.setValues(waistValues);
            }
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {    // create a dataset and give it a type
            // Weight series: cubic smoothing, a translucent fill drawable, and point values
            // formatted with formatWeightStr.
            LineDataSet weightDataSet = new LineDataSet(weightValues, "体重/kg");
            weightDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            weightDataSet.setColor(mWeightColor);
            weightDataSet.setCircleColor(mWeightColor);
            weightDataSet.setLineWidth(1.5f);
            weightDataSet.setCircleRadius(3.5f);
            weightDataSet.setHighLightColor(getResources().getColor(R.color.je_yellow));
            weightDataSet.setDrawCircleHole(true);
            weightDataSet.setValueTextColor(mWeightColor);
            weightDataSet.setDrawFilled(true);
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shape_scale_weight_fill);
            weightDataSet.setFillAlpha(100);
            weightDataSet.setFillDrawable(drawable);
            weightDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            weightDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return JeWeightUtil.formatWeightStr(value, false, 0);
                }
            });


            // The second series takes the getBodyFatPercentage values collected above and is drawn
            // thicker, with larger circles, on the right axis.
            LineDataSet waistDataSet = new LineDataSet(waistValues, "腰围/cm");
            waistDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            waistDataSet.setColor(mFatColor);
            waistDataSet.setCircleColor(mFatColor);
            waistDataSet.setLineWidth(2.5f);
            waistDataSet.setCircleRadius(4.5f);
            waistDataSet.setDrawCircleHole(true);
            waistDataSet.setHighLightColor(Color.rgb(244, 117, 117));
            waistDataSet.setValueTextColor(mFatColor);
            waistDataSet.setDrawFilled(true);
            waistDataSet.setFillAlpha(65);
            Drawable drawableWaist = ContextCompat.getDrawable(this, R.drawable.shape_waist_fill);
            waistDataSet.setFillDrawable(drawableWaist);
            waistDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            // Order matters: the update branch above treats dataset 0 as weight and dataset 1 as
            // the second series.
            LineData data = new LineData(weightDataSet, waistDataSet);
            data.setValueTextSize(12f);

            mChart.setData(data);
        }
    }

    @Override
    public void onGetRecordsEachDay(boolean success, int code, String msg, String startDate, String endDate, int page, int totalPage, int dataCount, List<BeanFatScaleRecord> records) {
        // Replies for a date range other than the current filter are dropped; TextUtils.equals
        // treats two nulls as equal, so all-time replies match the all-time filter.
        if (!TextUtils.equals(mListStartDate, startDate) || !TextUtils.equals(mListEndDate, endDate)) {
            return;
        }
        mBinding.emptyView.hide();
        mBinding.listEmptyView.hideWithParent();

        // Both header and footer are finished whatever the outcome, so the refresh layout does not
        // stay in its loading state.
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (success) {
            mPage = page;
            mTotalPage = totalPage;
            // A first page clears the list again before appending, so only that page's rows are
            // shown.
            if (page == 1) {
                mAdapter.getData().clear();
                if (records.isEmpty()) {
                    mBinding.listEmptyView.showEmptyOnlyTextWithParent("没有查询到记录");
                }
            }
            FatConverter.addMoreFatRecord(mAdapter.getData(), records);
            mAdapter.notifyDataSetChanged();
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            // A failed later page only finishes the footer and keeps mPage, so the next load-more
            // asks for the same page again. A failed first page shows the message with a retry
            // that fetches that page again.
            if (page == 1) {
                mBinding.listEmptyView.showErrorOnlyTextWithParent(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fetchRecords(page);
                    }
                });
            }
        }
    }

    @Override
    public void onGetLatestData(boolean success, int code, String msg, BeanMyLastWt rec) {

    }

    @Override
    public void onGetLatestDataLeast(boolean success, int code, String msg, BeanFatScaleRecord rec) {

    }

    @Override
    public void onGetOneDayRecords(boolean success, int code, String msg, String date, List<BeanFatScaleRecord> records) {

    }

    @Override
    public void onAddWeightData(boolean success, int code, String msg, BeanFatScaleRecord rec) {

    }

    @Override
    public void onGetDeltaSum(boolean success, int code, String msg, BeanFatDeltaSum deltaSum) {

    }

    @Override
    public void onGetSumChangeOfDuration(boolean success, int code, String msg, int durationType, BeanDurationFatChangeWrap.BeanFatSumChangeOfDuration sumChangeOfDuration, List<BeanFatScaleRecord> recList) {
        // Replies are ignored once isDiscard() reports true, and also after a tab switch, since
        // durationType is the tab position at the time of the request.
        if (isDiscard()) {
            return;
        }
        if (durationType != mBinding.timeTabLayout.getSelectedTabPosition()) {
            return;
        }
        if (success) {
            updateChatRelated(sumChangeOfDuration, recList);
        } else {
            showChatLoadFail();
        }
    }

    /*   ----------------------------start: Highlight-----------------------   */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {

    }
    /*   ----------------------------end: Highlight-----------------------   */

    @Override
    protected String getWhatShare() {
        return null;
    }

    private void shareChart() {
        // The share uses the person's creation time together with the period fields saved by
        // updateOnDurationChange and updateChatRelated.
        String start = WeightCache.getInstance().getPersonInfo().getCreateTime();
        // Tabs and summary views are made INVISIBLE while shareWtChartMe receives chartLayout and
        // are restored right after; INVISIBLE keeps their space, so the layout does not shift.
        mBinding.timeTabLayout.setVisibility(View.INVISIBLE);
        mBinding.totalDeltaPreTextView.setVisibility(View.INVISIBLE);
        mBinding.totalDeltaAmountTextView.setVisibility(View.INVISIBLE);
        mBinding.totalDeltaImageView.setVisibility(View.INVISIBLE);
        JeWtShareUtil.shareWtChartMe(this, mBinding.chartLayout, start, mDurationType, mDurationStartDate, mDurationEndDate, mDurationWtDelta, mDurationFatDelta, mDurationDataList);
        mBinding.timeTabLayout.setVisibility(View.VISIBLE);
        mBinding.totalDeltaPreTextView.setVisibility(View.VISIBLE);
        mBinding.totalDeltaAmountTextView.setVisibility(View.VISIBLE);
        mBinding.totalDeltaImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Comparing mode lets adapter rows be chosen and swaps the compare button for the confirm and
     * cancel buttons; leaving the mode restores the compare button.
     */
    private void showForComparing(boolean showOrNot) {
        mAdapter.showForComparing(showOrNot);
        if (showOrNot) {
            mBinding.compareConfirmBtnLayout.setVisibility(View.VISIBLE);
            mBinding.compareView.setVisibility(View.GONE);
        } else {
            mBinding.compareConfirmBtnLayout.setVisibility(View.GONE);
            mBinding.compareView.setVisibility(View.VISIBLE);
        }
    }

    private void prepareComparing() {
        showForComparing(true);
    }

    /**
     * Fewer than two chosen records only shows a hint; otherwise comparing mode ends and the
     * chosen list goes to the comparison screen with request code 1.
     */
    private void goComparing() {
        List<BeanFatScaleRecord> chosen = mAdapter.getChosen();
        if (chosen.size() < 2) {
            JeToastUtil.toast("请选择2条数据来对比");
        } else {
            showForComparing(false);
            WtMeCompareTwoActivity.startThisForResult(this, 1, chosen);
        }
    }
}
