/*
 * Shows the spark help page under a translucent status bar, with the layout inflated through view
 * binding. The return view and the close view share one listener. Each of them plays the button
 * sound and then goes back, which closes the page.
 */
package com.lanreren.jianyi.ui.jespark;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanreren.jianyi.databinding.ActivitySparkHelpBinding;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.JeActionUtil;

/**
 * The rules of the spark activity, as laid out in its help page.
 */
public class SparkHelpActivity extends BaseActivity {
    private ActivitySparkHelpBinding mBinding;

    public static void startThis(Context context) {
        context.startActivity(new Intent(context, SparkHelpActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivitySparkHelpBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // One listener serves both controls, so return and close always behave the same. It goes
        // through onBackPressed, so the normal back handling runs instead of a direct finish.
        View.OnClickListener backListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                onBackPressed();
            }
        };
        mBinding.returnView.setOnClickListener(backListener);
        mBinding.closeView.setOnClickListener(backListener);
    }
}
