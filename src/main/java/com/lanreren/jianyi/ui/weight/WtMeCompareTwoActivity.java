/*
 * Shows the body-composition results of up to two weigh-ins side by side. Records come either from
 * a JSON intent extra or from WeightDataPresenter. doCompareData makes the first record side 1,
 * the latest record and the source for diet suggestions, and the second record side 2. Each record
 * is rebuilt into full assessment data, and then showSideItemView fills every WtVsView row: setup
 * for side 1 with its label, setup2 for side 2. The same pass collects per-side
 * BeanHealthIndexParse lists for the detail screen. The page also launches weighing, reporting
 * RESULT_OK on back if it did so, and shares a snapshot of the scroll content after storage
 * permission is granted.
 */
package com.lanreren.jianyi.ui.weight;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityWtMemberCompareTwoBinding;
import com.lanreren.jianyi.jeaid.scale.ScaleCalcUtil;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.jeview.weight.WtVsView;
import com.lanreren.jianyi.localmodel.BeanFatScaleAssessData;
import com.lanreren.jianyi.localmodel.BeanFatScaleRecord;
import com.lanreren.jianyi.localmodel.BeanHealthIndexParse;
import com.lanreren.jianyi.model.BeanDurationFatChangeWrap;
import com.lanreren.jianyi.localmodel.BeanMyLastWt;
import com.lanreren.jianyi.model.BeanFatDeltaSum;
import com.lanreren.jianyi.cache.WeightCache;
import com.lanreren.jianyi.db.entity.BeanScalePersonInfo;
import com.lanreren.jianyi.ui.weight.dlg.PopupFastDietFitProj1;
import com.lanreren.jianyi.ui.weight.presenter.WeightDataPresenter;
import com.lanreren.jianyi.ui.weight.view.WeightDataView;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeTextConstants;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 对比我的2次称量的身体数据，或者显示最后一次的身体数据
 */
