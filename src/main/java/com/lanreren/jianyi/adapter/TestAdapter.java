/*
 * BaseQuickAdapter for BeanDay300Data items whose row layout the caller picks through the
 * constructor; convert binds no fields, so rows show that layout unchanged.
 */
package com.lanreren.jianyi.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.model.BeanDay300Data;

import java.util.List;

public class TestAdapter extends BaseQuickAdapter<BeanDay300Data, BaseViewHolder> {
    public TestAdapter(int layoutResId, List<BeanDay300Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanDay300Data item) {

    }
}
