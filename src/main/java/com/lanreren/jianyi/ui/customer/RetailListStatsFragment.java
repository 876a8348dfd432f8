/*
 * Shows customer deal statistics for one date range. A pie chart and three summary text views show
 * counts and sales taken from the hosting CrmStatsActivity, and below them a paged list switches
 * between customers grouped by deal date and retail records grouped by date. onResume or
 * onUpdateDateRange calls loadData, which redraws the chart, clears both lists and has fetchList
 * ask CustomerPresenter for the first page of the visible list. Results arrive in onGetCrmListDeal
 * or onGetRetailList, which append to that list's adapter. mListShow picks the adapter, page
 * counters and empty view in use, and the adapters read the fragment's range fields to fill their
 * total row.
 */
package com.lanreren.jianyi.ui.customer;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentRetailListStatsBinding;
import com.lanreren.jianyi.jeaid.chart.ChartColorTemplate;
import com.lanreren.jianyi.third.chart.CrmDealStatsValueFormatter;
import com.lanreren.jianyi.model.BeanCrmCooperationCntStats;
import com.lanreren.jianyi.model.BeanCrmShort;
import com.lanreren.jianyi.model.BeanCrmWithDealDate;
import com.lanreren.jianyi.model.BeanDealRetailAmount;
import com.lanreren.jianyi.model.BeanRetail;
import com.lanreren.jianyi.model.BeanRetailWithDate;
import com.lanreren.jianyi.ui.customer.presenter.CustomerPresenter;
import com.lanreren.jianyi.ui.customer.view.CrmDealRetailView;
import com.lanreren.jianyi.widget.CrmRetailAvatarStackView;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.util.JeTextUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 客户成交统计
 */