public class WtMeCompareTwoActivity extends BaseActivity implements WeightDataView, View.OnClickListener,
        WtVsView.OnClickSideListener {

    /**
     * A null or empty list adds no extra, which makes loadData fetch the records from the
     * presenter instead of parsing them.
     */
    public static void startThisForResult(Activity context, int reqCode, List<BeanFatScaleRecord> recordList) {
        Intent intent = new Intent(context, WtMeCompareTwoActivity.class);
        if (recordList != null && !recordList.isEmpty()) {
            intent.putExtra("extra_list_json", JeStringUtil.toJson(recordList));
        }
        context.startActivityForResult(intent, reqCode);
    }

    private ActivityWtMemberCompareTwoBinding mBinding;
    private WeightDataPresenter mPresenter;
    /**
     * Set only when doCompareData gets a non-empty list; while it is null, showDietSlns refuses
     * with a toast.
     */
    private BeanFatScaleRecord mLatestRecord;
    /**
     * Assessment data for side 1 and side 2; mData2 stays null when only one record is available.
     */
    private BeanFatScaleAssessData mData1;
    private BeanFatScaleAssessData mData2;
    /**
     * Filled by showSideItemView in this order: weight, score, BMI, fat, soft lean mass, skeletal
     * muscle, water, bone, protein, visceral fat, basal metabolism, metabolic age. Each list stays
     * empty for a side without data.
     */
    private List<BeanHealthIndexParse> mBeanHealthIndexList1 = new ArrayList<>();
    private List<BeanHealthIndexParse> mBeanHealthIndexList2 = new ArrayList<>();
    /**
     * Set when the user leaves to weigh; onBackPressed turns it into RESULT_OK so the caller knows
     * new data may exist.
     */
    private boolean mHasNewWt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is transparent and the title bar starts transparent too; the scroll
        // listener below fills it in once the content scrolls.
        setFullTranslucentStatusBar();
        mBinding = ActivityWtMemberCompareTwoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mPresenter = new WeightDataPresenter();
        mPresenter.setWeightDataView(this);
        addPresenter(mPresenter);

        initView();
        initListener();

        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        mBinding.memberNameTextView.setText(JeUtil.getUserName(true));
    }

    private void initListener() {
        mBinding.titleBar.setup(this);

        mBinding.scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            // The threshold and current state live in the anonymous listener, so the bar changes
            // only when the threshold is crossed, not on every scroll event.
            int threshold = ScreenUtil.dp2px(WtMeCompareTwoActivity.this, 80);
            boolean isTransparent = true;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A scrollY exactly at the threshold keeps the current state. For example, if
                // dp2px gives 240 px, 241 turns the bar white and titled, and 239 turns it back.
                if (isTransparent && scrollY > threshold) {
                    mBinding.titleBar.setBackgroundColor(Color.WHITE);
                    mBinding.titleBar.setTitle(JeWeightUtil.getTitleUserName(JeUtil.getUserName(true), 0));
                    isTransparent = false;
                } else if (!isTransparent && scrollY < threshold) {
                    mBinding.titleBar.setBackgroundColor(Color.TRANSPARENT);
                    mBinding.titleBar.setTitle("");
                    isTransparent = true;
                }
            }
        });

        mBinding.goRecordsLayout.setOnClickListener(this);
        mBinding.goDietProjLayout.setOnClickListener(this);
        mBinding.goWtLayout.setOnClickListener(this);
        mBinding.side1WtView.setOnClickListener(this);
        mBinding.side2WtView.setOnClickListener(this);

        // Taps on either half of a comparison row come back through onClickSide with the side
        // flag.
        mBinding.wtItemView.setOnClickSideListener(this);
        mBinding.bmiItemView.setOnClickSideListener(this);
        mBinding.fatItemView.setOnClickSideListener(this);
        mBinding.scoreItemView.setOnClickSideListener(this);
        mBinding.maItemView.setOnClickSideListener(this);
        mBinding.slmItemView.setOnClickSideListener(this);
        mBinding.smmItemView.setOnClickSideListener(this);
        mBinding.wpItemView.setOnClickSideListener(this);
        mBinding.bmcItemView.setOnClickSideListener(this);
        mBinding.bmrItemView.setOnClickSideListener(this);
        mBinding.vfrItemView.setOnClickSideListener(this);
        mBinding.ppItemView.setOnClickSideListener(this);

        mBinding.goShareLayout.setOnClickListener(this);
    }

    @Override
    public void onClickSide(View view, boolean isSide1) {
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.goRecordsLayout) {
            // Goes back through onBackPressed rather than finish, so the weighing result flag is
            // still reported.
            onBackPressed();
        } else if (v == mBinding.goDietProjLayout) {
            showDietSlns();
        } else if (v == mBinding.goWtLayout) {
            // Set before launching, whether or not a new weigh-in is actually saved there.
            mHasNewWt = true;
            WeightingActivity.startThis(this);
        } else if (v == mBinding.goShareLayout) {
            share();
        } else if (v == mBinding.side1WtView) {
            // The large weight numbers at the top are forwarded as taps on the weight row of the
            // matching side.
            onClickSide(mBinding.wtItemView, true);
        } else if (v == mBinding.side2WtView) {
            onClickSide(mBinding.wtItemView, false);
        }
    }

    private void loadData() {
        String listJson = getIntent().getStringExtra("extra_list_json");
        // A list passed by the caller is used as-is with no network call; otherwise the loading
        // view covers the page until onGetRecordsEachDay answers.
        if (!TextUtils.isEmpty(listJson)) {
            List<BeanFatScaleRecord> beanFatRecordList = JeStringUtil.parseListFromJson(listJson, BeanFatScaleRecord.class);
            doCompareData(beanFatRecordList);
        } else {
            mBinding.emptyView.show(true);
            mPresenter.getFatRecordsEachDay(null, null, JeWeightUtil.getFastDietId(false, true), 1, 2);
        }
    }

    @Override
    public void onBackPressed() {
        if (mHasNewWt) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }


    /**
     * Maps a row to the same kind number its value is formatted with in showSideItemView (BMI is 2
     * in both places), then opens that side's detail list at that index.
     */
    private void onClickItem(View view, boolean isSide1) {
        int index = -1;
        if (view == mBinding.scoreItemView) {//身体评分
            index = 0;
        } else if (view == mBinding.wtItemView || view == mBinding.side1WtView || view == mBinding.side2WtView) {
            index = 1;
        } else if (view == mBinding.bmiItemView) {//BMI
            index = 2;
        } else if (view == mBinding.fatItemView) {//体脂率
            index = 3;
        } else if (view == mBinding.slmItemView) {//软组织肌量
            index = 4;
        } else if (view == mBinding.smmItemView) {//骨骼肌肉量
            index = 5;
        } else if (view == mBinding.wpItemView) {//体水分率
            index = 6;
        } else if (view == mBinding.bmcItemView) {//骨量
            index = 7;
        } else if (view == mBinding.ppItemView) {//蛋白质率
            index = 8;
        } else if (view == mBinding.vfrItemView) {//内脏脂肪率
            index = 9;
        } else if (view == mBinding.bmrItemView) {//基础代谢
            index = 10;
        } else if (view == mBinding.maItemView) {//身体年龄
            index = 11;
        }

        if (index > 0) {
            List<BeanHealthIndexParse> beanHealthIndexList = isSide1 ? mBeanHealthIndexList1 : mBeanHealthIndexList2;
            // A side with no data has an empty list, so tapping it opens nothing.
            if (!beanHealthIndexList.isEmpty()) {
                WtResultDetailActivity.startThis(view.getContext(), beanHealthIndexList, index);
            }
        }

    }

    private void showData() {
        mBinding.emptyView.hide();

        // time1 stays 0 when side 1 has no data or its time string cannot be parsed.
        long time1 = 0;
        if (mData1 != null) {
            String timeStr = mData1.getTime();
            Date date = TextUtils.isEmpty(timeStr) ? null : TimeFormatUtil.parse(timeStr);
            if (date != null) {
                time1 = date.getTime();
                // The formatted text has "-" replaced by "/" and is split on spaces into a date
                // line and a time line; this needs the formatted string to contain a space.
                timeStr = TimeFormatUtil.formatToCommon4Year(timeStr).replace("-", "/");
                String[] strArray = timeStr.split(" ");
                mBinding.side1TimeView.setText(strArray[0] + "\n" + strArray[1]);
            }
        }

        long time2 = 0;
        if (mData2 != null) {
            String timeStr = mData2.getTime();
            Date date = TextUtils.isEmpty(timeStr) ? null : TimeFormatUtil.parse(timeStr);
            if (date != null) {
                time2 = date.getTime();
                timeStr = TimeFormatUtil.formatToCommon4Year(timeStr).replace("-", "/");
                String[] strArray = timeStr.split(" ");
                mBinding.side2TimeView.setText(strArray[0] + "\n" + strArray[1]);
            }
        }

        // With no usable second time, the gap label is cleared.
        if (time2 == 0) {
            mBinding.gapTimeView.setText("");
        } else {
            // Integer division truncates at each step. For example, a gap of 180,000,000 ms is
            // 180,000 s, then 50 hours, then 2 days, giving "相距2天". A 5-hour gap gives "相距5时", and
            // anything under an hour gives "1小时内".
            long time = time1 - time2;
            long howHours = ((time / 1000) / 3600);
            long howDays = howHours / 24;

            String timeS;
            if (howDays > 0) {
                timeS = howDays + "天";
            } else if (howHours > 0) {
                timeS = howHours + "时";
            } else {
                timeS = "1小时内";
            }
            mBinding.gapTimeView.setText("相距" + timeS);
        }

        showSideItemView(this.mData1, true);
        showSideItemView(this.mData2, false);
    }

    /**
     * Fills one side of every row in a fixed sequence. indexS1, assessS1 and color1 are reused
     * across rows and written only when data is non-null, so a side without data gets null texts
     * and color 0 in every row.
     */
    private void showSideItemView(BeanFatScaleAssessData data, boolean isSide1) {
        List<BeanHealthIndexParse> beanHealthIndexList = isSide1 ? mBeanHealthIndexList1 : mBeanHealthIndexList2;

        String indexS1 = null;
        String assessS1 = null;
        int color1 = 0;
        if (data != null) {
            // fillIndexAssessStrAndColor writes assessString and aColor onto the same object,
            // which is why they are read right after it. The kind number (1 for weight) is the
            // same in both calls.
            BeanHealthIndexParse beanHealthIndex = ScaleCalcUtil.getAssessWeight(data.getWeight(), data.getHeight());
            indexS1 = JeWeightUtil.getHIndexValStr(1, beanHealthIndex.value);
            JeWeightUtil.fillIndexAssessStrAndColor(this, 1, beanHealthIndex.aType, beanHealthIndex);
            assessS1 = beanHealthIndex.assessString;
            color1 = beanHealthIndex.aColor;

            beanHealthIndexList.add(beanHealthIndex);
        }
        if (isSide1) {
            // The big number shows the unknown placeholder when the side has no data, while the
            // row itself receives null.
            mBinding.side1WtView.setText(data != null ? indexS1 : JeTextConstants.SCALE_DATA_UNKNOWN2);
            mBinding.wtItemView.setup("体重", indexS1, assessS1, color1);
        } else {
            mBinding.side2WtView.setText(data != null ? indexS1 : JeTextConstants.SCALE_DATA_UNKNOWN2);
            mBinding.wtItemView.setup2(indexS1, assessS1, color1);
        }

        if (data != null) {
            // Score and metabolic age are built directly from the stored values with no
            // assessment, so their rows get empty assessment text and color 0.
            BeanHealthIndexParse beanHealthIndex = new BeanHealthIndexParse(0);
            beanHealthIndex.value = data.getScoreOfBodyComposition();
            indexS1 = JeWeightUtil.getHIndexValStr(0, beanHealthIndex.value);
            beanHealthIndexList.add(beanHealthIndex);
        }
        if (isSide1) {
            mBinding.scoreItemView.setup("得分", indexS1, "", 0);
        } else {
            mBinding.scoreItemView.setup2(indexS1, "", 0);
        }

        if (data != null) {
            BeanHealthIndexParse beanHealthIndex = ScaleCalcUtil.getAssessBmi(data.getBodyMassIndex(), data.getWeight(), data.getHeight());
            indexS1 = JeWeightUtil.getHIndexValStr(2, beanHealthIndex.value);
            JeWeightUtil.fillIndexAssessStrAndColor(this, 2, beanHealthIndex.aType, beanHealthIndex);
            assessS1 = beanHealthIndex.assessString;
            color1 = beanHealthIndex.aColor;

            beanHealthIndexList.add(beanHealthIndex);
        }
        if (isSide1) {
            mBinding.bmiItemView.setup("BMI", indexS1, assessS1, color1);
        } else {
            mBinding.bmiItemView.setup2(indexS1, assessS1, color1);
        }

        if (data != null) {
            BeanHealthIndexParse beanHealthIndex = ScaleCalcUtil.getAssessFatPercent(data.getBodyFatPercentage(),
                    data.getAge(), data.getSex());
            indexS1 = JeWeightUtil.getHIndexValStr(3, beanHealthIndex.value);
            JeWeightUtil.fillIndexAssessStrAndColor(this, 3, beanHealthIndex.aType, beanHealthIndex);
            assessS1 = beanHealthIndex.assessString;
            // Only the fat-percentage row turns an empty assessment string into null before
            // passing it on.
            if ("".equals(assessS1)) {
                assessS1 = null;
            }
            color1 = beanHealthIndex.aColor;

            beanHealthIndexList.add(beanHealthIndex);
        }
        if (isSide1) {
            mBinding.fatItemView.setup("体脂率", indexS1, assessS1, color1);
        } else {
            mBinding.fatItemView.setup2(indexS1, assessS1, color1);
        }

        if (data != null) {
            BeanHealthIndexParse beanHealthIndex = ScaleCalcUtil.assessSoftLeanType(data.getSoftLeanMass(),
                    data.getWeight(), data.getHeight(), data.getAge(), data.getSex());
            indexS1 = JeWeightUtil.getHIndexValStr(4, beanHealthIndex.value);
            JeWeightUtil.fillIndexAssessStrAndColor(this, 4, beanHealthIndex.aType, beanHealthIndex);
            assessS1 = beanHealthIndex.assessString;
            color1 = beanHealthIndex.aColor;
            beanHealthIndexList.add(beanHealthIndex);
        }
        if (isSide1) {
            mBinding.slmItemView.setup("肌肉量", indexS1, assessS1, color1);
        } else {
            mBinding.slmItemView.setup2(indexS1, assessS1, color1);
        }

        if (data != null) {
            BeanHealthIndexParse beanHealthIndex = ScaleCalcUtil.assessSkeletalMuscleType(data.getSkeletalMuscleMass(),
                    data.getWeight(), data.getHeight(), data.getAge(), data.getSex());
            indexS1 = JeWeightUtil.getHIndexValStr(5, beanHealthIndex.value);
            JeWeightUtil.fillIndexAssessStrAndColor(this, 5, beanHealthIndex.aType, beanHealthIndex);
            assessS1 = beanHealthIndex.assessString;
            color1 = beanHealthIndex.aColor;

            beanHealthIndexList.add(beanHealthIndex);
        }
        if (isSide1) {
            mBinding.smmItemView.setup("骨骼肌量", indexS1, assessS1, color1);
        } else {
            mBinding.smmItemView.setup2(indexS1, assessS1, color1);
        }

        if (data != null) {
            BeanHealthIndexParse beanHealthIndex = ScaleCalcUtil.assessWaterPercent(data.getBodyWaterPercentage(),
                    data.getAge(), data.getSex());
            indexS1 = JeWeightUtil.getHIndexValStr(6, beanHealthIndex.value);
            JeWeightUtil.fillIndexAssessStrAndColor(this, 6, beanHealthIndex.aType, beanHealthIndex);
            assessS1 = beanHealthIndex.assessString;
            color1 = beanHealthIndex.aColor;

            beanHealthIndexList.add(beanHealthIndex);
        }
        if (isSide1) {
            mBinding.wpItemView.setup("体水分率", indexS1, assessS1, color1);
        } else {
            mBinding.wpItemView.setup2(indexS1, assessS1, color1);
        }

        if (data != null) {
            BeanHealthIndexParse beanHealthIndex = ScaleCalcUtil.assessBoneMineralContent(data.getBoneMineralContent(),
                    data.getWeight(), data.getSex());
            indexS1 = JeWeightUtil.getHIndexValStr(7, beanHealthIndex.value);
            JeWeightUtil.fillIndexAssessStrAndColor(this, 7, beanHealthIndex.aType, beanHealthIndex);
            assessS1 = beanHealthIndex.assessString;
            color1 = beanHealthIndex.aColor;

            beanHealthIndexList.add(beanHealthIndex);
        }
        if (isSide1) {
            mBinding.bmcItemView.setup("骨盐量", indexS1, assessS1, color1);
        } else {
            mBinding.bmcItemView.setup2(indexS1, assessS1, color1);
        }

        if (data != null) {
            BeanHealthIndexParse beanHealthIndex = ScaleCalcUtil.assessProtein(data.getProteinPercentage());
            indexS1 = JeWeightUtil.getHIndexValStr(8, beanHealthIndex.value);
            JeWeightUtil.fillIndexAssessStrAndColor(this, 8, beanHealthIndex.aType, beanHealthIndex);
            assessS1 = beanHealthIndex.assessString;
            color1 = beanHealthIndex.aColor;

            beanHealthIndexList.add(beanHealthIndex);
        }
        if (isSide1) {
            mBinding.ppItemView.setup("蛋白质率", indexS1, assessS1, color1);
        } else {
            mBinding.ppItemView.setup2(indexS1, assessS1, color1);
        }

        if (data != null) {
            BeanHealthIndexParse beanHealthIndex = ScaleCalcUtil.assessVisceralFatRate(data.getVisceralFatRank());
            indexS1 = JeWeightUtil.getHIndexValStr(9, beanHealthIndex.value);
            JeWeightUtil.fillIndexAssessStrAndColor(this, 9, beanHealthIndex.aType, beanHealthIndex);
            assessS1 = beanHealthIndex.assessString;
            color1 = beanHealthIndex.aColor;

            beanHealthIndexList.add(beanHealthIndex);
        }
        if (isSide1) {
            mBinding.vfrItemView.setup("内脏脂肪", indexS1, assessS1, color1);
        } else {
            mBinding.vfrItemView.setup2(indexS1, assessS1, color1);
        }

        if (data != null) {
            BeanHealthIndexParse beanHealthIndex = ScaleCalcUtil.assessBaseMetabolicRate(data.getBasalMetabolicRate(),
                    data.getWeight(), data.getHeight(), data.getAge(), data.getSex());
            indexS1 = JeWeightUtil.getHIndexValStr(10, beanHealthIndex.value);
            JeWeightUtil.fillIndexAssessStrAndColor(this, 10, beanHealthIndex.aType, beanHealthIndex);
            assessS1 = beanHealthIndex.assessString;
            color1 = beanHealthIndex.aColor;

            beanHealthIndexList.add(beanHealthIndex);
        }
        if (isSide1) {
            mBinding.bmrItemView.setup("基础代谢", indexS1, assessS1, color1);
        } else {
            mBinding.bmrItemView.setup2(indexS1, assessS1, color1);
        }

        if (data != null) {
            BeanHealthIndexParse beanHealthIndex = new BeanHealthIndexParse(11);
            beanHealthIndex.value = data.getMetabolicAge();
            indexS1 = JeWeightUtil.getHIndexValStr(11, beanHealthIndex.value);
            beanHealthIndexList.add(beanHealthIndex);
        }
        if (isSide1) {
            mBinding.maItemView.setup("身体年龄", indexS1, "", 0);
        } else {
            mBinding.maItemView.setup2(indexS1, "", 0);
        }

    }

    /**
     * Builds health flags from two sources. The first is the cached profile's comma-separated
     * health conditions. The second is one weight flag: an assessment of 1 or 2 adds
     * "increaseWeight", 4 or 5 adds "reduceWeight", and any other value adds nothing.
     */
    private void showDietSlns() {
        if (mLatestRecord == null) {
            JeToastUtil.toast("还没有称重数据");
            return;
        }
        double weight = mLatestRecord.getWeight();
        int height = mLatestRecord.getHeight();
        BeanScalePersonInfo personInfo = WeightCache.getInstance().getPersonInfo();
        List<String> healthFlagList = new ArrayList<>();
        // Without a cached profile, only the weight flag, if any, is passed to the popup.
        List<String> healthStringList = personInfo == null ? null
                : JeStringUtil.parseStringList(personInfo.getHealthCondition(), ",");
        if (healthStringList != null) {
            healthFlagList.addAll(healthStringList);
        }
        int weightMark = 0;
        weightMark = JeWeightUtil.getWeightAssess(weight, height, false);
        if (weightMark == 1 || weightMark == 2) {
            healthFlagList.add("increaseWeight");
        } else if (weightMark == 5 || weightMark == 4) {
            healthFlagList.add("reduceWeight");
        }

        // The confirm handler only calls through to the listener's default behaviour.
        BasePopupView popup = JeDialogUtil.getPopupWindow(this, new PopupFastDietFitProj1(this, healthFlagList, false, new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView popupView, View view, Object data1, Object data3) {
                super.onClickConfirm(popupView, view, data1, data3);
            }
        }));
        popup.show();
    }

    /**
     * This rebuilds the full body-composition data from the raw record: weight, impedance, measure
     * type, sex, height and age. The time is the record's date and time joined by a space.
     */
    private BeanFatScaleAssessData calData(BeanFatScaleRecord beanFat) {
        // A null record gives null, which is how side 2 stays empty when only one record exists.
        if (beanFat == null) {
            return null;
        }

        double weight = beanFat.getWeight();
        int impedance = beanFat.getResistance();
        int measureType = beanFat.getRecordType();
        int age = beanFat.getAge();
        int sex = beanFat.getSex();
        int height = beanFat.getHeight();
        String timeS = beanFat.getDate() + " " + beanFat.getTime();
        BeanFatScaleAssessData assessData = null;
        try {
            // Any exception is logged and swallowed. A null or failed result becomes an empty
            // BeanFatScaleAssessData, so the side still counts as having data and shows default
            // values instead of the unknown placeholder.
            assessData = JeWeightUtil.calcBodyData(weight, impedance, measureType, sex, height, age, timeS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (assessData == null) {
            assessData = new BeanFatScaleAssessData();
        }
        return assessData;
    }

    /**
     * 获取成员每天称量记录的回调
     *
     * @param success    是否成功
     * @param errCode    非成功时错误代码
     * @param errMessage 非成功时错误信息
     * @param recordList 称量记录
     */
    @Override
    public void onGetRecordsEachDay(boolean success, int errCode, String errMessage, String startDate, String endDate,
                                    int page, int pageCount, int dataCount, List<BeanFatScaleRecord> recordList) {
        // On failure the page shows an error with a retry that reruns loadData; showData is not
        // called, so the sides stay unfilled.
        if (!success) {
            mBinding.emptyView.showError(errMessage, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
            return;
        }
        doCompareData(recordList);
    }

    private void doCompareData(List<BeanFatScaleRecord> recordList) {
        // A null or empty list leaves the fields unchanged (null on the first load), but showData
        // still runs, hides the loading view and renders both sides without data.
        if (recordList != null && !recordList.isEmpty()) {
            mLatestRecord = recordList.get(0);
            mData1 = calData(recordList.get(0));
            mData2 = calData(recordList.size() > 1 ? recordList.get(1) : null);
        }
        showData();
    }



    private void share() {
        // Needs both storage permissions; denial and cancel do nothing, and sharing proceeds only
        // in hasPermission.
        performCodeWithPermission("该功能需要获取存储空间权限", new PermissionCallback() {
            @Override
            public void hasPermission() {
                doSharing();
            }

            @Override
            public void noPermission() {
            }

            @Override
            public void onCancel() {
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    private void doSharing() {
        // The padding view is hidden while the snapshot is taken so it does not appear in the
        // image, then made visible again before the share panel opens.
        mBinding.paddingView.setVisibility(View.GONE);
        mBinding.paddingView.requestLayout();

        View view = mBinding.scrollview.getChildAt(0);
        // The bitmap is sized to the scroll view's child, not to the visible viewport, so the
        // whole scrollable content is captured.
        Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        view.draw(canvas);

        if(bmp == null){
            JeToastUtil.toast("生成图片失败");
            return;
        }

        // The snapshot is shared with the app logo as its thumbnail, using the SCALE compression
        // style.
        UMImage image = new UMImage(this, bmp);
        UMImage thumb = new UMImage(this, R.drawable.logo);
        image.setThumb(thumb);
        image.compressStyle = UMImage.CompressStyle.SCALE;//压缩方式

        mBinding.paddingView.setVisibility(View.VISIBLE);

        // The panel offers the listed WeChat, QQ and Sina targets; only share errors reach the
        // user, as a toast.
        new ShareAction(this).withText("称重").withMedia(image)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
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
                    }
                }).open();
    }

    /**
     * These presenter callbacks are not used here; this screen issues only the per-day records
     * request.
     */
    @Override
    public void onAddWeightData(boolean success, int what, String msg, BeanFatScaleRecord weightData) {
    }

    @Override
    public void onGetDeltaSum(boolean success, int what, String msg, BeanFatDeltaSum deltaSum) {
    }

    @Override
    public void onGetOneDayRecords(boolean success, int what, String msg, String date,
                                   List<BeanFatScaleRecord> weightDataList) {
    }

    @Override
    public void onGetSumChangeOfDuration(boolean success, int what, String msg, int durationKind,
                                         BeanDurationFatChangeWrap.BeanFatSumChangeOfDuration fatSumChangeOfDuration,
                                         List<BeanFatScaleRecord> recordList) {
    }

    @Override
    public void onGetLatestData(boolean success, int what, String msg, BeanMyLastWt lastWt) {
    }

    @Override
    public void onGetLatestDataLeast(boolean success, int what, String msg, BeanFatScaleRecord record) {
    }
}
