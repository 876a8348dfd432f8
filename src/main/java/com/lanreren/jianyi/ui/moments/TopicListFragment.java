/*
 * Shows a paged, pull-to-refresh list of topics for one topic type id, fetched through
 * TopicPresenter. Page 1 is requested as the view is created, with the empty view acting as a
 * loading indicator. Pull-to-refresh asks for page 1 again, and load-more asks for the page after
 * the last one received. Each response arrives in onGetTopic, which ends both refresh animations,
 * records the page counters, and either replaces or extends the adapter's data. Tapping a row
 * opens TopicDetailActivity for that topic.
 */
package com.lanreren.jianyi.ui.moments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanTopic;
import com.lanreren.jianyi.ui.moments.adapter.TopicListAdapter;
import com.lanreren.jianyi.ui.moments.presenter.TopicPresenter;
import com.lanreren.jianyi.ui.moments.view.TopicGetView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TopicListFragment extends BaseFragment implements TopicGetView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;

    private String mId;
    private KProgressHUD mKProgressHUD;
    private TopicPresenter mTopicPresenter;
    private TopicListAdapter mAdapter;

    /**
     * Rows asked for per request. mPage and mTotalPage hold the page number and page count from
     * the last successful response.
     */
    private final int PAGE_SIZE = 15;
    private int mPage = 1;
    private int mTotalPage = 0;

    /**
     * The id is kept in arguments as well as in a field, so a fragment recreated by the system
     * keeps its mId.
     */
    public static TopicListFragment newInstance(String id) {
        TopicListFragment fragment = new TopicListFragment();
        fragment.mId = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mId = getArguments().getString("id");
        }

        mTopicPresenter = new TopicPresenter();
        mTopicPresenter.setTopicGetView(this);
        addPresenter(mTopicPresenter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topic_list, container, false);
        ButterKnife.bind(this, view);

        mKProgressHUD = new KProgressHUD(getContext());
        mAdapter = new TopicListAdapter(new ArrayList<BeanTopic>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Both pull gestures pass false, so the empty view is not laid over a list that
                // already has rows; the refresh layout shows its own indicator instead.
                loadData(mPage + 1, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData(1, false);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BeanTopic item = mAdapter.getItem(position);
                TopicDetailActivity.startThis(getContext(), item);
            }
        });

        loadData(1, true);
        return view;
    }

    private void loadData(int page, boolean isLoading) {
        // Nothing is returned here; the requested page arrives through onGetTopic.
        mTopicPresenter.getTopics(null, mId, page, PAGE_SIZE);
        if (isLoading) {
            mEmptyView.show(true);
        }
    }

    @Override
    public void onGetTopicTop(boolean success, int errorCode, String errorMessage, List<BeanTopic> list) {

    }

    @Override
    public void onGetTopic(boolean success, int errorCode, String errorMessage, int page, int totalPage, List<BeanTopic> list) {
        if (list == null) {
            list = new ArrayList<>();
        }

        // Both animations are finished on every response, success or not, since the same callback
        // serves both refresh and load-more.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        if (success) {
            mTotalPage = totalPage;
            // page and totalPage come from the response, so a failed load-more leaves mPage at the
            // last page shown.
            mPage = page;
            // Load-more stops once the page reaches totalPage, for example page 3 with totalPage 3.
            if (mPage >= mTotalPage) {
                mSmartRefreshLayout.setNoMoreData(true);
            }

            // An empty first page shows the empty state. An empty later page falls through to
            // addData and leaves the list unchanged.
            if (list.isEmpty() && mPage == 1) {
                mEmptyView.showEmpty();
            } else {
                mEmptyView.hide();
                // Page 1 replaces the rows, for example after pull-to-refresh, while later pages
                // append. The list is cleared in place through getData() before adding.
                if (mPage == 1) {
                    mAdapter.getData().clear();
                }

                mAdapter.addData(list);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // mPage changes only on success, so this checks the last loaded page. The error view
            // with its retry appears only while the empty view is still showing; otherwise the
            // view is hidden and the existing rows stay.
            if (mPage == 1 && mEmptyView.isShowing()) {
                mEmptyView.showError(errorMessage, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData(1, true);
                    }
                });
            } else {
                mEmptyView.hide();
            }
        }
    }

}
