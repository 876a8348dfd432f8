/*
 * Shows a paged ranking list of groups for one of three date ranges picked from a tab layout. A
 * tab change calls updateOnDurationChange, which stores the start and end date strings, empties
 * the adapter and asks the presenter for page 1. The presenter answers through onGetGroupRank,
 * which drops answers whose dates no longer match the stored range, then replaces or extends the
 * list. Pull-up load-more asks for the next page until a page shorter than the page size marks the
 * end. The nested adapter numbers rows by position and styles the first three rows with their own
 * badges, crowns and colours.
 */
package com.lanreren.jianyi.ui.weight;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentWtRankGroupBinding;
import com.lanreren.jianyi.databinding.ItemWtRankGroupBinding;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.localmodel.BeanTimeDuration;
import com.lanreren.jianyi.model.BeanWeightGroupRank;
import com.lanreren.jianyi.model.BeanWeightPersonRank;
import com.lanreren.jianyi.model.TabEntity;
import com.lanreren.jianyi.ui.weight.presenter.WeightRankPresenter;
import com.lanreren.jianyi.ui.weight.view.WeightRankView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeDrawableUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Of the WeightRankView callbacks, only onGetGroupRank does any work here; the others are left
 * empty.
 */
public class WtRankGroupFragment extends BaseFragment implements WeightRankView {

    private FragmentWtRankGroupBinding mBinding;

    private GroupAdapter mAdapter;

    /**
     * These indices double as tab positions, because initView adds the tabs in this index order,
     * and onTabSelect passes the position straight to updateOnDurationChange.
     */
    private static final int DURATION_TODAY = 0;
    private static final int DURATION_WEEK = 1;
    private static final int DURATION_MONTH = 2;
    /**
     * Filled in initView with one entry per tab; the selected entry's title becomes the time label
     * on every row.
     */
    private final BeanTimeDuration[] mTimeTabArr = new BeanTimeDuration[3];


    private WeightRankPresenter mRankPresenter;

    /**
     * mPage is the last page that loaded successfully. mTotalPage starts at 0, so a load-more
     * before any answer sees 1 >= 0 and finishes with no more data.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    /**
     * Cleared on the first matching answer, whether it succeeded or failed, so onResume reloads
     * only until one arrives.
     */
    private boolean mIsToFetch = true;
    /**
     * The range of the latest request, formatted by TimeFormatUtil; later requests reuse it and
     * answers are matched against it.
     */
    private String mStartTime;
    private String mEndTime;


    public static WtRankGroupFragment newInstance() {
        Bundle args = new Bundle();

        WtRankGroupFragment fragment = new WtRankGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is created with each view and registered through addPresenter before
        // initView builds the adapter that later callbacks fill.
        mBinding = FragmentWtRankGroupBinding.inflate(inflater, container, false);
        mRankPresenter = new WeightRankPresenter();
        mRankPresenter.setWeightRankView(this);
        addPresenter(mRankPresenter);

        initView();
        initListener();

        return mBinding.getRoot();
    }

