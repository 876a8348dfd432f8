/*
 * Lists, page by page, the meeting-base comments made under the current user's client id, with the
 * total count shown at the top. The user can delete a comment or open the comment-writing screen
 * for its course. StaffCommentPresenter fetches and deletes the comments. LecComboPresenter loads
 * a course's detail and procedure so the check button can pass location, title and dates to
 * LectureHostCommentWriteActivity. A summary-update event from EventBus marks the data stale, and
 * the next onResume reloads from page 1. Several interface callbacks have empty bodies and do
 * nothing here.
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
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentListTopTextBinding;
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

/**
 * 我完成的会务基地点评列表
 */
public class LecMyBuildingCommentListFragment extends BaseFragment
    implements LecDetailAndProcedureView, StaffCommentGetView, StaffCommentEditView {

  private static final int PAGE_SIZE = 20;

  private FragmentListTopTextBinding mBinding;
  private LecComboPresenter mLecComboPresenter;
  private StaffCommentPresenter mCommentPresenter;
  private CommentListAdapter mAdapter;
  private KProgressHUD mKProgressHUD;
  /**
   * mTotalPage 0 means no page has loaded yet, so a pull-up stops until a successful result sets
   * it.
   */
  private int mPage = 1, mTotalPage = 0;
  /**
   * Set just before the check button's detail request and cleared when the result arrives, so
   * onGetLecDetailAndProcedure opens the write screen only for a request this list started.
   */
  private boolean mToGoCommentDetail = false;
  /**
   * Set by the summary-update event and used in onResume, so the reload waits until the fragment
   * is resumed.
   */
  private boolean mDataInvalid = false;

  public static LecMyBuildingCommentListFragment newInstance() {
    return new LecMyBuildingCommentListFragment();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    mBinding = FragmentListTopTextBinding.inflate(getLayoutInflater());
    // Registered here and released in onDestroy; a view created again while the fragment lives
    // finds it already registered.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

    mCommentPresenter = new StaffCommentPresenter();
    mCommentPresenter.setStaffCommentGetView(this);
    mCommentPresenter.setStaffCommentEditView(this);
    mLecComboPresenter = new LecComboPresenter();
    mLecComboPresenter.setLecDetailAndProcedureView(this);
    addPresenter(mCommentPresenter, mLecComboPresenter);

    initView();
    initListener();
    loadData();

    return mBinding.getRoot();
  }

  @Override public void onResume() {
    super.onResume();
    // The flag is cleared before reloading, so several events received while paused lead to one
    // reload.
    if (mDataInvalid) {
      mDataInvalid = false;
      loadData();
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  private void initView() {
    mKProgressHUD = new KProgressHUD(getContext());
    // Starts with an empty mutable list, which onGetLocationComments clears and appends to in
    // place.
    mAdapter = new CommentListAdapter(new ArrayList<BeanCommentInLecture>());
    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mBinding.recyclerView.setAdapter(mAdapter);
  }

  private void initListener() {
    mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mPage >= mTotalPage) {
          refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
          fetchData(mPage + 1);
        }
      }

      @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
      }
    });

    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

      }
    });

    mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        final BeanCommentInLecture bean = mAdapter.getItem(position);
        // The check button first loads the course detail, because the write screen needs its
        // location, title and dates. The only other registered child view is the course title,
        // which opens the course detail.
        if (view.getId() == R.id.checkView) {
          mKProgressHUD.show();
          mToGoCommentDetail = true;
          mLecComboPresenter.getLecDetailAndProcedure(bean.getMeetingAffairsId(), position, null,
              null);
        } else {
          LecRouter.gotoLecDetail(requireContext(), bean.getMeetingAffairsId());
        }
      }
    });

    mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        final BeanCommentInLecture bean = mAdapter.getItem(position);
        // The delete runs only after the confirm dialog. The captured position lets
        // onDeleteLocationComment remove that row.
        JeDialogUtil.showDeleteConfirm(getContext(), new View.OnClickListener() {
          @Override public void onClick(View v) {
            mKProgressHUD.show();
            mCommentPresenter.deleteLocationComment(bean.getId(), position);
          }
        }, null, "是否确认要删除这条评论");
        return false;
      }
    });
  }

  private void loadData() {
    mBinding.emptyView.show(true);
    fetchData(1);
  }

  /**
   * Delivered on the main thread. Only the summary-update type is acted on, and it just flags the
   * list for a later reload.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(EventMessage message) {
    if (message.getType() == EventConstants.EVENT_TYPE_SUMMARY_UPDATE) {
      mDataInvalid = true;
    }
  }

  private void fetchData(int page) {
    // Filters by the client id from JeUserUtil; page and PAGE_SIZE drive paging.
    mCommentPresenter.getLocationComments(0L, 0L,
        JeUserUtil.getClientIdLong(), page, PAGE_SIZE);
  }

  /**
   * Builds the header text with the count in its own color between the fixed leading and trailing
   * text.
   */
  private void updateCntDesView(int sum) {
    SpannableStringBuilder ss = new SpannableStringBuilder("我共完成会务基地评价");
    ss.append(RichTextUtil.color(-20160, sum + ""));
    ss.append("次");
    mBinding.topTextView.setText(ss);
  }

  @Override public void onGetMyCommentsOfStaff(boolean success, int code, String msg,
      List<BeanCommentInLecture> comments) {

  }

  @Override public void onGetLocationComments(boolean success, int code, String msg, int page,
      int pageTotal, int sum, List<BeanCommentInLecture> comments) {
    mBinding.emptyView.hide();
    mBinding.smartRefreshLayout.finishLoadMore();
    mBinding.smartRefreshLayout.finishRefresh();
    if (success) {
      mPage = page;
      mTotalPage = pageTotal;
      // Page 1 replaces the list and later pages append; a page 1 result with no rows shows the
      // empty state.
      if (mPage == 1) {
        mAdapter.getData().clear();
        if (comments.size() == 0) {
          mBinding.emptyView.showEmpty();
        }
      }
      mAdapter.getData().addAll(comments);
      mAdapter.notifyDataSetChanged();
      mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);

      // The count comes from the result's sum rather than the rows loaded, so it shows the full
      // total even while only one page is listed.
      updateCntDesView(sum);
    } else if (mPage == 1) {
      mBinding.emptyView.showError(msg, new View.OnClickListener() {
        @Override public void onClick(View v) {
          loadData();
        }
      });
    }
  }

  @Override
  public void onDeleteStaffComment(boolean success, int code, String msg, long id, int position) {

  }

  @Override
  public void onDeleteLocationComment(boolean success, int code, String msg, long id, int position) {
    mKProgressHUD.dismiss();
    // A success with no message shows a default success text; otherwise the returned message is
    // shown.
    JeToastUtil.toast(success && TextUtils.isEmpty(msg) ? "删除成功" : msg);
    if (success) {
      // removeAt drops the row at the position captured when the delete was confirmed.
      mAdapter.removeAt(position);
    }
  }

  @Override
  public void onGetStaffComments(boolean success, int code, String msg, int page, int pageTotal,
      int sum, List<BeanCommentInLecture> comments) {

  }

  @Override
  public void onAddStaffComment(boolean success, int code, String msg, BeanCommentInLecture bean) {

  }

  @Override public void onBatchAddOrUpdate(boolean success, int code, String msg) {

  }

  @Override
  public void onGetLecDetailAndProcedure(boolean success, int code, String msg, long id,
      int position, BeanLectureDetail lecDetail, List<BeanLectureDayProcedure> procedureList) {
    mKProgressHUD.dismiss();
    // Ignores detail results that this list's check button did not ask for.
    if (!mToGoCommentDetail) return;
    mToGoCommentDetail = false;
    if (!success) {
      JeToastUtil.toast(msg);
    } else {
      // The write screen gets the course id, location text, base id, title text, and start and end
      // times; the final 2 is passed through as given.
      String locStr = LectureUtil.getLocationStr(lecDetail.getMaBase());
      String leclDesStr = LectureUtil.getItemTitleWithIconStr(lecDetail.getTheme(),
          lecDetail.getMaLevel());
      LectureHostCommentWriteActivity.startThis(getContext(), id, locStr,
          lecDetail.getMaBaseId(), leclDesStr, lecDetail.getStartTime(), lecDetail.getEndTime(),
          2);
    }
  }

  @Override
  public void onAddLocationComment(boolean success, int code, String msg, BeanCommentInLecture bean) {

  }

  /**
   * Binds each comment row and registers only the check button and the course title as targets for
   * onItemChildClick.
   */
  private static class CommentListAdapter
      extends BaseQuickAdapter<BeanCommentInLecture, BaseViewHolder> {

    public CommentListAdapter(List<BeanCommentInLecture> data) {
      super(R.layout.list_item_my_building_comment, data);
      addChildClickViewIds(R.id.checkView, R.id.lecTitleTextView);
    }

    @Override protected void convert(BaseViewHolder helper, BeanCommentInLecture item) {
      helper.setText(R.id.contentTextView, item.getContent());
      helper.setText(R.id.timeTextView,
          TimeFormatUtil.formatToCommon4Year(item.getCreateTime().replace("-", "/")));
      helper.setText(R.id.lecTitleTextView, "会务: " + item.getTheme());
      // The address and base name are joined with no separator.
      helper.setText(R.id.targetNameTextView, item.getAddress() + item.getMaBaseName());
    }
  }
}
