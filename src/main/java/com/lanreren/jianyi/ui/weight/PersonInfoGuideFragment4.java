/*
 * Step 4 page of the guide, which shows five health-feature item views set up with the numbers 1
 * to 5. getFeatureValList returns each item's selected value in that fixed order and fills the
 * caller's list with the matching titles from JeHealthUtil. The activity uses these lists to
 * report the first empty choice and to build the server string.
 */
package com.lanreren.jianyi.ui.weight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanreren.jianyi.databinding.FragmentPersonInfoGuide4Binding;
import com.lanreren.jianyi.jeutil.JeHealthUtil;
import com.lanreren.jianyi.jeview.weight.PersonHFeatureGuideItemView;
import com.lanreren.libshare.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PersonInfoGuideFragment4 extends BaseFragment {

    private int mStep;

    private FragmentPersonInfoGuide4Binding mBinding;

    public static PersonInfoGuideFragment4 newInstance(int step) {
        PersonInfoGuideFragment4 fragment = new PersonInfoGuideFragment4();
        Bundle args = new Bundle();
        args.putInt("step", step);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * titles is appended to and never cleared, so the caller must pass an empty list to keep the
     * indexes aligned. The activity passes a new list each time.
     */
    public List<String> getFeatureValList(List<String> titles) {
        List<String> vals = getValList(titles);
        return vals;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPersonInfoGuide4Binding.inflate(inflater, container, false);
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
        showHealthFeatures();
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
    }

    private void showHealthFeatures() {
        // The numbers 1 to 5 here match the numbers passed to getHTitle in getValList. Changing
        // one without the other would label a value with the wrong title.
        mBinding.uricAcidItemView.setup(1, null);
        mBinding.proteinItemView.setup(2, null);
        mBinding.bloodSugarItemView.setup(3, null);
        mBinding.bloodPressureItemView.setup(4, null);
        mBinding.bloodFatItemView.setup(5, null);
    }

    private List<String> getValList(List<String> titles) {
        // The views and titles arrays are matched by index. Reordering either one changes the
        // order of the values in the server string.
        PersonHFeatureGuideItemView[] views = new PersonHFeatureGuideItemView[]{
                mBinding.uricAcidItemView,
                mBinding.proteinItemView,
                mBinding.bloodSugarItemView,
                mBinding.bloodPressureItemView,
                mBinding.bloodFatItemView,
        };
        String[] vs = new String[]{
                JeHealthUtil.getHTitle(requireContext(), 1),
                JeHealthUtil.getHTitle(requireContext(), 2),
                JeHealthUtil.getHTitle(requireContext(), 3),
                JeHealthUtil.getHTitle(requireContext(), 4),
                JeHealthUtil.getHTitle(requireContext(), 5)
        };
        List<String> vals = new ArrayList<>();
        for (int i = 0; i < views.length; i++) {
            PersonHFeatureGuideItemView view = views[i];
            // An item with nothing selected gives an empty value, which checkStep4 reports using
            // the title at the same index.
            String val = view.getSelVal();
            vals.add(val);
            titles.add(vs[i]);
        }
        return vals;
    }
}