    private void initView() {
        // 容器：时间选择
        ArrayList<CustomTabEntity> dataList = new ArrayList<>();
        // Each pass titles one BeanTimeDuration from the index constants and adds a matching tab,
        // so array slots and tab positions stay aligned.
        for (int i = 0; i < mTimeTabArr.length; i++) {
            BeanTimeDuration timeDuration = new BeanTimeDuration();
            if (i == DURATION_TODAY) {
                timeDuration.setTitle("今日");
            } else if (i == DURATION_WEEK) {
                timeDuration.setTitle("本周");
            } else if (i == DURATION_MONTH) {
                timeDuration.setTitle("本月");
            }

            mTimeTabArr[i] = timeDuration;
            dataList.add(new TabEntity(timeDuration.getTitle()));
        }
        mBinding.timeTabLayout.setTabData(dataList);

        // 容器：内容组
        mAdapter = new GroupAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        // 加载更多
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 无刷新
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 2 came back with 20 rows, so mTotalPage is 3 and this asks for
                // page 3; if that returns 7 rows, mTotalPage stays 3 and the next pull ends with
                // no more data.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchData(mPage + 1);
                }
            }
        });
        mBinding.timeTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // 更新时间数据
                updateOnDurationChange(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Always restarts from the first range, because loadData passes DURATION_TODAY whatever
        // tab is shown.
        if (mIsToFetch) {
            loadData();
        }
    }


    private void loadData() {
        updateOnDurationChange(DURATION_TODAY);
    }


    private void updateOnDurationChange(int timeForm) {
        // range[0] is the start and range[1] the end, each holding three ints passed in order to
        // getDateString; a position outside the three constants leaves range null and changes
        // nothing.
        int[][] range = null;
        if (timeForm == DURATION_TODAY) {
            range = JeTimeUtil.getTodayDayRange();
        } else if (timeForm == DURATION_WEEK) {
            range = JeTimeUtil.getLatest7DaysRange(false);
        } else if (timeForm == DURATION_MONTH) {
            range = JeTimeUtil.getLatest1MonthDaysRange();
        }
        if (range == null) {
            return;
        }

        mStartTime = TimeFormatUtil.getDateString(range[0][0], range[0][1], range[0][2]);
        mEndTime = TimeFormatUtil.getDateString(range[1][0], range[1][1], range[1][2]);

        // Old rows are cleared at once so the previous period's rows never show under the new time
        // label while page 1 loads.
        mAdapter.mData.clear();
        mAdapter.setTimeText(mTimeTabArr[timeForm].getTitle());
        mAdapter.notifyDataSetChanged();
        mBinding.emptyView.show(true);
        fetchData(1);
    }

    /**
     * Every request uses a page size of 20, and onGetGroupRank compares the returned row count
     * against the page size it is given back.
     */
    private void fetchData(int pageNum) {
        long fastDietId = JeWeightUtil.getFastDietId(false, true);
        Long sysId = JeUserUtil.getSystemId(false, null);
        Long teamId = JeUserUtil.getTeamId(false, null);
        // When either id is null the exception propagates into the caller, which may be onResume
        // or a tab or load-more listener.
        if (sysId == null || teamId == null) {
            throw new IllegalStateException("sysId and teamId null");
        }
        mRankPresenter.getGroupRank(fastDietId, sysId, teamId, mStartTime, mEndTime, pageNum, 20);
    }

    @Override
    public void onGetPersonRankTop3(boolean isSuccess, int code, String message, int intId, int teamId, int pageNum, List<BeanWeightPersonRank> data) {
    }

    @Override
    public void onGetGroupRank(boolean isSuccess, int code, String message, int rankType, int page, int pageSize, String startTime, String endTime, List<BeanWeightGroupRank> data) {
        // Answers for an older range are ignored, so a slow reply from a previous tab cannot be
        // mixed into the current list or move the page counters.
        if (!TextUtils.equals(startTime, mStartTime) || !TextUtils.equals(endTime, mEndTime)) {
            return;
        }
        // Both the refresh and the load-more indicators are stopped for every answer that matches
        // the range, successful or not.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();

        mIsToFetch = false;
        if (isSuccess) {
            mPage = page;
            // A full page means another page may follow, so load-more requests page mPage + 1;
            // a short page ends with "no more data".
            mTotalPage = data.size() < pageSize ? page : page + 1;
            // Page 1 replaces the list and only an empty page 1 shows the empty state; any later
            // page is appended to the rows already shown.
            if (mPage == 1) {
                if (data.isEmpty()) {
                    mBinding.emptyView.showEmpty();
                }
                mAdapter.mData.clear();
            }
            mAdapter.mData.addAll(data);
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
            mAdapter.notifyDataSetChanged();
        } else {
            // A failed later page changes neither the list nor mPage, so the next load-more asks
            // for the same page again.
            if (page == 1) {
                mBinding.emptyView.showError(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The retry reloads whichever tab is currently selected, starting again
                        // from page 1.
                        updateOnDurationChange(mBinding.timeTabLayout.getCurrentTab());
                    }
                });
            }

        }
    }

    @Override
    public void onGetMyRank(boolean isSuccess, int code, String message, int isOffline, BeanWeightPersonRank data) {
    }

    @Override
    public void onGetPersonRank(boolean isSuccess, int code, String message, int isOffline, int page, int pageCount, int dataCount, List<BeanWeightPersonRank> data) {
    }


    /**
     * The fragment clears and fills mData directly and then calls notifyDataSetChanged itself;
     * timeText is set before the reload that uses it.
     */
    private static class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.ViewHolder> {


        private final List<BeanWeightGroupRank> mData = new ArrayList<>();
        private String timeText;

        public String getTimeText() {
            return timeText;
        }

        public void setTimeText(String timeText) {
            this.timeText = timeText;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wt_rank_group, parent, false);
            return new ViewHolder(view, timeText);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            BeanWeightGroupRank item = mData.get(position);
            ItemWtRankGroupBinding binding = holder.mBinding;
            // The rank comes from the list position, so it follows the order of the appended
            // pages.
            int rank = position + 1;

            binding.timeLabelView.setText(timeText);

            // Every branch sets the visibility of the badge image, the number text and the crown,
            // because recycled holders keep whatever state the last row bound to them left behind.
            if (rank <= 3) {
                binding.noImageView.setVisibility(View.VISIBLE);
                binding.noTextView.setVisibility(View.GONE);
                if (rank == 1) {
                    binding.noImageView.setImageResource(R.drawable.bg_weight_item_no1);
                    binding.infoCardView.setCardBackgroundColor(0xffec476a);
                    binding.sysNameTextView.setTextColor(0xffec476a);

                    binding.crownView.setVisibility(View.VISIBLE);
                    binding.crownView.setImageResource(R.drawable.crown_no1);
                } else if (rank == 2) {
                    binding.noImageView.setImageResource(R.drawable.bg_weight_item_no2);
                    binding.infoCardView.setCardBackgroundColor(0xffc35af3);
                    binding.sysNameTextView.setTextColor(0xffaa3ae9);

                    binding.crownView.setVisibility(View.VISIBLE);
                    binding.crownView.setImageResource(R.drawable.crown_no2);
                } else if (rank == 3) {
                    binding.noImageView.setImageResource(R.drawable.bg_weight_item_no3);
                    binding.infoCardView.setCardBackgroundColor(0xfffe9d43);
                    binding.sysNameTextView.setTextColor(0xffff802b);

                    binding.crownView.setVisibility(View.VISIBLE);
                    binding.crownView.setImageResource(R.drawable.crown_no3);
                }
            } else {
                binding.noImageView.setVisibility(View.GONE);
                binding.noTextView.setVisibility(View.VISIBLE);
                binding.noTextView.setText(rank + "");
                binding.infoCardView.setCardBackgroundColor(0xff2b7ee9);
                binding.sysNameTextView.setTextColor(0xff2b7ee9);

                binding.crownView.setVisibility(View.GONE);
            }

            // The same default logo drawable is passed for both drawable arguments.
            ImageLoadUtil.loadImage(binding.logoImageView.getContext(), R.drawable.pic_default_platoon_logo,
                    R.drawable.pic_default_platoon_logo, item.getTeam_logo(), binding.logoImageView);
            // TextUtils.isEmpty treats null and "" alike, so either one shows the fallback name.
            String teamName = TextUtils.isEmpty(item.getTeam_name()) ? "无团队" : item.getTeam_name();
            binding.platoonNameTextView.setText(teamName);
            String sysName = TextUtils.isEmpty(item.getSystem_name()) ? "无体系" : item.getSystem_name();
            binding.sysNameTextView.setText(sysName);

            // The text and the icon both derive from the same getTotal_less_weight value, so they
            // always describe the same change.
            binding.weightTextView.setText(JeWeightUtil.formatWeightDeltaStr(item.getTotal_less_weight(), false, 0));
            int deltaIcon = JeWeightUtil.getDeltaIcon(item.getTotal_less_weight());
            binding.weightDeltaImageView.setImageResource(deltaIcon);
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }


        /**
         * The binding is looked up once per holder and reused on every bind.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {
            private ItemWtRankGroupBinding mBinding;


            public ViewHolder(@NonNull View itemView, String timeText) {
                super(itemView);

                mBinding = ItemWtRankGroupBinding.bind(itemView);

                // The three bars get fixed gradients built once per holder with a 2dp value
                // converted to pixels; they do not change with the bound item.
                int i = ScreenUtil.dp2px(itemView.getContext(), 2.0F);
                Drawable drawable1 = JeDrawableUtil.getHGradient(0xff9112e0, 0xffbe16f5, i);
                Drawable drawable2 = JeDrawableUtil.getHGradient(0xff2ea1bd, 0xff24ddbc, i);
                Drawable drawable3 = JeDrawableUtil.getHGradient(0xfff93e01, 0xfffacc22, i);

                mBinding.bar1.setBackground(drawable1);
                mBinding.bar2.setBackground(drawable2);
                mBinding.bar3.setBackground(drawable3);
            }
        }
    }
}
