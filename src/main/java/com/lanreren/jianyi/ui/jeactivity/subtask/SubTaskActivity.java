/*
 * Shows the sub-tasks of one joined activity task as a numbered list and lets the user check in on
 * any of them. onCreate reads the activity type, activity id and the joined task from the intent,
 * then asks the ActivityPresenter for the sub-task list. The presenter answers through the
 * ActivitySubTaskView callbacks, and only onGetSubTaskSignInItems is acted on here. Tapping a row
 * opens TaskSubClockInActivity for a result. A successful result reloads the list and, when
 * sign-in data comes back, opens a weight and waist summary dialog from which the result can be
 * shared. The activity type (2 or 3) picks the background images and the row colours.
 */
package com.lanreren.jianyi.ui.jeactivity.subtask;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.localmodel.BeanActSignInData;
import com.lanreren.jianyi.localmodel.BeanSubTaskDay;
import com.lanreren.jianyi.model.BeanActivityActionJoin;
import com.lanreren.jianyi.model.BeanActivitySubActionJoin;
import com.lanreren.jianyi.model.BeanSubTaskGroupInfo;
import com.lanreren.jianyi.model.BeanSubTaskInfo;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.jianyi.ui.jeactivity.dialog.DietSlimSignInSuccessDlg;
import com.lanreren.jianyi.ui.jeactivity.presenter.ActivityPresenter;
import com.lanreren.jianyi.ui.jeactivity.share.SignInPostShareDialogFragment;
import com.lanreren.jianyi.ui.jeactivity.view.ActivitySubTaskView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.widget.JeTitleBar;

import java.util.ArrayList;
import java.util.List;

public class SubTaskActivity extends BaseActivityHasShare implements ActivitySubTaskView {
    /**
     * Request codes for activities started for a result; onActivityResult acts only on
     * REQUEST_SUBTASK.
     */
    public static final int REQUEST_PIC_SEL = 1001; // 选择图片
    public static final int REQUEST_CAMERA = 1002;  // 拍照
    public static final int REQUEST_WAKL = 1003;    // 健走任务
    public static final int REQUEST_SUBTASK = 1004; // 任务打卡
    public static final int REQUEST_STUDY_300 = 1005; // 读文章任务
    public static final int REQUEST_REVIST_CUSTOMER = 1006; // 回访客户任务
    public static final int REQUEST_ADD_CUSTOMER = 1007; // 新增客户任务
    public static final int REQUEST_EARLY_SIGN = 1008; // 早起签到任务


    /**
     * The join item travels as a parcelable under "extra_bean_json" and onCreate reads it back
     * with getParcelableExtra, so callers must pass a non-null item: onCreate dereferences it at
     * once.
     */
    public static void startThis(
            Context context, int actType, String actId, BeanActivityActionJoin joinItem) {
        Intent intent = new Intent(context, SubTaskActivity.class);
        intent.putExtra("act_type", actType);
        intent.putExtra("act_id", actId);
        intent.putExtra("extra_bean_json", joinItem);
        context.startActivity(intent);
    }

    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;

    @BindView(R.id.picLayout)
    FrameLayout mPicLayout;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;

    @BindView(R.id.bgImageView)
    ImageView mBgImageView;

    @BindView(R.id.picImageView)
    ImageView mPicImageView;

    @BindView(R.id.checkRecordsView)
    TextView mCheckRecordsView;

    @BindView(R.id.taskCompleteImageView)
    ImageView mTaskCompleteImageView;

    private SubTaskAdapter mAdapter;
    private ActivityPresenter mActivityPresenter;
    private int mActType; // 活动类型
    private String mActId; // 活动的id
    private BeanActivityActionJoin mJoinItem;

    /**
     * Set on every row tap, before the check-in screen opens.
     */
    private int mPunchPos; // 正在打卡的position
    /**
     * Only one summary dialog is kept, so a second check-in result dismisses the previous dialog
     * before a new one is shown.
     */
    private DietSlimSignInSuccessDlg mPostSignInDlg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView, because the bound views are looked up in
        // that layout.
        setFullTranslucentStatusBar();
        setContentView(R.layout.activity_sub_task);
        ButterKnife.bind(this);

