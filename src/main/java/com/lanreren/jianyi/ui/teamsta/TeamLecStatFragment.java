/*
 * Shows, for one team or a set of teams, how many members fall into each count bucket from 0 to 5,
 * where 5 means five or more, over a chosen date range. The first onResume calls loadData, which
 * goes through updateOnDurationChange to fetchCntStats, and the presenter answers in
 * onQueryTmLecByCntStats, which fills CntAdapter. The preset range chips and the popup range
 * picker both lead into updateOnDurationChange. It stores mStartDate and mEndDate, which
 * fetchCntStats then reads. Each row's bar is scaled by its share of the total, using a track
 * width that is measured once after the first layout.
 */
package com.lanreren.jianyi.ui.teamsta;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentTeamLecStatsBinding;
import com.lanreren.jianyi.databinding.ItemTmLecCntPersonBinding;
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
import com.lanreren.libshare.common.bean.BeanJeTuple2;
import com.lanreren.libshare.dlg.JeDialogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 展示 输入的小组/团队下的成员1次/2次等人数统计
 */
public class TeamLecStatFragment extends BaseFragment implements TeamStatsView
{
    /**
     * The values are stored in arguments, so they are restored if the system recreates the
     * fragment.
     */
    public static TeamLecStatFragment newInstance(long userId, long teamId, String teamIds)
    {
        // The user id is stored under the key "sysId", and onCreateView reads the values back
        // under these same three keys, so the keys must stay in step.
        TeamLecStatFragment fragment = new TeamLecStatFragment();
        Bundle args = new Bundle();
        args.putLong("sysId", userId);
        args.putLong("teamId", teamId);
        args.putString("teamIds", teamIds);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Created in onCreateView, so methods that can run before the view exists, such as
     * showLoading, check it for null.
     */
    private FragmentTeamLecStatsBinding mBinding;

    private long mSysId;
    /**
     * The team id and the teams string are passed unchanged to the presenter query in
     * fetchCntStats.
     */
    private long mTeamId;
    private String mTeamIds;
    private TeamStatsPresenter mPresenter;
    private CntAdapter mAdapter;
    private int mPage = 1; //当前页数（从 1 开始）默认为 1
    private int mTotalPage = 0; //总共有多少页 默认为 0
    private int mTotalCnt = 0; //总共记录数

    private boolean mIsEncouraging = false;
    private boolean mIsFetching = false;

    //如果用户只想在加载完数据之后调用一次数据加载，可以根据这个flag来执行操作
    private boolean mShouldFetch = true;

    private QuickDurationAdapter mQuickDurationAdapter;
    /**
     * A null start or end date means no date limit, and the chosen label shows "全部日期".
     */
    private String mStartDate;
    private String mEndDate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Arguments are null when the fragment is built without newInstance, and the ids then keep
        // their defaults of 0 and null.
        Bundle args = getArguments();
        if (args != null)
        {
            mSysId = args.getLong("sysId");
            mTeamId = args.getLong("teamId");
            mTeamIds = args.getString("teamIds");
        }
        mBinding = FragmentTeamLecStatsBinding.inflate(inflater, container, false);
        // The presenter gets this view before it is registered, so its callbacks reach
        // onQueryTmLecByCntStats; initListener must run after initView because it attaches to the
        // adapters that initView creates.
        mPresenter = new TeamStatsPresenter();
        mPresenter.setTeamStatsView(this);
        addPresenter(mPresenter);
        initView();
        initListener();
        return mBinding.getRoot();
    }

