/*
 * Shows every weight record of one day, passed in as "extra_time", and lets the user review or
 * delete them. One request loads the day. The record flagged isFirst is pinned in a separate row
 * built from the same item layout, and every record also appears in the list; fillItem draws both.
 * Tapping either opens WeightResultReViewActivity through a launcher, and picture changes come
 * back through onWtPicUpdate. A long press asks for confirmation and then deletes. mHasDeleteItem
 * remembers any successful delete so that back returns RESULT_OK, and deleting the pinned record
 * reloads the whole day.
 */
package com.lanreren.jianyi.ui.weight;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.WeightCache;
import com.lanreren.jianyi.databinding.ActivityDayFatRecordsBinding;
import com.lanreren.jianyi.databinding.ListItemWeightRecordInDayBinding;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.localmodel.BeanFatScaleRecord;
import com.lanreren.jianyi.model.BeanDurationFatChangeWrap;
import com.lanreren.jianyi.localmodel.BeanMyLastWt;
import com.lanreren.jianyi.model.BeanFatDeltaSum;
import com.lanreren.jianyi.ui.weight.presenter.WeightDataPresenter;
import com.lanreren.jianyi.ui.weight.view.WeightDataDeleteView;
import com.lanreren.jianyi.ui.weight.view.WeightDataView;
import com.lanreren.libcore.util.StatusBarUtils;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.common.presenter.ConfigPresenter;
import com.lanreren.libshare.common.view.ConfigView;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 我某一天的全部称重记录：当天计入的那条置顶，下面是全部记录；点开可查看/加照片，长按删除。
 * 有删除时返回 RESULT_OK。
 */
