/*
 * Lists one member's weigh-ins for a single day and lets the user open or delete them. onCreate
 * reads the day and member id from the intent, builds the list plus a separate row for the day's
 * first record, then asks the presenter for that day's records; onGetMemberOneDayRecords fills
 * both. Long-press deletes through a confirm popup and onDeleteMemberRecord, a tap opens the
 * review page, and that page's picture changes come back through onWtPicUpdate. Back returns
 * RESULT_OK only if at least one deletion succeeded.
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
import com.lanreren.jianyi.model.BeanWtMember;
import com.lanreren.jianyi.ui.weight.presenter.WtMemberSharePresenter;
import com.lanreren.jianyi.ui.weight.view.WtMemberShareView;
import com.lanreren.libcore.util.StatusBarUtils;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.common.presenter.ConfigPresenter;
import com.lanreren.libshare.common.view.ConfigView;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.RecycleViewDivider;

import java.util.List;

/**
 * Of the presenter's view callbacks, only the day-records and delete results are handled here and
 * the rest are left empty; picture changes from the review page arrive through
 * WtPicUpdateCallback.
 */
public class WtMemberWeightDayItemsActivity extends BaseActivity implements WtMemberShareView, WeightResultReViewActivity.WtPicUpdateCallback {
    private ActivityDayFatRecordsBinding mBinding;
    private WtMemberSharePresenter mPresenter;
    private long mMemberId;
    private String mDayStr;
    /**
     * Standalone row that shows mResolveRecord, the day's record marked first; it is hidden again
     * when that record is deleted.
     */
    private ListItemWeightRecordInDayBinding mResolvedItemViewBinding;
    /**
     * Same object as the matching element of the adapter list, so changing it changes that list
     * item too.
     */
    private BeanFatScaleRecord mResolveRecord;
    private RecordAdapter mAdapter;
    private KProgressHUD mKProgressHUD;
    /**
     * Set only after a successful delete; onBackPressed turns it into RESULT_OK.
     */
    private boolean mHasDeleteItem;
    private ActivityResultLauncher<Intent> mReviewLauncher;

