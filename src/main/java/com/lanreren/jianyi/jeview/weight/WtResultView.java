/*
 * Displays one body-composition measurement: a top weight figure, a player summary (score, BMI,
 * fat percent, metabolic age), twelve indicator items and optional change-since-last figures.
 * setup fills all of it in one pass: it picks a notice for incomplete data, computes deltas
 * against either the user's cached last weight or a member record, builds one assessment per
 * indicator through ScaleCalcUtil and JeWeightUtil, and keeps them for the detail screen. It then
 * starts a count-up that a main-looper Handler drives from zero, followed by a ValueAnimator
 * fading in the assessment labels. The animation-state arrays are fields shared by setup, the
 * Handler and the fade listeners.
 */
package com.lanreren.jianyi.jeview.weight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.WeightCache;
import com.lanreren.jianyi.databinding.ViewWtResultBinding;
import com.lanreren.jianyi.jeaid.scale.ScaleCalcUtil;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.localmodel.BeanFatScaleAssessData;
import com.lanreren.jianyi.localmodel.BeanHealthIndexParse;
import com.lanreren.jianyi.localmodel.BeanMyLastWt;
import com.lanreren.jianyi.model.BeanWtMember;
import com.lanreren.jianyi.ui.weight.WtResultDetailActivity;
import com.lanreren.jianyi.ui.weight.presenter.WtMemberSharePresenter;
import com.lanreren.libshare.util.JeTextConstants;

import java.util.ArrayList;
import java.util.List;

public class WtResultView extends FrameLayout {

    /**
     * Measurement from the latest setup call; animateTopNumIn reads its targets from here, so
     * setup assigns it before starting the count-up.
     */
    private BeanFatScaleAssessData mData;
    private ViewWtResultBinding mBinding;
    /**
     * Assessments built by setup, in the order they are computed, handed whole to the detail
     * screen on click; cleared and refilled on every setup.
     */
    private List<BeanHealthIndexParse> mBeanHealthIndexList = new ArrayList<>();

    /**
     * The only message code the Handler acts on; any other code is ignored.
     */
    final int MSG_ANIM_TICK = 1;
    // each animated value array: [start, target, step, current]
    double[] weightAnimValues = null;
    double[] scoreAnimValues = null;
    double[] metabolicAgeAnimValues = null;
    double[] bmiAnimValues = null;
    double[] fatPercentAnimValues = null;
    /**
     * Number of increments in the count-up; each animated value rises by (target - start) /
     * stepCnt per tick.
     */
    int stepCnt = 30;
    /**
     * Tick counter read and advanced by the Handler; 0 means the reset tick that writes
     * placeholder zeros.
     */
    int turn = 0;
    /**
     * Delay between ticks in milliseconds: 600 / 30 = 20, so the count-up takes roughly 30 × 20 =
     * 600 ms before the fade starts.
     */
    int interval = 600 / stepCnt;

    /**
     * Code-only constructor; delegates with null attributes so both constructors inflate the same
     * layout.
     */
    public WtResultView(Context context) {
        this(context, null);
    }

