/*
 * Shows an editable or read-only list of procedure rows for one lecture and sends each edit to the
 * server through ProcedurePresenter. Title and remark edits arrive from the adapter's text
 * callback. Teacher changes go out to LectureCourseFittingActivity and come back through
 * onActivityResult. Every edit is packed into a BeanProcedureItemInput that carries the row
 * position and a change code, and the row is changed locally only in onUpdateProcedureItem after
 * the server reports success. A progress HUD is shown before each request and dismissed when the
 * result arrives.
 */
package com.lanreren.jianyi.ui.lecture;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.converter.LectureConverter;
import com.lanreren.jianyi.databinding.FragmentLectureProcedureSettingBinding;
import com.lanreren.jianyi.localmodel.BeanProcedureItemInput;
import com.lanreren.jianyi.model.BeanLectureCourse;
import com.lanreren.jianyi.model.BeanLectureItemProcedure;
import com.lanreren.jianyi.ui.lecture.adapter.OnCourseSettingListener;
import com.lanreren.jianyi.ui.lecture.adapter.ProcedureCourseAdapter;
import com.lanreren.jianyi.ui.lecture.presenter.ProcedurePresenter;
import com.lanreren.jianyi.ui.lecture.view.ProcedureItemUpdateView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.model.BeanLectureRoom;
import com.lanreren.libshare.model.BeanLectureTeacher;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.List;

public class LectureProcedureCourseFragment extends BaseFragment implements ProcedureItemUpdateView {
    /**
     * Request code used both by startThisForResult and by the check in onActivityResult, so the
     * two must agree.
     */
    private static final int REQUEST_COURSE_FITTING = 1;
    public static final int VIDEO_NOT_SHOW = 0;
    public static final int VIDEO_LOCK = 1;
    public static final int VIDEO_SHOW = 2;
    private FragmentLectureProcedureSettingBinding mBinding;
    private List<BeanLectureItemProcedure> mList;
    private KProgressHUD mKProgressHUD;
    private ProcedureCourseAdapter mProcedureAdapter;
    private ProcedurePresenter mProcedurePresenter;
    /**
     * Popup whose text was last submitted; it is dismissed only after a successful save, so a
     * failed request leaves the user's input open.
     */
    private BasePopupView mInputPopupView;
    private boolean mCanEdit;
    private long mLecId;
    /**
     * Holds an enableScroll call made before the view existed; onCreateView runs it and clears it
     * once the binding is set.
     */
    private Runnable mTaskAfterViewLoaded;

    /**
     * The fields are set directly and also kept in the arguments, so after the system recreates the
     * fragment onCreate restores mList, mLecId and mCanEdit from them.
     */
    public static LectureProcedureCourseFragment newInstance(long lecId
            , boolean canEdit
            , List<BeanLectureItemProcedure> list) {
        LectureProcedureCourseFragment fragment = new LectureProcedureCourseFragment();
        fragment.mLecId = lecId;
        fragment.mList = list;
        fragment.mCanEdit = canEdit;
        Bundle args = new Bundle();
        args.putLong("lec_id", lecId);
        args.putBoolean("can_edit", canEdit);
        args.putString("list_json", new Gson().toJson(list));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Argument values override the fields set in newInstance. The list is parsed from JSON
        // only when mList is still null, which is the case after the system recreates the
        // fragment; an instance made by newInstance keeps the caller's list object.
        Bundle args = getArguments();
        if (args != null) {
            mLecId = args.getLong("lec_id", mLecId);
            mCanEdit = args.getBoolean("can_edit", mCanEdit);
            if (mList == null) {
                mList = new Gson().fromJson(args.getString("list_json")
                        , new TypeToken<List<BeanLectureItemProcedure>>() {}.getType());
            }
        }
    }

