/*
 * Lets the current user rate and comment on each worker of a lecture and, in a separate area, on
 * its creator, then sends the changes. Two presenter requests load the workers and the creator,
 * and each becomes a BeanCommentInLecture prefilled from mCommentsAlready by matching target
 * client id and identity type. Edits in a row or in the creator area enable the submit button.
 * submit() gathers edited rows and the creator entry into mToSubmitList, deletes cleared stored
 * comments one by one and sends the rest in one batch. After a successful batch the user's
 * comments are fetched again, so new entries pick up stored ids and mCommentsAlready, with its
 * JSON copy in the arguments, stays current.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentStaffCommentWriteBinding;
import com.lanreren.jianyi.model.BeanCommentInLecture;
import com.lanreren.jianyi.model.BeanLectureWorker;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.presenter.StaffCommentPresenter;
import com.lanreren.jianyi.ui.lecture.presenter.WorkerPresenter;
import com.lanreren.jianyi.ui.lecture.view.CreatorOfLectureView;
import com.lanreren.jianyi.ui.lecture.view.StaffCommentEditView;
import com.lanreren.jianyi.ui.lecture.view.StaffCommentGetView;
import com.lanreren.jianyi.ui.lecture.view.WorkerOfLectureView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.RecycleViewDivider;
import com.willy.ratingbar.BaseRatingBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 发表工作人员评论（带创建者评论输入区域）
 */
