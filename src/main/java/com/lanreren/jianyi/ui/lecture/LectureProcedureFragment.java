/*
 * Shows the procedure of one lecture day, either read-only or editable and optionally filtered to
 * course rows, from a BeanLectureDayProcedure passed as JSON in the arguments. Title and remark
 * edits come from the adapter's text callback. Teacher changes go to LectureCourseFittingActivity
 * and return through onActivityResult. Both kinds are packed into a BeanProcedureItemInput that
 * holds the row position and a change code, sent through ProcedurePresenter with the day's meeting
 * affairs id, and written into the adapter row only when onUpdateProcedureItem reports success. A
 * progress HUD covers each request, and a video image can ask the host
 * LectureProcedureVideoActivity to play.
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

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.converter.LectureConverter;
import com.lanreren.jianyi.databinding.FragmentLectureProcedureBinding;
import com.lanreren.jianyi.localmodel.BeanProcedureItemInput;
import com.lanreren.jianyi.model.BeanLectureCourse;
import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.jianyi.model.BeanLectureItemProcedure;
import com.lanreren.jianyi.ui.lecture.adapter.OnCourseSettingListener;
import com.lanreren.jianyi.ui.lecture.adapter.ProcedureAdapter;
import com.lanreren.jianyi.ui.lecture.presenter.ProcedurePresenter;
import com.lanreren.jianyi.ui.lecture.view.ProcedureItemUpdateView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.model.BeanLectureRoom;
import com.lanreren.libshare.model.BeanLectureTeacher;
import com.lanreren.libshare.util.JeToastUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 活动流程显示
 */
public class LectureProcedureFragment extends BaseFragment implements ProcedureItemUpdateView {

    /**
     * Argument keys written by newInstance and read back in onCreate; both sides must use the same
     * strings.
     */
    private static final String EXTRA_DAY_BEAN = "day_bean";
    private static final String EXTRA_CAN_EDIT = "can_edit";
    private static final String EXTRA_SHOW_ONLY_COURSE = "show_only_course";
    private static final String EXTRA_VIDEO_SHOW_MODE = "video_show_mode";
    private static final String EXTRA_BUILDING_ID = "building_id";
    private static final String EXTRA_SHOW_BOTTOM_SPACE = "show_bottom_space";
    private static final int REQUEST_COURSE_FITTING = 1;
    private FragmentLectureProcedureBinding mBinding;
    private BeanLectureDayProcedure mDayBean;
    private KProgressHUD mKProgressHUD;
    private ProcedureAdapter mProcedureAdapter;
    private ProcedurePresenter mProcedurePresenter;
    private BasePopupView mInputPopupView;
    private boolean mCanEdit;
    private boolean mShowOnlyCourse;
    /**
     * Overwritten in onCreate from the arguments, which newInstance always fills, so the initial
     * true only matters before onCreate.
     */
    private boolean mShowBottomSpace = true;
    private int mVideoShowMode;  // 视频显示状态
    private int mBuildingId;     // 适合教室查询
    private Runnable mTaskAfterViewLoaded;

    /**
     * Read-only factory: editing is off and the building id is 0.
     */
    public static LectureProcedureFragment newInstanceForShow(boolean showOnlyCourse, @VideoShowMode int videoShowMode
            , boolean showBottomSpace
            , BeanLectureDayProcedure dayBean) {
        return newInstance(false
                , showOnlyCourse
                , videoShowMode
                , showBottomSpace
                , dayBean
                , 0);
    }

    /**
     * Editing factory: the full list, no video, the bottom spacer shown, and the building id that
     * is passed on to the fitting screen.
     */
    public static LectureProcedureFragment newInstanceForEdit(BeanLectureDayProcedure dayBean, int buildingId) {
        return newInstance(true, false, VIDEO_NOT_SHOW, true, dayBean, buildingId);
    }

