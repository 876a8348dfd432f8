/*
 * Renders one health index of a weight result as a page. The bean reaches newInstance, is kept as
 * JSON in the arguments, and is parsed back in onCreateView, which then fills the value, unit,
 * range bar, term text and assessment text through initView. setupBar maps two to five color
 * sections onto fixed slot views and shows the inner slots only as needed. It hides the whole bar
 * when the bean's arrays do not fit. Both text lookups switch on the index number in mHIndex, with
 * -1 meaning no bean was read.
 */
package com.lanreren.jianyi.ui.weight;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentWtResultItemBinding;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.localmodel.BeanHealthIndexParse;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseFragment;

import java.util.Arrays;

/**
 * Shows one health index from a BeanHealthIndexParse: its value and unit, a colored range bar with
 * divider values and assess labels, a term description and an assessment text. newInstance keeps
 * the page index and the index bean in the arguments, so a fragment recreated by the system shows
 * the same index.
 */
public class WtResultItemFragment extends BaseFragment {
    private FragmentWtResultItemBinding mBinding;
    private int mHIndex = -1;
    private int mPageIndex = -1;
    private BeanHealthIndexParse mHBean;

    /**
     * The fields are filled directly and also stored in the arguments. onCreateView reads the
     * arguments again and overwrites the fields, so after the system recreates the fragment the
     * JSON is the only source. With a null bean, mHIndex stays -1 here.
     */
    public static WtResultItemFragment newInstance(int pageIndex, BeanHealthIndexParse hBean) {
        WtResultItemFragment f = new WtResultItemFragment();
        f.mHBean = hBean;
        f.mPageIndex = pageIndex;
        if (hBean != null) {
            f.mHIndex = hBean.hIndex;
        }
        Bundle args = new Bundle();
        args.putInt("pageIndex", pageIndex);
        args.putString("hBeanJson", JeStringUtil.toJson(hBean));
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Reading the arguments here, instead of relying on the fields set by newInstance, keeps
        // the page right when the system rebuilds the fragment through its no-argument
        // constructor.
        Bundle args = getArguments();
        if (args != null) {
            mPageIndex = args.getInt("pageIndex", -1);
            mHBean = JeStringUtil.parseBeanFromJson(args.getString("hBeanJson"), BeanHealthIndexParse.class);
            if (mHBean != null) {
                mHIndex = mHBean.hIndex;
            }
        }
        // Inflation happens even without a bean, so an empty page is returned rather than no view.
        mBinding = FragmentWtResultItemBinding.inflate(inflater, container, false);
        if (mHBean != null) {
            initView();
        }
        return mBinding.getRoot();
    }

    private void initView() {

        if (mHBean == null) {
            return;
        }
        // The divider values in setupBar use this same formatter, so the value and the bar scale
        // share one number format for the index.
        String ret = JeWeightUtil.getHIndexValStr(mHIndex, mHBean.value);
        mBinding.valTextView.setText(ret);
        mBinding.unitTextView.setText(JeWeightUtil.getHIndexValUnit(mHIndex));
        setupBar();

        String termInfo = getTermInfoString();
        mBinding.termInfoView.setText(termInfo);
        String assessInfo = getAssessInfoString();
        mBinding.assessInfoView.setText(assessInfo);
    }

