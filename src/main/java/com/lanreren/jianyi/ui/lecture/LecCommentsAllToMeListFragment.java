/*
 * Shows a paged list of staff comments given to the signed-in user in the role passed as "actor",
 * sending 0 for the lecture and item ids. onCreateView makes this fragment the callback view of
 * both presenters, builds the list and requests page 1. Pull-to-refresh restarts from page 1, and
 * load-more asks for mPage + 1 until mTotalPage is reached. onGetStaffComments is the only place
 * that sets mPage and mTotalPage, replaces or appends rows, and passes the comment total to the
 * host when that host is LecCommentsToMeListActivity. Tapping a row opens the comment detail, and
 * tapping its lecture link opens the lecture.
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
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentListTopTextBinding;
import com.lanreren.jianyi.model.BeanCommentInLecture;
import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.jianyi.router.LecRouter;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.adapter.CommentsAllToMeAdapter;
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
public class LecCommentsAllToMeListFragment extends BaseFragment implements LecDetailAndProcedureView, StaffCommentGetView, StaffCommentEditView {

    /**
     * Sent unchanged as the page size with every fetch, for both the first and the later pages.
     */
    private static final int PAGE_SIZE = 20;

    private FragmentListTopTextBinding mBinding;
    private CommentsAllToMeAdapter mAdapter;
    private KProgressHUD mKProgressHUD;
    /**
     * Read from the "actor" argument. It is sent as the role filter on every fetch and compared
     * with "teacher" when picking the write-screen target type.
     */
    private String mTargetPersonType;//目标，老师 或 助教 "teacher"
    /**
     * Holds the page of the last successful reply. Load-more requests mPage + 1, and a reply with
     * page 1 clears the list.
     */
    private int mPage = 1;//从1开始
    /**
     * Stays 0 until the first successful reply, so a load-more before then ends with no more data,
     * because 1 >= 0.
     */
    private int mTotalPage = 0;
    /**
     * The lecture-detail callback acts only while this is true, and it clears the flag each time,
     * so one pending request opens the write screen at most once.
     */
    private boolean mToGoCommentDetail = false;
    private StaffCommentPresenter mCommentPresenter;//Staff comment 写 查 接口
    private LecComboPresenter mLecComboPresenter;//大课详情接口

    /**
     * onCreateView reads "actor" back through getArguments(), so the fragment must be built
     * through this factory; otherwise getArguments() is null and onCreateView throws.
     */
    public static LecCommentsAllToMeListFragment newInstance(String actor) {
        LecCommentsAllToMeListFragment fragment = new LecCommentsAllToMeListFragment();
        Bundle args = new Bundle();
        args.putString("actor", actor);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentListTopTextBinding.inflate(getLayoutInflater());
        mTargetPersonType = getArguments().getString("actor");

        //接口
        mCommentPresenter = new StaffCommentPresenter();
        // Registering this fragment as both views routes list replies to onGetStaffComments and
        // delete replies to onDeleteStaffComment.
        mCommentPresenter.setStaffCommentGetView(this);
        mCommentPresenter.setStaffCommentEditView(this);
        mLecComboPresenter = new LecComboPresenter();
        mLecComboPresenter.setLecDetailAndProcedureView(this);
        addPresenter(mCommentPresenter, mLecComboPresenter);

        // The order matters: initView creates mAdapter before initListener attaches click
        // listeners to it, and loadData needs the presenters set above.
        initView();
        initListener();
        loadData();
        return mBinding.getRoot();
    }

    private void initView() {
        // The count line in the header stays hidden. The total is shown by the host activity
        // through updateCntSum instead.
        mBinding.topTextView.setVisibility(View.GONE);
        // This overlay is dismissed when a lecture-detail reply or a delete reply arrives.
        mKProgressHUD = new KProgressHUD(requireContext());

        //recyclerView
        mAdapter = new CommentsAllToMeAdapter(getActivity(), new ArrayList());
        // The list starts empty, and rows arrive only through onGetStaffComments.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        //下拉刷新与加载更多
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after page 3 of 3, mPage 3 >= mTotalPage 3, so the footer ends with
                // no more data instead of requesting page 4.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // mPage does not move here. It changes only when the reply arrives, so a
                    // failed page leaves mPage as it was and the next pull asks for the same page
                    // again.
                    fetchData(mPage + 1);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts over from page 1, and the page-1 reply clears the old rows before
                // adding new ones.
                loadData();
            }
        });

        //点击adapter
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The bean is read by adapter position, so it matches the row that was tapped, and
                // it is handed whole to the detail screen.
                BeanCommentInLecture bean = mAdapter.getItem(position);

                LecCommentDetailActivity.startThis(LecCommentsAllToMeListFragment.this.requireContext(), bean);
            }
        });


        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BeanCommentInLecture bean = mAdapter.getItem(position);

                // Only the lecture-link child is handled here. Other child views do nothing in
                // this listener.
                if (view.getId() == R.id.lecLinkLayout) {
                    LecRouter.gotoLecDetail(requireContext(), bean.getMeetingAffairsId());
                }
            }
        });
    }

    //从第1页重新加载
    private void loadData() {
        // The empty view is shown before the request, and every reply hides it before anything
        // else.
        mBinding.emptyView.show(true);
        fetchData(1);
    }

    //接口数据
    private void fetchData(int page) {
        // Unlike the per-lecture fragment, this call sends 0 for the lecture id, the item id and
        // the fourth argument. Only the client id of the signed-in user and the role narrow the
        // query.
        mCommentPresenter.getStaffComments(0, 0, JeUserUtil.getClientIdLong(), 0, mTargetPersonType, page, PAGE_SIZE);
    }

    /**
     * 这个是总的评论次数
     */
    private void updateCntDesView(int cnt) {
        // For cnt 5, this builds the "对我作为…的评价" prefix with the role title from LectureUtil, then
        // a colored "5", then "次".
        SpannableStringBuilder String = new SpannableStringBuilder("对我作为" + LectureUtil.getPersonTitle(mTargetPersonType) + "的评价");

        // The value is an ARGB color with full alpha, and the count is turned into text with
        // string concatenation.
        String.append(RichTextUtil.color(0xffffb140, cnt+""));
        String.append("次");
        mBinding.topTextView.setText(String);
    }

    //=====================LecCombo 大课详情接口=============
    @Override
    public void onGetLecDetailAndProcedure(boolean success, int errCode, String errMsg, long id, int position, BeanLectureDetail beanLectureDetail, List<BeanLectureDayProcedure> procedures) {
        // The overlay is dismissed first, so it also closes when the reply is ignored or has
        // failed.
        mKProgressHUD.dismiss();

        // Replies that arrive while no jump is pending are dropped after the overlay closes.
        if (!mToGoCommentDetail) return;

        // The flag is cleared before success is checked, so a failed reply does not leave a
        // pending jump for a later one.
        mToGoCommentDetail = false;

        if (!success) {
            JeToastUtil.toast(errMsg);
            return;
        }

        String location = LectureUtil.getLocationStr(beanLectureDetail.getMaBase());
        String title = LectureUtil.getItemTitleWithIconStr(beanLectureDetail.getTheme(), beanLectureDetail.getMaLevel());
        // "teacher" gives 1 and any other role gives 0. Calling equals on the literal keeps a null
        // role from throwing.
        int targetType = 0;//"student" 0;
        if ("teacher".equals(mTargetPersonType)) {
            targetType = 1;
        }

        // The lecture id passed on comes from the reply's id parameter, not from a field of this
        // fragment.
        LectureHostCommentWriteActivity.startThis(getContext(), id, location, beanLectureDetail.getMaBaseId(), title,
                beanLectureDetail.getStartTime(), beanLectureDetail.getEndTime(), targetType);
    }

    //================ staff comment 接口===============
    /***
     * 查对本人（作为 mTargetPersonType）的评论
     */
    @Override
    public void onGetStaffComments(boolean success, int errCode, String errMsg, int page, int totalPage, int commentCnt, List<BeanCommentInLecture> comments) {
        // All three indicators are reset before the branch, so neither success nor failure leaves
        // a spinner or the loading view running.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.smartRefreshLayout.finishRefresh();

        if (success) {
            // The page number comes from the reply, not from the page that was requested.
            mPage = page;//当前页
            mTotalPage = totalPage;

            // Only that activity has a total counter. With any other host, the comment total is
            // not shown.
            if (getActivity() != null && getActivity() instanceof LecCommentsToMeListActivity) {
                ((LecCommentsToMeListActivity) getActivity()).updateCntSum(commentCnt);
            }

            // Page 1 means a fresh load, so the old rows are dropped first and a refresh replaces
            // the list instead of duplicating it. The empty state appears only when the first page
            // has no rows.
            if (mPage == 1) {
                mAdapter.getData().clear();
                if (comments.size() == 0) {
                    mBinding.emptyView.showEmpty();
                }
            }

            // Later pages are appended after the rows already shown, and notifyDataSetChanged
            // rebinds the whole list.
            mAdapter.getData().addAll(comments);
            mAdapter.notifyDataSetChanged();
            // For example, page 2 of 2 turns the footer into no more data, while page 1 of 2 keeps
            // load-more active.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            // mPage still holds the last successful page. The error view, whose retry calls
            // loadData, therefore appears only while no later page has loaded, and rows already
            // shown stay in place.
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
        // A success with an empty message shows "删除成功". Any other case, including a success with a
        // message, shows the server's message.
        JeToastUtil.toast(success && TextUtils.isEmpty(errMsg) ? "删除成功" : errMsg);

        // position is the one passed back with the delete reply. Removing that row assumes the
        // list has not changed since the request was made.
        if (success) {
            //删除成功，移除该条
            mAdapter.removeAt(position);
        }
    }

    /**
     * This and the callbacks below belong to the shared view interfaces but have no use on this
     * screen, so they are left empty.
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
