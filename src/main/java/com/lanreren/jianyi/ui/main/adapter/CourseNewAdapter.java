/*
 * Binds new-course entries to rows in one of two modes, chosen once at construction. In home mode
 * a row hides the update time and bottom line, and shows the author and study count from the
 * nested course. Otherwise it hides the author block and shows a formatted update time with a
 * visible bottom line.
 */
package com.lanreren.jianyi.ui.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanNewCourse;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.util.JeTextUtil;

import java.util.List;

public class CourseNewAdapter extends BaseQuickAdapter<BeanNewCourse, BaseViewHolder> {

    /**
     * This is set only in the constructor, and convert reads it on every bind to pick the mode.
     */
    private boolean mIsInHome = false;


    public CourseNewAdapter(List<BeanNewCourse> data, boolean isInHome) {
        super(R.layout.list_item_course_new, data);
        mIsInHome = isInHome;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, BeanNewCourse item) {
        ImageView imageView = (ImageView) helper.getView(R.id.imageView);
        TextView titleTextView = (TextView) helper.getView(R.id.titleTextView);
        TextView authorTextView = (TextView) helper.getView(R.id.authorTextView);
        TextView joinLearnCntTextView = (TextView) helper.getView(R.id.joinLearnCntTextView);
        // Visibility is set on every bind in both branches because a recycled holder keeps
        // whatever the previous item left.
        if (mIsInHome) {
            helper.setVisible(R.id.bottomLineView, false);
            helper.setGone(R.id.authorLayout, false);
            helper.setGone(R.id.updateTimeTextView, true);
        } else {
            helper.setVisible(R.id.bottomLineView, true);
            helper.setGone(R.id.authorLayout, true);
            helper.setGone(R.id.updateTimeTextView, false);
        }

        ImageLoadUtil.loadImage(getContext(), item.getThumbSrc(), imageView);
        titleTextView.setText(item.getTitle());
        if (mIsInHome) {
            // With no nested course, both fields are cleared so that a recycled row does not keep
            // the previous item's author or count.
            if (item.getCourse() != null) {
                authorTextView.setText("作者: " + item.getCourse().getTeacherName());
                joinLearnCntTextView.setText("" + item.getCourse().getStudyCount());
            } else {
                authorTextView.setText("");
                joinLearnCntTextView.setText("");
            }
        } else {
            // A helper picks a time string from the creation and modification times, then it is
            // formatted with four boolean flags and prefixed with the label.
            String updateTime = "更新于: " +
                    TimeFormatUtil.formatToCommon(JeTextUtil.getTimeStr(item.getCreateTime(), item.getModifyTime()),
                            true, false, true, true);
            helper.setText(R.id.updateTimeTextView, updateTime);
        }
    }
}
