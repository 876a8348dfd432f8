/*
 * Shows one scale member's weight history in two parts: a chart of weight and body-fat for a
 * chosen recent period, and a paged list of daily records that can be limited to a date range.
 * onCreate checks the member id against the presenter's current member, then loadData starts two
 * separate requests through WtMemberSharePresenter: getSumChangeOfDuration for the chart and
 * getMemberFatRecordsEachDay for the list. Replies come back through the WtMemberShareView
 * callbacks, which drop a reply whose tab or date range no longer matches the screen. The chart
 * fields mRecords, mDurationDataList and the two deltas are shared by chart setup, the x-axis
 * label formatter and sharing.
 */
package com.lanreren.jianyi.ui.weight;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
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
import com.lanreren.jianyi.converter.FatConverter;
import com.lanreren.jianyi.databinding.ActivityWtMemberWeightRecordsBinding;
import com.lanreren.jianyi.databinding.ListItemWeightRecordBinding;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.jeutil.JeWtShareUtil;
import com.lanreren.jianyi.localmodel.BeanFatScaleRecord;
import com.lanreren.jianyi.localmodel.BeanTimeDuration;
import com.lanreren.jianyi.model.BeanDurationFatChangeWrap;
import com.lanreren.jianyi.model.BeanWtMember;
import com.lanreren.jianyi.ui.lecture.dialog.PopupLecStatsDateChoose;
import com.lanreren.jianyi.ui.weight.adapter.RecordAdapter;
import com.lanreren.jianyi.ui.weight.presenter.WtMemberSharePresenter;
import com.lanreren.jianyi.ui.weight.view.WtMemberShareView;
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
 * Activity that is both the presenter's view and the chart's selection listener; only the list and
 * period callbacks do any work.
 */
public class WtMemberRecordsActivity extends BaseActivityHasShare implements WtMemberShareView, OnChartValueSelectedListener {
    private ActivityWtMemberWeightRecordsBinding mBinding;

    /**
     * Read from the "extra_id" extra; onCreate throws if it is 0 or differs from the presenter's
     * current member id.
     */
    private long mMemberId; // 体重秤会员id
    private WtMemberSharePresenter mPresenter;

    /**
     * These four values are also the tab positions, because initView adds the tabs in this order.
     * They are passed to the presenter as durationType and compared with the selected tab when the
     * reply arrives.
     */
    private static final int DURATION_WEEK = 0;
    private static final int DURATION_MONTH = 1;
    private static final int DURATION_3_MONTH = 2;
    private static final int DURATION_HALF_YEAR = 3;
    /**
     * Used by initChartView: with 6 or fewer x positions the chart gets extra left offset and the
     * x axis is stretched to 6.1.
     */
    private static final int CNT_ON_CHART_SCREEN = 7; // 手机屏幕图表中最多显示多少个点

    /**
     * One entry per tab, indexed by the duration constants; only the title is set on each.
     */
    private final BeanTimeDuration[] mTimeTabArr = new BeanTimeDuration[4];

    private int mWeightColor;
    private int mFatColor;

    /**
     * Period of the last chart request, stored before the request is sent; shareChart passes these
     * three values on.
     */
    private int mDurationType;
    private String mDurationStartDate;
    private String mDurationEndDate;

    private LineChart mChart;
    private RecordAdapter mAdapter;
    /**
     * mPage is the last page applied from a reply and mTotalPage is the page count from that
     * reply; load-more stops once mPage >= mTotalPage.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    /**
     * Null start and end mean all time. The two values are set together, and replies are matched
     * against them to drop stale ones.
     */
    private String mListStartDate; // 列表用的日期
    private String mListEndDate;

    private float mChatScaleX = 1f;

    /**
     * Request code for the day-items page; a RESULT_OK reply reloads both chart and list.
     */
    private static final int REQUEST_DAY_ITEMS = 1;

    /**
     * Set as soon as the weighing page is opened and never cleared, so back then reports RESULT_OK
     * even if nothing was saved.
     */
    private boolean mHasNewWt; // 是否新增了体重数据

