/*
 * Shows one status-filtered, paged list of a teacher's courses and lets the teacher open, accept
 * or ask leave from each row. onCreateView wires two presenters to this fragment as their views,
 * then loadData asks TeacherVacatePresenter for page 1. Results come back in
 * onGetTeacherCourseList, which replaces the list on page 1 and appends on later pages. mPage and
 * mTotalPage change only on a successful result, and they decide whether a pull-up fetches another
 * page. An accept goes through TeacherPresenter and returns in onAcceptCourse, and a leave request
 * returns in onActivityResult; both patch the matching row instead of reloading.
 */
package com.lanreren.jianyi.ui.lecture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.lanreren.jianyi.databinding.FragmentLectureListBinding;
import com.lanreren.jianyi.model.BeanCourseOfLectureTeacher;
import com.lanreren.jianyi.router.LecRouter;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.adapter.CourseListOfTeacherAdapter;
import com.lanreren.jianyi.ui.lecture.presenter.TeacherPresenter;
import com.lanreren.jianyi.ui.lecture.presenter.TeacherVacatePresenter;
import com.lanreren.jianyi.ui.lecture.view.TeacherAcceptCourseView;
import com.lanreren.jianyi.ui.lecture.view.TeacherCourseView;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.List;

/**
 * 老师讲课课程列表及接受安排
 */
