/*
 * Lists column courses ten per page, loading more only when the user pulls up, and opens a course
 * page when a row is tapped. The activity uses the same flow as the latest-courses screen:
 * onCreate connects a CourseMainPresenter, requests page 1 through getColumnCourses, and
 * onGetColumnCourseList updates mPage/mTotalPage and the list. MinisterAdapter binds each row's
 * thumbnail, course name, title and update date, and shows a gradient "updated this week" badge
 * when the date falls inside the week range it works out once at construction.
 */
package com.lanreren.jianyi.ui.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityRecyclerviewBinding;
import com.lanreren.jianyi.model.BeanCourseType;
import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.jianyi.model.BeanMinisterCourse;
import com.lanreren.jianyi.model.BeanNewCourse;
import com.lanreren.jianyi.model.BeanTopCourse;
import com.lanreren.jianyi.router.CoursePlayRouter;
import com.lanreren.jianyi.ui.course.presenter.CourseMainPresenter;
import com.lanreren.jianyi.ui.course.view.CourseMainView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.model.BeanBannersDetail;
import com.lanreren.libshare.util.JeTextUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/***
 * Shows the list of column courses
 */

public class CourseMinistersActivity extends BaseActivity implements CourseMainView {

    private ActivityRecyclerviewBinding mBinding;
    private CourseMainPresenter mPresenter;
    private MinisterAdapter mAdapter;
    /**
     * mPage is the last page loaded without error and mTotalPage the reported page count;
     * load-more compares the two, so a pull before the first reply stops at once because 1 >= 0.
     */
    private int mPage = 1, mTotalPage = 0;

    public static void startThis(Context context){
        context.startActivity(new Intent(context, CourseMinistersActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityRecyclerviewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mPresenter = new CourseMainPresenter();
        // Results from the presenter come back through onGetColumnCourseList below.
        mPresenter.setCourseView(this);
        addPresenter(mPresenter);

        // initView must run before initListener, because the item click listener is set on the
        // adapter created there.
        initView();
        initListener();
        loadData();
    }

    private void initView(){
        mBinding.titleBar.setTitle("专栏课程");
        // The background goes on the refresh layout, so it sits behind the list and the load-more
        // footer.
        mBinding.smartRefreshLayout.setBackgroundResource(
                R.drawable.bg_ministers_course);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter takes a Context only to turn its 16dp badge corner radius into pixels.
        mAdapter = new MinisterAdapter(this, new ArrayList<>());
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener(){
        mBinding.titleBar.setup(this);
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With mPage 1 and mTotalPage 3 page 2 is requested; once mPage reaches mTotalPage
                // the footer shows no more data instead.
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
                // getItem can return null for a position with no item, hence the check before
                // routing; only the course id is passed on.
                BeanMinisterCourse beanColumnCourse = (BeanMinisterCourse) adapter.getItem(position);
                if (beanColumnCourse != null){
                    CoursePlayRouter.goCoursePage(CourseMinistersActivity.this, ""
                            + beanColumnCourse.getCourseId());
                }
            }
        });
    }

    private void loadData(){
        mBinding.emptyView.show(true);
        fetchData(1);
    }

    private void fetchData(int page){
        // Page size is fixed at 10 for both the first load and each load-more.
        mPresenter.getColumnCourses(page, 10);
    }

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
    public void onGetCourseRecommend(boolean isSuccess, int code, String message, List<BeanCoursesDetail> recommendList) {

    }

    @Override
    public void onGetCourseLatest(boolean isSuccess, int code, String message,
                                  List<BeanNewCourse> courseList, int page, int totalPage) {

    }

    @Override
    public void onGetRelateList(boolean isSuccess, int code, String message,
                                List<BeanCoursesDetail> relateList) {
    }

