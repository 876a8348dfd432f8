/*
 * Lets the user manage the worker and teacher lists of one lecture, then moves on to the
 * ticket-group step. WorkerPresenter makes the server calls and reports back through the two view
 * interfaces this activity implements. A full load fetches workers first, and the worker reply
 * starts the teacher fetch; mIsFetchAll decides whether that chain continues. New members are
 * picked on LectureTeamWorkerSelectActivity for a result, after which only the changed list is
 * fetched again. Deletes go through a confirm dialog, and the row is removed once the presenter
 * reports success.
 */
package com.lanreren.jianyi.ui.lecture.team;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityLectureTeamWorkersEditBinding;
import com.lanreren.jianyi.model.BeanActorOfLecture;
import com.lanreren.jianyi.model.BeanLectureWorker;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.adapter.LectureTeamTeacherAdapter;
import com.lanreren.jianyi.ui.lecture.adapter.LectureWorkerAdapter;
import com.lanreren.jianyi.ui.lecture.presenter.WorkerPresenter;
import com.lanreren.jianyi.ui.lecture.view.TeachersOfLectureView;
import com.lanreren.jianyi.ui.lecture.view.WorkerOfLectureView;
import com.lanreren.jianyi.ui.person.PersonHomeActivity;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.model.BeanLectureDetail;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Team-lecture step after creation: the lecture's workers and teachers, then on to its ticket
 * groups. Each list keeps a trailing "add" placeholder item, so a list holding only that item
 * counts as empty.
 */
public class LectureTeamWorkersSettingActivity extends BaseActivity implements View.OnClickListener, WorkerOfLectureView, TeachersOfLectureView
{
    /**
     * Request codes for the shared selection screen. onActivityResult compares against them to
     * pick which list to refetch, so the two values must stay distinct.
     */
    public static final int REQUEST_WORKER_CHOOSE = 1;
    public static final int REQUEST_TEACHER_CUSTOM_CHOOSE = 2;

    private ActivityLectureTeamWorkersEditBinding mBinding;

    private WorkerPresenter mWorkerPresenter;
    /**
     * Read from the intent in onCreate and sent with every presenter request and to the selection
     * screen. A value of 0 means none was passed, and the activity closes.
     */
    private long mLectureId;
    /**
     * Set to true by loadData and to false by onActivityResult. onGetWorkersOfLecture reads it to
     * decide whether the teacher fetch follows the worker reply.
     */
    private boolean mIsFetchAll = true;

    private LectureWorkerAdapter mWorkerAdapter;
    private LectureTeamTeacherAdapter mTeacherAdapter;

    /**
     * Shown when a delete is confirmed and dismissed in onDeleteStaffOfLecture, whatever the
     * outcome.
     */
    private KProgressHUD mKProgressHUD;
    /**
     * Decoded from the intent extra. The next button only forwards it to the ticket-group screen.
     */
    private BeanLectureDetail mLecture;

    /**
     * The lecture is passed as Gson JSON under "extra_bean_json" and the id under "extra_id".
     * onCreate reads the same keys, so renaming one side breaks the other.
     */
    public static void startThis(Context context, long lid, BeanLectureDetail lecture)
    {
        Intent i = new Intent(context, LectureTeamWorkersSettingActivity.class);
        i.putExtra("extra_bean_json", new Gson().toJson(lecture));
        i.putExtra("extra_id", lid);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LectureUtil.setStatusBarTheColor(this);
        mBinding = ActivityLectureTeamWorkersEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Both view setters receive this activity before any fetch starts, so every presenter
        // reply reaches the callbacks below.
        mWorkerPresenter = new WorkerPresenter();
        mWorkerPresenter.setWorkerOfLectureView(this);
        mWorkerPresenter.setTeachersOfLectureView(this);
        addPresenter(mWorkerPresenter);

        // A missing extra reads back as the default 0. It is treated as no lecture, so the screen
        // closes before any view is built or request is sent.
        mLectureId = getIntent().getLongExtra("extra_id", 0);
        if(mLectureId == 0)
        {
            finish();
            return;
        }

        String lectureJson = getIntent().getStringExtra("extra_bean_json");
        mLecture = new Gson().fromJson(lectureJson, BeanLectureDetail.class);

        // The order matters. initView creates the adapters and the HUD that initListener attaches
        // to, and the callbacks started by loadData fill those adapters.
        initView();
        initListener();
        loadData();

    }

