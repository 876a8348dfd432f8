/*
 * Lets the current user rate and comment on each teacher of a lecture. On view creation it fetches
 * the lecture's procedure and collects the distinct teachers from its course items. It turns each
 * teacher into a comment, pre-filled from any comment already stored, and shows them in
 * LecturerCommentAdapter. A user edit enables the submit button. submit() asks the adapter for
 * changed rows, split into add/update and delete lists, deletes one by one, and sends the adds and
 * updates as one batch. After a successful batch it reads the user's comments again so that new
 * rows get their server ids.
 */
package com.lanreren.jianyi.ui.lecture;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentLectureTeacherCommentWriteBinding;
import com.lanreren.jianyi.model.BeanActorOfLecture;
import com.lanreren.jianyi.model.BeanCommentInLecture;
import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.jianyi.model.BeanLectureItemProcedure;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.presenter.ProcedurePresenter;
import com.lanreren.jianyi.ui.lecture.presenter.StaffCommentPresenter;
import com.lanreren.jianyi.ui.lecture.presenter.TeacherPresenter;
import com.lanreren.jianyi.ui.lecture.view.ProcedureOfLectureGetView;
import com.lanreren.jianyi.ui.lecture.view.StaffCommentEditView;
import com.lanreren.jianyi.ui.lecture.view.StaffCommentGetView;
import com.lanreren.jianyi.ui.lecture.view.TeachersOfLectureView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.model.BeanLectureTeacher;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.willy.ratingbar.BaseRatingBar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LectureTeacherCommentWriteFragment extends BaseFragment implements StaffCommentEditView,
        TeachersOfLectureView, ProcedureOfLectureGetView, StaffCommentGetView {
    private FragmentLectureTeacherCommentWriteBinding mBinding;
    private StaffCommentPresenter mStaffCommentPresenter;
    private TeacherPresenter mTeacherPresenter;
    private ProcedurePresenter mProcedurePresenter;

    private LecturerCommentAdapter mAdapter;
    private long mLectureId;
    private KProgressHUD mKProgressHUD;
    /**
     * The user's stored comments, matched to teacher rows by fillCommentAlready. It is replaced
     * after each successful batch.
     */
    private List<BeanCommentInLecture> mCommentsAlready;
    /**
     * Index 0 holds the comments to add or update and index 1 holds those to delete. It survives
     * across submits until a batch succeeds, so unsent changes are not lost.
     */
    private List<List<BeanCommentInLecture>> mToSubmitList;

    /**
     * Values are also kept in arguments (the list as JSON), so a fragment recreated by the system
     * gets them back in onCreate. commentsAlreadyExist is iterated later, so it must not be null.
     */
    public static LectureTeacherCommentWriteFragment newInstance(long lectureId, List<BeanCommentInLecture> commentsAlreadyExist) {
        LectureTeacherCommentWriteFragment fragment = new LectureTeacherCommentWriteFragment();
        fragment.mLectureId = lectureId;
        fragment.mCommentsAlready = commentsAlreadyExist;
        Bundle args = new Bundle();
        args.putLong("lectureId", lectureId);
        args.putString("commentsAlready", JeStringUtil.toJson(commentsAlreadyExist));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mLectureId = args.getLong("lectureId");
            // When arguments exist, their values replace those set directly in newInstance. This
            // gives the same state on first creation and after the system recreates the fragment.
            mCommentsAlready = JeStringUtil.parseListFromJson(args.getString("commentsAlready"), BeanCommentInLecture.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentLectureTeacherCommentWriteBinding.inflate(getLayoutInflater());
        // New presenters are made and registered each time the view is created, and their
        // callbacks come back to this fragment.
        mStaffCommentPresenter = new StaffCommentPresenter();
        mStaffCommentPresenter.setStaffCommentEditView(this);
        mStaffCommentPresenter.setStaffCommentGetView(this);
        mTeacherPresenter = new TeacherPresenter();
        mTeacherPresenter.setTeachersOfLectureView(this);
        mProcedurePresenter = new ProcedurePresenter();
        mProcedurePresenter.setProcedureOfLectureGetView(this);
        addPresenter(mStaffCommentPresenter, mTeacherPresenter,mProcedurePresenter);
        initView();
        initListener();
        loadData();
        return mBinding.getRoot();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(getContext());
        mAdapter = new LecturerCommentAdapter(new ArrayList<>());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mAdapter);
        // The button starts disabled with the "提 交" label and is enabled only by a user edit.
        updateBtnEnable(false, false);
    }

    private void initListener() {
        mBinding.submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        mAdapter.setChangeListener(new LecturerCommentAdapter.OnCommentChangeListener() {
            @Override
            public void onCommentChange() {
                // Any edit re-enables the button and restores the plain label, even after an
                // earlier successful submit.
                updateBtnEnable(true, false);
            }
        });
    }

    private void loadData() {
        // The empty view shows its loading state until onGetProcedureOfLecture either fills the
        // list or shows an error.
        mBinding.emptyView.show(true);
        mProcedurePresenter.getProcedureOfLecture(mLectureId);
    }

    /**
     * getChangeList writes the new values into each comment, so a second call returns only rows
     * edited since the first. The merge removes and re-adds each newly changed comment, so it
     * appears once with its latest values. For example, pending adds [A] and new adds [A, B] give
     * [A, B].
     */
    private void submit() {
        if (mToSubmitList ==null||mToSubmitList.isEmpty()) {
            mToSubmitList = mAdapter.getChangeList();
        } else {
            List<List<BeanCommentInLecture>> list = mAdapter.getChangeList();
            mToSubmitList.get(0).removeAll(list.get(0));
            mToSubmitList.get(0).addAll(list.get(0));
            mToSubmitList.get(1).removeAll(list.get(1));
            mToSubmitList.get(1).addAll(list.get(1));
        }
        boolean hasSomethingToSubmit = false;
        if (!mToSubmitList.get(1).isEmpty()) {
            for (BeanCommentInLecture comment : mToSubmitList.get(1)) {
                if (comment.getId() != 0L) {
                    mStaffCommentPresenter.deleteStaffComment(comment.getId(), 0);
                    // Clearing the id stops the same comment from being deleted again if it comes
                    // back in a later merge. Deletes run without the HUD, and their results only
                    // reach onDeleteStaffComment.
                    comment.setId(0L);
                }
            }
            mToSubmitList.get(1).clear();
            hasSomethingToSubmit = true;
        }
        if (!mToSubmitList.get(0).isEmpty()) {
            hasSomethingToSubmit = true;
            mKProgressHUD.show();
            // All adds and updates go in one request, and the HUD is dismissed in
            // onBatchAddOrUpdate.
            mStaffCommentPresenter.batchAddOrUpdate(mToSubmitList.get(0));
        }
        if (!hasSomethingToSubmit) {
            JeToastUtil.toast("内容无变化或内容为空");
        }
    }

    private List<BeanCommentInLecture> teacherConvertToCommentList(List<BeanLectureTeacher> teacherList) {
        List<BeanCommentInLecture> commentList = new ArrayList<>();
        for (BeanLectureTeacher teacher : teacherList) {
            commentList.add(convertToComment(teacher));
        }
        return commentList;
    }

    @Override
    public void onGetTeachersOfLecture(boolean success, int requestCode, String errorMsg, long lectureId, List<BeanActorOfLecture> teachers) {

    }

    private BeanCommentInLecture convertToComment(BeanLectureTeacher teacher) {
        BeanCommentInLecture comment = new BeanCommentInLecture();
        comment.setName(teacher.getName());
        comment.setAvatar(teacher.getAvatar());
        // Long.parseLong throws NumberFormatException if the stored client id is not a decimal
        // number.
        comment.setReviewerClientId(Long.parseLong(JeUserUtil.getClientId()));
        comment.setTargetClientId(teacher.getClientId());
        comment.setTargetClientIdentityType("teacher");
        comment.setMeetingAffairsId(mLectureId);
        fillCommentAlready(comment);
        return comment;
    }

    private void fillCommentAlready(BeanCommentInLecture comment) {
        // A stored comment matches when both the target client id and the identity type are equal.
        // Only the first match is copied. With no match, the id stays 0 and the content stays
        // empty, so the row counts as new.
        for (BeanCommentInLecture commentAlready : mCommentsAlready) {
            boolean isSameUser = comment.getTargetClientId() == commentAlready.getTargetClientId() &&
                    comment.getTargetClientIdentityType().equals(commentAlready.getTargetClientIdentityType());
            if (isSameUser) {
                comment.setId(commentAlready.getId());
                comment.setContent(commentAlready.getContent());
                comment.setStars(commentAlready.getStars());
                comment.setImages(commentAlready.getImages());
                comment.setReply(commentAlready.getReply());
                break;
            }
        }
    }

    private void updateBtnEnable(boolean enable, boolean hasSubmit) {
        mBinding.submitView.setEnabled(enable);
        // hasSubmit only chooses the label; enable alone decides whether the button can be tapped.
        mBinding.submitView.setText(hasSubmit ? "已 提 交" : "提 交");
    }


    @Override
    public void onAddLocationComment(boolean success, int requestCode, String errorMsg, BeanCommentInLecture comment) {
    }

    @Override
    public void onAddStaffComment(boolean success, int requestCode, String errorMsg, BeanCommentInLecture comment) {
        mKProgressHUD.dismiss();
        if (success) {
            JeToastUtil.toast("提交成功");
        } else {
            JeToastUtil.toast(errorMsg);
        }
    }

    @Override
    public void onBatchAddOrUpdate(boolean success, int requestCode, String errorMsg) {
        mKProgressHUD.dismiss();
        // The success text is shown only when the batch succeeded with an empty message. In every
        // other case errorMsg is shown, including a success that carries a message.
        JeToastUtil.toast(success&&TextUtils.isEmpty(errorMsg)? "提交成功!" : errorMsg);
        if (success) {
            updateBtnEnable(false, true);
            // Setting this to null makes the next submit start from the adapter's fresh change
            // list rather than merging.
            mToSubmitList = null;
            // The batch answers with no ids, so my comments are read again for the ids of new ones.
            mStaffCommentPresenter.getMyCommentsOfStaff(mLectureId, 0, 0, "");
        }
    }

    /**
     * An entry sent without an id takes the stored comment's id, so clearing it later deletes it.
     */
    @Override
    public void onGetMyCommentsOfStaff(boolean success, int code, String msg, List<BeanCommentInLecture> comments) {
        // A failed or empty answer keeps the previous mCommentsAlready.
        if (!success || comments == null) {
            return;
        }
        mCommentsAlready = comments;
        // Updating the arguments makes a recreated fragment start with the stored comments and
        // their new ids.
        getArguments().putString("commentsAlready", JeStringUtil.toJson(comments));
        for (BeanCommentInLecture comment : mAdapter.getData()) {
            // Only rows still lacking an id but holding content or stars are filled.
            // fillCommentAlready also overwrites their content, stars, images and reply with the
            // stored values.
            if (comment.getId() == 0 && LectureUtil.hasCommentData(comment.getContent(), comment.getStars())) {
                fillCommentAlready(comment);
            }
        }
    }

    @Override
    public void onGetStaffComments(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanCommentInLecture> comments) {
    }

    @Override
    public void onGetLocationComments(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanCommentInLecture> comments) {
    }

    @Override
    public void onDeleteLocationComment(boolean success, int requestCode, String errorMsg, long commentId, int position) {
    }

    @Override
    public void onDeleteStaffComment(boolean success, int requestCode, String errorMsg, long commentId, int position) {
        if (success) {
            updateBtnEnable(false, true);
        }
    }

    @Override
    public void onGetProcedureOfLecture(boolean success, int requestCode, String errorMsg, long lectureId, List<BeanLectureDayProcedure> procedure) {
        if (!success) {
            // The error view's retry calls loadData again, which shows loading and repeats the
            // request.
            mBinding.emptyView.showError(errorMsg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
            return;
        }
        // Teachers are deduplicated by id, keeping the order they first appear in, and courses
        // with no teacher are skipped. For example, course teachers 7, 9, 7 give the list [7, 9].
        List<BeanLectureItemProcedure> courseList = LectureUtil.getProcedureCourseList(procedure);
        List<BeanLectureTeacher> teacherList = new ArrayList<>();
        Set<Long> teacherIdSet = new HashSet<>();
        for (int i = 0; i < courseList.size(); i++) {
            BeanLectureItemProcedure course = courseList.get(i);
            if (course.getMaTeacher() == null) {
                continue;
            }
            BeanLectureTeacher teacher = course.getMaTeacher();
            if (!teacherIdSet.contains(teacher.getId())) {
                teacherIdSet.add(teacher.getId());
                teacherList.add(teacher);
            }
        }
        mBinding.emptyView.hide();
        List<BeanCommentInLecture> data = teacherConvertToCommentList(teacherList);
        // The adapter's own list is refilled in place rather than replaced, and all rows are then
        // rebound.
        mAdapter.getData().clear();
        mAdapter.getData().addAll(data);
        mAdapter.notifyDataSetChanged();
        // This also covers a procedure with courses but none that has a teacher.
        if (mAdapter.getData().isEmpty()) {
            mBinding.emptyView.showEmpty();
        }
    }

    /**
     * Binds one editable row per teacher comment and reports user edits through
     * OnCommentChangeListener.
     */
    public static class LecturerCommentAdapter extends BaseQuickAdapter<BeanCommentInLecture, BaseViewHolder> {
        private OnCommentChangeListener mChangeListener;

        public LecturerCommentAdapter(List<BeanCommentInLecture> data) {
            super(R.layout.list_item_lecturer_comment_write, data);
        }

        /**
         * Reads the current text and stars from the bound row views. Rows without a bound view
         * are skipped.
         */
        public List<List<BeanCommentInLecture>> getChangeList() {
            List<BeanCommentInLecture> listToAdd = new ArrayList<>();
            List<BeanCommentInLecture> listToDelete = new ArrayList<>();
            for (int i = 0; i < getData().size(); i++) {
                EditText editText = (EditText) getViewByPosition(i, R.id.editText);
                BaseRatingBar starsView = (BaseRatingBar) getViewByPosition(i, R.id.starBar);
                if (editText == null || starsView == null) {
                    continue;
                }
                String newContent = editText.getText().toString().trim();
                float newStars = starsView.getRating();
                BeanCommentInLecture comment = getData().get(i);
                // A changed row whose content and stars are both cleared goes to the delete list,
                // but only if it already has a server id. A row that now has data goes to the add
                // list. A cleared row with no id goes to neither list. Both lists contain the same
                // objects held by the adapter.
                if (!LectureUtil.isCommentEqual(newContent, newStars, comment.getContent(), comment.getStars())) {
                    comment.setContent(newContent);
                    comment.setStars(newStars);
                    if (!LectureUtil.hasCommentData(newContent, newStars) &&
                            comment.getId() != 0L) {
                        listToDelete.add(comment);
                    } else if (LectureUtil.hasCommentData(newContent, newStars)) {
                        listToAdd.add(comment);
                    }
                }
            }
            // Both lists are always present, add list first, so submit can index 0 and 1 even when
            // nothing changed.
            List<List<BeanCommentInLecture>> list = new ArrayList<>();
            list.add(listToAdd);
            list.add(listToDelete);
            return list;
        }

        @Override
        protected void convert(BaseViewHolder holder, BeanCommentInLecture item) {
            holder.setText(R.id.titleTextView, item.getLectureTheme());
            holder.setText(R.id.timeTextView, item.getCreateTime());
            holder.setText(R.id.lecturerNameTextView, item.getName());
            ImageView avatarImageView = holder.getView(R.id.avatarImageView);
            ImageLoadUtil.loadAvatar(getContext(), item.getAvatar(), avatarImageView);
            // LectureUtil.getStar converts the stored stars for display. The cast to int then
            // drops any fraction, so 3.5 is shown as 3.
            float stars = LectureUtil.getStar(getContext(), item.getStars());
            BaseRatingBar starView = holder.getView(R.id.starBar);
            starView.setRating((int) stars);
            EditText editText = holder.getView(R.id.editText);
            editText.setText(item.getContent());
            // The tag holds the watcher added the last time this view was bound. Removing it stops
            // watchers from piling up on a recycled row and reporting edits for an earlier item.
            if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) editText.getTag());
            }

            starView.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                    // Only ratings set by the user count. The setRating during binding passes
                    // fromUser as false.
                    if (fromUser && mChangeListener != null) {
                        mChangeListener.onCommentChange();
                    }
                }
            });

            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (mChangeListener != null) {
                        mChangeListener.onCommentChange();
                    }
                }
            };
            editText.addTextChangedListener(textWatcher);
            // The watcher is stored on the view so the next bind of this recycled row can remove
            // it.
            editText.setTag(textWatcher);
        }

        public OnCommentChangeListener getChangeListener() {
            return mChangeListener;
        }

        public void setChangeListener(OnCommentChangeListener changeListener) {
            mChangeListener = changeListener;
        }

        interface OnCommentChangeListener {
            void onCommentChange();
        }
    }
}