public class LectureStaffCommentWriteFragment extends BaseFragment implements
        WorkerOfLectureView, CreatorOfLectureView, StaffCommentEditView, StaffCommentGetView {

    /**
     * View binding, set in onCreateView; views are reachable only after that.
     */
    private FragmentStaffCommentWriteBinding mBinding;
    private long mLectureId;

    private KProgressHUD mKProgressHUD;
    /**
     * Comments the user already has for this lecture; fillCommentAlready copies id, content,
     * stars, images and reply from here. onGetMyCommentsOfStaff replaces it after each successful
     * batch.
     */
    private List<BeanCommentInLecture> mCommentsAlready;

    /**
     * Loads the workers and the creator; this fragment receives both results.
     */
    private WorkerPresenter mWorkerPresenter;
    /**
     * Sends deletes and batch add/update requests and fetches the user's own comments; results
     * come back through the StaffComment view callbacks.
     */
    private StaffCommentPresenter mStaffCommentPresenter;

    /**
     * Worker rows; getChangeList writes typed values into these items in place, so they hold what
     * was read at the last submit rather than the server's values.
     */
    private StaffCommentAdapter mAdapter;
    /**
     * 创建者的评论
     */
    private BeanCommentInLecture mCreatorComment;

    /**
     * 待提交的数据
     *
     * <li>{@link List#get(0)} 被增或更新的数据
     * <p/>
     * <li>{@link List#get(1)} 被删的数据
     */
    private List<List<BeanCommentInLecture>> mToSubmitList;

    /**
     * The values are also kept in arguments (the list as JSON), so a fragment recreated by the
     * system gets them back in onCreate.
     */
    public static LectureStaffCommentWriteFragment newInstance(
            long lectureId, List<BeanCommentInLecture> commentsAlready) {

        LectureStaffCommentWriteFragment fragment = new LectureStaffCommentWriteFragment();
        // Set directly as well; onCreate then overwrites both from the arguments.
        fragment.mLectureId = lectureId;
        fragment.mCommentsAlready = commentsAlready;
        Bundle args = new Bundle();
        args.putLong("lectureId", lectureId);
        args.putString("commentsAlready", JeStringUtil.toJson(commentsAlready));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mLectureId = args.getLong("lectureId");
            // A recreated fragment reads the list last written here, which onGetMyCommentsOfStaff
            // refreshes after a successful batch.
            mCommentsAlready = JeStringUtil.parseListFromJson(args.getString("commentsAlready"), BeanCommentInLecture.class);
        }
    }

    //region [ layout ]------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentStaffCommentWriteBinding.inflate(getLayoutInflater());

        mWorkerPresenter = new WorkerPresenter();
        mWorkerPresenter.setWorkerOfLectureView(this);
        mWorkerPresenter.setCreatorOfLectureView(this);
        mStaffCommentPresenter = new StaffCommentPresenter();
        mStaffCommentPresenter.setStaffCommentEditView(this);
        mStaffCommentPresenter.setStaffCommentGetView(this);
        addPresenter(mWorkerPresenter, mStaffCommentPresenter);

        // Order matters: initView creates mAdapter, which initListener registers on, and loadData
        // comes last so the result callbacks find the adapter and views ready.
        initView();
        initListener();
        loadData();

        return mBinding.getRoot();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(getContext());
        mAdapter = new StaffCommentAdapter(new ArrayList<>());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getContext(),
                LinearLayoutManager.HORIZONTAL,
                ScreenUtil.dp2px(getContext(), 1),
                ContextCompat.getColor(getContext(), R.color.colorDivider),
                ScreenUtil.dp2px(getContext(), 8),
                ScreenUtil.dp2px(getContext(), 8)));
        mBinding.recyclerView.setAdapter(mAdapter);

        // Nothing to send until the user edits something.
        updateBtnEnable(false, false);
    }

    private void initListener() {
        mBinding.submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        // 创建者输入变化监听
        mBinding.creatorCommentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Skips enabling when the creator text matches the stored content, treating empty
                // and null alike. With stored content "ok", setText("ok") in onGetCreatorOfLecture
                // fires this watcher but returns here, while typing "okay" enables the button.
                // Before the creator has loaded, any change enables it.
                if (mCreatorComment != null
                        && ((TextUtils.isEmpty(editable) && TextUtils.isEmpty(mCreatorComment.getContent()))
                        || TextUtils.equals(editable.toString(), mCreatorComment.getContent()))) {
                    return;
                }

                updateBtnEnable(true, false);
            }
        });

        // 创建者星级变化监听
        mBinding.creatorStarBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                // Only rating changes flagged fromUser enable the button; the text watcher above
                // has no such flag and compares with the stored content instead.
                if (fromUser) {
                    updateBtnEnable(true, false);
                }
            }
        });

        // 输入改变监听
        mAdapter.setChangeListener(new StaffCommentAdapter.OnCommentChangeListener() {
            @Override
            public void onCommentChange() {
                // Fires for row text edits and user rating changes in any row; which rows actually
                // changed is worked out only at submit time by getChangeList.
                updateBtnEnable(true, false);
            }
        });
    }

    //endregion

    //region [ functional ]--------------------------------

    private void loadData() {
        // Workers and creator are requested separately and share emptyView; a failure shows an
        // error whose retry repeats only that request. Only the workers result hides the loading
        // state.
        mBinding.emptyView.show(true);
        mWorkerPresenter.getWorkersOfLecture(mLectureId);
        mWorkerPresenter.getCreatorOfLecture(mLectureId);
    }

    @Override
    public void onGetWorkersOfLecture(boolean success,
                                      int code,
                                      String message,
                                      long lectureId,
                                      List<BeanLectureWorker> list) {

        if (!success) {
            mBinding.emptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBinding.emptyView.show(true);
                    mWorkerPresenter.getWorkersOfLecture(mLectureId);
                }
            });
            return;
        }

        mBinding.emptyView.hide();
        // The rows are replaced, not merged, so a retry or reload does not duplicate them; typed
        // but unsent row edits are lost.
        mAdapter.getData().clear();
        mAdapter.getData().addAll(convertToCommentList(list));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetCreatorOfLecture(boolean success,
                                      int code,
                                      String message,
                                      long lectureId,
                                      BeanLectureWorker worker) {
        if (!success) {
            mBinding.emptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBinding.emptyView.show(true);
                    mWorkerPresenter.getCreatorOfLecture(mLectureId);
                }
            });
            return;
        }

        // Prefilled like the rows, so the edit text and star bar show any comment the user already
        // stored for the creator.
        mCreatorComment = convertToComment(worker);
        mBinding.creatorNameTextView.setText(mCreatorComment.getName());
        ImageLoadUtil.loadAvatar(getContext(), mCreatorComment.getAvatar(), mBinding.creatorImageView);
        mBinding.creatorCommentEditText.setText(mCreatorComment.getContent());
        mBinding.creatorStarBar.setRating(LectureUtil.getStar(getContext(), mCreatorComment.getStars()));
    }

    /**
     * Required by the implemented view interfaces; this screen does nothing with location
     * comments.
     */
    @Override
    public void onAddLocationComment(boolean success,
                                     int code,
                                     String error,
                                     BeanCommentInLecture comment) {
    }

    @Override
    public void onDeleteLocationComment(boolean success,
                                        int code,
                                        String error,
                                        long commentId,
                                        int position) {
    }

    @Override
    public void onAddStaffComment(boolean success,
                                  int code,
                                  String error,
                                  BeanCommentInLecture staffComment) {
        // Dismisses the progress HUD and reports the result by toast.
        mKProgressHUD.dismiss();
        if (success) {
            JeToastUtil.toast("提交成功");
            return;
        }
        JeToastUtil.toast(error);
    }

    @Override
    public void onBatchAddOrUpdate(boolean success, int code, String error) {
        mKProgressHUD.dismiss();
        // A success with an empty error shows the success text; a failure, or a success that still
        // carries an error string, shows that string.
        JeToastUtil.toast(success && TextUtils.isEmpty(error) ? "提交成功!" : error);

        // 提交成功后，更新按钮并清空待提交数据
        if (success) {
            // Disabled with the submitted label until the next edit; dropping the pending lists
            // makes the next submit start from getChangeList alone.
            updateBtnEnable(false, true);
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
        // A failure or a null list leaves mCommentsAlready and the entries' ids as they were.
        if (!success || comments == null) {
            return;
        }
        mCommentsAlready = comments;
        // The arguments get the new list too, so onCreate of a recreated fragment reads it.
        getArguments().putString("commentsAlready", JeStringUtil.toJson(comments));
        // Rows plus the creator entry: every comment that may have gone out in the batch.
        List<BeanCommentInLecture> sent = new ArrayList<>(mAdapter.getData());
        if (mCreatorComment != null) {
            sent.add(mCreatorComment);
        }
        for (BeanCommentInLecture comment : sent) {
            // Only entries with id 0 and data went out as new ones; fillCommentAlready also
            // overwrites their content and stars with the stored values.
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
    public void onDeleteStaffComment(boolean success,
                                     int code,
                                     String error,
                                     long commentId,
                                     int position) {
        // Each cleared stored comment sends its own delete; any successful one disables the button
        // with the submitted label.
        if (success) {
            updateBtnEnable(false, true);
        }
    }

    /**
     * Worker add and remove results need no handling on this screen.
     */
    @Override
    public void onAddWorkerOfLecture(boolean success,
                                     int code,
                                     String error,
                                     long lectureId,
                                     long workerId) {
    }

    @Override
    public void onDeleteStaffOfLecture(boolean success,
                                       int code,
                                       String error,
                                       long id,
                                       int position,
                                       boolean isTeacher) {
    }

    private void submit() {
        // Set when a delete or a batch went out; otherwise a toast says nothing changed or the
        // content is empty.
        boolean needBatch = false;

        // mToSubmitList survives a failed batch, since only a successful one resets it.
        // getChangeList writes typed values into the items, so on a retry earlier edits compare
        // equal and no longer show up in it; merging keeps them. Removing before adding stops an
        // entry present in both lists from appearing twice.
        if (mToSubmitList == null || mToSubmitList.isEmpty()) {
            mToSubmitList = mAdapter.getChangeList();
        } else {
            List<List<BeanCommentInLecture>> changeList = mAdapter.getChangeList();
            mToSubmitList.get(0).removeAll(changeList.get(0));
            mToSubmitList.get(0).addAll(changeList.get(0));
            mToSubmitList.get(1).removeAll(changeList.get(1));
            mToSubmitList.get(1).addAll(changeList.get(1));
        }

        // The creator area is handled here because getChangeList covers adapter rows only.
        float stars = mBinding.creatorStarBar.getRating();
        String content = mBinding.creatorCommentEditText.getText().toString().trim();
        if (mCreatorComment != null && LectureUtil.hasCommentData(content, stars)) {
            // Already pending from a failed batch: its stored values were overwritten then, so it
            // is refreshed even when the typed values now compare equal.
            if (mToSubmitList.get(0).contains(mCreatorComment)) {
                mCreatorComment.setContent(content);
                mCreatorComment.setStars(stars);
            } else if (!LectureUtil.isCommentEqual(content, stars, mCreatorComment.getContent(), mCreatorComment.getStars())) {
                mCreatorComment.setContent(content);
                mCreatorComment.setStars(stars);
                mToSubmitList.get(0).add(mCreatorComment);
            }
            // An entry with data is never also in the delete list.
            mToSubmitList.get(1).remove(mCreatorComment);
        } else if (mCreatorComment != null) {
            // Cleared creator comment: it is deleted only if it has a stored id; with id 0 it is
            // just dropped from the batch.
            if (mCreatorComment.getId() != 0 && !mToSubmitList.get(1).contains(mCreatorComment)) {
                mToSubmitList.get(1).add(mCreatorComment);
            }
            mToSubmitList.get(0).remove(mCreatorComment);
        }

        // 通过删除接口 删除掉数据库内的
        if (!mToSubmitList.get(1).isEmpty()) {
            // Each entry with an id gets its own delete request, with 0 as the position argument.
            // Example: a row with id 12 cleared by the user sends deleteStaffComment(12, 0) and is
            // left with id 0, so it is not deleted again and, if filled in later, counts as a new
            // entry.
            for (BeanCommentInLecture comment : mToSubmitList.get(1)) {
                if (comment.getId() != 0) {
                    mStaffCommentPresenter.deleteStaffComment(comment.getId(), 0);
                    // 重置ID编号
                    comment.setId(0L);
                }
            }
            // Deletes are sent once and never kept for a retry.
            mToSubmitList.get(1).clear();
            needBatch = true;
        }

        // 修改列表数据添加 或更新
        if (!mToSubmitList.get(0).isEmpty()) {
            // The HUD shows only for the batch, and onBatchAddOrUpdate dismisses it; deletes run
            // without it.
            mKProgressHUD.show();
            mStaffCommentPresenter.batchAddOrUpdate(mToSubmitList.get(0));
            needBatch = true;
        }

        if (!needBatch) {
            JeToastUtil.toast("内容无变化或内容为空");
        }
    }

    /**
     * One entry per worker, in the order given; the list must not be null.
     */
    private List<BeanCommentInLecture> convertToCommentList(List<BeanLectureWorker> list) {
        List<BeanCommentInLecture> dst = new ArrayList<>();
        for (BeanLectureWorker worker : list) {
            dst.add(convertToComment(worker));
        }
        return dst;
    }

    /**
     * Builds an entry aimed at the worker, with the current user as reviewer and this lecture as
     * the affair, then fills in any stored comment. Long.parseLong throws NumberFormatException if
     * the client id is not a number.
     */
    private BeanCommentInLecture convertToComment(BeanLectureWorker worker) {
        BeanCommentInLecture comment = new BeanCommentInLecture();

        // 被评论者信息
        comment.setName(worker.getName());
        comment.setAvatar(worker.getAvatar());
        // 评论者信息
        comment.setReviewerClientId(Long.parseLong(JeUserUtil.getClientId()));
        // 被评论者信息
        comment.setTargetClientId(worker.getClientId());
        comment.setTargetClientIdentityType(worker.getIdentityType());
        // 节目信息
        comment.setMeetingAffairsId(mLectureId);

        // 填充已存在的评论信息 （必须要有被评论者信息）
        fillCommentAlready(comment);

        return comment;
    }

    /**
     * Linear search where the first stored comment with the same target client id and equal
     * identity type wins; with no match newComment keeps its values. mCommentsAlready must not be
     * null.
     */
    private void fillCommentAlready(BeanCommentInLecture newComment) {
        for (BeanCommentInLecture comment : mCommentsAlready) {
            if (newComment.getTargetClientId() != comment.getTargetClientId()
                    || !newComment.getTargetClientIdentityType().equals(comment.getTargetClientIdentityType())) {
                continue;
            }
            newComment.setId(comment.getId());
            newComment.setContent(comment.getContent());
            newComment.setStars(comment.getStars());
            newComment.setImages(comment.getImages());
            newComment.setReply(comment.getReply());
            return;
        }
    }

    //endregion

    //region [ UI ]----------------------------------------

    /**
     * 更新提交按钮显示
     *
     * @param enable    是否可用
     * @param hasCommit 是否提交过
     */
    private void updateBtnEnable(boolean enable, boolean hasCommit) {
        // Example: (false, true) after a successful batch or delete gives a disabled button
        // reading submitted; (true, false) after an edit gives an enabled plain submit button.
        mBinding.submitView.setEnabled(enable);
        if (hasCommit) {
            mBinding.submitView.setText("已 提 交");
        } else {
            mBinding.submitView.setText("提 交");
        }
    }

    /**
     * One editable comment row per worker; edits stay in the views until getChangeList reads them.
     */
    public static class StaffCommentAdapter extends BaseQuickAdapter<BeanCommentInLecture, BaseViewHolder> {

        private OnCommentChangeListener mChangeListener;

        public StaffCommentAdapter(List<BeanCommentInLecture> data) {
            super(R.layout.list_item_staff_comment_write, data);
        }

        /**
         * 获得改变的数据
         *
         * @return <p>
         * <li> {@link List#get(0)} 有变化且有评论数据的
         * <li> {@link List#get(1)} 变成无评论数据的
         */
        public List<List<BeanCommentInLecture>> getChangeList() {
            // Reads each row's typed values from its views; a row whose views getViewByPosition
            // does not return is skipped, so its edits are not collected.
            List<BeanCommentInLecture> change = new ArrayList<>();
            List<BeanCommentInLecture> delete = new ArrayList<>();

            for (int i = 0; i < getData().size(); i++) {
                EditText editText = (EditText) getViewByPosition(i, R.id.editText);
                BaseRatingBar starBar = (BaseRatingBar) getViewByPosition(i, R.id.starBar);
                if (editText == null || starBar == null) {
                    continue;
                }
                String content = editText.getText().toString().trim();
                float stars = starBar.getRating();

                BeanCommentInLecture commentInLecture = getData().get(i);
                // Unchanged rows are left out and keep their values.
                if (LectureUtil.isCommentEqual(content, stars, commentInLecture.getContent(), commentInLecture.getStars())) {
                    continue;
                }

                // The item is updated before anything is sent, so a later call sees these values
                // as unchanged.
                commentInLecture.setContent(content);
                commentInLecture.setStars(stars);

                // Three cases: data present goes to the change list; no data with a stored id goes
                // to the delete list; no data with id 0 goes to neither.
                if (LectureUtil.hasCommentData(content, stars) || commentInLecture.getId() == 0) {
                    if (LectureUtil.hasCommentData(content, stars)) {
                        change.add(commentInLecture);
                    }
                } else {
                    delete.add(commentInLecture);
                }
            }

            List<List<BeanCommentInLecture>> result = new ArrayList<>();
            result.add(change);
            result.add(delete);
            return result;
        }

        @Override
        protected void convert(BaseViewHolder holder, BeanCommentInLecture item) {
            // 姓名
            holder.setText(R.id.nameTextView, item.getName());
            // 头像
            ImageLoadUtil.loadAvatar(getContext(), item.getAvatar(), (ImageView) holder.getView(R.id.avatarImageView));
            // 星级
            final BaseRatingBar starBar = holder.getView(R.id.starBar);
            // The cast drops any fraction, so a value like 3.5 shows as 3, while the creator bar
            // gets getStar's value as is.
            starBar.setRating((int) LectureUtil.getStar(getContext(), item.getStars()));
            // 评论
            EditText editText = holder.getView(R.id.editText);
            editText.setText(item.getContent());
            // 移除复用时的 错乱的 字段变化监听
            if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
                editText.removeTextChangedListener(((TextWatcher) editText.getTag()));
            }

            // setOnRatingChangeListener replaces the previous listener, so unlike the text watcher
            // it needs no removal.
            starBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                    if (fromUser && mChangeListener != null) {
                        mChangeListener.onCommentChange();
                    }
                }
            });
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (mChangeListener != null) {
                        mChangeListener.onCommentChange();
                    }
                }
            };
            editText.addTextChangedListener(textWatcher);
            // Stored so the next bind of this view can remove it.
            editText.setTag(textWatcher);
        }

        public OnCommentChangeListener getChangeListener() {
            return mChangeListener;
        }

        public void setChangeListener(OnCommentChangeListener changeListener) {
            mChangeListener = changeListener;
        }

        /**
         * Package-private; the fragment implements it to enable the submit button.
         */
        interface OnCommentChangeListener {
            void onCommentChange();
        }
    }

    //endregion

}
