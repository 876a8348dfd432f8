/*
 * Shows a paged ranking of users for one rank type. Control flows from onResume to loadData, then
 * fetchData and QuestionRankPresenter.getRankList. The result returns in onGetRankList, which
 * updates the page counters, the adapter rows and the empty-state view. Load-more requests the
 * next page until the last loaded page reaches the total page count. Tapping a row opens that
 * user's home page.
 */
package com.lanreren.jianyi.ui.question;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.LayoutRecyclerviewBinding;
import com.lanreren.jianyi.model.BeanQuestionPersonRank;
import com.lanreren.jianyi.ui.person.PersonHomeActivity;
import com.lanreren.jianyi.ui.question.presenter.QuestionRankPresenter;
import com.lanreren.jianyi.ui.question.view.QuestionRankView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.htext.RichTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 问卷排行榜
 */
public class QuestionRankFragment extends BaseFragment implements  QuestionRankView {

    /**
     * Number of rows requested per page on every fetch.
     */
    private static final int PAGE_SIZE = 20;
    private static final String ARG_RANK_TYPE = "rankType";
    private int mRankType;
    private LayoutRecyclerviewBinding mBinding;
    private RankAdapter mAdapter;

    /**
     * mPage is the last page successfully loaded. mTotalPage stays 0 until the first success, so a
     * load-more before then ends with no more data, because 1 >= 0.
     */
    private int mPage = 1;
    private int mTotalPage = 0;

    private QuestionRankPresenter mRankPresenter;

