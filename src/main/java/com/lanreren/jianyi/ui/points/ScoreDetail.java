/*
 * Lists points records fetched page by page from the "/detailList" endpoint, which spans several
 * data tables chosen by a dataIndex parameter. Refresh resets to page 1 of table 1 and clears the
 * list, while load-more advances mPage. getList builds the URL from mPage, PAGE_SIZE and
 * mDataTableIndex. Its response handler steps down to the next lower table when the current one is
 * exhausted, chaining another getList before reporting. updateLoadingResult is where animations
 * end, rows are appended, the empty view is toggled and the progress HUD is dismissed.
 */
package com.lanreren.jianyi.ui.points;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanPointsRecord;
import com.lanreren.jianyi.ui.points.adapter.PointsRecordAdapter;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.JeToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ScoreDetail extends BaseActivity {

    @BindView(R.id.ScoreDetail_listview)
    RecyclerView mRecyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.emptyView)
    JeEmptyView mJeEmptyView;

    private PointsRecordAdapter adapterScoreDetail;
    private KProgressHUD mProgressView;

    /**
     * One-based page within the current data table.
     */
    private int mPage = 1;
    private final int PAGE_SIZE = 30;
    /**
     * Set from each final response; load-more checks it before sending another request.
     */
    private boolean mHasMorePage = true;
    /**
     * Starts at 1 and counts down to 0 as tables run out; onRefresh puts it back to 1.
     */
    private int mDataTableIndex = 1;

    private HttpTool httpTool;
    private Gson gson;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_detail);
        // Fills the @BindView fields and the click binding, so it must run before any of those
        // fields are used.
        ButterKnife.bind(this);

        mProgressView = new KProgressHUD(this);

        gson = new Gson();
        mJeEmptyView.hide();

        initView();
        mProgressView.show();
        // Triggers onRefresh, which makes the first request; the HUD shown just before is
        // dismissed in updateLoadingResult.
        mSmartRefreshLayout.autoRefresh(); //一进入列表就刷新
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setReverseLayout(false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        adapterScoreDetail = new PointsRecordAdapter(null);
        mRecyclerView.setAdapter(adapterScoreDetail);
        adapterScoreDetail.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        mSmartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the last response reported no more pages, load-more ends at once with the
                // no-more-data footer instead of sending a request.
                if (!mHasMorePage) {
                    mSmartRefreshLayout.setNoMoreData(true);
                    mSmartRefreshLayout.finishLoadMore();
                } else {
                    // The page advances before the request; updateLoadingResult moves it back if
                    // the load fails.
                    mPage++;
                    getList(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets all paging state and empties the list before the first request, so a
                // refresh always starts from page 1 of table 1.
                mPage = 1;
                mDataTableIndex = 1;
                mHasMorePage = true;
                mSmartRefreshLayout.setNoMoreData(false);
                adapterScoreDetail.getData().clear();
                adapterScoreDetail.notifyDataSetChanged();
                getList(false);
            }
        });
    }

    private void getList(final boolean isLoadMore) {
        // The query carries two stored values read through PrefUtils, plus the page number, page
        // size and table index.
        String url = AppNetConfig.URL_ver+"/detailList" + "?access_token=" + PrefUtils.getString(this, "eutoken", "");
        url += "&pn=" + mPage + "&ps=" + PAGE_SIZE + "&dataIndex=" + mDataTableIndex + "&clientId=" + PrefUtils.getString(this, "clientId", "");

        httpTool = new HttpTool(this) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                final Type type = new TypeToken<BeanResponse<BeanPage<BeanPointsRecord>>>() {
                }.getType();
                // Unwraps an object sent as a quoted string: a body such as "data":"{\"pn\":1}"
                // becomes "data":{"pn":1}, which Gson can then parse into BeanPage.
                String s = result.getContent();
                s = s.replace("\"{", "{");
                s = s.replace("\\\"", "\"");
                s = s.replace("}\"", "}");
                BeanResponse<BeanPage<BeanPointsRecord>> parsed = null;
                try {
                    // A parse error leaves parsed null, and that is reported as a network error
                    // below.
                    parsed = ScoreDetail.this.gson.fromJson(s, type);
                } catch (JsonParseException e) {
                    // treated below as a failed load
                }
                final BeanResponse<BeanPage<BeanPointsRecord>> user = parsed;

                // Moves to the UI thread, since the handler touches the adapter, views and paging
                // fields.
                ScoreDetail.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (user == null) {
                            updateLoadingResult(false, isLoadMore, null, ScoreDetail.this.getString(R.string.net_error));
                            return;
                        }
                        if (user.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            List<BeanPointsRecord> data = user.getData().getPageList();
                            if (data == null)
                                data = new ArrayList<>();
                            // current table exhausted: move on to the previous data table
                            if (data.isEmpty() && mDataTableIndex > 0 || (mDataTableIndex > 0 && mPage >= user.getData().getPageCount())) {
                                // On a refresh the list is cleared before this table's rows are
                                // added; on load-more they are appended.
                                if (!isLoadMore)
                                    adapterScoreDetail.getData().clear();
                                mDataTableIndex--;
                                mPage = 1;
                                adapterScoreDetail.addData(data);
                                getList(isLoadMore);
                            } else {
                                // Within this branch, a page with rows keeps load-more active, and
                                // an empty page at table 0 ends paging.
                                mHasMorePage = mDataTableIndex != 0 || !data.isEmpty();
                                updateLoadingResult(true, isLoadMore, data, null);
                            }
                        } else {
                            updateLoadingResult(false, isLoadMore, null, user.getMessage());
                        }
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                ScoreDetail.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateLoadingResult(false, isLoadMore, null, ScoreDetail.this.getString(R.string.net_error));
                    }
                });
            }
        };

        httpTool.get(url, null, null);
    }

    @OnClick({R.id.ScoreDetail_Finish})
    public void onClick1(View view) {
        if (view.getId() == R.id.ScoreDetail_Finish) {
            finish();
        }
    }

    /**
     * Any hint is shown as a toast. A failed load-more rolls mPage back, never below 1, so the
     * next attempt asks for the same page. A successful refresh shows the empty view only if the
     * adapter is still empty after adding, including rows added earlier in a table chain. The HUD
     * is dismissed on every path.
     */
    private void updateLoadingResult(boolean isSuccess, boolean isLoadMore, List<BeanPointsRecord> data, String hint) {
        if (hint != null)
            JeToastUtil.toast(hint);
        if (isLoadMore) {
            mSmartRefreshLayout.finishLoadMore();
            if (isSuccess) {
                adapterScoreDetail.addData(data);
                if (!mHasMorePage)
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {  //加载出错，回退页标
                if (mPage > 1)
                    mPage--;
            }
        } else {
            mSmartRefreshLayout.finishRefresh();
            if (isSuccess) {
                adapterScoreDetail.addData(data);
                if (adapterScoreDetail.getData().isEmpty())
                    mJeEmptyView.showEmpty();
                else
                    mJeEmptyView.hide();
            }
            if (!mHasMorePage)
                mSmartRefreshLayout.setNoMoreData(true);
        }
        mProgressView.dismiss();
    }

}
