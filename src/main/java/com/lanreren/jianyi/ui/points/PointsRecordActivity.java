/*
 * Shows the signed-in user's points history for one calendar month, filtered by a tab that picks
 * all sources, "share" or "invite". updateRangeTime turns the chosen month in mYearMonth into
 * start and end strings. loadData then sends a paged records request and a stats request to
 * PointsRecordsPresenter with the current source type and range. Results come back through the
 * PointsRecordsView callbacks, which drop replies whose echoed parameters no longer match the
 * current selection. The header total is read from JePointsUtil at start and again on each
 * points-update EventBus message, so the register in onCreate is paired with the unregister in
 * onDestroy.
 */
package com.lanreren.jianyi.ui.points;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityPointsRecordsBinding;
import com.lanreren.jianyi.model.BeanPersonInvited;
import com.lanreren.jianyi.model.BeanPointsRecord;
import com.lanreren.jianyi.model.BeanPointsStat;
import com.lanreren.jianyi.model.TabEntity;
import com.lanreren.jianyi.router.SysEventRouter;
import com.lanreren.jianyi.ui.mall.OrderListActivity;
import com.lanreren.jianyi.ui.points.adapter.PointsRecordAdapter;
import com.lanreren.jianyi.ui.points.presenter.PointsRecordsPresenter;
import com.lanreren.jianyi.ui.points.view.PointsRecordsView;
import com.lanreren.jianyi.ui.webview.PicDocActivity;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.htext.RichTextUtil;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JePointsUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 阳光记录
 */
public class PointsRecordActivity extends BaseActivity implements PointsRecordsView, View.OnClickListener {
    private ActivityPointsRecordsBinding mBinding;
    private PointsRecordAdapter mAdapter;
    private KProgressHUD mKProgressHUD;
    private PointsRecordsPresenter mPointsRecordsPresenter;
    /**
     * Must keep the "yyyy-MM" shape, because updateRangeTime splits it on "-" and parses both
     * halves as integers.
     */
    private String mYearMonth;  //当前选择的年月，例如：2019-07
    /**
     * Derived from mYearMonth by updateRangeTime, sent with every request and echoed back in the
     * callbacks, where they are compared to detect stale replies.
     */
    private String mStartTime, mEndTime;
    /**
     * Null selects the "all" tab; onGetPointsStats sums over every entry only when it is null.
     */
    private String mSourceType;

