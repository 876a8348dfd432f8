/*
 * Step 3 page of the guide, with weight picked on a ruler and shown in weightTextView, and an
 * optional waistline typed into an edit field. The getters return the field texts to the activity,
 * which accepts them as they are and passes them on at submit.
 */
package com.lanreren.jianyi.ui.weight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jianyi.jelibrary.ruler.RulerCallback;
import com.lanreren.jianyi.databinding.FragmentPersonInfoGuide3Binding;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.util.JeInputUtil;

public class PersonInfoGuideFragment3 extends BaseFragment {

    private int mStep;

    private FragmentPersonInfoGuide3Binding mBinding;

    public static PersonInfoGuideFragment3 newInstance(int step) {
        PersonInfoGuideFragment3 fragment = new PersonInfoGuideFragment3();
        Bundle args = new Bundle();
        args.putInt("step", step);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passed to the presenter as a raw string. It may be empty if the ruler never reported a
     * value.
     */
    public String getWeight() {
        return mBinding.weightTextView.getText().toString();
    }

    public String getWaistLine() {
        // Trimmed so a field of only spaces counts as empty, which makes submit send a waist of
        // 0.0 instead of parsing it.
        return mBinding.waistlineEditText.getText().toString().trim();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPersonInfoGuide3Binding.inflate(inflater, container, false);
        if (getArguments() != null) {
            mStep = getArguments().getInt("step");
        }
        // A step of 0 means the step argument was missing, so creation fails.
        if (mStep == 0) {
            throw new IllegalArgumentException("step can not be 0");
        }
        initView();
        initListener();
        return mBinding.getRoot();
    }

    private void initView() {
        JeInputUtil.setEditInputDigits(mBinding.waistlineEditText, false, true, 1, 5);
    }

    private void initListener() {
        mBinding.continueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    // The cast assumes this page is hosted by PersonInfoGuideActivity.
                    PersonInfoGuideActivity activity = (PersonInfoGuideActivity) getActivity();
                    activity.goNextStep(mStep);
                }
            }
        });
        mBinding.weightRuler.setCallback(new RulerCallback() {
            @Override
            public void onScaleChanging(float v) {
                // 10倍的值
                float kg = v / 10;
                // The ruler reports ten times the kilograms, so a value of 655 becomes 65.5 and is
                // formatted to one decimal.
                mBinding.weightTextView.setText(JeWeightUtil.formatToOneDigital(kg, false));
            }
        });
    }
}
