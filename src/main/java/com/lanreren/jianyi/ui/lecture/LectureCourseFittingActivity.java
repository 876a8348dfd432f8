/*
 * Runs a short wizard inside one screen. showStep swaps the content between the teacher list
 * fragment for step 1 and the teacher detail fragment for step 2, and marks the step buttons and
 * progress bar. The two goNextStep overloads take each step's pick: the teacher overload stores
 * mTeacherSel and, in team mode, returns at once; the time-slot overload builds the result from
 * the stored teacher and ends the screen. The public getters and mPreSearchRealName share the
 * intent values and the choices so far with code that holds this activity.
 */
package com.lanreren.jianyi.ui.lecture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityCourseFittingBinding;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.model.BeanLectureRoom;
import com.lanreren.libshare.model.BeanLectureTeacher;

/**
 * Fits a teacher to a lecture course: step 1 picks a teacher who teaches the course, step 2 picks
 * the teacher's time slot on the course date, then the choice goes back to the caller as
 * "pos", "teacher_bean" (json) and "teacher_time_id". In team-lecture mode only step 1 runs and
 * the chosen teacher goes back as "teacher_bean".
 */
public class LectureCourseFittingActivity extends BaseActivity {
    /**
     * Intent keys read back in onCreate; the pos and teacher time id keys are also reused as
     * result keys.
     */
    private static final String EXTRA_POS = "pos";
    private static final String EXTRA_HAS_TEACHER = "has_teacher";
    private static final String EXTRA_LEC_ID = "lec_id";
    private static final String EXTRA_COURSE_ID = "course_id";
    private static final String EXTRA_COURSE_TYPE_IDS = "course_type_ids";
    private static final String EXTRA_TEACHER_ID = "teacher_id";
    private static final String EXTRA_TEACHER_TIME_ID = "teacher_time_id";
    private static final String EXTRA_BUILDING_ID = "building_id";
    private static final String EXTRA_BASE_ID = "base_id";
    private static final String EXTRA_BASE_SCHEDULE_ID = "base_schedule_id";
    private static final String EXTRA_DATE = "date";
    private static final String EXTRA_ROOM = "room";
    private static final String EXTRA_TEAM_LEC = "team_lec";
    private static final String EXTRA_KEYWORD = "keyword";

    /**
     * Public result key: both the team-mode result and the step-2 result carry the chosen teacher
     * as Gson JSON under it.
     */
    public static final String RESULT_TEACHER = "teacher_bean";

