/*
 * Shows the settlement result screen for a finished diet or body-shaping challenge. It has an
 * outcome banner, the user's own weight and waist change, a two-line chart of daily check-in
 * values and a total for all participants. onCreate reads the extras written by startThis and
 * styles the screen in initView from the activity type and state. loadData then asks one shared
 * ActivityPresenter for the user's check-in days, the all-participant totals and, in state 8, the
 * award. The results come back through presenter callbacks: setupChart parses the check-ins into
 * mWeightChange and mWaistChange, which the rank and share actions later read, and onGetAward
 * shows a points dialog and moves mState to 9.
 */
package com.lanreren.jianyi.ui.jeactivity.subtask;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.localmodel.BeanActSignInData;
import com.lanreren.jianyi.localmodel.BeanActivityInfo;
import com.lanreren.jianyi.localmodel.BeanPersonJoin;
import com.lanreren.jianyi.localmodel.BeanSubTaskDay;
import com.lanreren.jianyi.model.BeanActivityActionJoin;
import com.lanreren.jianyi.model.BeanActivityCategoryJoin;
import com.lanreren.jianyi.model.BeanActivitySubActionJoin;
import com.lanreren.jianyi.model.BeanAllWeightWaistChange;
import com.lanreren.jianyi.model.BeanSlimEntry;
import com.lanreren.jianyi.model.BeanSubTaskGroupInfo;
import com.lanreren.jianyi.model.BeanSubTaskInfo;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.jianyi.specific.view.WeightWaistMarkerView;
import com.lanreren.jianyi.ui.jeactivity.common.ActInfoFragment;
import com.lanreren.jianyi.ui.jeactivity.dialog.ActivityPointsEarnDlg;
import com.lanreren.jianyi.ui.jeactivity.presenter.ActivityPresenter;
import com.lanreren.jianyi.ui.jeactivity.share.SignInPostShareDialogFragment;
import com.lanreren.jianyi.ui.jeactivity.view.ActivityDetailView;
import com.lanreren.jianyi.ui.jeactivity.view.ActivitySubTaskView;
import com.lanreren.jianyi.ui.jeactivity.view.AllWeightWaistView;
import com.lanreren.jianyi.ui.jeactivity.view.MyWeightWaistView;
import com.lanreren.jianyi.ui.mall.ScoreMallHomeActivity;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.htext.RichTextUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.JeTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements several presenter view interfaces plus the chart selection listener so that one
 * presenter instance can report to this screen. Of the callback overrides, only
 * onGetAllWeightWaistData, onGetAward and onGetSubItemsHasClockIn have bodies.
 */