public class LecCourseListForTeacherFragment extends BaseFragment
    implements TeacherCourseView, TeacherAcceptCourseView {

  /**
   * Rows asked for per request; the pageTotal in each result decides how far paging goes.
   */
  private static final int PAGE_SIZE = 10;
  /**
   * Request code for the leave-application screen, so onActivityResult can pick out its result.
   */
  private static final int REQUEST_VACATE = 1;

  private TeacherPresenter mTeacherPresenter;
  private TeacherVacatePresenter mTeacherVacatePresenter;
  private FragmentLectureListBinding mBinding;
  private CourseListOfTeacherAdapter mAdapter;
  private KProgressHUD mKProgressHUD;
  /**
   * mTotalPage starts at 0, so before the first successful load mPage (1) >= mTotalPage and a
   * pull-up ends with no more data instead of fetching.
   */
  private int mPage = 1, mTotalPage = 0;

  private String mStatus; // 状态  normal报名中 processing进行中 over已结束

  public static LecCourseListForTeacherFragment newInstance(String status) {
    LecCourseListForTeacherFragment fragment = new LecCourseListForTeacherFragment();
    // The status is also kept in arguments, so a fragment the system recreates keeps its status.
    fragment.mStatus = status;
    Bundle args = new Bundle();
    args.putString("status", status);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    mBinding = FragmentLectureListBinding.inflate(inflater, container, false);
    // Reads the status back because a fragment the system recreates never passes through
    // newInstance.
    if (getArguments() != null) {
      mStatus = getArguments().getString("status");
    }
    // The vacate presenter reports course lists through TeacherCourseView and the teacher
    // presenter reports accepts through TeacherAcceptCourseView; this fragment serves as both
    // views.
    mTeacherVacatePresenter = new TeacherVacatePresenter();
    mTeacherVacatePresenter.setTeacherCourseView(this);
    mTeacherPresenter = new TeacherPresenter();
    mTeacherPresenter.setTeacherAcceptCourseView(this);
    addPresenter(mTeacherVacatePresenter, mTeacherPresenter);
    initView();
    initListener();
    loadData();

    return mBinding.getRoot();
  }

  private void initView() {
    mKProgressHUD = new KProgressHUD(getContext());
    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mAdapter = new CourseListOfTeacherAdapter();
    mBinding.recyclerView.setAdapter(mAdapter);
  }

  private void initListener() {
    mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after page 2 of 2 arrives, mPage=2 and mTotalPage=2, so the next pull-up stops;
        // with page 1 of 3 loaded it fetches page 2.
        if (mPage >= mTotalPage) {
          refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
          fetch(mPage + 1);
        }
      }

      @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh starts again from page 1, and a page 1 result clears the list before adding
        // rows.
        loadData();
      }
    });

    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        final BeanCourseOfLectureTeacher bean =
            mAdapter.getItem(position);
        goToDetail(bean);
      }
    });

    mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        final BeanCourseOfLectureTeacher bean =
            mAdapter.getItem(position);
        // A tap on the whole row and a tap on any of the three check buttons all open the same
        // detail screen with the course id.
        if (view.getId() == R.id.checkView) {
          goToDetail(bean);
        } else if (view.getId() == R.id.checkGoingView) {
          goToDetail(bean);
        } else if (view.getId() == R.id.checkEndView) {
          goToDetail(bean);
        } else if (view.getId() == R.id.vacateView) {
          // The time string is built from the date and the session's start and end times. The row
          // position and session id go to the leave screen so its result can be matched back to
          // this row.
          String locStr =
              LectureUtil.getProcedureItemTimeStr(bean.getMa_date(), true, bean.getMas_detail_start_time(),
                  bean.getMas_detail_end_time());
          LectureTeacherVacateApplyActivity.startThisForResult(
              LecCourseListForTeacherFragment.this, bean.getMas_detail_id(),
              bean.getId(), bean.getMa_schedule_id(),
              LectureUtil.getCourseStr(bean.getTitle(), bean.getName()), locStr, position, REQUEST_VACATE);
        } else if (view.getId() == R.id.acceptView) {
          // The HUD stays up until onAcceptCourse dismisses it. The position travels through the
          // presenter so the result can find its row.
          mKProgressHUD.show();
          mTeacherPresenter.acceptCourse(bean.getId(), bean.getMa_schedule_id(),
              bean.getMas_detail_id(), position);
        } else if (view.getId() == R.id.commentView) {
          LecRouter.toCommentsToMeActivity(requireContext(), "teacher",
              bean.getId(), bean.getTheme(), bean.getMa_level(), bean.getMas_detail_id(),
              bean.getName(), bean.getStart_time());
        } else if (view.getId() == R.id.reimburseView) {
          JeToastUtil.toastNotSupport();
        }
      }
    });
  }

  private void loadData() {
    // Puts up the empty view before page 1 is requested; the result callback hides it or swaps in
    // the empty or error state.
    mBinding.emptyView.show(true);
    fetch(1);
  }

  private void goToDetail(BeanCourseOfLectureTeacher bean) {
    LecRouter.gotoLecDetail(getContext(), bean.getId());
  }

  private void fetch(int page) {
    mTeacherVacatePresenter.getCourseListMe(mStatus, page, PAGE_SIZE);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a confirmed leave application changes the list.
    if (requestCode == REQUEST_VACATE && resultCode == Activity.RESULT_OK) {
      int pos = data.getIntExtra("extra_pos_in_list", -1);
      // The list may have been refreshed while the leave screen was open. Because of that, the
      // returned position must still be in range and that row must still hold the same session; a
      // missing position defaults to -1 and fails the range check.
      if (pos >= 0 && pos < mAdapter.getData().size()) {
        final BeanCourseOfLectureTeacher bean =
            mAdapter.getItem(pos);
        if (bean.getMas_detail_id() == data.getLongExtra("id_in_procedure", -1)) {
          // Marks the session cancelled and the teacher on leave locally, so one row is redrawn
          // without a reload.
          bean.setMas_detail_status("cancel");
          bean.setIs_leave(1);
          mAdapter.notifyItemChanged(pos);
        }
      }
    }
  }

  @Override public void onAcceptCourse(boolean success, int code, String msg, long masDetailId,
      int position) {
    mKProgressHUD.dismiss();
    if (success && TextUtils.isEmpty(msg)) {
      JeToastUtil.toast("接受已提交");
    }
    JeToastUtil.toast(msg);
    if (success) {
      // The same guard as for a leave result: the index must be in range and the row must still
      // hold the accepted session.
      if (position >= 0 && position < mAdapter.getData().size()
          && masDetailId == mAdapter.getItem(position).getMas_detail_id()) {
        // Only the status field changes; the row then redraws with its new status.
        mAdapter.getItem(position).setMas_detail_status("confirmed");
        mAdapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public void onGetTeacherCourseList(boolean success, int code, String msg,
      List<BeanCourseOfLectureTeacher> courses, int page, int pageTotal) {
    // Both the refresh and load-more indicators are finished, whichever one started the request.
    mBinding.emptyView.hide();
    mBinding.smartRefreshLayout.finishRefresh();
    mBinding.smartRefreshLayout.finishLoadMore();
    if (success) {
      mPage = page;
      mTotalPage = pageTotal;
      // Page 1 replaces the list and later pages append. Example: 10 rows on page 1, then 4 on
      // page 2, leaves 14 rows.
      if (mPage == 1) {
        mAdapter.getData().clear();
        if (courses.size() == 0) {
          mBinding.emptyView.showEmpty();
        }
      }
      mAdapter.getData().addAll(courses);
      mAdapter.notifyDataSetChanged();
      // The layout stops offering load-more once the last page is in.
      mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
    } else if (page == 1) {
      mBinding.emptyView.showError(msg, new View.OnClickListener() {
        @Override public void onClick(View v) {
          loadData();
        }
      });
    }
  }
}
