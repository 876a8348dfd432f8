/*
 * Shows a paged list of course comments in the course player, lets the user post a rated comment,
 * and lets the course's teacher reply to one. getComment asks CourseCommentPresenter for a page.
 * The presenter answers through onGetCommentList, which hands the rows to fillData to replace or
 * append adapter rows and record mPage and mTotalPage. Pull-to-refresh and load-more use the same
 * path. Adding and replying share one CommentEditPopUpWindow whose listener calls the presenter,
 * and onAddComment and onReplyComment then update the list and close the popup. Comments arriving
 * as EventBus messages are inserted at the top, and onCreate must run before onCreateView because
 * the view setup uses the presenter and course info.
 */
package com.lanreren.jianyi.ui.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.localmodel.BeanCourseInfo;
import com.lanreren.jianyi.model.BeanEvaluationPageList;
import com.lanreren.jianyi.ui.course.adapter.CourseCommentAdapter;
import com.lanreren.jianyi.ui.course.dialog.CommentEditPopUpWindow;
import com.lanreren.jianyi.ui.course.dialog.ICommentAdd;
import com.lanreren.jianyi.ui.course.presenter.CourseCommentPresenter;
import com.lanreren.jianyi.ui.course.view.CourseCommentView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.points.PointsEarnShowController;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程评论
 */
public class CoursePlayCommentFragment extends PlayAffiliateBaseFragment implements CourseCommentView {
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    JeEmptyView mEmptyView;

    /**
     * Last page loaded successfully. fillData sets it only on success, so a failed load-more
     * leaves it unchanged and the next load-more asks for the same page again.
     */
    private int mPage = 1; // 默认从第1页开始
    /**
     * Stays 0 until the first successful response, so a load-more before then finds mPage 1 >= 0
     * and only closes the footer.
     */
    private int mTotalPage;
    private final int PAGE_SIZE = 10; // 默认每页10条
    private CommentEditPopUpWindow mEditCommentPopUpWindow;
    private BeanCourseInfo mCourseInfo;
    private CourseCommentAdapter mAdapter;
    private KProgressHUD mKProgressHUD;
    private CourseCommentPresenter mCourseCommentPresenter;
    /**
     * True only when the current client id is non-null and equals the course's teacher id;
     * updateInfo recomputes it.
     */
    private boolean mCanReply = false;

    /**
     * The course info travels in the arguments bundle under "course_info", which the framework
     * keeps when it recreates the fragment.
     */
    public static CoursePlayCommentFragment newInstance(BeanCourseInfo courseInfo) {

        Bundle args = new Bundle();
        args.putParcelable("course_info", courseInfo);

        CoursePlayCommentFragment fragment = new CoursePlayCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the fragment to be built through newInstance. updateInfo dereferences
        // mCourseInfo right away, so the course info must be non-null.
        mCourseInfo = getArguments().getParcelable("course_info");
        updateInfo(mCourseInfo);

        mCourseCommentPresenter = new CourseCommentPresenter();
        mCourseCommentPresenter.setCourseCommentView(this);
        addPresenter(mCourseCommentPresenter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_course_play_comment, container, false);
        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        mSmartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
        mEmptyView = rootView.findViewById(R.id.emptyView);
        // Registered with the view and unregistered in onDestroyView, because onMessageEvent
        // touches mAdapter and mEmptyView, which exist only while the view does.
        EventBus.getDefault().register(this);
        mKProgressHUD = new KProgressHUD(getContext());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new CourseCommentAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);

        initListeners();
        // The first load passes showLoading true so the empty view shows a loading state until
        // fillData hides it.
        getComment(1, true);