    private void initView()
    {
        mAdapter = new CntAdapter();
        // Reverse layout draws position 0, the zero-count bucket, at the bottom and the 5-or-more
        // bucket at the top.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true));
        mBinding.recyclerView.setAdapter(mAdapter);

        // The flexbox manager wraps the preset chips onto new rows when they no longer fit across.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(requireContext());
        layoutManager.setFlexDirection(FlexDirection.ROW); //主方向为水平方向
        layoutManager.setJustifyContent(JustifyContent.FLEX_START); //每行的子条目从左往右排列
        mBinding.quickDurationRecyclerView.setLayoutManager(layoutManager);
        mQuickDurationAdapter = new QuickDurationAdapter(new ArrayList<>());
        mBinding.quickDurationRecyclerView.setAdapter(mQuickDurationAdapter);
        // The values "0", "1" and "2" are parsed with Integer.parseInt by the choose listener,
        // getChosenValue and chooseByValue, so they must stay numeric strings or a
        // NumberFormatException follows.
        List<BeanCheckItem> quickOptions = new ArrayList<>();
        BeanCheckItem option1 = new BeanCheckItem();
        option1.setLabel("全部");
        option1.setValue("0");
        quickOptions.add(option1);

        BeanCheckItem option2 = new BeanCheckItem();
        option2.setLabel("本月");
        option2.setValue("1");
        quickOptions.add(option2);

        BeanCheckItem option3 = new BeanCheckItem();
        option3.setLabel("本年");
        option3.setValue("2");
        quickOptions.add(option3);

        // No chip is checked yet; loadData later checks index 0 through updateOnDurationChange.
        mQuickDurationAdapter.addData(quickOptions);
    }