public class WeightDayItemsActivity extends BaseActivity implements WeightDataView, WeightDataDeleteView,
        WeightResultReViewActivity.WtPicUpdateCallback {
    private ActivityDayFatRecordsBinding mBinding;
    private WeightDataPresenter mPresenter;
    /**
     * The day string exactly as the caller passed it; the screen cannot work without it.
     */
    private String mDayStr;
    /**
     * Binding of the pinned row, inflated once in initView. mResolveRecord is the record it
     * currently shows.
     */
    private ListItemWeightRecordInDayBinding mResolvedItemViewBinding;
    private BeanFatScaleRecord mResolveRecord;
    private RecordAdapter mAdapter;
    private KProgressHUD mKProgressHUD;
    /**
     * Set on the first successful delete and never cleared, so back reports RESULT_OK whenever
     * anything was removed.
     */
    private boolean mHasDeleteItem;
    /**
     * Launcher for the review screen, created in onCreate before any tap can use it.
     */
    private ActivityResultLauncher<Intent> mReviewLauncher;

    public static void startThisForResult(Activity activity, String day, int requestCode) {
        Intent intent = new Intent(activity, WeightDayItemsActivity.class);
        intent.putExtra("extra_time", day);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setBarColor(this, getResources().getColor(R.color.colorScaleBase), false);
        mBinding = ActivityDayFatRecordsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mReviewLauncher = WeightResultReViewActivity.registerReviewResult(this);
        mPresenter = new WeightDataPresenter();
        mPresenter.setWeightDataView(this);
        mPresenter.setDataDeleteView(this);
        addPresenter(mPresenter);
        mDayStr = getIntent().getStringExtra("extra_time");
        // A missing day is a caller error and fails at once.
        if (mDayStr == null) {
            throw new IllegalArgumentException("dayStr is null");
        }
        initView();
        initListener();
        loadData();
    }

    @Override
    public void onBackPressed() {
        if (mHasDeleteItem) {
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }
        super.onBackPressed();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        String dayTxt = TimeFormatUtil.formatToChines(mDayStr, true, false);
        String dtTxt;
        // The title keeps only the part of the formatted day after its fifth character. Text of
        // five characters or fewer is kept whole.
        if (dayTxt.length() > 5) {
            dtTxt = dayTxt.substring(5);
        } else {
            dtTxt = dayTxt;
        }
        mBinding.titleBar.setTitleGravityLeft(false);
        mBinding.titleBar.setTitle(JeWeightUtil.getTitleUserName(JeUtil.getUserName(true), 6) + " - " + dtTxt);

        int vPadding = ScreenUtil.dp2px(this, 8);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A 1dp divider, inset 8dp at each end.
        mBinding.recyclerView.addItemDecoration(new RecycleViewDivider(this, 0,
                ScreenUtil.dp2px(this, 1), getResources().getColor(R.color.colorDivider), vPadding, vPadding));
        mAdapter = new RecordAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        mResolvedItemViewBinding = ListItemWeightRecordInDayBinding.inflate(getLayoutInflater());
        // Index 1 places the pinned row as the second child of its layout.
        mBinding.dayResolvedRecordLayout.addView(mResolvedItemViewBinding.getRoot(), 1);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        mAdapter.setOnItemLongClickListener(new JeBaseRecyclerViewAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // The position travels with the delete request, so the callback can remove the
                // same row.
                BeanFatScaleRecord record = mAdapter.getData().get(position);
                deleteRecord(record, position);
            }
        });
        mAdapter.setOnItemClickListener(new JeBaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                BeanFatScaleRecord record = mAdapter.getData().get(position);
                goReviewPage(record, position);
            }
        });
        mResolvedItemViewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 marks the pinned row, so the review callback skips the list update. A tap
                // before any record is pinned does nothing.
                goReviewPage(mResolveRecord, -1);
            }
        });
    }

    private void loadData() {
        // The loading view stays until onGetOneDayRecords replaces it.
        mBinding.emptyView.show(true);
        mPresenter.getOneDayFatRecords(mDayStr);

        // The label text is fetched once from the "leastRecordDate" config and afterwards served
        // from WeightCache.
        String localStr = WeightCache.getInstance().getDayWtChooseText();
        if (localStr != null) {
            mBinding.itemChooseLabel.setText(localStr);
        } else {
            new ConfigPresenter().getConfigWhat("leastRecordDate", new ConfigView() {
                @Override
                public void onGetConfigWhat(boolean isOk, int code, String msg, String configWhat, String configVal) {
                    WeightCache.getInstance().setDayWtChooseText(configVal);
                    mBinding.itemChooseLabel.setText(configVal);
                }
            });
        }
    }

    private void goReviewPage(BeanFatScaleRecord record, int pos) {
        if (record != null) {
            // The review screen gets the record's date and time joined by a space. It also gets
            // the remark, the field that onWtPicUpdate rewrites with a picture URL.
            String dateStr = record.getDate() + " " + record.getTime();
            WeightResultReViewActivity.startThisForResult(this, mReviewLauncher, record.getId(), record.getRemark(), pos, JeUtil.getUserName(true),
                    record.getWeight(), record.getWaistline(), record.getResistance(), record.getRecordType(), record.getHeight(), record.getAge(),
                    record.getSex(), dateStr, 0, false);
        }
    }

    private void showData(List<BeanFatScaleRecord> dataList) {
        // An empty day only shows the empty view.
        if (dataList.isEmpty()) {
            mBinding.emptyView.showEmpty();
            return;
        }
        mBinding.emptyView.hide();
        // Only the first record flagged isFirst is pinned.
        for (BeanFatScaleRecord record : dataList) {
            if (record.isFirst()) {
                mResolveRecord = record;
                break;
            }
        }
        if (mResolveRecord != null) {
            mResolvedItemViewBinding.getRoot().setVisibility(View.VISIBLE);
            fillItem(mResolvedItemViewBinding, mResolveRecord);
        }
        // The list always holds every record of the day, including the pinned one.
        mAdapter.getData().clear();
        mAdapter.getData().addAll(dataList);
        mAdapter.notifyDataSetChanged();
    }

    private void deleteRecord(BeanFatScaleRecord record, int pos) {
        JeSpecialPopUtil.showJeAlertPop(this, null, "是否真的要删除这条记录？", new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView alert, View view, String text) {
                // The HUD stays up until onDeleteRecord dismisses it, whether the delete succeeded
                // or not.
                mKProgressHUD.show();
                mPresenter.deleteWeightData(record.getId(), pos);
            }
        });
    }

    /**
     * Shared by the pinned row and each list row, so both always render a record the same way.
     */
    private void fillItem(ListItemWeightRecordInDayBinding binding, BeanFatScaleRecord record) {
        String timeText = TimeFormatUtil.getHourMinuteStr(record.getTime());
        binding.timeTextView.setText(timeText);
        String wtText = JeWeightUtil.formatWeightStr(record.getWeight(), false, 0);
        binding.weightTextView.setText(wtText);
        String fatText = JeWeightUtil.formatFatPercentStr(record.getBodyFatPercentage());
        binding.fatTextView.setText(fatText);
        // One assessment state, computed from weight and height, drives the label text, its text
        // color and its background tint, so all three stay in step.
        int state = JeWeightUtil.getWeightAssess(record.getWeight(), record.getHeight(), true);
        binding.weightAssessTextView.setText(JeWeightUtil.getWeightAssessStr(state));
        binding.weightAssessTextView.setTextColor(JeWeightUtil.getWeightAssessColor(this, state, false));
        binding.weightAssessTextView.setBackgroundTintList(ColorStateList.valueOf(JeWeightUtil.getWeightAssessColor(this, state, true)));
    }

    @Override
    public void onGetOneDayRecords(boolean isOk, int resultCode, String msg, String day, List<BeanFatScaleRecord> data) {
        if (isOk) {
            // A null list is treated as an empty day.
            showData(data == null ? new ArrayList<BeanFatScaleRecord>() : data);
        } else {
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    @Override
    public void onDeleteRecord(boolean isOk, int resultCode, String msg, long id, int position) {
        mKProgressHUD.dismiss();
        if (isOk) {
            // The row is removed only when position still lies inside the list.
            if (position >= 0 && position < mAdapter.getData().size()) {
                mAdapter.getData().remove(position);
                mAdapter.notifyItemRemoved(position);
            }
            mHasDeleteItem = true;
            // Deleting the pinned record hides its row and reloads the day, so whichever record is
            // now flagged gets pinned and the list is rebuilt.
            if (mResolveRecord != null && mResolveRecord.getId() == id) {
                mResolveRecord = null;
                mResolvedItemViewBinding.getRoot().setVisibility(View.GONE);
                loadData();
            }
        } else {
            JeToastUtil.toast(msg);
        }
    }

    /**
     * Updates the remark of the record shown in both places, the list row and the pinned row,
     * which share the same id.
     */
    @Override
    public void onWtPicUpdate(long id, int pos, String picUrl) {
        try {
            // A pos of -1 comes from the pinned row and skips the list. The id check makes sure
            // the row at pos is still the reviewed record.
            if (pos >= 0 && mAdapter.getData().get(pos).getId() == id) {
                mAdapter.getData().get(pos).setRemark(picUrl);
            }
            if (mResolveRecord.getId() == id) {
                mResolveRecord.setRemark(picUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This and the following empty callbacks belong to WeightDataView; this screen only requests
     * one day's records and deletes them.
     */
    @Override
    public void onAddWeightData(boolean success, int what, String msg, BeanFatScaleRecord weightData) {
    }

    @Override
    public void onGetDeltaSum(boolean success, int what, String msg, BeanFatDeltaSum deltaSum) {
    }

    @Override
    public void onGetRecordsEachDay(boolean success, int what, String msg, String startDate, String endDate, int page,
                                    int pageCount, int dataCount, List<BeanFatScaleRecord> weightDataList) {
    }

    @Override
    public void onGetSumChangeOfDuration(boolean success, int what, String msg, int durationKind,
                                         BeanDurationFatChangeWrap.BeanFatSumChangeOfDuration fatSumChangeOfDuration,
                                         List<BeanFatScaleRecord> recordList) {
    }

    @Override
    public void onGetLatestData(boolean success, int what, String msg, BeanMyLastWt lastWt) {
    }

    @Override
    public void onGetLatestDataLeast(boolean success, int what, String msg, BeanFatScaleRecord record) {
    }

    /**
     * An inner class rather than a static one, so it can call the activity's fillItem and render
     * rows exactly like the pinned row.
     */
    private class RecordAdapter extends JeBaseRecyclerViewAdapter<BeanFatScaleRecord, ListItemWeightRecordInDayBinding> {

        @Override
        public int getLayoutRes() {
            return R.layout.list_item_weight_record_in_day;
        }

        @Override
        public Class<ListItemWeightRecordInDayBinding> getViewBindingClass() {
            return ListItemWeightRecordInDayBinding.class;
        }

        @Override
        public void onBindViewHolder(JeBaseRecyclerViewAdapter.JeBaseViewHolder<ListItemWeightRecordInDayBinding> holder, int position) {
            BeanFatScaleRecord record = getData().get(position);
            ListItemWeightRecordInDayBinding binding = holder.mBinding;
            fillItem(binding, record);
        }
    }
}