    public WtResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The layout is inflated into this view, so the returned root is this FrameLayout and the
     * binding is made from its first child, which must be the layout's own top view.
     */
    private void initView(Context context) {
        ViewGroup root = (ViewGroup) inflate(context, R.layout.view_wt_result, this);
        mBinding = ViewWtResultBinding.bind(root.getChildAt(0));

        // One shared listener for every clickable item; onClickItem tells them apart by comparing
        // view identity.
        OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItem(v);
            }
        };
        mBinding.scoreView.setOnClickListener(listener);
        mBinding.weightView.setOnClickListener(listener);
        mBinding.bmiView.setOnClickListener(listener);
        mBinding.fatPercentView.setOnClickListener(listener);
        mBinding.softLeanMassView.setOnClickListener(listener);
        mBinding.skeletalMuscleMassView.setOnClickListener(listener);
        mBinding.waterPercentView.setOnClickListener(listener);
        mBinding.boneMineralContentView.setOnClickListener(listener);
        mBinding.proteinPercentView.setOnClickListener(listener);
        mBinding.visceraFatRankView.setOnClickListener(listener);
        mBinding.baseMetabolicRateView.setOnClickListener(listener);
        mBinding.metabolicAgeView.setOnClickListener(listener);


        // The player summary blocks reuse the same listener and map to the same indicator as their
        // grid counterpart.
        mBinding.playerScoreLayout.setOnClickListener(listener);
        mBinding.playerBmiLayout.setOnClickListener(listener);
        mBinding.playerMetabolicAgeLayout.setOnClickListener(listener);
        mBinding.playerFatPLayout.setOnClickListener(listener);
        mBinding.playerWtLayout.setOnClickListener(listener);
    }

    private void onClickItem(View view) {
        // Stays -1 for any view not matched below, in which case nothing is opened.
        int hIndex = -1;
        // Index per indicator: score 0, weight 1, BMI 2, fat 3 and so on up to metabolic age 11,
        // the same ids setup passes to JeWeightUtil.getHIndexValStr.
        if (view == mBinding.scoreView || view == mBinding.playerScoreLayout) {
            hIndex = 0;
        } else if (view == mBinding.weightView || view == mBinding.playerWtLayout) {
            hIndex = 1;
        } else if (view == mBinding.bmiView || view == mBinding.playerBmiLayout) {
            hIndex = 2;
        } else if (view == mBinding.fatPercentView || view == mBinding.playerFatPLayout) {
            hIndex = 3;
        } else if (view == mBinding.softLeanMassView) {
            hIndex = 4;
        } else if (view == mBinding.skeletalMuscleMassView) {
            hIndex = 5;
        } else if (view == mBinding.waterPercentView) {
            hIndex = 6;
        } else if (view == mBinding.boneMineralContentView) {
            hIndex = 7;
        } else if (view == mBinding.proteinPercentView) {
            hIndex = 8;
        } else if (view == mBinding.visceraFatRankView) {
            hIndex = 9;
        } else if (view == mBinding.baseMetabolicRateView) {
            hIndex = 10;
        } else if (view == mBinding.metabolicAgeView || view == mBinding.playerMetabolicAgeLayout) {
            hIndex = 11;
        }
        if (hIndex > 0) {
            // The whole assessment list is passed together with the chosen index, so the detail
            // screen receives every indicator, not only the tapped one.
            WtResultDetailActivity.startThis(view.getContext(), mBeanHealthIndexList, hIndex);
        }
    }

    /**
     * Fills every part of the view from data, which must be non-null; useHistoryCompare turns the
     * change row on and compareWithMember picks the record it is compared against. Ends by
     * starting the count-up.
     */
    public void setup(BeanFatScaleAssessData data, boolean useHistoryCompare, boolean compareWithMember) {
        mData = data;

        // Only the first matching case sets the notice, in this priority: no record at all
        // (weight, height and sex all zero), manual entry, sex/height/age outside the supported
        // range, then zero resistance. When none match, the notice is hidden.
        if (data.getWeight() == 0 && data.getHeight() == 0 && data.getSex() == 0) {
            mBinding.resultLackLayout.setVisibility(VISIBLE);
            mBinding.resultLackTextView.setText("无称重记录，请去称重获得体重数据。");
        } else if (data.isManualInput()) {
            mBinding.resultLackLayout.setVisibility(VISIBLE);
            mBinding.resultLackTextView.setText("请添加轻食体脂秤准确测量完整数据。");
        } else if (ScaleCalcUtil.checkBasicDataInvalid(data.getSex(), data.getHeight(), data.getAge())) {
            mBinding.resultLackLayout.setVisibility(VISIBLE);
            mBinding.resultLackTextView.setText("测量者有基础数据(身高，年龄等)不在支持范围内，体脂等数据无意义。");
        } else if (data.getResistance() == 0) {
            mBinding.resultLackLayout.setVisibility(VISIBLE);
            mBinding.resultLackTextView.setText("无法获取体脂数据，请确认光脚站在秤面并完整接触金属片。");
        } else {
            mBinding.resultLackLayout.setVisibility(GONE);
        }

        // Manually entered data never shows the change row, even when history comparison is asked
        // for.
        if (!useHistoryCompare || data.isManualInput()) {
            mBinding.diffLayout.setVisibility(GONE);
        } else {
            // Each delta stays null when the earlier value it needs is missing, and a null delta
            // shows the unknown placeholder instead of a number.
            Double deltaWeight = null, deltaBmi = null, deltaFat = null;

            if (!compareWithMember) {
                // Own history: compared against the last weight record cached by WeightCache; with
                // no cached record all three deltas stay null.
                BeanMyLastWt lastWt = WeightCache.getInstance().getLastWt();
                if (lastWt != null) {
                    // A zero earlier weight counts as no record, so neither the weight nor the BMI
                    // delta is computed. Example: now 70.0, before 71.5 gives deltaWeight = 70.0 -
                    // 71.5 = -1.5.
                    if (lastWt.getWt() != 0) {
                        deltaWeight = mData.getWeight() - lastWt.getWt();
                        // The earlier BMI is recomputed from the stored weight and height; if it
                        // comes out 0 the BMI delta stays null.
                        double lastBmi = JeWeightUtil.getBmi(lastWt.getWt(), lastWt.getHeight());
                        if (lastBmi != 0) {
                            deltaBmi = mData.getBodyMassIndex() - lastBmi;
                        }
                    }
                    // Fat change needs both readings nonzero; a zero on either side is treated as
                    // no reading.
                    if (lastWt.getFat() != 0 && mData.getBodyFatPercentage() != 0) {
                        deltaFat = mData.getBodyFatPercentage() - lastWt.getFat();
                    }
                }
            } else {
                // Member comparison: the same three deltas with the same zero checks, computed
                // against the member record from WtMemberSharePresenter and that bean's getters.
                WtMemberSharePresenter presenter = new WtMemberSharePresenter();
                BeanWtMember lastWt = presenter.getMemberAct();
                if (lastWt != null) {
                    if (lastWt.getWeight() != 0) {
                        deltaWeight = mData.getWeight() - lastWt.getWeight();
                        double lastBmi = JeWeightUtil.getBmi(lastWt.getWeight(), lastWt.getHeight());
                        if (lastBmi != 0) {
                            deltaBmi = mData.getBodyMassIndex() - lastBmi;
                        }
                    }
                    if (lastWt.getBodyFat() != 0 && mData.getBodyFatPercentage() != 0) {
                        deltaFat = mData.getBodyFatPercentage() - lastWt.getBodyFat();
                    }
                }
            }
            if (deltaWeight != null) {
                // The weight delta is passed signed to its formatter, whereas BMI and fat below
                // pass the absolute value and leave the direction to the icon from getDeltaIcon.
                mBinding.weightDeltaTextView.setText(JeWeightUtil.formatWeightDeltaStr(deltaWeight, false, 0));
                mBinding.weightDeltaImageView.setImageResource(JeWeightUtil.getDeltaIcon(deltaWeight));
            } else {
                mBinding.weightDeltaTextView.setText(JeTextConstants.SCALE_DATA_UNKNOWN2);
            }
            if (deltaBmi != null) {
                mBinding.bmiDeltaTextView.setText(JeWeightUtil.formatToOneDigital(Math.abs(deltaBmi), false));
                mBinding.bmiDeltaImageView.setImageResource(JeWeightUtil.getDeltaIcon(deltaBmi));
            } else {
                mBinding.bmiDeltaTextView.setText(JeTextConstants.SCALE_DATA_UNKNOWN2);
            }
            if (deltaFat != null) {
                mBinding.fatDeltaTextView.setText(JeWeightUtil.formatFatPercentStr(Math.abs(deltaFat), false, true));
                mBinding.fatDeltaImageView.setImageResource(JeWeightUtil.getDeltaIcon(deltaFat));
            } else {
                mBinding.fatDeltaTextView.setText(JeTextConstants.SCALE_DATA_UNKNOWN2);
            }
        }


        // Rebuilt on each call; entries are appended in the order weight, score, BMI, fat, soft
        // lean, skeletal muscle, water, bone mineral, protein, visceral fat, basal metabolic rate,
        // metabolic age, twelve in all.
        mBeanHealthIndexList.clear();
        // Weight
        BeanHealthIndexParse indexParse = ScaleCalcUtil.getAssessWeight(data.getWeight(), data.getHeight());
        String weightValStr = JeWeightUtil.getHIndexValStr(1, indexParse.value);
        int weightBodyType = indexParse.aType;
        // Fills assessString and aColor on indexParse in place from its type, so those fields are
        // read only after this call.
        JeWeightUtil.fillIndexAssessStrAndColor(getContext(), 1, weightBodyType, indexParse);
        String weightLevelStr = indexParse.assessString;
        int weightLevelColor = indexParse.aColor;
        mBeanHealthIndexList.add(indexParse);
        // aType 0 means no assessment level, so the label beside the top weight is hidden;
        // INVISIBLE keeps its space in the layout.
        if (weightBodyType != 0) {
            mBinding.topWeightAssessTextView.setVisibility(VISIBLE);
            mBinding.topWeightAssessTextView.setText(weightLevelStr);
            mBinding.topWeightAssessTextView.setTextColor(JeWeightUtil.getWeightAssessColor(getContext(), weightBodyType, false));
            mBinding.topWeightAssessTextView.setBackgroundTintList(ColorStateList.valueOf(JeWeightUtil.getWeightAssessColor(getContext(), weightBodyType, true)));
        } else {
            mBinding.topWeightAssessTextView.setVisibility(INVISIBLE);
        }

        // The player image is chosen from the weight assessment and the measured sex; when that
        // yields no drawable (0), it retries with the cached person's sex and the other flag, and
        // with no cached person the image is left unchanged.
        int playerType = JeWeightUtil.getPlayer(weightBodyType, 0, data.getSex(), false);
        int playerDrawable = JeWeightUtil.getWtPlayerImgSrc(playerType, false);
        if (playerDrawable != 0) {
            mBinding.playerImageView.setImageResource(playerDrawable);
        } else {
            if (WeightCache.getInstance().getPersonInfo() != null) {
                playerType = JeWeightUtil.getPlayer(weightBodyType, 0, WeightCache.getInstance().getPersonInfo().getSex(), true);
                playerDrawable = JeWeightUtil.getWtPlayerImgSrc(playerType, true);
                mBinding.playerImageView.setImageResource(playerDrawable);
            }
        }
        mBinding.weightView.setup(weightValStr, weightLevelStr, weightLevelColor);
        // Score
        BeanHealthIndexParse index = new BeanHealthIndexParse(0);
        // Score has no assessment: it is built directly with id 0 and shown with an empty label
        // and color 0.
        index.value = data.getScoreOfBodyComposition();
        String scoreValStr = JeWeightUtil.getHIndexValStr(0, index.value);
        mBeanHealthIndexList.add(index);
        mBinding.scoreView.setup(scoreValStr, "", 0);
        // The score block in the player summary appears only for a positive score; zero or less
        // hides it.
        if (index.value > 0) {
            mBinding.playerScoreLayout.setVisibility(VISIBLE);
            mBinding.playerSectionScoreTextView.setText(scoreValStr);
        } else {
            mBinding.playerScoreLayout.setVisibility(GONE);
        }
        // BMI
        indexParse = ScaleCalcUtil.getAssessBmi(data.getBodyMassIndex(), data.getWeight(), data.getHeight());
        String bmiValStr = JeWeightUtil.getHIndexValStr(2, indexParse.value);
        int bmiBodyType = indexParse.aType;
        JeWeightUtil.fillIndexAssessStrAndColor(getContext(), 2, bmiBodyType, indexParse);
        String bmiLevelStr = indexParse.assessString;
        int bmiLevelColor = indexParse.aColor;
        mBeanHealthIndexList.add(indexParse);
        mBinding.bmiView.setup(bmiValStr, bmiLevelStr, bmiLevelColor);
        // The BMI block in the player summary is hidden for manual entries and when BMI has no
        // assessment level.
        if (data.isManualInput() || bmiBodyType == 0) {
            mBinding.playerBmiLayout.setVisibility(GONE);
        } else {
            mBinding.playerBmiLayout.setVisibility(VISIBLE);
            mBinding.playerSectionBmiTextView.setText(bmiValStr);
            mBinding.playerSectionBmiLevelView.setText(bmiLevelStr);
            mBinding.playerSectionBmiLevelView.setTextColor(JeWeightUtil.getWeightAssessColor(getContext(), bmiBodyType, false));
            mBinding.playerSectionBmiLevelView.setBackgroundTintList(ColorStateList.valueOf(JeWeightUtil.getWeightAssessColor(getContext(), bmiBodyType, true)));
        }
        // fat percent
        indexParse = ScaleCalcUtil.getAssessFatPercent(data.getBodyFatPercentage(), data.getAge(), data.getSex());
        String fatPercentValStr = JeWeightUtil.getHIndexValStr(3, indexParse.value);
        int fatPercentBodyType = indexParse.aType;
        JeWeightUtil.fillIndexAssessStrAndColor(getContext(), 3, fatPercentBodyType, indexParse);
        String fatPercentLevelStr = indexParse.assessString;
        // An empty assessment string becomes null before it reaches the fat item view and the
        // player label.
        if ("".equals(fatPercentLevelStr)) {
            fatPercentLevelStr = null;
        }
        int fatPercentLevelColor = indexParse.aColor;
        mBeanHealthIndexList.add(indexParse);
        mBinding.fatPercentView.setup(fatPercentValStr, fatPercentLevelStr, fatPercentLevelColor);
        if (fatPercentBodyType == 0) {
            mBinding.playerFatPLayout.setVisibility(GONE);
        } else {
            mBinding.playerFatPLayout.setVisibility(VISIBLE);
            mBinding.playerSectionFatPTextView.setText(fatPercentValStr);
            mBinding.playerSectionFatPLevelView.setText(fatPercentLevelStr);
            mBinding.playerSectionFatPLevelView.setTextColor(JeWeightUtil.getWeightAssessColor(getContext(), fatPercentBodyType, false));
            mBinding.playerSectionFatPLevelView.setBackgroundTintList(ColorStateList.valueOf(JeWeightUtil.getWeightAssessColor(getContext(), fatPercentBodyType, true)));
        }

        // others...
        // soft Lean
        indexParse = ScaleCalcUtil.assessSoftLeanType(data.getSoftLeanMass(), data.getWeight(), data.getHeight(), data.getAge(), data.getSex());
        // From here each remaining indicator follows one pattern: assess with ScaleCalcUtil,
        // format with the indicator's id, fill label and color, append to the list, set up the
        // grid item. None of them has a player-summary block.
        String softLeanValStr = JeWeightUtil.getHIndexValStr(4, indexParse.value);
        int softLeanBodyType = indexParse.aType;
        JeWeightUtil.fillIndexAssessStrAndColor(getContext(), 4, softLeanBodyType, indexParse);
        String softLeanLevelStr = indexParse.assessString;
        int softLeanLevelColor = indexParse.aColor;
        mBeanHealthIndexList.add(indexParse);
        mBinding.softLeanMassView.setup(softLeanValStr, softLeanLevelStr, softLeanLevelColor);
        // skeletal Muscle
        indexParse = ScaleCalcUtil.assessSkeletalMuscleType(data.getSkeletalMuscleMass(), data.getWeight(), data.getHeight(), data.getAge(), data.getSex());
        String skeletalMuscleValStr = JeWeightUtil.getHIndexValStr(5, indexParse.value);
        int skeletalMuscleBodyType = indexParse.aType;
        JeWeightUtil.fillIndexAssessStrAndColor(getContext(), 5, skeletalMuscleBodyType, indexParse);
        String skeletalMuscleLevelStr = indexParse.assessString;
        int skeletalMuscleLevelColor = indexParse.aColor;
        mBeanHealthIndexList.add(indexParse);
        mBinding.skeletalMuscleMassView.setup(skeletalMuscleValStr, skeletalMuscleLevelStr, skeletalMuscleLevelColor);
        // water percent
        indexParse = ScaleCalcUtil.assessWaterPercent(data.getBodyWaterPercentage(), data.getAge(), data.getSex());
        String waterPercentValStr = JeWeightUtil.getHIndexValStr(6, indexParse.value);
        int waterPercentBodyType = indexParse.aType;
        JeWeightUtil.fillIndexAssessStrAndColor(getContext(), 6, waterPercentBodyType, indexParse);
        String waterPercentLevelStr = indexParse.assessString;
        int waterPercentLevelColor = indexParse.aColor;
        mBeanHealthIndexList.add(indexParse);
        mBinding.waterPercentView.setup(waterPercentValStr, waterPercentLevelStr, waterPercentLevelColor);
        // Bone Mineral Content
        indexParse = ScaleCalcUtil.assessBoneMineralContent(data.getBoneMineralContent(), data.getWeight(), data.getSex());
        String boneMineralContentValStr = JeWeightUtil.getHIndexValStr(7, indexParse.value);
        int boneMineralContentBodyType = indexParse.aType;
        JeWeightUtil.fillIndexAssessStrAndColor(getContext(), 7, boneMineralContentBodyType, indexParse);
        String boneMineralContentLevelStr = indexParse.assessString;
        int boneMineralContentLevelColor = indexParse.aColor;
        mBeanHealthIndexList.add(indexParse);
        mBinding.boneMineralContentView.setup(boneMineralContentValStr, boneMineralContentLevelStr, boneMineralContentLevelColor);
        // Protein Percent
        indexParse = ScaleCalcUtil.assessProtein(data.getProteinPercentage());
        String proteinPercentValStr = JeWeightUtil.getHIndexValStr(8, indexParse.value);
        int proteinPercentBodyType = indexParse.aType;
        JeWeightUtil.fillIndexAssessStrAndColor(getContext(), 8, proteinPercentBodyType, indexParse);
        String proteinPercentLevelStr = indexParse.assessString;
        int proteinPercentLevelColor = indexParse.aColor;
        mBeanHealthIndexList.add(indexParse);
        mBinding.proteinPercentView.setup(proteinPercentValStr, proteinPercentLevelStr, proteinPercentLevelColor);
        // Visceral Fat Rank
        indexParse = ScaleCalcUtil.assessVisceralFatRate(data.getVisceralFatRank());
        String visceralFatRankValStr = JeWeightUtil.getHIndexValStr(9, indexParse.value);
        int visceralFatRankBodyType = indexParse.aType;
        JeWeightUtil.fillIndexAssessStrAndColor(getContext(), 9, visceralFatRankBodyType, indexParse);
        String visceralFatRankLevelStr = indexParse.assessString;
        int visceralFatRankLevelColor = indexParse.aColor;
        mBeanHealthIndexList.add(indexParse);
        mBinding.visceraFatRankView.setup(visceralFatRankValStr, visceralFatRankLevelStr, visceralFatRankLevelColor);
        // Base Metabolic Rate
        indexParse = ScaleCalcUtil.assessBaseMetabolicRate(data.getBasalMetabolicRate(), data.getWeight(), data.getHeight(), data.getAge(), data.getSex());
        String baseMetabolicRateValStr = JeWeightUtil.getHIndexValStr(10, indexParse.value);
        int baseMetabolicRateBodyType = indexParse.aType;
        JeWeightUtil.fillIndexAssessStrAndColor(getContext(), 10, baseMetabolicRateBodyType, indexParse);
        String baseMetabolicRateLevelStr = indexParse.assessString;
        int baseMetabolicRateLevelColor = indexParse.aColor;
        mBeanHealthIndexList.add(indexParse);
        mBinding.baseMetabolicRateView.setup(baseMetabolicRateValStr, baseMetabolicRateLevelStr, baseMetabolicRateLevelColor);
        // Metabolic Age
        {
            index = new BeanHealthIndexParse(11);
            index.value = data.getMetabolicAge();
            String metabolicAgeValStr = JeWeightUtil.getHIndexValStr(11, index.value);
            mBeanHealthIndexList.add(index);
            mBinding.metabolicAgeView.setup(metabolicAgeValStr, "", 0);
            if (index.value > 0) {
                mBinding.playerMetabolicAgeLayout.setVisibility(VISIBLE);
                mBinding.playerSectionMetabolicAgeTextView.setText(metabolicAgeValStr);
            } else {
                mBinding.playerMetabolicAgeLayout.setVisibility(GONE);
            }
        }
        // Runs last because its reset tick overwrites the top weight and player texts set above
        // with placeholder zeros before counting up to them again.
        animateTopNumIn();
    }

    /**
     * Prepares one [start, target, step, current] array per headline number and posts the first
     * tick. Only positive values are animated, and manual data animates the weight alone. Example:
     * weight 60.0 gives step (60.0 - 0) / 30 = 2.0.
     */
    private void animateTopNumIn() {
        boolean isManualData = mData.isManualInput();
        // Without a positive weight nothing is animated and no tick is posted; the top weight
        // shows the unknown placeholder.
        if (mData.getWeight() <= 0) {
            mBinding.topWeightTextView.setText(JeTextConstants.SCALE_DATA_UNKNOWN2);
            return;
        }
        weightAnimValues = new double[]{0, mData.getWeight(), 0, 0};
        if (!isManualData) {
            if (mData.getBodyFatPercentage() > 0) {
                fatPercentAnimValues = new double[]{0, mData.getBodyFatPercentage(), 0, 0};
            }
            if (mData.getScoreOfBodyComposition() > 0) {
                scoreAnimValues = new double[]{0, mData.getScoreOfBodyComposition(), 0, 0};
            }
            if (mData.getMetabolicAge() > 0) {
                metabolicAgeAnimValues = new double[]{0, mData.getMetabolicAge(), 0, 0};
            }
            if (mData.getBodyMassIndex() > 0) {
                bmiAnimValues = new double[]{0, mData.getBodyMassIndex(), 0, 0};
            }
        }
        weightAnimValues[2] = (weightAnimValues[1] - weightAnimValues[0]) / stepCnt;
        if (scoreAnimValues != null)
            scoreAnimValues[2] = (scoreAnimValues[1] - scoreAnimValues[0]) / stepCnt;
        if (metabolicAgeAnimValues != null)
            metabolicAgeAnimValues[2] = (metabolicAgeAnimValues[1] - metabolicAgeAnimValues[0]) / stepCnt;
        if (fatPercentAnimValues != null)
            fatPercentAnimValues[2] = (fatPercentAnimValues[1] - fatPercentAnimValues[0]) / stepCnt;
        if (bmiAnimValues != null)
            bmiAnimValues[2] = (bmiAnimValues[1] - bmiAnimValues[0]) / stepCnt;
        // A zero delay still queues the reset tick on the main looper instead of running it
        // inline.
        mHandler.sendEmptyMessageDelayed(MSG_ANIM_TICK, 0);
    }

    /**
     * Bound to the main looper so each tick can update views directly; a new tick is posted only
     * while turn has not passed stepCnt.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what != MSG_ANIM_TICK) {
                return;
            }
            // Trace with stepCnt 30: turns 0 to 30 each make a non-final call (31 calls, of which
            // turn 0 resets and 30 add a step); the last of them raises turn to 31, so the same
            // message then makes the final call and posts nothing more.
            if (turn <= stepCnt) {
                updateAnimOnTurn(false);
                turn++;
            }
            if (turn > stepCnt) {
                updateAnimOnTurn(true);
            } else {
                this.sendEmptyMessageDelayed(MSG_ANIM_TICK, interval);
            }
        }
    };

    /**
     * With isFinal the exact targets are shown, so any rounding in the summed steps never appears
     * in the end value.
     */
    private void updateAnimOnTurn(boolean isFinal) {
        if (mBinding == null) {
            return;
        }
        // Reset tick: sets current to 0, writes placeholder zeros and hides the assessment labels
        // so the fade can bring them back.
        if (turn == 0 && !isFinal) {
            if (weightAnimValues != null) {
                weightAnimValues[3] = 0;
                mBinding.topWeightAssessTextView.setVisibility(INVISIBLE);
                mBinding.topWeightTextView.setText("00.0");
            }
            if (bmiAnimValues != null) {
                bmiAnimValues[3] = 0;
                mBinding.playerSectionBmiLevelView.setVisibility(INVISIBLE);
                mBinding.playerSectionBmiTextView.setText("00.0");
            }
            if (fatPercentAnimValues != null) {
                fatPercentAnimValues[3] = 0;
                mBinding.playerSectionFatPLevelView.setVisibility(INVISIBLE);
                mBinding.playerSectionFatPTextView.setText("00.0");
            }
            if (scoreAnimValues != null) {
                scoreAnimValues[3] = 0;
                mBinding.playerSectionScoreTextView.setText("00");
            }
            if (metabolicAgeAnimValues != null) {
                metabolicAgeAnimValues[3] = 0;
                mBinding.playerSectionMetabolicAgeTextView.setText("00");
            }
            return;
        }
        if (weightAnimValues != null) {
            // Current grows by one step per call; on the final call it grows once more, but the
            // target is displayed instead.
            weightAnimValues[3] += weightAnimValues[2];
            String valStr;
            if (isFinal) {
                valStr = JeWeightUtil.getHIndexValStr(1, weightAnimValues[1]);
            } else {
                valStr = JeWeightUtil.getHIndexValStr(1, weightAnimValues[3]);
            }
            mBinding.topWeightTextView.setText(valStr);
        }
        if (bmiAnimValues != null) {
            bmiAnimValues[3] += bmiAnimValues[2];
            String valStr;
            if (isFinal) {
                valStr = JeWeightUtil.getHIndexValStr(2, bmiAnimValues[1]);
            } else {
                valStr = JeWeightUtil.getHIndexValStr(2, bmiAnimValues[3]);
            }
            mBinding.playerSectionBmiTextView.setText(valStr);
        }
        if (fatPercentAnimValues != null) {
            fatPercentAnimValues[3] += fatPercentAnimValues[2];
            String valStr;
            if (isFinal) {
                valStr = JeWeightUtil.getHIndexValStr(3, fatPercentAnimValues[1]);
            } else {
                valStr = JeWeightUtil.getHIndexValStr(3, fatPercentAnimValues[3]);
            }
            mBinding.playerSectionFatPTextView.setText(valStr);
        }
        if (scoreAnimValues != null) {
            scoreAnimValues[3] += scoreAnimValues[2];
            String valStr;
            if (isFinal) {
                valStr = JeWeightUtil.getHIndexValStr(0, scoreAnimValues[1]);
            } else {
                valStr = JeWeightUtil.getHIndexValStr(0, scoreAnimValues[3]);
            }
            mBinding.playerSectionScoreTextView.setText(valStr);
        }
        if (metabolicAgeAnimValues != null) {
            metabolicAgeAnimValues[3] += metabolicAgeAnimValues[2];
            String valStr;
            if (isFinal) {
                valStr = JeWeightUtil.getHIndexValStr(11, metabolicAgeAnimValues[1]);
            } else {
                valStr = JeWeightUtil.getHIndexValStr(11, metabolicAgeAnimValues[3]);
            }
            mBinding.playerSectionMetabolicAgeTextView.setText(valStr);
        }
        // The fade runs only when the weight was animated; it takes 500 ms with alpha going from 0
        // to 1.
        if (isFinal && weightAnimValues != null) {
            ValueAnimator va = new ValueAnimator();
            va.setDuration(500);
            va.setFloatValues(0, 1);
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float alpha = (float) animation.getAnimatedValue();
                    updateAnimAssessView(alpha);
                }
            });
            va.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Starts from fully transparent so the labels do not appear at their old alpha
                    // before the first update.
                    updateAnimAssessView(0);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // Cancel and end both settle at full alpha first and only then drop the
                    // animation arrays; the order matters because updateAnimAssessView skips any
                    // label whose array is already null.
                    updateAnimAssessView(1f);
                    metabolicAgeAnimValues = null;
                    scoreAnimValues = null;
                    fatPercentAnimValues = null;
                    bmiAnimValues = null;
                    weightAnimValues = null;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    updateAnimAssessView(1f);
                    metabolicAgeAnimValues = null;
                    scoreAnimValues = null;
                    fatPercentAnimValues = null;
                    bmiAnimValues = null;
                    weightAnimValues = null;
                }
            });
            va.start();
        }
    }

    /**
     * Shows and fades only the labels whose numbers were animated, using the non-null arrays as
     * flags, so labels skipped by animateTopNumIn keep the visibility setup gave them.
     */
    private void updateAnimAssessView(float alpha) {
        if (mBinding == null) {
            return;
        }
        if (weightAnimValues != null) {
            // The reset tick left these labels INVISIBLE, so they are made visible again before
            // alpha can have any effect.
            if (mBinding.topWeightAssessTextView.getVisibility() != VISIBLE) {
                mBinding.topWeightAssessTextView.setVisibility(VISIBLE);
            }
            mBinding.topWeightAssessTextView.setAlpha(alpha);
        }
        if (bmiAnimValues != null) {
            if (mBinding.playerSectionBmiLevelView.getVisibility() != VISIBLE) {
                mBinding.playerSectionBmiLevelView.setVisibility(VISIBLE);
            }
            mBinding.playerSectionBmiLevelView.setAlpha(alpha);
        }
        if (fatPercentAnimValues != null) {
            if (mBinding.playerSectionFatPLevelView.getVisibility() != VISIBLE) {
                mBinding.playerSectionFatPLevelView.setVisibility(VISIBLE);
            }
            mBinding.playerSectionFatPLevelView.setAlpha(alpha);
        }
    }
}
