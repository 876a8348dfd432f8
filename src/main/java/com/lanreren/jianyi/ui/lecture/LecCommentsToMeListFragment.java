/*
 * Shows a paged list of staff comments given to the signed-in user in the role "actor", sending
 * the lecture id and course item id from its arguments with each request. onCreateView reads the
 * arguments, makes this fragment the callback view of both presenters, builds the list and
 * requests page 1. Pull-to-refresh restarts from page 1, and load-more asks for mPage + 1 until
 * mTotalPage is reached. onGetStaffComments is the only place that sets mPage and mTotalPage,
 * fills the list and reports the comment total to the host activity.
 */
package com.lanreren.jianyi.ui.lecture;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.databinding.FragmentListTopTextBinding;
import com.lanreren.jianyi.model.BeanCommentInLecture;
import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.adapter.CommentAdapter;
import com.lanreren.jianyi.ui.lecture.presenter.LecComboPresenter;
import com.lanreren.jianyi.ui.lecture.presenter.StaffCommentPresenter;
import com.lanreren.jianyi.ui.lecture.view.LecDetailAndProcedureView;
import com.lanreren.jianyi.ui.lecture.view.StaffCommentEditView;
import com.lanreren.jianyi.ui.lecture.view.StaffCommentGetView;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.htext.RichTextUtil;
import com.lanreren.libshare.model.BeanLectureDetail;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程页上 查询对 老师或 助教 给的评论
 */
public class LecCommentsToMeListFragment extends BaseFragment implements LecDetailAndProcedureView, StaffCommentGetView, StaffCommentEditView {

    /**
     * Sent as the page size on every request, the first page included.
     */
    private static final int PAGE_SIZE = 20;

    private FragmentListTopTextBinding mBinding;
    private CommentAdapter mAdapter;
    private KProgressHUD mKProgressHUD;
    /**
     * Bundle.getLong returns 0 when the key is missing, so a fragment made without an item id
     * sends 0.
     */
    private long mLecId;//传递过来
    private long mItemId;//传递过来
    /**
     * This role is sent with every fetch. It picks the write-screen target type, where "teacher"
     * gives 1 and anything else gives 0.
     */
    private String mTargetPersonType;//目标，老师 或 助教 "teacher"
    /**
     * Holds the page of the last successful reply. Load-more requests mPage + 1, and a page-1
     * reply clears the list.
     */
    private int mPage = 1;//从1开始
    /**
     * Stays 0 until the first successful reply, so an early load-more ends with no more data,
     * because 1 >= 0.
     */
    private int mTotalPage = 0;
    /**
     * The lecture-detail callback acts only while this is true and resets it each time, so one
     * request leads to at most one jump.
     */
    private boolean mToGoCommentDetail = false;
    private StaffCommentPresenter mCommentPresenter;//Staff comment 写 查 接口
    private LecComboPresenter mLecComboPresenter;//大课详情接口

