/*
 * Shows a paged list of past system PK records for one platoon, whose id and name arrive as extras
 * from startThis. onCreate wires a JeSparkSysPkPresenter to this activity as its record view, and
 * loadData then asks for page 1. Each load-more asks for the next page. The presenter answers
 * through onGetSysPkHistory, which stores the page counts and either replaces or extends the
 * adapter data. The medal button opens SparkAwardsRecordsActivity with the same id and name.
 */
package com.lanreren.jianyi.ui.jespark;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivitySysPkHistoryBinding;
import com.lanreren.jianyi.model.BeanSparkPkMember;
import com.lanreren.jianyi.model.BeanSparkPkRecord;
import com.lanreren.jianyi.specific.JeSparkUtil;
import com.lanreren.jianyi.ui.jespark.presenter.JeSparkSysPkPresenter;
import com.lanreren.jianyi.ui.jespark.view.SparkSysPkRecordView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.htext.RichTextUtil;
import com.lanreren.libshare.util.JeActionUtil;

import java.util.ArrayList;
import java.util.List;

public class SysPkHistoryActivity extends BaseActivity implements SparkSysPkRecordView {
    private ActivitySysPkHistoryBinding mBinding;
    private RecordAdapter mAdapter;
    private JeSparkSysPkPresenter mSysPkPresenter;
    /**
     * Last page received and the server's page count. Starting at 1 and 0 means a load-more before
     * any reply sees 1 >= 0 and reports no more data.
     */
    private int mPage = 1;
    private int mTotalPage =0;
    /**
     * Id of the platoon whose history is listed. A value of 0 means the extra was missing, and the
     * activity closes.
     */
    private long mPlatoonId;
    private String mMyPlatoonName;
    /**
     * The extras are read back in onCreate under these same keys. A teamId of 0 makes the new
     * activity finish at once.
     */
    public static void startThis(Context context, long teamId,String name) {
        Intent intent = new Intent(context, SysPkHistoryActivity.class);
        intent.putExtra("extra_id",teamId);
        intent.putExtra("extra_name",name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivitySysPkHistoryBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mPlatoonId = getIntent().getLongExtra("extra_id",0);
        mMyPlatoonName = getIntent().getStringExtra("extra_name");
        // No history can be requested without a platoon id, so the activity closes before the
        // presenter or views exist. The return stops the rest of onCreate.
        if(mPlatoonId==0){
            finish();
            return;
        }

        mSysPkPresenter = new JeSparkSysPkPresenter();
        // Replies come back through the SparkSysPkRecordView callbacks below, so the view must be
        // set before loadData sends the first request.
        mSysPkPresenter.setSysPkRecordView(this);

        initView();
        initListener();

        loadData();
    }

    private void initView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecordAdapter(new ArrayList<>());
        mBinding.recyclerView.setAdapter(mAdapter);

        mBinding.emptyView.setBackgroundColor(Color.TRANSPARENT);
    }

    private void initListener() {
        mBinding.returnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                onBackPressed();
            }
        });

        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 检查有没有了
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // mPage only moves forward when a reply arrives, so with mPage 2 and
                    // mTotalPage 5 this asks for page 3.
                    fetchData(mPage + 1);
                }
            }
        });

        mBinding.goMedalListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                SparkAwardsRecordsActivity.startThis(SysPkHistoryActivity.this, mPlatoonId, mMyPlatoonName);
            }
        });
    }

    /**
     * Restarts from page 1 with the loading view shown. The error view's retry also calls this.
     */
    private void loadData() {
        mBinding.emptyView.show(true);
        mPage = 1;
        mTotalPage = 0;
        fetchData(mPage);
    }

    private void fetchData(int page) {
        // Page size is fixed at 10, and the reply arrives later through onGetSysPkHistory.
        mSysPkPresenter.getSysPkHistory(mPlatoonId,page,10);
    }

    /**
     * Binds each record to a history row, drawing the title and the order number with the same
     * vertical colour gradient.
     */
    private class RecordAdapter extends BaseQuickAdapter<BeanSparkPkRecord,BaseViewHolder> {

        public RecordAdapter(List<BeanSparkPkRecord> data) {
            super(R.layout.list_item_spark_sys_pk_history, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, BeanSparkPkRecord item) {
            TextView titleView = (TextView) holder.getView(R.id.titleTextView);
            TextView orderView = (TextView) holder.getView(R.id.orderTextView);
            titleView.setText(item.getTitle());
            orderView.setText(item.getMyOrder()+"");
            if(titleView.getTag()==null){
                RichTextUtil.setTextViewLinearGradient(titleView,90,new int[]{0xffff6e02,0xffffff00},null);
            }
            if(orderView.getTag()==null){
                RichTextUtil.setTextViewLinearGradient(orderView,90,new int[]{0xffff6e02,0xffffff00},null);
            }
            holder.setText(R.id.memberCntTextView,item.getTeamCnt()+"");

            holder.setText(R.id.timeTextView, JeSparkUtil.getSysPkTimeStr(item.getLatencyTime(),item.getEndTime()));
        }
    }

    @Override
    public void onGetSysPkPreparingMembers(boolean isOk, int error, String reason, long sysPkId, List<BeanSparkPkMember> list) {
        
    }

    @Override
    public void onGetSysPKingDetail(boolean isOk, int error, String reason, long sysPkId, List<BeanSparkPkMember> list) {

    }

    @Override
    public void onGetSysPkHistory(boolean isOk, int error, String reason, long platoonId, int page, int totalPages, int totalCount, List<BeanSparkPkRecord> list) {
        // Runs on every reply, success or not, so the loading view and both refresh indicators
        // never stay spinning.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();

        if (isOk) {
            mPage = page;
            mTotalPage = totalPages;
            // Only the first record of each reply is checked. If it is still normal or processing
            // it is dropped, so a page of 10 that starts with a processing record shows 9 rows.
            if (list.size() > 0) {
                String status = list.get(0).getStatus();
                if ("normal".equals(status)||"processing".equals(status)) {
                    list.remove(0);
                }
            }
            // Page 1 replaces the list for both the first load and a retry. The empty message
            // appears only when page 1 has nothing left after that removal.
            if (mPage == 1) {
                mAdapter.getData().clear();
                if(list.isEmpty()){
                    mBinding.emptyView.showEmptyOnlyText(new String[]{"没有记录"});
                }
            }
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();
            // Sets the footer's no-more state from the new counts, so page 3 of 3 stops further
            // load-more.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            // A failed later page leaves the rows already shown. Only a failed first page shows
            // the error, with a retry that starts again at page 1.
            if (page == 1) {
                mBinding.emptyView.showError(reason, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
        }
    }

    
}