        mActType = getIntent().getIntExtra("act_type", 0);
        mActId = getIntent().getStringExtra("act_id");
        mJoinItem = (BeanActivityActionJoin) getIntent().getParcelableExtra("extra_bean_json");
        mActivityPresenter = new ActivityPresenter();
        mActivityPresenter.setActivitySubTaskView(this);
        addPresenter(mActivityPresenter);

        // The title is the template name with everything up to and including the first "-"
        // removed, but only when something follows the dash. So "Plan-Week One" becomes "Week
        // One", while "Plan-" stays as it is.
        String templateName = mJoinItem.getTemplate().getName();
        if (templateName.contains("-") && (templateName.indexOf("-") + 1 < templateName.length())) {
            templateName = templateName.substring(templateName.indexOf("-") + 1);
        }
        mTitleBar.setup(this, templateName);

        initView();
        initListener();
        // initView must run before initListener, because initListener registers the click listener
        // on mAdapter, which initView creates.
        loadData();
    }

    private void loadData() {
        // Shows the loading state until onGetSubTaskSignInItems replaces it with the list or an
        // error.
        mEmptyView.show(true);
        mActivityPresenter.getGroupTaskSignInItems(mActId, mJoinItem.getId());
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BeanActivitySubActionJoin item = mAdapter.getItem(position);
                // Both branches call punchCard; punchCard itself chooses how the check-in screen
                // opens.
                if (!JeActUtil.isSubTaskOver(item)) {
                    punchCard(position, item);
                } else {
                    punchCard(position, item);
                }
            }
        });
        mCheckRecordsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record screen receives the full template name, not the trimmed title shown
                // in the title bar.
                SubTaskRecordActivity.startThis(
                        SubTaskActivity.this, mActType, mActId, mJoinItem.getId(), mJoinItem.getTemplate().getName());
            }
        });
    }

    private void initView() {
        mAdapter = new SubTaskAdapter(new ArrayList<BeanActivitySubActionJoin>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // 设置图片背景
        int bg = 0;
        int pic = 0;
        switch (mActType) {
            case 2: {
                bg = R.drawable.bg_act_fast_diet_result;
                pic = R.drawable.pic_fast_diet_task_top;
                break;
            }
            case 3: {
                bg = R.drawable.bg_act_slim_result;
                pic = R.drawable.pic_slim_task_top;
                break;
            }
        }

        if (bg != 0) {
            mBgImageView.setImageResource(bg);
        }
        if (pic != 0) {
            mPicImageView.setImageResource(pic);
        }
    }

    /**
     * 子任务打卡
     */
    private void punchCard(int position, BeanActivitySubActionJoin item) {
        mPunchPos = position;
        // The context for the check-in screen is filled in before it starts, for both finished and
        // unfinished items.
        TaskSubClockInActivity.fillNeededInfo(item, mActId, mJoinItem.getId(), mJoinItem.getDoingsClientJoinId(), mJoinItem.getTemplate().getName());
        if (!JeActUtil.isSubTaskOver(item)) {
            TaskSubClockInActivity.startThisForResult(SubTaskActivity.this, REQUEST_SUBTASK, item);
            return;
        }
        // For a finished item the extra boolean is the negation of JeActUtil.canPunchAgain for the
        // item's check way.
        TaskSubClockInActivity.startThisForResult(
                SubTaskActivity.this, REQUEST_SUBTASK, !JeActUtil.canPunchAgain(item.getTaskCheckWay()), item);
    }

    /**
     * 体重、腰围 -- 打卡后显示
     */
    private void onWeightWaistPunch(BeanActSignInData signInData) {
        if (signInData == null) {
            return;
        }
        // The join item's remark is treated as a comma-separated list of dates. total is their
        // count, and sign is the 1-based position of today's date in it. With three entries and
        // today matching the second, total is 3 and sign is 2. If today is not in the list, sign
        // stays 0 and becomes 1 after the increment.
        String[] dates = mJoinItem.getRemark().split(",");
        int total = dates.length;

        int sign = 0;
        String today = TimeFormatUtil.getNowDateString();
        for (int i = 0; i < dates.length; i++) {
            if (today.equals(dates[i])) {
                sign = i;
                break;
            }
        }
        sign++;
        if (mPostSignInDlg != null) {
            mPostSignInDlg.dismiss();
            mPostSignInDlg = null;
        }
        // The click listener reacts only to the share button. It passes the same weight and waist
        // changes that the dialog displays.
        mPostSignInDlg = new DietSlimSignInSuccessDlg(this,
                mActType, mJoinItem.getTemplate().getName(), total, sign, signInData.getWeightChange(), signInData.getWaistChange(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.shareTextView: {
                                shareResult(signInData.getWeightChange(), signInData.getWaistChange());
                                break;
                            }
                        }
                    }
                });

        JeDialogUtil.getPopupWindow(this, mPostSignInDlg).show();
    }

    /**
     * Shows the task-complete badge only when every loaded sub-task is over. An empty list also
     * shows it, because the loop never finds an unfinished item.
     */
    private void updateTaskCompleteView(){
        boolean isUnfinished = false;
        for(BeanActivitySubActionJoin item:mAdapter.getData()){
            if (!JeActUtil.isSubTaskOver(item)){
                isUnfinished = true;
                break;
            }
        }
        mTaskCompleteImageView.setVisibility(isUnfinished?View.GONE:View.VISIBLE);
    }
    /**
     * 体重、腰围 -- 分享
     */
    private void shareResult(float weight, float waist) {
        // The share fragment opens only after storage read and write permissions are granted. A
        // denial shows a toast, and cancelling does nothing.
        performCodeWithPermission("该功能需要获取存储空间权限", new BaseActivity.PermissionCallback() {
            @Override
            public void hasPermission() {
                SignInPostShareDialogFragment fragment = SignInPostShareDialogFragment.newInstance(mActType, weight, waist, mJoinItem.getTemplate().getName());
                fragment.show(getSupportFragmentManager(), "share");
            }

            @Override
            public void noPermission() {
                JeToastUtil.toast(getString(R.string.share_fail_lack_permission));
            }

            @Override
            public void onCancel() {
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    protected String getWhatShare() {
        // The share label that this screen hands to BaseActivityHasShare.
        return "活动结果";
    }

    @Override
    public void onGetSubTaskSignInItems(
            boolean success, int errCode, String errMessage, String itemId, List<BeanActivitySubActionJoin> list) {
        // An errCode of -1 shows the error with a click listener that does nothing, so no retry is
        // offered. Any other failure gets a retry that calls loadData again.
        if (errCode == -1) {
            mEmptyView.showError(errMessage, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            return;
        }
        if (success) {
            mEmptyView.hide();
            // The old rows are cleared and the adapter notified before the new list is appended,
            // so a reload replaces the rows rather than adding to them.
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.addData(list);
            // The badge is recomputed after every successful load, including the reload that
            // follows a check-in.
            updateTaskCompleteView();
        } else {
            mEmptyView.showError(errMessage, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    /**
     * This screen is driven only by onGetSubTaskSignInItems; the other view callbacks are left
     * empty.
     */
    @Override
    public void onGetSubTaskDetail(boolean success, int errCode, String errMessage, BeanSubTaskInfo subTaskInfo) {

    }

    @Override
    public void onGetSubItemsHasClockIn(
            boolean success, int errCode, String errMessage, String itemId, List<BeanSubTaskDay> list) {

    }

    @Override
    public void onGetTaskGroupInfo(boolean success, int errCode, String errMessage, BeanSubTaskGroupInfo info) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the check-in screen is handled. The list is reloaded first, and
        // then the optional "sign_in_data" extra opens the weight and waist dialog.
        if (requestCode == REQUEST_SUBTASK) {
            if (resultCode == Activity.RESULT_OK) {
                loadData(); // 重新拉取数据
                if (data != null) {
                    BeanActSignInData signInData = data.getParcelableExtra("sign_in_data");
                    if (signInData != null) {
                        onWeightWaistPunch(signInData);
                    }
                }
            }
        }
    }

    /**
     * Binds each BeanActivitySubActionJoin to one row of list_sub_task_to_sign, showing its
     * sequence number, title and completion state.
     */
    private class SubTaskAdapter extends BaseQuickAdapter<BeanActivitySubActionJoin, BaseViewHolder> {
        public SubTaskAdapter(List<BeanActivitySubActionJoin> data) {
            super(R.layout.list_sub_task_to_sign, data);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, BeanActivitySubActionJoin item) {
            TextView sequentialTextView = viewHolder.getView(R.id.sequentialTextView);
            TextView itemTitleView = viewHolder.getView(R.id.itemTitleView);
            TextView checkDataView = viewHolder.getView(R.id.checkDataView);
            ImageView noCompleteView = viewHolder.getView(R.id.noCompleteView);

            // 设置序号颜色
            boolean isOver = JeActUtil.isSubTaskOver(item);
            // The number colour is grey for an unfinished item, and a type-specific colour when
            // the item is over. A finished item under any type other than 2 or 3 keeps 0, which as
            // an ARGB colour is fully transparent.
            int highLightColor = 0;
            if (!isOver) {
                int seqColor = ContextCompat.getColor(getContext(), R.color.textColorLighter);
                highLightColor = seqColor;
            } else if (mActType == 2) {
                int seqColor = Color.parseColor("#44CEAE");
                highLightColor = seqColor;
            } else if (mActType == 3) {
                int seqColor = Color.parseColor("#F7AB55");
                highLightColor = seqColor;
            }

            // The sequence number is the adapter position plus one, so the first row shows "1".
            sequentialTextView.setText("" + (viewHolder.getAdapterPosition() + 1));
            sequentialTextView.setTextColor(highLightColor);

            // 设置标题和完成状况
            String title = item.getTaskName();
            // The regex is greedy, so it removes everything from the first full-width "（" to the
            // last "）". "Walk（30 min）" becomes "Walk", and "A（x）B（y）" becomes "A".
            if (title != null && title.contains("（") && title.contains("）")) {
                title = title.replaceAll("（" + ".*" + "）", "");
            }
            itemTitleView.setText(title);
            if (isOver) {
                itemTitleView.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorMed));
                noCompleteView.setVisibility(View.GONE);
                if ("image".equals(item.getTaskCheckWay())) {
                    checkDataView.setVisibility(View.VISIBLE);
                } else {
                    checkDataView.setVisibility(View.GONE);
                }

                // The background is set only when the view has none. A recycled row keeps the
                // background from its first bind, and a type other than 2 or 3 sets resource 0,
                // which leaves no background.
                if (checkDataView.getBackground() == null) {
                    int shapeId = 0;
                    int background = 0;
                    if (mActType == 3) {
                        background = highLightColor;
                        shapeId = R.drawable.shape_btn_act_slim_cancel;
                    } else if (mActType == 2) {
                        background = highLightColor;
                        shapeId = R.drawable.shape_btn_act_fast_diet_cancel;
                    }
                    checkDataView.setTextColor(background);
                    checkDataView.setBackgroundResource(shapeId);
                }

            } else {
                itemTitleView.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorLighter));
                noCompleteView.setVisibility(View.VISIBLE);
                checkDataView.setVisibility(View.GONE);
            }

            // 看不看暂时先不需要
            checkDataView.setVisibility(View.GONE);

            // 查看图片
            checkDataView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The annex path is parsed into picture paths. The image dialog opens at the
                    // first picture, and only when at least one is found.
                    List<String> list = JeUtil.parsePics(item.getAnnexPath());
                    if (list != null && list.size() > 0) {
                        JeDialogUtil.showImagesDlg(SubTaskActivity.this, (ArrayList) list, 0);
                    }
                }
            });
        }
    }

}