    /**
     * Puts the member id under "extra_id", the key onCreate requires to be nonzero.
     */
    public static void startThisForResult(Activity activity, long memberId, int requestCode) {
        Intent intent = new Intent(activity, WtMemberRecordsActivity.class);
        intent.putExtra("extra_id", memberId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWtMemberWeightRecordsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // This is only the first chart instance; setupChart swaps in a new LineChart each time
        // there is data, so the field must be read again rather than cached.
        mChart = mBinding.chart;

        mPresenter = new WtMemberSharePresenter();
        // The view must be attached before any request, because the replies are delivered to it.
        mPresenter.setView(this);
        addPresenter(mPresenter);

        // The presenter created above already returns a current member, so that member must be set
        // before this screen opens. A missing id or a different member fails fast here rather than
        // loading another member's data.
        mMemberId = getIntent().getLongExtra("extra_id", 0L);
        if (mMemberId == 0L || mPresenter.getMemberAct() == null || mPresenter.getMemberAct().getId() != mMemberId) {
            throw new IllegalArgumentException("wt member wrong");
        }

        // Order matters: initView creates the tabs and the adapter that initListener and loadData
        // use.
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mBinding.jeTitleBar.setTitle(JeWeightUtil.getTitleUserName(mPresenter.getMemberAct().getName(), 0));
        // The first tab is added before the selection listener exists in initListener, so its
        // automatic selection triggers no load; loadData requests the chart for it explicitly.
        for (int i = 0; i < mTimeTabArr.length; i++) {
            BeanTimeDuration item = new BeanTimeDuration();
            if (i == DURATION_WEEK) item.setTitle("近一周");
            else if (i == DURATION_MONTH) item.setTitle("近一月");
            else if (i == DURATION_3_MONTH) item.setTitle("近三月");
            else if (i == DURATION_HALF_YEAR) item.setTitle("近半年");
            mTimeTabArr[i] = item;
            mBinding.timeTabLayout.addTab(mBinding.timeTabLayout.newTab().setText(item.getTitle()));
        }
        // Weight uses mWeightColor on the left axis and line; body-fat uses mFatColor on the
        // right.
        mWeightColor = ContextCompat.getColor(this, R.color.colorScaleBase);
        mFatColor = ContextCompat.getColor(this, R.color.colorWeight);

        mBinding.recordsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecordAdapter(this);
        mAdapter.setIsFiltered(false);
        mBinding.recordsRecyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mBinding.jeTitleBar.setup(this);
        // Only a new selection reloads the chart; tapping the tab that is already selected does
        // nothing.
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
        // Pull-to-refresh does nothing here; only load-more is handled.
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) { }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, mPage 2 and mTotalPage 2 sends no request and marks the list as
                // having no more data; mPage 1 of 3 fetches page 2.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchRecords(mPage + 1);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new JeBaseRecyclerViewAdapter.OnItemChildClickListener<ListItemWeightRecordBinding>() {
            @Override
            public void onClickChild(ListItemWeightRecordBinding itemBinding, int position, View childView) {
                // Only the row's main layout opens the day page; other child clicks are ignored.
                if (childView == itemBinding.realItemLayout) {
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
        mBinding.goWeightingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set on tap, before any weighing takes place.
                mHasNewWt = true;
                WeightingActivity.startThis(WtMemberRecordsActivity.this, mMemberId);
            }
        });
        mBinding.prepareCompView.setOnClickListener(new View.OnClickListener() {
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
     * Full reload: the chart for the selected tab, and the list from page 1 with the filter reset
     * to all time.
     */
    private void loadData() {
        // The full-screen empty view stays until the first list reply hides it.
        mBinding.emptyView.show(true);
        updateOnDurationChange(mBinding.timeTabLayout.getSelectedTabPosition());
        mPage = 1;
        mListStartDate = null; // 全部时间
        mListEndDate = null;
        updateListTimeView();
        fetchRecords(mPage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading so that each change triggers only one reload.
        if (mPresenter.getMemberAct().isDataNeedUpdate()) {
            mPresenter.getMemberAct().setDataNeedUpdate(false);
            loadData();
        }
    }

    @Override
    public void onBackPressed() {
        // setResult has to come before super.onBackPressed, which finishes the activity and
        // delivers the result.
        if (mHasNewWt) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    private void fetchRecords(int page) {
        // Page 1 empties the list at once and shows the list loading view; later pages append to
        // what is already shown.
        if (page == 1) {
            mBinding.listEmptyView.showWithParent(true);
            mAdapter.getData().clear(); // 先清空
            mAdapter.notifyDataSetChanged();
        }
        // The true argument is sent back as isFirst in the reply. The page size is fixed at 20.
        mPresenter.getMemberFatRecordsEachDay(true, mMemberId, mListStartDate, mListEndDate, page, 20);
    }

    /**
     * Turns a tab position into a start/end date pair, each built from three ints by
     * TimeFormatUtil.getDateString, then asks for the period's records. The chart is cleared into
     * its loading state first.
     */
    private void updateOnDurationChange(int duration) {
        showChatLoading();

        int[][] day = null;
        if (duration == DURATION_WEEK) {
            day = JeTimeUtil.getLatest7DaysRange(false);
        } else if (duration == DURATION_MONTH) {
            day = JeTimeUtil.getLatest1MonthDaysRange();
        } else if (duration == DURATION_3_MONTH) {
            day = JeTimeUtil.getLatest3MonthDaysRange();
        } else if (duration == DURATION_HALF_YEAR) {
            day = JeTimeUtil.getLatest6MonthDaysRange();
        }
        // An unknown position leaves the chart in the loading state and keeps the previous period
        // fields.
        if (day == null) return;
        String startDate = TimeFormatUtil.getDateString(day[0][0], day[0][1], day[0][2]);
        String endDate = TimeFormatUtil.getDateString(day[1][0], day[1][1], day[1][2]);

        // Stored before the request so that shareChart uses the period currently shown.
        mDurationType = duration;
        mDurationStartDate = startDate;
        mDurationEndDate = endDate;
        // The duration is echoed back as durationType in onGetSumChangeOfDuration so stale replies
        // can be dropped.
        mPresenter.getSumChangeOfDuration(mMemberId, startDate, endDate, duration);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the day-items page triggers a reload; other request codes are
        // left to the base class.
        if (requestCode == REQUEST_DAY_ITEMS) {
            if (resultCode == RESULT_OK) {
                loadData();
            }
        }
    }

    private void goDayItemsPage(int position) {
        // Position indexes the adapter's list, which is filled by FatConverter.addMoreFatRecord in
        // the list reply.
        BeanFatScaleRecord item = mAdapter.getData().get(position);
        WtMemberWeightDayItemsActivity.startThisForResult(this, item.getDate(), mMemberId, REQUEST_DAY_ITEMS);
    }

    private void showPopupListDateRangeChoose() {
        // Both choices reset the list to page 1; all time is stored as a null range.
        JeDialogUtil.getPopupWindow(this, new PopupLecStatsDateChoose(this, new PopupLecStatsDateChoose.OnActionListener() {
            @Override
            public void onShowAllTime() {
                mListStartDate = null;
                mListEndDate = null;
                updateListTimeView();
                fetchRecords(1);
            }

            @Override
            public void onDateRangeSel(String dateStart, String dateEnd) {
                mListStartDate = dateStart;
                mListEndDate = dateEnd;
                updateListTimeView();
                fetchRecords(1);
            }
        })).show();
    }

    /**
     * A null start shows the all-time text. Otherwise each date has its dashes replaced by slashes
     * and the two are joined with " - ", which assumes the end is non-null whenever the start is.
     */
    private void updateListTimeView() {
        if (mListStartDate == null) {
            mBinding.listFilterTimeView.setText("全部时间");
        } else {
            String timeText = mListStartDate.replace("-", "/") + " - ";
            timeText += mListEndDate.replace("-", "/");
            mBinding.listFilterTimeView.setText(timeText);
        }
    }

    /**
     * The loading, failure and no-data states differ only in the message. Each resets the delta
     * text, clears the chart and drops mRecords, so the x-axis formatter returns empty labels.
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
     * Builds the chart, then works out the period deltas from the first and last records. For
     * example, weights 70.0 then 68.5 give -1.5. The body-fat delta stays 0 if either end reads 0,
     * so 25 then 0 gives 0.
     */
    private void updateChatRelated(BeanDurationFatChangeWrap.BeanFatSumChangeOfDuration sumChange, List<BeanFatScaleRecord> data) {
        setupChart(data);

        mDurationDataList = data;
        // With fewer than two records both deltas are 0; a single record still shows a delta of 0,
        // while an empty or null list shows the unknown text.
        if (mDurationDataList == null || mDurationDataList.size() < 2) {
            mDurationWtDelta = 0d;
            mDurationFatDelta = 0d;
        } else {
            BeanFatScaleRecord firstItem = mDurationDataList.get(0);
            BeanFatScaleRecord lastItem = mDurationDataList.get(mDurationDataList.size() - 1);
            mDurationWtDelta = lastItem.getWeight() - firstItem.getWeight();
            if (firstItem.getBodyFatPercentage() == 0d || lastItem.getBodyFatPercentage() == 0d) {
                mDurationFatDelta = 0d;
            } else {
                mDurationFatDelta = lastItem.getBodyFatPercentage() - firstItem.getBodyFatPercentage();
            }
        }

        Float delta = (mDurationDataList == null || mDurationDataList.size() == 0) ? null : (float) mDurationWtDelta;
        updateDurationSumChangeText(delta);
    }

    /**
     * Null sets the unknown placeholder text and leaves the icon as it was; a value sets both the
     * up/down icon and the formatted amount.
     */
    private void updateDurationSumChangeText(Float totalDelta) {
        if (totalDelta == null) {
            mBinding.totalDeltaAmountTextView.setText(JeTextConstants.SCALE_DATA_UNKNOWN);
        } else {
            mBinding.totalDeltaImageView.setImageResource(JeWeightUtil.getDeltaIcon(totalDelta));
            mBinding.totalDeltaAmountTextView.setText(JeWeightUtil.formatWeightDeltaStr(totalDelta, true, 1));
        }
    }

    /**
     * mRecords feeds the x-axis labels. mDurationDataList and the two deltas are kept for
     * shareChart.
     */
    private List<BeanFatScaleRecord> mRecords;
    private List<BeanFatScaleRecord> mDurationDataList;
    private double mDurationWtDelta;
    private double mDurationFatDelta;

    /**
     * Empty data shows the no-data state. Otherwise a fresh LineChart with the same id replaces
     * the old one, so setChartData always takes its create path.
     */
    private void setupChart(List<BeanFatScaleRecord> data) {
        if (data == null || data.size() == 0) {
            showChatNoData();
            return;
        }
        mBinding.chartContainer.removeAllViews();
        mChart = new LineChart(this);
        mChart.setId(R.id.chart);
        mBinding.chartContainer.addView(mChart);
        mRecords = data;

        int dataSize = data.size();
        // Zero marks a minimum as not yet set, so each minimum is seeded from the next reading
        // while it is 0.
        float weightMin = 0, weightMax = 0;
        float fatMin = 0, fatMax = 0;
        float xMin = 0, xMax = dataSize - 1;
        for (int i = 0; i < data.size(); i++) {
            float wt = (float) data.get(i).getWeight();
            float fat = (float) data.get(i).getBodyFatPercentage();
            if (weightMin == 0f) {
                weightMin = wt;
            }
            if (fatMin == 0f) {
                fatMin = fat;
            }

            if (wt < weightMin) weightMin = wt;
            if (wt > weightMax) weightMax = wt;
            if (fat < fatMin) fatMin = fat;
            if (fat > fatMax) fatMax = fat;
        }
        // The weight axis gets six gaps of space below and one above, and the body-fat axis the
        // reverse, which keeps the weight line in the upper part and body-fat in the lower. For
        // example, weights 70 to 76 give gap 1 and left range 64 to 77; body-fat 20 to 23 gives
        // gap 0.5 and right range 19.5 to 26. An unchanged series uses gap 1.
        float weightGap = weightMax - weightMin;
        float fatGap = fatMax - fatMin;
        if (weightGap != 0f) {
            weightGap = weightGap / 6f;
        } else {
            weightGap = 1f;
        }
        if (fatGap != 0f) {
            fatGap = fatGap / 6f;
        } else {
            fatGap = 1f;
        }
        float leftMin = weightMin - weightGap * 6f;
        float leftMax = weightMax + weightGap;
        float rightMin = fatMin - fatGap;
        float rightMax = fatMax + fatGap * 6f;

        float[] xRange = new float[]{xMin, xMax};
        float[] leftRange = new float[]{leftMin, leftMax};
        float[] rightRange = new float[]{rightMin, rightMax};

        initChartView(xRange, leftRange, rightRange);
        setChartData(data);

        // Highlighting can only be turned off once setChartData has created the data object.
        if (mChart.getData() != null) mChart.getData().setHighlightEnabled(false);
        // A visible range of 6.2 x units shows up to seven points at once; the view then scrolls
        // to the last one.
        int canShowAtOneShot = 6;
        mChart.setVisibleXRangeMaximum(1.0f * canShowAtOneShot + 0.2f);
        // 初始定位到最后一个点
        mChart.moveViewToX(mChart.getData().getDataSetByIndex(0).getEntryCount() - 1);
    }

    private void initChartView(float[] xRange, float[] leftRange, float[] rightRange) {
        mChart.setOnChartValueSelectedListener(this);
        Description desc = mChart.getDescription();
        desc.setEnabled(false);

        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleXEnabled(true);
        mChart.setScaleYEnabled(false);

        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        boolean isPinchZoomEnabled = false;
        mChart.setPinchZoom(isPinchZoomEnabled); // x, y双向缩放

        mChart.animateX(500); // 0.5s动画

        Legend l = mChart.getLegend();
        List<LegendEntry> entries = new ArrayList<>();
        l.setCustom(entries); // 不显示底部的legend

        // xRange[1] is the last index, so 6 or less means at most seven points, and the chart gets
        // a 20 offset on the left.
        if (xRange[1] <= CNT_ON_CHART_SCREEN - 1) {
            mChart.setExtraLeftOffset(20f);
        }

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setTextColor(getResources().getColor(R.color.textColorLighter));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        // The x axis starts at index 0. Its maximum is 0 for a single point, 6.1 for two to seven
        // points so that a few points are not spread across the whole width, and last index + 0.1
        // beyond that.
        xAxis.setAxisMinimum(xRange[0]);
        // 只有一个点时不留额外的x轴空间
        xAxis.setAxisMaximum(xRange[1] < 1f ? (int) xRange[1]
                : (xRange[1] >= CNT_ON_CHART_SCREEN - 1 ? xRange[1] + 0.1f : CNT_ON_CHART_SCREEN - 1 + 0.1f));
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setCenterAxisLabels(false);
        // Labels read mRecords when the chart is drawn; the value is truncated to an index, and a
        // negative index, an index past the end or a cleared list gives an empty label.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String xStr = "";
                int index = (int) value;
                if (index < 0 || mRecords == null) return xStr;
                if (index < mRecords.size()) {
                    BeanFatScaleRecord item = mRecords.get(index);
                    // Mode 1 labels the point with its month; any other mode uses the record's
                    // month/day with slashes.
                    int chartDataMode = JeWeightUtil.getChartDataMode(item);
                    if (chartDataMode == 1) { // 按月模式
                        xStr = item.getMonthIfMonthMode() + "月";
                    } else {
                        xStr = TimeFormatUtil.getMonthDayStr(item.getDate()).replace("-", "/");
                    }
                }
                return xStr;
            }
        });

        // Labels and lines are hidden on both y axes; only their ranges matter, for placing the
        // two curves.
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setTextColor(mWeightColor);
        leftAxis.setAxisMaximum(leftRange[1]);
        leftAxis.setAxisMinimum(leftRange[0]);
        leftAxis.setDrawGridLines(false);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawLabels(false);

        // The right axis carries the second data set, which plots getBodyFatPercentage.
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setTextColor(mFatColor);
        rightAxis.setAxisMaximum(rightRange[1]);
        rightAxis.setAxisMinimum(rightRange[0]);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setGranularityEnabled(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawLabels(false);
    }

    /**
     * Each record's list position is its x value, which matches the index used by the x-axis label
     * formatter.
     */
    private void setChartData(List<BeanFatScaleRecord> data) {
        if (data == null || data.size() == 0) return;

        ArrayList<Entry> yVals1 = new ArrayList<>();
        ArrayList<Entry> yVals2 = new ArrayList<>();

        int dataSize = data.size();
        for (int i = 0; i < dataSize; i++) {
            BeanFatScaleRecord item = data.get(i);
            yVals1.add(new Entry(i, (float) item.getWeight()));
            yVals2.add(new Entry(i, (float) item.getBodyFatPercentage()));
        }

        // The update branch runs only on a chart that already has data; setupChart always passes a
        // new chart, so sets are normally created below.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            if (mChart.getData().getDataSetCount() > 1) {
                LineDataSet set2 = (LineDataSet) mChart.getData().getDataSetByIndex(1);
                set2.setValues(yVals2);
            }
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            // The set labels are not shown, since initChartView sets an empty custom legend.
            LineDataSet set1 = new LineDataSet(yVals1, "体重/kg");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(mWeightColor);
            set1.setCircleColor(mWeightColor);
            set1.setLineWidth(1.5f);
            set1.setCircleRadius(3.5f);
            set1.setHighLightColor(getResources().getColor(R.color.je_yellow));
            set1.setDrawCircleHole(true);
            set1.setValueTextColor(mWeightColor);
            set1.setDrawFilled(true); // 填充
            Drawable fillDrawable = ContextCompat.getDrawable(this, R.drawable.shape_scale_weight_fill);
            set1.setFillAlpha(100);
            set1.setFillDrawable(fillDrawable);
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER); // 弧线
            // Point values on the weight line are formatted by JeWeightUtil.formatWeightStr rather
            // than shown as raw floats.
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return JeWeightUtil.formatWeightStr(value, false, 0);
                }
            });

            LineDataSet set2 = new LineDataSet(yVals2, "腰围/cm");
            set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set2.setColor(mFatColor);
            set2.setCircleColor(mFatColor);
            set2.setLineWidth(2.5f);
            set2.setCircleRadius(4.5f);
            set2.setDrawCircleHole(true);
            set2.setHighLightColor(Color.rgb(244, 117, 117));
            set2.setValueTextColor(mFatColor);
            set2.setDrawFilled(true); // 填充
            set2.setFillAlpha(65);
            Drawable fillDrawable2 = ContextCompat.getDrawable(this, R.drawable.shape_waist_fill);
            set2.setFillDrawable(fillDrawable2);
            set2.setMode(LineDataSet.Mode.CUBIC_BEZIER); // 弧线

            // create a data object with the weight and body-fat data sets
            LineData data1 = new LineData(set1, set2);
            // Applies the 12 text size to the values of both sets.
            data1.setValueTextSize(12f);
            mChart.setData(data1);
        }
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    /**
     * The remaining view callbacks serve other screens that share this presenter; this activity
     * leaves them empty.
     */
    @Override
    public void onAddWtMember(boolean success, int errno, String errmsg, BeanWtMember beanWtMember) {

    }

    @Override
    public void onUpdateWtMember(boolean success, int errno, String errmsg, BeanWtMember beanWtMember) {

    }

    @Override
    public void onDeleteWtMember(boolean success, int errno, String errmsg, BeanWtMember beanWtMember, int position) {

    }

    @Override
    public void onGetWtMembers(boolean success, int errno, String errmsg, int pageCur, int pageCount, int countAll, List<BeanWtMember> list, String keyword, int sex, String tags) {

    }

    @Override
    public void onGetWtMemberById(boolean success, int errno, String errmsg, long id, BeanWtMember member) {

    }

    @Override
    public void onAddMemberWeightData(boolean success, int errno, String errmsg, BeanFatScaleRecord item) {

    }

    @Override
    public void onGetMemberRecordsEachDay(boolean success, int errno, String errmsg, Boolean isFirst, String startDate, String endDate, int pageCur, int pageCount, int dataCount, List<BeanFatScaleRecord> list) {
        // Drops a reply whose range differs from the current filter. For example, if the user
        // switches to all time while a ranged request is pending, the ranged reply is ignored
        // because null does not equal its dates.
        if (!TextUtils.equals(mListStartDate, startDate) || !TextUtils.equals(mListEndDate, endDate)) {
            return;
        }
        // Every reply that passes the check ends all loading indicators, whether it succeeded or
        // failed.
        mBinding.emptyView.hide();
        mBinding.listEmptyView.hideWithParent();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (success) {
            // Page numbers come from the reply, not from the request.
            mPage = pageCur;
            mTotalPage = pageCount;
            if (mPage == 1) {
                // Cleared again because an older page's reply may have been appended after
                // fetchRecords cleared the list.
                mAdapter.getData().clear();
                if (list.isEmpty()) {
                    mBinding.listEmptyView.showEmptyOnlyTextWithParent("没有查询到记录");
                }
            }
            FatConverter.addMoreFatRecord(mAdapter.getData(), list);
            mAdapter.notifyDataSetChanged();
            // Load-more is disabled once the last page is reached.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            // Only a first-page failure shows an error with retry; a failure on a later page just
            // ends the load-more spinner.
            if (pageCur == 1) {
                mBinding.listEmptyView.showErrorOnlyTextWithParent(errmsg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fetchRecords(pageCur);
                    }
                });
            }
        }
    }

    @Override
    public void onGetMemberOneDayRecords(boolean success, int errno, String errmsg, String date, List<BeanFatScaleRecord> list) {

    }

    @Override
    public void onGetSumChangeOfDuration(boolean success, int errno, String errmsg, int durationType, BeanDurationFatChangeWrap.BeanFatSumChangeOfDuration sumChange, List<BeanFatScaleRecord> records) {
        // Returns early when isDiscard() is true.
        if (isDiscard()) return;
        // durationType is the tab position sent with the request, so a reply for a tab that is no
        // longer selected is ignored.
        if (durationType != mBinding.timeTabLayout.getSelectedTabPosition()) {
            return;
        }
        if (!success) {
            showChatLoadFail();
            return;
        }
        // sumChange is passed along, but the deltas are worked out from the records.
        updateChatRelated(sumChange, records);
    }

    @Override
    public void onDeleteMemberRecord(boolean success, int errno, String errmsg, long recordId, int position) {

    }

    /**
     * The tab bar and delta views are hidden while JeWtShareUtil.shareWtChartFriend works with
     * chartLayout, and are shown again as soon as it returns. The period and deltas come from the
     * last chart update.
     */
    private void shareChart() {
        BeanWtMember member = mPresenter.getMemberAct();
        String createTime = member.getCreateTime();
        String nickName = JeWeightUtil.getTitleUserName(member.getName(), 12);
        String avatarPath = member.getAvatar();

        mBinding.timeTabLayout.setVisibility(View.INVISIBLE);
        mBinding.totalDeltaPreTextView.setVisibility(View.INVISIBLE);
        mBinding.totalDeltaAmountTextView.setVisibility(View.INVISIBLE);
        mBinding.totalDeltaImageView.setVisibility(View.INVISIBLE);
        JeWtShareUtil.shareWtChartFriend(this, mBinding.chartLayout, nickName, avatarPath, createTime, mDurationType, mDurationStartDate, mDurationEndDate, mDurationWtDelta, mDurationFatDelta, mDurationDataList);
        mBinding.timeTabLayout.setVisibility(View.VISIBLE);
        mBinding.totalDeltaPreTextView.setVisibility(View.VISIBLE);
        mBinding.totalDeltaAmountTextView.setVisibility(View.VISIBLE);
        mBinding.totalDeltaImageView.setVisibility(View.VISIBLE);
    }

    @Override
    protected String getWhatShare() {
        return null;
    }

    // ================= 记录比较

    private void showForComparing(boolean isComparing) {
        // Switches the adapter in or out of selection mode and swaps the bottom bar between the
        // normal buttons and the compare confirm and cancel buttons.
        mAdapter.showForComparing(isComparing);
        if (isComparing) {
            mBinding.compareConfirmBtnLayout.setVisibility(View.VISIBLE);
            mBinding.btnLayout.setVisibility(View.GONE);
        } else {
            mBinding.compareConfirmBtnLayout.setVisibility(View.GONE);
            mBinding.btnLayout.setVisibility(View.VISIBLE);
        }
    }

    private void prepareComparing() {
        // Entering compare mode only changes the UI; nothing is chosen until the user taps rows.
        showForComparing(true);
    }

    private void goComparing() {
        // Needs at least two chosen records, otherwise a toast is shown and compare mode stays on.
        List<BeanFatScaleRecord> chosenList = mAdapter.getChosen();
        if (chosenList.size() < 2) {
            JeToastUtil.toast("请选择2条数据来对比");
            return;
        }

        // Compare mode is left before the compare page opens, so the list is back in normal mode
        // on return.
        showForComparing(false);

        WtMemberCompareTwoActivity.startThisForResult(this, 1, mMemberId, chosenList);
    }

}