    public static void startThis(Context context) {
        Intent intent = new Intent(context, PointsRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPointsRecordsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        EventBus.getDefault().register(this);
        mPointsRecordsPresenter = new PointsRecordsPresenter();
        mPointsRecordsPresenter.setPointsRecordsView(this);
        addPresenter(mPointsRecordsPresenter);
        initView();
        initListener();
        // Runs after initView because updateMonth(false) there fills mStartTime and mEndTime;
        // without that, the first requests would carry a null range.
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        tabList.add(new TabEntity("全部"));
        tabList.add(new TabEntity("分享赚阳光"));
        tabList.add(new TabEntity("邀请赚阳光"));
        mBinding.tabLayout.setTabData(tabList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PointsRecordAdapter(new ArrayList<>());
        mBinding.recyclerView.setAdapter(mAdapter);
        BeanUser user = JeUserUtil.getUser();
        ImageLoadUtil.loadAvatar(this, user.getHeadThumb(), mBinding.avatarImageView);
        mBinding.userNameTextView.setText(user.getNickname());
        updatePointsView();
        // Keeps everything before the last "-", so a value like 2019-07-15 becomes 2019-07.
        mYearMonth = TimeFormatUtil.getNowDateString();
        mYearMonth = mYearMonth.substring(0, mYearMonth.lastIndexOf("-"));
        // Passes false because onCreate calls loadData itself once setup is done; this call only
        // sets the label and the range.
        updateMonth(false);
        // The pair -1, -1 blanks the summary line until stats arrive.
        updateSumDescView(-1, -1);
    }

    private void initListener() {
        // Pull-to-refresh is off, so the list pages only through load-more; a fresh first page is
        // requested by loadData instead.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.titleBar.setup(this);
        mBinding.monthChooseView.setOnClickListener(this);
        mBinding.toPdExchangeRecordView.setOnClickListener(this);
        mBinding.toInviteView.setOnClickListener(this);
        TextView rightTextView = mBinding.titleBar.getRightTextView();
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText("规则");
        rightTextView.setTextSize(14);
        rightTextView.setTextColor(getResources().getColor(R.color.textColorLight));
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PicDocActivity.startThis(PointsRecordActivity.this, "阳光规则", R.drawable.pic_points_help, 0.17186068f);
            }
        });
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page with the current tab and month, appending rather than
                // resetting.
                fetchData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });

        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Positions follow the tab order built in initView: 0 is 全部 (null), 1 is share, 2
                // is invite. Each switch reloads the first page and the stats.
                if (position == 0) {
                    mSourceType = null;
                } else if (position == 1) {
                    mSourceType = "share";
                } else if (position == 2) {
                    mSourceType = "invite";
                }
                loadData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatches by comparing the clicked view's identity against the bound views.
        if (view == mBinding.monthChooseView) {
            showMonthChooseDlg();
        } else if (view == mBinding.toPdExchangeRecordView) {
            OrderListActivity.startThis(this);
        } else if (view == mBinding.toInviteView) {
            goInviting();
        }
    }

    /**
     * Shows the loading state, requests page one with a reset, and blanks the previous totals so
     * they do not linger while the new stats request is pending.
     */
    private void loadData() {
        mBinding.emptyView.show(true);
        fetchData(true);
        updateSumDescView(-1, -1);
        mPointsRecordsPresenter.getPointsStats(mSourceType, mStartTime, mEndTime);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.getType() == EventConstants.EVENT_TYPE_POINTS_UPDATE) {
            updatePointsView();
        }
    }

    private void updatePointsView() {
        // Does nothing until mBinding has been set.
        if (mBinding != null) {
            int points = JePointsUtil.getPoints();
            mBinding.pointsSumTextView.setText(points + "");
        }
    }

    private void fetchData(boolean isResetPage) {
        mPointsRecordsPresenter.getPointsRecords(isResetPage, mSourceType, mStartTime, mEndTime);
    }

    /**
     * For "2019-07" this gives year 2019 and month 7. getMonthDayRange returns two {year, month,
     * day} triples: row 0 becomes the start and row 1 the end. fillTimePart adds a time part, with
     * true for the start and false for the end.
     */
    private void updateRangeTime() {
        String[] ss = mYearMonth.split("-");
        int year = Integer.parseInt(ss[0]);
        int month = Integer.parseInt(ss[1]);
        int[][] result = JeTimeUtil.getMonthDayRange(year, month);
        mStartTime = TimeFormatUtil.getDateString(result[0][0], result[0][1], result[0][2]);
        mStartTime = TimeFormatUtil.fillTimePart(mStartTime, true);
        mEndTime = TimeFormatUtil.getDateString(result[1][0], result[1][1], result[1][2]);
        mEndTime = TimeFormatUtil.fillTimePart(mEndTime, false);
    }

    @Override
    public void onGetPointsRecords(boolean success, int code, String message, List<BeanPointsRecord> data, boolean hasMore, boolean isResetPage, String sourceType, String startTime, String endTime) {
        // A reply for an earlier tab or month is dropped. The presenter skipped the request for the
        // current one while that reply was pending, so it is sent now.
        if (!TextUtils.equals(sourceType, this.mSourceType) || !TextUtils.equals(startTime, mStartTime)
                || !TextUtils.equals(endTime, mEndTime)) {
            fetchData(true);
            return;
        }
        // Reached only for a reply matching the current selection. It hides the loading view and
        // stops both the refresh and the load-more animations, whichever one was running.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (success) {
            // A reset reply replaces the list, and an empty first page shows the empty state;
            // later pages are appended.
            if (isResetPage) {
                mAdapter.getData().clear();
                if (data.isEmpty()) {
                    mBinding.emptyView.showEmpty();
                }
            }
            mAdapter.getData().addAll(data);
            mAdapter.notifyDataSetChanged();
            // When hasMore is false, the footer switches to no-more-data and load-more stops
            // asking.
            mBinding.smartRefreshLayout.setNoMoreData(!hasMore);
        } else {
            // A failed later page leaves the loaded rows in place. Only a failed first page swaps
            // in an error view, whose retry calls loadData and so reloads both the records and the
            // stats.
            if (isResetPage) {   //加载出错
                mBinding.emptyView.showError(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
        }
    }

    @Override
    public void onGetPointsStats(boolean success, int code, String message, List<BeanPointsStat> data, String sourceType, String startTime, String endTime) {
        // On failure the summary stays blank, as loadData left it.
        if (!success)
            return;
        // Drops a stats response whose source type or range no longer matches the selected tab and
        // month, so a late reply for an earlier tab or month cannot overwrite the totals.
        if (!TextUtils.equals(sourceType, this.mSourceType) || !TextUtils.equals(startTime, mStartTime)
                || !TextUtils.equals(endTime, mEndTime))
            return;
        // On the all tab, both amounts are summed over every entry. For example, share +10/-0 and
        // invite +5/-3 give "本月获得15 已使用8". On share or invite only the gained amount is shown, and
        // -1 hides the used part.
        int plusSum = 0;
        int lessSum = 0;
        if (sourceType == null) {
            for (BeanPointsStat beanPointsStat : data) {
                plusSum += beanPointsStat.getPlusAmount();
                lessSum += beanPointsStat.getLessAmount();
            }
            updateSumDescView(plusSum, lessSum);
        } else if (sourceType.equals("share")) {
            // only the first entry is taken into account
            for (BeanPointsStat beanPointsStat : data) {
                if (beanPointsStat.getSource_type().equals(sourceType)) {
                    plusSum += beanPointsStat.getPlusAmount();
                }
                break;
            }
            updateSumDescView(plusSum, -1);
        } else if (sourceType.equals("invite")) {
            // only the first entry is taken into account
            for (BeanPointsStat beanPointsStat : data) {
                if (beanPointsStat.getSource_type().equals(sourceType)) {
                    plusSum += beanPointsStat.getPlusAmount();
                }
                break;
            }
            updateSumDescView(plusSum, -1);
        }
    }

    private void updateMonth(boolean loadData) {
        // Turns "2019-07" into "2019年07月" by replacing the dash with 年 and appending 月.
        String s = mYearMonth.replace("-", "年") + "月";
        mBinding.monthChooseView.setText(s);
        // Recomputes the range before any load, so the requests and the stale-reply checks use the
        // new month.
        updateRangeTime();
        if (loadData)
            loadData();
    }

    private void showMonthChooseDlg() {
        hideSoftKeyboard();
        // The picker shows only year and month, because the first two type flags are true. The
        // chosen date is formatted back to yyyy-MM, the shape updateRangeTime parses.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mYearMonth = format.format(date);
                updateMonth(true);
            }
        }).setTitleText("选择月份")
                .setType(new boolean[]{true, true, false, false, false, false}).build();
        pvTime.show();
    }

    private void updateSumDescView(int plusAmount, int lessAmount) {
        String desc;
        // -1 means "leave this part out", and both at -1 clear the line.
        if (plusAmount == -1 && lessAmount == -1) {
            desc = "";
            mBinding.sumDescTextView.setText(desc);
            return;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // Pixel size for the highlighted numbers: the current text size plus 1dp converted to
        // pixels.
        int relativeSize = (int) (mBinding.sumDescTextView.getTextSize() + ScreenUtil.dp2px(this, 1));
        if (plusAmount != -1) {
            desc = "本月获得";
            CharSequence plusSpan = RichTextUtil.color(0xFFFF8D09, "" + plusAmount);
            plusSpan = RichTextUtil.sizePx(relativeSize, plusSpan);
            sb.append(desc);
            sb.append(plusSpan);
        }

        if (lessAmount != -1) {
            desc = " 已使用";
            CharSequence lessSpan = RichTextUtil.color(0xFFFF8D09, "" + lessAmount);
            lessSpan = RichTextUtil.sizePx(relativeSize, lessSpan);
            // The two-space gap goes in only when the gained part was added first.
            if (sb.length() > 0)
                sb.append("  ");
            sb.append(desc);
            sb.append(lessSpan);
        }

        mBinding.sumDescTextView.setText(sb);
    }

    /**
     * 前往邀请页
     */
    private void goInviting() {
        SysEventRouter.goInvitePage(PointsRecordActivity.this, mKProgressHUD);
    }

    @Override
    public void onGetInviteRecords(boolean success, int code, String message, int totalInviteIntegral, List<BeanPersonInvited> data, int page, int pageCount, int dataCount) {

    }
}
