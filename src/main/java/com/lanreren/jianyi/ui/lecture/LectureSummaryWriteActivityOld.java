/*
 * Shows a lecture's days as a tab strip tied to a ViewPager, with one summary fragment per day.
 * The lecture detail and day list normally arrive as JSON extras written by startThis. If either
 * cannot be read, the lecture is fetched by id, and its callback then requests the day procedure,
 * whose callback builds the page. Building follows initThisPage's order: parseDays fills mDaysMap,
 * initView turns each key into a tab and a fragment, and loadData picks the starting page.
 * Pressing back checks mHasSomethingChanged and then every day fragment for unsaved edits, and
 * asks before leaving.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivitySummaryWriteOldBinding;
import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.jianyi.model.BeanLectureItemProcedure;
import com.lanreren.jianyi.model.TabEntity;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.jianyi.ui.lecture.presenter.LecturePresenter;
import com.lanreren.jianyi.ui.lecture.presenter.ProcedurePresenter;
import com.lanreren.jianyi.ui.lecture.view.LectureGetByIdView;
import com.lanreren.jianyi.ui.lecture.view.ProcedureOfLectureGetView;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.model.BeanLectureDetail;
import com.lanreren.libshare.model.BeanProcedureChoose;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LectureSummaryWriteActivityOld extends BaseActivity implements View.OnClickListener, ProcedureOfLectureGetView, LectureGetByIdView {

    private BeanLectureDetail mLecture;
    private List<BeanLectureDayProcedure> mDaysList;
    private long mLectureId;

    private ActivitySummaryWriteOldBinding mBinding;
    private KProgressHUD mKProgressHUD;
    private JeFragmentAdapter mFragmentAdapter;
    private LecturePresenter mLecturePresenter;
    private ProcedurePresenter mProcedurePresenter;
    /**
     * Day date to that day's course items. A TreeMap, so tabs and pages follow ascending order of
     * the date strings, not the order of mDaysList.
     */
    private Map<String, List<BeanLectureItemProcedure>> mDaysMap = new TreeMap<>();
    /**
     * Public so other code can mark unsaved work, which onBackPressed checks before the fragments.
     */
    public boolean mHasSomethingChanged = false;

    /**
     * Nothing is started if lecture or days is null. selectIndex is the page to open first, and a
     * negative value means "jump to today".
     */
    public static void startThis(Context context,
                                 BeanLectureDetail lecture,
                                 List<BeanLectureDayProcedure> days, int selectIndex) {
        Intent intent = new Intent(context, LectureSummaryWriteActivityOld.class);
        if (lecture != null && days != null) {
            intent.putExtra("lec_day_index", selectIndex);
            Gson gson = new Gson();
            intent.putExtra("lec_detail", gson.toJson(lecture));
            intent.putExtra("lec_days", gson.toJson(days));
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySummaryWriteOldBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        LectureUtil.setStatusBarTheColor(this);

        Gson gson = new Gson();
        mLecture = gson.fromJson(getIntent().getStringExtra("lec_detail"),
                BeanLectureDetail.class);
        if (mLecture != null) {
            mLectureId = mLecture.getId();
        }
        mDaysList = gson.fromJson(getIntent().getStringExtra("lec_days"),
                new TypeToken<List<BeanLectureDayProcedure>>() {
                }.getType());
        mKProgressHUD = new KProgressHUD(this);

        // A missing or unreadable extra makes both presenters needed. Otherwise the page is built
        // at once from the extras.
        if (mLecture == null || mDaysList == null) {
            mLecturePresenter = new LecturePresenter();
            mLecturePresenter.setLectureGetByIdView(this);
            mProcedurePresenter = new ProcedurePresenter();
            mProcedurePresenter.setProcedureOfLectureGetView(this);
            addPresenter(mLecturePresenter, mProcedurePresenter);

            mKProgressHUD.show();
            // The progress HUD stays up until one of the two requests fails, or until the
            // procedure arrives and the page is built.
            mLecturePresenter.getLectureById(mLectureId);
        } else {
            initThisPage();
        }
    }

    private void initThisPage() {
        parseDays();
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        ArrayList<CustomTabEntity> customTabEntityList = new ArrayList<>();
        // The fragments are built only once. On later calls only the tab titles are rebuilt and
        // the existing adapter is reused. A day page the system restored is the one the pager
        // shows, so it is taken in place of a new one.
        if (mFragmentAdapter == null) {
            List<Fragment> fragmentList = new ArrayList<>();
            for (String key : mDaysMap.keySet()) {
                String monthDay = TimeFormatUtil.getMonthDayStr(key).replace("-", "/");
                customTabEntityList.add(new TabEntity(monthDay));
                // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives
                // its pages. fragmentList.size() is the position of the page being added, so the
                // tag looks up exactly that slot.
                Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + mBinding.viewPager.getId() + ":" + fragmentList.size());
                fragmentList.add(restored != null ? restored : LectureSummaryDayFragment.newInstance(
                        mLectureId, key, mDaysMap.get(key)));
            }
            // With this behaviour, only the visible page reaches the resumed state and the other
            // pages stop at started.
            mFragmentAdapter = new JeFragmentAdapter(
                    fragmentList, getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        } else {
            for (String key : mDaysMap.keySet()) {
                String monthDay = TimeFormatUtil.getMonthDayStr(key).replace("-", "/");
                customTabEntityList.add(new TabEntity(monthDay));
            }
        }
        mBinding.dayTabLayout.setTabData(customTabEntityList);
        mBinding.viewPager.setAdapter(mFragmentAdapter);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        ImageView rightImageView = mBinding.titleBar.getRightImageView();
        // The share icon is set up and wired to share() but kept invisible, so it still takes up
        // its space in the title bar.
        rightImageView.setVisibility(View.INVISIBLE);
        rightImageView.setImageResource(R.drawable.ic_share_in_lecture);
        rightImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        mBinding.scheduleView.setOnClickListener(this);
        // Tab clicks move the pager and pager swipes move the tab, which keeps the two indicators
        // in step in both directions.
        mBinding.dayTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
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

    @Override
    public void onClick(View v) {
        if (v == mBinding.scheduleView) {
            // Opens the procedure video screen titled with the lecture's template title and passes
            // the full day list.
            BeanProcedureChoose assist = mLecture.getMatTemplate().getData();
            String title = assist.getTitle();
            LectureProcedureVideoActivity.startThis(this, mLectureId, title, mDaysList);
        }
    }


    private void loadData() {
        // -1 is the default when the extra is absent, which sends it to the "today" search below.
        // For example, if today's date string equals the getMaDate of item 2, selectIndex becomes
        // 2.
        int selectIndex = getIntent().getIntExtra("lec_day_index", -1);
        if (selectIndex < 0) {
            //无指定索引,定位今日
            String todayDateStr = TimeFormatUtil.getNowDateString();
            for (int i = 0; i < mDaysList.size(); i++) {
                if (todayDateStr.equals(mDaysList.get(i).getMaDate())) {
                    selectIndex = i;
                    break;
                }
            }
        }
        // Page 0 is already the pager's default, so only positive indexes move it. When no day
        // matches today, -1 is left and the first page stays.
        if (selectIndex > 0) {
            mBinding.viewPager.setCurrentItem(selectIndex);
        }
    }

    @Override
    public void onBackPressed() {
        boolean hasSomethingChanged = mHasSomethingChanged;
        if (!hasSomethingChanged) {
            // Any exception during the scan is logged and ends the scan, keeping whatever was
            // found so far. One example is a null adapter while the page is still loading.
            try {
                for (int i = 0; i < mFragmentAdapter.getCount(); i++) {
                    LectureSummaryDayFragment item = (LectureSummaryDayFragment) mFragmentAdapter.getItem(i);
                    if (item.hasSomethingUpdate()) {
                        hasSomethingChanged = true;
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (hasSomethingChanged) {
            // The confirm button "去提交" only closes the dialog so the user stays to submit. The
            // deny button "丢弃" leaves without saving.
            JeSpecialPopUtil.showJeAlertPop(this,
                    null,
                    0,
                    "您还有内容未保存",
                    0,
                    0,
                    0, 0,
                    "去提交",
                    "丢弃",
                    new OnPopupListener() {
                        @Override
                        public void onClickConfirm(BasePopupView popupView, View btn, String input) {
                            super.onClickConfirm(popupView, btn, input);
                            popupView.dismiss();
                        }

                        @Override
                        public void onDeny(BasePopupView popupView, View btn) {
                            // Calling through the outer class's super skips this override. Calling
                            // onBackPressed() here would reopen the same dialog.
                            LectureSummaryWriteActivityOld.super.onBackPressed();
                        }
                    });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Builds one entry per day and keeps only items whose course id is non-zero. A day with no
     * courses still gets an empty list, and so still gets a tab. A date that repeats replaces the
     * earlier day's list.
     */
    private void parseDays() {
        mDaysMap.clear();
        for (int i = 0; i < mDaysList.size(); i++) {
            BeanLectureDayProcedure day = mDaysList.get(i);
            List<BeanLectureItemProcedure> details = day.getDetails();
            List<BeanLectureItemProcedure> courseList = new ArrayList<>();
            for (BeanLectureItemProcedure detail : details) {
                if (detail.getMaCourseId() != 0L) {
                    courseList.add(detail);
                }
            }
            mDaysMap.put(day.getMaDate(), courseList);
        }
    }

    @Override
    public void onGetProcedureOfLecture(boolean success, int requestCode, String errorMsg, long lectureId, List<BeanLectureDayProcedure> procedure) {
        if (!success) {
            mKProgressHUD.dismiss();
            JeToastUtil.toast(errorMsg);
            return;
        }
        // The fetched list is also kept in the intent as JSON under "extra_list_json" before the
        // page is built from it.
        getIntent().putExtra("extra_list_json", new Gson().toJson(procedure));
        mDaysList = procedure;
        mKProgressHUD.dismiss();
        initThisPage();
    }

    @Override
    public void onGetLectureById(boolean success, int requestCode, String errorMsg, long lectureId, BeanLectureDetail lectureDetail) {
        if (!success) {
            mKProgressHUD.dismiss();
            JeToastUtil.toast(errorMsg);
            return;
        }
        BeanProcedureChoose assist = lectureDetail.getMatTemplate().getData();
        String title = assist.getTitle();
        // The template title is kept in the intent as "procedure_name", and the second request of
        // the chain, the day procedure, is issued.
        getIntent().putExtra("procedure_name", title);
        mProcedurePresenter.getProcedureOfLecture(mLectureId);
    }

    private void share() {
    }

}