    /**
     * Toggles nested scrolling of the scroll view. Before onCreateView has run, the call is stored
     * and replayed later; only the most recent early call survives, because each one overwrites
     * mTaskAfterViewLoaded.
     */
    public void enableScroll(boolean isEnable) {
        if (mBinding == null) {
            mTaskAfterViewLoaded = new Runnable() {
                @Override
                public void run() {
                    enableScroll(isEnable);
                }
            };
            return;
        }
        try {
            if (isEnable) {
                mBinding.onedayProcedureScrollView.setNestedScrollingEnabled(true);
            } else {
                mBinding.onedayProcedureScrollView.setNestedScrollingEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentLectureProcedureSettingBinding.inflate(inflater, container, false);
        mProcedurePresenter = new ProcedurePresenter();
        mProcedurePresenter.setProcedureItemUpdateView(this);
        addPresenter(mProcedurePresenter);
        initView();
        initListener();
        loadData();
        // Runs after initView, so the binding and adapter exist when the deferred call executes.
        if (mTaskAfterViewLoaded != null) {
            mTaskAfterViewLoaded.run();
            mTaskAfterViewLoaded = null;
        }
        return mBinding.getRoot();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(requireContext());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mProcedureAdapter = new ProcedureCourseAdapter(getContext()
                , mCanEdit
                , mList);
        mBinding.recyclerView.setAdapter(mProcedureAdapter);
        // Read-only lists also drop the bottom spacer.
        if (!mCanEdit) {
            mBinding.bottomSpaceView.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        mProcedureAdapter.setCourseSettingListener(new OnCourseSettingListener() {
            @Override
            public void onChooseTeacher(int position) {
                goFittingTeacher(position);
            }

            @Override
            public void onChangeText(BasePopupView xPopupView, String text, int whichTxt, BeanLectureItemProcedure bean, int position) {
                // Codes 1 and 2 are title edits and must not be empty, while a remark (code 3) may
                // be submitted empty. A rejected entry clears mInputPopupView, so a later success
                // does not dismiss a popup that sent nothing.
                if ((whichTxt == 2 || whichTxt == 1) && TextUtils.isEmpty(text)) {
                    mInputPopupView = null;
                    JeToastUtil.toast("请输入内容");
                } else {
                    mInputPopupView = xPopupView;
                    updateTitleRemark(position, bean, text, whichTxt);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The row is not changed here; the teacher is first sent to the server and written into
        // the row in onUpdateProcedureItem. The schedule id defaults to 0 when the extra is
        // absent.
        if (requestCode == REQUEST_COURSE_FITTING && resultCode == Activity.RESULT_OK) {
            int pos = data.getIntExtra("pos", -1);
            long teacherScheduleId = data.getLongExtra("teacher_time_id", 0);
            String teacherJson = data.getStringExtra("teacher_bean");
            BeanLectureTeacher newTeacher = new Gson().fromJson(teacherJson, BeanLectureTeacher.class);
            updateCourseTeacherAndRoom(pos, newTeacher, teacherScheduleId);
        }
    }

    private void goFittingTeacher(int position) {
        BeanLectureItemProcedure itemBean = mProcedureAdapter.mData.get(position);
        BeanLectureCourse courseBean = itemBean.getMaCourse();
        // A row counts as having a teacher when its teacher id is non-zero. Otherwise every
        // existing-assignment value passed on is 0 and the room is null, so the fitting screen
        // starts empty. When a teacher is set, both schedule id strings must hold decimal numbers,
        // since Long.parseLong throws on anything else.
        boolean hasTeacher = itemBean.getMaTeacherId()!=0;
        long teacherId = hasTeacher?itemBean.getMaTeacherId():0;
        long teacherScheduleId = hasTeacher?Long.parseLong(itemBean.getMaTeahcerScheduleId()):0;
        long baseId = hasTeacher?itemBean.getMaBaseId():0;
        long baseScheduleId = hasTeacher?Long.parseLong(itemBean.getMaBaseScheduleId()):0;
        BeanLectureRoom room = hasTeacher?itemBean.getMaBase():null;
        // The room gets the base schedule id and, when a base schedule exists, its time quantum
        // before it is handed to the fitting screen.
        if (room!=null) {
            room.setMabScheduleId(baseScheduleId);
            if (itemBean.getMaBaseSchedule()!=null) {
                room.setTimeQuantum(itemBean.getMaBaseSchedule().getTimeQuantum());
            }
        }

        // The 0 after the teacher schedule id sits where LectureProcedureFragment passes its
        // building id; the day comes from the row itself.
        LectureCourseFittingActivity.startThisForResult(this
                , position
                , hasTeacher
                , mLecId
                , itemBean.getMaCourseId()
                , courseBean.getMaCourseTypeIds()
                , teacherId
                , teacherScheduleId
                , 0
                , baseId
                , baseScheduleId
                , itemBean.getDay()
                , room
                , REQUEST_COURSE_FITTING);
    }

    private void updateCourseTeacherAndRoom(int pos, BeanLectureTeacher teacher
            , long teacherTimeId) {
        // Starts from the row's current values and overrides only the teacher fields. Change code
        // 4 marks a teacher update for both the retry dialog and the success switch. The schedule
        // id is stored as a string, e.g. 57 becomes "57".
        BeanProcedureItemInput input = LectureConverter.toInput(mLecId
                , mProcedureAdapter.mData.get(pos));
        input.setPosition(pos);
        input.setWhichChange(4);
        input.setMaTeacherId(teacher.getId());
        input.setTeacherBean(teacher);
        input.setMaTeahcerScheduleId(teacherTimeId+"");
        updateServerCourseTeacherAndRoom(input);
    }

    /**
     * Shared by the first attempt and the retry dialog, which resends the same input object with
     * its original position.
     */
    private void updateServerCourseTeacherAndRoom(BeanProcedureItemInput input) {
        mKProgressHUD.show();
        mProcedurePresenter.updateProcedure(mLecId, input);
    }

    private void updateTitleRemark(int pos, BeanLectureItemProcedure bean
            , String newValue, int whichTxt) {
        // Codes 1 and 2 both write the title and code 3 writes the remark; any other code sends
        // the row's current values unchanged.
        BeanProcedureItemInput input = LectureConverter.toInput(mLecId, bean);
        input.setPosition(pos);
        input.setWhichChange(whichTxt);
        if (whichTxt == 2) {
            input.setTitle(newValue);
        } else if (whichTxt == 3) {
            input.setRemark(newValue);
        } else if (whichTxt == 1) {
            input.setTitle(newValue);
        }
        mKProgressHUD.show();
        mProcedurePresenter.updateProcedure(mLecId, input);
    }

    @Override
    public void onUpdateProcedureItem(boolean isSuccess, int code, String message, BeanProcedureItemInput bean) {
        mKProgressHUD.dismiss();
        // A success with an empty message shows a fixed success text; otherwise the server message
        // is shown, even on success.
        JeToastUtil.toast(isSuccess&&TextUtils.isEmpty(message)?"提交成功":message);
        if (!isSuccess) {
            // Only a network error on a teacher change (code 4) offers a retry; other failures
            // just show the toast and leave the row unchanged.
            if (code == JeConstants.CODE_NET_ERROR) {
                if (bean.getWhichChange()==4) {
                    JeDialogUtil.showRetryDlg(getContext(), "提示", "更改失败， 是否重试?"
                            , new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        updateServerCourseTeacherAndRoom(bean);
                                    }
                                }
                            });
                }
            }
            return;
        }
        if (mInputPopupView!=null) {
            mInputPopupView.dismiss();
        }
        // The saved position is checked against the row id before anything is written, so a result
        // is dropped if the row at that position now has a different id. For example, a response
        // for id 31 at position 2 is ignored when position 2 now holds id 45.
        int pos = bean.getPosition();
        BeanLectureItemProcedure itemBean = mProcedureAdapter.mData.get(pos);
        long id = bean.getId();
        if (id != itemBean.getId()) {
            return;
        }
        switch (bean.getWhichChange()) {
            case 1:
                itemBean.setTitle(bean.getTitle());
                break;
            case 2:
                itemBean.setTitle(bean.getTitle());
                break;
            case 3:
                itemBean.setRemark(bean.getRemark());
                break;
            case 4:
                // 从派人界面反馈回来的
                itemBean.setMaTeacher(bean.getTeacherBean());
                itemBean.setMaTeacherId(bean.getTeacherBean().getId());
                itemBean.setMaTeahcerScheduleId(bean.getMaTeahcerScheduleId());
                // After a new teacher is assigned, the row's status is cleared to null before the
                // row is redrawn.
                itemBean.setStatus(null);
                break;
        }
        mProcedureAdapter.notifyItemChanged(pos);
    }

    private void loadData() {
    }
}
