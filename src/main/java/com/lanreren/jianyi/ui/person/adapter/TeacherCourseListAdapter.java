/*
 * Binds course summaries into list_item_list_course rows: cover image, title, author, study count
 * and a price that is visible only for paid courses. The last row hides its bottom divider so the
 * list does not end with a separator line.
 */
package com.lanreren.jianyi.ui.person.adapter;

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

// 用于显示课程列表
public class TeacherCourseListAdapter extends BaseQuickAdapter<BeanCoursesDetail, BaseViewHolder> {

    public TeacherCourseListAdapter(List<BeanCoursesDetail> data) {
        super(R.layout.list_item_list_course, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BeanCoursesDetail item) {
        ImageView imageView = holder.getView(R.id.imageView);
        TextView titleTextView = holder.getView(R.id.titleTextView);
        TextView priceTextView = holder.getView(R.id.priceTextView);
        TextView authorTextView = holder.getView(R.id.authorTextView);
        TextView joinLearnCntTextView = holder.getView(R.id.joinLearnCntTextView);
        View bottomDividerView = holder.getView(R.id.bottomDivider);

        // With 4 courses, only the row bound at adapter position 3 hides its divider; both
        // branches set visibility so recycled rows get reset.
        if (holder.getAdapterPosition() == getItemCount() - 1) {
            bottomDividerView.setVisibility(View.INVISIBLE);
        } else {
            bottomDividerView.setVisibility(View.VISIBLE);
        }

        titleTextView.setText(item.getName());
        authorTextView.setText("作者:" + item.getTeacherName());
        joinLearnCntTextView.setText("" + item.getStudyCount());
        // Paid courses show the price with a currency icon; free courses clear the icon and leave
        // the price view hidden.
        if (item.getPaid()) {
            priceTextView.setVisibility(View.VISIBLE);
            priceTextView.setText("" + item.getPrice());
            priceTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chinese_money_yellow, 0, 0, 0);
        } else {
            priceTextView.setVisibility(View.INVISIBLE);
            priceTextView.setText(R.string.course_free);
            priceTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        ImageLoadUtil.loadImage(getContext(), item.getThumbSrc(), imageView);
    }
}
