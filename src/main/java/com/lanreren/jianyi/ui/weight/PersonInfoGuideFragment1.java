/*
 * Step 1 page of the guide, where the user picks a sex from two selectable layouts and a birthday
 * from a date picker. The choices live in the layouts' selected flags and in birthDayTextView, not
 * in fields. The activity reads them through getSex and getBirthDay when the continue button calls
 * goNextStep. The sex and birthday arguments only preset those views when the view is created.
 */
package com.lanreren.jianyi.ui.weight;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lanreren.jianyi.databinding.FragmentPersonInfoGuide1Binding;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseFragment;

import java.util.Calendar;
import java.util.Date;

public class PersonInfoGuideFragment1 extends BaseFragment {

    private int mStep;

    private int mSex;
    private String mBirthday;

    private FragmentPersonInfoGuide1Binding mBinding;

    /**
     * The argument keys written here must match the ones read in onCreateView.
     */
    public static PersonInfoGuideFragment1 newInstance(int step, int sex, String birthday) {
        PersonInfoGuideFragment1 fragment = new PersonInfoGuideFragment1();
        Bundle args = new Bundle();
        args.putInt("step", step);
        args.putInt("sex", sex);
        args.putString("birthday", birthday);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPersonInfoGuide1Binding.inflate(inflater, container, false);
        Bundle args = getArguments();
        if (args != null) {
            mStep = args.getInt("step");
            mSex = args.getInt("sex");
            mBirthday = args.getString("birthday");
        }
        // A step of 0 means the step argument was missing. In that case creation fails instead of
        // giving goNextStep an invalid step.
        if (mStep == 0) {
            throw new IllegalArgumentException("step can not be 0");
        }
        initView();
        initListener();
        return mBinding.getRoot();
    }

    private void initView() {
        // Only 1 or 2 preselect a layout; any other sex leaves both layouts unselected.
        if (mSex == 1) {
            checkSex(mBinding.maleLayout);
        } else if (mSex == 2) {
            checkSex(mBinding.femaleLayout);
        }

        if (!TextUtils.isEmpty(mBirthday)) {
            mBinding.birthDayTextView.setText(mBirthday);
        }
    }

    private void initListener() {
        mBinding.birthDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickBirthDay();
            }
        });
        mBinding.maleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSex(v);
            }
        });
        mBinding.femaleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSex(v);
            }
        });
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

    /**
     * Maps the selected flags to 1 for male and 2 for female, or 0 if neither is selected. These
     * are the values the activity's checks accept or reject. The view must exist, since this reads
     * mBinding.
     */
    public int getSex() {
        int sex = 0;
        if (mBinding.maleLayout.isSelected()){
            sex = 1;
        } else if (mBinding.femaleLayout.isSelected()) {
            sex = 2;
        }
        return sex;
    }

    /**
     * Empty until a date is picked or preset, and the activity treats empty as no birthday.
     */
    public String getBirthDay() {
        return mBinding.birthDayTextView.getText().toString();
    }

    /**
     * Leaves exactly one of the two layouts selected. Clicking female, for example, sets male to
     * false and female to true.
     */
    private void checkSex(View v) {
        View[] views = {mBinding.maleLayout, mBinding.femaleLayout};
        for (View view : views) {
            view.setSelected(view == v);
        }
    }

    /**
     * Opens the picker on the shown date, or on 1980-01-01 when the text is empty (Calendar months
     * start at 0).
     */
    private void pickBirthDay() {
        hideSoftKeyboard();

        Calendar calendar = Calendar.getInstance();
        String s = mBinding.birthDayTextView.getText().toString().trim();
        int year = 1980;
        int month = 0;
        int day = 1;
        if (!TextUtils.isEmpty(s)) {
            int[] a = JeTimeUtil.parseFiled(s);
            year = a[0];
            // Element 1 is taken as a 1-based month and shifted for Calendar. If the parse of
            // "1990-05-20" gives {1990, 5, 20}, the picker opens on May 20.
            month = a[1] - 1;
            day = a[2];
        }

        calendar.set(year, month, day);//时间选择器弹出页面时的时间

        TimePickerBuilder builder = new TimePickerBuilder(requireContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Written in the same yyyy-MM-dd form that is parsed back the next time the picker
                // opens.
                String dateText = TimeFormatUtil.format(date, "yyyy-MM-dd");
                mBinding.birthDayTextView.setText(dateText);
            }
        });
        builder.setDate(calendar);
        builder.setTitleText("出生日期");

        TimePickerView timePickerView = builder.build();
        timePickerView.show();
    }


}