        return rootView;
    }

    private void initListeners() {
        mSmartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: mPage 2 and mTotalPage 3 requests page 3, while mPage 3 and mTotalPage
                // 3 only closes the footer.
                if (mPage >= mTotalPage) {
                    mSmartRefreshLayout.finishLoadMore();
                } else {
                    getComment(mPage + 1, false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes fillData treat the answer as page 1 and replace every row
                // instead of appending.
                mPage = 1;
                getComment(mPage, false);
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.contentLayout: {
                        // Only the teacher can reply. The row's id, commenter nickname and
                        // position go to reply, and the position lets onReplyComment redraw that
                        // row.
                        if (mCanReply) {
                            //回复评论
                            BeanEvaluationPageList data =  mAdapter.getItem(position);
                            reply(data.getId(), data.getClient().getNickname(), position);
                        }
                        break;
                    }
                    case R.id.content_course_comments_img:
                        break;
                    case R.id.content_course_comments_name:
                        break;
                    case R.id.content_course_comments_star:
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        // The message is parsed by Gson as one comment. If the list was empty, the empty view is
        // hidden before the row is inserted at position 0.
        if (eventMessage.getType() == EventConstants.EVENT_TYPE_COURSE_COMMENT_ADD) {
            // 这里可以在Fragment展示出课程评论的更新
            String message = eventMessage.getMessage();
            BeanEvaluationPageList comment = new Gson().fromJson(message, BeanEvaluationPageList.class);
            if (mAdapter.getData().isEmpty()) {
                mEmptyView.hideWithParent();
            }
            mAdapter.addData(0, comment);
            mRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * Public so the course info can be swapped. Only the reply permission is recomputed here and
     * the list is not reloaded. A null client id never grants reply.
     */
    public void updateInfo(BeanCourseInfo courseInfo) {
        mCourseInfo = courseInfo;
        String clientId = JeUserUtil.getClientId();
        mCanReply = ((clientId != null) && TextUtils.equals(clientId, mCourseInfo.getTeacherId()));
    }

    /**
     * Reuses the single popup, switched to reply mode with the commenter's name by update(true,
     * ...). The new listener captures commentId and position and ignores the score. A blank or
     * whitespace-only text only shows a toast and keeps the popup open.
     */
    private void reply(String commentId, String userName, int position) {
        ICommentAdd listener = new ICommentAdd() {
            @Override
            public void addComment(BasePopupView basePopupView, float score, String comment) {
                //回复评论
                if (comment.trim().length() < 1) {
                    JeToastUtil.toast("请填写评论内容", false);
                    return;
                }

                mKProgressHUD.show();
                mCourseCommentPresenter.replyComment(mCourseInfo.getCourseId(),
                        commentId, comment, null, position);
            }
        };

        if (mEditCommentPopUpWindow == null) {
            mEditCommentPopUpWindow = new CommentEditPopUpWindow(getContext(), true, userName, listener);
        } else {
            mEditCommentPopUpWindow.update(true, userName, listener);
        }
        JeDialogUtil.getPopupWindow(getContext(), mEditCommentPopUpWindow,
                true, true).show();

        // Delayed 100 ms so the popup is on screen before its edit text takes focus for the
        // keyboard.
        mEditCommentPopUpWindow.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftKeyboard(mEditCommentPopUpWindow.getEditText());
            }
        }, 100);
    }

    /**
     * Opens the shared popup in comment mode with no name. Posting needs non-blank text and a
     * score of at least 1.0; for example, a score of 0.5 only shows a toast.
     */
    @Override
    public void addImageClick() {
        super.addImageClick();
        ICommentAdd listener = new ICommentAdd() {
            @Override
            public void addComment(BasePopupView basePopupView, float score, String comment) {
                //添加评价
                if (comment.trim().length() < 1) {
                    JeToastUtil.toast("请填写评论内容", false);
                    return;
                }
                if (score < 1.0f) {
                    JeToastUtil.toast("请给课程评分", false);
                    return;
                }

                mKProgressHUD.show();
                mCourseCommentPresenter.addComment(mCourseInfo.getCourseId(), score, comment);
            }
        };

        if (mEditCommentPopUpWindow == null) {
            mEditCommentPopUpWindow = new CommentEditPopUpWindow(getContext(), false, null, listener);
        } else {
            mEditCommentPopUpWindow.update(false, null, listener);
        }
        JeDialogUtil.getPopupWindow(getContext(), mEditCommentPopUpWindow,
                true, true).show();

        mEditCommentPopUpWindow.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftKeyboard(mEditCommentPopUpWindow.getEditText());
            }
        }, 100);
    }

    /**
     * showLoading is true only for the first load and the error retry. Refresh and load-more rely
     * on the refresh layout's own indicators.
     */
    private void getComment(final int page, boolean showLoading) {
        if (showLoading) {
            mEmptyView.showWithParent(true);
        }

        mCourseCommentPresenter.getCommentList(mCourseInfo.getCourseId(), null,
                page, PAGE_SIZE);
    }

    /**
     * Always closes both refresh indicators and hides the empty view first, whatever the outcome.
     * On success a null list counts as empty, page 1 replaces the rows, and later pages append.
     * Example: page 3 of totalPage 3 stores mPage 3 and marks no more data.
     */
    private void fillData(boolean success, int errorCode, String errorInfo, int page, int totalPage, List<BeanEvaluationPageList> commentList) {
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();
        mEmptyView.hideWithParent();

        if (success) {
            if (commentList == null) {
                commentList = new ArrayList<BeanEvaluationPageList>();
            }
            if (page == 1) {
                // The backing list is cleared and the adapter told, then addData adds the new rows
                // and notifies the adapter.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                mAdapter.addData(commentList);
                if (mAdapter.getData().isEmpty()) {
                    mEmptyView.showEmptyWithParent();
                }
            } else {
                mAdapter.addData(commentList);
            }
            mPage = page;
            mTotalPage = totalPage;
            //check是否还有下一页
            if (mTotalPage <= page) {
                mSmartRefreshLayout.setNoMoreData(true);

            }
        } else {
            // A failure on a later page keeps the existing rows and mPage. Only a page-1 failure
            // shows the error view, whose retry reloads that page with the loading state.
            if (page == 1) {
                mEmptyView.showErrorWithParent(errorInfo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getComment(page, true);
                    }
                });
            }
        }
    }

    @Override
    public void onGetCommentList(boolean success, int errorCode, String errorInfo, int page, int totalPage, int total, List<BeanEvaluationPageList> commentList) {
        fillData(success, errorCode, errorInfo, page, totalPage, commentList);

        // 评论页面把总评论数通知上层，用于显示当前的评论数
        mAffiliateCallback.onCommentCountGet(total);
    }

    @Override
    public void onAddComment(boolean success, int errorCode, String errorInfo, BeanEvaluationPageList beanEvaluationPageList) {
        // The HUD shown by the popup listener is closed before checking the outcome. On failure
        // the popup stays open with its text so the user can submit again.
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(errorInfo);
        }
        // On success the popup is cleared and closed, the new comment goes to the top, and points
        // earned for a course comment are shown.
        if (success) {
            mEditCommentPopUpWindow.clearContent();
            mEditCommentPopUpWindow.dismiss();
            if (mAdapter.getData().isEmpty()) {
                mEmptyView.hideWithParent();
            }
            mAdapter.addData(0, beanEvaluationPageList);
            mRecyclerView.scrollToPosition(0);

            PointsEarnShowController.showEarn((BaseActivity)getActivity(), "courseEvalution", null);
        }
    }

    @Override
    public void onReplyComment(boolean success, int errorCode, String errorInfo, String reply, String commentId, int position) {
        // The HUD is closed first, and on failure the popup keeps the reply text.
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(errorInfo);
        }
        // Writes the reply into the row at the position captured when the popup opened and redraws
        // only that row.
        if (success) {
            //更新评论界面
            BeanEvaluationPageList d = mAdapter.getItem(position);
            d.setReply(reply);
            mAdapter.notifyItemChanged(position);

            mEditCommentPopUpWindow.clearContent();
            mEditCommentPopUpWindow.dismiss();
        }
    }
}
