/*
 * Shows a team's customer statistics: three counts grouped by customer level, and one progress row
 * per customer class A, B and C. A date range picked from the quick chips or the popup is stored
 * in mStartDate/mEndDate, and then fetchStatsData asks TeamStatsPresenter for the stats. The
 * presenter answers through onQueryTmCrmStats, which fills the level counters and hands CntAdapter
 * three class rows plus their sum. updateLoadingView drives the shared empty view, and it also
 * clears the class list each time a fetch starts.
 */
package com.lanreren.jianyi.ui.teamsta;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentTeamCrmStatsBinding;
import com.lanreren.jianyi.databinding.ItemTmCrmCntPersonBinding;
import com.lanreren.jianyi.model.BeanCheckItem;
import com.lanreren.jianyi.model.BeanTmCrmStats;
import com.lanreren.jianyi.model.BeanTmDreamStat;
import com.lanreren.jianyi.model.BeanTmLecByCntStat;
import com.lanreren.jianyi.model.BeanTmMemberStatBy;
import com.lanreren.jianyi.ui.lecture.dialog.PopupLecStatsDateChoose;
import com.lanreren.jianyi.ui.teamsta.lec.LecStatsActivity;
import com.lanreren.jianyi.ui.teamsta.presenter.TeamStatsPresenter;
import com.lanreren.jianyi.ui.teamsta.view.TeamStatsView;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.dlg.JeDialogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class TeamCrmStatFragment extends BaseFragment implements TeamStatsView {

    /**
     * A new presenter is built on each onCreateView and gets this fragment as its view, so query
     * results come back through the TeamStatsView callbacks below.
     */
    private TeamStatsPresenter mPresenter;
    private long mSysId, mTeamId;
    private String mTeamIds;
    // data
    private int mPage = 1;
    private int mTotalPage = 0;
    private int mTotalCnt = 0;

    private boolean mIsEncouraging = false;
    private boolean mIsFetching = false;

    private CntAdapter mAdapter;
    private FragmentTeamCrmStatsBinding mBinding;
    private QuickDurationAdapter mQuickDurationAdapter;

    /**
     * When both are null the whole time range is meant. They are written only through
     * updateOnDurationChange and loadData, so a retry after an error queries the range that was
     * last chosen.
     */
    private String mStartDate, mEndDate;

    /**
     * The ids are kept in arguments, so they are restored if the system recreates the fragment.
     */
    public static TeamCrmStatFragment newInstance(long sysId, long teamId, String teamIds) {
        TeamCrmStatFragment f = new TeamCrmStatFragment();
        Bundle args = new Bundle();
        args.putLong("sysId", sysId);
        args.putLong("teamId", teamId);
        args.putString("teamIds", teamIds);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no arguments the ids stay 0 and null and are sent to the presenter unchanged.
        Bundle args = getArguments();
        if (args != null) {
            mSysId = args.getLong("sysId");
            mTeamId = args.getLong("teamId");
            mTeamIds = args.getString("teamIds");
        }
        mBinding = FragmentTeamCrmStatsBinding.inflate(inflater, container, false);
        mPresenter = new TeamStatsPresenter();
        mPresenter.setTeamStatsView(this);
        addPresenter(mPresenter);
        // initView must run after the binding is inflated, because it reads the binding.
        // initListener must come after initView, because it attaches to the adapters created
        // there.
        initView();
        initListener();
        return mBinding.getRoot();
    }

    private void initView() {
        mAdapter = new CntAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recyclerView.setAdapter(mAdapter);

        // A row-direction flexbox lets the duration chips sit side by side from the start edge
        // instead of in a vertical list.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mBinding.quickDurationRecyclerView.setLayoutManager(flexboxLayoutManager);
        mQuickDurationAdapter = new QuickDurationAdapter(new ArrayList<>());
        mBinding.quickDurationRecyclerView.setAdapter(mQuickDurationAdapter);

        // The chip values "0" to "3" are parsed by the choose listener in initListener and select
        // its branches. The whole-range item must stay first, because chooseByIndex(0) is used to
        // mark "whole range".
        List<BeanCheckItem> list = new ArrayList<>();
        BeanCheckItem item = new BeanCheckItem();
        item.setLabel("全部");
        item.setValue("0");
        list.add(item);
        BeanCheckItem item1 = new BeanCheckItem();
        item1.setLabel("本月");
        item1.setValue("1");
        list.add(item1);
        BeanCheckItem item2 = new BeanCheckItem();
        item2.setLabel("本周");
        item2.setValue("2");
        list.add(item2);
        BeanCheckItem item3 = new BeanCheckItem();
        item3.setLabel("今日");
        item3.setValue("3");
        list.add(item3);
        // No chip is checked yet; the first load checks index 0 through
        // updateOnDurationChange(null, null).
        mQuickDurationAdapter.addData(list);
    }

    private void initListener() {
        mBinding.durationChooseView.setOnClickListener(v -> {
            showPopupDateRangeChoose();
        });

        mAdapter.setOnItemClickListener((view, position) -> {
            BeanTmCrmStats.BeanItemCrmClassifyStat item = mAdapter.getData().get(position);
        });

        // This runs only when a chip that was not already checked is tapped, so tapping the
        // current chip again does not refetch. Integer.parseInt throws if a chip value is not
        // numeric.
        mQuickDurationAdapter.setOnChooseListener(item -> {
            final int clickValue = Integer.parseInt(item.getValue());
            if (clickValue == 0) {
                updateOnDurationChange(null, null);
            } else if (clickValue == 1) {
                // Each JeTimeUtil range is a pair of rows: row 0 is the start and row 1 is the
                // end, and each row's three ints go to TimeFormatUtil.getDateString.
                int[][] monthDayRange = JeTimeUtil.getMonthDayRange();
                String startDate = TimeFormatUtil.getDateString(monthDayRange[0][0], monthDayRange[0][1], monthDayRange[0][2]);
                String endDate = TimeFormatUtil.getDateString(monthDayRange[1][0], monthDayRange[1][1], monthDayRange[1][2]);
                updateOnDurationChange(startDate, endDate);
            } else if (clickValue == 2) {
                int[][] weekDayRange = JeTimeUtil.getWeekDayRange();
                String startDate = TimeFormatUtil.getDateString(weekDayRange[0][0], weekDayRange[0][1], weekDayRange[0][2]);
                String endDate = TimeFormatUtil.getDateString(weekDayRange[1][0], weekDayRange[1][1], weekDayRange[1][2]);
                updateOnDurationChange(startDate, endDate);
            } else if (clickValue == 3) {
                int[][] todayDayRange = JeTimeUtil.getTodayDayRange();
                String startDate = TimeFormatUtil.getDateString(todayDayRange[0][0], todayDayRange[0][1], todayDayRange[0][2]);
                String endDate = TimeFormatUtil.getDateString(todayDayRange[1][0], todayDayRange[1][1], todayDayRange[1][2]);
                updateOnDurationChange(startDate, endDate);
            } else if (clickValue == 5) {
                int[][] yearDayRange = JeTimeUtil.getYearDayRange();
                String startDate = TimeFormatUtil.getDateString(yearDayRange[0][0], yearDayRange[0][1], yearDayRange[0][2]);
                String endDate = TimeFormatUtil.getDateString(yearDayRange[1][0], yearDayRange[1][1], yearDayRange[1][2]);
                updateOnDurationChange(startDate, endDate);
            }
        });
    }

    /**
     * Does nothing before onCreateView has set the binding. Otherwise it shows the loading state
     * and clears the class rows.
     */
    public void showLoading() {
        if (mBinding != null) {
            updateLoadingView(1, null, 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches only on the first resume. Later resumes keep the data and range already shown.
        if (mShouldFetch) {
            loadData();
        }
    }

    private boolean mShouldFetch = true;

    private void loadData() {
        // The flag is cleared first so that returning to this fragment does not reset a range the
        // user has chosen.
        mShouldFetch = false;
        mStartDate = null;
        mEndDate = null;
        updateOnDurationChange(null, null);
    }

    /**
     * Status 1 with needClearData 1 empties the adapter. The success path in onQueryTmCrmStats
     * appends with addAll, so without this clear the old rows would stay in front of the new ones.
     */
    private void fetchStatsData() {
        updateLoadingView(1, null, 1);
        mIsFetching = true;
        mPresenter.queryTmCrmStats(mTeamId, mTeamIds, mStartDate, mEndDate);
    }

    private void updateOnDurationChange(String startDate, String endDate) {
        // A range label is shown only when both ends are non-empty. If either end is missing, the
        // chips fall back to the whole-range item.
        boolean isFullDuration = !TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate);
        if (isFullDuration) {
            String label = startDate.replace("-", ".") + " - " + endDate.replace("-", ".");
            mBinding.dateRangeChosenTextView.setText(label);
        } else {
            mBinding.dateRangeChosenTextView.setText("全部日期");
            // Keeps the chips in step with the label when the range is reset from code, for
            // example in loadData or the popup's show-all action.
            mQuickDurationAdapter.chooseByIndex(0);
        }
        // The fields must be stored before fetchStatsData, because the fetch reads them rather
        // than the parameters.
        mStartDate = startDate;
        mEndDate = endDate;

        fetchStatsData();
    }

    private void showPopupDateRangeChoose() {
        JeDialogUtil.getPopupWindow(requireContext(), new PopupLecStatsDateChoose(requireActivity(),
                new PopupLecStatsDateChoose.OnActionListener() {
                    @Override
                    public void onShowAllTime() {
                        updateOnDurationChange(null, null);
                        mQuickDurationAdapter.chooseByIndex(0);
                    }

                    @Override
                    public void onDateRangeSel(String start, String end) {
                        updateOnDurationChange(start, end);
                        // A custom range matches no chip, so every chip is unchecked. This runs
                        // after the fetch starts, and the label already shows the dates.
                        mQuickDurationAdapter.clearCheck();
                    }
                })).show();
    }

    @Override
    public void onQueryTmCrmStats(boolean success, int code, String msg, BeanTmCrmStats beanTmCrmStats) {
        // On failure the list is already empty from the loading step. The error view's retry calls
        // fetchStatsData again with the stored range.
        if (!success) {
            updateLoadingView(3, msg, 1, v -> {
                fetchStatsData();
            });
        } else {
            updateLoadingView(2, null, 1);
            // Null lists from the response are treated as empty, so the level counters show zero
            // and all three class rows are built as placeholders.
            List<BeanTmCrmStats.BeanItemCrmClassifyStat> classifyData = beanTmCrmStats.getCustomerClassifyData();
            if (classifyData == null) classifyData = new ArrayList<>();
            final List<BeanTmCrmStats.BeanItemCrmClassifyStat> listClassify = classifyData;

            List<BeanTmCrmStats.BeanItemCrmCooperateStat> levelData = beanTmCrmStats.getCustomerLevelData();
            if (levelData == null) levelData = new ArrayList<>();
            updateViewByLevelCnt(levelData);

            // always show classes A, B and C in this order, filling in missing ones
            BeanTmCrmStats.BeanItemCrmClassifyStat[] layoutRequires = new BeanTmCrmStats.BeanItemCrmClassifyStat[3];
            // If a class appears twice, the later entry overwrites the earlier one. Classes other
            // than A, B and C are dropped and do not count toward the sum.
            for (BeanTmCrmStats.BeanItemCrmClassifyStat classifyStat : listClassify) {
                if ("A".equals(classifyStat.getCustomer_classify())) {
                    layoutRequires[0] = classifyStat;
                } else if ("B".equals(classifyStat.getCustomer_classify())) {
                    layoutRequires[1] = classifyStat;
                } else if ("C".equals(classifyStat.getCustomer_classify())) {
                    layoutRequires[2] = classifyStat;
                }
            }

            // The sum covers only the three slots; for example, counts 3, 6 and 3 give cntSum 12,
            // which CntAdapter uses as the denominator.
            int cntSum = 0;
            for (int i = 0; i < 3; i++) {
                BeanTmCrmStats.BeanItemCrmClassifyStat requireStat = layoutRequires[i];
                // A missing class gets a new bean with only its class letter set, so the row still
                // appears with its label, colour and icon.
                if (requireStat == null) {
                    requireStat = new BeanTmCrmStats.BeanItemCrmClassifyStat();
                    layoutRequires[i] = requireStat;
                    if (i == 0) {
                        requireStat.setCustomer_classify("A");
                    } else if (i == 1) {
                        requireStat.setCustomer_classify("B");
                    } else if (i == 2) {
                        requireStat.setCustomer_classify("C");
                    }
                }
                cntSum += layoutRequires[i].getCnt();
            }
            // Appending is correct only because fetchStatsData cleared the list when this query
            // started.
            mAdapter.getData().addAll(Arrays.asList(layoutRequires));
            // The sum is set before notifyDataSetChanged, so every rebound row computes its
            // percentage against the new total.
            mAdapter.mCntSum = cntSum;
            mAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Level 1 fills one counter and level 2 the other, while the total adds every entry. For
     * example, levels 1:4, 2:6 and 3:2 show 4, 6 and 12. A repeated level overwrites its counter
     * but is added to the total twice.
     */
    private void updateViewByLevelCnt(List<BeanTmCrmStats.BeanItemCrmCooperateStat> levelData) {
        int totalCount = 0;
        int noCooperate = 0, cooperate = 0;
        for (BeanTmCrmStats.BeanItemCrmCooperateStat item : levelData) {
            totalCount += item.getCnt();
            if (1 == item.getCustomer_level()) {
                noCooperate = item.getCnt();
            } else if (2 == item.getCustomer_level()) {
                cooperate = item.getCnt();
            }
        }

        mBinding.noCooperateCntView.setText("" + noCooperate);
        mBinding.cooperateCntView.setText("" + cooperate);
        mBinding.eitherCooperateTotalCntView.setText("" + totalCount);
    }

    /**
     * TeamStatsView also reports member, dream and lecture statistics; this screen leaves those
     * callbacks empty.
     */
    @Override
    public void onQueryTmMemberStatsBy(boolean success, int code, String msg, int dateBy, List<BeanTmMemberStatBy> list) {

    }

    @Override
    public void onQueryTmDreamStats(boolean success, int code, String msg, List<BeanTmDreamStat> list) {

    }

    @Override
    public void onQueryTmLecByCntStats(boolean success, int code, String msg, BeanTmLecByCntStat beanTmLecByCntStat) {

    }

    /**
     * The same as the full overload, but with no retry action for the error state.
     */
    private void updateLoadingView(int status, String errorMsg, int needClearData) {
        updateLoadingView(status, errorMsg, needClearData, null);
    }

    // status: 1 loading, 2 finished, 3 error, 4 no data; needClearData: 1 clears the list
    private void updateLoadingView(int status, String errorMsg, int needClearData,
                                   View.OnClickListener reloadClickListener) {
        // Only the loading status clears the list. Finished just hides the empty view, and the
        // no-data and error views appear only when needClearData is 1.
        if (status == 1) {
            mBinding.emptyView.show(true);
            if (needClearData == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        } else if (status == 2) {
            mBinding.emptyView.hide();
        } else if (status == 4) {
            if (needClearData == 1) {
                mBinding.emptyView.showEmpty("没有数据");
            }
        } else if (status == 3) {
            if (needClearData == 1) {
                // The reload listener is wrapped so that a null listener makes the retry tap do
                // nothing instead of failing.
                mBinding.emptyView.showError(errorMsg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (reloadClickListener != null) {
                            reloadClickListener.onClick(v);
                        }
                    }
                });
            }
        }
    }

    /**
     * A chip list with at most one checked item. Taps go through the internal single-choice
     * listener, and the checked state lives in each BeanCheckItem, which convert copies into the
     * CheckBox.
     */
    public static class QuickDurationAdapter extends BaseQuickAdapter<BeanCheckItem, BaseViewHolder> {

        private LecStatsActivity.FilterAppRoleAdapter.OnChooseListener mOnChooseListener;

        public interface OnChooseListener {
            void onChooseItem(BeanCheckItem item);
        }

        public QuickDurationAdapter(List<BeanCheckItem> data) {
            super(R.layout.list_item_tm_quick_duration_btn, data);
            setUpSingleChoose();
        }

        private void setUpSingleChoose() {
            // super.setOnItemClickListener registers the adapter's own click handling. Callers
            // receive choices through setOnChooseListener instead.
            super.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    BeanCheckItem clickItem = getItem(position);
                    // Returning on an already-checked item means the listener fires only when the
                    // choice really changes.
                    if (clickItem.isChecked()) return;
                    // Every item is unchecked before the tapped one is checked, so exactly one
                    // chip stays checked after a tap.
                    for (int i = 0; i < getData().size(); i++) {
                        getData().get(i).setChecked(false);
                    }
                    clickItem.setChecked(true);
                    notifyDataSetChanged();
                    if (mOnChooseListener != null) {
                        mOnChooseListener.onChooseItem(clickItem);
                    }
                }
            });
        }

        /**
         * Returns 0 when no chip is checked, which is the same number the whole-range chip
         * carries.
         */
        public int getChosenValue() {
            BeanCheckItem chosenItem = getChosenItem();
            if (chosenItem == null) return 0;
            return Integer.parseInt(chosenItem.getValue());
        }

        public BeanCheckItem getChosenItem() {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).isChecked()) {
                    return getData().get(i);
                }
            }
            return null;
        }

        /**
         * An item whose value is null is unchecked. A non-numeric value makes Integer.parseInt
         * throw before the refresh.
         */
        public void chooseByValue(int value) {
            for (int i = 0; i < getData().size(); i++) {
                BeanCheckItem checkItem = getData().get(i);
                if (checkItem.getValue() != null && Integer.parseInt(checkItem.getValue()) == value) {
                    checkItem.setChecked(true);
                } else {
                    checkItem.setChecked(false);
                }
            }
            notifyDataSetChanged();
        }

        /**
         * An index outside the list matches no item, so every chip ends up unchecked. clearCheck
         * depends on this by passing -1.
         */
        public void chooseByIndex(int index) {
            for (int i = 0; i < getData().size(); i++) {
                BeanCheckItem checkItem = getData().get(i);
                if (i == index) {
                    checkItem.setChecked(true);
                } else {
                    checkItem.setChecked(false);
                }
            }
            notifyDataSetChanged();
        }

        public void clearCheck() {
            chooseByIndex(-1);
        }

        public void setOnChooseListener(LecStatsActivity.FilterAppRoleAdapter.OnChooseListener onChooseListener) {
            mOnChooseListener = onChooseListener;
        }

        public void ignoreOnItemClickListener(OnItemClickListener listener) {
            // don't require the outside
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, BeanCheckItem item) {
            // The CheckBox only mirrors the item's state. Clicks are handled by the adapter's item
            // click, not by the CheckBox's own state.
            CheckBox checkBox = helper.getView(R.id.itemCheckbox);
            String label = item.getLabel();
            checkBox.setChecked(item.isChecked());
            checkBox.setText(label);
        }
    }

    /**
     * Shows one row per customer class: a count, its share of mCntSum as a percentage, and a
     * coloured bar whose width is scaled to the measured track width.
     */
    private static class CntAdapter extends JeBaseRecyclerViewAdapter<BeanTmCrmStats.BeanItemCrmClassifyStat,
            ItemTmCrmCntPersonBinding> {
        /**
         * Written by the fragment before each refresh. When it is 0, every row shows 0.0% and an
         * empty bar.
         */
        private int mCntSum;
        /**
         * The track width in pixels, measured from the first row after layout. While it is 0,
         * every bar is drawn with zero width.
         */
        private double progressBgWidth = 0;

        @Override
        public int getLayoutRes() {
            return R.layout.item_tm_crm_cnt_person;
        }

        @Override
        public Class<ItemTmCrmCntPersonBinding> getViewBindingClass() {
            return ItemTmCrmCntPersonBinding.class;
        }

        @Override
        protected void postCreateViewHolder(JeBaseViewHolder<ItemTmCrmCntPersonBinding> holder) {
            super.postCreateViewHolder(holder);
        }

        @Override
        public void onBindViewHolder(@NonNull JeBaseViewHolder<ItemTmCrmCntPersonBinding> holder, @SuppressLint("RecyclerView") int position) {
            ItemTmCrmCntPersonBinding binding = holder.mBinding;
            // The first time row 0 is bound, its track has not been laid out yet. The one-shot
            // layout listener reads the width, removes itself so it runs only once, and rebinds
            // all rows so the bars get their real size. If the measured width is 0, the next bind
            // of row 0 registers the listener again.
            if (position == 0 && progressBgWidth == 0) {
                // measure the progress track once, then rebind with the real width
                binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        progressBgWidth = binding.progressBgView.getWidth();
                        binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        notifyDataSetChanged();
                    }
                });
            }
            BeanTmCrmStats.BeanItemCrmClassifyStat classifyCrmStat = getData().get(position);
            int progressCurColor;
            int layoutCurDecorIcon;
            String classLabel = null;
            String classLabelValue = classifyCrmStat.getCustomer_classify();
            // Each class has a fixed colour int, used both as the label text colour and as the bar
            // tint, plus an icon and a label. Any other class gets colour 0, drawable resource 0
            // and a null label.
            if ("A".equals(classLabelValue)) {
                progressCurColor = -702918;
                layoutCurDecorIcon = R.drawable.ic_stats_crm_import;
                classLabel = "重点客户";
            } else if ("B".equals(classLabelValue)) {
                progressCurColor = -15155818;
                layoutCurDecorIcon = R.drawable.ic_stats_crm_incubating;
                classLabel = "潜力客户";
            } else if ("C".equals(classLabelValue)) {
                progressCurColor = -1332937;
                layoutCurDecorIcon = R.drawable.ic_stats_crm_future;
                classLabel = "未来客户";
            } else {
                progressCurColor = 0;
                layoutCurDecorIcon = 0;
            }

            binding.classLabelView.setText(classLabel);
            binding.classLabelView.setTextColor(progressCurColor);
            binding.progressColorView.setBackgroundTintList(ColorStateList.valueOf(progressCurColor));
            binding.decorView.setImageResource(layoutCurDecorIcon);

            binding.personCntView.setText("" + classifyCrmStat.getCnt());
            // The share is the row count divided by the sum, as a double. For example, 3 of 12
            // gives 0.25, shown as "25.0%" in the device locale.
            double percent = mCntSum == 0 ? 0 : classifyCrmStat.getCnt() / (double) mCntSum;
            binding.percentView.setText(String.format(Locale.getDefault(), "%.1f%%",
                    percent * 100));

            // Clamping to the range 0 to 1 keeps the bar inside its track even if a count is
            // negative or larger than the sum.
            double showCurPercent = Math.max(0, Math.min(1, percent));
            ViewGroup.LayoutParams layoutParams = binding.progressColorView.getLayoutParams();
            // For example, a 400 px track and a share of 0.25 give a bar 100 px wide. The value is
            // truncated to an int.
            layoutParams.width = (int) (progressBgWidth * showCurPercent);
            binding.progressColorView.setLayoutParams(layoutParams);
        }
    }
}
