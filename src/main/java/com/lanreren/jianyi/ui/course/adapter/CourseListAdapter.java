/*
 * Binds course details to course list rows. Each row shows the thumbnail, name, author, study
 * count, and either a price with a currency icon or a hidden free label. The bottom divider is
 * hidden on the last row.
 */
package com.lanreren.jianyi.ui.course.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.libcore.util.ImageLoadUtil;

import java.util.List;

public class CourseListAdapter extends BaseQuickAdapter<BeanCoursesDetail, BaseViewHolder> {
    public CourseListAdapter(List<BeanCoursesDetail> list) {
        super(R.layout.list_item_list_course, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, BeanCoursesDetail item) {
        ImageView thumbImgView = holder.getView(R.id.imageView);
        TextView titleTextView = holder.getView(R.id.titleTextView);
        TextView priceTextView = holder.getView(R.id.priceTextView);
        TextView authorTextView = holder.getView(R.id.authorTextView);
        TextView joinLearnCntTextView = holder.getView(R.id.joinLearnCntTextView);
        View bottomDivider = holder.getView(R.id.bottomDivider);

        // Only the row at the last adapter position hides its divider. INVISIBLE keeps the
        // divider's space, so every row keeps the same height.
        if (holder.getAdapterPosition() == getItemCount() - 1) {
            bottomDivider.setVisibility(View.INVISIBLE);
        } else {
            bottomDivider.setVisibility(View.VISIBLE);
        }

        titleTextView.setText(item.getName());
        authorTextView.setText("作者:" + item.getTeacherName());
        // The empty string forces the count to text. Passing the number itself would be treated as
        // a string resource id.
        joinLearnCntTextView.setText(item.getStudyCount() + "");

        // Paid courses show the price with the currency icon.
        if (item.getPaid()) {
            priceTextView.setVisibility(View.VISIBLE);
            priceTextView.setText("" + item.getPrice());
            priceTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chinese_money_yellow, 0, 0, 0);

        } else {
            // Free courses set the free label and clear the icon but keep the view invisible. Both
            // branches reset text, icon and visibility so that recycled rows carry nothing over.
            priceTextView.setVisibility(View.INVISIBLE);
            priceTextView.setText(R.string.course_free);
            priceTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        ImageLoadUtil.loadImage(getContext(), item.getThumbSrc(), thumbImgView);
    }
}
