/*
 * Lets the current user write, edit or remove their own text comment and star rating for one venue
 * of a lecture. The fragment loads the user's existing comment through StaffCommentPresenter,
 * shows it in the editor, and keeps the submit button disabled until the text or a user-made
 * rating change differs. submit picks add, update or delete from the bean's id and from whether
 * LectureUtil.hasCommentData accepts the text and score; the replies in onAddLocationComment and
 * onDeleteLocationComment hide the progress HUD and mark the button as submitted. mComment and
 * mToSubmitBean may be the same object, so values set for a submit also change the loaded comment.
 */
package com.lanreren.jianyi.ui.lecture;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.databinding.FragmentLocationCommentWriteBinding;
import com.lanreren.jianyi.model.BeanCommentInLecture;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.presenter.StaffCommentPresenter;
import com.lanreren.jianyi.ui.lecture.view.StaffCommentEditView;
import com.lanreren.jianyi.ui.lecture.view.StaffCommentGetView;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.willy.ratingbar.BaseRatingBar;

import java.util.List;

/**
 * 场地沟通 文字修改
 */
public class LectureLocationCommentWriteFragment extends BaseFragment implements StaffCommentEditView, StaffCommentGetView {

    /**
     * Lecture, venue and address come from newInstance and are read again from the arguments in
     * onCreate, which also covers recreation, when newInstance is not called.
     */
    private long mLectureId;
    private long mLocationId;
    private String mAddress;

    private FragmentLocationCommentWriteBinding mBinding;
    private StaffCommentPresenter mStaffCommentPresenter;
    /**
     * mComment is the user's stored comment, or one built on the first submit; mToSubmitBean is
     * the bean being sent and points at mComment until a successful add clears it.
     */
    private BeanCommentInLecture mComment;
    private BeanCommentInLecture mToSubmitBean;
    private KProgressHUD mKProgressHUD;

    /**
     * The ids and address are also kept in arguments, so a fragment recreated by the system gets
     * them back in onCreate.
     */
    public static LectureLocationCommentWriteFragment newInstance(long lectureId, long locationId, String address) {
        LectureLocationCommentWriteFragment fragment = new LectureLocationCommentWriteFragment();
        fragment.mLectureId = lectureId;
        fragment.mLocationId = locationId;
        fragment.mAddress = address;
        Bundle args = new Bundle();
        args.putLong("lectureId", lectureId);
        args.putLong("locationId", locationId);
        args.putString("address", address);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mLectureId = args.getLong("lectureId");
            mLocationId = args.getLong("locationId");
            mAddress = args.getString("address");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter is created and bound to both view roles before loadData, because its
        // replies come back through this fragment's callbacks.
        mBinding = FragmentLocationCommentWriteBinding.inflate(getLayoutInflater());
        mStaffCommentPresenter = new StaffCommentPresenter();
        mStaffCommentPresenter.setStaffCommentEditView(this);
        mStaffCommentPresenter.setStaffCommentGetView(this);
        addPresenter(mStaffCommentPresenter);
        initView();
        initListener();
        loadData();
        return mBinding.getRoot();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(getContext());
        mBinding.locationTextView.setText(mAddress);
        // The button starts disabled; only a text change or a user rating change enables it.
        updateBtnEnable(false, false);
    }

