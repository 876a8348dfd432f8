/*
 * Renders balance history rows: the remark as title, the creation time as date, and a signed
 * amount whose sign and colour come from the operation type. Only the values "plus" and "less" set
 * the amount text. For any other type the amount view keeps what the layout or a previously bound
 * row set.
 */
package com.lanreren.jianyi.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanBalancePageList;

import java.util.List;

/**
 * 余额明细适配器
 */
public class AdapterBalanceRecord extends BaseQuickAdapter<BeanBalancePageList, BaseViewHolder> {

    public AdapterBalanceRecord(List<BeanBalancePageList> data) {
        super(R.layout.content_balance_list, data);  //listItem layout
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BeanBalancePageList item) {

        //课程标题
        holder.setText(R.id.ContentBalanceList_title, item.getRemark());
        //存储时间
        holder.setText(R.id.ContentBalanceList_date, item.getCreateTime());

        // A null operation type throws here, since equals is called on the value itself.
        if (item.getOperType().equals("plus")){ //增
            // For "plus" the amount gets a "+" prefix, so an amount of 20 shows "+20".
            holder.setText(R.id.ContentBalanceList_balance, "+"+item.getAmount());
            holder.setTextColor(R.id.ContentBalanceList_balance, Color.parseColor("#EFBC63"));



        }else if (item.getOperType().equals("less")){   //减
            // For "less" the amount gets a "-" prefix, so 20 shows "-20", in a different text
            // colour from the "plus" case.
            holder.setText(R.id.ContentBalanceList_balance, "-"+item.getAmount());
            holder.setTextColor(R.id.ContentBalanceList_balance, Color.parseColor("#262626"));



        }
    }
}