    /**
     * The section count comes from colors. Dividers carries one extra leading entry and needs at
     * least as many entries as colors, and assessArr needs one label per color. A null array,
     * fewer than two or more than five colors, or a short array throws inside the try, and the
     * whole bar layout is then hidden.
     */
    private void setupBar() {

        boolean hasValidData = true;
        double[] dividers = mHBean.dividers;
        int[] barRgbArr = mHBean.colors;
        if (dividers == null || barRgbArr == null) {
            hasValidData = false;
        }
        try {
            int section = barRgbArr.length;
            // Drops dividers[0]; for example dividers {10, 18.5, 24} with three colors gives
            // {18.5, 24} for the first and second divider views.
            double[] dividerVals = Arrays.copyOfRange(dividers, 1, dividers.length);
            if (section < 2) {
                throw new IllegalStateException("bar sections must be >= 2");
            }
            // Slots 2 to 4 are hidden next and reopened below only as the count needs them. Slots
            // 1 and 5 and the first divider serve every count, so they are never hidden here.
            View[] valBarView = new View[section];
            TextView[] valLableView = new TextView[section];
            TextView[] valDividerView = new TextView[section - 1];

            // hide all first
            mBinding.barVal2View.setVisibility(View.GONE);
            mBinding.barVal3View.setVisibility(View.GONE);
            mBinding.barVal4View.setVisibility(View.GONE);
            mBinding.barVal2LabelView.setVisibility(View.GONE);
            mBinding.barVal3LabelView.setVisibility(View.GONE);
            mBinding.barVal4LabelView.setVisibility(View.GONE);
            mBinding.barDividerVal2View.setVisibility(View.GONE);
            mBinding.barDividerVal3View.setVisibility(View.GONE);
            mBinding.barDividerVal4View.setVisibility(View.GONE);

            // set views associated with bar
            valBarView[0] = mBinding.barVal1View;
            // The last section always uses the fifth slot. With three colors the sections use
            // slots 1, 2 and 5, and slots 3 and 4 stay hidden.
            valBarView[section - 1] = mBinding.barVal5View;
            valDividerView[0] = mBinding.barDividerVal1View;
            valLableView[0] = mBinding.barVal1LabelView;
            valLableView[section - 1] = mBinding.barVal5LabelView;
            // Each section past two turns on one more inner slot, in order, with its label and one
            // more divider.
            if (section > 2) {
                valBarView[1] = mBinding.barVal2View;
                valLableView[1] = mBinding.barVal2LabelView;
                valDividerView[1] = mBinding.barDividerVal2View;
                // show bar & related views
                valBarView[1].setVisibility(View.VISIBLE);
                valLableView[1].setVisibility(View.VISIBLE);
                valDividerView[1].setVisibility(View.VISIBLE);
            }
            if (section > 3) {
                valBarView[2] = mBinding.barVal3View;
                valLableView[2] = mBinding.barVal3LabelView;
                valDividerView[2] = mBinding.barDividerVal3View;
                // show bar & related views
                valBarView[2].setVisibility(View.VISIBLE);
                valLableView[2].setVisibility(View.VISIBLE);
                valDividerView[2].setVisibility(View.VISIBLE);
            }
            if (section > 4) {
                valBarView[3] = mBinding.barVal4View;
                valLableView[3] = mBinding.barVal4LabelView;
                valDividerView[3] = mBinding.barDividerVal4View;
                // show bar & related views
                valBarView[3].setVisibility(View.VISIBLE);
                valLableView[3].setVisibility(View.VISIBLE);
                valDividerView[3].setVisibility(View.VISIBLE);
            }

            // set bar & divider & assess label
            for (int i = 0; i < section; i++) {
                // ColorStateList.valueOf takes a packed color int, so each colors entry is used
                // as-is for the tint.
                valBarView[i].setBackgroundTintList(ColorStateList.valueOf(barRgbArr[i]));
                // set assess's label
                valLableView[i].setText(mHBean.assessArr[i]);
            }
            // set bar's divider
            for (int i = 0; i < section - 1; i++) {
                String s = JeWeightUtil.getHIndexValStr(mHIndex, dividerVals[i]);
                valDividerView[i].setText(s);
            }
            // set indicator
            if (mHBean.aType == 0) {
                mBinding.aIndicatorView.setVisibility(View.GONE);
            } else {
                mBinding.aIndicatorView.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams ll =
                        (ConstraintLayout.LayoutParams) mBinding.aIndicatorView.getLayoutParams();
                // horizontalBias places the indicator along the span it is constrained to, from 0
                // at the start to 1 at the end, so a ratio of 0.25 puts it a quarter of the way
                // along.
                ll.horizontalBias = (float) mHBean.ratio;
                mBinding.aIndicatorView.setLayoutParams(ll);
            }

        } catch (Exception e) {
            // Views may be partly updated at this point, but the bar layout is hidden below, so
            // none of it shows.
            hasValidData = false;
            e.printStackTrace();
        }
        if (!hasValidData) {
            mBinding.valBarLayout.setVisibility(View.GONE);
        } else {
            mBinding.valBarLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Maps indexes 1 to 11 to their term text. Any other index, including -1 when no bean was
     * read, gives an empty string.
     */
    private String getTermInfoString() {
        if (mHIndex == -1) {
            return "";
        }
        int resStrId = 0;
        switch (mHIndex) {

            case 1:
                resStrId = R.string.term_wt;
                break;
            case 2:
                resStrId = R.string.term_bmi;
                break;
            case 3:
                resStrId = R.string.term_fat_percent;
                break;
            case 4:
                resStrId = R.string.term_soft_lean_mass;
                break;
            case 6:
                resStrId = R.string.term_water_percent;
                break;
            case 7:
                resStrId = R.string.term_bone_mineral_content;
                break;
            case 5:
                resStrId = R.string.term_skeletal_muscle_mass;
                break;
            case 8:
                resStrId = R.string.term_protein_percent;
                break;
            case 9:
                resStrId = R.string.term_visceral_fat_rank;
                break;
            case 10:
                resStrId = R.string.term_base_metabolic_rate;
                break;
            case 11:
                resStrId = R.string.term_metabolic_age;
                break;
        }
        if (resStrId == 0) {
            return "";
        }
        return requireContext().getString(resStrId);
    }

    /**
     * Returns the fixed no-data message when aType is 0 for any index except 11, or when index 11
     * has a value of 0. Otherwise the index picks a list of strings and aIndexInAHIndex picks one
     * entry; for example, index 3 with position 2 gives assess_ft_fat.
     */
    private String getAssessInfoString() {
        if (mHIndex == -1) {
            return "";
        }
        if (mHIndex != 11
                && mHBean.aType == 0) {
            return "本次测量没有这项数据。";
        }
        // Index 11 ignores aType and treats a value of 0 as missing instead.
        if (mHIndex == 11) {
            if (mHBean.value == 0) {
                return "本次测量没有这项数据。";
            }
        }
        int[] arrAssess = null;
        switch (mHIndex) {
            case 1:
            // Indexes 1 and 2 share the same five weight assessments.
            case 2: {
                arrAssess = new int[]{
                        R.string.assess_wt_x_thin,
                        R.string.assess_wt_thin,
                        R.string.assess_wt_std,
                        R.string.assess_wt_fat,
                        R.string.assess_wt_x_fat};
            }
            break;
            case 3: {
                arrAssess = new int[]{
                        R.string.assess_ft_thin,
                        R.string.assess_ft_std,
                        R.string.assess_ft_fat,
                        R.string.assess_ft_x_fat
                };
            }
            break;
            case 9: {
                arrAssess = new int[]{
                        R.string.assess_visceral_fat_std,
                        R.string.assess_visceral_fat_high,
                        R.string.assess_visceral_fat_x_high
                };
            }
            break;
            case 4: {
                arrAssess = new int[]{
                        R.string.assess_soft_lean_low,
                        R.string.assess_soft_lean_std,
                        R.string.assess_soft_lean_high
                };
            }
            break;
            case 5: {
                arrAssess = new int[]{
                        R.string.assess_skeletal_muscle_low,
                        R.string.assess_skeletal_muscle_std,
                        R.string.assess_skeletal_muscle_high
                };
            }
            break;

            case 6: {
                arrAssess = new int[]{
                        R.string.assess_water_low,
                        R.string.assess_water_std,
                        R.string.assess_water_high
                };
            }
            break;
            case 7: {
                arrAssess = new int[]{
                        R.string.assess_bone_mineral_low,
                        R.string.assess_bone_mineral_std,
                        R.string.assess_bone_mineral_high
                };
            }
            break;
            case 8: {
                arrAssess = new int[]{
                        R.string.assess_protein_low,
                        R.string.assess_protein_std,
                        R.string.assess_protein_high
                };
            }
            break;
            case 10: {
                arrAssess = new int[]{
                        R.string.assess_metabolic_rate_low,
                        R.string.assess_metabolic_rate_std
                };
            }
            break;
            case 11: {
                // The value is already known to be non-zero here, so index 11 always gets this
                // one-entry list and only position 0 yields text.
                if (mHBean.value != 0) {
                    arrAssess = new int[]{
                            R.string.assess_metabolic_age
                    };
                }
            }
            break;
        }
        // An index with no case, such as 12, leaves arrAssess null. That case, and any position
        // outside the list, ends with an empty string.
        int aIndexInAHIndex = mHBean.aIndexInAHIndex;
        if (arrAssess == null
                || aIndexInAHIndex < 0
                || aIndexInAHIndex >= arrAssess.length) {
            aIndexInAHIndex = -1;
        }
        if (aIndexInAHIndex == -1) {
            return "";
        }
        int resId = arrAssess[aIndexInAHIndex];
        return requireContext().getString(resId);
    }
}
