/*
 * Step 2 page of the guide, where the user picks a height on a ruler. Every ruler change writes
 * the value into curValTextView, and getHeight returns that text, so the activity checks whatever
 * the text view shows. The sex argument only chooses the picture.
 */
package com.lanreren.jianyi.ui.weight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jianyi.jelibrary.ruler.JeHeightRulerView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentPersonInfoGuide2Binding;
import com.lanreren.libshare.base.BaseFragment;

public class PersonInfoGuideFragment2 extends BaseFragment {

    private int mStep;
    private int mSex;

    private FragmentPersonInfoGuide2Binding mBinding;

    public static PersonInfoGuideFragment2 newInstance(int step, int sex) {
        PersonInfoGuideFragment2 fragment = new PersonInfoGuideFragment2();
        Bundle args = new Bundle();
        args.putInt("step", step);
        args.putInt("sex", sex);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The activity parses this with Integer.parseInt, so it relies on the ruler having written its
     * int value here.
     */
    public String getHeight() {
        return mBinding.curValTextView.getText().toString();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPersonInfoGuide2Binding.inflate(inflater, container, false);
        Bundle args = getArguments();
        if (args != null) {
            mStep = args.getInt("step");
            mSex = args.getInt("sex");
        }
        // A step of 0 means the step argument was missing, so creation fails.
        if (mStep == 0) {
            throw new IllegalArgumentException("step can not be 0");
        }
        initView();
        initListener();
        loadData();
        return mBinding.getRoot();
    }

    private void initView() {
        // Any sex other than 2, including 0, shows the man picture. For 2 the layout's own image
        // stays.
        if (mSex != 2) {
            mBinding.playerView.setImageResource(R.drawable.pic_weighting_man);
        }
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
        mBinding.rulerView.setOnItemChangedListener(new JeHeightRulerView.OnItemChangedListener() {
            @Override
            public void onItemChanged(int index, int val) {
                // val + "" turns the value into plain digits that checkStep2 can parse.
                mBinding.curValTextView.setText(val + "");
            }
        });
    }

    private void loadData() {
        // Queued on the view's message queue, so the start index is set after onCreateView returns
        // and the ruler is attached. The index set here is a ruler index and is passed in without
        // conversion.
        mBinding.rulerView.post(new Runnable() {
            @Override
            public void run() {
                mBinding.rulerView.setCurrentLineIndex(160);
            }
        });
    }

}