    /**
     * onCreate needs both extras: a missing day or a zero id makes it throw.
     */
    public static void startThisForResult(Activity activity, String day, long id, int requestCode) {
        Intent intent = new Intent(activity, WtMemberWeightDayItemsActivity.class);
        intent.putExtra("extra_id", id);
        intent.putExtra("extra_time", day);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setBarColor(this, getResources().getColor(R.color.colorScaleBase), false);
        mBinding = ActivityDayFatRecordsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Created once here and reused for every review page opened from this screen.
        mReviewLauncher = WeightResultReViewActivity.registerReviewResult(this);
        mPresenter = new WtMemberSharePresenter();
        mPresenter.setView(this);
        addPresenter(mPresenter);
        // A missing day text fails here, before initView tries to format it.
        mDayStr = getIntent().getStringExtra("extra_time");
        if (mDayStr == null) {
            throw new IllegalArgumentException("dayStr is null");
        }
        // 0 is the default when the extra is absent, so a missing id fails the check below, as
        // does an id that differs from the presenter's current member.
        mMemberId = getIntent().getLongExtra("extra_id", 0);
        if (mMemberId == 0 || mPresenter.getMemberAct() == null || mPresenter.getMemberAct().getId() != mMemberId) {
            throw new IllegalArgumentException("wt member wrong");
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
        // Drops the first five characters of the formatted day when it is longer than five; for
        // example, an 11-character text keeps its last six.
        String dayTxt = TimeFormatUtil.formatToChines(mDayStr, true, false);
        String dtTxt;
        if (dayTxt.length() > 5) {
            dtTxt = dayTxt.substring(5);
        } else {
            dtTxt = dayTxt;
        }
        mBinding.titleBar.setTitleGravityLeft(false);
        mBinding.titleBar.setTitle(JeWeightUtil.getTitleUserName(mPresenter.getMemberAct().getName(), 6) + " - " + dtTxt);

        int vPadding = ScreenUtil.dp2px(this, 8);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A 1dp divider in the divider color, inset 8dp on each side.
        mBinding.recyclerView.addItemDecoration(new RecycleViewDivider(this, 0,
                ScreenUtil.dp2px(this, 1), getResources().getColor(R.color.colorDivider), vPadding, vPadding));
        mAdapter = new RecordAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        // Inserted at index 1 so it sits right after the layout's first child rather than at the
        // end.
        mResolvedItemViewBinding = ListItemWeightRecordInDayBinding.inflate(getLayoutInflater());
        mBinding.dayResolvedRecordLayout.addView(mResolvedItemViewBinding.getRoot(), 1);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        mAdapter.setOnItemLongClickListener(new JeBaseRecyclerViewAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // position is the adapter position at long-press time; it travels through the
                // presenter and comes back to onDeleteMemberRecord as the index to remove.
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
                // Passes -1 so onWtPicUpdate skips the list lookup; the list copy still changes
                // because mResolveRecord is the same object. goReviewPage ignores a null
                // mResolveRecord.
                goReviewPage(mResolveRecord, -1);
            }
        });
    }

    /**
     * Also runs as the error view's retry action and after the first record is deleted, so each
     * run restarts from the loading state.
     */
    private void loadData() {
        mBinding.emptyView.show(true);
        mPresenter.getOneDayFatRecords(mMemberId, mDayStr);

        // The label text comes from a cache; only on a miss is the leastRecordDate config fetched,
        // and its value is then cached and shown.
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
            // The review page gets date and time joined by one space, plus pos so its picture
            // update can find the row again.
            String dateStr = record.getDate() + " " + record.getTime();
            WeightResultReViewActivity.startThisForResult(this, mReviewLauncher, record.getId(), record.getRemark(), pos, mPresenter.getMemberAct().getName(),
                    record.getWeight(), record.getWaistline(), record.getResistance(), record.getRecordType(), record.getHeight(), record.getAge(),
                    record.getSex(), dateStr, mMemberId, false);
        }
    }

    private void showData(List<BeanFatScaleRecord> dataList) {
        // An empty result shows the empty state and leaves the list and the first-record row as
        // they were.
        if (dataList.isEmpty()) {
            mBinding.emptyView.showEmpty();
            return;
        }
        mBinding.emptyView.hide();
        // 先处理当天第一次，然后剩下来的
        for (BeanFatScaleRecord record : dataList) {
            // Only the first record with isFirst set is taken; if none is set, mResolveRecord is
            // left unchanged.
            if (record.isFirst()) {
                mResolveRecord = record;
                break;
            }
        }
        if (mResolveRecord != null) {
            mResolvedItemViewBinding.getRoot().setVisibility(View.VISIBLE);
            fillItem(mResolvedItemViewBinding, mResolveRecord);
        }
        // The full list goes to the adapter, so the first record appears both in its own row and
        // in the list.
        mAdapter.getData().clear();
        mAdapter.getData().addAll(dataList);
        mAdapter.notifyDataSetChanged();
    }

    private void deleteRecord(BeanFatScaleRecord record, int pos) {
        JeSpecialPopUtil.showJeAlertPop(this, null, "是否真的要删除这条记录？", new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView alert, View view, String text) {
                mKProgressHUD.show();
                // The HUD stays up until onDeleteMemberRecord dismisses it, whatever the result.
                mPresenter.deleteMemberWeightData(record.getId(), pos);
            }
        });
    }

    /**
     * Shared by the adapter rows and the first-record row. One assessment state, computed from
     * weight and height, sets the label's text, its text color and its background tint.
     */
    private void fillItem(ListItemWeightRecordInDayBinding binding, BeanFatScaleRecord record) {
        String timeText = TimeFormatUtil.getHourMinuteStr(record.getTime());
        binding.timeTextView.setText(timeText);
        String wtText = JeWeightUtil.formatWeightStr(record.getWeight(), false, 0);
        binding.weightTextView.setText(wtText);
        String fatText = JeWeightUtil.formatFatPercentStr(record.getBodyFatPercentage());
        binding.fatTextView.setText(fatText);
        int state = JeWeightUtil.getWeightAssess(record.getWeight(), record.getHeight(), true);
        binding.weightAssessTextView.setText(JeWeightUtil.getWeightAssessStr(state));
        binding.weightAssessTextView.setTextColor(JeWeightUtil.getWeightAssessColor(this, state, false));
        binding.weightAssessTextView.setBackgroundTintList(ColorStateList.valueOf(JeWeightUtil.getWeightAssessColor(this, state, true)));
    }

    /**
     * Not used by this page; left empty, like the other member callbacks further down.
     */
    @Override
    public void onAddMemberWeightData(boolean isOk, int resultCode, String msg, BeanFatScaleRecord record) {

    }

    @Override
    public void onGetMemberOneDayRecords(boolean isOk, int resultCode, String msg, String day, List<BeanFatScaleRecord> data) {
        if (isOk) {
            showData(data);
        } else {
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    /**
     * Removes the row at the position captured at long-press. Any exception from the removal is
     * printed and skipped before mHasDeleteItem is set, so a failed removal does not mark the day
     * as changed.
     */
    @Override
    public void onDeleteMemberRecord(boolean isOk, int resultCode, String msg, long id, int position) {
        mKProgressHUD.dismiss();
        if (isOk) {
            try {
                mAdapter.getData().remove(position);
                mAdapter.notifyItemRemoved(position);
                // Deleting the first record hides its row and reloads the day; the reload's
                // showData clears and refills the list.
                if (mResolveRecord != null && mResolveRecord.getId() == id) {
                    mResolveRecord = null;
                    mResolvedItemViewBinding.getRoot().setVisibility(View.GONE);
                    // The server makes the day's next weigh-in the counted one, so reload to pin it.
                    loadData();
                }
                mHasDeleteItem = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            JeToastUtil.toast(msg);
        }
    }

    @Override
    public void onWtPicUpdate(long id, int pos, String picUrl) {
        try {
            // The id check guards against the row at pos now holding a different record; pos -1
            // comes from the first-record row.
            if (pos >= 0 && mAdapter.getData().get(pos).getId() == id) {
                mAdapter.getData().get(pos).setRemark(picUrl);
            }
            // Runs even after the list item was updated, which does no harm when both are the same
            // object; a null mResolveRecord throws here and is caught.
            if (mResolveRecord.getId() == id) {
                mResolveRecord.setRemark(picUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAddWtMember(boolean isOk, int resultCode, String msg, BeanWtMember wtMember) {

    }

    @Override
    public void onUpdateWtMember(boolean isOk, int resultCode, String msg, BeanWtMember wtMember) {

    }

    @Override
    public void onDeleteWtMember(boolean isOk, int resultCode, String msg, BeanWtMember wtMember, int position) {

    }

    @Override
    public void onGetWtMemberById(boolean isOk, int resultCode, String msg, long id, BeanWtMember wtMember) {

    }

    @Override
    public void onGetWtMembers(boolean isOk, int resultCode, String msg, int page, int pageCount, int dataCount, List<BeanWtMember> list, String keyword, int sex, String tags) {

    }

    @Override
    public void onGetMemberRecordsEachDay(boolean isOk, int resultCode, String msg, Boolean isFirst, String startDate, String endDate, int page, int pageCount, int dataCount, List<BeanFatScaleRecord> data) {

    }

    @Override
    public void onGetSumChangeOfDuration(boolean isOk, int resultCode, String msg, int duration, BeanDurationFatChangeWrap.BeanFatSumChangeOfDuration sumChange, List<BeanFatScaleRecord> recordList) {

    }

    /**
     * Rows are inflated through the binding class returned below and filled by fillItem, the same
     * code that fills the first-record row.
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
