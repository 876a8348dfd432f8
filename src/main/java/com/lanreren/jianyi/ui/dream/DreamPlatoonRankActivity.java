/*
 * Shows a paged ranking of dream platoons, filtered either over all time or over a time range
 * picked from a list. onCreate connects a presenter to this view, then initLoadData selects the
 * all-time filter. updateTimeFilter turns mTimeIndex into start/end strings and calls loadData,
 * which resets paging and has fetchData request page 1. The presenter answers through
 * onGetDreamPlatoonRank, which drops replies for a filter that is no longer current, adds rows to
 * RankAdapter and fills the top-three header from the first page. A successful
 * onGetDreamRankTimeList stores the ranges and resets the screen to all-time.
 */
package com.lanreren.jianyi.ui.dream;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityDreamPlatoonRankBinding;
import com.lanreren.jianyi.jeutil.JeDreamMedalHelper;
import com.lanreren.jianyi.model.BeanDreamPlatoonInfo;
import com.lanreren.jianyi.model.BeanSparkRankTime;
import com.lanreren.jianyi.ui.dream.presenter.DreamPlatoonRankPresenter;
import com.lanreren.jianyi.ui.dream.view.DreamPlatoonRankView;
import com.lanreren.jianyi.ui.jespark.SparkAwardsRecordsActivity;
import com.lanreren.libcore.callback.JeCallback;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.JeActionUtil;

import java.util.ArrayList;
import java.util.List;

public class DreamPlatoonRankActivity extends BaseActivity implements DreamPlatoonRankView {

    /**
     * Label shown on the range button for index 0, in place of that entry's own title.
     */
    private static final String DEFAULT_RANK_TIME = "本月排名";

    private DreamPlatoonRankPresenter mRankPresenter;
    private ActivityDreamPlatoonRankBinding mBinding;

    private long mMyPlatoonId;
    private static final String EXTRA_MY_PLATOON_ID = "my_platoon_id";
    private String mMyPlatoonName;
    private static final String EXTRA_MY_PLATOON_NAME = "my_platoon_name";
    private boolean mIsLeader;
    private static final String EXTRA_IS_LEADER = "is_leader";
    private static final String EXTRA_IS_ME_PKING = "is_me_pking";
    private KProgressHUD mKProgressHUD;

    /**
     * mPage is the last page applied from a reply; mTotalPage stays 0 until the first successful
     * reply, so a load-more before then (1 >= 0) only reports no more data.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    /**
     * A null start means all time; a non-null start with a null end is completed with the current
     * time by fetchData before the request goes out.
     */
    private String mFilterStartTime = null;
    private String mFilterEndTime = null;

    private RankAdapter mAdapter;

    /**
     * -1 selects all time, 0 runs from the first entry's start to now, and any n > 0 uses entry
     * n's own start and end.
     */
    private int mTimeIndex = 0;
    /**
     * Stays null until onGetDreamRankTimeList succeeds; the range button ignores clicks until
     * then.
     */
    private List<BeanSparkRankTime> mSparkTimeList;

