/*
 * Binds course cards for the course home page: name, study count and a centre-cropped thumbnail
 * built from AppNetConfig.URL_PIC_PRE and the item's path. A missing study count is shown as "0".
 */
package com.lanreren.jianyi.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanSearchCoursePageList;
import com.lanreren.libshare.config.AppNetConfig;

import java.util.List;

/**
 * 课程主页 横向2栏 适配器
 */
public class AdapterCourseMain extends BaseQuickAdapter<BeanSearchCoursePageList, BaseViewHolder> {

    public AdapterCourseMain(List<BeanSearchCoursePageList> data) {
        super(R.layout.content_course_main, data);  //listItem layout
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BeanSearchCoursePageList item) {

        holder.setText(R.id.ContentCourseTitle, item.getName());
        // Without this check, string concatenation would render a null count as "null". With it,
        // null shows "0" and 12 shows "12".
        if (item.getStudyCount()!=null){
            holder.setText(R.id.ContentCourseNums, item.getStudyCount() + "");
        }else {
            holder.setText(R.id.ContentCourseNums, "0");
        }


        Glide.with(getContext())
                .load(AppNetConfig.URL_PIC_PRE + item.getThumbSrc())
                .centerCrop()
                .into((android.widget.ImageView) holder.getView(R.id.ContentCourseImg));
    }
}
