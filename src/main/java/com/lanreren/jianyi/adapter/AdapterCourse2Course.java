/*
 * Fills each R.layout.home_v course row from a BeanCoursesDetail: name, grade, a paid or free
 * label, the study count and a thumbnail. It uses the same layout and bean as AdapterAddressList.
 * The differences are that it puts the study count in the count slot and takes its image prefix
 * from AppNetConfig.URL_PIC_PRE.
 */
package com.lanreren.jianyi.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.libshare.config.AppNetConfig;

import java.util.List;

/**
 * 课程列表 适配器
 */
public class AdapterCourse2Course extends BaseQuickAdapter<BeanCoursesDetail, BaseViewHolder> {

    public AdapterCourse2Course(List<BeanCoursesDetail> data) {
        super(R.layout.home_v, data);  //listItem layout
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BeanCoursesDetail item) {
        //课程标题
        holder.setText(R.id.home_v_tv_title, item.getName());
        holder.setText(R.id.home_v_level, item.getGradeName());
        // True shows "付费" (paid), false shows "免费" (free).
        if (item.getPaid()){
            holder.setText(R.id.home_v_paid, "付费");
        }else {
            holder.setText(R.id.home_v_paid, "免费");
        }
        // Concatenating with "" makes the count a string. If the count is numeric, this keeps it
        // from matching the holder's setText overload that takes a string resource id.
        holder.setText(R.id.home_v_persons, item.getStudyCount()+"");

        Glide.with(getContext())
                .load(AppNetConfig.URL_PIC_PRE + item.getThumbSrc())
                .centerCrop()
                .into((android.widget.ImageView) holder.getView(R.id.home_v_img_left));
    }
}
