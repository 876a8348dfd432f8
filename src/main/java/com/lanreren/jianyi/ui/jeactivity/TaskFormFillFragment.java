/*
 * Collects weight and waistline for a clock-in and sends them to the host as one JSON string
 * through submitWeightWaist. When the sub-action already has a check value, that JSON is parsed
 * back to prefill both fields. updateForOver hides the input controls once punching is disabled.
 */
package com.lanreren.jianyi.ui.jeactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 体重腰围填写
 */

public class TaskFormFillFragment extends TaskClockInBaseFragment implements View.OnClickListener {


    @BindView(R.id.taskTodoTextView) TextView mTaskTodoTextView;
    @BindView(R.id.measureHintTextView) TextView mMeasureHintTextView;
    @BindView(R.id.weightEditText) EditText mWeightEditText;
    @BindView(R.id.waistlineEditText) EditText mWaistlineEditText;
    @BindView(R.id.confirmButton) Button mConfirmButton;

    public static TaskFormFillFragment newInstance() {
        TaskFormFillFragment fragment = new TaskFormFillFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_form_fill, container, false);
        ButterKnife.bind(this, view);

        // Needs the EditTexts bound just above, and reads mSubActionBean, which onAttach set
        // before this method runs.
        updateWeightWaistView();

        mConfirmButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirmButton) {
            commit();
        }
    }

    /**
     * Both fields must be non-empty; the first empty one is reported and nothing is sent. Inputs
     * 70 and 80 become {"weight":"70kg","waistline":"80cm"}, with key order left to HashMap.
     */
    private void commit() {
        String weight = mWeightEditText.getText().toString();
        String waistline = mWaistlineEditText.getText().toString();
        if (TextUtils.isEmpty(weight)) {
            JeToastUtil.toast("请输入体重");
            return;
        }
        if (TextUtils.isEmpty(waistline)) {
            JeToastUtil.toast("请输入腰围");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("weight", weight + "kg");
        map.put("waistline", waistline + "cm");
        String json = new Gson().toJson(map);
        submitWeightWaist(json);
    }

    /**
     * Reverses commit: "70kg" is cut at indexOf("kg") to "70", and "80cm" at indexOf("cm") to
     * "80", so stored values are expected in the form commit writes.
     */
    private void updateWeightWaistView() {
        String json = mSubActionBean.getCheckValue();
        if(!TextUtils.isEmpty(json)){
            Map<String,String> map = new Gson().fromJson(json
                    , new TypeToken<Map<String,String>>(){}.getType());
            String weight = map.get("weight");
            String weistline = map.get("waistline");
            weight = weight.substring(0, weight.indexOf("kg"));
            weistline = weistline.substring(0, weistline.indexOf("cm"));
            mWeightEditText.setText(weight);
            mWaistlineEditText.setText(weistline);
        }
    }

    /**
     * The hint's parent is set GONE, removing its space, while the prompt and button stay
     * INVISIBLE and keep theirs.
     */
    @Override
    public void updateForOver() {
        mTaskTodoTextView.setVisibility(View.INVISIBLE);
        ((View) mMeasureHintTextView.getParent()).setVisibility(View.GONE);
        mConfirmButton.setVisibility(View.INVISIBLE);
    }

}
