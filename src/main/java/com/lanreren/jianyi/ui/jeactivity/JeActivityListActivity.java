/*
 * Shows an ActivityFindFragment inside contentLayout below a title bar; the share content this
 * activity supplies is null.
 */
package com.lanreren.jianyi.ui.jeactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.R2;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.widget.JeTitleBar;

public class JeActivityListActivity extends BaseActivityHasShare {

    @BindView(R2.id.titleBar)
    JeTitleBar mTitleBar;
    @BindView(R2.id.contentLayout)
    FrameLayout mContentLayout;

    public JeActivityListActivity() {

    }

    public static void startThis(Context context) {
        Intent intent = new Intent(context, JeActivityListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_je_activity_list);
        // Binding must happen before mTitleBar is used.
        ButterKnife.bind(this);
        mTitleBar.setup(this);

        initView();
    }

    private void initView() {
        ActivityFindFragment fragment = ActivityFindFragment.newInstance();
        // replace removes any fragment already in contentLayout before adding the new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.contentLayout, fragment).commit();
    }

    @Override
    protected String getWhatShare() {
        return null;
    }



}
