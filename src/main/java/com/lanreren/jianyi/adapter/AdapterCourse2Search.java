/*
 * Binds search results into list_item_relate_course rows: cover image, course name, teacher name
 * and study count, with the image loaded through ImageLoadUtil. Each bind also decides whether the
 * row's bottom divider shows. The divider is hidden only on the row at the last adapter position.
 */
package com.lanreren.jianyi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanSearchCoursePageList;
import com.lanreren.libcore.util.ImageLoadUtil;

import java.util.List;

/**
 * 搜索课程列表 适配器
 */
public class AdapterCourse2Search extends BaseQuickAdapter<BeanSearchCoursePageList, BaseViewHolder> {

    public AdapterCourse2Search(List<BeanSearchCoursePageList> data) {
        super(R.layout.list_item_relate_course, data);  //listItem layout
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BeanSearchCoursePageList item) {

        ImageView imageView = holder.getView(R.id.imageView);
        TextView titleTextView = holder.getView(R.id.titleTextView);
        TextView authorTextView = holder.getView(R.id.authorTextView);
        TextView joinLearnCntTextView = holder.getView(R.id.joinLearnCntTextView);

        View bottomDivider = holder.getView(R.id.bottomDivider);
        // The position is compared with getItemCount() - 1, so with 5 items only position 4 hides
        // the divider. Both branches set visibility, so a recycled view does not carry over its
        // previous row's divider state.
        if(holder.getAdapterPosition() == getItemCount() - 1){
            bottomDivider.setVisibility(View.INVISIBLE);
        }else {
            bottomDivider.setVisibility(View.VISIBLE);
        }
        titleTextView.setText(item.getName());
        authorTextView.setText(item.getTeacherName());
        joinLearnCntTextView.setText(item.getStudyCount()+"");
        // Here the thumbnail path is passed as-is, with no URL prefix added, and ImageLoadUtil
        // decides how to load it.
        ImageLoadUtil.loadImage(getContext(),item.getThumbSrc(),imageView);
    }
}