    private void initView()
    {
        mKProgressHUD = new KProgressHUD(this);

        // Both grids are four columns wide. Item animators are turned off, so full
        // notifyDataSetChanged refreshes and removals do not animate.
        mBinding.workerRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.workerRecyclerView.setItemAnimator(null);
        mWorkerAdapter = new LectureWorkerAdapter(new ArrayList<>(), true);
        mBinding.workerRecyclerView.setAdapter(mWorkerAdapter);

        mBinding.teacherRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.teacherRecyclerView.setItemAnimator(null);
        mTeacherAdapter = new LectureTeamTeacherAdapter(new ArrayList<>(), true);
        mBinding.teacherRecyclerView.setAdapter(mTeacherAdapter);

        // Seeds each list with only its "add" placeholder, so the tap target shows before the
        // first fetch returns.
        List<BeanLectureWorker> workers = new ArrayList<>();
        BeanLectureWorker addItem = new BeanLectureWorker();
        addItem.setAddButton(true);
        workers.add(addItem);
        mWorkerAdapter.addData(workers);

        List<BeanActorOfLecture> teachers = new ArrayList<>();
        BeanActorOfLecture addTeacherItem = new BeanActorOfLecture();
        addTeacherItem.setOfUiAdd(true);
        teachers.add(addTeacherItem);
        mTeacherAdapter.addData(teachers);

    }

