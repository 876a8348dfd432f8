/*
 * Lets the user build a reimbursement application as a list of editable items. The list starts
 * empty, and three fee types are offered to ReimbursementAddAdapter. Each tap on the add view
 * appends a new blank BeanReimbursementItem, and activity results are passed on to the adapter.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanreren.jianyi.databinding.ActivityReimbursementApplyBinding;
import com.lanreren.jianyi.model.BeanReimbursementItem;
import com.lanreren.jianyi.ui.lecture.adapter.ReimbursementAddAdapter;
import com.lanreren.libshare.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class LectureReimbursementApplyActivity extends BaseActivity implements View.OnClickListener {

    public static void startThis(Context context) {
        Intent intent = new Intent(context, LectureReimbursementApplyActivity.class);
        context.startActivity(intent);
    }

    private ActivityReimbursementApplyBinding mBinding;
    private ReimbursementAddAdapter mItemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityReimbursementApplyBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
        initListener();
        loadData();
    }

    void initView() {
        ArrayList<BeanReimbursementItem> itemList = new ArrayList<>();

        List<String> feeTypeList = new ArrayList<>();
        feeTypeList.add("交通费");
        feeTypeList.add("住宿费");
        feeTypeList.add("出差费");

        // itemList is handed to the adapter, which holds the rows from here on. The fee types
        // reach it in the order they were added above.
        mItemAdapter = new ReimbursementAddAdapter(this, itemList, feeTypeList);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mItemAdapter);
    }

    void initListener() {
        mBinding.addItemView.setOnClickListener(this);
    }

    void loadData() {

    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.addItemView) {
            // Each tap adds one blank item, with no limit on how many.
            mItemAdapter.addData(new BeanReimbursementItem());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the default handling, for every request code, so the adapter decides
        // which results it acts on.
        mItemAdapter.onActivityResult(requestCode, resultCode, data);
    }
}
