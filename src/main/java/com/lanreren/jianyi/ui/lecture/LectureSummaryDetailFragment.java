/*
 * Shows one lecture summary with its text, photos, thumb-up state and a paged comment list, and
 * lets the user comment, reply to a comment, thumb up, edit or delete it. The summary arrives as a
 * JSON string in the arguments and is parsed in onCreateView, which sets this fragment as all
 * three view targets of one SummaryPresenter, builds the views and listeners, and starts loading.
 * Presenter results come back through the on… callbacks, which patch mSummary and the comment
 * adapter in place. Changes are posted on EventBus with the summary JSON and its list position so
 * the list screen can follow. The host must be LectureSummaryDetailActivity, because the fragment
 * casts to it for the lecture title and times and for edit navigation.
 */
package com.lanreren.jianyi.ui.lecture;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.databinding.FragmentSummaryBinding;
import com.lanreren.jianyi.model.BeanCommentInLecture;
import com.lanreren.jianyi.model.BeanLecSummaryPersonThumbup;
import com.lanreren.jianyi.model.BeanMySummaryALec;
import com.lanreren.jianyi.model.BeanSummary;
import com.lanreren.jianyi.ui.lecture.adapter.SummaryCommentAdapter;
import com.lanreren.jianyi.ui.lecture.presenter.SummaryPresenter;
import com.lanreren.jianyi.ui.lecture.view.SummaryCommentView;
import com.lanreren.jianyi.ui.lecture.view.SummaryEditView;
import com.lanreren.jianyi.ui.lecture.view.SummaryView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.widget.CommentEditLayout;
import com.lanreren.libshare.widget.NinePhotoLayout;
import com.lanreren.libshare.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the three presenter view interfaces so a single presenter can report back here; the
 * callbacks for summary lists, searches, thumb-up people and add/update summary are left empty on
 * this screen.
 */
