/*
 * Shows one lecture summary on a single-page ViewPager, launched by an intent that carries the
 * summary as JSON plus either the full lecture detail and day list as JSON or just a lecture id,
 * title and time range. onCreate reads these extras and rejects a zero id when no detail is given,
 * then builds one tab and one LectureSummaryDetailFragment. goEditPage opens the matching write
 * screen and marks the data stale, so onResume asks the fragment to refresh once on return. share
 * asks for storage permissions, then builds a web share card whose thumbnail comes from the
 * summary's pictures or a cached lecture.
 */
package com.lanreren.jianyi.ui.lecture;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.config.H5LocHelper;
import com.lanreren.jianyi.databinding.ActivitySummaryBinding;
import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.jianyi.model.BeanLectureInList;
import com.lanreren.jianyi.model.BeanSummary;
import com.lanreren.jianyi.model.TabEntity;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.cache.JeTmpCacheUtils;
import com.lanreren.libshare.model.BeanLectureDetail;
import com.lanreren.libshare.model.BeanProcedureChoose;
import com.lanreren.libshare.util.JeToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class LectureSummaryDetailActivity extends BaseActivity implements View.OnClickListener {
    private static final String EXTRA_IS_OF_WORKER = "is_of_worker";
    public static final String EXTRA_SHOW_EDIT = "show_edit";

    /**
     * Sends the whole lecture detail and day list as JSON under "lec_detail" and "lec_days";
     * onCreate takes this path whenever "lec_detail" is non-empty.
     */
    @Deprecated
    private static void startThis(Context context, boolean isOfWorker, BeanSummary summary,
                                  int position, BeanLectureDetail lectureDetail, List<BeanLectureDayProcedure> daysList, boolean showEdit) {
        Gson gson = new Gson();
        Intent intent = new Intent(context, LectureSummaryDetailActivity.class);
        intent.putExtra(EXTRA_IS_OF_WORKER, isOfWorker);
        intent.putExtra("extra_bean_json", gson.toJson(summary));
        intent.putExtra("extra_pos_in_list", position);
        intent.putExtra(EXTRA_SHOW_EDIT, showEdit);
        intent.putExtra("lec_detail", gson.toJson(lectureDetail));
        intent.putExtra("lec_days", gson.toJson(daysList));
        context.startActivity(intent);
    }

    /**
     * Sends only the lecture id, title and times; onCreate throws if the id is 0, and these are
     * the values goEditPage later hands to the write screens.
     */
    public static void startThis(Context context, boolean isOfWorker, BeanSummary summary,
                                  int position, long id, String title, String startTime, String endTime, boolean showEdit) {
        Gson gson = new Gson();
        Intent intent = new Intent(context, LectureSummaryDetailActivity.class);
        intent.putExtra(EXTRA_IS_OF_WORKER, isOfWorker);
        intent.putExtra("extra_bean_json", gson.toJson(summary));
        intent.putExtra("extra_pos_in_list", position);
        intent.putExtra(EXTRA_SHOW_EDIT, showEdit);
        intent.putExtra("lec_id", id);
        intent.putExtra("lec_title", title);
        intent.putExtra("lec_start_time", startTime);
        intent.putExtra("lec_end_time", endTime);
        context.startActivity(intent);
    }

    private ActivitySummaryBinding mBinding;

    /**
     * Set only on the detail launch path; on the id path it stays null and mLectureId plus the
     * title and time fields are used instead.
     */
    public BeanLectureDetail mLecture;
    public long mLectureId;
    public List<BeanLectureDayProcedure> mDaysList;
    public String mLecTitle;
    /**
     * Filled only on the id launch path; on the detail path they stay null and goEditPage passes
     * nulls on.
     */
    public String mLecStartTime, mLecEndTime;

    private JeFragmentAdapter mFragmentAdapter;
    private boolean mIsOfWorker;
    private BeanSummary mSummary;

    /**
     * Set by goEditPage before leaving and consumed once in onResume, so the fragment reloads only
     * after an edit screen was opened.
     */
    private boolean mDataInvalid = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySummaryBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        LectureUtil.setStatusBarTheColor(this);
        mIsOfWorker = getIntent().getBooleanExtra(EXTRA_IS_OF_WORKER, false);
        String lecDetailStr = getIntent().getStringExtra("lec_detail");
        // TextUtils.isEmpty treats both a missing extra and "" as absent, so detail JSON takes
        // precedence over the id extras whenever it is present.
        if (TextUtils.isEmpty(lecDetailStr)) {
            mLectureId = getIntent().getLongExtra("lec_id", 0);
        } else {
            Gson gson = new Gson();
            mLecture = gson.fromJson(lecDetailStr, BeanLectureDetail.class);
            String daysStr = getIntent().getStringExtra("lec_days");
            mDaysList = gson.fromJson(daysStr, new TypeToken<List<BeanLectureDayProcedure>>(){}.getType());
        }
        // On the id path a missing "lec_id" reads as the default 0, which is rejected here rather
        // than loading a nonexistent lecture.
        if (mLecture == null) {
            if (mLectureId == 0) {
                throw new IllegalArgumentException("id is 0");
            }
            mLecTitle = getIntent().getStringExtra("lec_title");
            mLecStartTime = getIntent().getStringExtra("lec_start_time");
            mLecEndTime = getIntent().getStringExtra("lec_end_time");
        } else {
            // Deriving the id from the detail keeps mLectureId valid on both paths for goEditPage.
            mLectureId = mLecture.getId();
        }
        // initView must run first because it creates mFragmentAdapter, which onResume relies on.
        initView();
        initListener();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before refreshing so later resumes without an edit do not reload
        // again.
        if (mDataInvalid) {
            mDataInvalid = false;
            try {
                // The adapter's first item is taken as the summary fragment; any exception, such
                // as a failed cast, is printed and ignored so resume still completes.
                LectureSummaryDetailFragment fragment = (LectureSummaryDetailFragment) mFragmentAdapter.getItem(0);
                fragment.refreshData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initView() {
        // Only worker summaries replace the title; otherwise the layout's own title stays.
        if (mIsOfWorker) {
            mBinding.titleBar.setTitle(getString(R.string.lec_worker_summary_detail));
        }

        // A single tab with an empty label matches the single pager page; the listeners in
        // initListener keep the two in step.
        ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();
        TabEntity lectureTabEntity = new TabEntity("");
        tabEntityList.add(lectureTabEntity);
        mBinding.dayTabLayout.setTabData(tabEntityList);

        // Defaults to -1 when the caller gave no position; the value is only forwarded to the
        // fragment.
        int pos = getIntent().getIntExtra("extra_pos_in_list", -1);
        String json = getIntent().getStringExtra("extra_bean_json");
        // mSummary is also used later by goEditPage and doSharing, so both depend on this JSON
        // being present.
        mSummary = new Gson().fromJson(json, BeanSummary.class);
        boolean showEdit = getIntent().getBooleanExtra(EXTRA_SHOW_EDIT, false);

        LectureSummaryDetailFragment fragment = LectureSummaryDetailFragment.newInstance(mSummary, mIsOfWorker, pos, showEdit);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(fragment);
        // With this behavior only the current page reaches the resumed state.
        mFragmentAdapter = new JeFragmentAdapter(fragmentList, this.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragmentAdapter.clear(mBinding.viewPager);
        mBinding.viewPager.setAdapter(mFragmentAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.scheduleView) {
            // The lecture detail and day list exist only on the detail launch path; on the id path
            // tapping the schedule view closes the activity instead.
            if (mDaysList != null && mLecture != null) {
                LectureProcedureVideoActivity.startThis(this, mLecture.getId(), mLecture.getMatTemplate().getData().getTitle(), mDaysList);
            } else {
                finish();
            }
        }
    }

    private void initListener() {
        mBinding.scheduleView.setOnClickListener(this);
        // The title bar's right text view is turned into a white share button with an icon padded
        // 6dp from the text.
        mBinding.titleBar.setup(this);
        mBinding.titleBar.getRightTextView().setVisibility(View.VISIBLE);
        mBinding.titleBar.getRightTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_share_fill, 0, 0, 0);
        mBinding.titleBar.getRightTextView().setCompoundDrawablePadding(ScreenUtil.dp2px(this, 6));
        mBinding.titleBar.getRightTextView().setText("分享");
        mBinding.titleBar.getRightTextView().setTextColor(Color.WHITE);
        mBinding.titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });

        mBinding.dayTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab selection moves the pager, and the page listener below moves the tab back,
                // so either control keeps both aligned.
                mBinding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.dayTabLayout.setCurrentTab(position);
            }
        });
    }


    private void loadData() {

    }

    /**
     * The flag is set before launching so the fragment refreshes when this activity resumes;
     * mIsOfWorker picks which write screen opens.
     */
    public void goEditPage() {
        mDataInvalid = true;
        if (mIsOfWorker) {
            LectureWorkerSummaryWriteActivity.startThis(this, mLectureId, mSummary.getId(), mLecStartTime, mLecEndTime, mLecTitle);
        } else {
            LectureSummaryWriteActivity.startThis(this, mLectureId, mSummary.getId(), mLecStartTime, mLecEndTime, mLecTitle);
        }
    }

    public void share() {
        // Sharing runs only in hasPermission; when permission is denied or the request is
        // cancelled nothing happens.
        performCodeWithPermission("该功能需要获取存储空间权限", new PermissionCallback() {

            @Override
            public void hasPermission() {
                doSharing(mSummary);
            }

            @Override
            public void noPermission() {
            }

            @Override
            public void onCancel() {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    //执行分享
    private void doSharing(BeanSummary summary) {
        // The share link is built from the summary's lecture id and its own id.
        String url = H5LocHelper.getLecSummaryExpShareUrl(summary.getLectureId(), summary.getId());
        String title = summary.getLecTitle() + "小结";
        String shareContent = summary.getContent();
        String thumbNailUrl;
        // The thumbnail is the first comma-separated entry of the summary's pictures, e.g.
        // "a.jpg,b.jpg" gives the full path of "a.jpg".
        if (!TextUtils.isEmpty(summary.getPicStr())) {
            List<String> picList = JeStringUtil.parseStringList(summary.getPicStr(), ",");
            thumbNailUrl = ImageLoadUtil.getFullPath(picList.get(0));
        } else {
            thumbNailUrl = "";
            // Without summary pictures, the cached "lec_act" lecture supplies its first picture
            // only when its id matches the summary's lecture and it has at least one picture;
            // otherwise the thumbnail stays an empty string.
            BeanLectureInList beanLecture = JeTmpCacheUtils.getBean("lec_act", BeanLectureInList.class);
            if (beanLecture != null && beanLecture.getId() == summary.getLectureId() && beanLecture.getPics() != null && beanLecture.getPics().size() > 0) {
                thumbNailUrl = ImageLoadUtil.getFullPath(beanLecture.getPics().get(0));
            }
        }
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        UMImage umImg = new UMImage(this, thumbNailUrl);
        web.setThumb(umImg);
        web.setDescription(shareContent);
        // The share panel offers six targets; only a failed share gives feedback, as a toast of
        // the error message.
        new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        //分享开始的回调
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        JeToastUtil.toast(throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        //任务取消的回调
                    }
                }).open();
    }
}
