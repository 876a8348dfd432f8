/*
 * Shows a ranked list of summaries with avatar, name, a rank marker and a thumb-up count, using
 * load-more paging through SmartRefreshLayout. onCreate sets the status bar colour, builds the
 * adapter and the load-more listener, then calls loadData. loadData shows the loading view and
 * calls fetchPageList for page 1, which hides it again. mPage and mTotalPage together decide
 * whether a load-more request may ask for the next page.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivitySummaryRankBinding;
import com.lanreren.jianyi.model.BeanSummary;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 小结排行榜
 */
public class LectureSummaryRankActivity extends BaseActivity {

    private RankListAdapter mAdapter;
    private ActivitySummaryRankBinding mBinding;

    /**
     * With the starting values of 1 and 0, mPage is already at least mTotalPage, so a load-more
     * only finishes the spinner.
     */
    private int mPage = 1, mTotalPage = 0;

    public static void startThis(Context context) {
        Intent intent = new Intent(context, LectureSummaryRankActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LectureUtil.setStatusBarTheColor(this);
        mBinding = ActivitySummaryRankBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initListener();
        loadData();
    }

    void initView() {
        mAdapter = new RankListAdapter(new ArrayList<>());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    void initListener() {
        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Once the last page is reached, the spinner is finished without a request.
                // Otherwise page mPage + 1 is requested, for example page 2 after page 1 of 3.
                if (mPage >= mTotalPage) {
                    layout.finishLoadMore();
                    return;
                }

                fetchPageList(mPage + 1);
            }
        });
    }

    void loadData() {
        mBinding.emptyView.show(true);
        fetchPageList(1);
    }

    private void fetchPageList(final int page) {
        mBinding.emptyView.hide();
    }

    public class RankListAdapter extends BaseQuickAdapter<BeanSummary, BaseViewHolder> {

        public RankListAdapter(List<BeanSummary> list) {
            super(R.layout.list_lecture_summary_rank, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, BeanSummary item) {
            ImageView avatarImageView = holder.getView(R.id.avatarImageView);
            ImageView medalImageView = holder.getView(R.id.medalImageView);
            TextView numberTextView = holder.getView(R.id.numberTextView);
            ImageLoadUtil.loadAvatar(getContext(), item.getAvatar(), avatarImageView);
            holder.setText(R.id.nameTextView, item.getName());

            // The rank is the adapter position plus one, so rows 0, 1 and 2 get the gold, silver
            // and bronze medals, and row 3 shows "4".
            int position = holder.getAdapterPosition() + 1;
            int resId = 0;
            if (position == 1) {
                resId = R.drawable.ic_act_rank_gold;
            } else if (position == 2) {
                resId = R.drawable.ic_act_rank_silver;
            } else if (position == 3) {
                resId = R.drawable.ic_act_rank_bronze;
            }

            // A resId of 0 means no medal applies, so the numeric rank is shown in place of the
            // medal image.
            if (resId == 0) {
                numberTextView.setVisibility(View.VISIBLE);
                medalImageView.setVisibility(View.GONE);
                numberTextView.setText(String.format("%d", position));
            } else {
                numberTextView.setVisibility(View.GONE);
                medalImageView.setVisibility(View.VISIBLE);
                medalImageView.setImageResource(resId);
            }

            // The value column shows the item's thumb-up count as text.
            String summaryCountDesc = item.getThumbUpCnt() + "";
            holder.setText(R.id.valueTextView, summaryCountDesc);
        }
    }
}
