/*
 * Shows the subtask items already clocked in for one activity task, as a list of BeanSubTaskDay
 * entries. The activity id, task id and category name arrive as intent extras from startThis.
 * onCreate asks ActivityPresenter for the records and shows the empty view until
 * onGetSubItemsHasClockIn hands the result to the adapter. Tapping an item opens
 * TaskSubClockInActivity for that join. The check action shows the join's attached pictures in an
 * image dialog. The other ActivitySubTaskView callbacks do nothing on this screen.
 */
package com.lanreren.jianyi.ui.jeactivity.deprecated;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.localmodel.BeanSubTaskDay;
import com.lanreren.jianyi.model.BeanActivitySubActionJoin;
import com.lanreren.jianyi.model.BeanSubTaskGroupInfo;
import com.lanreren.jianyi.model.BeanSubTaskInfo;
import com.lanreren.jianyi.specific.JeUtil;
import com.lanreren.jianyi.ui.jeactivity.adapter.TaskSubItemsAdapter;
import com.lanreren.jianyi.ui.jeactivity.presenter.ActivityPresenter;
import com.lanreren.jianyi.ui.jeactivity.subtask.TaskSubClockInActivity;
import com.lanreren.jianyi.ui.jeactivity.view.ActivitySubTaskView;
import com.lanreren.jianyi.util.JeDialogUtil;
import com.lanreren.jianyi.util.JeToastUtil;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeTitleBar;

import java.util.ArrayList;
import java.util.List;

public class TaskRecordActivity extends BaseActivity implements ActivitySubTaskView {

  /**
   * Extra keys written by startThis and read back in onCreate.
   */
  public static final String EXTRA_ACTIVITY_ID = "activity_id";
  public static final String EXTRA_TASK_ID = "task_id";
  public static final String EXTRA_CATEGORY_NAME = "category_name"; // 子任务分类

  @BindView(R.id.titleBar)
  JeTitleBar mTitleBar;
  @BindView(R.id.emptyView)
  JeEmptyView mEmptyView;
  @BindView(R.id.listView)
  ListView mListView;

  private String mActivityId;
  private String mTaskId;
  private String mCategoryName;
  private ActivityPresenter mActivityPresenter;

  private TaskSubItemsAdapter mAdapter;
  private List<BeanSubTaskDay> mList;

  public static void startThis(Context context, String activityId, String taskId, String categoryName) {
    Intent intent = new Intent(context, TaskRecordActivity.class);
    intent.putExtra(EXTRA_ACTIVITY_ID, activityId);
    intent.putExtra(EXTRA_TASK_ID, taskId);
    intent.putExtra(EXTRA_CATEGORY_NAME, categoryName);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_task_record);
    ButterKnife.bind(this);
    mActivityId = getIntent().getStringExtra(EXTRA_ACTIVITY_ID);
    mTaskId = getIntent().getStringExtra(EXTRA_TASK_ID);
    mCategoryName = getIntent().getStringExtra(EXTRA_CATEGORY_NAME);
    mTitleBar.setup(this);
    mActivityPresenter = new ActivityPresenter();
    mActivityPresenter.setActivitySubTaskView(this);
    addPresenter(mActivityPresenter);

    // Starts with an empty list, so the ListView shows nothing until the presenter answers.
    mList = new ArrayList<>();
    mListView.setAdapter(mAdapter = new TaskSubItemsAdapter(mList));
    mListView.setDivider(new ColorDrawable(Color.TRANSPARENT));
    // Transparent dividers leave a 6 dp gap between rows, converted to pixels for this screen's
    // density.
    mListView.setDividerHeight(ScreenUtil.dp2px(this, 6.0F));

    mActivityPresenter.getSubItemsHasClockIn(mActivityId, mTaskId);

    // The empty view stays visible until onGetSubItemsHasClockIn hides it, whether the request
    // succeeds or fails.
    mEmptyView.show(true);
    mAdapter.setOnSubClockListener(new TaskSubItemsAdapter.OnSubClockListener() {
      @Override
      public void onClickItem(View v, int pos, BeanActivitySubActionJoin join) {
        // The ids and category name are handed to TaskSubClockInActivity before it starts, with
        // null as the fourth argument. The screen is started with request code 0.
        TaskSubClockInActivity.fillNeededInfo(join, mActivityId, mTaskId, null, mCategoryName);
        TaskSubClockInActivity.startThisForResult(TaskRecordActivity.this, 0, true, join);
      }

      @Override
      public void onClickCheck(View v, int pos, BeanActivitySubActionJoin join) {
        // The annex path is parsed into picture URLs, and the dialog opens only when there is at
        // least one. The cast requires parsePics to return an ArrayList.
        List<String> pics = JeUtil.parsePics(join.getAnnexPath());
        if (pics != null && pics.size() > 0)
          JeDialogUtil.showImagesDlg(TaskRecordActivity.this, (ArrayList<String>) pics, 0);
      }
    });
  }

  @Override
  public void onGetSubTaskDetail(boolean isSuccess, int errcode, String errmsg, BeanSubTaskInfo data) {

  }

  @Override
  public void onGetSubItemsHasClockIn(boolean isSuccess, int errcode, String errmsg, String itemId, List<BeanSubTaskDay> list) {
    // The empty view is hidden on every response. On failure the error message is toasted, and the
    // returned list is still handed to the adapter.
    mEmptyView.hide();
    if (!isSuccess) JeToastUtil.toast(errmsg);
    // The field now refers to the list the presenter returned, replacing the initial empty list.
    mList = list;
    mAdapter.setNewData(mList);
  }

  @Override
  public void onGetSubTaskSignInItems(boolean isSuccess, int errcode, String errmsg, String subTaskId, List<BeanActivitySubActionJoin> data) {

  }

  @Override
  public void onGetTaskGroupInfo(boolean isSuccess, int errcode, String errmsg, BeanSubTaskGroupInfo data) {

  }
}
