/*
 * Binds study-review rows: course name, the date part of the creation time, a required or elective
 * badge and a completion label. The badge text and background come from getIsMust. Completion
 * depends only on whether getStatus is null, not on its value.
 */
package com.lanreren.jianyi.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanStudyHuiguData;

import java.util.List;

/**
 * 个人中心--学习回顾列表 适配器
 */
public class AdapterCustomerStudy extends BaseQuickAdapter<BeanStudyHuiguData, BaseViewHolder> {

    public AdapterCustomerStudy(List<BeanStudyHuiguData> data) {
        super(R.layout.content_customer_study, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BeanStudyHuiguData item) {
        holder.setText(R.id.ContentCustomerStudy_Title, item.getName());
        // Null or empty times skip the date. Otherwise the first ten characters are kept, so
        // "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd". A non-empty string shorter than ten
        // characters throws StringIndexOutOfBoundsException.
        if (item.getCreateTime()!=null&&!item.getCreateTime().isEmpty()){
            holder.setText(R.id.ContentCustomerStudy_Date, item.getCreateTime().substring(0,10));
        }

        // True shows "必修" (required) on the red-corner shape and false shows "选修" (elective) on
        // the green one, both with the same text colour. The calls can be chained because each
        // setter returns the holder.
        if (item.getIsMust()){  //必修
            holder.setText(R.id.ContentCustomerStudy_Type, "必修")
                    .setTextColor(R.id.ContentCustomerStudy_Type, Color.parseColor("#FFFFFF"))
                    .setBackgroundResource(R.id.ContentCustomerStudy_Type,R.drawable.shape_corner_red);
        }else {     //选修
            holder.setText(R.id.ContentCustomerStudy_Type, "选修")
                    .setTextColor(R.id.ContentCustomerStudy_Type, Color.parseColor("#FFFFFF"))
                    .setBackgroundResource(R.id.ContentCustomerStudy_Type,R.drawable.shape_corner_green);
        }

        // Any non-null status, whatever its content, is labelled "已完成" (completed); only null
        // gives "未完成" (not completed).
        if (item.getStatus()==null){
            holder.setText(R.id.ContentCustomerStudy_Status, "未完成")
                    .setTextColor(R.id.ContentCustomerStudy_Status, Color.parseColor("#F2C982"));
        }else {
            holder.setText(R.id.ContentCustomerStudy_Status, "已完成")
                    .setTextColor(R.id.ContentCustomerStudy_Status, Color.parseColor("#C5C5C5"));
        }

    }
}
