/*
 * Shows study tracking rows with a track number and a count, tinting both cells on alternate
 * binds. The field i drives the tint and counts convert calls, not adapter positions.
 */
package com.lanreren.jianyi.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCustomerData;

import java.util.List;

/**
 * 个人中心--学习记录列表 适配器
 */
public class AdapterCustomerStat extends BaseQuickAdapter<BeanCustomerData, BaseViewHolder> {

    public AdapterCustomerStat(List<BeanCustomerData> data) {
        super(R.layout.content_customer_stat, data);
    }

    /**
     * Incremented once per convert call and never reset. Binds where it is even before the
     * increment get the tint: the 1st, 3rd and 5th bind, and so on.
     */
    int i = 0;

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BeanCustomerData item) {
        holder.setText(R.id.ContentCustomerStat_num_tv, item.getTrackNo());
        holder.setText(R.id.ContentCustomerStat_persons_tv, item.getTrackCount()+"");

        // Only the even case sets a background; odd binds leave whatever background the view
        // already has.
        if (i % 2 ==0){
            holder.setBackgroundColor(R.id.ContentCustomerStat_num, Color.parseColor("#F4FFFC"));
            holder.setBackgroundColor(R.id.ContentCustomerStat_persons, Color.parseColor("#F4FFFC"));
        }
        i+=1;

    }
}
