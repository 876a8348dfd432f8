/*
 * Shows the daily sign-in screen: today's sign status, a month calendar with signed days marked,
 * point-earning tasks and a two-column grid of goods. onCreate registers itself as the view of
 * three presenters, then either signs first (behind a progress HUD) or loads data directly.
 * Presenter callbacks drive all UI updates. A successful sign waits two seconds, reloads, and sets
 * a flag so the next successful recent-days result opens the share dialog with the sign time and
 * consecutive-day count. Sharing requires storage permissions, and a refusal offers a jump to the
 * system permission page.
 */
package com.lanreren.jianyi.ui.points;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.libshare.util.PermissionPageUtils;
import com.lanreren.jianyi.model.BeanDayRecentSign;
import com.lanreren.jianyi.model.BeanGoodsListDataPageList;
import com.lanreren.jianyi.specific.JePointsUtil;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.mall.ScoreExchange;
import com.lanreren.jianyi.ui.mall.ScoreMall;
import com.lanreren.jianyi.ui.mall.presenter.MallPresenter;
import com.lanreren.jianyi.ui.mall.view.MallView;
import com.lanreren.jianyi.adapter.AdapterGoodsList;
import com.lanreren.jianyi.ui.points.presenter.PointsQueryPresenter;
import com.lanreren.jianyi.ui.points.presenter.PointsSignPresenter;
import com.lanreren.jianyi.ui.points.view.DaysSignedQueryView;
import com.lanreren.jianyi.ui.points.view.SignDayPointsView;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.JeUserUtil;
import com.lanreren.libcore.constatns.JeConstants;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 完成签到跳转活动页
 */
