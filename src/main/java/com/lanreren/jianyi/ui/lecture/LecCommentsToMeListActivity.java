/*
 * Hosts the list of comments given to the signed-in user for one lecture, under a header built
 * from intent extras. startThis packs the role, the lecture id and title, the creator type, and
 * the course item id, name and time. onCreate reads them back and throws when the role is empty.
 * initView fills the header and puts one LecCommentsToMeListFragment into the view pager behind a
 * hidden tab strip, and that fragment calls updateCntSum with the total from each successful
 * reply.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityLecCommentsToMeBinding;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 对我的评论列表
 */
public class LecCommentsToMeListActivity extends BaseActivity {

    /**
     * These keys have the same strings as the bundle keys that LecCommentsToMeListFragment reads:
     * "actor", "lec_id" and "course_item_id".
     */
    public static final String EXTRA_ACTOR = "actor";//evaluator
    public static final String EXTRA_LEC_ID = "lec_id";//传递过来
    public static final String EXTRA_COURSE_ITEM_ID = "course_item_id";//传递过来
    /**
     * These private keys pass data only between startThis and onCreate.
     */
    private static final String EXTRA_LEC_TITLE = "lec_title";
    private static final String EXTRA_CREATOR_TYPE = "creator_type";
    private static final String EXTRA_COURSE_NAME = "course_name";
    private static final String EXTRA_COURSE_TIME = "course_Time";

    private ActivityLecCommentsToMeBinding mBinding;
    private String mActor;//evaluator 取值   老师 "teacher";
    private long mLecId;//传递过来
    private long mCourseItemId;//传递过来
    /**
     * The creator type picks the header icon and the title decoration through LectureUtil.
     */
    private int mCreatorType;
    private String mLecTitle;
    private String mCourseName;
    private String mCourseTime;

    private JeFragmentAdapter mFragmentAdapter;
    /**
     * This is how the extras that onCreate needs get supplied. A null or empty evaluatorType makes
     * onCreate throw.
     */
    public static void startThis(Context context, String evaluatorType, long lidId, String lecTitle, int creatorType, long courseItemId, String courseName, String courseTime) {
        Intent starter = new Intent(context, LecCommentsToMeListActivity.class);
        starter.putExtra(EXTRA_ACTOR, evaluatorType);
        starter.putExtra(EXTRA_LEC_ID, lidId);
        starter.putExtra(EXTRA_LEC_TITLE, lecTitle);
        starter.putExtra(EXTRA_CREATOR_TYPE, creatorType);
        starter.putExtra(EXTRA_COURSE_ITEM_ID, courseItemId);
        starter.putExtra(EXTRA_COURSE_NAME, courseName);
        starter.putExtra(EXTRA_COURSE_TIME, courseTime);

        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLecCommentsToMeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mActor = getIntent().getStringExtra(EXTRA_ACTOR);
        // Missing ids default to 0. An item id of 0 hides the course line and is passed to the
        // fragment as 0.
        mLecId = getIntent().getLongExtra(EXTRA_LEC_ID, 0);
        mLecTitle = getIntent().getStringExtra(EXTRA_LEC_TITLE);
        mCreatorType = getIntent().getIntExtra(EXTRA_CREATOR_TYPE, 0);
        mCourseItemId = getIntent().getLongExtra(EXTRA_COURSE_ITEM_ID, 0);
        mCourseName = getIntent().getStringExtra(EXTRA_COURSE_NAME);
        mCourseTime = getIntent().getStringExtra(EXTRA_COURSE_TIME);

        // The role is checked before any view is built, so neither the title nor the fragment is
        // set up with an empty role.
        if (TextUtils.isEmpty(mActor)) {
            throw new IllegalArgumentException("actor must not be null");
        }
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mBinding.tabLayout.setVisibility(View.GONE);

        //数据
        int iconId = LectureUtil.getLecCreatorTypeIcon(mCreatorType, null);
        // When LectureUtil returns 0 for the creator type, the team icon is used instead.
        if (iconId == 0) {
            iconId = R.drawable.ic_lecture_team_light;
        }
        mBinding.lecIconView.setImageResource(iconId);
        String title = LectureUtil.getItemTitleWithIconStr(mLecTitle, mCreatorType);
        mBinding.lecTitleTextView.setText(title);

        // The course line is shown only for a nonzero item id. The time loses its seconds through
        // TimeFormatUtil, every "-" becomes "/", and a space and the course name follow.
        if (mCourseItemId != 0) {
            mBinding.courseNameTextView.setVisibility(View.VISIBLE);
            String time = TimeFormatUtil.removeSecond(mCourseTime).replace("-", "/");
            mBinding.courseNameTextView.setText(time + " " + mCourseName);
        } else {
            mBinding.courseNameTextView.setVisibility(View.GONE);
        }

        //viewpager初始化
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();

        // This creates a single page with the title "人员评价", even though the tab strip above is
        // hidden.
        titleList.add("人员评价");
        fragmentList.add(LecCommentsToMeListFragment.newInstance(mActor, mLecId, mCourseItemId));

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the page on screen in the resumed
        // state.
        mFragmentAdapter = new JeFragmentAdapter(fragmentList, titleList, getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        mBinding.viewPager.setAdapter(mFragmentAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    private void initListener() {
        // The title uses LectureUtil's label for the role taken from the extras.
        mBinding.titleBar.setup(this, "对我("+ LectureUtil.getPersonTitle(mActor) +")的评价");
    }

    private void loadData() {
    }

    /**
     * The list fragment calls this on each successful page reply, and it overwrites the count. For
     * example, 12 shows "12条•评论".
     */
    public void updateCntSum(int cntSum) {
        mBinding.cntSumTextView.setText(cntSum + "条•评论");
    }
}