public class LectureSummaryDetailFragment extends BaseFragment implements View.OnClickListener
        , SummaryView, SummaryCommentView, SummaryEditView {

    /**
     * Argument keys; the summary is stored as a Gson JSON string rather than a parcelable, and is
     * parsed back into a separate object in onCreateView.
     */
    private static final String EXTRA_SUMMARY = "summary";
    private static final String EXTRA_IS_OF_WORKER = "is_of_worker";
    private static final String EXTRA_POS_IN_LIST = "pos_in_list";
    private static final String EXTRA_SHOW_EDIT = "show_edit";
    /**
     * mPage is the last comment page loaded successfully and mTotalPage the page count from the
     * server; with mTotalPage still 0, a load-more before the first response sees 1 >= 0 and
     * reports no more data.
     */
    private int mPage = 1;
    private int mTotalPage = 0;

    private FragmentSummaryBinding mBinding;
    private SummaryPresenter mSummaryPresenter;
    private BeanSummary mSummary;
    private boolean mIsOfWorker;
    private boolean mShowEdit;
    private KProgressHUD mKProgressHUD;
    private int mPosSummaryInList;   // the position of this summary in list
    /**
     * Overwritten by the server total on every comment page response and incremented locally after
     * each successful add.
     */
    private int mCommentCnt = 0;    // current comment count, (it changes when add comment)
    private SummaryCommentAdapter mCommentAdapter;

    /**
     * show summary detail
     * @param summary —— BeanSummary, summary bean
     * @param isOfWorker —— boolean, whether the summary is opened as a worker
     * @param posInList —— int, pos of this summary in list
     * @param show_edit —— boolean,Flag whether to show edit/delete buttons at bottom
     */
    public static LectureSummaryDetailFragment newInstance(BeanSummary summary, boolean isOfWorker, int posInList, boolean show_edit) {
        // A null summary fails fast here; after serialization, changes to mSummary inside the
        // fragment do not reach the caller's object.
        LectureSummaryDetailFragment fragment = new LectureSummaryDetailFragment();
        if (summary == null)
            throw new IllegalArgumentException("summary can not be null here");
        Bundle args = new Bundle();
        args.putString(EXTRA_SUMMARY, new Gson().toJson(summary));
        args.putBoolean(EXTRA_IS_OF_WORKER, isOfWorker);
        args.putInt(EXTRA_POS_IN_LIST, posInList);
        args.putBoolean(EXTRA_SHOW_EDIT, show_edit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // If the JSON cannot be parsed into a summary, no view is created and nothing else is
        // wired, so every other method may assume mSummary is non-null.
        mSummary = JeStringUtil.parseBeanFromJson(bundle.getString(EXTRA_SUMMARY), BeanSummary.class);
        mIsOfWorker = bundle.getBoolean(EXTRA_IS_OF_WORKER);
        mPosSummaryInList = bundle.getInt(EXTRA_POS_IN_LIST);
        mShowEdit = bundle.getBoolean(EXTRA_SHOW_EDIT);
        if (mSummary == null) {
            return null;
        }
        // The same presenter receives this fragment as the summary, comment and edit view, so
        // every result callback below lands on this instance.
        mBinding = FragmentSummaryBinding.inflate(getLayoutInflater());
        mSummaryPresenter = new SummaryPresenter();
        mSummaryPresenter.setSummaryGetView(this);
        mSummaryPresenter.setSummaryCommentView(this);
        mSummaryPresenter.setSummaryEditView(this);
        addPresenter(mSummaryPresenter);
        // Order matters: initView creates mCommentAdapter, which initListener then attaches
        // listeners to, and loadData runs last once the views exist.
        initView();
        initListener();
        loadData();
        return mBinding.getRoot();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(getContext());
        //是否显示修改和删除按钮
        if (mShowEdit){
            mBinding.btnLayout1.setVisibility(View.GONE);
            mBinding.btnLayout2.setVisibility(View.VISIBLE);
        }else {
            mBinding.btnLayout1.setVisibility(View.VISIBLE);
            mBinding.btnLayout2.setVisibility(View.GONE);
        }
        // The last argument is true when the summary's owner client id matches the logged-in
        // user's client id; the adapter decides what that flag changes per row.
        mCommentAdapter = new SummaryCommentAdapter(getActivity(), new ArrayList<>(), (mSummary.getClientId() == JeUserUtil.getClientIdLong()));
        mBinding.commentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.commentRecyclerView.setAdapter(mCommentAdapter);
        mBinding.commentRecyclerView.addItemDecoration(new RecycleViewDivider(getContext(), 10, true));

        // When detached, the title, lecture time and summary content are not filled in here; they
        // are filled later by onSummaryById.
        if (getActivity() == null)
            return; //the fragment is not attached

        // show lecture start/end time and title
        LectureSummaryDetailActivity activity = (LectureSummaryDetailActivity) getActivity();
        String startTime = activity.mLecStartTime;
        String endTime = activity.mLecEndTime;
        String lecTitle = activity.mLecTitle;
        String lecTimeStr = TimeFormatUtil.getStartToEndTimeStr(startTime, endTime, true, "/", 1);
        mBinding.titleTextView.setText(lecTitle);
        mBinding.timeTextView.setText(lecTimeStr);

        updateSummaryInfoView();
    }

    //按钮点击事件
    @Override
    public void onClick(View v) {
        // Buttons are matched by identity against the bound views, since all four share this
        // listener.
        if (v == mBinding.doCommentTextView) {
            showHideCommentEdit(true, null, -1);  //评论小结，不针对某条评论
        } else if (v == mBinding.doThumbupTextView) {
            toggleThumbUp();
        } else if (v == mBinding.doEditTextView) {
            //修改小结，到编辑小结页面
            if (getActivity() != null) {
                // Both branches hand off to the host activity's goEditPage, so mIsOfWorker does
                // not change where editing goes.
                if (mIsOfWorker) {
                    ((LectureSummaryDetailActivity) getActivity()).goEditPage();
                } else {
                    ((LectureSummaryDetailActivity) getActivity()).goEditPage();
                }
            }
        } else if (v == mBinding.doDeleteTextView) {
            //删除小结
            deleteSummary();
        }
    }

    private void initListener() {
        mBinding.doCommentTextView.setOnClickListener(this);
        mBinding.doThumbupTextView.setOnClickListener(this);
        mBinding.doEditTextView.setOnClickListener(this);
        mBinding.doDeleteTextView.setOnClickListener(this);

        // Pull-to-refresh is off; only load-more is used, driven by mPage and mTotalPage.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // refresh is disabled here
            }
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 2 of 3 has loaded, the next pull fetches page 3; once mPage
                // is 3, the footer switches to no more data without a request.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchComment(mPage + 1);
                }
            }
        });

        initCommentInputView();

        // Photos are display-only here: a tap opens the full-size image dialog at that index, and
        // the add and delete hooks do nothing.
        mBinding.photoLayout.setDelegate(new NinePhotoLayout.Delegate() {
            @Override
            public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                //点击图片放大
                JeDialogUtil.showImagesDlg(getContext(), models, position);
            }

            @Override
            public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {
            }

            @Override
            public void onClickDeleteNinePhotoItem(NinePhotoLayout sender, View view, int position, String model, ArrayList<String> models) {
            }
        });

        // A child click on a comment row opens the input in reply mode with "@name" and the row
        // position, so the submit is routed to sendReplay.
        mCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(
                    BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    BeanCommentInLecture comment = mCommentAdapter.getItem(position);
                    showHideCommentEdit(true, comment.getName(), position);  //this will show "reply" comment edit
            }
        });

        mCommentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });
    }

    /**
     * The summary and the first comment page are requested together; the empty view stays in
     * loading state until onSummaryById hides it, and either request's failure can replace it with
     * an error.
     */
    private void loadData() {
        mBinding.emptyView.show(true);
        mSummaryPresenter.getLecSummaryById(mSummary.getId(), mSummary.getLectureId());
        fetchComment(1); //fetch first page comment
    }

    //reload the summary and its comments
    public void refreshData() {
        loadData();
    }

    /**
     * The flag and label flip before the request is sent; the thumb-up count is adjusted only in
     * onThumbUpSummary on success, using the new flag value.
     */
    private void toggleThumbUp() {
        mSummary.setThumbsUp(!mSummary.isThumbsUp());
        updateSummaryThumbUpView();
        mSummaryPresenter.thumbUpSummary(
                mSummary.getLectureId(),
                mSummary.getScheduleId(),
                mSummary.getMasDetailId(),
                mSummary.getId()
        );
    }

    /**
     * The HUD is shown only after the user confirms and is dismissed in onDeleteSummary; -1 is
     * passed as the list position.
     */
    private void deleteSummary() {
        //是否要删除
        JeDialogUtil.showDeleteConfirm(requireContext(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mKProgressHUD.show();
                mSummaryPresenter.deleteSummary(mSummary, -1);
            }
        },null,"是否确认要删除这条小结？");
    }

    //编辑评论，回复或评论
    private void initCommentInputView() {
        mBinding.commentLayout.setUpHolder((BaseActivity) getActivity());
        mBinding.commentLayout.hide();
        // A position of -1 marks a plain comment on the summary; a position of 0 or more marks a
        // reply to that row.
        mBinding.commentLayout.setCommentOrReply("请输入评论内容", -1);
        mBinding.commentLayout.showHidePicAdd(false); //remove "add picture" button from comment edit
        mBinding.commentLayout.setOnSubmitListener(new CommentEditLayout.OnSubmitListener() {
            @Override
            public void onSubmit(String content, ArrayList<String> urls, int position) {
                // The position passed to setCommentOrReply comes back here, which chooses between
                // updating an existing comment and adding a new one.
                if (position >= 0) //this means i am replying to position-th comment
                    sendReplay(content, urls, position);
                else
                    sendComment(content, urls);
            }
        });
    }


    /**
     * 显示或隐藏评论内容输入框
     * @param show 是否显示
     * @param name 被回复评论的名字，为空时为评论
     * @param position 被回复评论的位置
     */
    private void showHideCommentEdit(boolean show, String name, int position) {
        // An empty or null name means a top-level comment, so the hint resets to the default text
        // and the position to -1.
        if (show) {
            mBinding.commentLayout.show(true);
            if (TextUtils.isEmpty(name))
                mBinding.commentLayout.setCommentOrReply("请输入评论内容", -1);
            else
                mBinding.commentLayout.setCommentOrReply("@"+name, position);
        } else {
            mBinding.commentLayout.hide();
        }
    }

    /**
     * 获取评论
     *
     * @param page 第几页
     */
    private void fetchComment(int page) {
        // Comments are fetched 20 per page; the page number is echoed back in
        // onGetSummaryComments, which decides whether to replace or append.
        mSummaryPresenter.getSummaryComments(
                mSummary.getLectureId(),
                mSummary.getScheduleId(),
                mSummary.getMasDetailId(),
                mSummary.getId(),
                page, 20);
    }

    private void updateSummaryInfoView() {
        mBinding.contentTextView.setText(mSummary.getContent());
        // Normalizes missing pictures to an empty list so the photo layout always gets data, and
        // passes it a copy rather than the bean's own list.
        if (mSummary.getPics() == null)
            mSummary.setPics(new ArrayList<>());
        mBinding.photoLayout.setData(new ArrayList<>(mSummary.getPics()));
        updateSummaryThumbUpView();
    }

    private void updateCommentCntView() {
        // The count shown is the server total plus any comments added in this session.
        mBinding.commentCntTextView.setText(mCommentCnt + "评论");
    }

    private void updateSummaryThumbUpView() {
        mBinding.doThumbupTextView.setText(
                mSummary.isThumbsUp() ? "已点赞" : "点赞");
    }

    /**
     * Empty text is rejected locally with a toast and no request; otherwise the HUD stays up until
     * onAddSummaryComment.
     */
    private void sendComment(String content, List<String> pics) {
        if (TextUtils.isEmpty(content)) {
            JeToastUtil.toast("请输入评论内容");
            return;
        }
        mKProgressHUD.show();
        mSummaryPresenter.addSummaryComment(
                mSummary.getLectureId(),
                mSummary.getScheduleId(),
                mSummary.getMasDetailId(),
                content,
                pics,
                mSummary.getId()
        );
    }


    /**
     * sending a reply to一个comment
     */
    private void sendReplay(String content, List<String> images, int posInComments) {
        if (TextUtils.isEmpty(content)) {
            JeToastUtil.toast("请输入回复");
            return;
        }
        mKProgressHUD.show();

        // the reply is stored on the comment itself and sent with the `update comment` api
        BeanCommentInLecture comment = mCommentAdapter.getItem(posInComments);
        comment.setReply(content);
        mSummaryPresenter.updateSummaryComment(
                mSummary.getLectureId(),
                mSummary.getScheduleId(),
                mSummary.getMasDetailId(),
                mSummary.getId(),
                comment,
                posInComments
        );
    }


    @Override /* SummaryView interface */
    public void onAddOrUpdateSummary(boolean isAdd, boolean success, int code, String msg, BeanSummary summary) {

    }

    @Override
    public void onGetSummary(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanSummary> list) {

    }

    @Override
    public void onGetAllMySummaries(boolean success, int code, String msg, int page, int pageCount, int cnt, List<BeanMySummaryALec> list) {

    }

    @Override
    public void onGetThumbUpMePeopleList(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanLecSummaryPersonThumbup> list) {

    }

    @Override
    public void onSearchSummary(boolean success, int code, String msg, int page, int pageCount, int cnt, String term, boolean onlyMine, List<BeanSummary> list) {

    }

    @Override
    public void onSearchSummaryPersons(boolean success, int code, String msg, int page, int pageCount, int cnt, String term, boolean onlyMine, List<BeanSummary> list) {

    }

    @Override
    public void onSummaryById(boolean success, int code, String msg, long summaryId, BeanSummary summary) {
        // On success only content and pictures are taken from the server copy; the thumb-up flag
        // and counts keep the values passed in the arguments.
        if (!success) {
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            mBinding.emptyView.hide();
            mSummary.setContent(summary.getContent());
            mSummary.setPicStr(summary.getPicStr());
            // Pictures are rebuilt from the picture string so the photo grid matches the fresh
            // server data.
            mSummary.setPics(JeUtil.parsePics(mSummary.getPicStr()));
            updateSummaryInfoView();
        }
    }

    @Override
    public void onThumbUpSummary(boolean success, int code, String msg, int position, long summaryId) {
        if (success) {
            //update
            int cntInc = mSummary.isThumbsUp() ? 1 : -1;
            int curCnt = mSummary.getThumbUpCnt();
            curCnt = Math.max(0, curCnt + cntInc);
            mSummary.setThumbUpCnt(curCnt);
            // The list screen gets the whole updated summary as JSON together with its position,
            // so it can replace that one item.
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_SUMMARY_UPDATE, new Gson().toJson(mSummary),
                    mPosSummaryInList));
        }
    }

    /**
     * 在评论列表中显示与否
     * 加载和添加评论后需要更新该状态
     */
    private void showCommentEmpty() {
        // Must run after every change to the adapter data; the commentEmptyView container is
        // expected to hold a JeEmptyView as its first child.
        if (mCommentAdapter.getData().isEmpty()) {
            mBinding.commentEmptyView.setVisibility(View.VISIBLE);
            ((JeEmptyView)mBinding.commentEmptyView.getChildAt(0)).showEmpty("目前没人评论");
            mBinding.commentRecyclerView.setVisibility(View.GONE);
        } else {
            mBinding.commentEmptyView.setVisibility(View.GONE);
            mBinding.commentRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetSummaryComments(boolean success, int code, String msg, int page, int totalPage
            , int commentCnt, List<BeanCommentInLecture> comments) {
        // Both spinners are stopped whether the request succeeded or failed, so a failed load-more
        // does not leave the footer spinning.
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.smartRefreshLayout.finishRefresh();
        if (success) {
            this.mPage = page;
            this.mTotalPage = totalPage;
            this.mCommentCnt = commentCnt;
            updateCommentCntView();
            // Page 1 replaces the list (first load or retry) and later pages append; for example,
            // page 2 adds up to 20 rows below the first 20.
            if (mPage == 1)
                mCommentAdapter.getData().clear();
            mCommentAdapter.getData().addAll(comments);
            showCommentEmpty();
            mCommentAdapter.notifyDataSetChanged();
            // Keeps the footer state in step with the server page count after each successful
            // page.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            // Only a failed first page shows a full error with retry; a failed load-more leaves
            // the loaded rows and mPage unchanged, so the next pull asks for the same page again.
            if (page == 1) { // if fetching the first page failed, show the error with retry
                mBinding.emptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LectureSummaryDetailFragment.this.loadData();
                    }
                });
            }
        }
    }

    @Override /* summary edit interface */
    public void onDeleteSummary(boolean success, int code, String msg, int position, BeanSummary summary) {
        mKProgressHUD.dismiss();
        // Shows "删除成功" only when the server reports success with no message; otherwise it shows
        // the server message, even on success.
        JeToastUtil.toast(success && TextUtils.isEmpty(msg) ? "删除成功" : msg);
        if (success) {
            // The refresh event carries no payload, so the list reloads instead of removing one
            // item; the host activity is then closed.
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_SUMMARY_REFRESH, null));
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onAddSummaryComment(boolean success, int code, String msg, long detailId, BeanCommentInLecture comment) {
        mKProgressHUD.dismiss();
        if (success) {
            // The input is closed only on success, so on failure the typed text stays for another
            // try.
            showHideCommentEdit(false, null, 0); //评论完成隐藏评论框
            // The new comment goes to the top and the count is bumped locally instead of
            // refetching the list; the updated count is also written into mSummary before it is
            // posted.
            mCommentAdapter.addData(0, comment);
            this.mCommentCnt++;
            mSummary.setCommentCnt(this.mCommentCnt);
            // The scroll to the top is posted to the recycler view with a 100 ms delay rather than
            // run at once, so it happens after the row is inserted.
            mBinding.commentRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.commentRecyclerView.scrollToPosition(0);
                }
            }, 100);
            showCommentEmpty();
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_SUMMARY_UPDATE, new Gson().toJson(mSummary),
                    mPosSummaryInList));
            updateCommentCntView();
        }
        if (!success)
            JeToastUtil.toast(msg);
    }

    @Override /*回复刷新评论列表 summary edit interface */
    public void onUpdateSummaryComment(boolean success, int code, String msg, long detailId, long summaryId, int posInComments, BeanCommentInLecture comment) {
        mKProgressHUD.dismiss();
        if (success) {
            showHideCommentEdit(false, null, 0); //修改完成隐藏评论框
            mCommentAdapter.notifyItemChanged(posInComments);
        } else {
            JeToastUtil.toast(msg);
        }
    }

}
