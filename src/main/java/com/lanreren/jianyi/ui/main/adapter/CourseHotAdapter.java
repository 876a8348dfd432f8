/*
 * Binds course entries into hot-course rows and shows at most the first four until disableMaxItems
 * lifts the cap. Each row gets name, description, teacher, study count and thumbnail. The title
 * and description then trade line limits depending on whether the name fits on one line. The
 * usable title width is measured once and cached for all later rows.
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

public class CourseHotAdapter extends BaseQuickAdapter<BeanCoursesDetail, BaseViewHolder> {

    private final int MAX_ITEMS = 4;

    private boolean mIsMaxItemsRestricted = true;

    private int mHotItemTitleWidth = 0;

    public CourseHotAdapter(List<BeanCoursesDetail> list) {
        super(R.layout.list_item_latest_hot_course, list);
    }

    public void disableMaxItems() {
        mIsMaxItemsRestricted = false;
        // The item count changes, so the list must rebind for the hidden rows to appear.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With six courses this returns 4 while capped and 6 afterwards; with two courses it
        // returns 2 either way.
        return mIsMaxItemsRestricted ? Math.min(MAX_ITEMS, getData().size()) : getData().size();
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanCoursesDetail item) {
        ImageView imageView = helper.getView(R.id.imageView);
        TextView titleView = helper.getView(R.id.titleTextView);
        TextView descView = helper.getView(R.id.descTextView);
        TextView teacherView = helper.getView(R.id.teacherTextView);
        TextView leanCntView = helper.getView(R.id.leanCntTextView);

        titleView.setText(item.getName());
        descView.setText(item.getDescription());
        teacherView.setText("主讲老师：" + item.getTeacherName());
        leanCntView.setText(item.getStudyCount() + "");

        ImageLoadUtil.loadImage(getContext(), item.getThumbSrc(), imageView);

        if (mHotItemTitleWidth == 0) {
            // A width of 0 means nothing has been measured yet; posting waits until the view has
            // been laid out, so getMeasuredWidth is real, and padding is removed to get the text
            // area.
            titleView.post(new Runnable() {
                @Override
                public void run() {
                    mHotItemTitleWidth = titleView.getMeasuredWidth() - titleView.getPaddingLeft() - titleView.getPaddingRight();
                    updateHotItemLines(item, titleView, descView);
                }
            });
        } else {
            updateHotItemLines(item, titleView, descView);
        }
    }

    private void updateHotItemLines(BeanCoursesDetail item, TextView titleView, TextView descView) {
        float textWidth = titleView.getPaint().measureText(item.getName());
        // For example, with a text area of 300 px and a name measuring 420 px, the title gets two
        // lines and the description one; otherwise the reverse, so the row always totals three
        // lines.
        if (textWidth > mHotItemTitleWidth) {
            titleView.setMaxLines(2);
            descView.setMaxLines(1);
        } else {
            titleView.setMaxLines(1);
            descView.setMaxLines(2);
        }

    }
}