public class RetailListStatsFragment extends BaseFragment
        implements ICrmStatsFragment, OnChartValueSelectedListener, CrmDealRetailView {
    /**
     * Created in onCreateView; it is null until then, so every method touching views must run
     * after view creation.
     */
    private FragmentRetailListStatsBinding mBinding;
    /**
     * Built again on each view creation and registered with addPresenter; setCrmDealRetailView
     * lets it deliver list results to the callbacks below.
     */
    private CustomerPresenter mCustomerPresenter;
    /**
     * Either "custom" or a preset label shown in the total row; the adapters call equals on it, so
     * it must be non-null by the time a total row binds.
     */
    private String mRangeLabel;

    /**
     * Reset to true in onCreateView, so the first onResume after each view creation loads data.
     */
    private boolean mFirstCreate = true;
    /**
     * Set when the date range changes while the fragment is not resumed, so the next onResume
     * reloads instead of showing the old range.
     */
    private boolean mDataInvalid;
    /**
     * Counts for the chart, read from the host activity; updateCharData swaps in a new empty bean
     * when this is null.
     */
    private BeanCrmCooperationCntStats mCooperateCntStats;

    /**
     * Never null: newInstance and onUpdateDateRange both turn a null date into an empty string
     * before storing it.
     */
    private String mStartTime;
    private String mEndTime;

    private static final int PAGE_SIZE = 20;

    /**
     * Besides picking the visible list, this decides which list callback results are accepted; a
     * response for the other list is dropped.
     */
    private int mListShow = 0;  //0-crm列表，1-零售列表
    /**
     * Last page loaded per list, copied from the page number echoed back in the callback, not from
     * the request.
     */
    private int mPagePeople = 1;
    private int mPageRetail = 1;
    /**
     * Total pages per list from the last successful response; 0 before any response.
     */
    private int mTotalPagePeople = 0;
    private int mTotalPageRetail = 0;

    /**
     * Each adapter keeps its rows while hidden, so switching back to a tab that already has rows
     * needs no new request.
     */
    private CrmPeopleWithDealAdapter mPeopleAdapter;
    private RetailWithDealAdapter mRetailAdapter;
    /**
     * Show the loading text during a fresh fetch and are reset to content_empty once a response
     * for their list arrives.
     */
    private TextView mPeopleEmptyView;
    private TextView mRetailEmptyView;

    /**
     * The two values of mListShow; the radio group maps its buttons onto them.
     */
    public static final int LIST_PEOPLE = 0;
    public static final int LIST_RETAIL = 1;

    static {
        // Runs once when the class loads, letting vector drawables be used from resources on older
        // platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Null dates become empty strings; the range label is stored as given, and all three are set
     * directly on the new instance's fields.
     */
    public static RetailListStatsFragment newInstance(String rangeLabel, String startTime, String endTime) {
        RetailListStatsFragment fragment = new RetailListStatsFragment();
        if (startTime == null) startTime = "";
        if (endTime == null) endTime = "";
        fragment.mStartTime = startTime;
        fragment.mEndTime = endTime;
        fragment.mRangeLabel = rangeLabel;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root itself and the container
        // adds it.
        mBinding = FragmentRetailListStatsBinding.inflate(inflater, container, false);
        View view = mBinding.getRoot();

        mCustomerPresenter = new CustomerPresenter();
        mCustomerPresenter.setCrmDealRetailView(this);
        addPresenter(mCustomerPresenter);

        // Ensures a recreated view loads on its first resume, even though the fragment instance
        // already resumed before.
        mFirstCreate = true;
        initView();
        initListener();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume always loads; later resumes reload only when onUpdateDateRange marked
        // the data invalid meanwhile.
        if (mFirstCreate) {
            mFirstCreate = false;
            loadData();
        } else if (mDataInvalid) {
            mDataInvalid = false;
            loadData();
        }
    }

    /**
     * Sets up the chart and both adapters, each with its own centered empty text, and attaches the
     * people adapter first because mListShow starts at LIST_PEOPLE.
     */
    private void initView() {
        initPieChart();

        //列表
        mPeopleAdapter = new CrmPeopleWithDealAdapter(new ArrayList<>());
        mRetailAdapter = new RetailWithDealAdapter(new ArrayList<>());
        // Worked number: 24dp becomes the top padding and ten times that (240dp) the bottom
        // padding of each empty text.
        int padding = ScreenUtil.dp2px(getContext(), 24);
        mPeopleEmptyView = new TextView(getContext());
        mPeopleEmptyView.setText(R.string.content_empty);
        mPeopleEmptyView.setTextSize(14);
        mPeopleEmptyView.setGravity(Gravity.CENTER);
        mPeopleEmptyView.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorLighter));
        mPeopleEmptyView.setPadding(0, padding, 0, padding * 10);

        mRetailEmptyView = new TextView(getContext());
        mRetailEmptyView.setText(R.string.content_empty);
        mRetailEmptyView.setTextSize(14);
        mRetailEmptyView.setGravity(Gravity.CENTER);
        mRetailEmptyView.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorLighter));
        mRetailEmptyView.setPadding(0, padding, 0, padding * 10);

        mPeopleAdapter.setEmptyView(mPeopleEmptyView);
        mRetailAdapter.setEmptyView(mRetailEmptyView);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mPeopleAdapter);
    }

    /**
     * Full reload for the current range: the chart is redrawn from fresh activity stats, both
     * lists are cleared, and only the visible list is fetched.
     */
    private void loadData() {
        if (getActivity() != null) {
            // The host must be a CrmStatsActivity for this cast; when the fragment has no
            // activity, the previous stats are kept.
            mCooperateCntStats = ((CrmStatsActivity) getActivity()).getCooperationCntStats();
        }
        updateCharData();

        //列表
        mRetailAdapter.getData().clear();
        // Clearing the hidden list too means changeList later finds it empty and fetches it for
        // the new range instead of showing old rows.
        mPeopleAdapter.getData().clear();
        mBinding.emptyView.show(true);
        // Re-enables load-more, which a previous range may have switched off on reaching its last
        // page.
        mBinding.smartRefreshLayout.setNoMoreData(false);
        fetchList(false);
    }

    private void initListener() {
        // Only load-more is handled; onRefresh does nothing.
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Worked example: people page 3 with total 3 stops with no more data; page 2 of 3
                // calls fetchList(true), which requests page 3.
                int pageNow = mListShow == LIST_PEOPLE ? mPagePeople : mPageRetail;
                int pageTotal = mListShow == LIST_PEOPLE ? mTotalPagePeople : mTotalPageRetail;
                if (pageNow >= pageTotal) {
                    mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchList(true);
                }
            }
        });

        //客户零售切换
        mBinding.retailTabRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // NO_ID is reported when the group's selection is cleared; the current list stays
                // as it is.
                if (checkedId == View.NO_ID) {
                    return;
                }
                if (checkedId == R.id.cooperateRadioButton) {
                    mListShow = LIST_PEOPLE;
                } else if (checkedId == R.id.retailRadioButton) {
                    mListShow = LIST_RETAIL;
                }

                changeList();
            }
        });

        mPeopleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击 合计 不响应
                if (mPeopleAdapter.getItem(position).getItemType() != 1) {
                    // A copy, so removing the total row does not change the adapter's own data.
                    List<BeanCrmWithDealDate> dates = new ArrayList<>(mPeopleAdapter.getData());
                    int pos = position;
                    // Worked example: with the total row at index 0, a click on position 3 sends
                    // index 2 of the shortened list.
                    if (dates.get(0).getItemType() == 1) {
                        dates.remove(0); //不传入 合计项
                        pos--;
                    }
                    CrmWithDealOfDayActivity.startThis(getContext(), dates, pos);
                }
            }
        });
        mRetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击 合计 不响应
                if (mRetailAdapter.getItem(position).getItemType() != 1) {
                    // Same as the people list: copy the rows, drop a leading total row and shift
                    // the position by one.
                    List<BeanRetailWithDate> dates = new ArrayList<>(mRetailAdapter.getData());
                    int pos = position;
                    if (dates.get(0).getItemType() == 1) {
                        dates.remove(0); //不传入 合计项
                        pos--;
                    }

                    RetailOfDayActivity.startThis(getContext(), dates, pos);
                }
            }
        });
    }

    /**
     * Redraws only the chart and summary texts from the activity's current stats; the lists are
     * left untouched. It returns at once when isDiscard() is true.
     */
    public void updateStats() {
        if (isDiscard()) return;

        mCooperateCntStats = ((CrmStatsActivity) getActivity()).getCooperationCntStats();
        updateCharData();
    }

    /**
     * Requests one page of the visible list only. A fresh fetch clears that adapter and asks for
     * page 1; load-more asks for the page after the last stored one, for example mPageRetail 2
     * gives page 3. Page counters change only when the callback arrives.
     */
    private void fetchList(boolean loadMore) {
        if (!loadMore) {
            // Clearing before the request removes old rows at once, so the empty view with its
            // loading text shows while waiting.
            getAdapterNow().getData().clear();
            getAdapterNow().notifyDataSetChanged();
        }

        int pageNow = mListShow == LIST_PEOPLE ? mPagePeople : mPageRetail;
        // a fresh (non load-more) fetch always starts from the first page
        int pageWillFetch = loadMore ? pageNow + 1 : 1;
        TextView emptyView;
        if (mListShow == LIST_PEOPLE) {
            //客户合作列表
            mCustomerPresenter.getCrmListDeal(mStartTime, mEndTime, pageWillFetch, PAGE_SIZE);
            emptyView = mPeopleEmptyView;
        } else {
            //零售列表
            mCustomerPresenter.getCrmListRetail(mStartTime, mEndTime, pageWillFetch, PAGE_SIZE);
            emptyView = mRetailEmptyView;
        }

        // Load-more keeps the rows on screen, so only a fresh fetch switches the empty text to
        // loading.
        if (!loadMore) {
            emptyView.setText(R.string.loading);
        }
    }

    /**
     * Returns the raw base type, enough for the clear and notify calls made through it.
     */
    private BaseQuickAdapter getAdapterNow() {
        return mListShow == LIST_PEOPLE ? mPeopleAdapter : mRetailAdapter;
    }

    /**
     * Swaps the adapter to match mListShow. No-more-data is reset because the newly shown list may
     * still have pages; onLoadMore then checks that list's own counters. A request is sent only
     * when the list has no rows yet.
     */
    private void changeList() {
        mBinding.recyclerView.setAdapter(getAdapterNow());
        mBinding.smartRefreshLayout.setNoMoreData(false);

        if (getAdapterNow().getData().isEmpty()) {
            fetchList(false);
        }
    }

    /**
     * Plain counts rather than percentages, no description, no hole, and slice names shown only in
     * the legend, drawn inside at the top center. Taps highlight slices, and the selection
     * callbacks on this fragment do nothing.
     */
    private void initPieChart() {
        //饼图
        PieChart chart = mBinding.pieChart;
        chart.setNoDataText(getString(R.string.no_data_available));
        chart.setUsePercentValues(false);
        chart.getDescription().setEnabled(false);
        // Wide left and right offsets (50 each, order left, top, right, bottom) leave room for
        // values drawn outside the slices.
        chart.setExtraOffsets(50, 10, 50, 10);

        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setRotationEnabled(true);
        chart.setDrawCenterText(false);
        chart.setHighlightPerTapEnabled(true);
        chart.setRotationAngle(120f);
        chart.setTransparentCircleRadius(61f);
        chart.setDrawHoleEnabled(false);
        chart.setHoleColor(Color.WHITE);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);
        chart.setDrawEntryLabels(false);
        Legend legend = chart.getLegend();
        legend.setEnabled(true);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(true);
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);

        chart.setOnChartValueSelectedListener(this);
    }

    /**
     * Wraps the entries in one data set with an empty label, template colors and yellow leader
     * lines to values placed outside each slice; values are text-formatted by
     * CrmDealStatsValueFormatter.
     */
    private void setPieChartData(List<PieEntry> entries) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(ChartColorTemplate.CRM_DEAL_STATS_COLORS);

        //线
        dataSet.setValueLinePart1OffsetPercentage(80f);
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(0.8f);
        dataSet.setValueLineColor(Color.YELLOW);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        //data
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new CrmDealStatsValueFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.DKGRAY);

        mBinding.pieChart.setData(data);
        // Clears any earlier selection so an old highlight does not carry over onto the new data.
        mBinding.pieChart.highlightValues(null);
        mBinding.pieChart.invalidate();
    }

    @Override
    public void onUpdateCooperateClassify(String cooperationCode, String classify) {

    }

    //更新合作信息（饼图）
    private void updateCharData() {
        if (mCooperateCntStats == null) {
            mCooperateCntStats = new BeanCrmCooperationCntStats();
        }

        //图表
        List<PieEntry> entries = new ArrayList<>();
        // Appending "" turns the count into text, so the CharSequence overload of setText is used
        // rather than the one taking a resource id.
        mBinding.dealCntTextView.setText(mCooperateCntStats.getDealCrmCount() + "");
        mBinding.noDealCntTextView.setText(mCooperateCntStats.getNotDealCrmCount() + "");
        mBinding.dealAmountTextView.setText(JeTextUtil.formatMoneyString(mCooperateCntStats.getTotalSaleAmount()));

        // Entries are added only when at least one count is nonzero. Worked example: 0 and 0 give
        // an empty list; 3 and 0 give two entries, one of value 0. The no-deal entry goes first,
        // so it takes the first template color.
        if (mCooperateCntStats.getNotDealCrmCount() != 0 || mCooperateCntStats.getDealCrmCount() != 0) {
            PieEntry entry1 = new PieEntry(mCooperateCntStats.getNotDealCrmCount(), "未成交客户");
            PieEntry entry2 = new PieEntry(mCooperateCntStats.getDealCrmCount(), "总成交客户");
            entries.add(entry1);
            entries.add(entry2);
        }

        setPieChartData(entries);
        // The 1500 ms ease-in-out animation runs on every update, including updateStats calls.
        mBinding.pieChart.animateX(1500, Easing.EaseInOutQuad);
    }

    @Override
    public void onUpdateDateRange(String rangeLabel, String startDate, String endDate) {
        mRangeLabel = rangeLabel;

        if (startDate == null) startDate = "";
        if (endDate == null) endDate = "";
        mStartTime = startDate;
        mEndTime = endDate;

        if (!isResumed()) {
            mDataInvalid = true;
            return;
        }

        loadData();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Removes date groups whose customer list is null or empty, through the iterator, so the
     * caller's list is changed. The remaining groups are appended to targetList. A null or empty
     * newList adds nothing.
     */
    private void addItemsPeople(List<BeanCrmWithDealDate> targetList, List<BeanCrmWithDealDate> newList) {
        if (newList == null || newList.isEmpty()) {
            return;
        }
        Iterator<BeanCrmWithDealDate> iterator = newList.iterator();
        while (iterator.hasNext()) {
            BeanCrmWithDealDate item = iterator.next();
            List<BeanCrmShort> itemList = item.getCrmList();

            if (itemList == null || itemList.isEmpty()) { //没有数据
                iterator.remove();
                continue;
            } else {
                int sum = itemList.size();
            }
        }

        // Every group may have been removed above, leaving nothing to add.
        if (newList != null && !newList.isEmpty()) {
            targetList.addAll(newList);
        }
    }

    /**
     * Same filtering as addItemsPeople for retail groups: those with no records are removed from
     * newList before the rest are appended.
     */
    private void addItemsRetail(List<BeanRetailWithDate> targetList, List<BeanRetailWithDate> newList) {
        if (newList == null || newList.isEmpty()) {
            return;
        }
        Iterator<BeanRetailWithDate> iterator = newList.iterator();
        while (iterator.hasNext()) {
            BeanRetailWithDate item = iterator.next();
            List<BeanRetail> itemList = item.getRetailList();

            if (itemList == null || itemList.isEmpty()) { //没有数据
                iterator.remove();
                continue;
            } else {
                int sum = 0;
                for (BeanRetail info : itemList) {
                    sum += info.getAmount();
                }
            }
        }

        if (newList != null && !newList.isEmpty()) {
            targetList.addAll(newList);
        }
    }

    @Override
    public void onGetCrmListDeal(boolean success, int code, String message, int page, int pageTotal,
                                 List<BeanCrmWithDealDate> data) {
        // A response that arrives after the user switched to retail is dropped. The people adapter
        // was already cleared by fetchList, so switching back finds it empty and changeList
        // fetches it again.
        if (mListShow != LIST_PEOPLE) return;


        // Whatever the outcome, the page-level loading view and the load-more spinner end, and the
        // empty text returns from loading to content_empty.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishLoadMore();
        mPeopleEmptyView.setText(R.string.content_empty);

        if (success) {
            mPagePeople = page;
            mTotalPagePeople = pageTotal;
            // Page 1 replaces the list; any later page is appended after the rows already shown.
            if (page == 1) {
                mPeopleAdapter.getData().clear();
            }

            addItemsPeople(mPeopleAdapter.getData(), data);

            mPeopleAdapter.notifyDataSetChanged();

            // Worked example: page 2 with pageTotal 2 turns off further load-more until a reload
            // or tab switch resets it.
            if (page >= pageTotal) {
                mBinding.smartRefreshLayout.setNoMoreData(true);
            }
        } else if (page == 1) {
            mBinding.emptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // page is 1 in this branch, so the retry runs a fresh fetch of the first page.
                    fetchList(page != 1);
                }
            });
        }
    }

    @Override
    public void onGetRetailList(boolean success, int code, String message, int page, int pageTotal,
                                List<BeanRetailWithDate> data) {
        // Same flow as onGetCrmListDeal for the retail list: results for a hidden list are
        // dropped, and page 1 replaces rather than appends.
        if (mListShow != LIST_RETAIL) return;


        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishLoadMore();
        mRetailEmptyView.setText(R.string.content_empty);

        if (success) {
            mPageRetail = page;
            mTotalPageRetail = pageTotal;
            if (page == 1) {
                mRetailAdapter.getData().clear();
            }

            addItemsRetail(mRetailAdapter.getData(), data);
            mRetailAdapter.notifyDataSetChanged();

            if (page >= pageTotal) {
                mBinding.smartRefreshLayout.setNoMoreData(true);
            }
        } else if (page == 1) {
            mBinding.emptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fetchList(page != 1);
                }
            });
        }
    }

    @Override
    public void onGetDealRetailAmount(boolean success, int code, String message, BeanDealRetailAmount data) {

    }

    /**
     * Two row types: type 1 is the total row, type 0 is one date with up to two retail lines and a
     * see-all count. It reads the fragment's range fields for the total row.
     */
    private class RetailWithDealAdapter extends BaseMultiItemQuickAdapter<BeanRetailWithDate, BaseViewHolder> {
        public RetailWithDealAdapter(List<BeanRetailWithDate> data) {
            super(data);

            addItemType(1, R.layout.list_item_in_deal_total);
            addItemType(0, R.layout.list_item_retail_in_stats);
        }

        /**
         * Joins the buyer name, product name and formatted amount into one sentence per record.
         */
        private String formRecordString(BeanRetail retail) {
            return retail.getUserName() + "购买" + retail.getProductName() + "零售" + JeTextUtil.formatMoneyString(retail.getAmount()) + "元";
        }

        @Override
        protected void convert(BaseViewHolder holder, BeanRetailWithDate item) {
            // Total row: shows getDaysTotalRetail, which must be non-null for doubleValue. A
            // custom range shows start and end month-day; a preset range shows its label and hides
            // the end day and divider.
            if (holder.getItemViewType() == 1) {
                holder.setText(R.id.labelView, "总零售金额");
                holder.setText(R.id.valueView, JeTextUtil.formatMoneyString(item.getDaysTotalRetail().doubleValue()) + "元");
                if (mRangeLabel.equals("custom")) {   //自定义日期区间
                    holder.setVisible(R.id.endDayView, true);
                    holder.setVisible(R.id.startEndDividerView, true);

                    holder.setText(R.id.startDayView, TimeFormatUtil.getMonthDayStr(mStartTime));
                    holder.setText(R.id.endDayView, TimeFormatUtil.getMonthDayStr(mEndTime));
                } else {    //预设日期区间 显示 日期标签
                    holder.setVisible(R.id.endDayView, false);
                    holder.setVisible(R.id.startEndDividerView, false);

                    holder.setText(R.id.startDayView, mRangeLabel);
                }

                return;
            }
            TextView retail1View = holder.getView(R.id.retail1View);
            TextView retail2View = holder.getView(R.id.retail2View);
            TextView checkMoreView = holder.getView(R.id.checkMoreView);
            String date = item.getDate_group();
            List<BeanRetail> list = item.getRetailList();
            // Worked example with three rows: position 0 hides the top timeline line and position
            // 2 hides the bottom one, joining rows into one line.
            int position = holder.getAdapterPosition();
            View topLineView = holder.getView(R.id.topLine);
            View bottomLineView = holder.getView(R.id.bottomLine);
            if (position == 0) {
                topLineView.setVisibility(View.INVISIBLE);
            } else {
                topLineView.setVisibility(View.VISIBLE);
            }
            if (position == getData().size() - 1) {
                bottomLineView.setVisibility(View.INVISIBLE);
            } else {
                bottomLineView.setVisibility(View.VISIBLE);
            }
            // The day's total is summed again on each bind and stored on the item with
            // setDaySumRetail.
            double sumRetail = 0;
            for (BeanRetail retail : list) {
                sumRetail += retail.getAmount();
            }
            item.setDaySumRetail(sumRetail);
            // date_group is split at its first '-': text before it goes to yearView, the rest to
            // monthDayView. Without a '-', indexOf gives -1 and substring(0, -1) throws.
            holder.setText(R.id.monthDayView, date.substring(date.indexOf("-") + 1));
            holder.setText(R.id.yearView, date.substring(0, date.indexOf("-")));
            holder.setText(R.id.valueView, JeTextUtil.formatMoneyString(sumRetail) + "元");

            // Worked example: three records show both lines and the see-all text with 3; one
            // record shows only the first line.
            if (list.size() > 2) {
                checkMoreView.setVisibility(View.VISIBLE);
                checkMoreView.setText("查看全部" + list.size() + "条记录");
            } else {
                checkMoreView.setVisibility(View.GONE);
            }

            if (list.size() > 1) {
                retail2View.setVisibility(View.VISIBLE);
                retail2View.setText(formRecordString(list.get(1)));
            } else {
                retail2View.setVisibility(View.GONE);
            }

            if (list.size() > 0) {
                retail1View.setVisibility(View.VISIBLE);
                retail1View.setText(formRecordString(list.get(0)));
            } else {
                retail1View.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same row structure as the retail adapter. Date rows show the customer count and an avatar
     * stack; the count is also stored on the item with setDaySum.
     */
    private class CrmPeopleWithDealAdapter extends BaseMultiItemQuickAdapter<BeanCrmWithDealDate, BaseViewHolder> {
        public CrmPeopleWithDealAdapter(List<BeanCrmWithDealDate> data) {
            super(data);

            addItemType(1, R.layout.list_item_in_deal_total);
            addItemType(0, R.layout.list_item_crm_in_deal);
        }

        @Override
        protected void convert(BaseViewHolder holder, BeanCrmWithDealDate item) {
            // Total row shows getDaysTotalCnt, with the same custom or preset range display as the
            // retail total row.
            if (holder.getItemViewType() == 1) {
                holder.setText(R.id.labelView, "总合作客户");
                holder.setText(R.id.valueView, item.getDaysTotalCnt() + "位");
                if (mRangeLabel.equals("custom")) {   //自定义日期区间
                    holder.setVisible(R.id.endDayView, true);
                    holder.setVisible(R.id.startEndDividerView, true);

                    holder.setText(R.id.startDayView, TimeFormatUtil.getMonthDayStr(mStartTime));
                    holder.setText(R.id.endDayView, TimeFormatUtil.getMonthDayStr(mEndTime));
                } else {    //预设日期区间 显示 日期标签
                    holder.setVisible(R.id.endDayView, false);
                    holder.setVisible(R.id.startEndDividerView, false);

                    holder.setText(R.id.startDayView, mRangeLabel);
                }

                return;
            }
            CrmRetailAvatarStackView avatarStackView = holder.getView(R.id.avatarStackView);
            // Groups with a null or empty list are removed by addItemsPeople before reaching the
            // adapter, so fetched rows have at least one customer here.
            int sum = item.getCrmList().size();
            item.setDaySum(sum);
            String date = item.getDate_group();
            int position = holder.getAdapterPosition();
            View topLineView = holder.getView(R.id.topLine);
            View bottomLineView = holder.getView(R.id.bottomLine);
            if (position == 0) {
                topLineView.setVisibility(View.INVISIBLE);
            } else {
                topLineView.setVisibility(View.VISIBLE);
            }
            if (position == getData().size() - 1) {
                bottomLineView.setVisibility(View.INVISIBLE);
            } else {
                bottomLineView.setVisibility(View.VISIBLE);
            }
            holder.setText(R.id.monthDayView, date.substring(date.indexOf("-") + 1));
            holder.setText(R.id.yearView, date.substring(0, date.indexOf("-")));
            holder.setText(R.id.valueView, sum + "位");
            // Avatars are collected in list order, one per customer, and handed to the stack view
            // together.
            List<String> list = new ArrayList();
            for (BeanCrmShort beanCrmShort : item.getCrmList()
            ) {
                list.add(beanCrmShort.getAvatar());
            }
            avatarStackView.setData(list);
        }
    }
}
