/*
 * Shows CRM statistics in four pager pages: customer list, follow-up, deals and channel. A
 * date-range filter, a cooperation-status filter and classify tabs sit above the pages and are
 * shared by them. The launch helpers put a "which from" mode into the intent. onCreate reads it,
 * builds the pages in initView with an all-time range, wires the listeners, then asks the
 * presenter for cooperation counts; the presenter's callback relabels the radio buttons and
 * refreshes the deal page. A date change goes through updateDateRange, which rewrites the date
 * text views, pushes the range to every page and reloads the counts, while a cooperation or
 * classify change reaches only the page on screen. When a study-day title is passed, the filters
 * are hidden and empty date strings are used instead of the dates.
 */
package com.lanreren.jianyi.ui.customer;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.tabs.TabLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.constants.CustomerConstants;
import com.lanreren.jianyi.databinding.ActivityCrsStatsBinding;
import com.lanreren.jianyi.model.BeanCrmCooperationCntStats;
import com.lanreren.jianyi.specific.JeStudy300BeanUtil;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.jianyi.ui.customer.presenter.CustomerPresenter;
import com.lanreren.jianyi.ui.customer.view.CrmCooperationCntStatsView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.phone.ContactEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CrmStatsActivity extends BaseActivity implements View.OnClickListener, CrmCooperationCntStatsView {
    /**
     * Intent extra keys read in onCreate; the launch mode and growing id use the literal keys
     * "extra_which_from" and "extra_growing_id" instead.
     */
    public static final String EXTRA_IS_STUDYING_DAY = "is_studying_day";
    public static final String EXTRA_DAY_STR = "day_str";

    /**
     * Request code for the system contact picker, matched in onActivityResult to route the result
     * to handleContactResult.
     */
    public static final int REQUEST_PICK_CONTACT = 100;

    /**
     * Values stored under "extra_which_from". onCreate defaults to 0 when the extra is missing; 0
     * matches none of these, so such a launch keeps the add button and passes isNormalWhich true,
     * like FROM_NORMAL.
     */
    public static final int FROM_NORMAL = 1;
    public static final int FROM_STUDY300_DAY_ADD_CUSTOMER = 2;
    public static final int FROM_STUDY300_DAY_REVISIT = 3;
    public static final int FROM_DAY_SUPERVISOR_ADD = 4;
    public static final int FROM_DAY_SUPERVISOR_REVISIT = 5;

    private ActivityCrsStatsBinding mBinding;
    /**
     * Pages in the order of the PAGER_INDEX constants. mFragments.get is called with mPagerPos and
     * PAGER_INDEX_RETAIL, so the add order in initView must match those constants.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private JeFragmentAdapter mFragmentAdapter;

    private CustomerPresenter mCustomerPresenter;
    private int mWhichFrom;
    private boolean mIsStudyingDay;
    private String mStudyDayTitle;
    private String mGrowingId;

    /**
     * Index of the page on screen, set in onPageSelected and used by updateCooperateClassify to
     * choose the single page to notify.
     */
    private int mPagerPos = 0;
    public static final int PAGER_INDEX_LIST = 0;
    public static final int PAGER_INDEX_TRACK = 1;
    public static final int PAGER_INDEX_RETAIL = 2;
    public static final int PAGER_INDEX_CHANNEL = 3;

    /**
     * Modes held in mCurDateRangeMode. The field starts at 0 (RANGE_CUR_MONTH), but initView sets
     * RANGE_ALL before anything reads it.
     */
    public static final int RANGE_CUR_MONTH = 0;
    public static final int RANGE_CUR_WEEK = 1;
    public static final int RANGE_TODAY = 2;
    public static final int RANGE_CUSTOM = 3;
    public static final int RANGE_ALL = 4;

    /**
     * Labels handed to the pages through getRangeLabel; RANGE_ALL has no label, so the pages
     * receive null for it.
     */
    public static final String RANGE_LABEL_CUR_MONTH = "本月";
    public static final String RANGE_LABEL_CUR_WEEK = "本周";
    public static final String RANGE_LABEL_TODAY = "今天";
    public static final String RANGE_LABEL_CUSTOM = "custom";
    private int mCurDateRangeMode = 0;
    /**
     * Each array holds {year, month 1-12, day}. The date pickers overwrite these arrays in place,
     * while the radio listener replaces them with fresh arrays.
     */
    private int[] mStartDateInts;
    private int[] mEndDateInts;

    private int mCooperateCode;
    private String mClassify;

    /**
     * Latest counts from the presenter; it becomes an empty bean when the request fails.
     */
    private BeanCrmCooperationCntStats mCooperationCntStats;

    /**
     * Set by deal add or update events; onResume clears it and reloads the counts once, however
     * many events arrived meanwhile.
     */
    private boolean mStatsInvalid = false;

    /**
     * Chooses the supervisor or self-study revisit mode. It launches only when ctx is an Activity,
     * since startActivityForResult needs one; for any other context nothing is started.
     */
    public static void startThisStudy300Revisit(Context ctx, boolean isSupervisor, int requestCode) {
        Intent intent = new Intent(ctx, CrmStatsActivity.class);
        if (isSupervisor) {
            intent.putExtra("extra_which_from", FROM_DAY_SUPERVISOR_REVISIT);
        } else {
            intent.putExtra("extra_which_from", FROM_STUDY300_DAY_REVISIT);
        }

        if (ctx instanceof Activity) {
            ((Activity) ctx).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Like the revisit launcher, but also passes the growing id, the day title and the
     * studying-day flag. A non-null dayTitle switches the screen into its single-day layout with
     * the filters hidden.
     */
    public static void startThisStudy300Add(Context ctx, boolean isSupervisor, boolean isStudyingDay, String dayTitle, String growingId, int requestCode) {
        Intent intent = new Intent(ctx, CrmStatsActivity.class);
        if (isSupervisor) {
            intent.putExtra("extra_which_from", FROM_DAY_SUPERVISOR_ADD);
        } else {
            intent.putExtra("extra_which_from", FROM_STUDY300_DAY_ADD_CUSTOMER);
        }
        intent.putExtra("extra_growing_id", growingId);
        intent.putExtra(EXTRA_DAY_STR, dayTitle);
        intent.putExtra(EXTRA_IS_STUDYING_DAY, isStudyingDay);

        if (ctx instanceof Activity) {
            ((Activity) ctx).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Launches without expecting a result, so the 302 set in onBackPressed reaches no caller here.
     */
    public static void startThisNormal(Context ctx, int which) {
        Intent intent = new Intent(ctx, CrmStatsActivity.class);
        intent.putExtra("extra_which_from", which);

        ctx.startActivity(intent);

    }

    public static void startThisMission(Context ctx) {
        Intent intent = new Intent(ctx, CrmStatsActivity.class);
        startThisNormal(ctx, FROM_NORMAL);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCrsStatsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Paired with unregister in onDestroy; onMessageEvent is delivered on the main thread.
        EventBus.getDefault().register(this);

        mCustomerPresenter = new CustomerPresenter();
        // The view must be set before the first loadData so the count result reaches
        // onGetCrmCooperationCntStats.
        mCustomerPresenter.setCooperationCntStatsView(this);
        addPresenter(mCustomerPresenter);

        // Missing extras fall back to 0, null and false; a null day title means the normal layout
        // with filters.
        mWhichFrom = getIntent().getIntExtra("extra_which_from", 0);
        mGrowingId = getIntent().getStringExtra("extra_growing_id");
        mIsStudyingDay = getIntent().getBooleanExtra(EXTRA_IS_STUDYING_DAY, false);
        mStudyDayTitle = getIntent().getStringExtra(EXTRA_DAY_STR);

        // initView must run before loadData, because loadData reads the date text views that
        // initView fills through updateDateRange.
        initView();
        initListeners();

        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag is cleared before reloading, so a later event can mark the counts stale again.
        if (mStatsInvalid) {
            mStatsInvalid = false;
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the four pages and the header for the launch mode. The list page gets the growing id,
     * the cooperation filter and the dates; the other pages get only dates, and the deal page also
     * gets the range label.
     */
    private void initView() {
        mFragments = new ArrayList<>();
        List<String> titleList = new ArrayList<>();

        // Starts in all-time mode with zero dates; updateDateRange(false) below blanks the date
        // texts without notifying the pages or the presenter.
        mCurDateRangeMode = RANGE_ALL;
        int[][] dateRanges = new int[][]{
                {0, 0, 0},
                {0, 0, 0}
        };
        mStartDateInts = dateRanges[0];
        mEndDateInts = dateRanges[1];

        boolean isNormalWhich = true;
        // Supervisor modes never show the add button and tell the list page that the launch is not
        // a normal one.
        if (mWhichFrom == FROM_DAY_SUPERVISOR_ADD || mWhichFrom == FROM_DAY_SUPERVISOR_REVISIT) {
            isNormalWhich = false;

            mBinding.addCustomerImageView.setVisibility(View.GONE);
        }

        // In the add-customer modes the add button is hidden unless this is a studying day. A day
        // title replaces the screen title and hides the page tabs and all filter rows.
        if (mWhichFrom == FROM_STUDY300_DAY_ADD_CUSTOMER || mWhichFrom == FROM_DAY_SUPERVISOR_ADD) {
            if (!mIsStudyingDay) {
                mBinding.addCustomerImageView.setVisibility(View.GONE);
            }

            if (mStudyDayTitle != null) {
                mBinding.titleBar.setTitle(mStudyDayTitle);
                mBinding.tabLayout.setVisibility(View.GONE);
                mBinding.classifyCustomLayout.setVisibility(View.GONE);
                mBinding.dateRangeRadioGroup.setVisibility(View.GONE);
                mBinding.dateSelLayout.setVisibility(View.GONE);
                mBinding.dateCooperateDivider.setVisibility(View.GONE);
            }
        }

        // With four pages, a limit of 3 keeps every page created once the pager is laid out,
        // whichever page is shown.
        mBinding.viewPager.setOffscreenPageLimit(3);

        updateDateRange(false);

        String startDateStr = mBinding.startDateTextView.getText().toString();
        String endDateStr = mBinding.endDateTextView.getText().toString();
        // Same blanking as loadData: in day-title mode the pages are built with empty dates,
        // whatever the text views hold.
        if (mStudyDayTitle != null) {
            startDateStr = "";
            endDateStr = "";
        }

        // Begins with cooperation code 0 (all customers) and no classify; setupTabFilterView(0)
        // hides the classify tabs.
        mCooperateCode = 0;
        mClassify = "";
        setupTabFilterView(mCooperateCode);
        CustomerListFragment listFragment = CustomerListFragment.newInstanceNormal(
                mGrowingId,
                isNormalWhich,
                "" + mCooperateCode,
                mClassify,
                startDateStr,
                endDateStr,
                true
        );
        mFragments.add(listFragment);
        titleList.add("客户统计");

        TrackListStatsFragment trackListStatsFragment = TrackListStatsFragment.newInstance(
                startDateStr,
                endDateStr
        );
        mFragments.add(trackListStatsFragment);
        titleList.add("跟进统计");

        // The label is null here because the mode is RANGE_ALL at this point.
        RetailListStatsFragment retailListStatsFragment = RetailListStatsFragment.newInstance(getRangeLabel(),
                startDateStr,
                endDateStr);
        mFragments.add(retailListStatsFragment);
        titleList.add("成交统计");

        SourceStatsFragment sourceStatsFragment = SourceStatsFragment.newInstance(
                startDateStr,
                endDateStr
        );
        mFragments.add(sourceStatsFragment);
        titleList.add("渠道统计");

        // With this behaviour only the visible page reaches the resumed state; the others stay
        // started.
        mFragmentAdapter = new JeFragmentAdapter(mFragments, titleList, getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mBinding.viewPager.setAdapter(mFragmentAdapter);
        // mPagerPos is 0 on first creation, so the list page shows first; setupWithViewPager
        // builds the top tabs from the adapter's titles.
        mBinding.viewPager.setCurrentItem(mPagerPos);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    /**
     * Requests the counts for the dates currently shown. Under RANGE_ALL those texts are empty,
     * and in day-title mode they are forced empty.
     */
    private void loadData() {
        String startDateStr = mBinding.startDateTextView.getText().toString();
        String endDateStr = mBinding.endDateTextView.getText().toString();
        if (mStudyDayTitle != null) {
            startDateStr = "";
            endDateStr = "";
        }
        mCustomerPresenter.getCrmCooperateCntStats(startDateStr, endDateStr);
    }

    /**
     * Customer additions reload the counts at once. Deal additions or updates only mark them
     * stale, so they reload on the next onResume, for example when returning from another screen.
     * Other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        int type = event.getType();

        switch (type) {
            case EventConstants.EVENT_TYPE_CRM_ADD:
                loadData();
                break;

            case EventConstants.EVENT_TYPE_RETAIL_ADD:
            case EventConstants.EVENT_TYPE_RETAIL_UPDATE:
                mStatsInvalid = true;

                break;
        }
    }

    private void initListeners() {
        mBinding.titleBar.setup(this);

        mBinding.contactPickView.setOnClickListener(this);
        mBinding.startDateTextView.setOnClickListener(this);
        mBinding.endDateTextView.setOnClickListener(this);
        mBinding.addCustomerImageView.setOnClickListener(this);

        // Shows or hides the header controls for the new page. The list page shows the add button
        // by launch mode and shows the filters unless a day title is set. The follow-up page hides
        // everything. The deal and channel pages hide the add button and the classify row and show
        // the date controls unless a day title is set.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                mPagerPos = position;

                if (mPagerPos == PAGER_INDEX_LIST) {
                    if (mWhichFrom == FROM_DAY_SUPERVISOR_ADD || mWhichFrom == FROM_DAY_SUPERVISOR_REVISIT) {
                        mBinding.addCustomerImageView.setVisibility(View.GONE);
                    } else if (mStudyDayTitle != null && !mIsStudyingDay) {
                        mBinding.addCustomerImageView.setVisibility(View.GONE);
                    } else {
                        mBinding.addCustomerImageView.setVisibility(View.VISIBLE);
                    }

                    if (mStudyDayTitle == null) {
                        mBinding.classifyCustomLayout.setVisibility(View.VISIBLE);
                        mBinding.dateRangeRadioGroup.setVisibility(View.VISIBLE);
                        mBinding.dateSelLayout.setVisibility(View.VISIBLE);
                        mBinding.dateCooperateDivider.setVisibility(View.VISIBLE);
                    }
                } else if (mPagerPos == PAGER_INDEX_TRACK) {
                    mBinding.addCustomerImageView.setVisibility(View.GONE);
                    mBinding.classifyCustomLayout.setVisibility(View.GONE);
                    mBinding.dateRangeRadioGroup.setVisibility(View.GONE);
                    mBinding.dateSelLayout.setVisibility(View.GONE);
                    mBinding.dateCooperateDivider.setVisibility(View.GONE);
                } else {
                    mBinding.addCustomerImageView.setVisibility(View.GONE);
                    mBinding.classifyCustomLayout.setVisibility(View.GONE);

                    if (mStudyDayTitle == null) {
                        mBinding.dateRangeRadioGroup.setVisibility(View.VISIBLE);
                        mBinding.dateSelLayout.setVisibility(View.VISIBLE);
                        mBinding.dateCooperateDivider.setVisibility(View.VISIBLE);
                    }
                }

                // Runs last because the branches above may have shown the date row; under all-time
                // there are no dates to show.
                if (mCurDateRangeMode == RANGE_ALL) {
                    mBinding.dateSelLayout.setVisibility(View.GONE);
                }
            }
        });

        // Opens the filter search with no phone; the contact picker path opens the same screen
        // with a phone.
        mBinding.jeSearchBar.setup(false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrmListFilterActivity.startThisSearch(CrmStatsActivity.this, null);
            }
        });

        // clearCheck in the date pickers reports -1, which is ignored here. The isChecked test
        // returns early unless the reported button is actually checked.
        mBinding.dateRangeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedRadioButtonId) {
                if (checkedRadioButtonId == -1) {
                    return;
                }
                RadioButton button = group.findViewById(checkedRadioButtonId);
                if (!button.isChecked()) {
                    return;
                }

                // Stays null for an unknown id, so the stored range and the mode's arrays are left
                // untouched.
                int[][] dateRanges = null;
                if (checkedRadioButtonId == R.id.allTimeRadioButton) {
                    mCurDateRangeMode = RANGE_ALL;
                    dateRanges = new int[][]{
                            {0, 0, 0},
                            {0, 0, 0}
                    };
                } else if (checkedRadioButtonId == R.id.curMonthRadioButton) {
                    mCurDateRangeMode = RANGE_CUR_MONTH;
                    // The helper's result is read below as [0] for the start and [1] for the end.
                    dateRanges = JeTimeUtil.getMonthDayRange();
                } else if (checkedRadioButtonId == R.id.curWeekRadioButton) {
                    mCurDateRangeMode = RANGE_CUR_WEEK;
                    dateRanges = JeTimeUtil.getWeekDayRange();
                } else if (checkedRadioButtonId == R.id.todayRadioButton) {
                    mCurDateRangeMode = RANGE_TODAY;

                    // Calendar.MONTH counts from 0, so one is added to match the 1-12 month stored
                    // in the arrays; January is stored as 1.
                    Calendar calendar = Calendar.getInstance();
                    int[] ints = new int[]{
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH) + 1,
                            calendar.get(Calendar.DATE)
                    };

                    dateRanges = new int[2][3];
                    dateRanges[0] = ints;

                    // A separate copy is needed: the date picker later writes into the start array
                    // in place, and a shared array would move the end date with it.
                    int[] ints2 = Arrays.copyOf(ints, 3);
                    dateRanges[1] = ints2;
                }

                if (dateRanges != null) {
                    mStartDateInts = dateRanges[0];
                    mEndDateInts = dateRanges[1];
                    // true makes updateDateRange push the new range to every page and reload the
                    // counts.
                    updateDateRange(true);
                }
            }
        });

        // Maps the three buttons to cooperation codes 0, 1 and 2. The classify tabs are rebuilt
        // only when the code changes, and code 0 is pushed to the current page at once. For 1 and
        // 2 the push comes from the classify tab listener when the rebuilt tabs get their first
        // selection.
        mBinding.isCooperateRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedRadioButtonId) {
                if (checkedRadioButtonId == -1) {
                    return;
                }

                RadioButton button = group.findViewById(checkedRadioButtonId);
                if (!button.isChecked()) {
                    return;
                }

                int which = 0;
                if (checkedRadioButtonId == R.id.allRadioButton) {
                    which = 0;
                } else if (checkedRadioButtonId == R.id.noCooperateRadioButton) {
                    which = 1;
                } else if (checkedRadioButtonId == R.id.cooperatedRadioButton) {
                    which = 2;
                }

                if (mCooperateCode != which) {
                    mCooperateCode = which;
                    setupTabFilterView(mCooperateCode);
                }

                if (mCooperateCode == 0) {
                    updateCooperateClassify();
                }
            }
        });

        mBinding.classifyTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();

                // The tab position indexes CRM_CLASSIFIES, so that array needs at least as many
                // entries as TAB_CLASSIFY_TITLES.
                String classify = CustomerConstants.CRM_CLASSIFIES[pos];
                mClassify = classify;

                updateCooperateClassify();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Routes the four clickable views; any other id is ignored.
        int viewId = v.getId();

        if (viewId == R.id.contactPickView) {
            pickContact();
        } else if (viewId == R.id.startDateTextView) {
            pickDate(true);
        } else if (viewId == R.id.endDateTextView) {
            pickDate(false);
        } else if (viewId == R.id.addCustomerImageView) {
            addCustomer();
        }
    }

    /**
     * Returns the label for the current mode, or null under RANGE_ALL.
     */
    private String getRangeLabel() {
        String datePickerTitle = null;
        if (mCurDateRangeMode == CrmStatsActivity.RANGE_CUR_MONTH) {
            datePickerTitle = RANGE_LABEL_CUR_MONTH;
        } else if (mCurDateRangeMode == CrmStatsActivity.RANGE_CUR_WEEK) {
            datePickerTitle = RANGE_LABEL_CUR_WEEK;
        } else if (mCurDateRangeMode == CrmStatsActivity.RANGE_TODAY) {
            datePickerTitle = RANGE_LABEL_TODAY;
        } else if (mCurDateRangeMode == CrmStatsActivity.RANGE_CUSTOM) {
            datePickerTitle = RANGE_LABEL_CUSTOM;
        }

        return datePickerTitle;
    }

    /**
     * Appends each count in parentheses to its cooperation radio label; cntStats must not be null.
     */
    public void updateTabCntView(BeanCrmCooperationCntStats cntStats) {
        mBinding.allRadioButton.setText("总客户(" + cntStats.getTotalCrmCount() + ")");
        mBinding.noCooperateRadioButton.setText("未合作(" + cntStats.getNotDealCrmCount() + ")");
        mBinding.cooperatedRadioButton.setText("已合作(" + cntStats.getDealCrmCount() + ")");
    }

    /**
     * Codes 1 and 2 build the same classify tabs and reset mClassify to the first classify. Any
     * other code hides the tabs and clears the classify. removeAllTabs runs first so that repeated
     * calls do not stack tabs.
     */
    private void setupTabFilterView(int which) {
        mBinding.classifyTabLayout.removeAllTabs();

        if (which == 1) {
            mBinding.classifyTabLayout.setVisibility(View.VISIBLE);
            for (String title : CustomerConstants.TAB_CLASSIFY_TITLES) {
                mBinding.classifyTabLayout.addTab(mBinding.classifyTabLayout.newTab().setText(title));
            }
            mClassify = CustomerConstants.CRM_CLASSIFIES[0];
        } else if (which == 2) {
            mBinding.classifyTabLayout.setVisibility(View.VISIBLE);
            for (String title : CustomerConstants.TAB_CLASSIFY_TITLES) {
                mBinding.classifyTabLayout.addTab(mBinding.classifyTabLayout.newTab().setText(title));
            }
            mClassify = CustomerConstants.CRM_CLASSIFIES[0];
        } else {
            mBinding.classifyTabLayout.setVisibility(View.GONE);
            mClassify = "";
        }
    }

    public BeanCrmCooperationCntStats getCooperationCntStats() {
        return mCooperationCntStats;
    }

    public void setCooperationCntStats(BeanCrmCooperationCntStats cooperationCntStats) {
        mCooperationCntStats = cooperationCntStats;
    }

    private void addCustomer() {
        // Resolves the growing id through JeStudy300BeanUtil from the launch value, which is null
        // for normal launches.
        String selGrowingId = JeStudy300BeanUtil.getCurGrowingId(mGrowingId);
        CrmEditActivity.startThisToAdd(this, selGrowingId);
    }

    /**
     * Opens a year-month-day picker at the current start or end date; the stored month is 1-12, so
     * one is subtracted for Calendar. Picking a date that differs from the stored one, in any
     * preset mode, switches to RANGE_CUSTOM and clears the radio check. Picking the same day keeps
     * the preset, so a week range stays "this week".
     */
    public void pickDate(boolean isStart) {
        hideSoftKeyboard();

        Calendar curCal = Calendar.getInstance();
        if (isStart) {
            curCal.set(mStartDateInts[0], mStartDateInts[1] - 1, mStartDateInts[2]);
        } else {
            curCal.set(mEndDateInts[0], mEndDateInts[1] - 1, mEndDateInts[2]);
        }

        TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The date is formatted and split on "-" to get the three ints, with the month
                // already in 1-12 form.
                String dateStr = TimeFormatUtil.format(date, "yyyy-MM-dd");
                String[] strs = dateStr.split("-");

                int[] dayInts = new int[]{
                        Integer.parseInt(strs[0]),
                        Integer.parseInt(strs[1]),
                        Integer.parseInt(strs[2])
                };
                int[] curDayInts = isStart ? mStartDateInts : mEndDateInts;

                if (mCurDateRangeMode != RANGE_CUSTOM
                        && !Arrays.equals(dayInts, curDayInts)) {
                    mCurDateRangeMode = RANGE_CUSTOM;
                    mBinding.dateRangeRadioGroup.clearCheck();
                }

                // Writes into the existing start or end array rather than replacing it, then
                // refreshes the texts, the pages and the counts.
                System.arraycopy(dayInts, 0, isStart ? mStartDateInts : mEndDateInts, 0, 3);
                updateDateRange(true);
            }
        })
                .setDate(curCal)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText(isStart ? "开始日期" : "结束日期")
                .build();
        timePickerView.show();
    }

    /**
     * Same flow as pickDate, using the platform DatePickerDialog, whose month is 0-based both in
     * and out, so one is subtracted before opening and added back in the callback.
     */
    private void pickDateUseSys(boolean isStart) {
        int year;
        int month;
        int day;
        if (isStart) {
            year = mStartDateInts[0];
            month = mStartDateInts[1] - 1;
            day = mStartDateInts[2];
        } else {
            year = mEndDateInts[0];
            month = mEndDateInts[1] - 1;
            day = mEndDateInts[2];
        }

        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                int[] dayInts = new int[]{
                        year,
                        month + 1,
                        dayOfMonth
                };
                int[] curDayInts = isStart ? mStartDateInts : mEndDateInts;

                if (mCurDateRangeMode != RANGE_CUSTOM
                        && !Arrays.equals(dayInts, curDayInts)) {
                    mCurDateRangeMode = RANGE_CUSTOM;
                    mBinding.dateRangeRadioGroup.clearCheck();
                }

                System.arraycopy(dayInts, 0, isStart ? mStartDateInts : mEndDateInts, 0, 3);
                updateDateRange(true);
            }
        };
        DatePickerDialog dpDlg = new DatePickerDialog(this,
                listener,
                year,
                month,
                day);
        dpDlg.show();
    }

    /**
     * Formats both ends from the int arrays. RANGE_ALL overrides them with empty strings and hides
     * the date row. With listResh, the pages and the count request receive exactly the strings
     * shown in the text views.
     */
    private void updateDateRange(boolean listResh) {
        String startDateStr = TimeFormatUtil.getDateString(mStartDateInts[0], mStartDateInts[1], mStartDateInts[2]);
        String endDateStr = TimeFormatUtil.getDateString(mEndDateInts[0], mEndDateInts[1], mEndDateInts[2]);
        if (mCurDateRangeMode == RANGE_ALL) {
            startDateStr = "";
            endDateStr = "";

            mBinding.dateSelLayout.setVisibility(View.GONE);
        } else {
            mBinding.dateSelLayout.setVisibility(View.VISIBLE);
        }

        mBinding.startDateTextView.setText(startDateStr);
        mBinding.endDateTextView.setText(endDateStr);

        if (listResh) {
            String finalStartDateStr = startDateStr;
            String finalEndDateStr = endDateStr;
            // Posted to the pager's queue so the pages are told after the current event finishes.
            // Each page is cast to ICrmStatsFragment, so every page class added in initView must
            // implement it.
            mBinding.viewPager.post(new Runnable() {
                @Override
                public void run() {
                    for (Fragment f : mFragments) {
                        ((ICrmStatsFragment) f).onUpdateDateRange(getRangeLabel(), finalStartDateStr, finalEndDateStr);
                    }
                }
            });

            mCustomerPresenter.getCrmCooperateCntStats(startDateStr, endDateStr);
        }
    }

    private void updateCooperateClassify() {
        // Only the page at mPagerPos is told about the cooperation code, as a string, and the
        // classify; the other pages keep their previous filter.
        mBinding.viewPager.post(new Runnable() {
            @Override
            public void run() {
                ICrmStatsFragment curFragment = (ICrmStatsFragment) mFragments.get(mPagerPos);
                curFragment.onUpdateCooperateClassify("" + mCooperateCode, mClassify);
            }
        });
    }

    /**
     * Asks for READ_CONTACTS through the base class helper. If it is granted, it opens the
     * phone-number picker for REQUEST_PICK_CONTACT; denial or cancel does nothing.
     */
    private void pickContact() {
        performCodeWithPermission("通讯录选取功能", "通讯录权限", "从通讯录选取需要获取通讯录权限, 请你允许", new PermissionCallback() {
            @Override
            public void hasPermission() {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(intent, REQUEST_PICK_CONTACT);
            }

            @Override
            public void noPermission() {

            }

            @Override
            public void onCancel() {

            }
        }, Manifest.permission.READ_CONTACTS);
    }

    private void onContactPicked(String phone, String name) {
        // Opens the filter search with the picked phone, which may be null; the name is not passed
        // on.
        CrmListFilterActivity.startThisSearch(this, phone);
    }

    /**
     * Reads the picked row's name, number and _ID. It then queries every phone row whose
     * CONTACT_ID equals that value and strips whitespace from each number.
     */
    private void handleContactResult(Intent data) {
        ContentResolver resolver = getContentResolver();

        final Cursor cursor = resolver.query(data.getData(), null, null, null, null);
        if (cursor != null && cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));

            String phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            if (phone != null) {
                phone = phone.replaceAll("\\s", "");
            }

            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));

            Cursor phoneCur = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
                    null,
                    null);

            ContactEntity entity = new ContactEntity();
            entity.setContactId(contactId);
            entity.setName(name);
            entity.setPhone(phone);

            List<String> numbers = new ArrayList<>();

            if (phoneCur != null) {
                while (phoneCur.moveToNext()) {
                    String numberStr = phoneCur.getString(phoneCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    if (numberStr != null) {
                        numberStr = numberStr.replaceAll("\\s", "");
                    }

                    numbers.add(numberStr);
                }
                phoneCur.close();
            }
            entity.setNumbers(numbers);


            // Phone choice: the picked row's number when it is not empty; otherwise the only
            // collected number. With several numbers a list dialog is shown, its click opens the
            // search with the chosen number, and contractPhone is null. With no numbers it is null
            // as well.
            final String contractPhone;
            final String contractName = entity.getName();
            if (TextUtils.isEmpty(entity.getPhone())) {
                final List<String> numbers3 = entity.getNumbers();
                if (numbers3.size() > 1) {
                    JeDialogUtil.showListDlg(this, "联系人有多个号码", numbers3, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            String phone = numbers3.get(position);
                            onContactPicked(phone, contractName);
                        }
                    });

                    contractPhone = null;
                } else if (numbers3.size() > 0) {
                    contractPhone = numbers3.get(0);
                } else {
                    contractPhone = null;
                }
            } else {
                contractPhone = entity.getPhone();
            }

            cursor.close();

            onContactPicked(contractPhone, contractName);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked. A cancelled pick gives null data, and the exception this
        // raises in handleContactResult is caught and printed here.
        if (requestCode == REQUEST_PICK_CONTACT) {
            try {
                handleContactResult(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The launching activity receives 302 as the result code when this screen is left with the
        // back key.
        setResult(302);
        super.onBackPressed();
    }

    @Override
    public void onGetCrmCooperationCntStats(boolean ok, int code, String message, BeanCrmCooperationCntStats data) {
        if (ok) {
            mCooperationCntStats = data;
            updateTabCntView(data);

            RetailListStatsFragment retailListStatsFragment = (RetailListStatsFragment) mFragments.get(PAGER_INDEX_RETAIL);
            retailListStatsFragment.updateStats();
        } else {
            mCooperationCntStats = new BeanCrmCooperationCntStats();
        }
    }
}
