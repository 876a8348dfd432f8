/*
 * Lets the user write or edit their own summary of one course session of a lecture, with photos,
 * and optionally rate and comment on that session's teacher. The lecture id, date and session (as
 * JSON) arrive as arguments and are decoded in onCreate. onCreateView wires two presenters that
 * report back through this fragment's view interfaces, then fetchData asks for the existing
 * summary and teacher comment. Their callbacks fill the form and set the init flags; only after
 * that do text, rating and photo changes mark the form dirty and enable submit. publish sends a
 * new or changed teacher comment first, then the summary, whose success callback clears the dirty
 * state, leaves the screen and posts a refresh event.
 */
package com.lanreren.jianyi.ui.lecture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.constants.ExtraConstants;
import com.lanreren.jianyi.databinding.FragmentSummaryWriteBinding;
import com.lanreren.jianyi.model.BeanCommentInLecture;
import com.lanreren.jianyi.model.BeanLecSummaryPersonThumbup;
import com.lanreren.jianyi.model.BeanLectureItemProcedure;
import com.lanreren.jianyi.model.BeanMySummaryALec;
import com.lanreren.jianyi.model.BeanSummary;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.dialog.PopupPointsAfterSummary;
import com.lanreren.jianyi.ui.lecture.presenter.StaffCommentPresenter;
import com.lanreren.jianyi.ui.lecture.presenter.SummaryPresenter;
import com.lanreren.jianyi.ui.lecture.view.StaffCommentEditView;
import com.lanreren.jianyi.ui.lecture.view.StaffCommentGetView;
import com.lanreren.jianyi.ui.lecture.view.SummaryEditView;
import com.lanreren.jianyi.ui.lecture.view.SummaryView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.image.assist.GlideEngine;
import com.lanreren.libshare.model.BeanLectureTeacher;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;
import com.willy.ratingbar.BaseRatingBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 课程的总结编辑界面
 */
