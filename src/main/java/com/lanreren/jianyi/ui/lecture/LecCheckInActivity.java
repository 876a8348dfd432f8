package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.databinding.ActivityLecCheckInBinding;
import com.lanreren.jianyi.model.BeanActorOfLecture;
import com.lanreren.jianyi.model.BeanLecSignUpInfo;
import com.lanreren.jianyi.model.BeanLectureWorker;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.presenter.ActorOfLecturePresenter;
import com.lanreren.jianyi.ui.lecture.presenter.AttendeePresenter;
import com.lanreren.jianyi.ui.lecture.presenter.LecturePresenter;
import com.lanreren.jianyi.ui.lecture.presenter.WorkerPresenter;
import com.lanreren.jianyi.ui.lecture.view.ActorOfLectureView;
import com.lanreren.jianyi.ui.lecture.view.LecCheckInView;
import com.lanreren.jianyi.ui.lecture.view.LectureGetByIdView;
import com.lanreren.jianyi.ui.lecture.view.TeachersOfLectureView;
import com.lanreren.jianyi.ui.lecture.view.WorkerOfLectureView;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.model.BeanLectureDetail;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Check-in page opened from a scanned lecture QR code: shows the lecture and checks me in with my
 * signup of it.
 */
public class LecCheckInActivity extends BaseActivity implements LectureGetByIdView, ActorOfLectureView,
        TeachersOfLectureView, WorkerOfLectureView, LecCheckInView {
    private static final String EXTRA_LEC_ID = "lec_id";

    public static void startThis(Context context, long lectureId) {
        Intent intent = new Intent(context, LecCheckInActivity.class);
        intent.putExtra(EXTRA_LEC_ID, lectureId);
        context.startActivity(intent);
    }

    private ActivityLecCheckInBinding mBinding;
    private LecturePresenter mLecturePresenter;
    private ActorOfLecturePresenter mActorPresenter;
    private WorkerPresenter mWorkerPresenter;
    private AttendeePresenter mAttendeePresenter;
    private KProgressHUD mKProgressHUD;

    private long mLectureId;
    private BeanLectureDetail mLecture;
    private BeanActorOfLecture mActor;
    private boolean mActorFetched;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLecCheckInBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // A missing extra leaves 0, which is passed to all four requests unchanged.
        mLectureId = getIntent().getLongExtra(EXTRA_LEC_ID, 0);

        mLecturePresenter = new LecturePresenter();
        mLecturePresenter.setLectureGetByIdView(this);
        mActorPresenter = new ActorOfLecturePresenter();
        mActorPresenter.setActorOfLectureView(this);
        mWorkerPresenter = new WorkerPresenter();
        mWorkerPresenter.setTeachersOfLectureView(this);
        mWorkerPresenter.setWorkerOfLectureView(this);
        mAttendeePresenter = new AttendeePresenter();
        mAttendeePresenter.setLecCheckInView(this);
        addPresenter(mLecturePresenter, mActorPresenter, mWorkerPresenter, mAttendeePresenter);
        mKProgressHUD = new KProgressHUD(this);

        mBinding.titleBar.setup(this, "会务签到");
        mBinding.checkInView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkIn();
            }
        });
        loadData();
    }

    private void loadData() {
        mBinding.emptyView.show(true);
        // Reset so a retry blocks checkIn again until the record reply comes back.
        mActorFetched = false;
        mLecturePresenter.getLectureById(mLectureId);
        mActorPresenter.queryActorOfLecture(mLectureId);
        mWorkerPresenter.getTeachersOfLecture(mLectureId);
        mWorkerPresenter.getWorkersOfLecture(mLectureId);
    }

    private void checkIn() {
        // Taps before both the lecture and the record have arrived are ignored with no message.
        if (mLecture == null || !mActorFetched) {
            return;
        }
        BeanLecSignUpInfo signUpInfo = mActor == null ? null : mActor.getSignupDetailInfo();
        // No record, or a record without signup details, both count as not signed up.
        if (signUpInfo == null) {
            JeToastUtil.toast("您尚未报名该会务");
            return;
        }
        // Already signed in: no request is sent, and the success page opens with what was fetched.
        if (signUpInfo.isSigned()) {
            LecCheckInSuccessActivity.startThis(this, mLecture, mActor, true);
            finish();
            return;
        }
        mKProgressHUD.show();
        // Sends the lecture id, the signup's affairs link id and the signup id. The HUD stays up
        // until onLecCheckIn.
        mAttendeePresenter.lecCheckIn(mLectureId, signUpInfo.getMeetingAffairsLinkId(), signUpInfo.getId());
    }

    @Override
    public void onGetLectureById(boolean success, int code, String msg, long lectureId, BeanLectureDetail detail) {
        // A success with a null detail is treated as a failure, so mLecture stays null and checkIn
        // stays blocked.
        if (!success || detail == null) {
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
            return;
        }
        mBinding.emptyView.hide();
        mLecture = detail;
        mBinding.themeTextView.setText(detail.getTheme());
        mBinding.timeTextView.setText(TimeFormatUtil.getStartToEndTimeStr(detail.getStartTime(), detail.getEndTime(), true, ".", 1));
        mBinding.addressTextView.setText(LectureUtil.getLocationWithRoomStr(detail));
        // Paid lectures show the promotion price after a yen sign; free ones show a fixed label.
        mBinding.priceTextView.setText(detail.isPay() ? "¥" + detail.getPromotionPrice() : "免费");
        mBinding.peopleCntTextView.setText("已报名" + detail.getSignupCnt() + "人，已签到" + detail.getSignedCnt() + "人");
    }

    @Override
    public void onQueryActorOfLecture(boolean success, int code, String msg, BeanActorOfLecture actorOfLecture) {
        // On failure the flag stays false and checkIn stays blocked, whatever record was passed.
        mActorFetched = success;
        mActor = actorOfLecture;
        if (!success) {
            JeToastUtil.toast(msg);
        }
    }

    @Override
    public void onGetTeachersOfLecture(boolean success, int code, String msg, long lectureId, List<BeanActorOfLecture> teachers) {
        // The list starts empty, so a failed reply clears the avatar stack instead of leaving old
        // avatars.
        List<String> avatars = new ArrayList<>();
        if (success && teachers != null) {
            for (BeanActorOfLecture teacher : teachers) {
                // Teachers without teacher info are skipped, not shown with an empty avatar.
                if (teacher.getTeacherInfo() != null) {
                    avatars.add(teacher.getTeacherInfo().getAvatar());
                }
            }
        }
        mBinding.teacherStackView.setData(avatars);
    }

    @Override
    public void onGetWorkersOfLecture(boolean success, int code, String msg, long lectureId, List<BeanLectureWorker> workers) {
        // On failure the workers text is left as it was.
        if (!success || workers == null) {
            return;
        }
        StringBuilder names = new StringBuilder();
        for (BeanLectureWorker worker : workers) {
            // Names are joined with "、" only between entries, for example A、B、C. An empty list
            // shows the placeholder text.
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(worker.getName());
        }
        mBinding.workersTextView.setText(names.length() == 0 ? "暂无" : names.toString());
    }

    @Override
    public void onAddWorkerOfLecture(boolean success, int code, String msg, long lectureId, long workerId) {
    }

    @Override
    public void onDeleteStaffOfLecture(boolean success, int code, String msg, long id, int index, boolean isTeacher) {
    }

    @Override
    public void onLecCheckIn(boolean success, int code, String msg, long lectureLinkId, long lecCertificateId) {
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(msg);
            return;
        }
        JeToastUtil.toast("签到成功");
        // The success page gets the record fetched before check-in, not one returned by the
        // check-in reply.
        LecCheckInSuccessActivity.startThis(this, mLecture, mActor, true);
        finish();
    }
}
