/*
 * Lists the days on which the sub-tasks of one activity task were checked in, and lets the user
 * reopen a check-in or view its pictures. startThis packs the activity id, task id, category name
 * and activity type into the intent. onCreate reads them, builds the list adapter, styles the
 * header for type 2 or 3, and requests the checked-in days from the ActivityPresenter. The data
 * returns through onGetSubItemsHasClockIn, which fills the adapter or shows an error with a retry;
 * the other view callbacks do nothing.
 */
package com.lanreren.jianyi.ui.jeactivity.subtask;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.localmodel.BeanSubTaskDay;
import com.lanreren.jianyi.model.BeanActivitySubActionJoin;
import com.lanreren.jianyi.model.BeanSubTaskGroupInfo;
import com.lanreren.jianyi.model.BeanSubTaskInfo;
import com.lanreren.jianyi.ui.jeactivity.adapter.SubTaskRecordAdapter;
import com.lanreren.jianyi.ui.jeactivity.presenter.ActivityPresenter;
import com.lanreren.jianyi.ui.jeactivity.view.ActivitySubTaskView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.NoScrollListView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.widget.JeTitleBar;

import java.util.ArrayList;
import java.util.List;

public class SubTaskRecordActivity extends BaseActivity implements ActivitySubTaskView {
    public static final String EXTRA_ACTIVITY_ID = "activity_id";
    public static final String EXTRA_TASK_ID = "task_id";
    public static final String EXTRA_CATEGORY_NAME = "category_name";


    public static void startThis(
            Context context, int actType, String activityId, String taskId, String name) {
        Intent intent = new Intent(context, SubTaskRecordActivity.class);
        intent.putExtra(EXTRA_ACTIVITY_ID, activityId);
        intent.putExtra(EXTRA_TASK_ID, taskId);
        intent.putExtra(EXTRA_CATEGORY_NAME, name);
        // The type key is the literal "act_type", the same key that onCreate reads with a default
        // of 0.
        intent.putExtra("act_type", actType);
        context.startActivity(intent);
    }

    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;
    @BindView(R.id.bgImageView)
    ImageView mBgImageView;
    @BindView(R.id.flowTextView)
    TextView mFlowTextView;
    @BindView(R.id.listView)
    NoScrollListView mListView;
    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;

    private int mActType; // 活动类型
    private ActivityPresenter mActivityPresenter;
    private String mActivityId;
    private String mTaskId;
    private String mCategoryName;

    private SubTaskRecordAdapter mAdapter;
    private List<BeanSubTaskDay> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        setContentView(R.layout.activity_sub_task_record);
        ButterKnife.bind(this);

        mActType = getIntent().getIntExtra("act_type", 0);
        mActivityId = getIntent().getStringExtra(EXTRA_ACTIVITY_ID);
        mTaskId = getIntent().getStringExtra(EXTRA_TASK_ID);
        mCategoryName = getIntent().getStringExtra(EXTRA_CATEGORY_NAME);

        mTitleBar.setup(this);

        mActivityPresenter = new ActivityPresenter();
        mActivityPresenter.setActivitySubTaskView(this);
        addPresenter(mActivityPresenter);

        mList = new ArrayList<>();
        // The adapter is built on an empty list, and a successful load later replaces its data.
        mAdapter = new SubTaskRecordAdapter(mActType, mList);
        mListView.setAdapter(mAdapter);
        mListView.setDivider(new ColorDrawable(Color.TRANSPARENT));
        // List items are separated by a transparent 10 dp gap rather than a visible line.
        mListView.setDividerHeight(ScreenUtil.dp2px(this, 10.0F));

        if (mActType == 2) {
            mBgImageView.setImageResource(R.drawable.bg_act_fast_diet_result);
            mFlowTextView.setBackgroundResource(R.drawable.shape_act_fast_diet_start_time);
        } else if (mActType == 3) {
            mBgImageView.setImageResource(R.drawable.bg_act_slim_result);
            mFlowTextView.setBackgroundResource(R.drawable.shape_act_slim_start_time);
        }
        // The header shows the category name passed in by the caller; the title bar gets no text.
        mFlowTextView.setText(mCategoryName);

        mAdapter.setOnSubClockListener(new SubTaskRecordAdapter.OnSubClockListener() {
            @Override
            public void onClickItem(View view, int pos, BeanActivitySubActionJoin item) {
                // The check-in screen is filled without a doings client join id and opened with
                // request code 0 and a true flag. This class does not override onActivityResult,
                // so its result is not acted on.
                TaskSubClockInActivity.fillNeededInfo(item, mActivityId, mTaskId, null, mCategoryName);
                TaskSubClockInActivity.startThisForResult(SubTaskRecordActivity.this, 0, true, item);
            }

            @Override
            public void onClickCheck(View view, int pos, BeanActivitySubActionJoin item) {
                // The annex path is parsed into picture paths, and the image dialog opens at index
                // 0 only when at least one picture exists.
                List<String> list = JeUtil.parsePics(item.getAnnexPath());
                if (list != null && list.size() > 0) {
                    JeDialogUtil.showImagesDlg(SubTaskRecordActivity.this, (ArrayList) list, 0);
                }
            }
        });

        mEmptyView.show(true);
        mActivityPresenter.getSubItemsHasClockIn(mActivityId, mTaskId);
    }

    @Override
    public void onGetSubTaskSignInItems(
            boolean success, int errCode, String errMessage, String itemId, List<BeanActivitySubActionJoin> list) {

    }

    @Override
    public void onGetSubTaskDetail(boolean success, int errCode, String errMessage, BeanSubTaskInfo subTaskInfo) {

    }

    @Override
    public void onGetSubItemsHasClockIn(
            boolean success, int errCode, String errMessage, String itemId, List<BeanSubTaskDay> list) {
        // The loading state is hidden first on both outcomes. A failure then shows a toast as well
        // as an error view.
        mEmptyView.hide();
        if (!success) {
            JeToastUtil.toast(errMessage);
        }
        if (success) {
            // On success the field is pointed at the list the presenter returned, and the adapter
            // is given that same list.
            mList = list;
            mAdapter.setNewData(list);
        } else {
            mEmptyView.showError(errMessage, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry shows the loading state again and repeats the same request, so the
                    // answer returns to this callback.
                    mEmptyView.show(true);
                    mActivityPresenter.getSubItemsHasClockIn(mActivityId, mTaskId);
                }
            });
        }
    }

    @Override
    public void onGetTaskGroupInfo(boolean success, int errCode, String errMessage, BeanSubTaskGroupInfo info) {

    }

}