public class LectureSummaryCourseWriteFragment extends BaseFragment
        implements NinePhotoLayout.Delegate,
        View.OnClickListener,
        SummaryView, SummaryEditView, StaffCommentGetView, StaffCommentEditView {
    /**
     * Argument keys. The session is stored as a Gson JSON string, not as a Parcelable, so onCreate
     * must decode it with the same type.
     */
    private static final String EXTRA_CUR_COURSE_PROCEDURE = "cur_course_procedure";
    private static final String EXTRA_PROCEDURE_DATE = "procedure_date";

    /**
     * The only way to get valid arguments: onCreate throws if the bundle is missing or lecId is 0,
     * so callers must pass a nonzero lecture id.
     */
    public static LectureSummaryCourseWriteFragment newInstance(long lecId,
                                                                String procedureDate,
                                                                BeanLectureItemProcedure procedure) {
        LectureSummaryCourseWriteFragment fragment = new LectureSummaryCourseWriteFragment();
        Gson gson = new Gson();

        Bundle bundle = new Bundle();
        bundle.putLong("lec_id", lecId);
        bundle.putString(EXTRA_PROCEDURE_DATE, procedureDate);
        bundle.putString(EXTRA_CUR_COURSE_PROCEDURE, gson.toJson(procedure));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Set in onCreateView. The presenter callbacks return early when it is null, because a
     * response can arrive after the view is gone.
     */
    private FragmentSummaryWriteBinding mBinding;

    /**
     * True once onGetSummary has found a summary on the server. publish then edits mSummary in
     * place and passes add=false; otherwise it creates a new bean and passes add=true.
     */
    private boolean mIsEdit = false;

    private SummaryPresenter mSummaryPresenter;
    private StaffCommentPresenter mStaffCommentPresenter;
    /**
     * Upper limit for the photo grid, read from a resource; the album picker is only allowed the
     * slots that remain.
     */
    private int mMaxPics;
    private long mLectureId;
    private String mDate;
    private BeanLectureItemProcedure mProcedure;
    /**
     * Either the first summary returned by the server or a bean created by publish; it keeps the
     * server's fields when edited in place.
     */
    private BeanSummary mSummary;
    private KProgressHUD mKProgressHUD;

    /**
     * Both stay false until the matching fetch has returned. This way the text watchers and rating
     * listener ignore the setText/setRating calls that fill the form from server data.
     */
    private boolean mHasInitSummary;
    private boolean mHasInitTeacherComment;

    //是否内容改变了
    private boolean mHasSomethingUpdate = false;
    /**
     * First teacher comment returned for this user, or one built in publish. An id of 0 means it
     * has not been saved yet, and publish uses that to choose add or update.
     */
    private BeanCommentInLecture mTeacherComment;
    /**
     * Key for the dirty flag in the saved state. It lets a rotated or restored screen still count
     * as edited.
     */
    private static final String EXTRA_TO_UPDATE = "to_update";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        Gson gson = new Gson();

        if (bundle != null) {
            mLectureId = bundle.getLong("lec_id");
            mDate = bundle.getString(EXTRA_PROCEDURE_DATE);
            // The anonymous TypeToken gives Gson the concrete type, so the string from newInstance
            // comes back as a BeanLectureItemProcedure.
            mProcedure = gson.fromJson(bundle.getString(EXTRA_CUR_COURSE_PROCEDURE), new TypeToken<BeanLectureItemProcedure>() {
            }.getType());
            if (mLectureId == 0) {
                throw new IllegalArgumentException("lec id is 0");
            }
        } else {
            throw new IllegalArgumentException("bundle is null");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and not attached to container; the caller's
        // inflater and container are not used.
        mBinding = FragmentSummaryWriteBinding.inflate(getLayoutInflater());
        mSummaryPresenter = new SummaryPresenter();
        mSummaryPresenter.setSummaryGetView(this);
        mSummaryPresenter.setSummaryEditView(this);
        mStaffCommentPresenter = new StaffCommentPresenter();
        mStaffCommentPresenter.setStaffCommentGetView(this);
        mStaffCommentPresenter.setStaffCommentEditView(this);
        // Both presenters are handed to the base fragment after each has been given this fragment
        // as both its get-view and edit-view.
        addPresenter(mSummaryPresenter, mStaffCommentPresenter);

        // Order matters: initView reads mProcedure and builds the HUD, and listeners are attached
        // before loadData starts the requests. The init flags keep the fill from server data from
        // counting as an edit.
        initView();
        initListener();
        loadData();
        return mBinding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the dirty flag is saved here; the typed text is left to the views' own state.
        outState.putBoolean(EXTRA_TO_UPDATE, mHasSomethingUpdate);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // A restored dirty flag enables submit again and also sets the host's changed flag.
            // The cast means the host must be LectureSummaryWriteActivityOld.
            if (savedInstanceState.getBoolean(EXTRA_TO_UPDATE)) {
                setSomethingToUpdate();
                if (getActivity() != null) {
                    ((LectureSummaryWriteActivityOld) getActivity()).mHasSomethingChanged = true;
                }
            }
        }
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(requireContext());

        JeDialogUtil.setupBottomIosDialogStyle();
        // With no teacher, a placeholder name and an empty avatar URL are used. The course title
        // always reads getMaCourse(), so the session is assumed to carry a course.
        String teacherName = mProcedure.getMaTeacher() == null ? "讲师(未设定)" : mProcedure.getMaTeacher().getName();
        String procedureTitle = LectureUtil.getCourseStr(mProcedure.getTitle(), mProcedure.getMaCourse().getName());
        String teacherIcon = mProcedure.getMaTeacher() == null ? "" : mProcedure.getMaTeacher().getAvatar();
        // Builds "<date> <start>–<end>": dashes in the formatted date become slashes, and seconds
        // are removed from both times. The same string is shown in the course header and the
        // teacher header.
        String procedureTime = TimeFormatUtil.formatToCommon(mDate).replace("-", "/")
                + " " + TimeFormatUtil.removeSecond(mProcedure.getStartTime()) + "–" +
                TimeFormatUtil.removeSecond(mProcedure.getEndTime());
        mBinding.courseTitleTextView.setText(procedureTitle);
        mBinding.courseTimeTextView.setText(procedureTime);
        ImageLoadUtil.loadAvatar(getContext(), teacherIcon, mBinding.avatarImageView);
        mBinding.teacherTitleTextView.setText(teacherName + "-" + procedureTitle);
        mBinding.teacherTimeTextView.setText(procedureTime);

        // Read once per view creation; pickPics subtracts the current grid size from it.
        mMaxPics = getResources().getInteger(R.integer.max_lecture_summary_pics);
    }

    private void initListener() {
        mBinding.addPhotosLayout.setDelegate(this);
        mBinding.submitView.setOnClickListener(this);
        mBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only typing after the summary has been loaded counts as a change. Filling the
                // field from the server does not.
                if (mHasInitSummary) {
                    setSomethingToUpdate();
                }
            }
        });

        mBinding.teacherCommentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Guarded by the teacher-comment init flag, so that updateTeacherCommentView's
                // setText does not mark the form dirty.
                if (mHasInitTeacherComment) {
                    setSomethingToUpdate();
                }
            }
        });

        mBinding.teacherStarBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                // Same guard as the comment text: setRating during the fill fires this listener,
                // but it does not mark the form dirty.
                if (mHasInitTeacherComment) {
                    setSomethingToUpdate();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the submit view is registered with this listener.
        if (id == R.id.submitView) {
            publish();
        }
    }

    private void loadData() {
        fetchData();
    }

    private void fetchData() {
        //显示loading view
        mBinding.emptyView.show(true);
        // Both flags are cleared before each request, including a retry from the error view. The
        // next server fill is then not counted as a user edit.
        mHasInitSummary = false;
        mHasInitTeacherComment = false;
        // Asks for page 1 with up to 100 summaries for this lecture, schedule and session;
        // onGetSummary uses only the first.
        mSummaryPresenter.getSummary(mLectureId, mProcedure.getMaScheduleId(), mProcedure.getId(), 1, 100, true);

        // The teacher comment is fetched only when the session has a teacher. The reviewer is the
        // current user, whose client id is parsed with Long.parseLong and throws if it is not
        // numeric.
        if (mProcedure.getMaTeacher() != null) {
            //设置的有老师
            mStaffCommentPresenter.getStaffComments(mLectureId, mProcedure.getId(),
                    mProcedure.getMaTeacher().getClientId(), Long.parseLong(JeUserUtil.getClientId()),
                    "teacher", 1, 1);
        } else {
            //无老师，把老师的comment view隐藏起来
            mBinding.teacherCommentLabelView.setVisibility(View.GONE);
            mBinding.teacherCommentLayout.setVisibility(View.GONE);
        }
    }

    public boolean checkSomethingToUpdate() {
        // True only if something was changed and the summary text is not empty; with no binding
        // the flag alone decides. LectureSummaryDayFragment calls this on every tab.
        return mHasSomethingUpdate && (mBinding == null || !TextUtils.isEmpty(mBinding.editText.getText().toString()));
    }

    private void setSomethingToUpdate() {
        // Sets the flag and enables submit together, so the button state follows the flag until a
        // successful submit clears both.
        mHasSomethingUpdate = true;
        mBinding.submitView.setEnabled(true);
    }

    private void updateSummaryView(BeanSummary summary) {
        if (summary != null) {
            // Server content is written only into an empty field, so text typed or restored before
            // the response arrives is kept.
            if (mBinding.editText.length() == 0) {
                mBinding.editText.setText(summary.getContent());
            }
            ArrayList<String> picPaths = new ArrayList<>();
            // The server's picture string is parsed into the bean's list. With an empty string the
            // grid is set to an empty list, which replaces whatever it showed.
            if (!TextUtils.isEmpty(summary.getPicStr())) {
                summary.setPics(JeUtil.parsePics(summary.getPicStr()));
                picPaths.addAll(summary.getPics());
            }

            mBinding.addPhotosLayout.setData(picPaths);
        }
    }

    private void updateTeacherCommentView() {
        // Callers set mHasInitTeacherComment only after this, so the watcher and listener calls
        // fired here are ignored.
        mBinding.teacherCommentEditText.setText(mTeacherComment.getContent());
        mBinding.teacherStarBar.setRating(mTeacherComment.getStars());
    }

    private void publish() {
        ArrayList<String> pics = mBinding.addPhotosLayout.getData();
        String content = mBinding.editText.getText().toString();
        // An empty summary blocks submit entirely, even when only the teacher comment was changed.
        if (TextUtils.isEmpty(content)) {
            JeToastUtil.toast("请输入总结");
            return;
        }
        BeanSummary summary = new BeanSummary();
        summary.setContent(content);
        summary.setPics(pics);

        //先看老师的点评是否要上报
        String teacherContent = mBinding.teacherCommentEditText.getText().toString();
        // A rating of 0 means no stars were given.
        float teacherStars = mBinding.teacherStarBar.getRating();
        boolean needReportTeacherComment = false;
        // Cases: text with 0 stars shows a toast and aborts; stars with no text are not sent; text
        // with stars is sent only if there is no earlier comment or the stars or text differ. For
        // example, an earlier 4-star comment changed to 5 stars is sent.
        if (mProcedure.getMaTeacher() != null) {
            //该课设定了老师
            if (!TextUtils.isEmpty(teacherContent) || (teacherStars != 0f)) {
                //应该输入了老师的comment，或者清空了老师的comment
                if (!TextUtils.isEmpty(teacherContent)) {
                    //输入了comment
                    if (teacherStars == 0f) {
                        JeToastUtil.toast("别忘了评星");
                        return;
                    }
                    if (mTeacherComment == null ||
                            mTeacherComment.getStars() != teacherStars ||
                            !TextUtils.equals(teacherContent, mTeacherComment.getContent())) {
                        //之前没有，或者之前有，但是有改动，才上报
                        needReportTeacherComment = true;
                    }
                }
            }
        }

        // Shown before the requests; only onAddOrUpdateSummary dismisses it.
        mKProgressHUD.show();
        // Editing in place keeps the server's id and other fields on mSummary, so the presenter
        // can update rather than add.
        if (mIsEdit) {
            mSummary.setContent(content);
            mSummary.setPics(pics);
        } else {
            mSummary = new BeanSummary();
            mSummary.setContent(content);
            mSummary.setPics(pics);
        }
        // The ids are set again on each submit, so a new bean and an edited one both point at this
        // lecture, schedule and session.
        mSummary.setLectureId(mLectureId);
        mSummary.setScheduleId(mProcedure.getMaScheduleId());
        mSummary.setMasDetailId(mProcedure.getId());

        if (needReportTeacherComment) {
            // A new comment gets every identifying field: lecture, session, the teacher as target
            // with identity "teacher", and the current user as reviewer. An existing one only gets
            // its stars and text replaced.
            if (mTeacherComment == null) {
                mTeacherComment = new BeanCommentInLecture();
                mTeacherComment.setStars(teacherStars);
                mTeacherComment.setContent(teacherContent);
                mTeacherComment.setMeetingAffairsId(mLectureId);
                mTeacherComment.setMasDetailId(mProcedure.getId());
                mTeacherComment.setTargetClientId(mProcedure.getMaTeacher().getClientId());
                mTeacherComment.setTargetClientIdentityType("teacher");
                mTeacherComment.setReviewerClientId(Long.parseLong(JeUserUtil.getClientId()));
            } else {
                mTeacherComment.setStars(teacherStars);
                mTeacherComment.setContent(teacherContent);
            }
            // Adds when the comment has no server id (0) and updates otherwise. It is sent before
            // the summary; the summary's callback alone decides what the screen does next.
            mStaffCommentPresenter.addOrUpdateStaffComment(mTeacherComment.getId() == 0, mTeacherComment);
        }
        // add is true only when no summary was found on the server.
        mSummaryPresenter.addOrUpdateSummary(!mIsEdit, mSummary);
    }


    public void pickPics() {
        // The host activity is cast to BaseActivity for the bottom menu; the camera is option 0
        // and the album is option 1.
        BottomMenu.show((BaseActivity) getActivity(),
                new String[]{"拍照", "从相册中选取"}, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        if (index == 0) {
                            EasyPhotos.createCamera(LectureSummaryCourseWriteFragment.this, false)
                                    .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                                    .start(ExtraConstants.REQUEST_CAMERA);
                        } else if (index == 1) {
                            // Only the free slots may be picked; with mMaxPics 9 and 3 photos in
                            // the grid, the album allows up to 6.
                            int count = mMaxPics - mBinding.addPhotosLayout.getItemCount();
                            EasyPhotos.createAlbum(LectureSummaryCourseWriteFragment.this, false, false, GlideEngine.getInstance())
                                    .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                                    .setCount(count)
                                    .start(ExtraConstants.REQUEST_PIC_SEL);
                        }
                    }
                });
    }

    /**
     * 点击添加更多按钮回调
     */
    @Override
    public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {
        //开始选取照片
        pickPics();
    }

    /**
     * 点击删除图片按钮回调
     */
    @Override
    public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removing a photo always counts as an edit, even before the summary has loaded.
        mBinding.addPhotosLayout.removeItem(position);
        setSomethingToUpdate();
    }

    /**
     * 点击九宫格图库图片回调
     */
    @Override
    public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens a viewer over all grid paths, starting at the tapped one.
        JeDialogUtil.showImagesDlg(this.getActivity(), models, position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A result with no Intent is ignored, even when it is RESULT_OK.
        if (data == null) {
            return;
        }
        boolean resultOK = resultCode == Activity.RESULT_OK;
        // Album selection and preview results are handled the same way; each reads the photo list
        // from the EasyPhotos result extra.
        if ((requestCode == ExtraConstants.REQUEST_PIC_SEL || requestCode == ExtraConstants.REQUEST_PRE_PIC) && resultOK) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            onPictureSel(resultPhotos);
        } else if (requestCode == ExtraConstants.REQUEST_CAMERA && resultOK) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            onPictureSel(resultPhotos);
        }
    }

    public void onPictureSel(List<Photo> photos) {
        ArrayList<String> paths = new ArrayList<>();
        // Only each photo's file path is kept; the grid stores paths, not Photo objects.
        for (Photo photo : photos) {
            paths.add(photo.path);
        }
        // Appended after the existing photos, then the form is marked dirty.
        mBinding.addPhotosLayout.addMoreData(paths);
        setSomethingToUpdate();
    }

    @Override
    public void onGetSummary(boolean ok, int code, String msg, int page, int pageCount, int total, List<BeanSummary> data) {
        if (mBinding == null) {
            //绑定没了，界面已销毁
            return;
        }
        if (!ok) {
            //获取失败，显示失败的界面
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
        } else {
            //获取成功，隐藏相关界面
            mBinding.emptyView.hide();
            // Only the first returned summary is used. An empty list means this user has none yet,
            // so publish will add one.
            if (data.size() != 0) {
                mSummary = data.get(0);
                //更新界面显示数据
                updateSummaryView(mSummary);
                mIsEdit = true;
            } else {
                mIsEdit = false;
            }
            mHasInitSummary = true;

            // The dirty flag may already be set by restored state or by photo changes; calling
            // setSomethingToUpdate again keeps submit enabled after the fill.
            if (mHasSomethingUpdate) {
                setSomethingToUpdate();
            }
        }
    }

    @Override
    public void onAddOrUpdateSummary(boolean add, boolean ok, int code, String msg, BeanSummary data) {
        mKProgressHUD.dismiss();
        if (ok) {
            // A success with no server message gets a default text.
            if (TextUtils.isEmpty(msg)) {
                msg = "提交成功";
            }
        }
        JeToastUtil.toast(msg);
        if (!ok) {
            JeToastUtil.toast(msg);
        } else {
            // Success clears this fragment's dirty state and the host activity's changed flag,
            // goes back, and posts a summary-refresh event for other screens.
            mHasSomethingUpdate = false;
            mBinding.submitView.setEnabled(false);
            if (getActivity() != null) {
                ((LectureSummaryWriteActivityOld) getActivity()).mHasSomethingChanged = false;
            }
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_SUMMARY_REFRESH, null));
        }
    }

    /**
     * Shows a points popup for num; returns null when the fragment has no context.
     */
    private PopupPointsAfterSummary showPointsEarnDlg(int num) {
        if (getContext() != null) {
            PopupPointsAfterSummary confirmDialog = new PopupPointsAfterSummary(getContext(), num);

            JeDialogUtil.getPopupWindow(getContext(), confirmDialog).show();
            return confirmDialog;
        }
        return null;
    }

    /**
     * This and the other empty callbacks below exist because the view interfaces require them; the
     * callbacks in this file handle none of those results.
     */
    @Override
    public void onGetLocationComments(boolean ok, int code, String msg, int page, int pageCount, int total, List<BeanCommentInLecture> data) {

    }

    /**
     * Runs only when a teacher exists. Even on failure the init flag is set, so later edits to the
     * teacher fields count as changes; only the first comment is used.
     */
    @Override
    public void onGetStaffComments(boolean ok, int code, String msg, int page, int pageCount, int total, List<BeanCommentInLecture> data) {
        if (mBinding == null) {
            return;
        }
        if (ok) {
            if (data != null && data.size() > 0) {
                mTeacherComment = data.get(0);
                updateTeacherCommentView();
            }
        }
        mHasInitTeacherComment = true;
    }

    @Override
    public void onGetThumbUpMePeopleList(boolean ok, int code, String msg, int page, int pageCount, int total, List<BeanLecSummaryPersonThumbup> data) {

    }

    @Override
    public void onGetAllMySummaries(boolean ok, int code, String msg, int page, int pageCount, int total, List<BeanMySummaryALec> data) {

    }

    @Override
    public void onGetMyCommentsOfStaff(boolean ok, int code, String msg, List<BeanCommentInLecture> data) {

    }

    @Override
    public void onSummaryById(boolean ok, int code, String msg, long id, BeanSummary data) {

    }

    @Override
    public void onSearchSummary(boolean ok, int code, String msg, int page, int pageCount, int total, String keyword, boolean onlyMine, List<BeanSummary> data) {

    }

    @Override
    public void onSearchSummaryPersons(boolean ok, int code, String msg, int page, int pageCount, int total, String keyword, boolean onlyMine, List<BeanSummary> data) {

    }

    @Override
    public void onBatchAddOrUpdate(boolean ok, int code, String msg) {

    }

    @Override
    public void onThumbUpSummary(boolean ok, int code, String msg, int position, long summaryId) {

    }

    @Override
    public void onAddLocationComment(boolean ok, int code, String msg, BeanCommentInLecture data) {

    }

    @Override
    public void onAddStaffComment(boolean ok, int code, String msg, BeanCommentInLecture data) {

    }

    @Override
    public void onDeleteLocationComment(boolean ok, int code, String msg, long data, int position) {

    }

    @Override
    public void onDeleteStaffComment(boolean ok, int code, String msg, long data, int position) {

    }

    @Override
    public void onDeleteSummary(boolean ok, int code, String msg, int position, BeanSummary data) {

    }
}