    /**
     * hasTeacher decides whether teacherId and teacherScheduleId are kept as the original pick;
     * without it onCreate leaves both at 0.
     */
    public static void startThisForResult(Fragment fragment, int pos, boolean hasTeacher, long lectureId, long courseId,
                                          String courseTypeIds, long teacherId, long teacherScheduleId, long buildingId,
                                          long baseId, long baseScheduleId, String date, BeanLectureRoom room,
                                          int requestCode) {
        Intent intent = new Intent(fragment.getContext(), LectureCourseFittingActivity.class);
        intent.putExtra(EXTRA_POS, pos);
        intent.putExtra(EXTRA_HAS_TEACHER, hasTeacher);
        intent.putExtra(EXTRA_LEC_ID, lectureId);
        intent.putExtra(EXTRA_COURSE_ID, courseId);
        intent.putExtra(EXTRA_COURSE_TYPE_IDS, courseTypeIds);
        intent.putExtra(EXTRA_TEACHER_ID, teacherId);
        intent.putExtra(EXTRA_TEACHER_TIME_ID, teacherScheduleId);
        intent.putExtra(EXTRA_BUILDING_ID, buildingId);
        intent.putExtra(EXTRA_BASE_ID, baseId);
        intent.putExtra(EXTRA_BASE_SCHEDULE_ID, baseScheduleId);
        intent.putExtra(EXTRA_DATE, date);
        if (room != null) {
            intent.putExtra(EXTRA_ROOM, new Gson().toJson(room));
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Picks a system teacher for a team lecture, searching by the given name first.
     */
    public static void startThisForTeamLecResult(Activity activity, String keyword, int requestCode) {
        Intent intent = new Intent(activity, LectureCourseFittingActivity.class);
        intent.putExtra(EXTRA_TEAM_LEC, true);
        intent.putExtra(EXTRA_KEYWORD, keyword);
        activity.startActivityForResult(intent, requestCode);
    }

    private ActivityCourseFittingBinding mBinding;

    /**
     * A name to search for when the teacher list first shows; the list fragment clears it once used.
     */
    public String mPreSearchRealName;

    /**
     * Team mode: only step 1 shows, and picking a teacher ends the screen.
     */
    private boolean mIsTeamLec;
    private int mPos;
    private long mLectureId;
    private long mCourseId;
    private String mCourseTypeIds;
    private String mDate;
    /**
     * Original teacher and slot from the caller; both stay 0 unless has_teacher was true.
     */
    private long mOriginalTeacherId;
    private long mOriginalTeacherTimeId;
    private BeanLectureTeacher mTeacherSel;
    private long mTeacherTimeId;
    /**
     * Current wizard step, 1 or 2 here; back and the step-1 button read it to go backwards.
     */
    private int mStep = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCourseFittingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        Intent intent = getIntent();
        mIsTeamLec = intent.getBooleanExtra(EXTRA_TEAM_LEC, false);
        mPreSearchRealName = intent.getStringExtra(EXTRA_KEYWORD);
        // -1 when the extra is absent, as in team mode; it is passed back unchanged as pos.
        mPos = intent.getIntExtra(EXTRA_POS, -1);
        mLectureId = intent.getLongExtra(EXTRA_LEC_ID, 0);
        mCourseId = intent.getLongExtra(EXTRA_COURSE_ID, 0);
        mCourseTypeIds = intent.getStringExtra(EXTRA_COURSE_TYPE_IDS);
        mDate = intent.getStringExtra(EXTRA_DATE);
        if (intent.getBooleanExtra(EXTRA_HAS_TEACHER, false)) {
            mOriginalTeacherId = intent.getLongExtra(EXTRA_TEACHER_ID, 0);
            mOriginalTeacherTimeId = intent.getLongExtra(EXTRA_TEACHER_TIME_ID, 0);
        }

        mBinding.titleBar.setup(this, mIsTeamLec ? "选择讲师" : "课程配置");
        if (mIsTeamLec) {
            mBinding.step2Button.setVisibility(View.GONE);
            mBinding.step3Button.setVisibility(View.GONE);
            mBinding.progressBar.setVisibility(View.GONE);
        }
        mBinding.step1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The step-1 button only goes back; tapping it on step 1 does not rebuild the
                // list.
                if (mStep > 1) {
                    showStep(1);
                }
            }
        });
        showStep(1);
    }

    private void showStep(int step) {
        mStep = step;
        // Any step other than 1 shows the detail fragment, and each call builds a new fragment, so
        // going back to step 1 starts a fresh list.
        Fragment fragment = step == 1 ? LectureTeacherListFragment.newInstance(1)
                : LectureTeacherDetailFragment1.newInstance(2);
        // commitAllowingStateLoss lets the swap run even after state is saved, where a plain
        // commit would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.contentLayout, fragment).commitAllowingStateLoss();
        // Buttons light up to and including the current step; for step 2, buttons 1 and 2 are
        // selected and the bar shows 2 of 3.
        mBinding.step1Button.setSelected(step >= 1);
        mBinding.step2Button.setSelected(step >= 2);
        mBinding.step3Button.setSelected(step >= 3);
        mBinding.progressBar.setMax(3);
        mBinding.progressBar.setProgress(step);
    }

    /**
     * Step 1 done: the teacher is chosen.
     */
    public void goNextStep(int step, BeanLectureTeacher teacher) {
        mTeacherSel = teacher;
        // Team mode returns only the teacher JSON, with no pos or time slot, and skips step 2.
        if (mIsTeamLec) {
            Intent data = new Intent();
            data.putExtra(RESULT_TEACHER, new Gson().toJson(teacher));
            setResult(RESULT_OK, data);
            finish();
            return;
        }
        // Keeps the booked slot only when the original teacher is chosen again.
        mTeacherTimeId = teacher.getId() == mOriginalTeacherId ? mOriginalTeacherTimeId : 0;
        // Called with step 1, this moves to step 2.
        showStep(step + 1);
    }

    /**
     * Step 2 done: the teacher's time slot is chosen; the fitting goes back to the caller.
     */
    public void goNextStep(int step, long teacherTimeId) {
        mTeacherTimeId = teacherTimeId;
        // Step 3 is shown as done only just before finishing; no fragment backs it.
        mBinding.step3Button.setSelected(true);
        mBinding.progressBar.setProgress(3);
        Intent data = new Intent();
        // Echoes the caller's pos unchanged beside the teacher JSON and the slot id.
        data.putExtra(EXTRA_POS, mPos);
        data.putExtra(RESULT_TEACHER, new Gson().toJson(mTeacherSel));
        data.putExtra(EXTRA_TEACHER_TIME_ID, teacherTimeId);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back from step 2 rebuilds step 1 instead of leaving; mTeacherSel and mTeacherTimeId keep
        // the last pick.
        if (mStep > 1) {
            showStep(mStep - 1);
        } else {
            super.onBackPressed();
        }
    }

    public long getLectureId() {
        return mLectureId;
    }

    public long getCourseId() {
        return mCourseId;
    }

    public String getCourseTypeIds() {
        return mCourseTypeIds;
    }

    public String getDate() {
        return mDate;
    }

    /**
     * The teacher chosen in step 1, or before that the one the course already has.
     */
    public long getTeacherId() {
        return mTeacherSel != null ? mTeacherSel.getId() : mOriginalTeacherId;
    }

    public long getOriginalTeacherId() {
        return mOriginalTeacherId;
    }

    public BeanLectureTeacher getTeacherSel() {
        return mTeacherSel;
    }

    public long getTeacherTimeId() {
        return mTeacherTimeId;
    }
}