public class PointsOverSignActivity extends BaseActivity implements MallView,
        DaysSignedQueryView, SignDayPointsView {

    /**
     * Passing toSign as true asks the screen to sign on open; onCreate still skips the request
     * when the locally stored last sign date is today.
     */
    public static void startThis(Context context, boolean toSign) {
        Intent starter = new Intent(context, PointsOverSignActivity.class);
        starter.putExtra(EXTRA_TO_SIGN, toSign);
        context.startActivity(starter);
    }

    /**
     * Key of the boolean extra read in onCreate; a missing extra reads as false, so the screen
     * only loads data.
     */
    public static final String EXTRA_TO_SIGN = "to_sign";
    @BindView(R.id.calendarLayout) CalendarLayout mCalendarLayout;
    @BindView(R.id.calendarView) CalendarView mCalendarView;
    @BindView(R.id.monthView) TextView mMonthView;
    @BindView(R.id.shareView) ImageView mShareView;
    @BindView(R.id.returnView) ImageView mReturnView;
    @BindView(R.id.goPointsBuyView) ImageView mGoPointsBuyView;
    @BindView(R.id.titleView) TextView mTitleView;
    @BindView(R.id.signedOrNotView) TextView mSignedOrNotView;
    @BindView(R.id.goIdentityView) TextView mGoIdentityView;
    @BindView(R.id.goCourseShareView) TextView mGoCourseShareView;
    @BindView(R.id.goMomentShareView) TextView mGoMomentShareView;
    @BindView(R.id.goStudy300View) TextView mGoStudy300View;
    @BindView(R.id.goSignView) TextView mGoSignView;
    @BindView(R.id.signAmountView) TextView mSignAmountView;
    @BindView(R.id.identityAmountView) TextView mIdentityAmountView;
    @BindView(R.id.courseShareAmountView) TextView mCourseShareAmountView;
    @BindView(R.id.momentShareAmountView) TextView mMomentShareAmountView;
    @BindView(R.id.study300AmountView) TextView mStudy300AmountView;
    @BindView(R.id.goodsMoreTextView) TextView mGoodsMoreTextView;
    @BindView(R.id.goodsRecyclerView) RecyclerView mGoodsRecyclerView;
    @BindView(R.id.pointsNowAndMoreView) TextView mPointsNowAndMoreView;
    @BindView(R.id.pointsNowAndBuyView) TextView mPointsNowAndBuyView;
    @BindView(R.id.signContinueView) TextView mSignContinueView;
    private AdapterGoodsList mGoodsAdapter;
    private PointsSignPresenter mPointsSignPresenter;
    private MallPresenter mMallPresenter;
    private PointsQueryPresenter mPointsQueryPresenter;
    private boolean mIsToSign;
    private KProgressHUD mKProgressHUD;
    /**
     * Set only by a successful sign, so it stays null if no sign succeeded on this screen; it is
     * handed to the share dialog as is.
     */
    private String mSignTime;
    /**
     * Consecutive sign days taken from the first entry of the recent-days result; it stays 0 until
     * that callback succeeds.
     */
    private int mAccumulateDays;
    /**
     * Raised after a successful sign and cleared by the next successful recent-days result, which
     * then opens sharing exactly once.
     */
    private boolean mContinueInfoDelayShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_over_sign);
        ButterKnife.bind(this);

        mKProgressHUD = new KProgressHUD(this);
        mMallPresenter = new MallPresenter();
        mMallPresenter.setMallView(this);
        mPointsQueryPresenter = new PointsQueryPresenter();
        mPointsQueryPresenter.setDaysSignedQueryView(this);
        mPointsSignPresenter = new PointsSignPresenter();
        mPointsSignPresenter.setSignDayPointsView(this);
        addPresenter(mMallPresenter, mPointsQueryPresenter, mPointsSignPresenter);
        mIsToSign = getIntent().getBooleanExtra(EXTRA_TO_SIGN, false);
        String lastSign = JeUserUtil.getLastDaySign();
        // A null stored date means there is no local record, so the flag stays as passed;
        // otherwise signing is skipped when the stored date matches the calendar's current month
        // and day.
        if (mIsToSign && lastSign != null) {
            mIsToSign = !JePointsUtil.isToday(lastSign,
                    mCalendarView.getCurMonth(), mCalendarView.getCurDay());
        }
        // Must run before loadData, because loadData reads the month key from mMonthView and the
        // goods callback needs the adapter created here.
        initView();
        if (mIsToSign) {
            mKProgressHUD.show();
            // No loadData here: onSignDayPoints calls it on every outcome, and the HUD shown above
            // is dismissed in onGetRecentDaysSign.
            mPointsSignPresenter.signDayPoints();
        } else {
            loadData();
        }
    }

    private void initView() {
        // Zero-pads the month, so month 3 gives "<year>-03"; this text later serves as the month
        // key for getMonthDaysSigned.
        String year = mCalendarView.getCurYear() + "-"
                + String.format(Locale.CHINA, "%02d", mCalendarView.getCurMonth());
        mMonthView.setText(year);


        // An identified user has the identity task row hidden up front.
        if (JeUserUtil.isUserIdentified(JeUserUtil.getUser())) {
            //已验证身份，不显示
            setItemCompleted(mGoIdentityView);
        }

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mGoodsRecyclerView.setLayoutManager(layoutManager);
        mGoodsAdapter = new AdapterGoodsList(new ArrayList<BeanGoodsListDataPageList>());
        mGoodsRecyclerView.setAdapter(mGoodsAdapter);
        // The tapped item is serialised to JSON with Gson and passed to ScoreExchange under
        // "Extra_GoodsData".
        mGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(PointsOverSignActivity.this, ScoreExchange.class);
                BeanGoodsListDataPageList item = mGoodsAdapter.getItem(position);
                Gson gson = new Gson();
                String content = gson.toJson(item);
                intent.putExtra("Extra_GoodsData", content);
                startActivity(intent);
            }
        });
    }

    /**
     * Sends three separate requests whose results come back through onGetRecentDaysSign,
     * onGetMonthDaysSign and onGetGoodsList.
     */
    private void loadData() {
        mPointsQueryPresenter.getRecentDaysSign();
        mPointsQueryPresenter.getMonthDaysSigned(mMonthView.getText().toString());
        //加载热门商品
        mMallPresenter.getGoods(false, true, false, 1, 6);
    }

    @OnClick({R.id.returnView, R.id.shareView, R.id.goIdentityView, R.id.goCourseShareView,
            R.id.goMomentShareView, R.id.goStudy300View, R.id.goSignView, R.id.goPointsBuyView,
            R.id.goodsMoreTextView})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.returnView:
                onBackPressed();
                break;
            case R.id.shareView:
                share();
                break;
            case R.id.goIdentityView:
                // Navigation happens only while the user is still unidentified; otherwise the
                // click does nothing.
                if (!JeUserUtil.isUserIdentified(JeUserUtil.getUser())) {
                    MainActivity.startThisNavTarget(this, 1);
                }
                break;
            case R.id.goCourseShareView:
                MainActivity.startThisNavTarget(this, 4);
                break;
            case R.id.goMomentShareView:
                MainActivity.startThisNavTarget(this, 6);
                break;
            case R.id.goStudy300View:
                MainActivity.startThisNavTarget(this, 2);
                break;
            case R.id.goSignView:
                // A manual sign takes the same path as a sign on open: the HUD is shown and
                // onSignDayPoints handles the result.
                mKProgressHUD.show();
                mPointsSignPresenter.signDayPoints();
                break;
            case R.id.goPointsBuyView:
            // Both the buy icon and the "more" text open the points mall.
            case R.id.goodsMoreTextView:
                ScoreMall.startThis(this);
                break;
        }
    }

    /**
     * Disables the view and sets its completed text, then hides its parent, so the whole task row
     * disappears; the parent must be a View for the cast.
     */
    private void setItemCompleted(TextView textView) {
        textView.setEnabled(false);
        textView.setText("已完成");
        View container = (View) textView.getParent();
        container.setVisibility(View.GONE);
    }

    /**
     * A negative accumulateDays updates only the signed label. For example, 5 also fills the three
     * points texts, giving "已连续签到5天，当前积分" plus the stored user's integral.
     */
    private void updateTodaySignedAndIntegral(boolean isToday, int accumulateDays) {
        String signed = isToday ? "已签到" : "未签到";
        mSignedOrNotView.setText(signed);
        // The sign row is only ever hidden here; a false status never shows it again.
        if (isToday) {
            setItemCompleted(mGoSignView);
        }

        // Points come from the locally stored user, not from the response that triggered this
        // update.
        if (accumulateDays >= 0) {
            String score = JeUserUtil.getUser().getIntegral();
            mPointsNowAndMoreView.setText("您当前积分" + score + "，完成下列任务可领积分");
            mPointsNowAndBuyView.setText("您当前积分" + score + "，您可兑换以下商品");
            mSignContinueView.setText("已连续签到" + accumulateDays + "天，当前积分" + score);
        }
    }

    /**
     * Marks each signed day of the current month with the same scheme colour, keyed by the
     * Calendar's string form, so a duplicate day overwrites its own entry. For example, [1, 5]
     * with today being 5 gives two marks and todaySigned true. A null list returns without
     * touching the UI.
     */
    private void updateMonthCalendar(List<Integer> month) {
        if (month == null) {
            return;
        }
        int year = mCalendarView.getCurYear();
        int monthCur = mCalendarView.getCurMonth();
        Map<String, Calendar> map = new HashMap<>();
        boolean todaySigned = false;
        for (int index = 0; index < month.size(); ++index) {
            int daySigned = month.get(index);
            map.put(getSchemeCalendar(year, monthCur, daySigned, 0xFFFFD48A,
                    "").toString(),
                    getSchemeCalendar(year, monthCur, daySigned, 0xFFFFD48A,
                            ""));
            if (daySigned == mCalendarView.getCurDay()) {
                todaySigned = true;
            }
        }
        // Passes -1, so only the signed label changes and the points texts are left alone.
        updateTodaySignedAndIntegral(todaySigned, -1);
        mCalendarView.setSchemeDate(map);
    }

    /**
     * Builds a calendar-view Calendar carrying the scheme colour and text used to mark a day.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color,
                                       String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public void onGetGoodsList(boolean isSuccess, int code, String msg, int pageCurrent,
                               int pageCount, List<BeanGoodsListDataPageList> dataPageList) {
        // A failure leaves the grid unchanged; a null list counts as empty, so the grid is
        // cleared.
        if (isSuccess) {
            if (dataPageList == null) {
                dataPageList = new ArrayList<>();
            }
            mGoodsAdapter.getData().clear();
            mGoodsAdapter.getData().addAll(dataPageList);
            mGoodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetRecentDaysSign(boolean isSuccess, int code, String msg,
                                    List<BeanDayRecentSign> daysSign) {
        // Dismissed whatever the outcome, ending the HUD shown before a sign request.
        mKProgressHUD.dismiss();
        if (isSuccess) {
            boolean todaySigned = false;
            // Finds the entry whose desc is today and takes its check flag; if no entry matches,
            // today counts as not signed.
            for (int index = 0, size = daysSign.size(); index < size; ++index) {
                BeanDayRecentSign recent = daysSign.get(index);
                if (JePointsUtil.isToday(recent.getDesc(), mCalendarView.getCurMonth(),
                        mCalendarView.getCurDay())) {
                    todaySigned = recent.isCheck();
                    break;
                }
            }
            // The consecutive-day count is read from the first element of the list.
            BeanDayRecentSign asToday = daysSign.get(0);
            mAccumulateDays = asToday.getContinueCheck();
            updateTodaySignedAndIntegral(todaySigned, mAccumulateDays);
            // Only a reload triggered by a successful sign opens sharing, and only once.
            if (mContinueInfoDelayShow) {
                mContinueInfoDelayShow = false;
                this.share();
            }
        } else {
            JeToastUtil.toast(msg);
        }
    }

    @Override
    public void onGetMonthDaysSign(boolean isSuccess, int code, String msg,
                                   List<Integer> daysOfMonth) {
        if (isSuccess) {
            updateMonthCalendar(daysOfMonth);
        } else {
            JeToastUtil.toast(msg);
        }
    }

    @Override
    public void onSignDayPoints(boolean isSuccess, int code, String msg, String signTime,
                                int addPoints, int continueDays, List<BeanDayRecentSign> recentDaysSign) {
        if (isSuccess) {
            // On success the payload is kept as the sign time passed to the share dialog.
            mSignTime = signTime;
            // Storing today locally means a later launch with the sign flag skips the request.
            JeUserUtil.saveLastDaySign(mCalendarView.getCurYear(),
                    mCalendarView.getCurMonth(), mCalendarView.getCurDay());
            // The UI update and reload run two seconds later on the view's message queue; the
            // share flag set there is consumed by the following recent-days result.
            mSignedOrNotView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateTodaySignedAndIntegral(true, -1);
                    mContinueInfoDelayShow = true;
                    loadData();
                }
            }, 2000);
        } else {
            // The server already has today's sign, so the local record is synced and the screen
            // marked signed, without the share flag.
            if (code == JeConstants.CODE_TODAY_ALREADY_SIGNED) {
                //已经签到和JeUserUtil不同步，需要再同步一遍
                JeUserUtil.saveLastDaySign(mCalendarView.getCurYear(),
                        mCalendarView.getCurMonth(), mCalendarView.getCurDay());
                updateTodaySignedAndIntegral(true, -1);
                loadData();
            } else {
                // On any other failure the screen shows not signed, reloads and toasts the server
                // message.
                updateTodaySignedAndIntegral(false, -1);
                loadData();
                JeToastUtil.toast(msg);
            }
        }
    }
    /**
     * Toasts the share outcome; nothing happens when a share starts.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA media) {

            JeToastUtil.toast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable throwable) {

            JeToastUtil.toast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {

            JeToastUtil.toast("分享取消");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };
    public void share() {

        // Opens the share dialog when the storage permissions are held; otherwise it asks whether
        // to open the permission page, and a cancel does nothing.
        performCodeWithPermission("获取读写权限", new PermissionCallback() {
            @Override
            public void hasPermission() {

                doSharing();
            }

            @Override
            public void noPermission() {


                AlertDialog.Builder builder = new AlertDialog.Builder(PointsOverSignActivity.this);
                builder.setTitle("提示");
                builder.setMessage("是否进入应用授权界面重新开启该权限？");
                builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // PermissionPageUtils opens the app's permission settings page.
                        PermissionPageUtils pageUtil = new PermissionPageUtils(PointsOverSignActivity.this);
                        pageUtil.jumpPermissionPage();

                    }
                });
                builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }

            @Override
            public void onCancel() {


            }
        }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }
    private void doSharing() {
        // The dialog receives the sign time and consecutive days gathered from the sign and
        // recent-days callbacks, plus the toast listener.
        DaySignShareDialogFragment shareDialog2 = DaySignShareDialogFragment.newInstance(mSignTime, mAccumulateDays, shareListener);
        shareDialog2.show(getSupportFragmentManager(), "daySignShare");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the share SDK can complete the share started from its platform
        // screen and report it to the listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }
    @Override
    public void onRemedySignDay(boolean isSuccess, int code, String msg, String signTime, int year, int month,
                                int day, int addPoints, int continueDays, List<BeanDayRecentSign> recentDaysSign) {
        // this screen asks for no remedy sign
    }

}
