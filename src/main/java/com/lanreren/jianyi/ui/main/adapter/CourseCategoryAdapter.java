/*
 * Binds each course-type entry to a row: the base adapter inflates the row layout, and convert
 * fills in an icon loaded from the entry's remark field and a label taken from its name.
 */
package com.lanreren.jianyi.ui.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCourseType;
import com.lanreren.libcore.util.ImageLoadUtil;

import java.util.List;

/**
 * @Description 目录分类 adapter
 */
public class CourseCategoryAdapter extends BaseQuickAdapter<BeanCourseType, BaseViewHolder> {


    public CourseCategoryAdapter(List<BeanCourseType> data) {
        super(R.layout.list_item_course_category, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BeanCourseType item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iconImageView);
        TextView textView = (TextView) helper.getView(R.id.nameTextView);
        // The remark value is handed to the image loader as the icon source, so here it serves as
        // the image location.
        ImageLoadUtil.loadImage(getContext(), item.getRemark(), imageView);
        textView.setText(item.getName());
    }
}
