/*
 * Shows a discovery tab with up to six hot topics in a list and, below it, a two-column grid of
 * moments from those topics, loaded ten at a time through a load-more footer. Loading runs as a
 * chain. onResume or onRefresh calls loadData, which shows the loading view and asks the topic
 * presenter for the top topics. onGetTopicTop then fills the hot list and calls fetchMoments, and
 * the moments presenter replies through onGetMomentsOfTopic. mPage and mTotalPage are set only by
 * successful moment replies, and they decide whether doLoadMore asks for another page. The scroll
 * position is reported to a parent DiscoveryFragment so it can show or hide its scroll-to-top
 * control.
 */
package com.lanreren.jianyi.ui.moments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanMomentOfTopic;
import com.lanreren.jianyi.model.BeanTopic;
import com.lanreren.jianyi.specific.TopicUtil;
import com.lanreren.jianyi.ui.comm.IRefreshLoadmore;
import com.lanreren.jianyi.ui.main.DiscoveryFragment;
import com.lanreren.jianyi.ui.moments.adapter.MomentOfTopicAdapter;
import com.lanreren.jianyi.ui.moments.presenter.MomentsPresenter;
import com.lanreren.jianyi.ui.moments.presenter.TopicPresenter;
import com.lanreren.jianyi.ui.moments.view.MomentsOfTopicGetView;
import com.lanreren.jianyi.ui.moments.view.TopicGetView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.util.JeUtil;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryTopicsFragment extends BaseFragment implements
        TopicGetView, MomentsOfTopicGetView, IRefreshLoadmore {
    @BindView(R.id.moreHotNowTextView)
    TextView mMoreHotNowTextView;
    @BindView(R.id.topicLabelLayout)
    RelativeLayout mTopicLabelLayout;
    @BindView(R.id.topicNowHotRecyclerView)
    RecyclerView mTopicNowHotRecyclerView;
    @BindView(R.id.topicRecyclerView)
    RecyclerView mTopicRecyclerView;
    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.topScrollView)
    NestedScrollView mTopScrollView;

    /**
     * Page size sent with every moments request; the page and totalPage in each reply then drive
     * the paging.
     */
    private final int PAGE_SIZE = 10;
    private TopicPresenter mTopicPresenter;
    private MomentsPresenter mMomentsPresenter;
    private TopicHotNowAdapter mHotNowAdapter;
    private MomentOfTopicAdapter mMomentOfTopicAdapter;
    /**
     * Last loaded moments page, taken from the latest successful reply. With the start values 1
     * and 0, doLoadMore sees 1 >= 0 and stops, so no second page is requested before a reply
     * arrives.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    /**
     * True until the first onResume has started a load. It stops later resumes from reloading and
     * makes onRefresh ignore refreshes that come before that first load.
     */
    private boolean mShouldLoad = true;
    /**
     * Comma-separated ids of the hot topics, used to filter moments. While it is "0", fetchMoments
     * rebuilds it from the hot list.
     */
    private String mHotTopicIds = "0";

    public static DiscoveryTopicsFragment newInstance() {
        Bundle args = new Bundle();
        DiscoveryTopicsFragment fragment = new DiscoveryTopicsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_discovery_topics, container, false);
        // Binding must come first, because initView and initListeners below use the bound view
        // fields.
        ButterKnife.bind(this, rootView);

        mTopicPresenter = new TopicPresenter();
        mTopicPresenter.setTopicGetView(this);
        mMomentsPresenter = new MomentsPresenter();
        mMomentsPresenter.setMomentsOfTopicGetView(this);
        addPresenter(mTopicPresenter, mMomentsPresenter);

        initView();
        initListeners();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mShouldLoad) {
            return;
        }
        loadData();
        mShouldLoad = false;
    }

    private void initView() {
        mTopicNowHotRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adapters are created once and reused if the view is created again, so their current data
        // is attached to the new RecyclerViews.
        if (mHotNowAdapter == null) {
            mHotNowAdapter = new TopicHotNowAdapter(new ArrayList<>());
        }
        mTopicNowHotRecyclerView.setAdapter(mHotNowAdapter);

        mTopicRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        if (mMomentOfTopicAdapter == null) {
            mMomentOfTopicAdapter = new MomentOfTopicAdapter(new ArrayList<>());
        }
        mTopicRecyclerView.setAdapter(mMomentOfTopicAdapter);
    }

    private void initListeners() {
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                doLoadMore();
            }
        });

        mTopScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only a parent DiscoveryFragment receives the show or hide call; with any other
                // parent, scrolling has no effect here.
                if (getParentFragment() == null)
                    return;
                if (!(getParentFragment() instanceof DiscoveryFragment)) {
                    return;
                }

                // The control shows once the offset reaches the threshold. For example, with a
                // threshold of 800 px, scrollY 800 shows it and 799 hides it.
                boolean down = scrollY >= JeUtil.getThresholdShowScrollTop(getContext());
                ((DiscoveryFragment) getParentFragment()).showHideScrollTopView(down);
            }
        });

        mHotNowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BeanTopic item = mHotNowAdapter.getItem(position);
                TopicDetailActivity.startThis(getContext(), item);
            }
        });
        mMomentOfTopicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BeanMomentOfTopic item = mMomentOfTopicAdapter.getItem(position);
                MomentDetailActivity.startThis(getContext(), item, false, position, false);
            }
        });
    }

    @OnClick(R.id.moreHotNowTextView)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.moreHotNowTextView:
                TopicListActivity.startThis(getContext(), null);
                break;
        }
    }

    private void loadData() {
        // The loading view stays up until a moments reply hides it. If the topic request fails, an
        // error view replaces it, and clicking that view retries.
        mEmptyView.showWithParent(true);
        mTopicPresenter.getTopicTop();
    }

    /**
     * Builds the id list only while it is empty or "0", so later pages and refreshes reuse the ids
     * built first. For example, hot topics with ids 5, 9 and 12 give "5,9,12". With no hot topics
     * the list stays empty and is set back to "0" before the request.
     */
    private void fetchMoments(int page) {
        // Build the comma-separated id list from the hot topics on first use
        if (TextUtils.isEmpty(mHotTopicIds) || mHotTopicIds.equals("0")) {
            List<BeanTopic> list = mHotNowAdapter.getData();
            mHotTopicIds = "";
            for (BeanTopic item : list) {
                if (mHotTopicIds.length() > 0) {
                    mHotTopicIds += ",";
                }
                mHotTopicIds += item.getId();
            }
        }
        if (TextUtils.isEmpty(mHotTopicIds)) {
            mHotTopicIds = "0";
        }
        mMomentsPresenter.getMomentsOfTopic(mHotTopicIds, 1, page, PAGE_SIZE);
    }

    /**
     * Left empty because load-more is handled by the SmartRefreshLayout listener set in
     * initListeners.
     */
    @Override
    public void onLoadMore(SmartRefreshLayout refreshLayout) {

    }

    /**
     * Ignored until the first onResume load has run. After that it reloads the hot topics, which
     * in turn fetch page 1 of moments again.
     */
    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        if (mShouldLoad) {
            return;
        }
        loadData();
    }

    @Override
    public void onGetTopicTop(boolean success, int errorCode, String msg, List<BeanTopic> beanTopics) {
        if (!success) {
            mEmptyView.showErrorWithParent(msg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
            return;
        }
        List<BeanTopic> list = beanTopics;
        // Keeps only the first six topics; for example, nine topics are cut to items 0 to 5.
        if (list.size() > 6) {
            list = list.subList(0, 6);
        }
        mHotNowAdapter.setNewData(list);
        // Must run after setNewData, because fetchMoments reads the topic ids from this adapter.
        fetchMoments(1);
    }

    @Override
    public void onGetTopic(boolean success, int errorCode, String msg, int page, int totalPage, List<BeanTopic> beanTopics) {

    }

    @Override
    public void onGetMomentsOfTopic(boolean success, int errorCode, String msg, int page, int totalPage, String topicId, int sortBy, List<BeanMomentOfTopic> list) {
        // A reply may arrive after unbind has cleared the bound fields; in that case nothing is
        // touched.
        if (mSmartRefreshLayout == null)
            return;
        // Stops the load-more spinner and hides the loading view whether or not the request
        // succeeded. On failure, the grid keeps its current data and paging state.
        mSmartRefreshLayout.finishLoadMore();
        mEmptyView.hideWithParent();

        if (success) {
            mPage = page;
            mTotalPage = totalPage;
            // Page 1 replaces the grid, so a refresh drops older moments, while later pages are
            // appended.
            if (page == 1) {
                mMomentOfTopicAdapter.setNewData(list);
            } else {
                mMomentOfTopicAdapter.addData(list);
            }
            // For example, page 3 of 3 sets no-more-data, which stops the footer from offering
            // more.
            mSmartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        }
    }

    @Override
    public void onDeleteItem(String momentId, int position) {
    }

    @Override
    public void updateFollow(String userId, boolean follow) {
    }

    @Override
    public void updateThumbUp(String momentId, int position, boolean isThumbUp, int thumbUpCnt) {
    }

    /**
     * Row adapter for the hot list; each row shows a topic's title, its hot marker and its watch
     * count.
     */
    private class TopicHotNowAdapter extends BaseQuickAdapter<BeanTopic, BaseViewHolder> {
        public TopicHotNowAdapter(List<BeanTopic> data) {
            super(R.layout.list_topic_top, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BeanTopic item) {
            helper.setText(R.id.topicTextView, item.getTitle());
            ImageView ivHot = helper.getView(R.id.hotImageView);
            TopicUtil.updateHotView(ivHot, item.getHot());
            TextView watchCountView = helper.getView(R.id.joinCntTextView);
            TopicUtil.updateWatchCntView(watchCountView, item.getAttentionCnt());
        }
    }

    /**
     * Every early return still finishes the load-more so that the footer spinner stops. No request
     * is made while the fragment is not resumed or the loading or error view is showing. Past the
     * last page, the footer switches to no-more-data; for example, mPage 2 of 5 fetches page 3.
     */
    private void doLoadMore() {
        if (!isResumed()) {
            mSmartRefreshLayout.finishLoadMore();
            return;
        }
        if (mEmptyView.isShowing()) {
            mSmartRefreshLayout.finishLoadMore();
            return;
        }
        if (mPage >= mTotalPage) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        fetchMoments(mPage + 1);
    }

    @Override
    public void scrollTop() {
        if (mTopScrollView == null)
            return;

        // Jumps to the top and tells the parent to hide its scroll-to-top control.
        mTopScrollView.scrollTo(0, 0);
        if (getParentFragment() != null) {
            ((DiscoveryFragment) getParentFragment()).showHideScrollTopView(false);
        }
    }
}
