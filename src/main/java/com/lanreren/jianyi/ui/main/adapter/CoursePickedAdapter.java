/*
 * Binds featured-course entries and shows at most four rows until disableMaxItems lifts the cap
 * and refreshes the list. Each bind fills the title, description, teacher, study count and cover.
 * It then sets the line counts so that title and description share three lines: a title that fits
 * on one line leaves two lines for the description. The usable title width is measured after
 * layout through a posted runnable, then cached in a field for later binds.
 */
package com.lanreren.jianyi.ui.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.libcore.util.ImageLoadUtil;

import java.util.List;

/**
 * 课程广场  精选课程 adapter
 */
public class CoursePickedAdapter extends BaseQuickAdapter<BeanCoursesDetail, BaseViewHolder> {

    private final int MAX_ITEMS = 4;

    // 课程广场的“精选课程”有显示限制，显示4个item,后面的展开显示
    private boolean mIsMaxItemsRestricted = true;

    /**
     * 粗略的估计标题区域宽度，0表示尚未测量。
     */
    private int mHotItemTitleWidth = 0;


    public CoursePickedAdapter(List<BeanCoursesDetail> list) {
        super(R.layout.list_item_course_picked, list);
    }


    /**
     * This lifts the cap permanently, since no method here sets the flag back to true, and it
     * rebinds all rows.
     */
    public void disableMaxItems() {
        mIsMaxItemsRestricted = false;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Only the visible count is capped, and getData still holds every entry: for example, 7
        // entries show 4 rows while capped and 7 after disableMaxItems.
        if (mIsMaxItemsRestricted) {
            return Math.min(MAX_ITEMS, getData().size());
        } else {
            return getData().size();
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BeanCoursesDetail item) {
        //1,获取控件
        ImageView imageView = (ImageView) helper.getView(R.id.imageView);
        TextView titleTextView = (TextView) helper.getView(R.id.titleTextView);
        TextView descTextView = (TextView) helper.getView(R.id.descTextView);
        TextView teacherTextView = (TextView) helper.getView(R.id.teacherTextView);
        TextView leanCntTextView = (TextView) helper.getView(R.id.leanCntTextView);
        //2,绑定数据
        titleTextView.setText(item.getName());
        descTextView.setText(item.getDescription());
        teacherTextView.setText("主讲老师：" + item.getTeacherName());
        leanCntTextView.setText("" + item.getStudyCount());
        ImageLoadUtil.loadImage(getContext(), item.getThumbSrc(), imageView);
        // 根据title的长度，更新desc的maxLines
        if (mHotItemTitleWidth == 0) {
            titleTextView.post(new Runnable() {
                @Override
                public void run() {
                    // The measured width minus the horizontal padding gives the space the text can
                    // actually use.
                    mHotItemTitleWidth = titleTextView.getMeasuredWidth()
                            - titleTextView.getPaddingLeft() - titleTextView.getPaddingRight();
                    updateHotItemLines(item, titleTextView, descTextView);
                }
            });
        } else {
            updateHotItemLines(item, titleTextView, descTextView);
        }
    }


    /**
     * 根据文字长度和页面布局约束，重新设置maxLines. title: 1或2行， desc：2或1行
     *
     * @param item 当前数据
     */
    private void updateHotItemLines(BeanCoursesDetail item, TextView titleTextView, TextView descTextView) {
        // The title's single-line pixel width is compared with the cached area width. For example,
        // a 300px title in a 250px area gets 2 title lines and 1 description line, and a 200px
        // title gets 1 and 2.
        float titleWidth = titleTextView.getPaint().measureText(item.getName());
        if (titleWidth > mHotItemTitleWidth) {
            titleTextView.setMaxLines(2);
            descTextView.setMaxLines(1);
        } else {
            titleTextView.setMaxLines(1);
            descTextView.setMaxLines(2);
        }
    }
}
