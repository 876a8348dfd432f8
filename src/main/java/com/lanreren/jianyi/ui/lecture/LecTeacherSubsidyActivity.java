/*
 * Shows the teacher subsidy screen with a withdraw button. The list area allows load-more but not
 * pull-to-refresh, loadData only shows the empty state, and pressing withdraw shows a
 * not-supported toast.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanreren.jianyi.databinding.ActivityLecTeacherSubsidyBinding;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.JeToastUtil;

/**
 * 讲师补助
 */
public class LecTeacherSubsidyActivity extends BaseActivity implements View.OnClickListener {

    private ActivityLecTeacherSubsidyBinding mBinding;

    public static void startThis(
            Context context,
            long lecId) {
        Intent intent = new Intent(context, LecTeacherSubsidyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        setContentView((mBinding = ActivityLecTeacherSubsidyBinding.inflate(getLayoutInflater())).getRoot());

        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        mBinding.withdrawButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Compared by reference with the bound button, since the activity itself is the click
        // listener.
        if (view == mBinding.withdrawButton) {
            JeToastUtil.toastNotSupport();
        }
    }

    private void loadData() {
        // No request is made, so the screen always opens in its empty state.
        mBinding.emptyView.showEmpty();
    }
}
