package com.lanreren.jianyi.ui.jeactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanreren.jianyi.databinding.ActivityActJoinResultBinding;
import com.lanreren.libshare.base.BaseActivity;

/**
 * Shown after joining a system challenge (4 walking steps, 5 early rising): confirms the sign-up
 * and tells when to check in; its button returns RESULT_OK so the challenge page reloads.
 */
public class ActJoinResultActivity extends BaseActivity {
    private static final String EXTRA_ACT_TYPE = "act_type";

    public static void startThis(Activity activity, int actType) {
        Intent intent = new Intent(activity, ActJoinResultActivity.class);
        intent.putExtra(EXTRA_ACT_TYPE, actType);
        activity.startActivity(intent);
    }

    public static void startThisForResult(Activity activity, int actType, int requestCode) {
        Intent intent = new Intent(activity, ActJoinResultActivity.class);
        intent.putExtra(EXTRA_ACT_TYPE, actType);
        activity.startActivityForResult(intent, requestCode);
    }

    private ActivityActJoinResultBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityActJoinResultBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        int actType = getIntent().getIntExtra(EXTRA_ACT_TYPE, 5);
        boolean isWalk = actType == 4;
        mBinding.titleBar.setup(this, isWalk ? "步数挑战" : "早起挑战");
        mBinding.resultTextView.setText("报名成功");
        mBinding.hintTextView.setText(isWalk ? "挑战当天记得在规定时间内上传步数打卡哦"
                : "挑战当天记得在规定时间内起床打卡哦");
        mBinding.actionTextView.setText("我知道了");
        mBinding.actionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
        setResult(RESULT_OK);
    }
}
