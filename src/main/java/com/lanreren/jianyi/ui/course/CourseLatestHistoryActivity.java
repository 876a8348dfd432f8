/*
 * Shows a paged list of the latest courses, ten per page, that loads more only when the user pulls
 * up, and opens the course player when a row is tapped. onCreate sets this activity as the view of
 * a CourseMainPresenter, builds the list, attaches the listeners and then asks for page 1. Results
 * come back through onGetCourseLatest, which stores the page counters, replaces or appends rows
 * and switches between the loading, empty and error states. The load-more listener reads those
 * counters to decide whether to request the next page or to stop.
 */
package com.lanreren.jianyi.ui.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lanreren.jianyi.databinding.ActivityRecyclerviewBinding;
import com.lanreren.jianyi.model.BeanCourseType;
import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.jianyi.model.BeanMinisterCourse;
import com.lanreren.jianyi.model.BeanNewCourse;
import com.lanreren.jianyi.model.BeanTopCourse;
import com.lanreren.jianyi.router.CoursePlayRouter;
import com.lanreren.jianyi.ui.course.presenter.CourseMainPresenter;
import com.lanreren.jianyi.ui.course.view.CourseMainView;
import com.lanreren.jianyi.ui.main.adapter.CourseNewAdapter;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.model.BeanBannersDetail;

import java.util.ArrayList;
import java.util.List;

public class CourseLatestHistoryActivity extends BaseActivity implements CourseMainView {

    private ActivityRecyclerviewBinding mBinding;
    private CourseMainPresenter mPresenter;
    private CourseNewAdapter mAdapter;
    /**
     * mPage is the last page loaded without error and mTotalPage is the page count from the
     * response; with the starting values a load-more before the first reply stops at once, since 1
     * >= 0.
     */
    private int mPage = 1, mTotalPage = 0;

    public static void startThis(Context context){
        context.startActivity(new Intent(context, CourseLatestHistoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityRecyclerviewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mPresenter = new CourseMainPresenter();
        // Sets this activity as the presenter's view, so the list results come back through
        // onGetCourseLatest.
        mPresenter.setCourseView(this);
        addPresenter(mPresenter);

        // Order matters: initListener attaches listeners to the adapter that initView creates, and
        // loadData comes last so every listener is in place before a response can arrive.
        initView();
        initListener();
        loadData();
    }

    private void initView(){
        mBinding.titleBar.setTitle("往期回顾");
        mBinding.getRoot().setBackgroundColor(Color.WHITE);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CourseNewAdapter(new ArrayList<>(), false);
        mBinding.recyclerView.setAdapter(mAdapter);
        // The cast assumes the list's layout params come from a parent that supports margins; the
        // list gets a 16dp margin at its start and end.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.recyclerView.getLayoutParams();
        int margin = ScreenUtil.dp2px(this, 16f);
        layoutParams.setMarginStart(margin);
        layoutParams.setMarginEnd(margin);
        mBinding.recyclerView.setLayoutParams(layoutParams);
    }

    private void initListener(){
        mBinding.titleBar.setup(this);
        // Pull-to-refresh is off, so a reload of page 1 happens only on first load or through the
        // error view's retry.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with mPage 2 and mTotalPage 2 the footer shows no more data; with
                // mPage 1 and mTotalPage 3 page 2 is requested. mPage changes only when a response
                // arrives.
                if (mPage >= mTotalPage){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchData(mPage + 1);
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                                    @NonNull View view, int position) {
                BeanNewCourse courseDetail = mAdapter.getItem(position);
                // Both ids stay 0 if reading the chapter throws, for example when it is null, and
                // the player is still opened with those zeros.
                long columnId = 0, chapterId = 0;
                try {
                    columnId = courseDetail.getChapter().getPid();
                    chapterId = courseDetail.getChapter().getId();
                } catch (Exception e){
                    e.printStackTrace();
                }
                CoursePlayRouter.goCoursePage(CourseLatestHistoryActivity.this, ""
                        + courseDetail.getCourseId(), false, columnId, chapterId);
            }
        });
    }

    private void loadData(){
        // Shows the loading state before page 1 is requested; the error view's retry comes back
        // here as well.
        mBinding.emptyView.show(true);
        fetchData(1);
    }

    private void fetchData(int page){
        mPresenter.getLatestList(page, 10);
    }

    @Override
    public void onGetCourseLatest(boolean isSuccess, int code, String message,
                                  List<BeanNewCourse> courseList, int page, int totalPage) {
        // The loading view and both refresh indicators are cleared before the result is checked,
        // so none of them keeps spinning after a failure.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (isSuccess){
            mPage = page;
            mTotalPage = totalPage;
            // Page 1 replaces the whole list, so a retry does not add duplicate rows; an empty
            // first page shows the empty view.
            if (page == 1){
                mAdapter.getData().clear();
                if (courseList.isEmpty()){
                    mBinding.emptyView.showEmpty();
                }
            }
            mAdapter.getData().addAll(courseList);
            mAdapter.notifyDataSetChanged();
            // Turns on the no-more-data footer once the last page is loaded, for example page 3 of
            // 3.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            // A failure on a later page keeps the rows already shown and only stops the footer;
            // only page 1 shows an error whose retry calls loadData again.
            if (page == 1){
                mBinding.emptyView.showError(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadData();
                    }
                });
            }
        }
    }

    /**
     * This screen only calls getLatestList, so the other CourseMainView callbacks below have empty
     * bodies.
     */
    @Override
    public void onGetCourseBanners(boolean isSuccess, int code, String message,
                                   String tag, List<BeanBannersDetail> bannerList) {
    }

    @Override
    public void onGetCourseTop3(boolean isSuccess, int code, String message, List<BeanTopCourse> topList) {

    }

    @Override
    public void onGetCourseType(boolean isSuccess, int code, String message, List<BeanCourseType> typeList) {

    }

    @Override
    public void onGetCoursesByCatId(boolean isSuccess, int code, String message,
                                    List<BeanCoursesDetail> courseList, String catId, int page,
                                    int totalPage) {

    }

    @Override
    public void onGetCourseRecommend(boolean isSuccess, int code, String message,
                                     List<BeanCoursesDetail> recommendList) {
    }

    @Override
    public void onGetColumnCourseList(boolean isSuccess, int code, String message,
                                      List<BeanMinisterCourse> columnCourses,
                                      int page, int totalPage) {
    }

    @Override
    public void onGetRelateList(boolean isSuccess, int code, String message,
                                List<BeanCoursesDetail> relateList) {
    }

}
