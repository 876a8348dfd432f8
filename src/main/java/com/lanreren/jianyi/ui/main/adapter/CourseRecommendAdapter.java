/*
 * Binds each recommended course into a row showing its name, price text and thumbnail, which is
 * loaded through ImageLoadUtil into the row's image view.
 */
package com.lanreren.jianyi.ui.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.jianyi.util.ImageLoadUtil;

import java.util.List;

public class CourseRecommendAdapter extends BaseQuickAdapter<BeanCoursesDetail, BaseViewHolder> {

    public CourseRecommendAdapter(List<BeanCoursesDetail> list) {
        super(R.layout.list_item_course_recommend, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanCoursesDetail item) {
        ImageView imageView = helper.getView(R.id.imageView);
        TextView titleView = helper.getView(R.id.titleTextView);
        TextView priceView = helper.getView(R.id.priceTextView);

        titleView.setText(item.getName());
        priceView.setText(item.getPrice());
        ImageLoadUtil.loadImage(getContext(), item.getThumbSrc(), imageView);
    }
}