    /**
     * Unlike LectureProcedureCourseFragment, no fields are set here; onCreate rebuilds all state
     * from the arguments, including after the system recreates the fragment.
     */
    private static LectureProcedureFragment newInstance(boolean canEdit
            , boolean showOnlyCourse
            , @VideoShowMode int videoShowMode
            , boolean showBottomSpace
            , BeanLectureDayProcedure item
            , int buildingId) {
        LectureProcedureFragment fragment = new LectureProcedureFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_DAY_BEAN, JeStringUtil.toJson(item));
        bundle.putBoolean(EXTRA_CAN_EDIT, canEdit);
        bundle.putBoolean(EXTRA_SHOW_ONLY_COURSE, showOnlyCourse);
        bundle.putInt(EXTRA_VIDEO_SHOW_MODE, videoShowMode);
        bundle.putInt(EXTRA_BUILDING_ID, buildingId);
        bundle.putBoolean(EXTRA_SHOW_BOTTOM_SPACE, showBottomSpace);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Toggles nested scrolling. A call made before onCreateView is kept in mTaskAfterViewLoaded
     * and replayed once the binding exists, and a later early call replaces an earlier one.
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // The fragment cannot run without a day bean, so missing arguments or an empty JSON string
        // fail at creation with IllegalArgumentException.
        if (bundle == null) {
            throw new IllegalArgumentException("day bean is null");
        }
        String dayBeanStr = bundle.getString(EXTRA_DAY_BEAN);
        if (TextUtils.isEmpty(dayBeanStr)) {
            throw new IllegalArgumentException("dayBeanStr is empty");
        }
        mDayBean = JeStringUtil.parseBeanFromJson(dayBeanStr, BeanLectureDayProcedure.class);
        mCanEdit = bundle.getBoolean(EXTRA_CAN_EDIT);
        mShowOnlyCourse = bundle.getBoolean(EXTRA_SHOW_ONLY_COURSE);
        mVideoShowMode = bundle.getInt(EXTRA_VIDEO_SHOW_MODE);
        mBuildingId = bundle.getInt(EXTRA_BUILDING_ID);
        mShowBottomSpace = bundle.getBoolean(EXTRA_SHOW_BOTTOM_SPACE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentLectureProcedureBinding.inflate(inflater, container, false);
        mProcedurePresenter = new ProcedurePresenter();
        mProcedurePresenter.setProcedureItemUpdateView(this);
        addPresenter(mProcedurePresenter);
        initView();
        initListener();
        loadData();
        if (mTaskAfterViewLoaded != null) {
            mTaskAfterViewLoaded.run();
            mTaskAfterViewLoaded = null;
        }
        return mBinding.getRoot();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(requireContext());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with an empty list, which loadData fills from the day bean.
        mProcedureAdapter = new ProcedureAdapter(getContext(), mCanEdit
                , new ArrayList<>());
        mBinding.recyclerView.setAdapter(mProcedureAdapter);
        mVideoShowMode = VIDEO_NOT_SHOW;
        mBinding.videoLayout.setVisibility(View.GONE);
        if (mShowBottomSpace) {
            mBinding.bottomSpaceView.setVisibility(View.VISIBLE);
        } else {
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
                // Codes 1 and 2 are title edits and cannot be empty, while a remark (code 3) may
                // be cleared. A rejected entry clears mInputPopupView, so no popup is dismissed on
                // a later success.
                if ((whichTxt == 2 || whichTxt == 1) && TextUtils.isEmpty(text)) {
                    mInputPopupView = null;
                    JeToastUtil.toast("请输入内容");
                } else {
                    mInputPopupView = xPopupView;
                    updateTitleRemark(position, bean, text, whichTxt);
                }
            }
        });
        // Playback is delegated to the host activity, and only when the mode is VIDEO_SHOW and the
        // host is a LectureProcedureVideoActivity.
        mBinding.todayVideoImageView.setOnClickListener(unused -> {
            if (mVideoShowMode == VIDEO_SHOW
                    && getActivity() instanceof LectureProcedureVideoActivity) {
                ((LectureProcedureVideoActivity) getActivity()).playVideo();
            }
        });
    }

    private void loadData() {
        // Rebuilds the adapter list from the day's details. In course-only mode, rows with a
        // course id of 0 are dropped; for example, details holding course ids 0, 12 and 0 leave a
        // single row. Positions used by the callbacks then index this filtered list, not the day
        // bean's details.
        mProcedureAdapter.mData.clear();
        List<BeanLectureItemProcedure> list = mDayBean.getDetails();
        List<BeanLectureItemProcedure> courseList = new ArrayList<>();
        if (mShowOnlyCourse) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getMaCourseId()!=0) {
                    courseList.add(list.get(i));
                }
            }
            mProcedureAdapter.mData.addAll(courseList);
        } else {
            mProcedureAdapter.mData.addAll(list);
        }
        mProcedureAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The row is updated only after the server confirms in onUpdateProcedureItem; a missing
        // schedule id extra becomes 0.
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
        // A non-zero teacher id marks an existing assignment. Without one, all assignment ids are
        // 0 and the room is null. With one, both schedule id strings must be decimal numbers for
        // Long.parseLong.
        boolean hasTeacher = itemBean.getMaTeacherId()!=0;
        long teacherId = hasTeacher?itemBean.getMaTeacherId():0;
        long teacherScheduleId = hasTeacher?Long.parseLong(itemBean.getMaTeahcerScheduleId()):0;
        long baseId = hasTeacher?itemBean.getMaBaseId():0;
        long baseScheduleId = hasTeacher?Long.parseLong(itemBean.getMaBaseScheduleId()):0;
        BeanLectureRoom room = hasTeacher?itemBean.getMaBase():null;
        // The room carries the base schedule id and, if present, the base schedule's time quantum
        // into the fitting screen.
        if (room!=null) {
            room.setMabScheduleId(baseScheduleId);
            if (itemBean.getMaBaseSchedule()!=null) {
                room.setTimeQuantum(itemBean.getMaBaseSchedule().getTimeQuantum());
            }
        }

        // The day's meeting affairs id serves as the lecture id, and the date and building id come
        // from the day bean and the arguments rather than from the row.
        LectureCourseFittingActivity.startThisForResult(this
                , position
                , hasTeacher
                , mDayBean.getMeetingAffairsId()
                , itemBean.getMaCourseId()
                , courseBean.getMaCourseTypeIds()
                , teacherId
                , teacherScheduleId
                , mBuildingId
                , baseId
                , baseScheduleId
                , mDayBean.getMaDate()
                , room
                , REQUEST_COURSE_FITTING);
    }

    private void updateCourseTeacherAndRoom(int pos, BeanLectureTeacher teacher
            , long teacherTimeId) {
        // Copies the row's current values and overrides the teacher fields. Change code 4 routes
        // the result to the retry dialog on failure and to the teacher branch on success. The
        // schedule id becomes a string, e.g. 57 becomes "57".
        BeanProcedureItemInput input = LectureConverter.toInput(mDayBean.getMeetingAffairsId()
                , mProcedureAdapter.mData.get(pos));
        input.setPosition(pos);
        input.setWhichChange(4);
        input.setMaTeacherId(teacher.getId());
        input.setTeacherBean(teacher);
        input.setMaTeahcerScheduleId(teacherTimeId+"");
        updateServerCourseTeacherAndRoom(input);
    }

    /**
     * Used for the first send and by the retry dialog, which resends the same input with its
     * original position.
     */
    private void updateServerCourseTeacherAndRoom(BeanProcedureItemInput input) {
        mKProgressHUD.show();
        mProcedurePresenter.updateProcedure(mDayBean.getMeetingAffairsId(), input);
    }

    private void updateTitleRemark(int pos, BeanLectureItemProcedure bean
            , String newValue, int whichTxt) {
        // Codes 1 and 2 set the title and code 3 sets the remark; other codes send the row's
        // values unchanged.
        BeanProcedureItemInput input = LectureConverter.toInput(mDayBean.getMeetingAffairsId(), bean);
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
        mProcedurePresenter.updateProcedure(mDayBean.getMeetingAffairsId(), input);
    }

    @Override
    public void onUpdateProcedureItem(boolean isSuccess, int code, String message, BeanProcedureItemInput bean) {
        mKProgressHUD.dismiss();
        // An empty message on success shows a fixed success text; otherwise the server message is
        // shown.
        JeToastUtil.toast(isSuccess&& TextUtils.isEmpty(message)?"提交成功":message);
        if (!isSuccess) {
            // Only network errors on teacher changes offer a retry; other failures leave the row
            // as it was.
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
        // The popup is closed only now, so a failed save keeps the user's input on screen.
        if (mInputPopupView!=null) {
            mInputPopupView.dismiss();
        }
        // The position saved in the input is checked against the row id, so a result for id 31 at
        // position 2 is ignored when position 2 now holds id 45.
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
                // Assigning a teacher also clears the row's status to null; the row is then
                // redrawn with notifyItemChanged.
                itemBean.setStatus(null);
                break;
        }
        mProcedureAdapter.notifyItemChanged(pos);
    }

    @IntDef({VIDEO_NOT_SHOW, VIDEO_LOCK, VIDEO_SHOW})
    @Retention(RetentionPolicy.SOURCE)
    public @interface VideoShowMode {
    }

    public static final int VIDEO_NOT_SHOW = 0;  // 什么都没有
    public static final int VIDEO_LOCK = 1;      // 锁定
    public static final int VIDEO_SHOW = 2;      // 可以点击播放
}
