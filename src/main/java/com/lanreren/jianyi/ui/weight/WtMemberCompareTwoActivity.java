/*
 * Shows one member's body-composition results from up to two fat-scale records side by side, with
 * the time between them. It also lets the user open a diet-plan popup, go weigh again or share a
 * picture of the page. Records come either as JSON in the launching Intent or from the presenter's
 * per-day query, whose callback hands them to doCompareData. That method turns the first two
 * records into assessment data via calData. showData then fills the times, the gap and every index
 * row through showSideItemView, which also adds each side's parsed indices to that side's list.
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
import com.lanreren.jianyi.model.BeanWtMember;
import com.lanreren.jianyi.ui.weight.dlg.PopupFastDietFitProj1;
import com.lanreren.jianyi.ui.weight.presenter.WtMemberSharePresenter;
import com.lanreren.jianyi.ui.weight.view.WtMemberShareView;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeTextConstants;
import com.lanreren.libshare.util.JeToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 对比2次称量的身体数据
 * 或者 显示最后一次的身体数据
 */
public class WtMemberCompareTwoActivity extends BaseActivity implements WtMemberShareView, View.OnClickListener,
        WtVsView.OnClickSideListener {

    /**
     * Writes the records as JSON only when the list has at least one entry. With a null or empty
     * list the extra is absent, and the screen loads records itself through the presenter. The
     * caller gets RESULT_OK back only if the user went to the weighing page before pressing back
     * (see onBackPressed).
     */
    public static void startThisForResult(Activity context, int reqCode, long memberId, List<BeanFatScaleRecord> recordList) {
        Intent intent = new Intent(context, WtMemberCompareTwoActivity.class);
        intent.putExtra("extra_id", memberId);
        if (recordList != null && !recordList.isEmpty()) {
            intent.putExtra("extra_list_json", JeStringUtil.toJson(recordList));
        }
        context.startActivityForResult(intent, reqCode);
    }

    private ActivityWtMemberCompareTwoBinding mBinding;
    private WtMemberSharePresenter mPresenter;
    private long mMemberId;
    /**
     * mData1 is built from the first record in the list and shown on side 1, and mData2 from the
     * second record on side 2. Either one stays null when there are too few records, and
     * showSideItemView then shows that side without values.
     */
    private BeanFatScaleAssessData mData1;
    private BeanFatScaleAssessData mData2;
    //左侧计算的指数值
    private List<BeanHealthIndexParse> mBeanHealthIndexList1 = new ArrayList<>();
    //右侧计算的指数值
    private List<BeanHealthIndexParse> mBeanHealthIndexList2 = new ArrayList<>();
    /**
     * Set as soon as the weigh entry is tapped, before any weighing is done; onBackPressed turns
     * it into RESULT_OK for the caller.
     */
    private boolean mHasNewWt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivityWtMemberCompareTwoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The presenter must be created and bound before initView, which reads the active member
        // from it, and before loadData, which may query it.
        mPresenter = new WtMemberSharePresenter();
        mPresenter.setView(this);
        addPresenter(mPresenter);

        // A missing id reads as 0 and ends the screen with an exception instead of showing data
        // for no member.
        mMemberId = getIntent().getLongExtra("extra_id", 0);
        if (mMemberId == 0) {
            throw new IllegalArgumentException("member id is 0");
        }

        initView();
        initListener();

        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //初始化成员信息
    private void initView() {
        // The presenter's active member must exist and carry the same id as the Intent, or the
        // screen throws. Later code, such as the scroll listener and showDietSlns, reads this
        // member without null checks.
        BeanWtMember member = mPresenter.getMemberAct();
        if (mMemberId == 0 || member == null || member.getId() != mMemberId) {
            throw new IllegalArgumentException("wt member check wrong");
        }

        //填充成员信息
        mBinding.memberNameTextView.setText(member.getName());
    }

    private void initListener() {
        mBinding.titleBar.setup(this);

        //设置ScrollView的滑动监听，根据滚动渐显/隐titlebar
        mBinding.scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            // The listener keeps its own state: an 80 dp threshold converted to pixels once, and
            // whether the title bar is currently transparent.
            int threshold = ScreenUtil.dp2px(WtMemberCompareTwoActivity.this, 80);
            boolean isTransparent = true;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The flag makes each switch happen once per crossing rather than on every scroll
                // event. A scrollY exactly equal to the threshold matches neither branch, so the
                // bar keeps its look. For example, scrolling from 0 to threshold + 1 turns the bar
                // white and shows the member title, and scrolling back below the threshold clears
                // both again.
                if (isTransparent && scrollY > threshold) {
                    mBinding.titleBar.setBackgroundColor(Color.WHITE);
                    mBinding.titleBar.setTitle(JeWeightUtil.getTitleUserName(mPresenter.getMemberAct().getName(), 0));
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

        // Each index row forwards a tap on its left or right half to onClickSide, with the row
        // view and which side was tapped.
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

    /**
     * Left empty, so taps on index rows and on the two large weight values open nothing here.
     */
    @Override
    public void onClickSide(View view, boolean isSide1) {
    }

    @Override
    public void onClick(View v) {
        // The records entry has no action attached.
        if (v == mBinding.goRecordsLayout) {
        } else if (v == mBinding.goDietProjLayout) {
            //显示推荐方案
            showDietSlns();
        } else if (v == mBinding.goWtLayout) {
            // Flagged before starting WeightingActivity, so that coming back here and pressing
            // back reports RESULT_OK and the caller can reload its records.
            mHasNewWt = true;
            //跳转到称量页
            WeightingActivity.startThis(this, mMemberId);
        } else if (v == mBinding.goShareLayout) {
            //分享
            share();
        } else if (v == mBinding.side1WtView) {
            //体重字看作体重
            onClickSide(mBinding.wtItemView, true);
        } else if (v == mBinding.side2WtView) {
            //体重字看作体重
            onClickSide(mBinding.wtItemView, false);
        }
    }

    /**
     * Records passed in the Intent are parsed and compared at once, with no request. Otherwise the
     * empty view is shown and the presenter query runs, and its result returns through
     * onGetMemberRecordsEachDay. The error view's retry calls this method again.
     */
    private void loadData() {
        String listJson = getIntent().getStringExtra("extra_list_json");
        if (!TextUtils.isEmpty(listJson)) {
            List<BeanFatScaleRecord> beanFatRecordList = JeStringUtil.parseListFromJson(listJson, BeanFatScaleRecord.class);
            doCompareData(beanFatRecordList);
        } else {
            mBinding.emptyView.show(true);
            mPresenter.getMemberFatRecordsEachDay(false, mMemberId, null, null,
                    1, 2);
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set only on this back path; without a visit to the weighing page the result
        // is left unset.
        if (mHasNewWt) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }


    //处理点击item事件
    private void onClickItem(View view, boolean isSide1) {
        // Maps the tapped view to the detail page index; -1 means no match. The numbers are the
        // same codes passed to getHIndexValStr in showSideItemView, e.g. the BMI row is 2 and body
        // age is 11. Both large weight labels map to the weight row's 1.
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

        // Only indices above 0 open the detail page, so the score row (0) and an unmatched view
        // (-1) do nothing. A side whose list is empty because it had no record is skipped too.
        if (index > 0) {
            List<BeanHealthIndexParse> beanHealthIndexList = isSide1 ? mBeanHealthIndexList1 : mBeanHealthIndexList2;
            if (!beanHealthIndexList.isEmpty()) {
                WtResultDetailActivity.startThis(view.getContext(), beanHealthIndexList, index);
            }
        }

    }

    private void showData() {
        // Runs once data arrives even when no record was usable, so the loading or error view is
        // hidden here and sides without data show as unknown.
        mBinding.emptyView.hide();

        //显示第1侧
        long time1 = 0;
        if (mData1 != null) {
            String timeStr = mData1.getTime();
            // A missing time, or one that does not parse, leaves this side's time empty. The split
            // below also expects formatToCommon4Year to return a date and a time separated by one
            // space, because both halves are shown on two lines.
            Date date = TextUtils.isEmpty(timeStr) ? null : TimeFormatUtil.parse(timeStr);
            if (date != null) {
                time1 = date.getTime();
                timeStr = TimeFormatUtil.formatToCommon4Year(timeStr).replace("-", "/");
                String[] strArray = timeStr.split(" ");
                mBinding.side1TimeView.setText(strArray[0] + "\n" + strArray[1]);
            }
        }

        //显示第2侧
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

        //计算时间间隔
        if (time2 == 0) {
            // With no parsed time on side 2 the gap text is cleared, whatever side 1 holds.
            mBinding.gapTimeView.setText("");
        } else {
            // time1 - time2 is cut to whole hours and then whole days by integer division. For
            // example, 90,000,000 ms gives 25 hours, so 1 day and the text 相距1天, and 5,400,000 ms
            // gives 1 hour and 相距1时. Anything under an hour shows 1小时内. That includes a negative
            // difference, from side 1 being earlier or having no time (time1 0).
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

        // Side 1 is filled first; its setup calls also set each row's label, while side 2 uses
        // setup2 without a label.
        showSideItemView(this.mData1, true);
        showSideItemView(this.mData2, false);
    }

    //显示一侧的各项指数
    private void showSideItemView(BeanFatScaleAssessData data, boolean isSide1) {
        // Parsed indices are added to the chosen side's list in this order: weight, score, BMI,
        // fat rate, muscle, skeletal muscle, water, bone, protein, visceral fat, metabolism and
        // body age. One call with data therefore adds 12 entries.
        List<BeanHealthIndexParse> beanHealthIndexList = isSide1 ? mBeanHealthIndexList1 : mBeanHealthIndexList2;

        //体重
        String indexS1 = null;
        // indexS1, assessS1 and color1 are reused by every row below. When data is null they keep
        // their starting null, null and 0, so every row on that side gets empty values.
        String assessS1 = null;
        int color1 = 0;
        if (data != null) {
            // Weight is assessed against height. Its formatted value also becomes this side's
            // large weight label, which shows the unknown-data text instead when there is no
            // record.
            BeanHealthIndexParse beanHealthIndex = ScaleCalcUtil.getAssessWeight(data.getWeight(), data.getHeight());
            indexS1 = JeWeightUtil.getHIndexValStr(1, beanHealthIndex.value);
            // Given the index object, this fills its assessString and aColor, which the next two
            // lines read back.
            JeWeightUtil.fillIndexAssessStrAndColor(this, 1, beanHealthIndex.aType, beanHealthIndex);
            assessS1 = beanHealthIndex.assessString;
            color1 = beanHealthIndex.aColor;

            beanHealthIndexList.add(beanHealthIndex);
        }
        if (isSide1) {
            mBinding.side1WtView.setText(data != null ? indexS1 : JeTextConstants.SCALE_DATA_UNKNOWN2);
            mBinding.wtItemView.setup("体重", indexS1, assessS1, color1);
        } else {
            mBinding.side2WtView.setText(data != null ? indexS1 : JeTextConstants.SCALE_DATA_UNKNOWN2);
            mBinding.wtItemView.setup2(indexS1, assessS1, color1);
        }

        //身体评分
        if (data != null) {
            // The score has no assessment step: only the value is set, and the row gets an empty
            // assessment and color 0.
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

        //BMI
        if (data != null) {
            // BMI takes the record's own BMI value along with its weight and height.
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

        //体脂率
        if (data != null) {
            BeanHealthIndexParse beanHealthIndex = ScaleCalcUtil.getAssessFatPercent(data.getBodyFatPercentage(),
                    data.getAge(), data.getSex());
            indexS1 = JeWeightUtil.getHIndexValStr(3, beanHealthIndex.value);
            JeWeightUtil.fillIndexAssessStrAndColor(this, 3, beanHealthIndex.aType, beanHealthIndex);
            assessS1 = beanHealthIndex.assessString;
            // For this row only, an empty assessment text is passed on as null instead of "".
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

        //软组织肌量
        if (data != null) {
            // The muscle rows need weight, height, age and sex besides the measured mass.
            BeanHealthIndexParse beanHealthIndex = ScaleCalcUtil.assessSoftLeanType(data.getSoftLeanMass(),
                    data.getWeight(), data.getHeight(), data.getAge(), data.getSex());
            indexS1 = JeWeightUtil.getHIndexValStr(4, beanHealthIndex.value);
            //取类型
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

        //骨骼肌肉量
        if (data != null) {
            BeanHealthIndexParse beanHealthIndex = ScaleCalcUtil.assessSkeletalMuscleType(data.getSkeletalMuscleMass(),
                    data.getWeight(), data.getHeight(), data.getAge(), data.getSex());
            indexS1 = JeWeightUtil.getHIndexValStr(5, beanHealthIndex.value);
            //取类型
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

        //体水分率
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

        //骨量
        if (data != null) {
            // Bone content is assessed with weight and sex only, without height or age.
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

        //蛋白质率
        if (data != null) {
            // Protein and visceral fat are each assessed from their single measured value alone.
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

        //内脏脂肪率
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

        //基础代谢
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

        //体年龄
        if (data != null) {
            // Body age, like the score, is stored without assessment and shown with an empty
            // assessment and color 0.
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

    //显示推荐的减脂减肥方案
    private void showDietSlns() {
        // Uses the active member's profile weight and height, not the measured records, to choose
        // flags for the plan popup.
        BeanWtMember member = mPresenter.getMemberAct();
        double weight = member.getWeight();
        int height = member.getHeight();
        int age = member.getAge();
        int sex = member.getSexInt();
        String healthCondition = member.getHealthCondition();
        List<String> healthFlagList = new ArrayList<>();
        // The member's health conditions are split on commas and become the first flags. A null
        // parse result leaves the list empty before the weight flag is added.
        List<String> healthStringList = JeStringUtil.parseStringList(member.getHealthCondition(), ",");
        if (healthStringList != null) {
            healthFlagList.addAll(healthStringList);
        }
        int weightMark = 0;
        //评估体重处于什么状态
        weightMark = JeWeightUtil.getWeightAssess(weight, height, false);
        if (weightMark == 1 || weightMark == 2) {
            healthFlagList.add("increaseWeight");
        } else if (weightMark == 5 || weightMark == 4) {
            healthFlagList.add("reduceWeight");
        }

        //推荐列表
        BasePopupView popup = JeDialogUtil.getPopupWindow(this, new PopupFastDietFitProj1(this, healthFlagList, false, new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView popupView, View view, Object data1, Object data3) {
                super.onClickConfirm(popupView, view, data1, data3);
            }
        }));
        popup.show();
    }

    /**
     * Returns null only for a null record. The record's date and time are joined with one space
     * into the time string that showData later parses. If calcBodyData throws or returns null, a
     * new empty BeanFatScaleAssessData is returned instead, so that side still shows, with that
     * object's default values.
     */
    private BeanFatScaleAssessData calData(BeanFatScaleRecord beanFat) {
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
        //计算各种身体数据
        BeanFatScaleAssessData assessData = null;
        try {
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
    public void onGetMemberRecordsEachDay(boolean success, int errCode, String errMessage, Boolean isFirst, String startDate, String endDate, int page, int pageCount, int dataCount, List<BeanFatScaleRecord> recordList) {
        // On failure the error view offers a retry that runs loadData again. On success the
        // records take the same path as records passed in the Intent.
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
        // Only the first two records are used. A null or empty list leaves both sides as they
        // were, null on first load, but showData still runs so the loading view is hidden.
        if (recordList != null && !recordList.isEmpty()) {
            mData1 = calData(recordList.get(0));
            mData2 = calData(recordList.size() > 1 ? recordList.get(1) : null);
        }
        showData();
    }


    //======================     分享功能     ======================================

    private void share() {
        // Storage permissions are requested before the page picture is built. doSharing runs only
        // when they are granted; denial or cancel does nothing.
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
        // The padding view is hidden while the page is drawn into the bitmap and shown again right
        // after, so it is kept out of the shared image.
        mBinding.paddingView.setVisibility(View.GONE);
        mBinding.paddingView.requestLayout();

        // The bitmap is as large as the scroll view's content child, not the visible window, so
        // the whole page is drawn, including parts scrolled off screen.
        View view = mBinding.scrollview.getChildAt(0);
        Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        view.draw(canvas);

        if(bmp == null){
            JeToastUtil.toast("生成图片失败");
            return;
        }

        // The page picture is shared with the app logo as its thumbnail and is scaled down when
        // compressed.
        UMImage image = new UMImage(this, bmp);
        UMImage thumb = new UMImage(this, R.drawable.logo);
        image.setThumb(thumb);
        image.compressStyle = UMImage.CompressStyle.SCALE;//压缩方式

        mBinding.paddingView.setVisibility(View.VISIBLE);

        // Opens the Umeng share panel with six targets across WeChat, QQ and Sina. Only errors are
        // reported, as a toast with the exception message.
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
     * This screen reacts only to onGetMemberRecordsEachDay; the other WtMemberShareView callbacks
     * below are left empty.
     */
    @Override
    public void onGetWtMemberById(boolean success, int errCode, String errMessage, long memberId, BeanWtMember member) {

    }

    @Override
    public void onGetMemberOneDayRecords(boolean success, int errCode, String errMessage, String dateYmd, List<BeanFatScaleRecord> recordList) {

    }

    @Override
    public void onGetWtMembers(boolean success, int errCode, String message, int page, int pageCount, int dataCount, List<BeanWtMember> memberList, String keyword, int sex, String tags) {

    }

    @Override
    public void onGetSumChangeOfDuration(boolean success, int errCode, String errMessage, int duration, BeanDurationFatChangeWrap.BeanFatSumChangeOfDuration durationSum, List<BeanFatScaleRecord> beanRecordList) {

    }

    @Override
    public void onAddMemberWeightData(boolean success, int errCode, String errMessage, BeanFatScaleRecord beanFatScale) {

    }

    @Override
    public void onDeleteMemberRecord(boolean success, int errCode, String errMessage, long id, int position) {

    }

    @Override
    public void onAddWtMember(boolean success, int errCode, String message, BeanWtMember member) {

    }

    @Override
    public void onUpdateWtMember(boolean success, int errCode, String errMessage, BeanWtMember member) {

    }

    @Override
    public void onDeleteWtMember(boolean success, int errCode, String errMessage, BeanWtMember member, int position) {

    }

}
