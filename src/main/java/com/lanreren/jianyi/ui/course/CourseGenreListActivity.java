/*
 * Shows courses split into one tab per course genre, each tab a CourseGenreListFragment for that
 * genre's id. The genre list either arrives as JSON in the launch intent, and the tabs are built
 * at once, or it is fetched through CourseMainPresenter. In the fetch case, onGetCourseType stores
 * the list, picks the starting tab and builds the tabs. mGenreList backs the pager adapter, so it
 * must be set before initView runs. EXTRA_GENRE_POS or a matching EXTRA_GENRE_ID picks the tab
 * opened first.
 */
package com.lanreren.jianyi.ui.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCourseType;
import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.jianyi.model.BeanMinisterCourse;
import com.lanreren.jianyi.model.BeanNewCourse;
import com.lanreren.jianyi.model.BeanTopCourse;
import com.lanreren.jianyi.ui.course.presenter.CourseMainPresenter;
import com.lanreren.jianyi.ui.course.view.CourseMainView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.model.BeanBannersDetail;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.JeTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CourseGenreListActivity extends BaseActivity implements
        View.OnClickListener, CourseMainView {

    /**
     * Starting tab index; used directly when the genre JSON is supplied, and as the fallback tab
     * when genres are fetched.
     */
    public static final String EXTRA_GENRE_POS = "genre_pos";
    public static final String EXTRA_GENRE_JSON = "genre_json";

    /**
     * Genre id to open when no JSON is given; matched against the fetched list in onGetCourseType.
     */
    public static final String EXTRA_GENRE_ID = "genre_id";

    JeTitleBar mTitleBar;
    TabLayout mTabLayout;
    ViewPager mViewPager;
    JeEmptyView mEmptyView;

    private CourseListAdapter mAdapter;
    /**
     * Index of the tab shown first; stays 0 unless set from the intent or by an id match.
     */
    private int mCurGenrePos = 0;
    private String mCurGenreId;
    private List<BeanCourseType> mGenreList;

    private CourseMainPresenter mPresenter;

    public static void startThis(Context context, int pos, String genreJson){
        Intent intent = new Intent(context, CourseGenreListActivity.class);
        intent.putExtra(EXTRA_GENRE_POS, pos);
        intent.putExtra(EXTRA_GENRE_JSON, genreJson);
        context.startActivity(intent);
    }

    public static void startThis(Context context, String genreId){
        Intent intent = new Intent(context, CourseGenreListActivity.class);
        intent.putExtra(EXTRA_GENRE_ID, genreId);
        context.startActivity(intent);
    }

    //比较特殊，有关使命号课程，专门使用一个方法
    public static void startThisMission(Context context){
        // No JSON or id is passed, so genres are fetched. Unless a fetched genre has a null id,
        // nothing matches the null id and tab 1 is opened.
        Intent intent = new Intent(context, CourseGenreListActivity.class);
        intent.putExtra(EXTRA_GENRE_POS, 1);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_genre_list);

        mTitleBar = findViewById(R.id.titleBar);
        mTabLayout = findViewById(R.id.tabLayout);
        mViewPager = findViewById(R.id.viewPager);
        mEmptyView = findViewById(R.id.emptyView);

        mPresenter = new CourseMainPresenter(null);
        mPresenter.setCourseView(this);
        this.addPresenter(mPresenter);

        mTitleBar.setup(this);

        // Read before branching because both paths use it: directly here, or as the default when
        // the fetched list has no id match.
        mCurGenrePos = getIntent().getIntExtra(EXTRA_GENRE_POS, 0);
        String genreJson = getIntent().getStringExtra(EXTRA_GENRE_JSON);
        if (genreJson != null){
            // Gson yields null for a literal null JSON, hence the empty-list fallback below so the
            // adapter count stays valid.
            mGenreList = new Gson().fromJson(genreJson, new TypeToken<List<BeanCourseType>>(){}.getType());
            mEmptyView.hide();
            if (mGenreList == null){
                mGenreList = new ArrayList<>();
            }
            initView();
        }
        else{
            // The empty view covers the pager while genre types load; onGetCourseType hides it.
            mEmptyView.show(true);
            mCurGenreId = getIntent().getStringExtra(EXTRA_GENRE_ID);
            mPresenter.getCourseTypes(null);
        }
    }

    private void initView(){
        mAdapter = new CourseListAdapter(getSupportFragmentManager());
        // setCurrentItem runs before setupWithViewPager so the tabs are created with the chosen
        // page already selected.
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(mCurGenrePos);

        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void onClick(View v) {
        if (v == mTitleBar.getExtendLinearLayout().getChildAt(0)){
            JeToastUtil.toast("search ...");
        }
        else if (v == mTitleBar.getExtendLinearLayout().getChildAt(1)){
            JeToastUtil.toast("trolley ...");
        }
    }

    private class CourseListAdapter extends FragmentPagerAdapter{

        public CourseListAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The pager only asks for positions below getCount, so these lookups stay within
            // mGenreList.
            return CourseGenreListFragment.newInstance(mGenreList.get(position).getId());
        }

        @Override
        public int getCount() {
            // Null-safe count, giving 0 tabs until a genre list exists.
            return mGenreList == null ? 0 : mGenreList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mGenreList.get(position).getName();
        }
    }


    @Override
    public void onGetCourseTop3(boolean isSuccess, int code, String msg, List<BeanTopCourse> topCourseList) {

    }

    @Override
    public void onGetCourseType(boolean success, int code, String msg, List<BeanCourseType> courseTypeList) {
        // Hidden on both outcomes; showError below brings it back on failure with a retry.
        mEmptyView.hide();

        if (success){
            if (courseTypeList == null){
                courseTypeList = new ArrayList<>();
            }
            mGenreList = courseTypeList;
            // Example: with mCurGenreId "b" and ids [a, b, c], the start tab becomes 1. With no
            // match, the position from the intent (default 0) is kept.
            for (int i = 0; i < mGenreList.size(); i++) {
                if (Objects.equals(mCurGenreId, mGenreList.get(i).getId())){
                    mCurGenrePos = i;
                    break;
                }
            }
            initView();
        }
        else{
            mEmptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retries the same fetch; on success the same path builds the tabs.
                    mPresenter.getCourseTypes(null);
                }
            });
        }
    }

    @Override
    public void onGetCoursesByCatId(boolean success, int code, String msg, List<BeanCoursesDetail> courseList, String catId, int page, int totalPage) {

    }

    @Override
    public void onGetCourseBanners(boolean success, int code, String msg, String which, List<BeanBannersDetail> bannerList) {

    }

    @Override
    public void onGetCourseRecommend(boolean isSuccess, int code, String msg, List<BeanCoursesDetail> recommendList) {

    }

    @Override
    public void onGetCourseLatest(boolean success, int code, String msg, List<BeanNewCourse> newCourseList, int page, int totalPage) {

    }

    @Override
    public void onGetColumnCourseList(boolean success, int code, String msg, List<BeanMinisterCourse> ministerCourseList, int pageNum, int totalPage) {

    }

    @Override
    public void onGetRelateList(boolean success, int code, String msg, List<BeanCoursesDetail> list) {

    }
}