public class DietSlimSettlementResultActivity extends BaseActivityHasShare implements AllWeightWaistView, ActivityDetailView,
        OnChartValueSelectedListener, ActivitySubTaskView, MyWeightWaistView {

    /**
     * Key for the join-info extra. The other extras use literal keys that appear both in startThis
     * and in onCreate, so renaming a key on one side needs the same change on the other.
     */
    public static final String EXTRA_ACT_JOIN_INFO = "act_join_info";

    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;
    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;
    @BindView(R.id.goOnTextView)
    TextView mGoOnTextView;
    @BindView(R.id.failLayout)
    LinearLayout mFailLayout;
    @BindView(R.id.rankCupImageView)
    ImageView mRankCupImageView;
    @BindView(R.id.bgImageView)
    ImageView mBgImageView;
    @BindView(R.id.resultImageView)
    ImageView mResultImageView;
    @BindView(R.id.labelView)
    TextView mLabelView;
    @BindView(R.id.settlementTextView)
    TextView mSettlementTextView;
    @BindView(R.id.myWeightResultTextView)
    TextView mMyWeightResultTextView;
    @BindView(R.id.myWaistResultTextView)
    TextView mMyWaistResultTextView;
    @BindView(R.id.chart)
    LineChart mChart;
    @BindView(R.id.allSettlementTextView)
    TextView mAllSettlementTextView;
    @BindView(R.id.shareTextView)
    TextView mShareTextView;
    @BindView(R.id.checkRecordsView)
    TextView mCheckRecordsView;
    @BindView(R.id.infoLayout)
    LinearLayout mInfoLayout;
    @BindView(R.id.chartLayout)
    LinearLayout mChartLayout;
    @BindView(R.id.checkMyRankView)
    TextView mCheckMyRankView;
    @BindView(R.id.dataIndicatorView)
    View mDataIndicatorView;
    @BindView(R.id.infoIndicatorView)
    View mInfoIndicatorView;

    /**
     * Read from the "act_type" extra. initView has theme branches only for values 2 and 3, and the
     * value is also passed on to the rank list, record list and award dialog.
     */
    private int mActType;
    /**
     * Outcome code from the "act_state" extra. Value 7 shows the failure layout, 5 shows the
     * award-calculating text, 8 makes loadData request the award, and onGetAward sets it to 9 once
     * the award is shown.
     */
    private int mState;
    private BeanActivityInfo mInfo;
    private BeanActivityActionJoin mJoinInfo;
    private ActivityPresenter mActivityPresenter;
    /**
     * Check-in days delivered by onGetSubItemsHasClockIn. setupChart walks this list from the last
     * index to the first, so chart entries are built in reverse list order.
     */
    private List<BeanSubTaskDay> mRecords;

    // 减重
    private float mWeightChange = 0;
    // 减少的腰围
    private float mWaistChange = 0;

    /**
     * Theme colour resolved in initView and used for the value spans in updateValueView, so
     * initView must run before any call to updateValueView.
     */
    private int mTextColorValue;
    /**
     * Colour for the weight line, its circles and the left axis text.
     */
    private int mWeightColor;
    /**
     * Colour for the waist line, its circles and the right axis text.
     */
    private int mWaistColor;
    /**
     * Used only when mState is 8, as the second argument of the award request.
     */
    private String mAwardId;
    /**
     * Kept so that a later award callback can dismiss the dialog it already showed before it
     * creates a new one.
     */
    private ActivityPointsEarnDlg mEarnDlg;

    /**
     * Packs the launch extras. onCreate reads actInfo and joinInfo back with getParcelableExtra,
     * and loadData and the click handlers dereference both, so callers must pass non-null objects.
     */
    public static void startThis(Context context,
                                 int actType,
                                 int state,
                                 String awardId,
                                 BeanActivityInfo actInfo,
                                 BeanActivityActionJoin joinInfo) {
        Intent intent = new Intent(context, DietSlimSettlementResultActivity.class);
        intent.putExtra("act_type", actType);
        intent.putExtra("act_state", state);
        intent.putExtra("award_id", awardId);
        intent.putExtra("act_info", actInfo);
        intent.putExtra(EXTRA_ACT_JOIN_INFO, joinInfo);
        context.startActivity(intent);
    }

    /**
     * Order matters here: views are bound before mTitleBar is used, the presenter is wired before
     * loadData so its responses reach this screen, and the extras are read before initView because
     * initView branches on mState and mActType and passes mInfo to the fragment.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        setContentView(R.layout.activity_diet_slim_settlement_result);
        ButterKnife.bind(this);
        mTitleBar.setup(this);

        // The one presenter is registered as four view types, so each kind of response lands in
        // the matching callback of this class.
        mActivityPresenter = new ActivityPresenter();
        mActivityPresenter.setActivitySubTaskView(this);
        mActivityPresenter.setAllWeightWaistView(this);
        mActivityPresenter.setMyWeightWaistView(this);
        mActivityPresenter.setActivityDetailView(this);
        addPresenter(mActivityPresenter);
        mActType = getIntent().getIntExtra("act_type", 0);
        mState = getIntent().getIntExtra("act_state", 0);
        mAwardId = getIntent().getStringExtra("award_id");
        mInfo = getIntent().getParcelableExtra("act_info");
        mJoinInfo = getIntent().getParcelableExtra(EXTRA_ACT_JOIN_INFO);

        initView();
        loadData();
    }

    /**
     * Sets up the outcome section from mState and the colour theme from mActType, then passes
     * mInfo to the embedded info fragment if it is present in the layout.
     */
    private void initView() {
        ActInfoFragment fragment = (ActInfoFragment) getSupportFragmentManager().findFragmentById(R.id.infoFragment);
        if (fragment != null) {
            fragment.setupView(mInfo, true, null, R.color.textColorMed);
        }
        mWaistColor = ContextCompat.getColor(this, R.color.colorWeight);
        mWeightColor = ContextCompat.getColor(this, R.color.colorWaist);

        // 状态7: 任务未完成
        if (mState == 7) {
            mFailLayout.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the views' space in the layout, so the success and
            // failure layouts occupy the same area.
            mResultImageView.setVisibility(View.INVISIBLE);
            mFailLayout.getChildAt(0).setVisibility(View.INVISIBLE);
            mGoOnTextView.setText("再接再厉，继续挑战");
            mSettlementTextView.setText("很遗憾，任务未完成");
        } else {
            mFailLayout.setVisibility(View.INVISIBLE);
            mResultImageView.setVisibility(View.VISIBLE);
            mGoOnTextView.setText("继续挑战");
            // Every state except 7 ends here; updateAwardView chooses between the completed text
            // and the calculating text.
            updateAwardView();
        }
        // 判断运动类型显示不同背景
        int bgResId = 0;
        int themeColorId = 0;
        // 时间/日期和查看详细记录字体颜色
        int textColorId = 0;
        int btnBgResId = 0;
        int btnTextColor = 0;
        int btnCancelBgResId = 0;
        String label = "";
        // Each case picks the background, the theme colour, the secondary text colour, the two
        // button drawables, the button text colour and the label. Type 2 uses one colour for both
        // the theme and the secondary text, while type 3 uses a separate secondary colour. Type 2
        // has white text on the main button, and type 3 uses its theme colour there.
        switch (mActType) {
            case 2:
                bgResId = R.drawable.bg_act_fast_diet_result;
                themeColorId = R.color.textColorActFastDiet;
                textColorId = R.color.textColorActFastDiet;
                btnBgResId = R.drawable.shape_btn_act_fast_diet;
                btnCancelBgResId = R.drawable.shape_btn_act_fast_diet_cancel;
                btnTextColor = R.color.white;
                label = "轻食";
                break;
            case 3:
                bgResId = R.drawable.bg_act_slim_result;
                themeColorId = R.color.textColorActSlim;
                textColorId = R.color.textColorActSlimSecond;
                btnBgResId = R.drawable.shape_btn_act_slim;
                btnCancelBgResId = R.drawable.shape_btn_act_slim_cancel;
                btnTextColor = R.color.textColorActSlim;
                label = "健体塑形";
                break;
        }

        int textColor = ContextCompat.getColor(this, themeColorId);
        int cancelTextColor = ContextCompat.getColor(this, btnTextColor);
        int normalColor = ContextCompat.getColor(this, textColorId);
        // Stored for updateValueView, which runs later from setupChart once the records arrive.
        this.mTextColorValue = textColor;

        mBgImageView.setImageResource(bgResId);
        mLabelView.setText(label);
        mCheckRecordsView.setTextColor(normalColor);
        mAllSettlementTextView.setTextColor(normalColor);
        mDataIndicatorView.setBackgroundColor(normalColor);
        mGoOnTextView.setBackgroundResource(btnBgResId);
        mGoOnTextView.setTextColor(cancelTextColor);
        mShareTextView.setBackgroundResource(btnCancelBgResId);
        mShareTextView.setTextColor(textColor);

        // The loading and error cover gets a background that matches the activity type.
        if (mActType == 2) {
            mEmptyView.setBackgroundColor(Color.parseColor("#FF81D8C5"));
        } else if (mActType == 3) {
            mEmptyView.setBackgroundColor(Color.parseColor("#FFF4B675"));
        }
    }

    /**
     * Three views open the rank list with the current changes. Those values stay 0 until
     * setupChart has run with at least two parsed entries; for example, a tap before the records
     * arrive sends 0 for both weight and waist.
     */
    @OnClick({R.id.rankCupImageView, R.id.labelView, R.id.checkMyRankView, R.id.goOnTextView, R.id.shareTextView, R.id.checkRecordsView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rankCupImageView:
            case R.id.labelView:
            case R.id.checkMyRankView:
                BeanActSignInData data = new BeanActSignInData();
                data.setWeightChange(mWeightChange);
                data.setWaistChange(mWaistChange);
                // Needs mJoinInfo.getTemplate() to be non-null; the same holds for the records and
                // share paths.
                DietSlimRankListActivity.startThis(this, mActType, mInfo.getId(), mJoinInfo.getTemplate().getId(), data);
                break;
            case R.id.goOnTextView:
                // The continue button only closes this screen.
                finish();
                break;
            case R.id.shareTextView:
                shareResult();
                break;
            case R.id.checkRecordsView:
                SubTaskRecordActivity.startThis(this, mActType, mInfo.getId(), mJoinInfo.getId(), mJoinInfo.getTemplate().getName());
                break;
        }
    }

    /**
     * Asks for the storage permissions through the base class helper. When they are granted, it
     * opens the share dialog with mInfo's activity type, the current weight and waist changes and
     * the template name. When they are denied, it shows a toast, and a cancel does nothing.
     */
    private void shareResult() {
        performCodeWithPermission("该功能需要获取存储空间权限", new BaseActivity.PermissionCallback() {
                    @Override
                    public void hasPermission() {
                        SignInPostShareDialogFragment.newInstance(mInfo.getActType(), mWeightChange, mWaistChange, mJoinInfo.getTemplate().getName())
                                .show(getSupportFragmentManager(), "share");
                    }

                    @Override
                    public void noPermission() {
                        JeToastUtil.toast(getString(R.string.share_fail_lack_permission));
                    }

                    @Override
                    public void onCancel() {

                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Starts three independent requests and covers the content with the loading view until the
     * check-in records return. The error retry in onGetSubItemsHasClockIn calls this method again,
     * so a retry also repeats the totals request and, while mState is still 8, the award request.
     */
    private void loadData() {
        mEmptyView.show(true);
        mActivityPresenter.getSubItemsHasClockIn(mInfo.getId(), mJoinInfo.getId());
        mAllSettlementTextView.setText("正在获取所有人数据统计...");
        mActivityPresenter.getAllWeightWaistData(mInfo.getId());
        // onGetAward changes mState to 9, so a retry through loadData after the award has arrived
        // does not request it a second time.
        if (mState == 8) {
            mActivityPresenter.getAward(mInfo.getId(), mAwardId);
        }
    }

    /**
     * State 5 shows the calculating text, and any other state that reaches this method shows the
     * completed text. It is called from initView for states other than 7 and from onGetAward after
     * mState becomes 9.
     */
    private void updateAwardView() {
        boolean awardCalculating = mState == 5;
        String award = !awardCalculating ? "任务完成" : "奖励阳光计算中...";
        mSettlementTextView.setText(award);
    }

    /**
     * Formats each change as an absolute value with its unit, then picks a label and an arrow.
     * When JeActUtil reports a reduction, the default "decrease" label gets a down arrow.
     * Otherwise a negative change switches to the "increase" label with an up arrow, and any other
     * value shows a plain "0" under the default label. The changes come from setupChart as the
     * first entry minus the last entry.
     */
    private void updateValueView(float weightChange, float waistChange) {
        String weightValue = JeActUtil.formatWeightChangeAbs(weightChange) + "kg";
        String waistValue = JeActUtil.formatWeightChangeAbs(waistChange) + "cm";
        boolean weightChangeMinus = JeActUtil.isWeightChangeMinus(weightChange);
        boolean waistChangeMinus = JeActUtil.isWeightChangeMinus(waistChange);

        String weightLabel = "体重减少";
        String waistLabel = "腰围减少";
        String weightValueStr;
        String waistValueStr;

        if (weightChangeMinus) {
            weightValueStr = weightValue + "↓";
        } else {
            if (weightChange < 0) {
                weightValueStr = weightValue + "↑";
                weightLabel = "体重增加";
            } else {
                weightValueStr = "0";
            }
        }

        if (waistChangeMinus) {
            waistValueStr = waistValue + "↓";
        } else {
            if (waistChange < 0) {
                waistValueStr = waistValue + "↑";
                waistLabel = "腰围增加";
            } else {
                waistValueStr = "0";
            }
        }

        // The label stays plain, and only the value is coloured with the theme colour and sized
        // through RichTextUtil with 16.
        SpannableStringBuilder weightBuilder = new SpannableStringBuilder(weightLabel);
        weightBuilder.append(RichTextUtil.sizeSp(this, 16, RichTextUtil.color(mTextColorValue, weightValueStr)));
        mMyWeightResultTextView.setText(weightBuilder);

        SpannableStringBuilder waistBuilder = new SpannableStringBuilder(waistLabel);
        waistBuilder.append(RichTextUtil.sizeSp(this, 16, RichTextUtil.color(mTextColorValue, waistValueStr)));
        mMyWaistResultTextView.setText(waistBuilder);
    }

    private void setupChart() {
        // When the method returns early, no data is ever set, so the chart shows this no-data
        // text.
        mChart.setNoDataText("没有数据");
        if (mRecords == null || mRecords.size() == 0) {
            updateValueView(0, 0);
            return;
        }

        List<BeanSlimEntry> entries = new ArrayList<>();
        // 倒序遍历每天的记录, 每天只取第一个text打卡项解析体重和腰围
        int count = mRecords.size();
        for (int i = count - 1; i >= 0; i--) {
            BeanSubTaskDay day = mRecords.get(i);
            List<BeanActivitySubActionJoin> tasks = day.getTasks();
            for (int j = 0; j < tasks.size(); j++) {
                BeanActivitySubActionJoin item = tasks.get(j);
                // Only the first task with check way "text" in each day is considered. The break
                // after it also skips later text tasks of that day when the first one fails to
                // parse.
                if (!"text".equals(item.getTaskCheckWay())) continue;
                BeanSlimEntry slimEntry = createEntry(day.getDay(), item.getCheckValue());
                if (slimEntry != null) {
                    entries.add(slimEntry);
                }
                break;
            }
        }

        // With fewer than two points there is nothing to compare, so both changes are 0. Otherwise
        // the change is the first entry minus the last; for weights built in the order 70.0 then
        // 68.5, mWeightChange is 1.5.
        if (entries.size() < 2) {
            mWeightChange = 0;
            mWaistChange = 0;
        } else {
            BeanSlimEntry slimEntryFirst = entries.get(0);
            BeanSlimEntry slimEntryLast = entries.get(entries.size() - 1);
            mWeightChange = slimEntryFirst.getWeight() - slimEntryLast.getWeight();
            mWaistChange = slimEntryFirst.getWaist() - slimEntryLast.getWaist();
        }
        updateValueView(mWeightChange, mWaistChange);

        // index 0,1代表min, max
        float[] weightRange = new float[]{0, 0};
        float[] waistRange = new float[]{0, 0};
        // The padding keeps the end points off the plot edges: it is 0.05 below five days and 0.1
        // from five days up. The axis then spans day 1 to day count, so for a count of 7 it runs
        // from 0.9 to 7.1.
        float xDiffStart = 0.05f;
        if (count >= 5) {
            xDiffStart = 0.1f;
        }
        // x轴最小值和最大值
        float[] xRange = new float[]{1 - xDiffStart, count + xDiffStart};

        // Both minimums start at 0 and are seeded from the first entry. Both maximums also start
        // at 0 and rise to the largest value seen.
        for (int i = 0; i < entries.size(); i++) {
            float weight = entries.get(i).getWeight();
            float waist = entries.get(i).getWaist();
            // 第一次取判断大小初始值
            if (weightRange[0] == 0) {
                weightRange[0] = weight;
            }
            if (waistRange[0] == 0) {
                waistRange[0] = waist;
            }
            // 重量设置最大最小值
            if (weight < weightRange[0]) {
                weightRange[0] = weight;
            }
            if (weight > weightRange[1]) {
                weightRange[1] = weight;
            }

            // 腰围设置最大最小值
            if (waist < waistRange[0]) {
                waistRange[0] = waist;
            }
            if (waist > waistRange[1]) {
                waistRange[1] = waist;
            }
        }
        // 扩展范围: 体重曲线偏上显示, 腰围曲线偏下显示
        float weightDiff =  weightRange[1] - weightRange[0];
        float waistDiff = waistRange[1] - waistRange[0];
        // The step is one sixth of the data span, or 1 when all values are equal. Weight loses six
        // steps below and gains one above, while waist gains one below and six above. For weights
        // 68 to 74, the step is 1 and the axis runs from 62 to 75, so that curve sits in the upper
        // part. With a flat weight of 70, the axis runs from 64 to 71.
        weightDiff = weightDiff != 0 ? weightDiff / 6 : 1;
        waistDiff = waistDiff != 0 ? waistDiff / 6 : 1;
        weightRange[0] -= weightDiff * 6;
        weightRange[1] += weightDiff;
        waistRange[0] -= waistDiff;
        waistRange[1] += waistDiff * 6;

        // 包括x轴和两个Y轴
        initChartView(xRange, weightRange, waistRange);
        setChartData(entries);
    }

    /**
     * Returns null when the day or the check value is empty, or when the JSON lacks "weight" or
     * "waistline". A non-numeric day, weight or waist string throws NumberFormatException out of
     * this method.
     */
    private BeanSlimEntry createEntry(String date, String checkValue) {
        if (TextUtils.isEmpty(checkValue)
                || TextUtils.isEmpty(date))
            return null;
        int dayCount = Integer.parseInt(date);
        BeanSlimEntry slimEntry = new BeanSlimEntry();
        slimEntry.setDay(dayCount);
        // Gson turns the JSON object into a Map. The values are cast to String, so both fields
        // have to arrive as JSON strings; a JSON number becomes a Double and the cast throws.
        Map map = new Gson().fromJson(checkValue, Map.class);
        String weightStr = (String) map.get("weight");
        String waistStr = (String) map.get("waistline");
        if (weightStr == null || waistStr == null)
            return null;
        weightStr = weightStr.trim();
        waistStr = waistStr.trim();
        // The unit text is stripped after trimming; for example, " 68.5kg" becomes "68.5kg", then
        // "68.5", and is parsed as 68.5f.
        weightStr = weightStr.replace("kg", "");
        waistStr = waistStr.replace("cm", "");
        float weight = Float.parseFloat(weightStr);
        float waist = Float.parseFloat(waistStr);
        slimEntry.setWeight(weight);
        slimEntry.setWaist(waist);
        return slimEntry;
    }

    /**
     * Applies the chart style, legend, x axis and both y axes. The weight range goes to the left
     * axis and the waist range to the right axis, so the two curves are scaled independently of
     * each other.
     */
    private void initChartView(float[] xRange, float[] weightRange, float[] waistRange) {

        {   // // Chart Style // //
            mChart.setOnChartValueSelectedListener(this);

            mChart.getDescription().setEnabled(false);
            WeightWaistMarkerView mv = new WeightWaistMarkerView(this, R.layout.chart_marker_view);
            mv.setChartView(mChart); // For bounds control
            // The marker view gets the chart reference so it can keep its popup inside the chart
            // bounds.
            mChart.setMarker(mv);

            // Touch stays on while drag, scale and pinch are off, so a tap can still highlight a
            // point and show the marker.
            mChart.setTouchEnabled(true);

            mChart.setDragEnabled(false);
            mChart.setScaleEnabled(false);

            mChart.setDrawGridBackground(false);
            mChart.setHighlightPerDragEnabled(true);

            mChart.setPinchZoom(false);

            mChart.animateX(500);
        }

        {   // // Legend // //

            Legend l = mChart.getLegend();

            // modify the legend ...
            l.setForm(Legend.LegendForm.CIRCLE);
            l.setTextSize(11f);
            l.setTextColor(ContextCompat.getColor(this, R.color.textColorLight));
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            // The legend entry spacing is converted from 12 dp to pixels for the screen.
            l.setXEntrySpace(ScreenUtil.dp2px(this, 12));
            l.setDrawInside(false);
        }

        {   // // X-Axis Style // //
            XAxis xAxis = mChart.getXAxis();
            xAxis.setTextSize(11f);
            xAxis.setTextColor(ContextCompat.getColor(this, R.color.textColorLight));
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // A granularity of 1 keeps the x labels on whole day numbers.
            xAxis.setGranularity(1);

            xAxis.setAxisMinimum(xRange[0]);
            xAxis.setAxisMaximum(xRange[1]);

            xAxis.setAxisLineColor(Color.parseColor("#20F7A47D"));
            xAxis.setAxisLineWidth(ScreenUtil.dp2px(this, 1));
        }

        // The left axis scales the weight set. Its lines and labels are hidden, so only the curve
        // shows, placed by the padded range.
        YAxis leftAxis = mChart.getAxisLeft();
        {   // // Y-Axis Style // //
            leftAxis.setTextColor(mWeightColor);
            // axis range
            float max = weightRange[1];
            float min = weightRange[0];

            leftAxis.setAxisMaximum(max);
            leftAxis.setAxisMinimum(min);
            leftAxis.setDrawGridLines(false);
            leftAxis.setGranularityEnabled(true);
            leftAxis.setDrawAxisLine(false);
            leftAxis.setDrawLabels(false);

        }

        // The right axis scales the waist set in the same way, with its labels, its axis line and
        // the zero line hidden.
        YAxis rightAxis = mChart.getAxisRight();
        {  // // Y-Axis Style // //
            rightAxis.setTextColor(mWaistColor);

            float max = waistRange[1];
            float min = waistRange[0];

            rightAxis.setAxisMaximum(max);
            rightAxis.setAxisMinimum(min);
            rightAxis.setDrawGridLines(false);
            rightAxis.setDrawZeroLine(false);
            rightAxis.setGranularityEnabled(false);
            rightAxis.setDrawAxisLine(false);
            rightAxis.setDrawLabels(false);
        }
    }

    /**
     * Turns each parsed entry into two chart points that share the day as their x value. When the
     * chart already holds data, it replaces the values of data sets 0 and 1 in place and notifies
     * the chart. The cast to index 1 relies on the create branch below always adding both sets.
     */
    private void setChartData(List<BeanSlimEntry> slimEntries) {
        if (slimEntries == null || slimEntries.size() == 0)
            return;

        ArrayList<Entry> entriesWeight = new ArrayList<>();
        ArrayList<Entry> entriesWaist = new ArrayList<>();

        int size = slimEntries.size();
        for (int i = 0; i < size; i++) {
            BeanSlimEntry item = slimEntries.get(i);
            entriesWeight.add(new Entry(item.getDay(), item.getWeight()));
            entriesWaist.add(new Entry(item.getDay(), item.getWaist()));
        }

        LineDataSet set1, set2;

        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {

            set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set2 = (LineDataSet) mChart.getData().getDataSetByIndex(1);
            set1.setValues(entriesWeight);
            set2.setValues(entriesWaist);

            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();

        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(entriesWeight, "体重/kg");
            // Ties the weight set to the left axis range computed in setupChart.
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(mWeightColor);
            set1.setCircleColor(mWeightColor);
            set1.setLineWidth(2.5f);
            set1.setCircleRadius(4.5f);
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setDrawCircleHole(true);
            set1.setValueTextColor(mWeightColor);

            set1.setDrawFilled(true);
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shape_weight_fill);
            set1.setFillAlpha(65);
            set1.setFillDrawable(drawable);

            // Draws the weight line as a smoothed curve through the points rather than as straight
            // segments.
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            set2 = new LineDataSet(entriesWaist, "腰围/cm");
            // Ties the waist set to the right axis range computed in setupChart.
            set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set2.setColor(mWaistColor);
            set2.setCircleColor(mWaistColor);
            set2.setLineWidth(2.5f);
            set2.setCircleRadius(4.5f);
            set2.setDrawCircleHole(true);
            set2.setHighLightColor(Color.rgb(244, 117, 117));
            set2.setValueTextColor(mWaistColor);

            set2.setDrawFilled(true);
            set2.setFillAlpha(65);
            set2.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.shape_waist_fill));

            set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            // The argument order fixes weight at index 0 and waist at index 1, which is what the
            // update branch above reads.
            LineData data = new LineData(set1, set2);
            data.setValueTextSize(14f);
            mChart.setData(data);
        }
    }

    /**
     * Supplies the share text for the base class.
     */
    @Override
    protected String getWhatShare() {
        return "活动结果";
    }

    /// //callback

    @Override
    public void onGetAllWeightWaistData(boolean success, int code, String msg, BeanAllWeightWaistChange data) {
        // On success, builds one sentence from the total weight and waist figures, with each label
        // chosen by JeActUtil. It also removes any retry listener, so tapping the loaded summary
        // does nothing. On failure, it shows a retry prompt whose click repeats only the totals
        // request, not the full loadData.
        if (success) {
            float weight = data.getTotal_weight();
            float waist = data.getTotal_waistline();
            String weightStr = JeActUtil.formatWeightChangeAbs(weight) + "kg";
            String waistStr = JeActUtil.formatWeightChangeAbs(waist) + "cm";
            String weightLabel = JeActUtil.isWeightChangeMinus(weight) ? "减重" : "增重";
            String waistLabel = JeActUtil.isWeightChangeMinus(waist) ? "减少" : "增加";
            String formatStr = "所有人共" + weightLabel +
                    weightStr +
                    "  腰围共" +
                    waistLabel +
                    waistStr;
            mAllSettlementTextView.setText(formatStr);
            mAllSettlementTextView.setOnClickListener(null);
        } else {
            mAllSettlementTextView.setText("获取失败, 点击重试");
            mAllSettlementTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击重新获取所有人数据
                    mAllSettlementTextView.setText("正在获取所有人数据统计...");
                    mActivityPresenter.getAllWeightWaistData(mInfo.getId());
                }
            });
        }
    }

    @Override
    public void onGetAward(boolean success, int code, String msg, Object data) {
        // A failed award request is silently ignored, and the state and text stay unchanged.
        if (!success) return;
        String award = data.toString();
        // A numeric award is truncated to an integer string; for example, "12.0" becomes "12" and
        // "7.9" becomes "7". Text that is not a number is shown as it arrived.
        try {
            float v = Float.parseFloat(award);
            award = "" + (int) v;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mEarnDlg != null) {
            mEarnDlg.dismiss();
        }
        // In the dialog, the continue view dismisses it, while the mall view opens the points mall
        // and leaves the dialog open.
        mEarnDlg = new ActivityPointsEarnDlg(this, mActType, award, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.continueView) {
                    mEarnDlg.dismiss();
                } else if (view.getId() == R.id.goPointsMallView) {
                    ScoreMallHomeActivity.startThis(DietSlimSettlementResultActivity.this);
                }
            }
        });
        JeDialogUtil.getPopupWindow(this, mEarnDlg).show();
        // 更新奖励状态;
        mState = 9;
        updateAwardView();
    }

    @Override
    public void onGetSubItemsHasClockIn(boolean success, int code, String msg, String subId, List<BeanSubTaskDay> lists) {
        // On success, the loading cover is hidden and the records are charted. On failure, the
        // cover shows the message with a retry that runs the whole loadData again.
        if (success) {
            mEmptyView.hide();
            mRecords = lists;
            setupChart();
        } else {
            mEmptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    /// unused

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    /**
     * Both chart selection callbacks are required by the listener interface and are left empty.
     */
    @Override
    public void onNothingSelected() {

    }

    /**
     * The remaining presenter view callbacks are left empty; nothing on this screen reacts to
     * them.
     */
    @Override
    public void onGetSubTaskSignInItems(boolean success, int code, String msg, String itemId, List<BeanActivitySubActionJoin> items) {

    }

    @Override
    public void onGetSubTaskDetail(boolean success, int code, String msg, BeanSubTaskInfo info) {

    }

    @Override
    public void onGetTaskGroupInfo(boolean success, int code, String msg, BeanSubTaskGroupInfo info) {

    }


    @Override
    public void onGetActivityDetail(boolean success, int code, String msg, BeanActivityInfo data) {

    }

    @Override
    public void onGetActivityCategories(boolean success, int code, String msg, List<BeanActivityCategoryJoin> data) {

    }

    @Override
    public void onGetActivityUserList(boolean success, int code, String msg, int page, int totalPage, List<BeanPersonJoin> data) {

    }

    @Override
    public void onGetMyWeightWaistData(boolean success, int code, String msg, BeanActSignInData data) {

    }
}