    private void initListener()
    {
        mBinding.titleBar.setup(this, "设置工作人员");
        mBinding.nextButton.setOnClickListener(this);

        mWorkerAdapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position)
            {
                // The "add" placeholder is never a real worker. It opens the picker instead of a
                // profile, and it has no server id.
                BeanLectureWorker worker = mWorkerAdapter.getItem(position);
                if(worker.isAddButton())
                {
                    goToAdd(false);
                    return;
                }
                else
                {
                    // Concatenating with "" turns the numeric client id into the String that
                    // startThis takes here.
                    PersonHomeActivity.startThis(LectureTeamWorkersSettingActivity.this, "" + worker.getClientId());
                }
            }
        });

        mWorkerAdapter.setOnItemChildClickListener(new OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position)
            {
                // Only the delete icon inside a row reacts. Other child clicks in the row are
                // ignored.
                if(view.getId() == R.id.deleteImageView)
                {
                    JeDialogUtil.showDeleteConfirm1(LectureTeamWorkersSettingActivity.this, new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            mKProgressHUD.show();
                            // The item is read when the delete is confirmed, not when the icon is
                            // tapped. Position is then passed through so the callback can remove
                            // that row.
                            BeanLectureWorker worker = mWorkerAdapter.getItem(position);
                            // The false flag marks this as a worker delete. onDeleteStaffOfLecture
                            // gets it back and uses it to choose the adapter that removes the row.
                            mWorkerPresenter.deleteStaffOfLecture(worker.getId(), position, false);
                        }
                    });
                }
            }
        });

        mTeacherAdapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position)
            {
                BeanActorOfLecture teacher = mTeacherAdapter.getItem(position);
                // The teacher bean has its own placeholder flag, isOfUiAdd, which is checked here
                // instead of isAddButton.
                if(teacher.isOfUiAdd())
                {
                    showChooseTeacher();
                }
                else
                {
                    PersonHomeActivity.startThis(LectureTeamWorkersSettingActivity.this, "" + teacher.getClientId());
                }
            }
        });

        mTeacherAdapter.setOnItemChildClickListener(new OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position)
            {
                if(view.getId() == R.id.deleteImageView)
                {
                    JeDialogUtil.showDeleteConfirm1(LectureTeamWorkersSettingActivity.this, new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            mKProgressHUD.show();
                            BeanActorOfLecture actor = mTeacherAdapter.getItem(position);
                            // Here true marks a teacher delete, so the reply removes the row from
                            // mTeacherAdapter.
                            mWorkerPresenter.deleteStaffOfLecture(actor.getId(), position, true);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        if(v == mBinding.nextButton)
        {
            // A size above 1 means at least one real entry besides the "add" placeholder. For
            // example, [worker, add] gives 2, so hasWorker is true.
            boolean hasWorker = mWorkerAdapter.getData().size() > 1;
            boolean hasTeacher = mTeacherAdapter.getData().size() > 1;
            // The arguments are passed with hasTeacher before hasWorker.
            LectureTeamTicketGroupShowActivity.startThis(this, mLecture, hasTeacher, hasWorker);
            // The screen closes after starting the next step, so pressing back from the
            // ticket-group screen does not return here.
            finish();
        }
    }

    /**
     * A full load chains the calls: workers first, then teachers from onGetWorkersOfLecture. The
     * empty view stays up until the teacher reply arrives.
     */
    private void loadData()
    {
        mIsFetchAll = true;
        fetchWorkers();
    }

    private void showChooseTeacher()
    {
        goToAdd(true);
    }

    /**
     * The same selection screen serves both roles. The request code tells onActivityResult which
     * list to refetch.
     */
    private void goToAdd(boolean isOfTeacher)
    {
        // For example, tapping the teacher placeholder passes true. That launches the picker with
        // request code 2, and a RESULT_OK reply then refetches only teachers.
        LectureTeamWorkerSelectActivity.startThisForResult(this, mLectureId, isOfTeacher, isOfTeacher ? REQUEST_TEACHER_CUSTOM_CHOOSE : REQUEST_WORKER_CHOOSE);
    }

    private void fetchWorkers()
    {
        // The empty view shows its loading state before the request. The callbacks later hide it
        // or replace it with an error and a retry action.
        mBinding.emptyView.show(true);
        mWorkerPresenter.getWorkersOfLecture(mLectureId);
    }

    private void fetchTeachers()
    {
        // Shares the empty view with fetchWorkers. During a full load it is shown again at this
        // point, before onGetTeachersOfLecture hides it.
        mBinding.emptyView.show(true);
        mWorkerPresenter.getTeachersOfLecture(mLectureId);
    }

    /**
     * errorCode and lectureId are not read. Only isOk selects the branch, and message is shown on
     * failure.
     */
    @Override
    public void onGetWorkersOfLecture(boolean isOk, int errorCode, String message, long lectureId, List<BeanLectureWorker> items)
    {
        if(isOk)
        {
            // Replaces the list in place and adds the "add" placeholder again at the end. Without
            // that step, the add button would disappear after a refresh.
            mWorkerAdapter.getData().clear();
            // The reply is added as it is. An empty reply ends up as [add], which has size 1, so
            // the next button counts it as no workers.
            mWorkerAdapter.getData().addAll(items);
            appendWorkerAddItem(mWorkerAdapter.getData());

            mWorkerAdapter.notifyDataSetChanged();

            // Only a full load goes on to fetch teachers. A refresh after picking workers hides
            // the loading view here instead.
            if(mIsFetchAll)
                fetchTeachers();
            else
                mBinding.emptyView.hide();
        }
        else
        {
            // On failure, retry calls loadData, which resets mIsFetchAll to true. That reloads
            // both lists even if only one had been refreshed.
            mBinding.emptyView.showError(message, new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    loadData();
                }
            });
        }
    }

    @Override
    public void onGetTeachersOfLecture(boolean isOk, int errorCode, String message, long lectureId, List<BeanActorOfLecture> actors)
    {
        // Always hides the loading view first, because this is the last step of both the full load
        // and the teacher-only refresh.
        mBinding.emptyView.hide();
        if(isOk)
        {
            mTeacherAdapter.getData().clear();
            mTeacherAdapter.getData().addAll(actors);
            appendTeacherAddItem(mTeacherAdapter.getData());

            mTeacherAdapter.notifyDataSetChanged();
        }
        else
        {
            // A teacher failure also retries through loadData, so the retry fetches workers first
            // and then teachers again.
            mBinding.emptyView.showError(message, new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    loadData();
                }
            });
        }
    }

    /**
     * Called on the adapter's own backing list, which is then refreshed with notifyDataSetChanged.
     */
    private void appendWorkerAddItem(List<BeanLectureWorker> items)
    {
        // Appends the placeholder when the list is empty or its last item is not already the
        // placeholder, so it never appears twice. A null list would throw when add is called.
        if(items == null || items.size() == 0 || !items.get(items.size() -1).isAddButton())
        {
            BeanLectureWorker addItem = new BeanLectureWorker();
            addItem.setAddButton(true);
            items.add(addItem);
        }
    }

    private void appendTeacherAddItem(List<BeanActorOfLecture> teachers)
    {
        // Same rule as appendWorkerAddItem, applied to the teacher list.
        if(teachers == null || teachers.size() == 0 || !teachers.get(teachers.size() -1).isOfUiAdd())
        {
            BeanActorOfLecture teacher = new BeanActorOfLecture();
            teacher.setOfUiAdd(true);
            teachers.add(teacher);
        }
    }

    /**
     * This screen does not act on this reply. New entries show up through onActivityResult and a
     * refetch.
     */
    @Override
    public void onAddWorkerOfLecture(boolean isOk, int errorCode, String message, long lectureId, long workerId)
    {

    }

    /**
     * position and isTeacher are the values passed to deleteStaffOfLecture from the confirm
     * handler. The id parameter is not read here.
     */
    @Override
    public void onDeleteStaffOfLecture(boolean isOk, int errorCode, String message, long id, int position, boolean isTeacher)
    {
        // Always dismisses the HUD, whether the delete succeeded or failed, because it was shown
        // before the request.
        mKProgressHUD.dismiss();

        if(!isOk)
        {
            JeToastUtil.toast(message);
            return;
        }

        // Removes by the position captured at confirm time. If the list changed while the request
        // was pending, a different row could be removed.
        if(isTeacher)
            mTeacherAdapter.removeAt(position);
        else
            mWorkerAdapter.removeAt(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A cancelled result or an unknown request code matches neither branch, so both lists stay
        // as they are.
        super.onActivityResult(requestCode, resultCode, data);

        // 工人
        if(requestCode == REQUEST_WORKER_CHOOSE && resultCode == Activity.RESULT_OK)
        {
            // Refetches only the list that changed, so the teacher request is not chained.
            mIsFetchAll = false;
            // The reply reaches onGetWorkersOfLecture with mIsFetchAll false, which hides the
            // loading view instead of chaining the teacher fetch.
            fetchWorkers();
        }
        else if(requestCode == REQUEST_TEACHER_CUSTOM_CHOOSE && resultCode == Activity.RESULT_OK)
        {
            mIsFetchAll = false;
            // onGetTeachersOfLecture always hides the loading view, so clearing the flag here only
            // keeps any later worker reply from chaining.
            fetchTeachers();
        }
    }
}