    /**
     * The keys here match the activity's EXTRA_ACTOR, EXTRA_LEC_ID and EXTRA_COURSE_ITEM_ID
     * strings. onCreateView needs these arguments, so the fragment must be built through this
     * factory.
     */
    public static LecCommentsToMeListFragment newInstance(String actor, long lecId, long itemId) {
        LecCommentsToMeListFragment fragment = new LecCommentsToMeListFragment();
        Bundle args = new Bundle();
        args.putString("actor", actor);
        args.putLong("lec_id", lecId);
        args.putLong("course_item_id", itemId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentListTopTextBinding.inflate(getLayoutInflater());
        mTargetPersonType = getArguments().getString("actor");
        mLecId = getArguments().getLong("lec_id");
        mItemId = getArguments().getLong("course_item_id");

        //接口
        mCommentPresenter = new StaffCommentPresenter();
        // These two registrations send list replies to onGetStaffComments and delete replies to
        // onDeleteStaffComment.
        mCommentPresenter.setStaffCommentGetView(this);
        mCommentPresenter.setStaffCommentEditView(this);

        mLecComboPresenter = new LecComboPresenter();
        mLecComboPresenter.setLecDetailAndProcedureView(this);

        addPresenter(mCommentPresenter, mLecComboPresenter);

        // initView must run before initListener, because the listeners are attached to the adapter
        // that initView creates.
        initView();
        initListener();
        loadData();
        return mBinding.getRoot();
    }

    private void initView() {
        // The header count stays hidden, because the activity shows the total through
        // updateCntSum.
        mBinding.topTextView.setVisibility(View.GONE);
        mKProgressHUD = new KProgressHUD(getContext());

        //recyclerView
        mAdapter = new CommentAdapter(getActivity(), new ArrayList());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list starts empty and is filled only by onGetStaffComments.
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        //下拉刷新与加载更多
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with mPage 2 and mTotalPage 2 there is no page 3 to ask for, so the
                // footer shows no more data.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // mPage moves only when the reply arrives, so a failed request is retried with
                    // the same page number.
                    fetchData(mPage + 1);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts over from page 1, and that reply replaces the rows.
                loadData();
            }
        });

        //点击adapter
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // The bean at the tapped position is passed whole to the comment detail screen.
                BeanCommentInLecture bean = mAdapter.getItem(position);
                LecCommentDetailActivity.startThis(LecCommentsToMeListFragment.this.requireContext(), bean);
            }
        });


        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                BeanCommentInLecture bean = mAdapter.getItem(position);
            }
        });
    }

    //从第1页重新加载
    private void loadData() {
        // The empty view is shown while the first page loads, and each reply hides it first.
        mBinding.emptyView.show(true);
        fetchData(1);
    }

    //接口数据
    private void fetchData(int page) {
        // The lecture and item ids from the arguments narrow the query, together with the
        // signed-in client id and the role.
        mCommentPresenter.getStaffComments(mLecId, mItemId, JeUserUtil.getClientIdLong(), 0, mTargetPersonType, page, PAGE_SIZE);//page第几页
    }

    /**
     * 这个是总的评论次数
     */
    private void updateCntDesView(int cnt) {
        // For cnt 3, this gives the prefix with the role title, then a colored "3", then "次".
        SpannableStringBuilder String = new SpannableStringBuilder("对我作为" + LectureUtil.getPersonTitle(mTargetPersonType) + "的评价");

        String.append(RichTextUtil.color(0xffffb140, cnt+""));
        String.append("次");
        mBinding.topTextView.setText(String);
    }

    //=====================LecCombo 大课详情接口=============
    @Override
    public void onGetLecDetailAndProcedure(boolean success, int errCode, String errMsg, long id, int position, BeanLectureDetail beanLectureDetail, List<BeanLectureDayProcedure> procedures) {
        // The overlay closes before any early return, so ignored and failed replies also dismiss
        // it.
        mKProgressHUD.dismiss();

        if (!mToGoCommentDetail) return;

        // The flag is reset before success is checked, so a failure does not leave a jump pending.
        mToGoCommentDetail = false;

        if (!success) {
            JeToastUtil.toast(errMsg);
            return;
        }

        String location = LectureUtil.getLocationStr(beanLectureDetail.getMaBase());
        String title = LectureUtil.getItemTitleWithIconStr(beanLectureDetail.getTheme(), beanLectureDetail.getMaLevel());
        int targetType = 0;//"student" 0;
        if ("teacher".equals(mTargetPersonType)) {
            targetType = 1;
        }

        // The id passed on comes from the reply's parameter, not from mLecId.
        LectureHostCommentWriteActivity.startThis(getContext(), id, location, beanLectureDetail.getMaBaseId(), title,
                beanLectureDetail.getStartTime(), beanLectureDetail.getEndTime(), targetType);
    }

    //================ staff comment 接口===============
    /***
     * 查对本人（作为 mTargetPersonType）的评论
     */
    @Override
    public void onGetStaffComments(boolean success, int errCode, String errMsg, int page, int totalPage, int commentCnt, List<BeanCommentInLecture> comments) {
        // Loading, load-more and refresh are all stopped before the outcome is checked.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.smartRefreshLayout.finishRefresh();

        if (success) {
            // The page number is taken from the reply rather than from the page that was
            // requested.
            mPage = page;//当前页
            mTotalPage = totalPage;

            // Only LecCommentsToMeListActivity can show the total. Any other host skips this
            // update.
            if (getActivity() != null && getActivity() instanceof LecCommentsToMeListActivity) {
                ((LecCommentsToMeListActivity) getActivity()).updateCntSum(commentCnt);
            }

            // A page-1 reply replaces the rows, and it shows the empty state when it has none.
            if (mPage == 1) {
                mAdapter.getData().clear();
                if (comments.size() == 0) {
                    mBinding.emptyView.showEmpty();
                }
            }

            // Rows from later pages are appended after the rows already shown.
            mAdapter.getData().addAll(comments);
            mAdapter.notifyDataSetChanged();
            // The no-more-data state is set when the page just loaded is the last one, for example
            // page 4 of 4.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            // Because mPage is the last successful page, the error view with its loadData retry
            // appears only before any later page has loaded, and rows already shown are kept.
            if (mPage == 1) {
                mBinding.emptyView.showError(errMsg,  new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
        }
    }

    @Override
    public void onDeleteStaffComment(boolean success, int errCode, String errMsg, long id, int position) {
        mKProgressHUD.dismiss();
        // The text "删除成功" appears only for a success with an empty message. Any other case shows
        // the server's message.
        JeToastUtil.toast(success && TextUtils.isEmpty(errMsg) ? "删除成功" : errMsg);

        // The row at the position echoed in the reply is removed, which relies on the list not
        // having changed since the delete was sent.
        if (success) {
            //删除成功，移除该条
            mAdapter.removeAt(position);
        }
    }

    /**
     * These interface callbacks have no role on this screen and are left empty.
     */
    @Override
    public void onAddStaffComment(boolean success, int errCode, String errMsg, BeanCommentInLecture bean) {}

    @Override
    public void onAddLocationComment(boolean success, int errCode, String errMsg, BeanCommentInLecture bean) {}

    @Override
    public void onDeleteLocationComment(boolean success, int errCode, String errMsg, long id, int position) {}

    @Override
    public void onGetLocationComments(boolean success, int errCode, String errMsg, int page, int totalPage, int commentCnt, List<BeanCommentInLecture> comments) {}

    @Override
    public void onGetMyCommentsOfStaff(boolean success, int errCode, String errMsg, List<BeanCommentInLecture> comments) {}

    @Override
    public void onBatchAddOrUpdate(boolean success, int errCode, String errMsg) {}
    //================ staff comment 接口 结束 ===============
}
