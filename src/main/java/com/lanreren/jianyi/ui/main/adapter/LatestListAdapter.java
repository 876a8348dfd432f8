/*
 * Binds course entries into rows of the latest-course list, showing name, teacher, study count and
 * thumbnail. Each row gets a bottom divider, except the last row.
 */
package com.lanreren.jianyi.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.jianyi.util.ImageLoadUtil;

import java.util.List;

public class LatestListAdapter extends BaseQuickAdapter<BeanCoursesDetail, BaseViewHolder> {

    public LatestListAdapter(List<BeanCoursesDetail> list) {
        super(R.layout.list_item_latest_course, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanCoursesDetail item) {
        ImageView imageView = helper.getView(R.id.imageView);
        TextView titleView = helper.getView(R.id.titleTextView);
        TextView authorView = helper.getView(R.id.authorTextView);
        TextView joinLearnCntView = helper.getView(R.id.joinLearnCntTextView);
        View dividerView = helper.getView(R.id.bottomDivider);
        // Both branches set visibility because row views are recycled: a view that once held the
        // last row must get its divider back. With five items, only position 4 hides it.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            dividerView.setVisibility(View.INVISIBLE);
        } else {
            dividerView.setVisibility(View.VISIBLE);
        }

        titleView.setText(item.getName());
        authorView.setText(item.getTeacherName());
        joinLearnCntView.setText(item.getStudyCount() + "");

        ImageLoadUtil.loadImage(getContext(), item.getThumbSrc(), imageView);
    }
}
