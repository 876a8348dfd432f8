/*
 * Screen that inflates its layout through view binding, sets up the title bar and routes
 * submit-button clicks to submit through the activity's own onClick. onCreate runs initView,
 * initListener and loadData in that order.
 */
package com.lanreren.jianyi.ui.tour;

import android.os.Bundle;
import android.view.View;

import com.lanreren.jianyi.databinding.ActivityTourCreateBinding;
import com.lanreren.libshare.base.BaseActivity;

public class TourCreateActivity extends BaseActivity implements View.OnClickListener {
    private ActivityTourCreateBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityTourCreateBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initListener();
        loadData();
    }

    private void initView() {
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        mBinding.submitButton.setOnClickListener(this);
    }

    private void loadData() {

    }

    @Override
    public void onClick(View v) {
        // Compares view identity, so only the submit button reaches submit; any other view would
        // fall through with no action.
        if (v == mBinding.submitButton) {
            submit();
        }
    }

    private void submit() {

    }
}
