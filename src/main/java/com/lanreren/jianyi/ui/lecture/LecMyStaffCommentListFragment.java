/*
 * Lists the current user's comments on meeting staff, with pull-to-refresh, paging, delete on
 * long-press, and a button that opens the comment-writing screen. Each list request goes through
 * fetchData to StaffCommentPresenter, and the answer arrives in onGetStaffComments, which replaces
 * the list on page 1 and appends on later pages. The check button first asks LecComboPresenter for
 * the lecture detail, and onGetLecDetailAndProcedure then launches the write screen with those
 * fields. A summary-update event only marks the data stale, and the reload happens in the next
 * onResume.
 */
package com.lanreren.jianyi.ui.lecture;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentListTopTextBinding;
import com.lanreren.jianyi.localmodel.BeanLecPersonShort;
import com.lanreren.jianyi.model.BeanCommentInLecture;
import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.jianyi.router.LecRouter;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.presenter.LecComboPresenter;
import com.lanreren.jianyi.ui.lecture.presenter.StaffCommentPresenter;
import com.lanreren.jianyi.ui.lecture.view.LecDetailAndProcedureView;
import com.lanreren.jianyi.ui.lecture.view.StaffCommentEditView;
import com.lanreren.jianyi.ui.lecture.view.StaffCommentGetView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.htext.RichTextUtil;
import com.lanreren.libshare.model.BeanLectureDetail;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LecMyStaffCommentListFragment extends BaseFragment implements LecDetailAndProcedureView, StaffCommentGetView, StaffCommentEditView {
    /**
     * Sent as the page size on every list request, first page and load-more alike.
     */
    private static final int PAGE_SIZE = 20;

    private FragmentListTopTextBinding mBinding;
    private CommentListAdapter mAdapter;
    private StaffCommentPresenter mCommentPresenter;
    private LecComboPresenter mLecComboPresenter;
    /**
     * mPage and mTotalPage come from the last successful response; mTotalPage starts at 0, so a
     * load-more before any answer finds 1 >= 0 and stops with no more data.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    /**
     * The page asked for most recently, kept so a failed response can tell whether it was a
     * first-page load.
     */
    private int mRequestedPage = 1;

    private KProgressHUD mKProgressHUD;
    /**
     * Set only by the check button, so a lecture-detail callback that was not started from that
     * button does not open the write screen; it is cleared when consumed.
     */
    private boolean mToGoCommentDetail = false;
    /**
     * Read back in the lecture-detail callback, where "teacher" becomes 1 and any other value 0.
     */
    private String mTargetPersonType;
    /**
     * Set by the event handler and consumed in onResume, so several events while paused still
     * cause one reload.
     */
    private boolean mDataInvalid = false;

    public LecMyStaffCommentListFragment() {
        // Required empty public constructor
    }

    public static LecMyStaffCommentListFragment newInstance() {
        LecMyStaffCommentListFragment fragment = new LecMyStaffCommentListFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentListTopTextBinding.inflate(getLayoutInflater());

        // EventBus throws if the same subscriber registers twice, and onCreateView can run again
        // while the earlier registration is still in place until onDestroy.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mCommentPresenter = new StaffCommentPresenter();
        mCommentPresenter.setStaffCommentGetView(this);
        mCommentPresenter.setStaffCommentEditView(this);

        mLecComboPresenter = new LecComboPresenter();
        mLecComboPresenter.setLecDetailAndProcedureView(this);

        addPresenter(mCommentPresenter, mLecComboPresenter);

        // initView must run first because initListener attaches listeners to the adapter it
        // creates, and loadData needs the presenters set above.
        initView();
        initListener();
        loadData();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        if(mDataInvalid) {
            mDataInvalid = false;
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(getContext());
        mAdapter = new CommentListAdapter(new ArrayList<>());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After page 2 of 2 has arrived, mPage 2 >= mTotalPage 2 ends loading; after page
                // 1 of 3 it requests page 2.
                if(mPage >= mTotalPage){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchData(mPage + 1);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                final BeanCommentInLecture item = mAdapter.getItem(position);
                if(view.getId() == R.id.checkView){
                    mKProgressHUD.show();
                    mToGoCommentDetail = true;
                    mTargetPersonType = item.getTargetClientIdentityType();
                    // The position goes out with the request and comes back in
                    // onGetLecDetailAndProcedure.
                    mLecComboPresenter.getLecDetailAndProcedure(item.getMeetingAffairsId(), position,
                            null, null);
                } else if(view.getId() == R.id.lecTitleTextView){
                    LecRouter.gotoLecDetail(requireContext(), item.getMeetingAffairsId());
                }
            }
        });
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                final BeanCommentInLecture item = mAdapter.getItem(position);
                JeDialogUtil.showDeleteConfirm(getContext(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mKProgressHUD.show();
                        // The position captured at long-press comes back in onDeleteStaffComment,
                        // which removes that row.
                        mCommentPresenter.deleteStaffComment(item.getId(), position);
                    }
                }, null, "是否确认要删除这条评论");
                return false;
            }
        });
    }

    private void loadData() {
        // Puts the empty view in its loading state; onGetStaffComments hides it or switches it to
        // empty or error.
        mBinding.emptyView.show(true);
        fetchData(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        // Other event types are ignored.
        if(message.getType() == EventConstants.EVENT_TYPE_SUMMARY_UPDATE) {
            mDataInvalid = true;
        }
    }

    private void fetchData(int page) {
        mRequestedPage = page;
        // Only the client id from JeUserUtil and the paging values vary; the zeros and null are
        // the same for every request.
        mCommentPresenter.getStaffComments(0, 0, 0,
                JeUserUtil.getClientIdLong(), null, page, PAGE_SIZE);
    }

    private void updateCntDesView(int cnt) {
        // With cnt 12 the header reads the fixed prefix, then "12" in the highlight colour, then
        // the fixed suffix.
        SpannableStringBuilder des = new SpannableStringBuilder("我共完成会务人员评价");
        des.append(RichTextUtil.color(0xFFFFB140, cnt + ""));
        des.append("次");
        mBinding.topTextView.setText(des);

    }

    /**
     * The child view ids registered in the constructor are the only ones that reach the fragment's
     * child-click listener.
     */
    private static class CommentListAdapter extends BaseQuickAdapter<BeanCommentInLecture, BaseViewHolder> {

        public CommentListAdapter(List<BeanCommentInLecture> data) {
            super(R.layout.list_item_my_staff_comment, data);
            addChildClickViewIds(R.id.checkView, R.id.lecTitleTextView);
        }

        @Override
        protected void convert(BaseViewHolder helper, BeanCommentInLecture item) {
            helper.setText(R.id.contentTextView, item.getContent());

            // Every dash in createTime becomes a slash before formatting, so a Y-M-D value is
            // passed on as Y/M/D.
            helper.setText(R.id.timeTextView, TimeFormatUtil.formatToCommon4Year(item.getCreateTime().replace("-", "/")));
            helper.setText(R.id.lecTitleTextView, "会务: " + item.getTheme());

            BeanLecPersonShort person = LectureUtil.getCommentTargetPerson(item);
            // The label prefix comes from the target's identity type, with ": " appended.
            String title = LectureUtil.getPersonTitle(item.getTargetClientIdentityType()) + ": ";
            // getCommentTargetPerson may return null; the avatar loader is then given null instead
            // of failing here. The name after the part is the target's, from toName.
            String avatar = person == null ? null : person.getAvatar();
            // With no toName only the prefix is shown.
            helper.setText(R.id.targetNameTextView, item.getToName() == null ? title : title + item.getToName());
            ImageLoadUtil.loadAvatar(getContext(), avatar, helper.getView(R.id.targetAvatarView));
        }
    }

    @Override
    public void onGetLecDetailAndProcedure(boolean successful, int code, String message, long id, int position, BeanLectureDetail lecture, List<BeanLectureDayProcedure> beans) {
        // Dismissed before the flag check, so the HUD hides even when the callback does not lead
        // to navigation.
        mKProgressHUD.dismiss();
        if(!mToGoCommentDetail) {
            return;
        }
        mToGoCommentDetail = false;
        if(!successful){
            JeToastUtil.toast(message);
        } else {
            String siteStr = LectureUtil.getLocationStr(lecture.getMaBase());
            String lecTitle = LectureUtil.getItemTitleWithIconStr(lecture.getTheme(), lecture.getMaLevel());
            LectureHostCommentWriteActivity.startThis(getContext(), id , siteStr,
                    lecture.getMaBaseId(), lecTitle, lecture.getStartTime(), lecture.getEndTime(),
                    "teacher".equals(mTargetPersonType) ? 1 : 0);
        }
    }

    @Override
    public void onGetStaffComments(boolean successful, int code, String message, int curPage, int totalPage, int totalCount, List<BeanCommentInLecture> comments) {
        // Both the refresh and the load-more indicators are stopped, since either could have
        // started this request.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.smartRefreshLayout.finishRefresh();
        if(successful){
            mPage = curPage;
            mTotalPage = totalPage;

            // Page 1 replaces the rows and shows the empty state if it has none; any later page is
            // appended to the rows already shown.
            if(curPage == 1){
                mAdapter.getData().clear();
                if(comments.size() == 0){
                    mBinding.emptyView.showEmpty();
                }
            }
            mAdapter.getData().addAll(comments);
            mAdapter.notifyDataSetChanged();
            // With curPage 3 of totalPage 3 this sets no-more-data to true, so load-more stops
            // until the next refresh.
            mBinding.smartRefreshLayout.setNoMoreData(!(mPage < mTotalPage));
            // The header shows the server's total count, not the number of rows loaded so far.
            updateCntDesView(totalCount);
        } else {
            // A failure shows the error screen with a retry only when page 1 was the page requested;
            // a failed later page keeps the rows already shown.
            if(mRequestedPage == 1){
                mBinding.emptyView.showError(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
        }
    }

    /**
     * The edit and get interfaces also declare these callbacks; this screen acts only on staff
     * comment listing and deletion.
     */
    @Override
    public void onBatchAddOrUpdate(boolean successful, int code, String message) {

    }

    @Override
    public void onGetMyCommentsOfStaff(boolean successful, int code, String message, List<BeanCommentInLecture> comments) {

    }

    @Override
    public void onAddStaffComment(boolean successful, int code, String message, BeanCommentInLecture comment) {

    }

    @Override
    public void onDeleteStaffComment(boolean successful, int code, String message, long id, int position) {
        mKProgressHUD.dismiss();
        // A success with an empty message shows the default success text; otherwise the server's
        // message is shown, on success or failure.
        JeToastUtil.toast(successful && TextUtils.isEmpty(message) ? "删除成功": message);
        if(successful) {
            mAdapter.removeAt(position);
        }
    }

    @Override
    public void onGetLocationComments(boolean successful, int code, String message, int curPage, int totalPage, int totalCount, List<BeanCommentInLecture> comments) {

    }

    @Override
    public void onAddLocationComment(boolean successful, int code, String message, BeanCommentInLecture comment) {

    }

    @Override
    public void onDeleteLocationComment(boolean successful, int code, String message, long id, int position) {

    }
}
