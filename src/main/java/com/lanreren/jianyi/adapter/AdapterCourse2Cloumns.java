/*
 * Binds news items for the two-column horizontal home list: title, a short month-day date and a
 * centre-cropped thumbnail whose URL is AppNetConfig.URL_PIC_PRE plus the item's path. The date is
 * parsed from the full creation timestamp and reformatted. Parse failures are swallowed, so the
 * row still binds its title and image.
 */
package com.lanreren.jianyi.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCourseListItem;
import com.lanreren.libshare.config.AppNetConfig;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 首页资讯列表 横向2栏 适配器
 */
public class AdapterCourse2Cloumns extends BaseQuickAdapter<BeanCourseListItem, BaseViewHolder> {

    public AdapterCourse2Cloumns(List<BeanCourseListItem> data) {
        super(R.layout.home_hlist, data);  //listItem layout
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BeanCourseListItem item) {
        //课程标题
        holder.setText(R.id.home_hlist_tv_title, item.getTitle()+"");
        try {
            String createTime = item.getCreateTime();
            // A null createTime skips the date step entirely, leaving the time view as it was.
            if (createTime!=null){
                // The value must match the yyyy-MM-dd HH:mm:ss pattern; otherwise parse throws and
                // the empty catch leaves the time view unchanged.
                Date dt2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createTime);
                //获取时间
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dt2);
                //1)获取月份
                int month =  calendar.get(Calendar.MONTH) + 1;
                //2)获取日
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                // Calendar.MONTH counts from zero, so the +1 above turns month index 2 into 3, and
                // with day 5 the text reads "3月5日".
                holder.setText(R.id.home_hlist_tv_time, month +"月"+day+"日");
            }
        } catch (Exception e) {
        }
        Glide.with(getContext())
                .load(AppNetConfig.URL_PIC_PRE + item.getThumbSrc())
                .centerCrop()
                .into((android.widget.ImageView) holder.getView(R.id.home_hlist_img));
    }
}