    private void initListener() {
        mBinding.submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        mBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text set from a loaded comment equals its content and leaves the button
                // disabled; any other text enables it, and reverting the text does not disable it
                // again.
                if (mComment == null || !TextUtils.equals(s.toString(), mComment.getContent())) {
                    updateBtnEnable(true, false);
                }
            }
        });
        mBinding.starBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                // Ratings set in code, as in onGetLocationComments, arrive with fromUser false and
                // do not enable the button.
                if (fromUser) {
                    updateBtnEnable(true, false);
                }
            }
        });
    }

    private void loadData() {
        mBinding.emptyView.show(true);
        long clientId = JeUserUtil.getClientIdLong();
        // Asks for this lecture's venue comments by the current client, with arguments 1 and 10;
        // only the first returned item is used.
        mStaffCommentPresenter.getLocationComments(mLectureId, mLocationId, clientId, 1, 10);
    }

    @Override
    public void onAddStaffComment(boolean success, int code, String message, BeanCommentInLecture comment) {

    }

    @Override
    public void onAddLocationComment(boolean success, int code, String message, BeanCommentInLecture comment) {
        mKProgressHUD.dismiss();
        // A default success text appears only when the server sent no message; on failure the
        // server message is shown and mToSubmitBean is kept for a retry.
        JeToastUtil.toast(success && TextUtils.isEmpty(message) ? "提交成功" : message);
        if (success) {
            // Clearing mToSubmitBean makes the next submit start again from mComment, which is
            // read again here: the add hands back the comment as sent, with no id; the stored one has it.
            updateBtnEnable(false, true);
            mToSubmitBean = null;
            mStaffCommentPresenter.getLocationComments(mLectureId, mLocationId, JeUserUtil.getClientIdLong(), 1, 10);
        }
    }

    @Override
    public void onDeleteStaffComment(boolean success, int code, String message, long id, int position) {

    }

    @Override
    public void onDeleteLocationComment(boolean success, int code, String message, long id, int position) {
        mKProgressHUD.dismiss();
        // mToSubmitBean is not cleared after a delete; submit already set its id to 0, so the next
        // accepted submit adds a new comment from it.
        if (success) {
            updateBtnEnable(false, true);
        }
    }

    @Override
    public void onBatchAddOrUpdate(boolean success, int code, String message) {

    }

    @Override
    public void onGetStaffComments(boolean success, int code, String message, int page, int pageCount, int total, List<BeanCommentInLecture> data) {

    }

    @Override
    public void onGetMyCommentsOfStaff(boolean success, int code, String message, List<BeanCommentInLecture> data) {

    }

    @Override
    public void onGetLocationComments(boolean success, int code, String message, int page, int pageCount, int total, List<BeanCommentInLecture> data) {
        // The loading state is hidden on success and failure alike; a failure leaves the editor as
        // it is.
        mBinding.emptyView.hide();
        if (success) {
            if (data.size() > 0) {
                // mComment is set before setText so the text watcher sees matching content and
                // keeps the button disabled.
                mComment = data.get(0);
                mBinding.editText.setText(mComment.getContent());
                mBinding.starBar.setRating(LectureUtil.getStar(getContext(), mComment.getStars()));
            }
        }
    }

    /**
     * The text is trimmed here, while the watcher compares the untrimmed text.
     */
    private void submit() {
        String s = mBinding.editText.getText().toString().trim();
        float score = mBinding.starBar.getRating();
        if (mToSubmitBean == null) {
            // If no comment was loaded, a new bean is built carrying the lecture, venue and
            // reviewer ids.
            if (mComment == null) {
                mComment = new BeanCommentInLecture();
                mComment.setMeetingAffairsId(mLectureId);
                mComment.setMaBaseId(mLocationId);
                mComment.setReviewerClientId(JeUserUtil.getClientIdLong());
            }
            mToSubmitBean = mComment;
        }
        mToSubmitBean.setContent(s);
        mToSubmitBean.setStars(score);
        // If hasCommentData accepts the input, a bean with a non-zero id is updated (first
        // argument false) and one with id 0 is added (first argument true).
        if (LectureUtil.hasCommentData(s, score)) {
            mKProgressHUD.show();
            if (mToSubmitBean.getId() == 0) {
                mStaffCommentPresenter.addOrUpdateLocationComment(true, mToSubmitBean);
            } else {
                mStaffCommentPresenter.addOrUpdateLocationComment(false, mToSubmitBean);
            }
        } else {
            // Input that hasCommentData rejects deletes a stored comment; the id is zeroed at
            // once, before the reply, so a later submit adds rather than updates.
            if (mToSubmitBean.getId() != 0) {
                mKProgressHUD.show();
                mStaffCommentPresenter.deleteLocationComment(mToSubmitBean.getId(), 0);
                mToSubmitBean.setId(0);
            } else {
                JeToastUtil.toast("内容无变化或内容为空");
            }
        }
    }

    /**
     * enable sets whether the button can be tapped; submitted picks the "已 提 交" label, otherwise
     * "提 交" is shown.
     */
    private void updateBtnEnable(boolean enable, boolean submitted) {
        mBinding.submitView.setEnabled(enable);
        if (submitted) {
            mBinding.submitView.setText("已 提 交");
        } else {
            mBinding.submitView.setText("提 交");
        }
    }
}
