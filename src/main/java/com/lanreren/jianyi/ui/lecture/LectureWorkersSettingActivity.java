/*
 * Shows a lecture's workers in a four-column grid that ends with an add-button cell, deletes a
 * worker after confirmation and opens the worker selection screen to add more. The lecture arrives
 * as a Gson JSON string plus its id, and both are passed on to the procedure settings screen
 * reached by the next button. Worker loads and deletes go through WorkerPresenter, which answers
 * through the WorkerOfLectureView callbacks, and a successful selection result triggers a fresh
 * load.
 */
package com.lanreren.jianyi.ui.lecture;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityLectureWorkersEditBinding;
import com.lanreren.jianyi.model.BeanLectureWorker;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.adapter.LectureWorkerAdapter;
import com.lanreren.jianyi.ui.lecture.presenter.WorkerPresenter;
import com.lanreren.jianyi.ui.lecture.view.WorkerOfLectureView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.model.BeanLectureDetail;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class LectureWorkersSettingActivity extends BaseActivity
        implements View.OnClickListener,WorkerOfLectureView {

    /**
     * Only this request code triggers a reload in onActivityResult.
     */
    public static final int REQUEST_WORKER_CHOOSE = 1;

    private ActivityLectureWorkersEditBinding mBinding;
    private LectureWorkerAdapter mWorkerAdapter;

    private long mLectureId;

    private WorkerPresenter mWorkerPresenter;

    private KProgressHUD mKProgressHUD;

    private boolean mWorkersLoaded;

    public static void startThis(Context context, long lectureId, BeanLectureDetail lecture) {
        Intent intent = new Intent(context, LectureWorkersSettingActivity.class);
        // The lecture is sent as JSON and rebuilt in onCreate with Gson into the same
        // BeanLectureDetail class.
        intent.putExtra("extra_bean_json", new Gson().toJson(lecture));
        intent.putExtra("extra_id", lectureId);

        context.startActivity(intent);
    }

    private BeanLectureDetail mLecture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LectureUtil.setStatusBarTheColor(this);

        mBinding = ActivityLectureWorkersEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mWorkerPresenter = new WorkerPresenter();
        mWorkerPresenter.setWorkerOfLectureView(this);
        addPresenter(mWorkerPresenter);

        // An id of 0 finishes the activity, but the rest of onCreate still runs.
        mLectureId = getIntent().getLongExtra("extra_id", 0L);
        if (mLectureId == 0L) {
            finish();
        }



            String beanJson = getIntent().getStringExtra("extra_bean_json");
            mLecture = new Gson().fromJson(beanJson, BeanLectureDetail.class);

        initView();
        initListener();
        loadData();
    }

    private void initView() {

        mKProgressHUD = new KProgressHUD(this);
        mBinding.workerRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.workerRecyclerView.setItemAnimator(null);
        mWorkerAdapter = new LectureWorkerAdapter(new ArrayList<>(), true);
        mBinding.workerRecyclerView.setAdapter(mWorkerAdapter);

        // The grid is seeded with five rows named "测试人员" and one add-button row; they show until
        // the first load returns and are replaced on success.
        List<BeanLectureWorker> fakeData = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            BeanLectureWorker worker = new BeanLectureWorker();
            worker.setName("测试人员");

            fakeData.add(worker);
        }
        BeanLectureWorker worker = new BeanLectureWorker();
        worker.setAddButton(true);
        fakeData.add(worker);

        mWorkerAdapter.addData(fakeData);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);

        mBinding.addButton.setOnClickListener(this);
        mBinding.nextButton.setOnClickListener(this);

        mWorkerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
                BeanLectureWorker worker = mWorkerAdapter.getItem(position);
                // The add-button row opens the selection screen; any other row opens the worker
                // detail with request code 0, which matches no branch in onActivityResult.
                if (worker.isAddButton()) {
                    showToAdd();
                } else {
                    LectureWorkerDetailActivity.startThisForResult(LectureWorkersSettingActivity.this,worker,0);

                }
            }

        });

        mWorkerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (id == R.id.deleteImageView) {
                    JeDialogUtil.showConfirmDlg(LectureWorkersSettingActivity.this,null, null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if(which==DialogInterface.BUTTON_POSITIVE){
                                mKProgressHUD.show();
                                // The worker is looked up by the clicked position only when the
                                // user confirms; the same position is echoed back in
                                // onDeleteStaffOfLecture.
                                BeanLectureWorker worker = mWorkerAdapter.getItem(position);
                                mWorkerPresenter.deleteStaffOfLecture(worker.getId(),position,false);
                            }
                        }
                    });
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        if (view == mBinding.addButton) {
            showToAdd();
        } else if (view == mBinding.nextButton) {
            // The add-button row counts as one entry, so a size above one means at least one other
            // row is present.
            boolean hasSetWorker = mWorkerAdapter.getData().size() > 1;
            LectureProcedureSettingActivity.startThis(this, mLectureId, mLecture, hasSetWorker);
            // This screen finishes after starting the procedure screen, so back from there does
            // not return here.
            finish();
        }
    }

    private void loadData() {
        mBinding.emptyView.show(true);
        mWorkerPresenter.getWorkersOfLecture(mLectureId);
    }

    private void showToAdd() {
        LectureWorkerSelectActivity.startThisForResult(this, mLectureId, REQUEST_WORKER_CHOOSE);
    }

    private void appendAddItem(List<BeanLectureWorker> workers) {
        // A list that already ends with an add-button row is left as is, so repeated calls never
        // add a second one.
        if (workers != null
                && workers.size() != 0
                && workers.get(workers.size() - 1).isAddButton()) {
            return;
        }

        BeanLectureWorker btn = new BeanLectureWorker();
        btn.setAddButton(true);

        workers.add(btn);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_WORKER_CHOOSE && resultCode == Activity.RESULT_OK) {
            loadData();
        }
    }


    private void setLectureTitleView() {

    }

    @Override
    public void onGetWorkersOfLecture(boolean success, int code, String msg, long lectureId, List<BeanLectureWorker> workerList) {
        mBinding.emptyView.hide();
        if (success) {
            // The adapter's own list is cleared and refilled in place, then the add row goes back
            // at the end before the refresh.
            mWorkerAdapter.getData().clear();
            mWorkerAdapter.getData().addAll(workerList);
            appendAddItem(mWorkerAdapter.getData());
            mWorkerAdapter.notifyDataSetChanged();
            mWorkersLoaded = true;

            // The button label changes only when the server returns workers, and a later empty
            // result does not change it back.
            if (!workerList.isEmpty()) {
                mBinding.addButton.setText("继续增加");
            }
        } else {
            // On failure, the seeded rows are cleared to leave only the add cell if nothing has
            // loaded yet; after a successful load the existing list is kept.
            if (!mWorkersLoaded) {
                mWorkerAdapter.getData().clear();
                appendAddItem(mWorkerAdapter.getData());
                mWorkerAdapter.notifyDataSetChanged();
            }
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
        }
    }

    /**
     * Adding is done on the selection screen, and its result reaches this screen only through
     * onActivityResult.
     */
    @Override
    public void onAddWorkerOfLecture(boolean success, int code, String msg, long lectureId, long workerId) {

    }

    @Override
    public void onDeleteStaffOfLecture(boolean success, int code, String msg, long id,int position,boolean isTeacher) {

        mKProgressHUD.dismiss();
        if(!success){
            JeToastUtil.toast(msg);
        }
        else{
            // The row at the position captured at click time is removed only after the server
            // confirms the delete.
            mWorkerAdapter.removeAt(position);
        }

    }
}
