/*
 * Fills each R.layout.home_v course row from a BeanCoursesDetail: name, grade name, a paid or free
 * label, the duration text and a thumbnail loaded with Glide. The image URL is the picUrlPre
 * prefix held by the TheAppContext singleton joined to the item's thumbnail path.
 */
package com.lanreren.jianyi.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.libcore.TheAppContext;

import java.util.List;

/**
 * 课程列表适配器
 */
public class AdapterAddressList extends BaseQuickAdapter<BeanCoursesDetail, BaseViewHolder> {

    public AdapterAddressList(List<BeanCoursesDetail> data) {
        super(R.layout.home_v, data);  //listItem layout
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BeanCoursesDetail item) {
        //课程标题

        holder.setText(R.id.home_v_tv_title, item.getName());
        holder.setText(R.id.home_v_level, item.getGradeName());
        // When getPaid() is true the label reads "付费" (paid), otherwise "免费" (free).
        if (item.getPaid()) {
            holder.setText(R.id.home_v_paid, "付费");
        } else {
            holder.setText(R.id.home_v_paid, "免费");
        }
        // The home_v_persons view receives the duration here, while AdapterCourse2Course, which
        // shares this layout, puts the study count in it.
        holder.setText(R.id.home_v_persons, item.getDuration());

        // centerCrop scales the thumbnail to fill the image view and crops whatever overflows.
        Glide.with(getContext())
                .load(TheAppContext.getInstance().picUrlPre + item.getThumbSrc())
                .centerCrop()
                .into((android.widget.ImageView) holder.getView(R.id.home_v_img_left));
    }
}
