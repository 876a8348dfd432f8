/*
 * Standalone screen showing the track-count grid on its own. onCreate binds the views with
 * ButterKnife, sets up the adapter and requests the stats from a CustomerPresenter.
 * onGetTrackStatistic removes zero-count entries, fills the grid, and shows the empty state when
 * nothing is left. Tapping a cell opens CustomerManage for that track number.
 */
package com.lanreren.jianyi.ui.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCustomerData;
import com.lanreren.jianyi.ui.customer.adapter.TrackStatisticAdapter;
import com.lanreren.jianyi.ui.customer.presenter.CustomerPresenter;
import com.lanreren.jianyi.ui.customer.view.TrackStatView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.widget.JeTitleBar;

import java.util.Iterator;
import java.util.List;

public class TrackStatisticsActivity extends BaseActivity implements TrackStatView {

    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;
    private TrackStatisticAdapter mStatAdapter;
    @BindView(R.id.trackStatisticGridView)
    GridView mTrackStatisticGridView;
    private CustomerPresenter mCustomerPresenter;
    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;

    public static void startThis(Context context) {
        Intent intent = new Intent(context, TrackStatisticsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_statistics);
        // The bind must follow setContentView so the @BindView fields find their views; mTitleBar
        // is used on the next line.
        ButterKnife.bind(this);
        mTitleBar.setup(this);

        mCustomerPresenter = new CustomerPresenter();
        mCustomerPresenter.setTrackStatView(this);
        addPresenter(mCustomerPresenter);
        // The adapter is created before the request, so it exists when the result arrives.
        init();
        loadData();
    }

    private void init(){
        mStatAdapter = new TrackStatisticAdapter(this, null);
        mTrackStatisticGridView.setAdapter(mStatAdapter);
        mTrackStatisticGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BeanCustomerData item = mStatAdapter.getItem(position);
                // A "-1" cell opens nothing; other cells pass their track number string and the
                // fixed value 20.
                if(!"-1".equals(item.getTrackNo())){
                    CustomerManage.startThisFromTrack(TrackStatisticsActivity.this, item.getTrackNo(), 20);
                }
            }
        });
    }

    private void loadData(){
        mEmptyView.show(true);
        mCustomerPresenter.getTrackStatList();
    }

    @Override
    public void onGetTrackStatistic(boolean success, int errCode, String errMsg, List<BeanCustomerData> list) {
        mEmptyView.hide();
        if(success){
            if(list != null){
                // Zero-count entries are dropped in place; counts [0, 0] leave an empty list.
                Iterator<BeanCustomerData> iterator = list.iterator();
                while(iterator.hasNext()){
                    BeanCustomerData item = iterator.next();
                    if(item.getTrackCount() == 0){
                        iterator.remove();
                    }
                }
            }
            mStatAdapter.update(list);

            // When filtering leaves no cells, including when every count was zero, the empty state
            // is shown; on failure the error view's retry runs loadData again.
            if(mStatAdapter.getCount() == 0){
                mEmptyView.showEmpty();
            }
        }else{
            mEmptyView.showError(errMsg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }

    }
}