    private void initListener()
    {
        mBinding.durationChooseView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showPopupDateRangeChoose();
            }
        });

        mAdapter.setOnItemClickListener(new JeBaseRecyclerViewAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                BeanJeTuple2<Integer, Integer> tuple2 = mAdapter.getData().get(position);
            }
        });

        // This fires only when a chip that was not already checked is tapped, so each preset
        // change triggers exactly one query.
        mQuickDurationAdapter.setOnChooseListener(new LecStatsActivity.FilterAppRoleAdapter.OnChooseListener()
        {
            @Override
            public void onChooseItem(BeanCheckItem item)
            {
                int chooseIndex = Integer.parseInt(item.getValue());
                if (chooseIndex == 0) //全部数据
                {
                    // The null range makes updateOnDurationChange show all dates and check chip 0
                    // again.
                    updateOnDurationChange(null, null);
                }
                else if (chooseIndex == 1) //本月
                {
                    // The first three entries of row 0 and of row 1 are passed to getDateString to
                    // build the start and end date strings.
                    int[][] dateRange = JeTimeUtil.getMonthDayRange();
                    String startDateString = TimeFormatUtil.getDateString(dateRange[0][0], dateRange[0][1], dateRange[0][2]);
                    String endDateString = TimeFormatUtil.getDateString(dateRange[1][0], dateRange[1][1], dateRange[1][2]);
                    updateOnDurationChange(startDateString, endDateString);
                }
                else if (chooseIndex == 2) //本年
                {
                    int[][] dateRange = JeTimeUtil.getYearDayRange();
                    String startDateString = TimeFormatUtil.getDateString(dateRange[0][0], dateRange[0][1], dateRange[0][2]);
                    String endDateString = TimeFormatUtil.getDateString(dateRange[1][0], dateRange[1][1], dateRange[1][2]);
                    updateOnDurationChange(startDateString, endDateString);
                }
            }
        });
    }

    /**
     * Binds one row per (count, people) pair. mCntSum is set by the fragment before each refresh,
     * and progressBgWidth holds the measured width of the bar track.
     */
    private static class CntAdapter extends JeBaseRecyclerViewAdapter<BeanJeTuple2<Integer, Integer>, ItemTmLecCntPersonBinding>
    {
        private int mCntSum;
        private double progressBgWidth = 0;

        @Override
        public int getLayoutRes()
        {
            return R.layout.item_tm_lec_cnt_person;
        }

        @Override
        public Class<ItemTmLecCntPersonBinding> getViewBindingClass()
        {
            return ItemTmLecCntPersonBinding.class;
        }

        @Override
        protected void postCreateViewHolder(JeBaseViewHolder<ItemTmLecCntPersonBinding> holder)
        {
            super.postCreateViewHolder(holder);
        }

        @Override
        public void onBindViewHolder(JeBaseViewHolder<ItemTmLecCntPersonBinding> holder, int position)
        {
            ItemTmLecCntPersonBinding binding = holder.mBinding;
            // Only the first row attaches a layout listener, and only while the width is still 0.
            // Once the width is known, later bindings skip this step; if the width is measured as
            // 0, the listener is attached again the next time position 0 is bound.
            if (position == 0 && progressBgWidth == 0)
            {
                binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
                {
                    @Override
                    public void onGlobalLayout()
                    {
                        // After the listener is removed, the whole list is rebound so every bar is
                        // scaled by the real width. Without this, bars drawn in the first pass
                        // would keep a width of 0.
                        progressBgWidth = binding.progressBgView.getWidth(); // 更新宽度
                        binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this); // 移除监听器
                        notifyDataSetChanged();
                    }
                });
            }

            BeanJeTuple2<Integer, Integer> tuple2 = getData().get(position);

            binding.cntView.setText(tuple2.getT1() + "");
            // Bucket index 5 carries the 5-or-more total, so its suffix reads "次及以上".
            if (tuple2.getT1() < 5)
            {
                binding.cntPostView.setText("次");
            }
            else
            {
                binding.cntPostView.setText("次及以上");
            }

            binding.personCntView.setText(tuple2.getT2() + "");
            double percent = 0;
            if (mCntSum != 0)
            {
                // Clamped to the range 0 to 1. For example, 2 people out of 8 gives 0.25, which is
                // shown as "25.0%", and on a 400 px track the bar is set to 100 px. A zero sum
                // leaves the share at 0 and shows "0.0%".
                percent = Math.max(0, Math.min(1, (double) tuple2.getT2() / mCntSum));
            }

            // The default locale decides the decimal separator in the printed percentage.
            binding.percentView.setText(String.format(Locale.getDefault(), "%.1f%%", percent * 100));

            //按比例更新进度条宽度
            ViewGroup.LayoutParams layoutParams = binding.progressColorView.getLayoutParams();
            layoutParams.width = (int) (progressBgWidth * percent);
            binding.progressColorView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Single-choice chip list for the preset ranges. The checked state lives in each
     * BeanCheckItem, and convert copies it to the checkbox.
     */
    public static class QuickDurationAdapter extends BaseQuickAdapter<BeanCheckItem, BaseViewHolder>
    {
        private LecStatsActivity.FilterAppRoleAdapter.OnChooseListener mOnChooseListener;

        public QuickDurationAdapter(List<BeanCheckItem> data)
        {
            super(R.layout.list_item_tm_quick_duration_btn, data);
            // The item click handling is wired in the constructor, so callers subscribe through
            // setOnChooseListener rather than an item click listener.
            setUpSingleChoose();
        }

        private void setUpSingleChoose()
        {
            super.setOnItemClickListener(new OnItemClickListener()
            {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
                {
                    BeanCheckItem item = getItem(position);
                    // Tapping the chip that is already checked returns early, so no duplicate
                    // choose event or query is sent.
                    if (item.isChecked())
                    {
                        return;
                    }

                    //把如果当前条目没勾选，就把之前的勾选都改为false，只保留这个勾选上
                    for (int i = 0; i < getData().size(); i++)
                    {
                        getData().get(i).setChecked(false);
                    }

                    item.setChecked(true);
                    // The whole list is refreshed because the row that was checked before also has
                    // to be redrawn as unchecked.
                    notifyDataSetChanged();

                    if (mOnChooseListener != null)
                    {
                        mOnChooseListener.onChooseItem(item);
                    }
                }
            });
        }

        public interface OnChooseListener
        {
            void onChooseItem(BeanCheckItem item);
        }

        /**
         * Returns 0 when no chip is checked, which is the same value as the "全部" option.
         */
        public int getChosenValue()
        {
            BeanCheckItem item = getChosenItem();
            if (item == null)
            {
                return 0;
            }
            return Integer.parseInt(item.getValue());
        }

        /**
         * Returns the first checked item, or null after clearCheck or a custom range has unchecked
         * them all.
         */
        public @Nullable BeanCheckItem getChosenItem()
        {
            BeanCheckItem item = null;
            for (int i = 0; i < getData().size(); i++)
            {
                if (getData().get(i).isChecked())
                {
                    item = getData().get(i);
                    break;
                }
            }
            return item;
        }

        /**
         * Checks every item whose value parses to the given number and unchecks the rest; items
         * with a null value are always unchecked.
         */
        public void chooseByValue(int value)
        {
            for (int i = 0; i < getData().size(); i++)
            {
                BeanCheckItem item = getData().get(i);
                if (item.getValue() != null && Integer.parseInt(item.getValue()) == value)
                {
                    item.setChecked(true);
                }
                else
                {
                    item.setChecked(false);
                }
            }
            notifyDataSetChanged();
        }

        /**
         * An index outside the list unchecks every item, which clearCheck uses by passing -1.
         */
        public void chooseByIndex(int index)
        {
            for (int i = 0; i < getData().size(); i++)
            {
                BeanCheckItem item = getData().get(i);
                if (i == index)
                {
                    item.setChecked(true);
                }
                else
                {
                    item.setChecked(false);
                }
            }
            notifyDataSetChanged();
        }

        public void clearCheck()
        {
            chooseByIndex(-1);
        }

        public void setOnChooseListener(LecStatsActivity.FilterAppRoleAdapter.OnChooseListener onChooseListener)
        {
            mOnChooseListener = onChooseListener;
        }

        public void ignoreOnItemClickListener(@Nullable OnItemClickListener listener)
        {

        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, BeanCheckItem item)
        {
            CheckBox checkBox = holder.getView(R.id.itemCheckbox);
            String label = item.getLabel();
            checkBox.setChecked(item.isChecked());
            checkBox.setText(label);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The flag is cleared in loadData, so only the first resume loads; later resumes keep the
        // current range and its results.
        if (mShouldFetch)
        {
            loadData();
        }
    }

    private void loadData()
    {
        mShouldFetch = false; //只在第一次进入fragment的时候加载数据一次
        // The range is reset to all dates before the first load.
        mStartDate = null;
        mEndDate = null;
        updateOnDurationChange(null, null);
    }

    private void fetchCntStats()
    {
        // Loading with page 1 clears the rows of the previous range first. The new result is then
        // added to the emptied list in onQueryTmLecByCntStats.
        updateLoadingView(1, null, 1);
        mIsFetching = true;
        // The stored range fields are read here, so they must be set before this call.
        mPresenter.queryTmLecByCntStats(mTeamId, mTeamIds, 0, mStartDate, mEndDate);
    }

    private void updateOnDurationChange(String startDate, String endDate)
    {
        //需要跟新textview的显示
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate))
        {
            // A null or empty value on either end is treated as no limit, and chip 0 is checked to
            // match.
            mBinding.dateRangeChosenTextView.setText("全部日期");
            mQuickDurationAdapter.chooseByIndex(0);
        }
        else
        {
            // Hyphens in both dates are shown as dots, with " - " between the start and the end.
            mBinding.dateRangeChosenTextView.setText(startDate.replace("-", ".") + " - " + endDate.replace("-", "."));
        }
        // Stored before fetchCntStats, which sends these fields and also reuses them on retry.
        mStartDate = startDate;
        mEndDate = endDate;
        fetchCntStats();
    }

    private void showPopupDateRangeChoose()
    {
        PopupLecStatsDateChoose popupLecStatsDateChoose = new PopupLecStatsDateChoose(requireActivity(), new PopupLecStatsDateChoose.OnActionListener()
        {
            @Override
            public void onShowAllTime()
            {
                updateOnDurationChange(null, null);
                mQuickDurationAdapter.chooseByIndex(0);
            }

            @Override
            public void onDateRangeSel(String startDate, String endDate)
            {
                updateOnDurationChange(startDate, endDate);
                // A custom range clears the preset chips, since it need not match any of them.
                mQuickDurationAdapter.clearCheck();
            }
        });
        JeDialogUtil.getPopupWindow(requireContext(), popupLecStatsDateChoose).show();
    }

    /**
     * Overload without a retry action, so a tap on an error view does nothing.
     */
    private void updateLoadingView(int loadingState, String failedMessage, int page)
    {
        updateLoadingView(loadingState, failedMessage, page, null);
    }

    // loadingState: 1 加载中, 2 成功, 3 失败, 4 无数据
    private void updateLoadingView(int loadingState, String failedMessage, int page, View.OnClickListener onClickListener)
    {
        // State 1 shows the loading view and, on page 1, empties the list so stale rows are not
        // left visible.
        if (loadingState == 1)
        {
            mBinding.emptyView.show(true);
            if (page == 1)
            {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
        else if (loadingState == 2)
        {
            mBinding.emptyView.hide();
        }
        else if (loadingState == 4)
        {
            if (page == 1)
            {
                mBinding.emptyView.showEmpty("没有数据");
            }
        }
        else if (loadingState == 3)
        {
            if (page == 1)
            {
                // The tap is forwarded only when a retry listener was given.
                mBinding.emptyView.showError(failedMessage, new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (onClickListener != null)
                        {
                            onClickListener.onClick(v);
                        }
                    }
                });
            }
        }
    }

    /**
     * Public entry point for the loading state; it does nothing once the binding is gone.
     */
    public void showLoading()
    {
        if (mBinding != null)
        {
            updateLoadingView(1, null, 1);
        }
    }

    @Override
    public void onQueryTmLecByCntStats(boolean success, int code, String errMessage, BeanTmLecByCntStat tmLecByCntStat)
    {
        // On failure the error view offers a retry that calls fetchCntStats again with the stored
        // range.
        if (!success)
        {
            updateLoadingView(3, errMessage, 1, new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    fetchCntStats();
                }
            });
            return;
        }

        updateLoadingView(2, null, 1);
        // Six buckets, i0 to i5, are turned into (count, people) pairs while their total is
        // summed. For example, 3, 2, 1, 0, 0, 4 give a sum of 10, so the 5-or-more row shows
        // "40.0%".
        List<BeanJeTuple2<Integer, Integer>> tuple2s = new ArrayList<>(); //(次数, 人数)，第 5 项为 5 次及以上
        int cntSum = 0;
        for (int i = 0; i < 6; i++)
        {
            int cnt = 0;
            switch (i)
            {
                case 0:
                    cnt = tmLecByCntStat.getI0();
                    break;

                case 1:
                    cnt = tmLecByCntStat.getI1();
                    break;

                case 2:
                    cnt = tmLecByCntStat.getI2();
                    break;

                case 3:
                    cnt = tmLecByCntStat.getI3();
                    break;

                case 4:
                    cnt = tmLecByCntStat.getI4();
                    break;

                case 5:
                    cnt = tmLecByCntStat.getI5();
                    break;
            }
            cntSum += cnt;
            tuple2s.add(new BeanJeTuple2<>(i, cnt));
        }

        // The list was cleared when loading started, so adding here replaces the old rows. mCntSum
        // is set before the refresh so the percentages use the new total.
        mAdapter.getData().addAll(tuple2s);
        mAdapter.mCntSum = cntSum;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Only the count query is issued here, so the other TeamStatsView callbacks do nothing.
     */
    @Override
    public void onQueryTmCrmStats(boolean success, int code, String errMessage, BeanTmCrmStats bean)
    {

    }

    @Override
    public void onQueryTmDreamStats(boolean success, int code, String errMessage, List<BeanTmDreamStat> list)
    {

    }

    @Override
    public void onQueryTmMemberStatsBy(boolean success, int code, String errMessage, int dateBy, List<BeanTmMemberStatBy> list)
    {

    }
}
