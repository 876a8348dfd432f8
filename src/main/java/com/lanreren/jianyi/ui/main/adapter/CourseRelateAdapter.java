/*
 * Binds related-course rows with title, author, study count and cover image, and hides the bottom
 * divider only on the row at the last adapter position.
 */
package com.lanreren.jianyi.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.libcore.util.ImageLoadUtil;

import java.util.List;

public class CourseRelateAdapter extends BaseQuickAdapter<BeanCoursesDetail, BaseViewHolder> {

    public CourseRelateAdapter(List<BeanCoursesDetail> data) {
        super(R.layout.list_item_relate_course, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BeanCoursesDetail item) {
        ImageView imageView= (ImageView) helper.getView(R.id.imageView);
        TextView titleTextView=(TextView) helper.getView(R.id.titleTextView);
        TextView authorTextView= (TextView) helper.getView(R.id.authorTextView);
        TextView joinLearnCntTextView=(TextView) helper.getView(R.id.joinLearnCntTextView);
        View divider=helper.getView(R.id.bottomDivider);

        // INVISIBLE keeps the divider's space so the last row stays the same height. The VISIBLE
        // branch restores the divider on rows recycled from the last position.
        if (helper.getAdapterPosition()== (getItemCount()-1) ) { // 最后一个
            divider.setVisibility(View.INVISIBLE);
        }else {
            divider.setVisibility(View.VISIBLE);
        }

        titleTextView.setText(item.getName());
        authorTextView.setText("作者:"+item.getTeacherName());
        joinLearnCntTextView.setText(""+item.getStudyCount());
        ImageLoadUtil.loadImage(getContext(),item.getThumbSrc(),imageView);
    }
}
