/*
 * Shows the activity rules page: onCreate inflates the view binding, uses its root as the content
 * view and sets up the title bar, while startThis opens the screen with no extras.
 */
package com.lanreren.jianyi.ui.sysevent.spring;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanreren.jianyi.databinding.ActivitySpringActRuleBinding;
import com.lanreren.libshare.base.BaseActivity;

/**
 *
 * 活动规则页面
 *
 */
public class SpringActRuleActivity extends BaseActivity {

    private ActivitySpringActRuleBinding mBinding;

    public static void startThis(Context context) {
        Intent intent = new Intent(context, SpringActRuleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySpringActRuleBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.titleBar.setup(this);

    }
}