    @Override
    public void onGetColumnCourseList(boolean isSuccess, int code, String message,
                                      List<BeanMinisterCourse> columnCourses,
                                      int page, int totalPage) {
        // The loading view and both indicators are cleared before the result is checked, so a
        // failed request does not leave a spinner running.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (isSuccess){
            mPage = page;
            mTotalPage = totalPage;
            // Page 1 replaces the list, so a retry does not duplicate rows; an empty first page
            // shows the empty view.
            if (page == 1){
                mAdapter.getData().clear();
                if (columnCourses.isEmpty()){
                    mBinding.emptyView.showEmpty();
                }
            }
            mAdapter.getData().addAll(columnCourses);
            mAdapter.notifyDataSetChanged();
            // Shows the no-more-data footer once the last page has arrived, for example page 2 of
            // 2.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            // Later-page failures keep the rows already shown; only a failed page 1 shows an error
            // whose retry runs loadData.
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

    /***
     * the adapter of show list of column course
     */
    private static class MinisterAdapter extends BaseQuickAdapter<BeanMinisterCourse, BaseViewHolder>{
        /**
         * 最近一周星期一至周日之间的日期
         */
        private int[][] mWeekRange;
        /**
         * One badge background built in the constructor and set on every row that was updated this
         * week.
         */
        private GradientDrawable mWeekUpdatedDrawable;

        public MinisterAdapter(Context context, List<BeanMinisterCourse> data) {
            super(R.layout.list_item_minister_show, data);
            // The corner radius is 16dp in pixels, used for both rounded corners of the badge.
            int corner = ScreenUtil.dp2px(context, 16f);
            mWeekUpdatedDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{0xFFFCE3B3, 0xFFEDB343});
            // The radii come in x/y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, so only the left corners are rounded and the right edge stays square.
            mWeekUpdatedDrawable.setCornerRadii(new float[]{corner, corner, 0, 0, 0, 0, corner, corner});
            // The week range is worked out once when the adapter is built, so every row is checked
            // against the same week.
            mWeekRange = JeTimeUtil.getWeekDayRange();
        }

        @Override
        protected void convert(BaseViewHolder holder, BeanMinisterCourse item) {
            ImageView ivPhoto = holder.getView(R.id.photoImageView);
            ImageLoadUtil.loadImage(item.getThumbSrc(), ivPhoto);
            TextView tvUpdateState = holder.getView(R.id.updateStateTextView);
            // The course name goes into roleTextView and the row's own title into
            // courseTitleTextView.
            holder.setText(R.id.roleTextView, item.getCourse().getName());
            holder.setText(R.id.courseTitleTextView, item.getTitle());
            TextView tvUpdateTime = holder.getView(R.id.updateTimeTextView);
            updateTimeView(item, tvUpdateTime, tvUpdateState);
        }

        private void updateTimeView(BeanMinisterCourse item, TextView tvUpdateTime,
                                    TextView tvUpdateState){
            // One time string is chosen from the create and modify times and parsed into numeric
            // fields; parseFiled returns null when the string cannot be parsed.
            String timeStr = JeTextUtil.getTimeStr(item.getCreateTime(), item.getModifyTime());
            int[] field = JeTimeUtil.parseFiled(timeStr);
            String dateStr = "";
            boolean weekUpdated = false;
            // If parsing fails, the date text is set to empty and the badge is hidden.
            if (field != null){
                weekUpdated = JeTimeUtil.isThisWeek(mWeekRange, field);
                // The parsed month counts from 1 but GregorianCalendar counts months from 0, so a
                // parsed month of 3 becomes calendar month 2.
                GregorianCalendar calendar = new GregorianCalendar(field[0], field[1] - 1, field[2]);
                // The pattern gives a two-digit month and day followed by the weekday name in
                // Chinese, and a fixed suffix is added after it.
                SimpleDateFormat dateFormat = new SimpleDateFormat(
                        "MM月dd日E", Locale.CHINA);
                dateStr = dateFormat.format(calendar.getTime()) + "更新";
            }
            tvUpdateTime.setText(dateStr);
            // Both branches set the badge state, because rows are recycled and would otherwise
            // keep another row's badge; INVISIBLE keeps the badge's space in the layout, so rows
            // keep the same shape.
            if (weekUpdated){
                tvUpdateState.setVisibility(View.VISIBLE);
                tvUpdateState.setText("本周已更新");
                tvUpdateState.setBackground(mWeekUpdatedDrawable);
            } else {
                tvUpdateState.setVisibility(View.INVISIBLE);
            }
        }
    }

}