    /**
     * The type is kept both in the field and in the arguments. onCreateView reads it back from the
     * arguments, so a recreated fragment keeps its type.
     */
    public static QuestionRankFragment newInstance(int rankType) {
        QuestionRankFragment fragment = new QuestionRankFragment();
        fragment.mRankType = rankType;
        Bundle args = new Bundle();
        args.putInt(ARG_RANK_TYPE, rankType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(getArguments() != null){
            mRankType = getArguments().getInt(ARG_RANK_TYPE, mRankType);
        }
        mBinding = LayoutRecyclerviewBinding.inflate(inflater , container , false);
        mRankPresenter = new QuestionRankPresenter();
        mRankPresenter.setQuestionRankView(this);
        addPresenter(mRankPresenter);
        //设定适配器
        initView();
        initListener();
        // Shows the loading state at once; onResume then either starts a fetch or hides it.
        mBinding.emptyView.show(true);
        return mBinding.getRoot();
    }

    /**
     * 从当前fragment跳转到后一个，则onPause，跳转回来后，则执行onResume，需要做是否加载数据判断
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 only when no rows are held. Returning to a fragment that already has
        // rows keeps every loaded page and just hides the loading view.
        if(mAdapter.getData().size() == 0){
            loadData();
        }
        else{
            mBinding.emptyView.hide();
        }
    }

    private void initView() {
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        // The adapter is created once and reused when the view is recreated, so rows loaded
        // earlier stay available.
        if(mAdapter == null){
            mAdapter = new RankAdapter(new ArrayList<BeanQuestionPersonRank>());
        }
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mAdapter);

    }

    private void initListener() {
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with mPage 2 and mTotalPage 2 the footer reports no more data,
                // while with mPage 1 and mTotalPage 3 page 2 is fetched.
                if( mPage >= mTotalPage){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else{
                    fetchData(mPage + 1);
                }
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int pos) {
                BeanQuestionPersonRank objB = mAdapter.getItem(pos);
                // The user id is converted to a string for the home page screen.
                PersonHomeActivity.startThis(getContext() , "" + objB.getClientId());
            }
        });
    }

    private void loadData() {
        mBinding.emptyView.show(true);
        mPage = 1;
        fetchData(mPage );
    }

    /**
     * 获取数据
     */
    private void fetchData(int page){
        mRankPresenter.getRankList(getTypeServer(mRankType) , page , PAGE_SIZE);
    }

    @Override
    public void onGetRankList(boolean isOK, int code, String msg, int type, int page, int totalPage, List<BeanQuestionPersonRank> dataList) {
        // Both indicators and the loading view are cleared whatever the outcome, so a failed fetch
        // does not leave a spinner running.
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.emptyView.hide();
        if(isOK){
            mPage = page;
            mTotalPage = totalPage;
            // Page 1 replaces all rows, and shows the empty state if it brings none. Later pages
            // are appended after the existing rows.
            if(mPage == 1){
                mAdapter.getData().clear();
                if(dataList.size() == 0){
                    mBinding.emptyView.showEmpty();
                }
            }
            mAdapter.getData().addAll(dataList);
            mAdapter.notifyDataSetChanged();
            // No more data once the loaded page reaches the total, for example page 3 of 3.
            mBinding.smartRefreshLayout.setNoMoreData(mPage < totalPage ? false : true);
        }else{
            // A failed later page only stops the load-more spinner and keeps the rows, so
            // scrolling retries it. A failed page 1 shows the error view with a retry that fetches
            // page 1 again.
            if(page == 1){
                mBinding.emptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBinding.emptyView.show(true);
                        fetchData(1);
                    }
                });
            }
        }
    }

    /**
     * 类型转化
     */
    private int getTypeServer(int typeUi){
        return typeUi;
    }


    /**
     * Binds one ranked user per row. The rank shown is the row's position in the whole loaded
     * list, across all appended pages.
     */
    class RankAdapter extends BaseQuickAdapter<BeanQuestionPersonRank, BaseViewHolder>{

        public RankAdapter(List<BeanQuestionPersonRank> data) {
            super(R.layout.item_questin_rank , data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BeanQuestionPersonRank item) {

            ImageView avatarImageView = helper.getView(R.id.avatarImageView);
            ImageView medalImageView = helper.getView(R.id.medalImageView);
            TextView numberTextView = helper.getView(R.id.numberTextView);
            ImageLoadUtil.loadAvatar(getContext(), item.getHeadThumb() , avatarImageView);
            helper.setText(R.id.nameTextView, item.getNickname());
            int iconRes = 0;
            // Rank is the adapter position plus one. Rows 0, 1 and 2 get gold, silver and bronze
            // medals, and row 3 shows the number "4" instead of a medal.
            int pos = helper.getAdapterPosition() + 1;
            if(pos == 1){
                iconRes = R.drawable.ic_act_rank_gold;
            }else if(pos == 2){
                iconRes = R.drawable.ic_act_rank_silver;
            }else if(pos == 3){
                iconRes = R.drawable.ic_act_rank_bronze;
            }
            // The medal and the number are mutually exclusive. Both visibilities are set on every
            // bind so that recycled rows don't keep the previous state.
            if(iconRes == 0){
                numberTextView.setVisibility(View.VISIBLE);
                medalImageView.setVisibility(View.GONE);
                numberTextView.setText(String.format("%d", pos));
            }
            else{
                numberTextView.setVisibility(View.GONE);
                medalImageView.setVisibility(View.VISIBLE);
                medalImageView.setImageResource(iconRes);
            }
            TextView tvValue = helper.getView(R.id.valueTextView);
            tvValue.setText(getValueStr(mRankType , item.getCnt()));
        }

        /**
         * Builds a label for the type, the count in orange, then "条". For example, type 2 with
         * count 15 gives "累计回答15条". An unknown type gets no label, only the count and unit.
         */
        private SpannableStringBuilder getValueStr(int type , int cnt){
            SpannableStringBuilder sb = new SpannableStringBuilder();
            if(type == 1){
                sb.append("累计提问");
            }else if(type == 2){
                sb.append("累计回答");
            }else if(type == 3){
                sb.append("累计采纳");
            }
            sb.append(RichTextUtil.color(0xFFFF8A00 , "" +cnt));
            sb.append("条");
            return sb;
        }
    }
}