    /**
     * Passes the platoon id, name and leader flag as extras that onCreate reads back.
     */
    public static void startThis(Context context, long platoonId, String name, boolean isLeader) {
        Intent intent = new Intent(context, DreamPlatoonRankActivity.class);
        intent.putExtra(EXTRA_MY_PLATOON_ID, platoonId);
        intent.putExtra(EXTRA_MY_PLATOON_NAME, name);
        intent.putExtra(EXTRA_IS_LEADER, isLeader);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();

        mBinding = ActivityDreamPlatoonRankBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The default is the field's initial value, so a missing extra leaves the id at 0.
        mMyPlatoonId = getIntent().getLongExtra(EXTRA_MY_PLATOON_ID, mMyPlatoonId);
        mMyPlatoonName = getIntent().getStringExtra(EXTRA_MY_PLATOON_NAME);
        mIsLeader = getIntent().getBooleanExtra(EXTRA_IS_LEADER, false);

        mRankPresenter = new DreamPlatoonRankPresenter();
        mRankPresenter.setRankView(this);
        addPresenter(mRankPresenter);

        initView();
        initListener();
        initLoadData();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        mAdapter = new RankAdapter(new ArrayList<>());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mBinding.returnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mBinding.goMedalListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JeActionUtil.playBtnSound();
                SparkAwardsRecordsActivity.startThis(DreamPlatoonRankActivity.this, mMyPlatoonId, mMyPlatoonName);
            }
        });

        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Compares against the page count from the last successful reply; otherwise the
                // next page is requested and onGetDreamPlatoonRank sets mPage from the reply.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchData(mPage + 1);
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BeanDreamPlatoonInfo dreamInfo  = mAdapter.getItem(position);
            }
        });

        mBinding.rankAllTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Already showing all time, so the click triggers no reload.
                if (mTimeIndex == -1) {
                    return;
                }
                JeActionUtil.playBtnSound();
                mBinding.emptyView.setBackgroundColor(Color.TRANSPARENT);
                mTimeIndex = -1;
                updateTimeFilter();
            }
        });

        mBinding.rankSomeTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSparkTimeList == null || mSparkTimeList.isEmpty()) {
                    return;
                }
                JeActionUtil.playBtnSound();
                mBinding.emptyView.setBackgroundColor(Color.TRANSPARENT);
                // The first click coming from all time only switches to the default range; the
                // picker opens on later clicks, once a range is active.
                if (mTimeIndex == -1) {
                    mTimeIndex = 0;
                    updateTimeFilter();
                } else {
                    showTimeChoose();
                }
            }
        });
    }

    private void initLoadData() {
        mTimeIndex = -1;
        updateTimeFilter();
    }

    private void loadData() {
        // Resets paging and clears the list before asking for page 1, so rows from the previous
        // filter never mix with new ones.
        mBinding.emptyView.show(true);
        mPage = 1;
        mTotalPage = 0;
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        fetchData(1);
        // Level icons are regenerated on every reload; the adapter shows them once the callback
        // delivers a bitmap grid.
        mAdapter.loadIconBitmaps(this);
    }

    private void fetchData(int page) {
        // Filling the end time into the field, not a local, makes later pages and the stale-reply
        // check in onGetDreamPlatoonRank use the same end time as page 1.
        if (mFilterStartTime != null && mFilterEndTime == null) {
            mFilterEndTime = TimeFormatUtil.getNowString();
        } else if (mFilterStartTime == null && mFilterEndTime != null) {
            throw new IllegalArgumentException ("time wrong");
        }
        // Page size is 50; the filter strings are sent along and come back in the reply for
        // comparison.
        mRankPresenter.getPlatoonDreamRank(mFilterStartTime, mFilterEndTime, page, 50);
    }

    private void showTimeChoose() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Re-selecting the current range does nothing; picking row 0 goes through the
                // default branch of updateTimeFilter, ending at now instead of at the entry's end
                // time.
                if (mTimeIndex == options1) {
                    return;
                }
                JeActionUtil.playBtnSound();
                mTimeIndex = options1;
                updateTimeFilter();
            }
        }).setCancelColor(Color.parseColor("#71dfc5"))
                .setSubmitColor(Color.parseColor("#71dfc5"))
                .setTitleText("时间段选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setSelectOptions(mTimeIndex)
                .build();
        // The picker lists the entries of mSparkTimeList at one level, and the chosen row index
        // becomes mTimeIndex.
        pvOptions.setPicker(mSparkTimeList);//一级选择器
        pvOptions.show();
    }

    private void updateTimeFilter() {
        boolean isAllTime = mTimeIndex == -1;
        boolean isDefaultType = mTimeIndex == 0;
        if (isAllTime) {
            mFilterStartTime = null;
            mFilterEndTime = null;
            mBinding.rankAllTimeView.setTextColor(Color.WHITE);
            mBinding.rankSomeTimeView.setTextColor(0xffffcfb6);
        } else {
            // Index 0 ignores the first entry's end time and leaves the end null, so fetchData
            // ends the range at the current time.
            if (isDefaultType) {
                mBinding.rankSomeTimeView.setText(DEFAULT_RANK_TIME);
                mFilterStartTime = mSparkTimeList.get(0).getStartTime();
                mFilterEndTime = null;
            }  else {
                BeanSparkRankTime sparkRankTime = mSparkTimeList.get(mTimeIndex);
                mBinding.rankSomeTimeView.setText(sparkRankTime.getTitle());
                mFilterStartTime = sparkRankTime.getStartTime();
                mFilterEndTime = sparkRankTime.getEndTime();
            }

            mBinding.rankAllTimeView.setTextColor(0xffffcfb6);
            mBinding.rankSomeTimeView.setTextColor(Color.WHITE);
        }

        loadData();
    }

    /**
     * Called only after page 1 arrives, since later pages cannot change the first three rows.
     */
    private void updateRankTop3View() {
        List<BeanDreamPlatoonInfo> infoList = mAdapter.getData();

        // Slots with no platoon at that rank are cleared by fillTopView.
        BeanDreamPlatoonInfo info1 = infoList.size() > 0 ? infoList.get(0) : null;
        BeanDreamPlatoonInfo info2 = infoList.size() > 1 ? infoList.get(1) : null;
        BeanDreamPlatoonInfo info3 = infoList.size() > 2 ? infoList.get(2) : null;

        fillTopView(info1, mBinding.rank1ImageView, mBinding.rank1TextView);
        fillTopView(info2, mBinding.rank2ImageView, mBinding.rank2TextView);
        fillTopView(info3, mBinding.rank3ImageView, mBinding.rank3TextView);
    }

    private void fillTopView(BeanDreamPlatoonInfo info, ImageView imageView, TextView textView) {
        if (info == null) {
            imageView.setImageResource(R.drawable.holder_platoon);
            textView.setText("");
            return;
        }
        ImageLoadUtil.loadImage(this, R.drawable.holder_platoon,
                R.drawable.holder_platoon, info.getIcon(), imageView);
        textView.setText(info.getName());
    }

    @Override
    public void onGetDreamPlatoonRank(boolean success, int code, @Nullable String errMessage,
                                      int page, int totalPage,
                                      @Nullable String filterStartTime,
                                      @Nullable String filterEndTime, List<BeanDreamPlatoonInfo> list) {
        // Null counts as equal only to null. For example, after switching from all time to a
        // range, a late all-time reply has a null start while mFilterStartTime is set, so it is
        // dropped without touching the list.
        if ((filterStartTime != null && !filterStartTime.equals(mFilterStartTime))
                || (filterStartTime == null && mFilterStartTime != null)
                || (filterEndTime != null && !filterEndTime.equals(mFilterEndTime))
                || (filterEndTime == null && mFilterEndTime != null)) {
            return;
        }

        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (success) {
            // Paging state follows the reply, so a load-more reply advances mPage and a page-1
            // reply replaces the list again.
            mPage = page;
            mTotalPage = totalPage;
            if (mPage == 1) {
                mAdapter.getData().clear();
            }
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();
            // Marks the end of the list once the last page is in, e.g. page 3 of 3.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
            if (mPage == 1) {
                updateRankTop3View();
            }
        } else {
            // Any failed page, including a load-more, shows the error with a retry that reloads
            // from page 1.
            mBinding.emptyView.showError(errMessage, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
        }
    }

    @Override
    public void onGetMyPlatoonRank(boolean success, int code, @Nullable String errMessage,
                                   @Nullable String filterStartTime,
                                   @Nullable String filterEndTime, BeanDreamPlatoonInfo info) {
    }

    /**
     * Each success replaces the range list and resets the filter to all time through initLoadData,
     * which reloads page 1.
     */
    @Override
    public void onGetDreamRankTimeList(boolean success, int code,
                                       @Nullable String errMessage, List<BeanSparkRankTime> sparkRankTimeList) {
        if (success) {
            mSparkTimeList = sparkRankTimeList;
            initLoadData();
        }
    }

    private static class RankAdapter extends BaseQuickAdapter<BeanDreamPlatoonInfo, BaseViewHolder> {

        /**
         * Indexed as [level1 - 1][level2 - 1]; stays null until loadIconBitmaps delivers a grid.
         */
        Bitmap[][] mLevelIcons;

        public RankAdapter(@Nullable List<BeanDreamPlatoonInfo> data) {
            super(R.layout.list_item_dream_platoon_rank, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, BeanDreamPlatoonInfo item) {
            ImageView headIconView = holder.getView(R.id.platoonImageView);
            ImageLoadUtil.loadImage(getContext(), R.drawable.holder_platoon,
                    R.drawable.holder_platoon, item.getIcon(), headIconView);
            int order = item.getOrder();
            holder.setText(R.id.rankNoTextView, order + ".");
            holder.setText(R.id.nameTextView, item.getName());
            holder.setText(R.id.dreamerCntTextView, item.getDreamClientCnt() + "");

            ImageView levelImageView = holder.getView(R.id.levelImageView);
            TextView levelTextView = holder.getView(R.id.levelTextView);
            // Levels start at 1, so a zero or negative value in either part hides both level
            // views.
            if (item.getDreamLevel1() <= 0 || item.getDreamLevel2() <= 0) {
                levelImageView.setVisibility(View.GONE);
                levelTextView.setVisibility(View.GONE);
            } else {
                levelImageView.setVisibility(View.VISIBLE);
                levelTextView.setVisibility(View.VISIBLE);
                // Before the grid arrives the level views are visible but not set here; the
                // notifyDataSetChanged from loadIconBitmaps binds the rows again.
                if (mLevelIcons != null) {
                    try {
                        // A level outside the grid's bounds throws and is caught, leaving the
                        // views as they were; the text is set only after the image succeeds.
                        levelImageView.setImageBitmap(mLevelIcons[item.getDreamLevel1() - 1][item.getDreamLevel2() - 1]);
                        levelTextView.setText(JeDreamMedalHelper.getDreamLevelStr(item.getDreamLevel1(), item.getDreamLevel2()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Rows alternate colour by rank: order 3 gives remainder 1 and the lighter purple,
            // order 4 the darker one. A negative order gives -1 and also takes the darker colour.
            if (order % 2 == 1) {
                holder.itemView.setBackgroundColor(0xff8335e8);
            } else {
                holder.itemView.setBackgroundColor(0xff611eb7);
            }
        }

        /**
         * Only a non-null result is stored; a null result keeps the previous grid and triggers no
         * redraw.
         */
        public void loadIconBitmaps(BaseActivity activity) {
            JeDreamMedalHelper.generateAllDreamPlatoonBitmaps(activity, new JeCallback() {
                @Override
                public void onResult(Object obj) {
                    if (obj != null) {
                        mLevelIcons = (Bitmap[][]) obj;
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

}
